package com.bramevo.international.app;

import android.os.SystemClock;

/** Marks the points of the process start: when FirstRunProvider was created. */
public class EventRecordThread {

    /** SystemClock.elapsedRealtime() when FirstRunProvider was created; 0 before. */
    private static volatile long firstRunProviderCreateTime;

    public static void setFirstRunProviderCreate() {
        firstRunProviderCreateTime = SystemClock.elapsedRealtime();
    }
}
