/*
 * report sends a DayActiveUserProto through Client.send and then calls the listener on the
 * caller's thread.
 */
package com.bramevo.android.statistics.biz;

import com.bramevo.das.dau.DayActiveUserProtos;

/**
 * Daily activity: each move of the app to the foreground or the background is reported and
 * handed to the listener.
 */
public final class Dau {

    public interface OnDauListener {
        void onDau(DayActiveUserProtos.NAME name);
    }

    public static Dau getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static final Dau instance = new Dau();

        public static Dau getInstance() {
            return instance;
        }
    }

    /**
     * Volatile, so a listener set on one thread is seen by report on another; setting null removes
     * it.
     */
    public volatile OnDauListener onDauListener;

    private Dau() {
    }

    public void setOnDauListener(OnDauListener listener) {
        onDauListener = listener;
    }

    public void appSwitchToForeground() {
        report(DayActiveUserProtos.NAME.APP_FOREGROUND);
    }

    public void appSwitchToBackground() {
        report(DayActiveUserProtos.NAME.APP_BACKGROUND);
    }

    public void report(DayActiveUserProtos.NAME name) {
        // The send runs first, whether or not a listener is set.
        Client.getInstance().send(DayActiveUserProtos.DayActiveUserProto.newBuilder().setName(name).build(), 0);
        // Reads the field once into a local, so a listener cleared between the check and the call
        // cannot lead to a call on null.
        OnDauListener listener = onDauListener;
        if (listener != null) {
            listener.onDau(name);
        }
    }
}
