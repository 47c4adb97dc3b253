package com.bramevo.international.ui.login_register.util;

import com.bramevo.international.ui.login_register.model.PassportConfig;
import com.bramevo.international.utils.PreferencesUtils;

/**
 * Login and register settings kept on the device: the account being bound (added to the account
 * list at logout), the download address for Indonesia, when a free boost was taken, the app's
 * reopen time and whether the reopen event was sent; the passport configuration (PC_*) that the
 * sign-in page fetched, whether a new registration shows the guide, when the user registered.
 */
public class LoginRegisterPreferencesUtils {

    public static final String BINDING_ACCOUNT = "binding_account";
    public static final String BINDING_ACCOUNT_TYPE = "binding_account_type";
    public static final String IN_DOWN_URL = "in_down_url";
    public static final String BOOST_GET_FREE_TIME = "boost_get_free_time";
    public static final String APP_OPEN_AGAIN_TIME = "app_open_again_time";
    public static final String APP_OPEN_AGAIN_TIME_ENABLE = "app_open_again_time_enable";
    public static final String PC_LOGIN_LOGO = "pc_login_logo";
    public static final String PC_LOGIN_SLOGAN = "pc_login_slogan";
    public static final String PC_IS_HIDDEN_TERMS = "pc_is_hidden_terms";
    public static final String PC_NEED_AVATAR = "pc_need_avatar";
    public static final String PC_NEED_HEIGHT_WEIGHT = "pc_need_height_weight";
    public static final String PC_REG_OPTION = "pc_reg_option";
    public static final String PC_COUNTRY = "pc_country";
    public static final String REG_PHONE_ENTER = "reg_phone_enter";
    public static final String LAST_LOGIN_TYPE = "last_login_type";
    public static final String REGISTER_SHOW_GUIDE = "register_show_guide";
    public static final String USER_REGIST_TIMESTAMP = "user_regist_timestamp";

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

    /** Keeps the passport configuration that the server answered, for the pages that read it. */
    public static void setPassportConfig(PassportConfig config) {
        if (config == null) {
            return;
        }
        PreferencesUtils.getShare_pf_default().edit()
                .putString(PC_LOGIN_LOGO, config.login_img)
                .putString(PC_LOGIN_SLOGAN, config.login_slogan)
                .putInt(PC_IS_HIDDEN_TERMS, config.is_hidden_terms)
                .putInt(PC_NEED_AVATAR, config.need_avatar)
                .putInt(PC_NEED_HEIGHT_WEIGHT, config.need_height_weight)
                .putString(PC_REG_OPTION, config.reg_option)
                .putInt(PC_COUNTRY, config.country)
                .putInt(REG_PHONE_ENTER, config.reg_phone_enter)
                .putString(LAST_LOGIN_TYPE, config.last_login_type)
                .apply();
    }

    public static String getPC_LOGIN_LOGO() {
        return PreferencesUtils.getShare_pf_default().getString(PC_LOGIN_LOGO, "");
    }

    public static String getPC_LOGIN_SLOGAN() {
        return PreferencesUtils.getShare_pf_default().getString(PC_LOGIN_SLOGAN, "");
    }

    public static int getPC_IS_HIDDEN_TERMS() {
        return PreferencesUtils.getShare_pf_default().getInt(PC_IS_HIDDEN_TERMS, 0);
    }

    public static int getPC_NEED_AVATAR() {
        return PreferencesUtils.getShare_pf_default().getInt(PC_NEED_AVATAR, 0);
    }

    public static int getPC_NEED_HEIGHT_WEIGHT() {
        return PreferencesUtils.getShare_pf_default().getInt(PC_NEED_HEIGHT_WEIGHT, 0);
    }

    /** The option page that registration shows; "role" until the server names another. */
    public static String getPC_REG_OPTION() {
        String option = PreferencesUtils.getShare_pf_default().getString(PC_REG_OPTION, null);
        return option == null || option.isEmpty() ? "role" : option;
    }

    /** The user's country group from the passport configuration (3: the minimum age is 19). */
    public static int getCountry() {
        return PreferencesUtils.getShare_pf_default().getInt(PC_COUNTRY, 0);
    }

    public static int getREG_PHONE_ENTER() {
        return PreferencesUtils.getShare_pf_default().getInt(REG_PHONE_ENTER, 0);
    }

    /** The way this device last logged in (facebook, google, x), as the passport config says. */
    public static String getLastLoginType() {
        return PreferencesUtils.getShare_pf_default().getString(LAST_LOGIN_TYPE, "");
    }

    public static boolean getREGISTER_SHOW_GUIDE() {
        return PreferencesUtils.getShare_pf_default().getBoolean(REGISTER_SHOW_GUIDE, false);
    }

    public static void setREGISTER_SHOW_GUIDE(boolean show) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(REGISTER_SHOW_GUIDE, show).apply();
    }

    public static void setUSER_REGIST_TIMESTAMP(long time) {
        PreferencesUtils.getShare_pf_default().edit().putLong(USER_REGIST_TIMESTAMP, time).apply();
    }
}
