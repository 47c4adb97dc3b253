/*
 * Draws a count badge as a pill over a target view and lets the user drag it away. Setters store
 * text, look and position and call invalidate; onDraw runs measureBadge to place the pill at its
 * gravity corner and drawBadge to paint it. badgeRect is the state shared by drawing, touch and
 * hide: touch tests it, a drag moves it to dragCenter, and hide copies it into a bitmap for
 * BadgeAnimator, whose drawing replaces the pill while animator is set. A null badgeText means
 * nothing is drawn and touches pass through.
 */
package com.bramevo.android.framework.view.badgeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The badge drawn over its target: bindTarget puts the target and the badge into a frame of the
 * target's size in the target's place, and the badge draws its pill at the gravity corner. With a
 * drag listener the pill can be dragged; let go far enough from its place, it bursts
 * (BadgeAnimator) and the badge clears.
 */
public class QBadgeView extends View implements Badge {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The pill's last placed bounds in this view's coordinates; rewritten by each measureBadge,
     * then shifted while dragging.
     */
    private final RectF badgeRect = new RectF();
    /**
     * Last touch point of a drag, in this view's coordinates; the pill is centred on it while
     * dragging.
     */
    private final PointF dragCenter = new PointF();

    private int badgeNumber;
    private String badgeText;
    private boolean exactMode;
    private boolean showShadow = true;
    private int badgeBackgroundColor = 0xFFE84E40;
    private Drawable badgeBackground;
    private boolean clipBackground;
    private int badgeTextColor = Color.WHITE;
    private float badgeTextSize;
    private float badgePadding;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float gravityOffsetX;
    private float gravityOffsetY;
    private int extEdge;
    private View targetView;
    private OnDragStateChangedListener dragStateChangedListener;
    /**
     * True from a touch down on the pill until the drag is cancelled or the badge is reset.
     */
    private boolean dragging;
    /**
     * Non-null while a burst plays; onDraw then draws only the animator.
     */
    private BadgeAnimator animator;

    public QBadgeView(Context context) {
        super(context);
        // Defaults are converted to pixels once; every size field holds pixels, and the getters
        // turn them back into dp or sp on request.
        badgeTextSize = dp(11);
        badgePadding = dp(5);
        gravityOffsetX = dp(1);
        gravityOffsetY = dp(1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Inverse of dp: at density 2, 10 px gives 5 dp.
     */
    private float toDp(float px) {
        return px / getResources().getDisplayMetrics().density;
    }

    // ---------------------------------------------------------------- the text

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        this.badgeNumber = badgeNum;
        // Negative gives the empty text, drawn as a dot; zero gives null, so nothing is drawn;
        // above 99 gives "99+" unless exactMode. With 150: "99+", or "150" in exact mode.
        if (badgeNum < 0) {
            badgeText = "";
        } else if (badgeNum > 99) {
            badgeText = exactMode ? String.valueOf(badgeNum) : "99+";
        } else if (badgeNum > 0) {
            badgeText = String.valueOf(badgeNum);
        } else {
            badgeText = null;
        }
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        this.badgeText = badgeText;
        // Any text counts as a shown badge, so the number becomes 1 whatever the text; a null text
        // still leaves nothing drawn.
        this.badgeNumber = 1;
        invalidate();
        return this;
    }

    @Override
    public String getBadgeText() {
        return badgeText;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        this.exactMode = isExact;
        // Only numbers above 99 read differently in the two modes, so only they are rebuilt.
        if (badgeNumber > 99) {
            setBadgeNumber(badgeNumber);
        }
        return this;
    }

    @Override
    public boolean isExactMode() {
        return exactMode;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public boolean isShowShadow() {
        return showShadow;
    }

    // ---------------------------------------------------------------- the look

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        // Overrides the interface default: a plain colour is drawn by backgroundPaint, so any
        // drawable background is dropped to let the colour show.
        this.badgeBackgroundColor = color;
        this.badgeBackground = null;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeBackgroundColor() {
        return badgeBackgroundColor;
    }

    @Override
    public Badge stroke(int color, float width, boolean isDpValue) {
        strokePaint.setColor(color);
        // A width above zero turns the outline on; drawBadge skips it at zero.
        strokePaint.setStrokeWidth(isDpValue ? dp(width) : width);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        // Unclipped: the drawable fills the pill's bounding rectangle, corners included.
        return setBadgeBackground(drawable, false);
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable, boolean clip) {
        this.badgeBackground = drawable;
        this.clipBackground = clip;
        invalidate();
        return this;
    }

    @Override
    public Drawable getBadgeBackground() {
        return badgeBackground;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        this.badgeTextColor = color;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeTextColor() {
        return badgeTextColor;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        this.badgeTextSize = isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size;
        invalidate();
        return this;
    }

    @Override
    public float getBadgeTextSize(boolean isSpValue) {
        // Stored in pixels; sp is recovered by dividing by scaledDensity, the factor
        // COMPLEX_UNIT_SP applies in the setter.
        return isSpValue ? badgeTextSize / getResources().getDisplayMetrics().scaledDensity : badgeTextSize;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.badgePadding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public float getBadgePadding(boolean isDpValue) {
        return isDpValue ? toDp(badgePadding) : badgePadding;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.badgeGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeGravity() {
        return badgeGravity;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        return setGravityOffset(offset, offset, isDpValue);
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.gravityOffsetX = isDpValue ? dp(offsetX) : offsetX;
        this.gravityOffsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public float getGravityOffsetX(boolean isDpValue) {
        return isDpValue ? toDp(gravityOffsetX) : gravityOffsetX;
    }

    @Override
    public float getGravityOffsetY(boolean isDpValue) {
        return isDpValue ? toDp(gravityOffsetY) : gravityOffsetY;
    }

    @Override
    public Badge setBadgeExtEdge(int ext) {
        // Widens the touch area on every side by this many pixels; the drawn pill keeps its size.
        this.extEdge = ext;
        invalidate();
        return this;
    }

    // ---------------------------------------------------------------- target and drag

    @Override
    public Badge bindTarget(View view) {
        if (view == null) {
            return this;
        }
        // Leaves an earlier parent first, since a view can have only one parent.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            // The target's index and layout params are reused for the frame, so the frame takes
            // the target's slot and size in the parent.
            int index = group.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            group.removeView(view);
            FrameLayout frame = new FrameLayout(getContext());
            if (group instanceof RelativeLayout || group instanceof ConstraintLayout) {
                // the siblings' rules that name the target by id now place the frame
                frame.setId(view.getId());
            }
            // Target first, badge second: the badge is drawn above the target and covers the same
            // area.
            frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            group.addView(frame, index, params);
        }
        // With no ViewGroup parent the target is only recorded; the badge is not attached
        // anywhere.
        this.targetView = view;
        return this;
    }

    @Override
    public View getTargetView() {
        return targetView;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        this.dragStateChangedListener = listener;
        return this;
    }

    @Override
    public boolean isDraggable() {
        // Dragging is on only while a drag listener is set; without one onTouchEvent passes every
        // touch on.
        return dragStateChangedListener != null;
    }

    @Override
    public PointF getDragCenter() {
        return dragCenter;
    }

    /** Hides the badge, with animate in a burst of its pill. */
    @Override
    public void hide(boolean animate) {
        // A burst needs a pill on screen with a size; otherwise, or without animate, the badge is
        // cleared at once.
        if (animate && isShown() && badgeText != null && !badgeRect.isEmpty()) {
            // Sized to the pill, at least 1 px each way, since createBitmap rejects zero sizes;
            // translating the canvas puts the pill's corner at the bitmap's origin.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) badgeRect.width()), Math.max(1, (int) badgeRect.height()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(-badgeRect.left, -badgeRect.top);
            drawBadge(canvas);
            PointF center = new PointF(badgeRect.centerX(), badgeRect.centerY());
            // Cleared before the animator starts, so touches are ignored and only the animator
            // draws from now on.
            badgeText = null;
            animator = new BadgeAnimator(bitmap, center, this, dragging);
            animator.start();
        } else {
            reset();
        }
    }

    /** Clears the badge and any drag. */
    public void reset() {
        // Drops any burst still set, so onDraw stops drawing it.
        animator = null;
        dragging = false;
        badgeNumber = 0;
        badgeText = null;
        invalidate();
    }

    /** Tells the drag listener of a drag state (one of OnDragStateChangedListener's). */
    public void updataListener(int state) {
        if (dragStateChangedListener != null) {
            dragStateChangedListener.onDragStateChanged(state, this, targetView);
        }
    }

    /**
     * Re-measuring first puts badgeRect back at its resting place, so the distance runs from there
     * to the finger; at density 2 the limit is 120 px.
     */
    private boolean outOfRange() {
        measureBadge();
        return Math.hypot(dragCenter.x - badgeRect.centerX(), dragCenter.y - badgeRect.centerY()) > dp(60);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isDraggable() || badgeText == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF touchArea = new RectF(badgeRect);
                // Negative insets grow the rectangle outward by extEdge.
                touchArea.inset(-extEdge, -extEdge);
                if (!touchArea.contains(event.getX(), event.getY())) {
                    // A touch outside the pill is not taken, so the views below get the gesture.
                    return false;
                }
                dragging = true;
                dragCenter.set(event.getX(), event.getY());
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the gesture over mid-drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                updataListener(OnDragStateChangedListener.STATE_START);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    dragCenter.set(event.getX(), event.getY());
                    updataListener(outOfRange() ? OnDragStateChangedListener.STATE_DRAGGING_OUT_OF_RANGE
                            : OnDragStateChangedListener.STATE_DRAGGING);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Only a release more than 60 dp from the resting place bursts; a cancel or a
                    // shorter release snaps the pill back and reports STATE_CANCELED.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && outOfRange()) {
                        // the burst's end tells the listener the drag succeeded
                        badgeRect.offset(dragCenter.x - badgeRect.centerX(), dragCenter.y - badgeRect.centerY());
                        // dragging is still true here and is passed on to BadgeAnimator.
                        hide(true);
                    } else {
                        dragging = false;
                        updataListener(OnDragStateChangedListener.STATE_CANCELED);
                        invalidate();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator != null) {
            // While a burst plays the pill itself is not drawn, even if a new number or text is
            // set.
            animator.draw(canvas);
            return;
        }
        if (badgeText == null) {
            return;
        }
        // Placed again every frame, so changes to size, text or gravity need only invalidate.
        measureBadge();
        if (dragging) {
            // Moves the pill so its centre sits on the finger, keeping its size.
            badgeRect.offset(dragCenter.x - badgeRect.centerX(), dragCenter.y - badgeRect.centerY());
        }
        drawBadge(canvas);
    }

    /** Places the pill at its gravity corner of this view. */
    private void measureBadge() {
        textPaint.setTextSize(badgeTextSize);
        float height;
        float width;
        // Empty text, from a negative number, is a dot whose diameter is twice the padding: the
        // default 5 dp padding gives a 10 dp dot.
        if (badgeText.isEmpty()) {
            // a dot
            height = width = badgePadding * 2;
        } else {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Height is the font's line height plus one padding; width is at least the height, so
            // one digit makes a circle and longer text a pill.
            height = metrics.descent - metrics.ascent + badgePadding;
            width = Math.max(height, textPaint.measureText(badgeText) + badgePadding * 2);
        }
        // Start and end are resolved to left and right for the layout direction; a horizontal
        // value other than left or centre places the pill at the right, and a vertical other than
        // bottom or centre at the top.
        int horizontal = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left;
        if (horizontal == Gravity.LEFT) {
            left = gravityOffsetX;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left = (getWidth() - width) / 2f;
        } else {
            // Example: a 100 px wide view, a 20 px pill and a 2 px offset give left = 78.
            left = getWidth() - width - gravityOffsetX;
        }
        float top;
        if (vertical == Gravity.BOTTOM) {
            top = getHeight() - height - gravityOffsetY;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            top = (getHeight() - height) / 2f;
        } else {
            top = gravityOffsetY;
        }
        badgeRect.set(left, top, left + width, top + height);
    }

    private void drawBadge(Canvas canvas) {
        // A radius of half the height rounds the short sides into full semicircles.
        float radius = badgeRect.height() / 2f;
        if (badgeBackground != null) {
            // Saved and restored around the drawable, so the clip does not reach the stroke and
            // text drawn after it.
            int save = canvas.save();
            if (clipBackground) {
                android.graphics.Path path = new android.graphics.Path();
                path.addRoundRect(badgeRect, radius, radius, android.graphics.Path.Direction.CW);
                canvas.clipPath(path);
            }
            badgeBackground.setBounds((int) badgeRect.left, (int) badgeRect.top, (int) badgeRect.right, (int) badgeRect.bottom);
            badgeBackground.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            backgroundPaint.setColor(badgeBackgroundColor);
            if (showShadow) {
                // A shadow 1 dp below the pill in translucent black; it is only ever drawn with
                // the colour fill, never under a drawable background.
                backgroundPaint.setShadowLayer(dp(1), 0, dp(1), 0x33000000);
            } else {
                backgroundPaint.clearShadowLayer();
            }
            canvas.drawRoundRect(badgeRect, radius, radius, backgroundPaint);
        }
        if (strokePaint.getStrokeWidth() > 0) {
            canvas.drawRoundRect(badgeRect, radius, radius, strokePaint);
        }
        // Empty text is the dot, which has no text to draw.
        if (!badgeText.isEmpty()) {
            textPaint.setColor(badgeTextColor);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // ascent is negative, so this baseline puts the middle of the glyphs' height on the
            // pill's centre line.
            float baseline = badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(badgeText, badgeRect.centerX(), baseline, textPaint);
        }
    }
}
