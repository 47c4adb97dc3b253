package com.bramevo.android.module.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * A TextView that counts down: startCountDown(time, unit) ticks once a unit (at least each
 * second), telling the tick listener the time left in that unit and its text ("ss", or "mm:ss" /
 * "hh:mm:ss" with setTextFormat(true)); without a tick listener the view shows that text itself.
 * The start and finish listeners are told when it starts and ends; leaving the window stops it.
 */
public class CountDownTextView extends TextView {

    public interface OnCountDownTickListener {
        void onTick(long time, String timeText, CountDownTextView view);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    public interface OnCountDownStartListener {
        void onStart();
    }

    private CountDownTimer timer;
    private OnCountDownTickListener tickListener;
    private OnCountDownFinishListener finishListener;
    private OnCountDownStartListener startListener;
    private boolean textFormat;
    private boolean addPrefix = true;
    private boolean secondsAddPrefix = true;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener listener) {
        this.tickListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.finishListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownStartListener(OnCountDownStartListener listener) {
        this.startListener = listener;
        return this;
    }

    /** With true the time reads as hours, minutes and seconds; else as seconds. */
    public CountDownTextView setTextFormat(boolean textFormat) {
        this.textFormat = textFormat;
        return this;
    }

    /** Whether the leading unit gets a leading zero ("05:00" rather than "5:00"). */
    public CountDownTextView setIsAddPrefix(boolean addPrefix) {
        this.addPrefix = addPrefix;
        return this;
    }

    /** Whether the minutes and seconds after the leading unit get a leading zero. */
    public CountDownTextView setSecondsAddPrefix(boolean secondsAddPrefix) {
        this.secondsAddPrefix = secondsAddPrefix;
        return this;
    }

    /** Stops the count and shows this text. */
    public CountDownTextView setNormalText(String text) {
        cancel();
        setText(text);
        return this;
    }

    public CountDownTextView startCountDown(long time, final TimeUnit unit) {
        cancel();
        final long totalMillis = unit.toMillis(Math.max(0, time));
        long interval = Math.max(1000L, unit.toMillis(1));
        if (startListener != null) {
            startListener.onStart();
        }
        timer = new CountDownTimer(totalMillis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                tick(millisUntilFinished, unit);
            }

            @Override
            public void onFinish() {
                timer = null;
                tick(0, unit);
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
        timer.start();
        return this;
    }

    private void tick(long millisLeft, TimeUnit unit) {
        // round up, so the count shows 5, 4, ... 1 and not 4 ... 0 while time is left
        long seconds = (millisLeft + 999) / 1000;
        long inUnit = unit == TimeUnit.MILLISECONDS ? millisLeft : unit.convert(seconds, TimeUnit.SECONDS);
        String text = formatTime(seconds);
        if (tickListener != null) {
            tickListener.onTick(inUnit, text, this);
        } else {
            setText(text);
        }
    }

    String formatTime(long seconds) {
        if (!textFormat) {
            return String.valueOf(seconds);
        }
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        String lead = addPrefix ? "%02d" : "%d";
        String rest = secondsAddPrefix ? "%02d" : "%d";
        if (h > 0) {
            return String.format(Locale.US, lead + ":" + rest + ":" + rest, h, m, s);
        }
        return String.format(Locale.US, lead + ":" + rest, m, s);
    }

    /** Stops the countdown when the page (owner) is destroyed. */
    public CountDownTextView bindLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                CountDownTextView.this.onDestroy();
            }
        });
        return this;
    }

    /** Stops the countdown for good, so that its callbacks do not reach a released page. */
    public void onDestroy() {
        cancel();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }
}
