/*
 * Logs through android.util.Log, passing every message through String.valueOf so that a null
 * message prints as "null" instead of throwing. A null or empty tag is replaced by the app tag.
 * The one-argument overloads and the LogJia* helpers all end in the two-argument methods, and the
 * helpers put a topic prefix before the caller's tag.
 */
package com.bramevo.international.utils;

import android.text.TextUtils;
import android.util.Log;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.AppMethods;

/**
 * The app's log: one-argument calls log under the app's tag, the LogJia* family under a topic
 * (common, http, im), and showToastN shows a long toast.
 */
public class LogUtils {

    public static final String TAG = "BluedInternational";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tagOf(tag), String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tagOf(tag), String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tagOf(tag), String.valueOf(msg));
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tagOf(tag), String.valueOf(msg));
    }

    /**
     * Topic helpers build their tag by prefixing: LogJiaHttp("login", m) logs under
     * "LogJiaHttp_login". A null tag gives "LogJiaHttp_null" rather than the fallback tag, because
     * the joined string is never empty.
     */
    public static void LogJia(String msg) {
        d("LogJia", msg);
    }

    public static void LogJiaCommon(String tag, String msg) {
        d("LogJiaCommon_" + tag, msg);
    }

    public static void LogJiaHttp(String tag, String msg) {
        d("LogJiaHttp_" + tag, msg);
    }

    public static void LogJiaIM(String tag, String msg) {
        d("LogJiaIM_" + tag, msg);
    }

    public static void LogLjx(String tag, String msg) {
        d("LogLjx_" + tag, msg);
    }

    /**
     * Resolves the resource through the application context, so no Activity is needed. A resource
     * that resolves to an empty string shows nothing.
     */
    public static void showToastN(int msgResId) {
        showToastN(AppInfo.getAppContext().getString(msgResId));
    }

    public static void showToastN(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        AppMethods.showToast(msg, true);
    }

    private static String tagOf(String tag) {
        return TextUtils.isEmpty(tag) ? TAG : tag;
    }
}
