package com.bramevo.android.framework.utils;

import android.os.Looper;

import com.bramevo.android.core.AppInfo;

/** The UI thread: running on it later, and asking whether the caller is on it. */
public class ThreadUtils {

    public static void postInUIThreadDelayed(Runnable runnable, long delayMillis) {
        AppInfo.getUIHandler().postDelayed(runnable, delayMillis);
    }

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
