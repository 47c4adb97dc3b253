/*
 * Reads and writes the ad module's saved values: the interstitial show time, the last splash id,
 * the splash interval, and the splash ad data with its extra. Each value lives in an
 * AdSharedPreferences store named "sf_ad_module", and every call opens that store anew. The
 * context comes from AppInfo, or from AppUtils' application when AppInfo has none. The
 * last-splash-id key has AppInfo.versionName appended, so each app version keeps its own value.
 */
package com.bramevo.android.module.ads.util;

import android.content.Context;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.AppUtils;

public class AdPreferencesUtils {


    /**
     * AppInfo's context wins; the AppUtils application is used only when AppInfo returns null.
     */
    public static Context getContext() {
        Context c = AppInfo.getAppContext();
        return c == null ? AppUtils.getApplication() : c;
    }

    public static AdSharedPreferences getPreferences(String name, int mode) {
        return AdSharedPreferences.getSharedPreferences(getContext(), name, mode);
    }

    public static long getInterstitialAdShowTime() {
        return getPreferences("sf_ad_module", Context.MODE_PRIVATE).getLong("INTERSTITIAL_AD_SHOW_TIME", 0);
    }

    public static String getLAST_SPLASH_ID() {
        // Because the key carries versionName, this returns "" after a version change until
        // setLAST_SPLASH_ID writes again.
        return getPreferences("sf_ad_module", Context.MODE_PRIVATE).getString("LAST_SPLASH_ID" + AppInfo.versionName, "");
    }

    /**
     * 开屏广告发送时间间隔，无需分版本
     */

    public static float getSPLASH_NEXT_INTERVAL() {
        return getPreferences("sf_ad_module", Context.MODE_PRIVATE).getFloat("SPLASH_NEXT_INTERVAL_FLOAT", 0);
    }


    /**
     * Both splash data getters default to null, so callers can tell that nothing is stored yet.
     */
    public static String getSplashAdData() {
        return getPreferences("sf_ad_module", Context.MODE_PRIVATE).getString("SPLASH_AD_DATA", null);
    }

    public static String getSplashAdDataExtra() {
        return getPreferences("sf_ad_module", Context.MODE_PRIVATE).getString("SPLASH_AD_DATA_EXTRA", null);
    }

    public static void setInterstitialAdShowTime(long time) {
        // When MMKV is enabled, putLong has already stored the value and apply() does nothing.
        getPreferences("sf_ad_module", Context.MODE_PRIVATE).edit().putLong("INTERSTITIAL_AD_SHOW_TIME", time).apply();
    }

    public static void setLAST_SPLASH_ID(String id) {
        getPreferences("sf_ad_module", Context.MODE_PRIVATE).edit().putString("LAST_SPLASH_ID" + AppInfo.versionName, id).apply();
    }

    public static void setSPLASH_NEXT_INTERVAL(float value) {
        getPreferences("sf_ad_module", Context.MODE_PRIVATE).edit().putFloat("SPLASH_NEXT_INTERVAL_FLOAT", value).apply();
    }

    public static void setSplashAdData(String data) {
        AdLogUtils.d("blued_ad_", "setSplashAdData() | " + data);
        getPreferences("sf_ad_module", Context.MODE_PRIVATE).edit().putString("SPLASH_AD_DATA", data).apply();
    }

    public static void setSplashAdDataExtra(String data) {
        AdLogUtils.d("blued_ad_", "setSplashAdData() | " + data);
        getPreferences("sf_ad_module", Context.MODE_PRIVATE).edit().putString("SPLASH_AD_DATA_EXTRA", data).apply();
    }


}
