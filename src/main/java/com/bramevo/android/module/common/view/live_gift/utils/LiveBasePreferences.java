/*
 * Stores one boolean under the first_charge key in the app's default SharedPreferences, which are
 * fetched from the app context on first use and cached in a static field.
 */
package com.bramevo.android.module.common.view.live_gift.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bramevo.android.core.AppInfo;

public class LiveBasePreferences {

    public static SharedPreferences common_pf;

    public static final String FIRST_CHARGE = "first_charge";

    public static SharedPreferences getCommonPf() {
        if (common_pf == null) {
            common_pf = PreferenceManager.getDefaultSharedPreferences(AppInfo.getAppContext());
        }
        return common_pf;
    }

    public static void putFirstCharge(boolean limit) {
        // commit writes synchronously and blocks until done; its boolean result is discarded.
        getCommonPf().edit().putBoolean(FIRST_CHARGE, limit).commit();
    }

    public static boolean getFirstCharge() {
        // Returns false when the key was never written.
        return getCommonPf().getBoolean(FIRST_CHARGE, false);
    }

}
