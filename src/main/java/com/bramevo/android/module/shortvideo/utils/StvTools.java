package com.bramevo.android.module.shortvideo.utils;

import java.util.Locale;

/** Small helpers of the short video pages. */
public class StvTools {

    /** A time in ms as minutes and seconds, "mm:ss" (65000 gives "01:05"). */
    public static String getCountDownTextMMSS2(long timeMs) {
        long seconds = Math.max(0, timeMs) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
