/*
 * Formats a string resource with arguments using AppInfo's context, and returns null when there is
 * no context.
 */
package com.bramevo.android.module.ads.util;

import com.bramevo.android.core.AppInfo;

public class ResourceUtils {
    public static String getString(int resId, Object... args) {
        if (AppInfo.getAppContext() == null) {
            return null;
        }
        return AppInfo.getAppContext().getString(resId, args);
    }
}
