/*
 * Draws a vertical wheel of labels and turns it by touch or by code. The position is kept in
 * pixels (currY), and onDraw derives the visible rows from it. A drag moves currY directly, and a
 * fling or a snap hands it to a Scroller, which computeScroll reads back each frame. When the
 * scroller stops, settle rounds currY to a row, normalises it into the range (wrapping or
 * clamping), stores the index and fires the listeners. itemHeight is only known after
 * onSizeChanged, so before the first layout the code paths that divide by it are guarded.
 */
package com.bramevo.android.module.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * A wheel of values from minValue to maxValue, three rows high, the middle row being the chosen
 * one. Each value shows its entry of the displayed values (or the number itself). Dragging and
 * flinging turn the wheel, which then settles on a row; the value listener hears of the new value
 * when it settles, the scroll listener of each scroll state. With wrapSelectorWheel the wheel runs
 * round from the last value to the first.
 */
public class NumberPickerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChange(NumberPickerView view, int scrollState);
    }

    /**
     * Rows visible at once; onSizeChanged divides the height by this, and onDraw centres the
     * middle one.
     */
    private static final int SHOWN_COUNT = 3;
    /**
     * Duration in milliseconds of both the snap after a slow release and smoothScrollToValue.
     */
    private static final int SNAP_DURATION = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;

    private String[] displayedValues;
    private int minValue = 0;
    private int maxValue = 0;
    /** Index (value - minValue) of the chosen row. */
    private int index = 0;
    private boolean wrapSelectorWheel = true;
    private int normalTextColor = 0xFF999999;
    private int selectedTextColor = Color.BLACK;
    private final float normalTextSize;
    private final float selectedTextSize;

    /**
     * Height divided by SHOWN_COUNT, so it is 0 until the view is sized; the guards on itemHeight
     * == 0 rely on this.
     */
    private int itemHeight;
    /** Scroll position in pixels: index times itemHeight when settled. */
    private int currY;
    /**
     * Previous touch y, used to turn each MOVE into a pixel delta.
     */
    private float lastY;
    /**
     * Touch-down y, compared against touchSlop to decide whether the gesture is a drag or a tap.
     */
    private float downY;
    private boolean dragging;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
    /**
     * Cleared by smoothScrollToValue(..., false) to silence the next settle; settle sets it back
     * to true afterwards.
     */
    private boolean respondWhenSettled = true;

    private OnValueChangeListener onValueChangeListener;
    private OnScrollListener onScrollListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Unselected rows use 14sp and the middle row 16sp, converted to pixels once here.
        normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public void setDisplayedValues(String[] displayedValues) {
        setDisplayedValues(displayedValues, true);
    }

    /**
     * The labels of minValue, minValue + 1, ...; with needRefresh false the wheel is not redrawn
     * (the caller sets the range next).
     */
    public void setDisplayedValues(String[] displayedValues, boolean needRefresh) {
        this.displayedValues = displayedValues;
        if (needRefresh) {
            invalidate();
        }
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // Raising the minimum pushes the maximum up with it, so span() never drops below 1.
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        clampIndex();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        // A maximum below the minimum is raised to it, which keeps span() at least 1.
        this.maxValue = Math.max(maxValue, minValue);
        clampIndex();
    }

    public int getValue() {
        return minValue + index;
    }

    /**
     * Shows the value at once (clamped to the range), without telling the value listener.
     */
    public void setValue(int value) {
        scroller.forceFinished(true);
        // Clamps to [0, span-1]; with min 1 and max 12, setValue(20) gives index 11 and value 12.
        index = Math.max(0, Math.min(value - minValue, span() - 1));
        // When called before layout, itemHeight is 0, so currY is 0 until onSizeChanged recomputes
        // it from index.
        currY = index * itemHeight;
        setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
        invalidate();
    }

    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        this.wrapSelectorWheel = wrapSelectorWheel;
        invalidate();
    }

    public void setNormalTextColor(int color) {
        this.normalTextColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        invalidate();
    }

    /** The label of the chosen value. */
    public String getContentByCurrValue() {
        return labelOf(index);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.onValueChangeListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    public void smoothScrollToValue(int toValue) {
        smoothScrollToValue(getValue(), toValue, true);
    }

    /**
     * Shows fromValue, then turns the wheel to toValue; with needRespond the value listener hears
     * of it when the wheel settles.
     */
    public void smoothScrollToValue(int fromValue, int toValue, boolean needRespond) {
        // Both ends are clamped like setValue, so out-of-range arguments scroll to the nearest
        // end.
        int from = Math.max(0, Math.min(fromValue - minValue, span() - 1));
        int to = Math.max(0, Math.min(toValue - minValue, span() - 1));
        scroller.forceFinished(true);
        index = from;
        currY = from * itemHeight;
        // With no size yet, or nothing to move, the value jumps at once, and the listener is told
        // only if it changed.
        if (itemHeight == 0 || from == to) {
            int old = index;
            index = to;
            currY = to * itemHeight;
            invalidate();
            if (needRespond && old != to) {
                notifyValueChange(old, to);
            }
            return;
        }
        // Read by settle when the scroller finishes, which decides whether this scripted move
        // reaches the value listener.
        respondWhenSettled = needRespond;
        // For example, from index 2 to 5 with itemHeight 100, this scrolls from 200 by +300 over
        // 300 ms.
        scroller.startScroll(0, currY, 0, (to - from) * itemHeight, SNAP_DURATION);
        setScrollState(OnScrollListener.SCROLL_STATE_FLING);
        invalidate();
    }

    private int span() {
        return maxValue - minValue + 1;
    }

    private void clampIndex() {
        // Called after range changes; currY is moved only if the index actually had to shrink or
        // grow.
        int clamped = Math.max(0, Math.min(index, span() - 1));
        if (clamped != index) {
            index = clamped;
            currY = index * itemHeight;
        }
        invalidate();
    }

    private String labelOf(int idx) {
        // A missing array, a short array, or an index outside it falls back to the numeric value
        // minValue + idx.
        if (displayedValues != null && idx >= 0 && idx < displayedValues.length) {
            return displayedValues[idx];
        }
        return String.valueOf(minValue + idx);
    }

    private void setScrollState(int state) {
        // Listeners hear only real transitions, not repeated sets of the same state.
        if (scrollState != state) {
            scrollState = state;
            if (onScrollListener != null) {
                onScrollListener.onScrollStateChange(this, state);
            }
        }
    }

    private void notifyValueChange(int oldIndex, int newIndex) {
        if (onValueChangeListener != null) {
            onValueChangeListener.onValueChange(this, minValue + oldIndex, minValue + newIndex);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a height of 300 gives rows of 100 px; currY is rebuilt so the chosen row
        // stays centred.
        itemHeight = h / SHOWN_COUNT;
        currY = index * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is 2.5 times the selected text size for each row; a 32 px text size
        // gives (int)80 × 3 = 240 px, and the parent's spec still wins.
        int wanted = (int) (selectedTextSize * 2.5f) * SHOWN_COUNT;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemHeight == 0 || span() <= 0) {
            return;
        }
        // Draws one spare row beyond each visible edge so partly scrolled rows appear; with currY
        // 230 and itemHeight 100, first is 2-1-1 = 0 and last is 5.
        int first = Math.floorDiv(currY, itemHeight) - SHOWN_COUNT / 2 - 1;
        int last = first + SHOWN_COUNT + 2;
        float centerX = getWidth() / 2f;
        for (int pos = first; pos <= last; pos++) {
            int idx = pos;
            if (wrapSelectorWheel) {
                // floorMod keeps negative positions in range; with span 5, position -1 shows index
                // 4.
                idx = Math.floorMod(pos, span());
            } else if (pos < 0 || pos >= span()) {
                continue;
            }
            // Pixel distance of this row from the wheel centre; it is negative above the middle.
            float offset = pos * itemHeight - currY;
            float centerY = getHeight() / 2f + offset;
            // Only the row within half a row of the centre is highlighted; with currY 230, row 2
            // (offset -30) qualifies.
            boolean selected = Math.abs(offset) < itemHeight / 2f;
            paint.setColor(selected ? selectedTextColor : normalTextColor);
            paint.setTextSize(selected ? selectedTextSize : normalTextSize);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Moves the baseline so the glyphs are vertically centred on centerY instead of
            // sitting on it.
            float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
            String label = labelOf(idx);
            canvas.drawText(label == null ? "" : label, centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no size or only one value there is nothing to turn, so touches fall back to View
        // handling.
        if (itemHeight == 0 || span() <= 1) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                // Keeps scrolling parents from taking the vertical drag once the finger is on the
                // wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Movement stays a possible tap until it passes the system touch slop.
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                }
                if (dragging) {
                    // A finger moving up (y falling) raises currY; without wrapping, limit holds
                    // it between the first and last rows.
                    currY = limit(currY + (int) (lastY - y));
                    invalidate();
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Touch-driven settles always notify, overriding any silent smoothScrollToValue
                // still running.
                respondWhenSettled = true;
                if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap above or below the middle row turns the wheel by one
                    float tapY = event.getY();
                    // With height 300 and rows of 100, a tap above y 100 goes back one row, a tap
                    // below 200 goes forward one, and a tap on the middle row re-centres it.
                    int step = tapY < getHeight() / 2f - itemHeight / 2f ? -1 : tapY > getHeight() / 2f + itemHeight / 2f ? 1 : 0;
                    snapTo(Math.round((float) currY / itemHeight) + step);
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    // Velocity is negated because dragging upward increases currY. While wrapping,
                    // the halved integer limits make the fling almost unbounded; otherwise it
                    // stops at the first and last rows.
                    scroller.fling(0, currY, 0, -velocity, 0, 0,
                            wrapSelectorWheel ? Integer.MIN_VALUE / 2 : 0,
                            wrapSelectorWheel ? Integer.MAX_VALUE / 2 : (span() - 1) * itemHeight);
                    // end the fling on a row
                    int end = Math.round((float) scroller.getFinalY() / itemHeight) * itemHeight;
                    // For example, a final y of 1234 with rows of 100 becomes 1200, so the fling
                    // lands exactly on a row and settle does not have to jump.
                    scroller.setFinalY(limit(end));
                    setScrollState(OnScrollListener.SCROLL_STATE_FLING);
                    invalidate();
                } else {
                    snapTo(Math.round((float) currY / itemHeight));
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * While wrapping, any y is allowed and settle folds it back with floorMod.
     */
    private int limit(int y) {
        if (wrapSelectorWheel) {
            return y;
        }
        return Math.max(0, Math.min(y, (span() - 1) * itemHeight));
    }

    private void snapTo(int pos) {
        // The target is in pixels and is clamped when not wrapping, so a tap past the last row
        // snaps back to it.
        int target = limit(pos * itemHeight);
        // Already on the row: settle at once so the state returns to idle and any change is
        // reported.
        if (target == currY) {
            settle();
            return;
        }
        scroller.startScroll(0, currY, 0, target - currY, SNAP_DURATION);
        setScrollState(OnScrollListener.SCROLL_STATE_FLING);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Runs on each frame requested by postInvalidateOnAnimation, copying the scroller's y
        // until it finishes.
        if (scroller.computeScrollOffset()) {
            currY = scroller.getCurrY();
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                settle();
            }
        } else if (scrollState == OnScrollListener.SCROLL_STATE_FLING && !dragging) {
            settle();
        }
    }

    /** The wheel stands on a row: that row's value is chosen. */
    private void settle() {
        // For example, currY -130 with rows of 100 rounds to position -1.
        int pos = Math.round((float) currY / itemHeight);
        // Wrapping folds position -1 to index 4 when span is 5; otherwise it clamps, so the same
        // position gives index 0.
        int newIndex = wrapSelectorWheel ? Math.floorMod(pos, span()) : Math.max(0, Math.min(pos, span() - 1));
        // currY is normalised here, so after a long wrapping fling it is back within [0,
        // (span-1)·itemHeight].
        currY = newIndex * itemHeight;
        int old = index;
        index = newIndex;
        setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
        invalidate();
        if (old != newIndex && respondWhenSettled) {
            notifyValueChange(old, newIndex);
        }
        // Reset after every settle, so the silence from smoothScrollToValue(..., false) lasts for
        // one settle only.
        respondWhenSettled = true;
    }
}
