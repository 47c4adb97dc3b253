package com.bramevo.android.module.ads.util;

import android.content.Context;
import android.os.PowerManager;

import com.bramevo.android.core.AppInfo;

/**
 * Whether the screen is on: ads are not loaded while it is off (the managers mark the load as
 * pending and retry when the app comes to the foreground).
 */
public class ScreenUtils {
    public static boolean isScreenOn() {
        PowerManager powerManager = (PowerManager) AppInfo.getAppContext().getSystemService(Context.POWER_SERVICE);
        return powerManager == null || powerManager.isInteractive();
    }
}
