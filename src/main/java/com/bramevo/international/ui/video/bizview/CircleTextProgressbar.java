/*
 * Draws its ring and progress arc first and then the TextView's own text on top, using style
 * fields that each setter changes before it redraws. setProgress keeps the progress within 0..100.
 * completeAtTimeMillis drives the progress with a linear ValueAnimator whose updates set it and
 * report it along with the caller's what value. stop, which also runs on detach, cancels that
 * animator so no update comes afterwards.
 */
package com.bramevo.international.ui.video.bizview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/**
 * A round progress around (or behind) a text: an outline ring, and inside it, a gap of
 * intervalWidth away, an arc (or with the fill style and roundUseCenter, a pie) for the progress,
 * 0 to 100. COUNT fills it as the progress grows, COUNT_BACK empties it. completeAtTimeMillis runs
 * the progress up to 100 over a time, telling the countdown listener of each step.
 */
public class CircleTextProgressbar extends TextView {

    public enum ProgressType {
        COUNT, COUNT_BACK
    }

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }

    /**
     * Full scale of the progress: the sweep is 360 × shown / MAX degrees.
     */
    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int outLineWidth = 2;
    private int outLineColor = Color.BLACK;
    private int progressColor = Color.BLUE;
    private int intervalWidth;
    private boolean roundUseCenter;
    private Paint.Style style = Paint.Style.STROKE;
    private ProgressType progressType = ProgressType.COUNT;
    private int progress;
    private int listenerWhat;
    private OnCountdownProgressListener countdownProgressListener;
    private ValueAnimator animator;

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOutLineWidth(int width) {
        this.outLineWidth = width;
        invalidate();
    }

    public void setOutLineColor(int color) {
        this.outLineColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setIntervalWidth(int width) {
        this.intervalWidth = width;
        invalidate();
    }

    public void setRoundUseCenter(boolean useCenter) {
        this.roundUseCenter = useCenter;
        invalidate();
    }

    public void setStyle(Paint.Style style) {
        this.style = style;
        invalidate();
    }

    public void setProgressType(ProgressType type) {
        this.progressType = type;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Progress from 0 to 100, held to the ends. */
    public void setProgress(int progress) {
        // Example: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, MAX));
        invalidate();
    }

    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        this.listenerWhat = what;
        this.countdownProgressListener = listener;
    }

    /** Runs the progress from where it is up to 100 over the time given. */
    public void completeAtTimeMillis(long millis) {
        // Any earlier animation is stopped first so two animators never write the progress at
        // once.
        stop();
        // Starts from the current progress: at 40 with 3000 ms, the remaining 60 points are spread
        // over the whole 3000 ms.
        animator = ValueAnimator.ofInt(progress, MAX);
        // setDuration rejects a negative duration, so the time is held to 0.
        animator.setDuration(Math.max(0, millis));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            setProgress((int) animation.getAnimatedValue());
            if (countdownProgressListener != null) {
                // Reports the clamped field, the same value that will be drawn.
                countdownProgressListener.onProgress(listenerWhat, progress);
            }
        });
        animator.start();
    }

    /** Stops a running completeAtTimeMillis where it is. */
    public void stop() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            // Removing the update listeners before cancel leaves the progress where it is and the
            // countdown listener hears nothing more.
            running.removeAllUpdateListeners();
            running.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach keeps the animator from driving a view that is no longer shown.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // A stroke is centred on its path, so half the line width is taken off to keep the ring
        // inside the view; a 200 px view with outline 2 gives radius 99.
        float outerRadius = size / 2f - outLineWidth / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outLineWidth);
        paint.setColor(outLineColor);
        canvas.drawCircle(cx, cy, outerRadius, paint);

        // Moves in past the other half of the outline and the gap: outer 99, outline 2, interval 4
        // gives 99 − 1 − 4 = 94.
        float innerRadius = outerRadius - outLineWidth / 2f - intervalWidth;
        // When the outline and gap take all the room, only the outline is drawn.
        if (innerRadius > 0) {
            paint.setStyle(style);
            paint.setColor(progressColor);
            bounds.set(cx - innerRadius, cy - innerRadius, cx + innerRadius, cy + innerRadius);
            // COUNT_BACK draws what is left: progress 30 shows 70, a 252° sweep.
            float shown = progressType == ProgressType.COUNT ? progress : MAX - progress;
            // Starting at −90° puts the arc's start at the top, from where it sweeps clockwise.
            canvas.drawArc(bounds, -90f, 360f * shown / MAX, roundUseCenter, paint);
        }
        // The text comes last so it sits on top of the ring.
        super.onDraw(canvas);
    }
}
