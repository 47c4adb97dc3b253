/*
 * Shows a two-colour bar that tracks elapsed time from start() as a percentage of
 * VideoConfigData.AUTN_VIDEO_MAX_DURATION. A Handler re-posts progressRunnable every 10 ms, and
 * each run turns the elapsed milliseconds into a 0–100 value and redraws. onDraw maps that value
 * against maxProgress, growing background-coloured strips inward from both edges so the
 * progress-coloured middle narrows. start() must be called for anything to move, and stop()
 * cancels the pending tick.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.bramevo.android.module.shortvideo.utils.VideoConfigData;

public class AuthProgressBar extends View {
    public Paint backgroundPaint;
    public Paint progressPaint;
    /**
     * Defaults to 100, the same scale as the percentage that progressRunnable produces, so a full
     * run draws a middle bar of zero width.
     */
    public long maxProgress = 100;
    public long progress = 0;
    public long startTime = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so the ticks
     * and their invalidate() calls run on that thread.
     */
    public Handler handler = new Handler();
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            long currentTime = System.currentTimeMillis();
            long progress = currentTime - startTime;
            // Once elapsed time passes the maximum, the callback is not re-posted, so the bar
            // freezes at its last value.
            if (progress <= VideoConfigData.AUTN_VIDEO_MAX_DURATION) {
                // Dividing by one hundredth of the maximum gives a percentage; for example, an
                // elapsed time of half the maximum gives 50.
                setProgress(progress / (VideoConfigData.AUTN_VIDEO_MAX_DURATION / 100l));
                handler.postDelayed(this, 10);
            } else {
                handler.removeCallbacks(progressRunnable);
            }
        }
    };

    public AuthProgressBar(Context context) {
        this(context, null);
    }

    public AuthProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.GRAY);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.BLUE);
    }

    private void setProgress(long progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // Progress shrinks from both sides towards the center
        int progressWidth = (int) ((float) progress * width / maxProgress / 2.0f);
        canvas.drawRect(0, 0, progressWidth, height, backgroundPaint);
        canvas.drawRect(width - progressWidth, 0, width, height, backgroundPaint);
        canvas.drawRect(progressWidth, 0, width - progressWidth, height, progressPaint);
    }

    public void setColor(int backgroundColor, int progressColor) {
        backgroundPaint.setColor(backgroundColor);
        progressPaint.setColor(progressColor);
        invalidate();
    }

    public void setMaxProgress(long maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void start() {
        if (handler != null) {
            // Any pending tick is removed first, so calling start() again restarts the timing
            // instead of running two update chains.
            handler.removeCallbacks(progressRunnable);
            startTime = System.currentTimeMillis();
            handler.postDelayed(progressRunnable, 10);
        }
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }
}
