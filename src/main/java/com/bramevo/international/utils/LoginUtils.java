package com.bramevo.international.utils;

import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;

/** Helpers around the login result that an account keeps. */
public class LoginUtils {

    /**
     * The login result from the JSON that an account row keeps; an empty result when the row
     * keeps none or it does not parse, so callers always get one.
     */
    public static BluedLoginResult getLoginResultForV1(String loginResult) {
        if (!TextUtils.isEmpty(loginResult)) {
            try {
                BluedLoginResult result = AppInfo.getGson().fromJson(loginResult, BluedLoginResult.class);
                if (result != null) {
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new BluedLoginResult();
    }
}
