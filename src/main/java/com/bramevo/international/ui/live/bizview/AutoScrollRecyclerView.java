/*
 * Scrolls the list on its own while running. start() posts a task that moves the content two
 * pixels, then posts itself again every 16 ms, about 125 px per second. stop() ends the loop, and
 * so does detaching the view from its window.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that moves by itself (a few pixels each frame, along its layout's direction) between
 * start() and stop(), like a ticker.
 */
public class AutoScrollRecyclerView extends RecyclerView {
    private static final long FRAME = 16L;
    private static final int STEP = 2;

    /**
     * This flag keeps start() from posting a second loop. It also lets a run that is already
     * queued return without posting again.
     */
    private boolean running = false;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            LayoutManager layoutManager = getLayoutManager();
            // The list moves down when its layout scrolls vertically. Otherwise it moves sideways,
            // and that includes a list with no layout manager.
            if (layoutManager != null && layoutManager.canScrollVertically()) {
                scrollBy(0, STEP);
            } else {
                scrollBy(STEP, 0);
            }
            postDelayed(this, FRAME);
        }
    };

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        postDelayed(scrollTask, FRAME);
    }

    public void stop() {
        running = false;
        removeCallbacks(scrollTask);
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here means the task is not left posting on a view that is off screen.
        stop();
    }
}
