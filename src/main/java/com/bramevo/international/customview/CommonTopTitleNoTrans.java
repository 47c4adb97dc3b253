/*
 * Builds a fixed-height bar in code as a RelativeLayout. A square back button is pinned to the
 * start, and the title is centred between margins as wide as that button. At the end, a text and
 * an image share one spot, one listener and one enabled state. The public setters show one of the
 * two end views and hide the other, and hideRight hides both. showCenterTextNum adds a count view
 * beside the title the first time it is called. Colour setters take colour resource ids and read
 * their values through BluedSkinUtils.
 */
package com.bramevo.international.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.util.TypefaceUtils;
import com.bramevo.international.R;

/**
 * The opaque title bar of a page: a back button at the start, the title in the middle and an
 * action at the end that is either a text or an image. Colours are given as colour resources and
 * follow the skin.
 */
public class CommonTopTitleNoTrans extends RelativeLayout {

    private final ImageView leftImg;
    private final TextView centerText;
    private final TextView centerNum;
    private final ShapeTextView rightText;
    private final ImageView rightImg;
    private OnClickListener rightClickListener;
    private int titleColor;

    public CommonTopTitleNoTrans(Context context) {
        this(context, null);
    }

    public CommonTopTitleNoTrans(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTopTitleNoTrans(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 48 dp is both the bar's minimum height and the side of the square back button and end
        // image.
        int height = dp(48);
        setMinimumHeight(height);
        // opaque: dark under its white title and back arrow until a caller gives it a colour
        setBackgroundColor(0xFF0F0F0F);
        int padding = dp(12);

        leftImg = new ImageView(context);
        // The stroke width is 2 dp converted to pixels, so the arrow's line keeps its look across
        // screen densities.
        leftImg.setImageDrawable(new BackArrowDrawable(dp(2)));
        leftImg.setPadding(padding, padding, padding, padding);
        // Ids let RelativeLayout rules and other code refer to these views; the title gets its id
        // later, in showCenterTextNum.
        leftImg.setId(R.id.ctt_left);
        addView(leftImg, params(height, height, ALIGN_PARENT_START));

        // Created here but added to the layout only when showCenterTextNum is first called.
        centerNum = new TextView(context);
        centerText = new TextView(context);
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerText.setTextColor(0xFFFFFFFF);
        centerText.setTypeface(TypefaceUtils.getMedium());
        centerText.setSingleLine(true);
        centerText.setGravity(Gravity.CENTER);
        LayoutParams centerLp = params(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, CENTER_IN_PARENT);
        // Margins of one bar height on each side keep the centred title clear of the 48 dp back
        // button and the 48 dp end image.
        centerLp.setMarginStart(height);
        centerLp.setMarginEnd(height);
        addView(centerText, centerLp);

        rightText = new ShapeTextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setTextColor(0xFFFFFFFF);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(padding, 0, padding, 0);
        rightText.setVisibility(GONE);
        rightText.setId(R.id.ctt_right);
        // Takes the same ALIGN_PARENT_END spot as rightImg, which is why the setters below keep
        // only one of them visible.
        addView(rightText, params(ViewGroup.LayoutParams.WRAP_CONTENT, height, ALIGN_PARENT_END));

        rightImg = new ImageView(context);
        rightImg.setPadding(padding, padding, padding, padding);
        rightImg.setVisibility(GONE);
        rightImg.setId(R.id.ctt_right_img);
        addView(rightImg, params(height, height, ALIGN_PARENT_END));

        // the image and the text are one action: either forwards to the right listener
        OnClickListener right = v -> {
            if (rightClickListener != null) {
                rightClickListener.onClick(v);
            }
        };
        // Setting a click listener also makes each view clickable, so isRightTextClickable is true
        // until setRightTextClickable changes it.
        rightText.setOnClickListener(right);
        rightImg.setOnClickListener(right);
    }

    private static LayoutParams params(int width, int height, int alignment) {
        LayoutParams lp = new LayoutParams(width, height);
        // addRule with one argument sets the rule with no anchor view; a caller that needs an
        // anchor adds the rule again afterwards.
        lp.addRule(alignment);
        lp.addRule(CENTER_VERTICAL);
        return lp;
    }

    private int dp(float value) {
        // Converts dp to pixels with the screen density and truncates: 12 dp at density 2.75 is 33
        // pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int color(int colorRes) {
        // Takes a colour resource id, not a colour value; the skin utility resolves it to the
        // colour shown.
        return BluedSkinUtils.getSkinColor(getContext(), colorRes);
    }

    /** The bar's background colour. */
    public void setTitleColor(int colorRes) {
        titleColor = colorRes;
        // The id is kept for getTitleColor, while the resolved colour is what gets drawn.
        setBackgroundColor(color(colorRes));
    }

    /** The colour resource last given to setTitleColor. */
    public int getTitleColor() {
        // Returns 0 until setTitleColor has been called.
        return titleColor;
    }

    public void setCenterText(CharSequence text) {
        centerText.setText(text);
    }

    public void setCenterText(String text) {
        centerText.setText(text);
    }

    public void setCenterText(int resId) {
        centerText.setText(resId);
    }

    /** Shows a count after the title, as "current/total" (for example "(12" and "50)" give "(12/50)"). */
    public void showCenterTextNum(String current, String total) {
        // No parent means the count view has not been added yet, so this setup runs once and later
        // calls only update the text.
        if (centerNum.getParent() == null) {
            centerNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // The title's colour is copied once, here; a later setCenterTextColor does not reach
            // the count.
            centerNum.setTextColor(centerText.getCurrentTextColor());
            centerText.setId(R.id.ctt_center);
            LayoutParams lp = params(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, RIGHT_OF);
            // Replaces the anchorless RIGHT_OF that params added with the title's id, so the count
            // sits just after the title and is centred vertically.
            lp.addRule(RIGHT_OF, R.id.ctt_center);
            addView(centerNum, lp);
        }
        centerNum.setText(current + "/" + total);
    }

    public void setCenterTextColor(int colorRes) {
        centerText.setTextColor(color(colorRes));
    }

    public void setCenterClickListener(OnClickListener listener) {
        centerText.setOnClickListener(listener);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftImg.setOnClickListener(listener);
    }

    public ImageView getLeftImg() {
        return leftImg;
    }

    public void setRightClickListener(OnClickListener listener) {
        rightClickListener = listener;
    }

    /** Shows the right text (and hides the right image). */
    public void setRightText(String text) {
        rightText.setText(text);
        showRightText();
    }

    public void setRightText(int resId) {
        // Goes through the String version, so the text is also shown and the image hidden.
        setRightText(getContext().getString(resId));
    }

    public String getRightText() {
        return rightText.getText().toString();
    }

    public void setRightTextColor(int colorRes) {
        rightText.setTextColor(color(colorRes));
    }

    public void setRightTextSize(int sizeSp) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setRightTextClickable(boolean clickable) {
        // With clickable set to false, the text view does not react to taps, so the shared right
        // listener gets no clicks from it; the image is unaffected.
        rightText.setClickable(clickable);
    }

    public boolean isRightTextClickable() {
        return rightText.isClickable();
    }

    public int getRightTextSize() {
        // getTextSize is in pixels; dividing by scaledDensity turns it back into sp, so 45 px at a
        // scaledDensity of 3 gives 15.
        return Math.round(rightText.getTextSize() / getResources().getDisplayMetrics().scaledDensity);
    }

    public void setRightEnabled(boolean enabled) {
        // Both end views change together, whichever one is shown, and are dimmed to 40% opacity
        // when disabled.
        rightText.setEnabled(enabled);
        rightImg.setEnabled(enabled);
        rightText.setAlpha(enabled ? 1f : 0.4f);
        rightImg.setAlpha(enabled ? 1f : 0.4f);
    }

    /** Draws the right text on this shape. */
    public void setRightTextShapeModel(ShapeModel model) {
        rightText.setShapeModel(model);
    }

    public TextView getRightTextView() {
        return rightText;
    }

    public void setRightTextViewPadding(int left, int top, int right, int bottom) {
        rightText.setPadding(left, top, right, bottom);
    }

    public void showRightText() {
        rightText.setVisibility(VISIBLE);
        rightImg.setVisibility(GONE);
    }

    /** Shows the right image (and hides the right text). */
    public void setRightImg(int resId) {
        rightImg.setImageResource(resId);
        rightImg.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
    }

    public ImageView getRightImg() {
        return rightImg;
    }

    public void showRightImage() {
        // Shows whatever image was set before; setRightImg is what changes it.
        rightImg.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
    }

    public void hideRight() {
        rightText.setVisibility(GONE);
        rightImg.setVisibility(GONE);
    }

    /** A white back arrow ("<"), drawn with lines and mirrored right to left. */
    private static final class BackArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        BackArrowDrawable(int strokeWidth) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(0xFFFFFFFF);
        }

        @Override
        public void draw(Canvas canvas) {
            // The path is built in the drawable's own coordinates, and the canvas is moved to the
            // bounds' corner before drawing.
            float w = getBounds().width();
            float h = getBounds().height();
            boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // The one Path is reused and emptied on each draw rather than allocated anew.
            path.reset();
            // Example with a width of 100: left to right, the tip is at x 35 and both ends at x
            // 65, spanning 20% to 80% of the height, so the point faces left. Right to left, the x
            // values swap and it faces right.
            float tip = rtl ? w * 0.65f : w * 0.35f;
            float tail = rtl ? w * 0.35f : w * 0.65f;
            path.moveTo(tail, h * 0.2f);
            path.lineTo(tip, h * 0.5f);
            path.lineTo(tail, h * 0.8f);
            canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            canvas.drawPath(path, paint);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and colour filter both go to the single paint used for the strokes.
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The strokes cover only part of the bounds, so the drawable is never reported as
            // opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
