/*
 * A horizontal slider view that turns the touch x position into an integer value, draws a thin
 * track with a fill running from the zero point to a round thumb, and reports to one listener.
 * Both setProgress and touches go through clamp, so progress stays between min() and 100.
 * setProgress reports fromUser false and drags report true. setNegativeable neither re-clamps nor
 * redraws the stored progress.
 */
package com.bramevo.bytedance_library.bytedance.bizview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The beauty panel's slider: 0 to 100, or -100 to 100 when negativeable (the middle is 0). A drag
 * reports each change and its end.
 */
public class ProgressBar extends View {

    public interface OnProgressChangedListener {
        void onProgressChanged(ProgressBar progressBar, int progress, boolean fromUser);

        void onProgressEnd(ProgressBar progressBar, int progress, boolean fromUser);
    }

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressChangedListener listener;
    private boolean negativeable;
    /**
     * Starts at 0, which is the left end normally and the middle when negativeable.
     */
    private int progress;

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(0x33FFFFFF);
        fill.setColor(0xFFFFFFFF);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setNegativeable(boolean negativeable) {
        this.negativeable = negativeable;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        int value = clamp(progress);
        // Only a real change redraws and notifies, so a value that clamps to the current one is
        // silent.
        if (value != this.progress) {
            this.progress = value;
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(this, value, false);
            }
        }
    }

    private int min() {
        return negativeable ? -100 : 0;
    }

    /**
     * For example, 150 becomes 100, and -30 becomes 0 unless negativeable.
     */
    private int clamp(int value) {
        return Math.max(min(), Math.min(100, value));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // An unlaid-out or fully padded view has no width to map onto, so the touch is refused.
        if (width <= 0) {
            return false;
        }
        float ratio = (event.getX() - getPaddingLeft()) / width;
        // For example, negativeable with a width of 200, no padding and x=150 gives ratio 0.75 and
        // -100 + 0.75*200 = 50. A touch past either edge gives a ratio outside 0..1, which clamp
        // catches.
        int value = clamp(Math.round(min() + ratio * (100 - min())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (value != progress) {
                    progress = value;
                    invalidate();
                    if (listener != null) {
                        listener.onProgressChanged(this, value, true);
                    }
                }
                // Taking DOWN is what makes the view receive the following MOVE and UP events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP's own position is not applied, so the end reports the value from the last
                // DOWN or MOVE, whether or not anything changed.
                if (listener != null) {
                    listener.onProgressEnd(this, progress, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float cy = getHeight() / 2f;
        canvas.drawRect(left, cy - 2, right, cy + 2, track);
        // x of value 0: the left edge when min is 0, the centre when negativeable. The fill
        // therefore grows leftward for negative values.
        float zero = left + (right - left) * (0 - min()) / (100f - min());
        float at = left + (right - left) * (progress - min()) / (100f - min());
        canvas.drawRect(Math.min(zero, at), cy - 2, Math.max(zero, at), cy + 2, fill);
        canvas.drawCircle(at, cy, 12, fill);
    }
}
