package com.bramevo.android.module.i1v1.utils;

/**
 * Date helpers of the 1v1 module.
 */
public class DateUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** Whole days (24 hours each) from startMillis to endMillis; negative when end is earlier. */
    public static long daysBetween(long startMillis, long endMillis) {
        return (endMillis - startMillis) / DAY_MILLIS;
    }
}
