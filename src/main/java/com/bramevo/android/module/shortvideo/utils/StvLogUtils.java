package com.bramevo.android.module.shortvideo.utils;

import android.util.Log;

/** The short video module's debug log. */
public class StvLogUtils {

    private static final String TAG = "ShortVideo";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
