package com.bramevo.international.ui.voice.utils;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * A countdown that several listeners can follow (the invitation to a seat: the room manager and
 * the invitation dialog). onRunTimer sets its length, step and first listener, start() runs it;
 * isFinish() is true before it starts, once it has run out and once finish() has stopped it.
 */
public class AudioCountDownTimeUtils {

    public interface ICountDownCallback {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private final List<ICountDownCallback> callbacks = new ArrayList<>();
    private CountDownTimer timer;
    private long totalMillis;
    private long intervalMillis;
    private boolean finished = true;

    public void onRunTimer(long totalMillis, long intervalMillis, ICountDownCallback callback) {
        stopTimer();
        this.totalMillis = totalMillis;
        this.intervalMillis = intervalMillis;
        callbacks.clear();
        addCountDownCallback(callback);
    }

    public void start() {
        stopTimer();
        finished = false;
        timer = new CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (ICountDownCallback callback : new ArrayList<>(callbacks)) {
                    callback.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                finished = true;
                timer = null;
                for (ICountDownCallback callback : new ArrayList<>(callbacks)) {
                    callback.onFinish();
                }
            }
        };
        timer.start();
    }

    /** Stops the countdown early; no listener is told. */
    public void finish() {
        stopTimer();
        finished = true;
        callbacks.clear();
    }

    public boolean isFinish() {
        return finished;
    }

    public void addCountDownCallback(ICountDownCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCountDownCallback(ICountDownCallback callback) {
        callbacks.remove(callback);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
