package com.bramevo.android.core.utils;

/** Logging that is written only while the app is debuggable; each call returns the bytes written (0 when not). */
public class Log {

    private static boolean enabled() {
        return com.bramevo.android.core.AppInfo.isDebuging();
    }

    public static int v(String tag, String msg, Throwable tr) {
        if (enabled()) {
            return android.util.Log.v(tag, String.valueOf(msg), tr);
        }
        return 0;
    }

    public static int d(String tag, String msg) {
        if (enabled()) {
            return android.util.Log.d(tag, String.valueOf(msg));
        }
        return 0;
    }

    public static int d(String tag, String msg, Throwable tr) {
        if (enabled()) {
            return android.util.Log.d(tag, String.valueOf(msg), tr);
        }
        return 0;
    }

    public static int i(String tag, String msg) {
        if (enabled()) {
            return android.util.Log.i(tag, String.valueOf(msg));
        }
        return 0;
    }

    public static int i(String tag, String msg, Throwable tr) {
        if (enabled()) {
            return android.util.Log.i(tag, String.valueOf(msg), tr);
        }
        return 0;
    }

    public static int w(String tag, String msg) {
        if (enabled()) {
            return android.util.Log.w(tag, String.valueOf(msg));
        }
        return 0;
    }

    public static int w(String tag, String msg, Throwable tr) {
        if (enabled()) {
            return android.util.Log.w(tag, String.valueOf(msg), tr);
        }
        return 0;
    }

    public static int e(String tag, String msg) {
        if (enabled()) {
            return android.util.Log.e(tag, String.valueOf(msg));
        }
        return 0;
    }

    public static int e(String tag, String msg, Throwable tr) {
        if (enabled()) {
            return android.util.Log.e(tag, String.valueOf(msg), tr);
        }
        return 0;
    }
}
