/*
 * Gives the app-wide Application taken from the shared app context, and passes the right-to-left
 * question on to UiUtils.
 */
package com.bramevo.android.framework.utils;

import android.app.Application;
import android.content.Context;

import com.bramevo.android.core.AppInfo;

/** The running application and app-wide display facts. */
public class AppUtils {

    public static Application getApplication() {
        Context context = AppInfo.getAppContext();
        // Null when the context is missing or is not the Application itself.
        return context instanceof Application ? (Application) context : null;
    }

    public static boolean isRtl() {
        return UiUtils.isRtl();
    }
}
