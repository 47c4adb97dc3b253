/*
 * Builds in code a header row and a hidden body that holds the inner RangeBar and a value bubble.
 * The chosen range lives in defaultStart and defaultEnd, kept so that min ≤ defaultStart ≤
 * defaultEnd ≤ max by clamp after each setter and by moveThumb while dragging. Each change goes
 * through refresh, which rewrites the header text and redraws the bar. The optional
 * OnValueChangeListener formats the two ends and hears of drags, clears and a body about to open.
 * OnItemClickListener can stop a header tap from toggling the body.
 */
package com.bramevo.international.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.module.ui.util.UiUtils;

/**
 * A filter row for a range of whole values: a header with the title, the chosen range and an
 * arrow; a tap on the header opens or closes a slider with a start and an end thumb below it. The
 * chosen range is defaultStart..defaultEnd within min..max; a tap on the range text clears it to
 * the whole range.
 */
public class FilterScopeItemView extends LinearLayout {

    public interface OnValueChangeListener {
        String onStartScopeFormat(int start);

        String onEndScopeFormat(int end);

        void onStartTrackingTouch(int start, int end, boolean isStart);

        void onStopTrackingTouch(int start, int end, boolean isStart);

        void onScopeClear(int start, int end);

        /** The slider body is about to open; view is the body, indicator the header's arrow. */
        void onOpenCurrentView(View view, ImageView indicator);
    }

    public interface OnItemClickListener {
        /** Return true to keep the body as it is. */
        boolean onClick();
    }

    public interface IndicatorTextStringFormat {
        String format(float value);
    }

    public final TextView titleView;
    public final TextView scopeContentView;
    public final ImageView showScopeIconView;
    public final RangeBar rangeBar;
    private final TextView indicatorView;
    private final FrameLayout bodyLayout;

    /**
     * The whole range and the chosen range both start as 0..100, with the whole range chosen.
     */
    private int min = 0;
    private int max = 100;
    private int defaultStart = 0;
    private int defaultEnd = 100;
    /**
     * Appended after the range text; a null unit is stored as "".
     */
    private String unit = "";
    private OnValueChangeListener onValueChangeListener;
    private OnItemClickListener onItemClickListener;
    private IndicatorTextStringFormat indicatorTextStringFormat;

    public FilterScopeItemView(Context context) {
        this(context, null);
    }

    public FilterScopeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterScopeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int padding = UiUtils.dip2px(context, 16f);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(padding, padding / 2, padding, padding / 2);
        titleView = new TextView(context);
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        scopeContentView = new TextView(context);
        header.addView(scopeContentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showScopeIconView = new ImageView(context);
        showScopeIconView.setImageResource(android.R.drawable.arrow_down_float);
        showScopeIconView.setSelected(false);
        header.addView(showScopeIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        bodyLayout = new FrameLayout(context);
        bodyLayout.setPadding(padding, 0, padding, padding / 2);
        indicatorView = new TextView(context);
        indicatorView.setVisibility(GONE);
        bodyLayout.addView(indicatorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        rangeBar = new RangeBar(context);
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                UiUtils.dip2px(context, 40f), Gravity.BOTTOM);
        barParams.topMargin = UiUtils.dip2px(context, 20f);
        bodyLayout.addView(rangeBar, barParams);
        bodyLayout.setVisibility(GONE);
        addView(bodyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        header.setOnClickListener(v -> {
            if (!isEnabled()) {
                return;
            }
            // A listener returning true takes over the tap, and the body stays as it was.
            if (onItemClickListener != null && onItemClickListener.onClick()) {
                return;
            }
            if (bodyLayout.getVisibility() == VISIBLE) {
                bodyLayout.setVisibility(GONE);
                showScopeIconView.setSelected(false);
            } else {
                // told before it opens, so that a page closes the panel open until now (its
                // arrow deselected) and not this one
                if (onValueChangeListener != null) {
                    onValueChangeListener.onOpenCurrentView(bodyLayout, showScopeIconView);
                }
                bodyLayout.setVisibility(VISIBLE);
                showScopeIconView.setSelected(true);
            }
        });
        // A click on the range text is consumed by that view, so it clears the range without
        // toggling the body.
        scopeContentView.setOnClickListener(v -> {
            if (!isEnabled()) {
                return;
            }
            // Clearing means choosing the whole range; the listener gets the new ends after the
            // text is updated.
            defaultStart = min;
            defaultEnd = max;
            refresh();
            if (onValueChangeListener != null) {
                onValueChangeListener.onScopeClear(defaultStart, defaultEnd);
            }
        });
        // No listener exists yet, so the first text uses plain numbers; setOnValueChangeListener
        // refreshes again to apply its formatting.
        refresh();
    }

    public int getDefaultStart() {
        return defaultStart;
    }

    public int getDefaultEnd() {
        return defaultEnd;
    }

    public int getMax() {
        return max;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
        refresh();
    }

    /** The chosen range; it is kept within the range that setRange gives. */
    public void setDefaultValue(int start, int end) {
        // Ends given in either order are sorted first: (30, 18) becomes 18..30 before clamping.
        defaultStart = Math.min(start, end);
        defaultEnd = Math.max(start, end);
        clamp();
        refresh();
    }

    /** The whole range of values; a chosen range outside it is pulled in. */
    public void setRange(int min, int max) {
        this.min = Math.min(min, max);
        // Example: with 20..80 chosen, setRange(30, 50) makes clamp pull the choice to 30..50.
        this.max = Math.max(min, max);
        clamp();
        refresh();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.onValueChangeListener = listener;
        // Refreshes so that the listener's formatting shows at once.
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setIndicatorTextStringFormat(IndicatorTextStringFormat format) {
        this.indicatorTextStringFormat = format;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The bar checks its own enabled state on touch, while the header and range-text clicks
        // check this view's, so both are set here.
        rangeBar.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    private void clamp() {
        // The start is pulled into min..max first, then the end into start..max, so the ends never
        // cross. With min 0 and max 100, a start of 120 and an end of 90 both become 100.
        defaultStart = Math.max(min, Math.min(defaultStart, max));
        defaultEnd = Math.max(defaultStart, Math.min(defaultEnd, max));
    }

    private void refresh() {
        String start = onValueChangeListener != null ? onValueChangeListener.onStartScopeFormat(defaultStart) : String.valueOf(defaultStart);
        String end = onValueChangeListener != null ? onValueChangeListener.onEndScopeFormat(defaultEnd) : String.valueOf(defaultEnd);
        // Example: 18 to 30 gives "18-30", and 25 to 25 gives "25". 18 to 100 with max 100 gives
        // "18-100+". The unit follows, as in "18-30km".
        String content = defaultStart == defaultEnd ? start : start + "-" + end;
        // the top of the range means "and more"
        if (defaultEnd == max) {
            content = content + "+";
        }
        scopeContentView.setText(content + unit);
        rangeBar.invalidate();
    }

    private void showIndicator(int value, float x) {
        // The formatter takes a float, so the int value is widened before being passed.
        float shown = value;
        indicatorView.setText(indicatorTextStringFormat != null ? indicatorTextStringFormat.format(shown) : String.valueOf(value));
        indicatorView.setVisibility(VISIBLE);
        // The bubble sits centred in the body, while x is measured from the bar's left edge, which
        // lies at the body's left padding. With equal side paddings, this moves the bubble's
        // centre to x. Example: a body 400 wide with padding 16 and x 100 gives a shift of -84,
        // putting the centre at 116.
        indicatorView.setTranslationX(x - bodyLayout.getWidth() / 2f + bodyLayout.getPaddingLeft());
    }

    /**
     * The slider: a track from min to max with a thumb at the chosen start and one at the end. A
     * touch takes the nearer thumb; the thumbs never pass each other.
     */
    public class RangeBar extends View {
        /**
         * As an inner class, the bar shares the outer view's min, max and chosen range, so the
         * invalidate in refresh is what redraws it.
         */
        private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float thumbRadius;
        private boolean draggingStart;
        /**
         * True from a down event handled here until the up or cancel, so stray moves do nothing.
         */
        private boolean tracking;

        RangeBar(Context context) {
            super(context);
            thumbRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            trackPaint.setColor(0x33FFFFFF);
            trackPaint.setStrokeWidth(thumbRadius / 3f);
            rangePaint.setColor(0xFF809BFF);
            rangePaint.setStrokeWidth(thumbRadius / 3f);
            thumbPaint.setColor(Color.WHITE);
        }

        private float xOf(int value) {
            float width = getWidth() - 2 * thumbRadius;
            // Maps a value onto the track between the two thumb radii. A width of 300 with radius
            // 30 leaves 240, so 25 in 0..100 lands at 30 + 60 = 90. An empty range puts both
            // thumbs at the left end.
            return thumbRadius + (max == min ? 0 : width * (value - min) / (float) (max - min));
        }

        private int valueAt(float x) {
            float width = getWidth() - 2 * thumbRadius;
            // Before layout the width is 0 or less, and the lowest value is returned.
            if (width <= 0) {
                return min;
            }
            // The inverse of xOf, clamped to the track and rounded to a whole value: x 90 in the
            // example above gives 25, and any x left of 30 gives min.
            float ratio = Math.max(0f, Math.min(1f, (x - thumbRadius) / width));
            return min + Math.round(ratio * (max - min));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cy = getHeight() / 2f;
            // Drawn in the order track, chosen part, thumbs, so the thumbs sit on top of the
            // lines.
            canvas.drawLine(thumbRadius, cy, getWidth() - thumbRadius, cy, trackPaint);
            float startX = xOf(defaultStart);
            float endX = xOf(defaultEnd);
            canvas.drawLine(startX, cy, endX, cy, rangePaint);
            canvas.drawCircle(startX, cy, thumbRadius, thumbPaint);
            canvas.drawCircle(endX, cy, thumbRadius, thumbPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!isEnabled()) {
                // A disabled bar does not take the touch, so the touch can go to the parent.
                return false;
            }
            float x = event.getX();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    float toStart = Math.abs(x - xOf(defaultStart));
                    float toEnd = Math.abs(x - xOf(defaultEnd));
                    // on one spot the side of the touch picks the thumb
                    draggingStart = toStart < toEnd || (toStart == toEnd && x < xOf(defaultStart));
                    tracking = true;
                    // Keeps a scrolling parent from taking over a sideways drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (onValueChangeListener != null) {
                        onValueChangeListener.onStartTrackingTouch(defaultStart, defaultEnd, draggingStart);
                    }
                    // The thumb jumps to the touch point at once, so a tap alone moves it.
                    moveThumb(x);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (tracking) {
                        moveThumb(x);
                    }
                    // Returning true keeps the rest of the gesture coming to this view.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (tracking) {
                        tracking = false;
                        // The bubble shows only during a drag.
                        indicatorView.setVisibility(GONE);
                        if (onValueChangeListener != null) {
                            onValueChangeListener.onStopTrackingTouch(defaultStart, defaultEnd, draggingStart);
                        }
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        private void moveThumb(float x) {
            int value = valueAt(x);
            if (draggingStart) {
                // The dragged thumb stops at the other one: with the end at 40, dragging the start
                // to 55 leaves it at 40.
                defaultStart = Math.min(value, defaultEnd);
                showIndicator(defaultStart, xOf(defaultStart));
            } else {
                defaultEnd = Math.max(value, defaultStart);
                showIndicator(defaultEnd, xOf(defaultEnd));
            }
            // Updates the header text and redraws the bar on every move.
            refresh();
        }
    }
}
