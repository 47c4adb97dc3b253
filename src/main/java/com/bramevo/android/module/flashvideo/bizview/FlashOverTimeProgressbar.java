package com.bramevo.android.module.flashvideo.bizview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * The flash chat's countdown: it counts seconds down from a total, shows the time left (mm:ss)
 * and tells its listener of each second (the seconds left and the seconds gone). It may also run
 * without showing the time, or only show a time without counting.
 */
public class FlashOverTimeProgressbar extends AppCompatTextView {

    /** Told each second: the seconds left (progress) and the seconds gone. */
    public interface CountdownProgressListener {
        void onProgress(int progress, int second);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountdownProgressListener listener;
    private int total;
    private int progress;
    private boolean showTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (progress <= 0) {
                return;
            }
            progress--;
            showProgress();
            if (listener != null) {
                listener.onProgress(progress, total - progress);
            }
            if (progress > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public FlashOverTimeProgressbar(Context context) {
        super(context);
    }

    public FlashOverTimeProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountdownProgressListener(CountdownProgressListener listener) {
        this.listener = listener;
    }

    /** The seconds left. */
    public int getProgress() {
        return progress;
    }

    /** Counts down from total seconds, showing the time left. */
    public void reStart(int total) {
        start(total, true);
    }

    /** Counts down from total seconds without showing the time. */
    public void reStartNoProgress(int total) {
        start(total, false);
    }

    /** Shows the time of these seconds without counting. */
    public void showOnlyClockTime(int seconds) {
        stop();
        setText(format(seconds));
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stop();
        listener = null;
    }

    private void start(int total, boolean showTime) {
        stop();
        this.total = Math.max(0, total);
        this.progress = this.total;
        this.showTime = showTime;
        showProgress();
        handler.postDelayed(tick, 1000);
    }

    private void showProgress() {
        setText(showTime ? format(progress) : "");
    }

    private static String format(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
