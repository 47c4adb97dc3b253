package com.bramevo.international.ui.login_register.util;

import com.bramevo.international.utils.PreferencesUtils;

/**
 * Login and register settings kept on the device: the account being bound (added to the account
 * list at logout), the download address for Indonesia, when a free boost was taken, the app's
 * reopen time and whether the reopen event was sent.
 */
public class LoginRegisterPreferencesUtils {

    public static final String BINDING_ACCOUNT = "binding_account";
    public static final String BINDING_ACCOUNT_TYPE = "binding_account_type";
    public static final String IN_DOWN_URL = "in_down_url";
    public static final String BOOST_GET_FREE_TIME = "boost_get_free_time";
    public static final String APP_OPEN_AGAIN_TIME = "app_open_again_time";
    public static final String APP_OPEN_AGAIN_TIME_ENABLE = "app_open_again_time_enable";

    public static String getBINDING_ACCOUNT() {
        return PreferencesUtils.getShare_pf_default().getString(BINDING_ACCOUNT, "");
    }

    public static void setBINDING_ACCOUNT(String account) {
        PreferencesUtils.getShare_pf_default().edit().putString(BINDING_ACCOUNT, account).apply();
    }

    public static int getBINDING_ACCOUNT_TYPE() {
        return PreferencesUtils.getShare_pf_default().getInt(BINDING_ACCOUNT_TYPE, 0);
    }

    public static void setBINDING_ACCOUNT_TYPE(int type) {
        PreferencesUtils.getShare_pf_default().edit().putInt(BINDING_ACCOUNT_TYPE, type).apply();
    }

    public static String getIN_DOWN_URL() {
        return PreferencesUtils.getShare_pf_default().getString(IN_DOWN_URL, "");
    }

    public static void setIN_DOWN_URL(String url) {
        PreferencesUtils.getShare_pf_default().edit().putString(IN_DOWN_URL, url).apply();
    }

    public static long getBOOST_GET_FREE_TIME() {
        return PreferencesUtils.getShare_pf_default().getLong(BOOST_GET_FREE_TIME, 0L);
    }

    public static void setBOOST_GET_FREE_TIME(long time) {
        PreferencesUtils.getShare_pf_default().edit().putLong(BOOST_GET_FREE_TIME, time).apply();
    }

    public static long getAPP_OPEN_AGAIN_TIME() {
        return PreferencesUtils.getShare_pf_default().getLong(APP_OPEN_AGAIN_TIME, 0L);
    }

    public static void setAPP_OPEN_AGAIN_TIME(long time) {
        PreferencesUtils.getShare_pf_default().edit().putLong(APP_OPEN_AGAIN_TIME, time).apply();
    }

    public static boolean getAPP_OPEN_AGAIN_TIME_ENABLE() {
        return PreferencesUtils.getShare_pf_default().getBoolean(APP_OPEN_AGAIN_TIME_ENABLE, false);
    }

    /** One way: once the reopen event went out it is not sent again. */
    public static void setAPP_OPEN_AGAIN_TIME_ENABLE() {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(APP_OPEN_AGAIN_TIME_ENABLE, true).apply();
    }
}
