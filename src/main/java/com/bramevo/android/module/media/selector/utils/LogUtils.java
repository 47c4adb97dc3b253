package com.bramevo.android.module.media.selector.utils;

import android.util.Log;

/**
 * Log output of the media selector.
 */
public class LogUtils {

    private static final String TAG = "MediaSelector";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
