package com.bramevo.android.framework.utils;

import android.os.SystemClock;
import android.util.SparseArray;

/**
 * Guards against double taps: a click on the same id within the interval of the last accepted one
 * is reported as fast, and only an accepted click starts a new interval.
 */
public class ClickUtils {

    private static final long DEFAULT_INTERVAL = 500L;
    private static final int NO_ID = Integer.MIN_VALUE;
    private static final SparseArray<Long> lastClickTimes = new SparseArray<>();

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(NO_ID, DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick(int id) {
        return isFastDoubleClick(id, DEFAULT_INTERVAL);
    }

    public static synchronized boolean isFastDoubleClick(int id, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(id);
        if (last != null && now - last >= 0 && now - last < interval) {
            return true;
        }
        lastClickTimes.put(id, now);
        return false;
    }
}
