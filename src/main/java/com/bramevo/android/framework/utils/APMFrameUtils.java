package com.bramevo.android.framework.utils;

import android.util.Log;

/** Reports of failures in outside services (app performance monitoring): they go to the log. */
public class APMFrameUtils {

    private static final APMFrameUtils INSTANCE = new APMFrameUtils();

    public static APMFrameUtils getInstance() {
        return INSTANCE;
    }

    /** A failure of the service named by url, with its code and message. */
    public void apmThreeError(String url, int code, String message) {
        Log.w("APM", url + " " + code + " " + message);
    }
}
