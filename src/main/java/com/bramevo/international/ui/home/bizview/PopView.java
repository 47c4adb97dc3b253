/*
 * Stacks a caller-supplied content view in a vertical layout and, after the anchor view's next
 * layout pass, appends a filled downward-pointing triangle whose tip lines up with the anchor's
 * horizontal center. Call init first, because it stores the anchor that visibleIndicator observes.
 * setColor and setIndicatorViewWidth can still change the result until that layout pass runs,
 * because the listener reads color_2 and indicatorViewWidth only when it fires. Sizes and offsets
 * are plain pixels, compared through on-screen coordinates of both views.
 */
package com.bramevo.international.ui.home.bizview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bramevo.international.R;

public class PopView extends LinearLayout {
    /**
     * Holds a color resource id, not an ARGB value, because the drawable resolves it through
     * getResources().getColor.
     */
    public int color_2 = R.color.pop_bg;
    public View view;
    public int indicatorViewWidth = 30;

    public int viewWidth;
    public int[] anchorLocation = new int[2];
    public int[] selfLocation = new int[2];

    public PopView(Context context) {
        super(context);
    }

    public PopView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PopView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The content view is added as the first child, so the indicator that visibleIndicator appends
     * later always sits below it.
     */
    public void init(View popContentView, View viewBelow, int viewWidth) {
        this.view = viewBelow;
        this.viewWidth = viewWidth;
        setOrientation(VERTICAL);
        addView(popContentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setColor(int color2) {
        this.color_2 = color2;
    }

    public void setIndicatorViewWidth(int width) {
        this.indicatorViewWidth = width;
    }

    /**
     * The indicator cannot be placed earlier, because getWidth and getLocationOnScreen give real
     * values only once the anchor has been laid out.
     */
    public void visibleIndicator() {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int viewWidth = view.getWidth();
                view.getLocationOnScreen(anchorLocation);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                getLocationOnScreen(selfLocation);
                // Center the indicator under the anchor view
                params.leftMargin = anchorLocation[0] + viewWidth / 2 - selfLocation[0] - indicatorViewWidth / 2;
                android.view.View indicatorView = createIndicatorView(getContext(), color_2, indicatorViewWidth, indicatorViewWidth);
                addView(indicatorView, params);
                // Removing the listener keeps this to one triangle; without it every later layout,
                // including the one this addView triggers, would append another.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Draws a triangle with its base along the top edge, from (0,0) to (width,0), and its apex at
     * (width/2, height), so it points down toward content placed below it.
     */
    public final View createIndicatorView(final Context context,
                                          final int colorRes, final float width, final float height) {
        ImageView imageView = new ImageView(context);
        Drawable drawable = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                Path path = new Path();
                Paint paint = new Paint();
                // getResources here belongs to the enclosing view, and the color id is resolved
                // again on every draw.
                paint.setColor(getResources().getColor(colorRes));
                paint.setStyle(Paint.Style.FILL);
                path.moveTo(0, 0);
                path.lineTo(width, 0);
                path.lineTo(width / 2, height);
                path.close();
                canvas.drawPath(path, paint);
            }

            @Override
            public int getOpacity() {
                // Translucent because only the triangle is painted and the rest of the bounds
                // stays see-through.
                return PixelFormat.TRANSLUCENT;
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getIntrinsicWidth() {
                // The intrinsic size makes the wrap_content ImageView exactly width by height
                // pixels, with the fractional part dropped by the cast.
                return (int) width;
            }

            @Override
            public int getIntrinsicHeight() {
                return (int) height;
            }
        };
        imageView.setImageDrawable(drawable);
        return imageView;
    }
}
