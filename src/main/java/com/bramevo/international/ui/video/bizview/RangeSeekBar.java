/*
 * Maps values linearly to x across the view's width and back, and keeps the chosen range in
 * selectedMin..selectedMax. A drag starts on ACTION_DOWN by taking the handle nearer the touch,
 * moves that handle on each move and on release, and ends on up or cancel by clearing
 * pressedThumb. The setters hold a value between its absolute end and the other handle, but unlike
 * dragging they do not apply the shortest cut.
 */
package com.bramevo.international.ui.video.bizview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The trim page's range bar: two handles over absoluteMin..absoluteMax (ms) across the width; a
 * handle is dragged to a value, never closer to the other than the shortest cut. The listener is
 * told on press, on each move (when notifying while dragging) and on release.
 */
public class RangeSeekBar extends View {

    public enum Thumb {
        MIN, MAX
    }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action,
                                         boolean isMin, Thumb pressedThumb);
    }

    private final long absoluteMin;
    private final long absoluteMax;
    private long selectedMin;
    private long selectedMax;
    private long minCutTime;
    private boolean notifyWhileDragging;
    /**
     * Null while no drag is under way; touch events other than down are then not handled.
     */
    private Thumb pressedThumb;
    private OnRangeSeekBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, long absoluteMin, long absoluteMax) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        selectedMin = absoluteMin;
        selectedMax = absoluteMax;
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
    }

    public long getSelectedMinValue() {
        return selectedMin;
    }

    public long getSelectedMaxValue() {
        return selectedMax;
    }

    public void setSelectedMinValue(long value) {
        selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin));
        invalidate();
    }

    /** The shortest range that can be chosen, in ms. */
    public void setMin_cut_time(long minCutTime) {
        this.minCutTime = minCutTime;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float toX(long value) {
        // Math.max(1, ...) keeps an empty range from dividing by zero. Example: 0..10000 ms on a
        // 500 px view puts 2500 ms at x 125.
        return getWidth() * (value - absoluteMin) / (float) Math.max(1, absoluteMax - absoluteMin);
    }

    private long toValue(float x) {
        // Touches past either edge are held to the ends: x 600 on a 500 px view gives ratio 1, the
        // absolute maximum.
        float ratio = Math.max(0f, Math.min(1f, x / Math.max(1, getWidth())));
        return absoluteMin + (long) (ratio * (absoluteMax - absoluteMin));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getAction();
        float x = event.getX();
        if (action == MotionEvent.ACTION_DOWN) {
            // Ties go to MIN, so when both handles sit on the same spot the left one is taken.
            pressedThumb = Math.abs(x - toX(selectedMin)) <= Math.abs(x - toX(selectedMax)) ? Thumb.MIN : Thumb.MAX;
            notifyChange(action);
            return true;
        }
        if (pressedThumb == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            long value = toValue(x);
            if (pressedThumb == Thumb.MIN) {
                // Example: with selectedMax 8000 and minCutTime 3000, dragging MIN to 6000 stops
                // it at 5000.
                selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax - minCutTime));
            } else {
                selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin + minCutTime));
            }
            invalidate();
            // Without notifyWhileDragging, the listener hears only the press and the release.
            if (action == MotionEvent.ACTION_UP || notifyWhileDragging) {
                notifyChange(action);
            }
            if (action == MotionEvent.ACTION_UP) {
                pressedThumb = null;
            }
            return true;
        }
        // A cancelled gesture ends the drag without telling the listener, and the handle stays
        // where the last move left it.
        if (action == MotionEvent.ACTION_CANCEL) {
            pressedThumb = null;
        }
        return true;
    }

    private void notifyChange(int action) {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax, action,
                    pressedThumb == Thumb.MIN, pressedThumb);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = toX(selectedMin);
        float right = toX(selectedMax);
        // Frames the chosen range: top and bottom edges, and an upright line at each handle.
        canvas.drawLine(left, 0, right, 0, paint);
        canvas.drawLine(left, getHeight(), right, getHeight(), paint);
        canvas.drawLine(left, 0, left, getHeight(), paint);
        canvas.drawLine(right, 0, right, getHeight(), paint);
    }
}
