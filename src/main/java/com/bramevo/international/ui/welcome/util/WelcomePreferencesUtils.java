package com.bramevo.international.ui.welcome.util;

import com.bramevo.international.utils.PreferencesUtils;

/**
 * Preferences of the start: the first-open mark, the Korean start notice, the new-user guides
 * already shown and the time the splash ad last showed. All are device-wide.
 */
public class WelcomePreferencesUtils {

    public static final String APP_FIRST_OPEN = "app_first_open";
    public static final String KR_START_PREFERENCE = "kr_start_preference";
    public static final String NEW_GUIDE_SHOW_ALL = "new_guide_show_all_";
    public static final String AD_SPLASH_SHOW_TIME = "ad_splash_show_time";

    public static boolean getAPP_FIRST_OPEN() {
        return PreferencesUtils.getShare_pf_default().getBoolean(APP_FIRST_OPEN, false);
    }

    public static void setAPP_FIRST_OPEN(boolean opened) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(APP_FIRST_OPEN, opened).apply();
    }

    /** Whether the Korean start notice was accepted. */
    public static boolean getKR_START_PREFERENCE() {
        return PreferencesUtils.getShare_pf_default().getBoolean(KR_START_PREFERENCE, false);
    }

    /** Marks the Korean start notice as accepted. */
    public static void setKR_START_PREFERENCE() {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(KR_START_PREFERENCE, true).apply();
    }

    /** Whether the guide of a page (by its tag) has not been shown yet. */
    public static boolean isShowGuide(String fromTag) {
        return !PreferencesUtils.getShare_pf_default().getBoolean(NEW_GUIDE_SHOW_ALL + fromTag, false);
    }

    /** Marks the guide of a page (by its tag) as shown. */
    public static void setNEW_GUIDE_SHOW_ALL(String fromTag) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(NEW_GUIDE_SHOW_ALL + fromTag, true).apply();
    }

    /** When the splash ad last showed, in ms since the epoch; 0 before the first. */
    public static long getAdSplashShowTime() {
        return PreferencesUtils.getShare_pf_default().getLong(AD_SPLASH_SHOW_TIME, 0);
    }

    public static void setAdSplashShowTime(long time) {
        PreferencesUtils.getShare_pf_default().edit().putLong(AD_SPLASH_SHOW_TIME, time).apply();
    }
}
