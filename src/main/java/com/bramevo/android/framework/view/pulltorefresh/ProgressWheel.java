/*
 * Draws a round-capped, 270-degree arc inside the view's padding, 2 dp wide and white until
 * setBarColor changes it. spin() records a start time. While spinning, each onDraw turns the
 * elapsed time into a start angle and asks for the next animation frame, so the arc turns once a
 * second. It stops when stopSpinning() runs or the view is detached.
 */
package com.bramevo.android.framework.view.pulltorefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** A spinning arc: the refreshing sign of the pull-to-refresh header. */
public class ProgressWheel extends View {

    private static final long TURN_MS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean spinning;
    private long startTime;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        paint.setColor(0xFFFFFFFF);
    }

    public void setBarColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void spin() {
        if (!spinning) {
            spinning = true;
            // The start time is taken only on the first spin() call, so repeated calls do not make
            // the arc jump back.
            startTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void stopSpinning() {
        spinning = false;
        invalidate();
    }

    public boolean isSpinning() {
        return spinning;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke straddles the oval's edge, so insetting by the stroke width keeps it inside
        // the view.
        float inset = paint.getStrokeWidth();
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // Example: 250 ms after spin(), 250 % 1000 * 360 / 1000 = 90, so the arc below starts at 0
        // degrees (3 o'clock). At rest it starts at -90, the top.
        float start = spinning ? (SystemClock.uptimeMillis() - startTime) % TURN_MS * 360f / TURN_MS : 0f;
        canvas.drawArc(oval, start - 90, 270, false, paint);
        if (spinning) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With the flag cleared, onDraw schedules no more frames, and spin() must be called again
        // after reattaching.
        spinning = false;
    }
}
