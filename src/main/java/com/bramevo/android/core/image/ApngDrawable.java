/*
 * Runs the frame-by-frame animation by posting itself as a Runnable through the drawable's
 * callback. start() resets to frame 0 and schedules run() after that frame's delay, and each run()
 * moves to the next frame, redraws and schedules again. draw() only paints frames[index], so index
 * is the state shared between the timer and drawing. stop() cancels the pending run and leaves
 * index where it is.
 */
package com.bramevo.android.core.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Plays decoded frames, each for its delay, as often as asked (0 or less: for ever), and tells
 * the listener when it starts and when the last play has ended. It stops on the last frame.
 */
class ApngDrawable extends Drawable implements Animatable, Runnable {

    interface Listener {
        void onStart();

        void onEnd();
    }

    private final Bitmap[] frames;
    private final int[] delays;
    private final int plays;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Listener listener;
    private int index;
    private int played;
    private boolean running;

    ApngDrawable(Bitmap[] frames, int[] delays, int plays) {
        this.frames = frames;
        this.delays = delays;
        this.plays = plays;
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        index = 0;
        played = 0;
        invalidateSelf();
        if (listener != null) {
            listener.onStart();
        }
        // Delays are added to uptimeMillis as milliseconds, so the first frame stays for delays[0]
        // before run() moves on.
        scheduleSelf(this, SystemClock.uptimeMillis() + delays[0]);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        // Guards a run that was already dispatched when stop() cancelled the schedule.
        if (!running) {
            return;
        }
        // Example with 3 frames and plays 2: the first wrap makes played 1 and goes back to frame
        // 0; the second makes played 2 and ends with index still 2.
        if (index == frames.length - 1) {
            played++;
            if (plays > 0 && played >= plays) {
                running = false;
                if (listener != null) {
                    listener.onEnd();
                }
                return;
            }
            index = 0;
        } else {
            index++;
        }
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + delays[index]);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(frames[index], null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Needs at least one frame; the first one's size stands for all of them.
        return frames[0].getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frames[0].getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
