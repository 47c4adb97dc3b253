package com.bramevo.android.module.svgaplayer.utils.log;

import android.util.Log;

/**
 * Log output of the SVGA player.
 */
public class LogUtils {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
