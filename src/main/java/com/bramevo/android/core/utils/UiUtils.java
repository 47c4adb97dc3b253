package com.bramevo.android.core.utils;

import android.app.Activity;

public class UiUtils {

    /** True for an activity that is neither finishing nor destroyed. */
    public static boolean isActivityAviable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
