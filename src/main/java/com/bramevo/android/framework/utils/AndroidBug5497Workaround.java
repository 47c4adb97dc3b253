package com.bramevo.android.framework.utils;

import android.app.Activity;

/**
 * Keeps a full-screen page's content above the soft keyboard, which the window's resize mode
 * does not do there (Android issue 5497).
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        KeyboardUtils.fixAndroidBug5497(activity);
    }
}
