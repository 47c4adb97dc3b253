package com.dalsano.android.ads.util;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.bramevo.android.core.AppInfo;

/**
 * Device checks of the Boom ads.
 */
public class BoomUtils {
    /** Whether an installed app can open the intent. */
    public static boolean canHandleIntent(Intent intent) {
        PackageManager pm = AppInfo.getAppContext().getPackageManager();
        return pm != null && !pm.queryIntentActivities(intent, 0).isEmpty();
    }
}
