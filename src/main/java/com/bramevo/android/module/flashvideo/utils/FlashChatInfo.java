package com.bramevo.android.module.flashvideo.utils;

import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.flashvideo.R;

import java.util.Locale;

/**
 * What the flash video module takes from the app: the hosts, the own avatar and whether a live
 * room or 1v1 call is on (through the CallBack the app sets), plus the texts of a user card.
 */
public class FlashChatInfo {

    /** The app's side, set by the app at start; null until then (the flash chat page then closes). */
    public interface CallBack {
        String getHttpHost();

        String getHttpHostPay();

        String getUserIcon();

        boolean isInLiveRoom();

        boolean isIn1V1();
    }

    private static final FlashChatInfo INSTANCE = new FlashChatInfo();

    public CallBack callBack;

    public static FlashChatInfo getInstance() {
        return INSTANCE;
    }

    public String getHttpHost() {
        return callBack == null ? "" : callBack.getHttpHost();
    }

    public String getHttpHostPay() {
        return callBack == null ? "" : callBack.getHttpHostPay();
    }

    public String getUserIcon() {
        return callBack == null ? null : callBack.getUserIcon();
    }

    public boolean isInLiveRoom() {
        return callBack != null && callBack.isInLiveRoom();
    }

    public boolean isIn1V1() {
        return callBack != null && callBack.isIn1V1();
    }

    /** Length as the input limits count it: a non-ASCII character counts twice. */
    public int getEdittextLengthForLanguage(String text) {
        return StringUtils.getEdittextLength(text);
    }

    /** "175" as "175cm"; empty when not set. */
    public String getHeightString(String height) {
        return TextUtils.isEmpty(height) ? "" : height + "cm";
    }

    /** "70" as "70kg"; empty when not set. */
    public String getWeightString(String weight) {
        return TextUtils.isEmpty(weight) ? "" : weight + "kg";
    }

    /** The role value ("0", "0.25", "0.5", "0.75", "1") as its name; anything else is "no role". */
    public String getRoleString(String role) {
        int res;
        if ("0".equals(role)) {
            res = R.string.info_role_0;
        } else if ("0.25".equals(role)) {
            res = R.string.info_role_025;
        } else if ("0.5".equals(role)) {
            res = R.string.info_role_05;
        } else if ("0.75".equals(role)) {
            res = R.string.info_role_075;
        } else if ("1".equals(role)) {
            res = R.string.info_role_1;
        } else {
            res = R.string.info_role_no;
        }
        return AppInfo.getAppContext().getString(res);
    }

    /** A country code ("US") as its name in the current language; empty when not a country. */
    public String getCountryName(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        String nation = code.split("_")[0].toUpperCase(Locale.ROOT);
        for (String iso : Locale.getISOCountries()) {
            if (iso.equals(nation)) {
                return new Locale("", nation).getDisplayCountry();
            }
        }
        return "";
    }
}
