/*
 * Reports the app's current locale: the first locale of the application's resource configuration,
 * or the JVM default before AppInfo.init.
 */
package com.bramevo.android.core;

import java.util.Locale;

/** The locale the app shows its texts in. */
public class BlueAppLocal {

    public static Locale getDefault() {
        if (AppInfo.getAppContext() != null) {
            return AppInfo.getAppContext().getResources().getConfiguration().getLocales().get(0);
        }
        return Locale.getDefault();
    }

    public static String getLanguage() {
        return getDefault().getLanguage();
    }

    public static String getCountry() {
        return getDefault().getCountry();
    }

    public static boolean isZh() {
        // Compares only the language, so zh_CN and zh_TW both count.
        return "zh".equals(getLanguage());
    }
}
