package com.bramevo.international.ui.live.manager.liveeventtimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Countdowns of a live or voice room, one per key, that observers hear once a second on the main
 * thread. get(key, time) starts the key's countdown over with time milliseconds and gives the
 * milliseconds left on each tick, in whole seconds (30000, 29000, ... 0); a time of -1 stops it
 * (observers get -1) and -2 makes it tick without an end, giving the ticks counted so far.
 * get(key) gives the key's timer as it is; removeKey stops and forgets it.
 */
public class LiveEventTimer extends LiveData<Integer> {

    /** get(key, STOP) stops the countdown. */
    public static final int STOP = -1;
    /** get(key, ENDLESS) ticks every second until stopped. */
    public static final int ENDLESS = -2;

    private static final long TICK = 1000L;
    private static final Map<String, LiveEventTimer> TIMERS = new HashMap<>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private long endAt;
    private boolean running;
    private boolean endless;
    private int ticks;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    public static synchronized LiveEventTimer get(String key) {
        LiveEventTimer timer = TIMERS.get(key);
        if (timer == null) {
            timer = new LiveEventTimer();
            TIMERS.put(key, timer);
        }
        return timer;
    }

    public static LiveEventTimer get(String key, int time) {
        LiveEventTimer timer = get(key);
        timer.start(time);
        return timer;
    }

    public static void removeKey(String key) {
        LiveEventTimer timer;
        synchronized (LiveEventTimer.class) {
            timer = TIMERS.remove(key);
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /** The milliseconds left, 0 when the timer does not count down. */
    public int getTime() {
        if (!running || endless) {
            return 0;
        }
        return (int) Math.max(0L, endAt - SystemClock.uptimeMillis());
    }

    private void start(int time) {
        HANDLER.removeCallbacks(tick);
        ticks = 0;
        if (time == STOP) {
            running = false;
            endless = false;
            dispatch(STOP);
            return;
        }
        running = true;
        endless = time == ENDLESS;
        endAt = SystemClock.uptimeMillis() + Math.max(0, time);
        if (endless) {
            HANDLER.postDelayed(tick, TICK);
        } else {
            onTick();
        }
    }

    private void cancel() {
        HANDLER.removeCallbacks(tick);
        running = false;
        endless = false;
    }

    private void onTick() {
        if (!running) {
            return;
        }
        if (endless) {
            dispatch(++ticks);
            HANDLER.postDelayed(tick, TICK);
            return;
        }
        long left = endAt - SystemClock.uptimeMillis();
        int seconds = (int) Math.max(0L, (left + TICK / 2) / TICK);
        dispatch((int) Math.min(Integer.MAX_VALUE, seconds * TICK));
        if (seconds <= 0) {
            running = false;
            return;
        }
        HANDLER.postDelayed(tick, Math.max(1L, left - (seconds - 1) * TICK));
    }

    private void dispatch(int value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
