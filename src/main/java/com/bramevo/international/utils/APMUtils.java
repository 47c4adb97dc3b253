package com.bramevo.international.utils;

import android.util.Log;

/**
 * Reports how calls to outside services went (app performance monitoring), each named by an
 * app:// address such as "app://qiniu.upload.image": they go to the log.
 */
public class APMUtils {

    private static final APMUtils INSTANCE = new APMUtils();

    public static APMUtils getInstance() {
        return INSTANCE;
    }

    public void apmThreeSuccess(String url) {
        Log.i("APM", url + " ok");
    }

    /** A failure of the service named by url, with its code and message. */
    public void apmThreeError(String url, int code, String message) {
        Log.w("APM", url + " " + code + " " + message);
    }
}
