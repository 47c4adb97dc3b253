/*
 * Sends debug, error, info and verbose lines to Android's Log, using the fixed tag when the caller
 * gives none.
 */
package com.bramevo.android.framework.utils;

import android.util.Log;

/** Log lines of the framework; the one-argument forms log under a common tag. */
public class LogUtils {

    private static final String TAG = "Blued";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text null instead of failing.
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }
}
