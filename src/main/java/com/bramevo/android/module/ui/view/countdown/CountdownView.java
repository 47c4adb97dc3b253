package com.bramevo.android.module.ui.view.countdown;

import android.content.Context;
import android.util.AttributeSet;

import com.bramevo.android.module.ui.view.CountDownTextView;

import java.util.concurrent.TimeUnit;

/**
 * A countdown text: the count down of {@link CountDownTextView}, started from a time in
 * milliseconds, and ended for good (listeners dropped) when its page goes.
 */
public class CountdownView extends CountDownTextView {

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Counts down millis milliseconds, showing the time left. */
    public void start(long millis) {
        startCountDown(millis, TimeUnit.MILLISECONDS);
    }

    public void onDestroy() {
        cancel();
        setOnCountDownTickListener(null);
        setOnCountDownFinishListener(null);
        setOnCountDownStartListener(null);
    }
}
