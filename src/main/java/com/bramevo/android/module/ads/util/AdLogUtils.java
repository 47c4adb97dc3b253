package com.bramevo.android.module.ads.util;

import android.util.Log;

/** The ads module's log, written only while it is enabled (the app turns it off at start). */
public class AdLogUtils {

    private static volatile boolean logEnable = true;

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static void d(String tag, String msg) {
        if (logEnable) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (logEnable) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
