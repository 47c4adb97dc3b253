package com.bramevo.international.ui.boost.util;

import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.PreferencesUtils;

/** Per-user boost settings kept in the default shared preferences. */
public class BoostPreferencesUtils {

    /** Whether the "boost finished" window still has to be shown. */
    public static boolean isNeedPopBoostFinishWindow() {
        return PreferencesUtils.getShare_pf_default()
                .getBoolean(UserInfo.getInstance().getUserId() + "boost_need_pop_finish_window", false);
    }

    public static void setNeedPopBoostFinishWindow(boolean need) {
        PreferencesUtils.getShare_pf_default().edit()
                .putBoolean(UserInfo.getInstance().getUserId() + "boost_need_pop_finish_window", need)
                .apply();
    }

    /** The pay method last chosen on the boost pay page (1 or 2; 0 before any choice). */
    public static int getSelectBoostPayStyle() {
        return PreferencesUtils.getShare_pf_default()
                .getInt(UserInfo.getInstance().getUserId() + "boost_select_pay_style", 0);
    }

    public static void setSelectBoostPayStyle(int style) {
        PreferencesUtils.getShare_pf_default().edit()
                .putInt(UserInfo.getInstance().getUserId() + "boost_select_pay_style", style)
                .apply();
    }

}
