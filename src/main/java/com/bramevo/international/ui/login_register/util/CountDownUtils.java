package com.bramevo.international.ui.login_register.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The wait before a verification code may be sent again, shared by the register pages: once
 * started it tells its listener the seconds left each second, down to 0, when it ends.
 */
public class CountDownUtils {

    private static final int COUNT_DOWN_SECONDS = 60;
    private static final long TICK_MS = 1000L;

    private static final CountDownUtils INSTANCE = new CountDownUtils();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownListener listener;
    private int remainSeconds;
    private boolean threadRun;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remainSeconds--;
            if (remainSeconds <= 0) {
                remainSeconds = 0;
                threadRun = false;
            } else {
                handler.postDelayed(this, TICK_MS);
            }
            if (listener != null) {
                listener.onCountDown(remainSeconds);
            }
        }
    };

    public static CountDownUtils getInstance() {
        return INSTANCE;
    }

    /** Whether a wait is running (a code was sent less than a minute ago). */
    public boolean isThreadRun() {
        return threadRun;
    }

    /** Starts the wait anew; listener hears the full wait at once, then each second. */
    public void startCountDownTime(OnCountDownListener listener) {
        handler.removeCallbacks(tick);
        this.listener = listener;
        remainSeconds = COUNT_DOWN_SECONDS;
        threadRun = true;
        if (listener != null) {
            listener.onCountDown(remainSeconds);
        }
        handler.postDelayed(tick, TICK_MS);
    }

    /** Stops the wait and drops its listener. */
    public void endCountDownTime() {
        handler.removeCallbacks(tick);
        listener = null;
        remainSeconds = 0;
        threadRun = false;
    }

    public interface OnCountDownListener {
        void onCountDown(int remainSeconds);
    }
}
