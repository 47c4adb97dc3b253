package com.bramevo.international.ui.fcm;

import com.bramevo.international.utils.PreferencesUtils;

/** The Firebase push token kept on the device, and when it was last received. */
public class FCMPreferencesUtils {

    public static final String FCM_NEW_TOKEN = "fcm_new_token";
    public static final String FCM_NEW_TOKEN_TIME = "fcm_new_token_time";

    public static String getFCM_NEW_TOKEN() {
        return PreferencesUtils.getShare_pf_default().getString(FCM_NEW_TOKEN, "");
    }

    /** Keeps the token with the time it came, which says when to ask for a fresh one. */
    public static void setFCM_NEW_TOKEN(String token) {
        PreferencesUtils.getShare_pf_default().edit()
                .putString(FCM_NEW_TOKEN, token)
                .putLong(FCM_NEW_TOKEN_TIME, System.currentTimeMillis())
                .apply();
    }

    public static long getFCM_NEW_TOKEN_TIME() {
        return PreferencesUtils.getShare_pf_default().getLong(FCM_NEW_TOKEN_TIME, 0L);
    }
}
