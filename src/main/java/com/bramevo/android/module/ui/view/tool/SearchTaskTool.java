package com.bramevo.android.module.ui.view.tool;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a search once the text has stopped changing for a while: each new text cancels the search
 * still waiting and waits again.
 */
public class SearchTaskTool {

    /** Told the text to search for. */
    public interface TaskListener {
        void startSearch(String keyword);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TaskListener listener;
    private long delayMillis;
    private Runnable pending;

    public SearchTaskTool(TaskListener listener, long delayMillis) {
        this.listener = listener;
        this.delayMillis = delayMillis;
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    /** Searches for the keyword after the delay, unless another keyword comes first. */
    public void post(final String keyword) {
        cancel();
        pending = () -> {
            pending = null;
            listener.startSearch(keyword);
        };
        if (delayMillis <= 0) {
            pending.run();
        } else {
            handler.postDelayed(pending, delayMillis);
        }
    }

    /** Searches now. */
    public void runNow(String keyword) {
        cancel();
        listener.startSearch(keyword);
    }

    public void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
