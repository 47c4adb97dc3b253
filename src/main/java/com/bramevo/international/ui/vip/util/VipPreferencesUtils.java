/*
 * Keeps per-account VIP settings, offer timers and dialog gates in the app's default shared
 * preferences, with every key prefixed by the current user id so that accounts on one device read
 * separate values. Writers use apply, so the value is visible to the next read at once while the
 * disk write happens in the background. Getters fall back to false, 0, "0-100", "" or 1 when
 * nothing is stored yet. setVipConfig fills most keys from one server model in a single batch. Two
 * one-hour countdowns run from stored start times, two dialog gates allow one showing per elapsed
 * day, and a counter resets with the calendar date.
 */
package com.bramevo.international.ui.vip.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bramevo.android.statistics.BluedStatistics;
import com.bramevo.international.ui.vip.model.VipConfigModel;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.PreferencesUtils;

public class VipPreferencesUtils {

    public static void setVipGrade(int grade) {
        // The key is the user id followed directly by the suffix, so reads only find this value
        // while the same user is logged in.
        PreferencesUtils.getShare_pf_default().edit()
                .putInt(UserInfo.getInstance().getUserId() + "vip_grade", grade)
                .apply();

        // The grade is also pushed to statistics as a string, matching what setVipConfig does, so
        // analytics follow whichever path last set the grade.
        BluedStatistics.getCommon().setVipType(String.valueOf(grade));

    }

    public static int getVipGrade() {
        // Returns 0 for a user whose grade was never stored, for example before any config has
        // been saved.
        return PreferencesUtils.getShare_pf_default()
                .getInt(UserInfo.getInstance().getUserId() + "vip_grade", 0);
    }

    public static int getVipRank() {
        // No single setter writes this key; only setVipConfig fills it, from the model's
        // vip_exp_lvl.
        return PreferencesUtils.getShare_pf_default()
                .getInt(UserInfo.getInstance().getUserId() + "vip_rank" , 0);
    }

    public static void setIsFreeMark(boolean isFreeMark) {
        // Shares the "is_filter_ads" key with setVipConfig, so whichever of the two runs last
        // decides the value.
        PreferencesUtils.getShare_pf_default().edit()
                .putBoolean(UserInfo.getInstance().getUserId() + "is_filter_ads", isFreeMark)
                .apply();
    }

    public static boolean isFreeMark() {
        return PreferencesUtils.getShare_pf_default()
                .getBoolean(UserInfo.getInstance().getUserId() + "is_filter_ads", false);
    }

    public static void setIsTracelessAccess(boolean isTracelessAccess) {
        PreferencesUtils.getShare_pf_default().edit()
                .putBoolean(UserInfo.getInstance().getUserId() + "is_traceless_access", isTracelessAccess)
                .apply();
    }

    public static boolean isTracelessAccess() {
        return PreferencesUtils.getShare_pf_default()
                .getBoolean(UserInfo.getInstance().getUserId() + "is_traceless_access", false);
    }

    public static void setStealthDistance(String distance) {
        // Any value that is empty or has no hyphen is replaced, for example "50" becomes "0-100"
        // while "10-200" is kept. setVipConfig applies the same rule, so both writers store a
        // hyphenated value.
        if (TextUtils.isEmpty(distance) || !distance.contains("-")) {
            distance = "0-100";
        }
        PreferencesUtils.getShare_pf_default().edit()
                .putString(UserInfo.getInstance().getUserId() + "stealth_distance", distance)
                .apply();
    }

    public static String getStealthDistance() {
        // The default matches the fallback used on write, so callers always get a hyphenated
        // string from this getter.
        return PreferencesUtils.getShare_pf_default()
                .getString(UserInfo.getInstance().getUserId() + "stealth_distance", "0-100");
    }

    public static void setIsHideLastOperate(boolean isHideLastOperate) {
        PreferencesUtils.getShare_pf_default().edit()
                .putBoolean(UserInfo.getInstance().getUserId() + "is_hide_last_operate", isHideLastOperate)
                .apply();
    }

    public static boolean isHideLastOperate() {
        return PreferencesUtils.getShare_pf_default()
                .getBoolean(UserInfo.getInstance().getUserId() + "is_hide_last_operate", false);
    }

    public static void setIsHideDistance(boolean isHideDistance) {
        // setVipConfig fills this same key from the model field is_hide_distance_heesay.
        PreferencesUtils.getShare_pf_default().edit()
                .putBoolean(UserInfo.getInstance().getUserId() + "is_hide_distance", isHideDistance)
                .apply();
    }

    public static boolean isHideDistance() {
        return PreferencesUtils.getShare_pf_default()
                .getBoolean(UserInfo.getInstance().getUserId() + "is_hide_distance", false);
    }

    public static void setIsInvisibleAll(boolean isInvisibleAll) {
        PreferencesUtils.getShare_pf_default().edit()
                .putBoolean(UserInfo.getInstance().getUserId() + "is_invisible_all", isInvisibleAll)
                .apply();
    }

    public static boolean isInvisibleAll() {
        return PreferencesUtils.getShare_pf_default()
                .getBoolean(UserInfo.getInstance().getUserId() + "is_invisible_all", false);
    }

    public static void setIsShowStealthWindow(boolean isShowStealthWindow) {
        PreferencesUtils.getShare_pf_default().edit()
                .putBoolean(UserInfo.getInstance().getUserId() + "is_show_stealth_window", isShowStealthWindow)
                .apply();
    }

    public static boolean isShowStealthWindow() {
        return PreferencesUtils.getShare_pf_default()
                .getBoolean(UserInfo.getInstance().getUserId() + "is_show_stealth_window", false);
    }

    public static void setIsHideVipLook(boolean isHideVipLook) {
        PreferencesUtils.getShare_pf_default().edit()
                .putBoolean(UserInfo.getInstance().getUserId() + "is_hide_vip_look", isHideVipLook)
                .apply();
    }

    public static boolean isHideVipLook() {
        return PreferencesUtils.getShare_pf_default()
                .getBoolean(UserInfo.getInstance().getUserId() + "is_hide_vip_look", false);
    }

    public static void setMsgReadReceipt(boolean isMsgReadReceipt) {
        PreferencesUtils.getShare_pf_default().edit()
                .putBoolean(UserInfo.getInstance().getUserId() + "is_msg_read_receipt", isMsgReadReceipt)
                .apply();
    }

    public static boolean isMsgReadReceipt() {
        return PreferencesUtils.getShare_pf_default()
                .getBoolean(UserInfo.getInstance().getUserId() + "is_msg_read_receipt", false);
    }

    public static void setIsGlobalViewSecretly(boolean isGlobalViewSecretly) {
        PreferencesUtils.getShare_pf_default().edit()
                .putBoolean(UserInfo.getInstance().getUserId() + "is_global_view_secretly", isGlobalViewSecretly)
                .apply();
    }

    public static boolean isGlobalViewSecretly() {
        return PreferencesUtils.getShare_pf_default()
                .getBoolean(UserInfo.getInstance().getUserId() + "is_global_view_secretly", false);
    }

    public static boolean isPayListMode() {
        // No method in this class writes this key, so it reads false here unless something else
        // has stored it.
        return PreferencesUtils.getShare_pf_default()
                .getBoolean(UserInfo.getInstance().getUserId() + "is_pay_list_mode", false);
    }

    /**
     * Starts the one-hour offer shown to a user who cancelled a purchase.
     */
    public static void resetUserPayCancelledCallbackStartTime() {
        // Overwrites any earlier start time, so calling it again restarts the full hour.
        PreferencesUtils.getShare_pf_default().edit()
                .putLong(UserInfo.getInstance().getUserId() + "user_pay_cancelled_callback_start_time", System.currentTimeMillis())
                .apply();
    }

    /**
     * Seconds left of that offer; -1 when it never started or the user is a full VIP, and
     * negative once the hour has passed.
     */
    public static long getUserPayCancelledCallbackTimeLeft() {
        long startTime = PreferencesUtils.getShare_pf_default().getLong(UserInfo.getInstance().getUserId() + "user_pay_cancelled_callback_start_time", 0);
        // A stored 0 means the reset was never called. A full VIP also gets -1 whatever the start
        // time.
        if (startTime != 0 && !VipConfigManager.isFullVip()) {
            // Elapsed milliseconds are cut to whole seconds by integer division. With 1,800,000 ms
            // elapsed the result is 3600 - 1800 = 1800, and with 5,000,000 ms it is 3600 - 5000 =
            // -1400.
            return 60 * 60 - (System.currentTimeMillis() - startTime) / 1000;
        }
        return -1;
    }

    /**
     * The offer dialog shows at most once a day: true when it never showed or a day has passed.
     */
    public static boolean isShowUserPayCancelledCallbackDialogCycle() {
        long showTime = PreferencesUtils.getShare_pf_default().getLong(UserInfo.getInstance().getUserId() + "user_pay_cancelled_callback_dialog_cycle", 0L);
        // The divisor is 86,400,000 ms, and integer division means 23 h 59 min gives 0 (false)
        // while 24 h gives 1 (true). A clock set back before showTime gives a negative quotient
        // and keeps the gate closed.
        return showTime == 0 || (System.currentTimeMillis() - showTime) / (1000 * 60 * 60 * 24) >= 1;
    }

    public static void upShowUserPayCancelledCallbackDialogCycle() {
        // Call this after showing the dialog; the gate above then stays closed for the next 24
        // hours.
        PreferencesUtils.getShare_pf_default().edit()
                .putLong(UserInfo.getInstance().getUserId() + "user_pay_cancelled_callback_dialog_cycle", System.currentTimeMillis())
                .apply();
    }

    public static void setVipConfig(@NonNull VipConfigModel result) {

        // Statistics are updated before the preferences batch, with the same string form used by
        // setVipGrade.
        BluedStatistics.getCommon().setVipType(String.valueOf(result.vip_grade));

        // All keys go into one editor and one apply, so readers in this process never see a
        // half-written config. Each int flag counts as true only when it equals 1, so 0, 2 or -1
        // are all stored as false.
        PreferencesUtils.getShare_pf_default().edit()
                .putInt(UserInfo.getInstance().getUserId() + "vip_grade", result.vip_grade)
                .putInt(UserInfo.getInstance().getUserId() + "vip_rank", result.vip_exp_lvl)
                .putBoolean(UserInfo.getInstance().getUserId() + "is_hide_vip_look", result.is_hide_vip_look == 1)
                .putBoolean(UserInfo.getInstance().getUserId() + "is_filter_ads", result.is_filter_ads == 1)
                .putBoolean(UserInfo.getInstance().getUserId() + "is_traceless_access", result.is_traceless_access == 1)
                .putString(UserInfo.getInstance().getUserId() + "stealth_distance"
                        , (!TextUtils.isEmpty(result.stealth_distance) && result.stealth_distance.contains("-")) ? result.stealth_distance : "0-100")
                .putBoolean(UserInfo.getInstance().getUserId() + "is_hide_last_operate", result.is_hide_last_operate == 1)
                .putBoolean(UserInfo.getInstance().getUserId() + "is_hide_distance", result.is_hide_distance_heesay == 1)
                .putBoolean(UserInfo.getInstance().getUserId() + "is_invisible_all", result.is_invisible_all == 1)
                .putBoolean(UserInfo.getInstance().getUserId() + "is_show_stealth_window", result.is_show_stealth_window == 1)
                .apply();
    }

    public static String getCountDownSkuData() {
        // The string is stored and returned unchanged; an empty string means nothing was saved for
        // this user.
        return PreferencesUtils.getShare_pf_default()
                .getString(UserInfo.getInstance().getUserId() + "COUNTDOWN_SKU_TYPE_DAY", "");
    }

    public static void setCountDownSkuData(String data) {
        PreferencesUtils.getShare_pf_default().edit()
                .putString(UserInfo.getInstance().getUserId() + "COUNTDOWN_SKU_TYPE_DAY", data)
                .apply();
    }

    public static int countDownSkuType() {
        // Returns 1 when no type has been stored.
        return PreferencesUtils.getShare_pf_default()
                .getInt(UserInfo.getInstance().getUserId() + "countdown_sku_type", 1);
    }

    public static void setCountDownSkuType(int data) {
        PreferencesUtils.getShare_pf_default().edit()
                .putInt(UserInfo.getInstance().getUserId() + "countdown_sku_type", data)
                .apply();
    }

    public static void setSkuTypeSource(String type) {
        // The value is stored as given, and a read with nothing stored returns an empty string.
        PreferencesUtils.getShare_pf_default().edit()
                .putString(UserInfo.getInstance().getUserId() + "SKU_TYPE_SOURCE", type)
                .apply();
    }

    public static String getSkuTypeSource() {
        return PreferencesUtils.getShare_pf_default()
                .getString(UserInfo.getInstance().getUserId() + "SKU_TYPE_SOURCE", "");
    }


    /**
     * 周期是否到时间
     */
    public static boolean inShowUserPayCountdownDialogCycle() {
        long curTime = System.currentTimeMillis();
        // This gate uses its own key, so it opens and closes independently of the pay-cancelled
        // dialog gate.
        long showTime = PreferencesUtils.getShare_pf_default().getLong(UserInfo.getInstance().getUserId() + "show_user_vip_count_down_dialog_cycle", 0L);
        // 尚未记录展示时间
        if (showTime == 0) {
            return true;
        } else {
            // Uses the same whole-day integer division as the pay-cancelled gate: 30 hours gives
            // 1, 20 hours gives 0.
            long cycle = (curTime - showTime) / (1000 * 60 * 60 * 24);
            // 过了一天
            return cycle >= 1;
        }
    }

    public static void updateShowUserPayCountdownDialogCycle() {
        // Stamping the current time closes the gate above for the next 24 hours.
        long curTime = System.currentTimeMillis();
        PreferencesUtils.getShare_pf_default().edit()
                .putLong(UserInfo.getInstance().getUserId() + "show_user_vip_count_down_dialog_cycle", curTime)
                .apply();
    }

    public static void resetVipPayCountDownTimeLeft() {
        // This start key is separate from the pay-cancelled offer key, so restarting one countdown
        // leaves the other running.
        PreferencesUtils.getShare_pf_default().edit()
                .putLong(UserInfo.getInstance().getUserId() + "vip_pay_countdown_start_time_v2", System.currentTimeMillis())
                .apply();
    }


    public static long getVipPayCountDownTimeLeft() {
        long startTime = PreferencesUtils.getShare_pf_default().getLong(UserInfo.getInstance().getUserId() + "vip_pay_countdown_start_time_v2", 0);
        // The rule matches the pay-cancelled countdown: no start time, or a full VIP, gives -1.
        if (startTime != 0 && !VipConfigManager.isFullVip()) {
            long countdownSecond = 60 * 60;
            long passTime = (System.currentTimeMillis() - startTime) / 1000;
            // For example, a start 600,000 ms ago gives 3600 - 600 = 3000 seconds left, and past
            // the hour the result turns negative.
            return countdownSecond - passTime;
        } else {
            return -1;
        }
    }

    public static void addUserBeansPayDialogShowCount() {
        // The count starts from 0 unless the stored date is today, which is how the counter resets
        // each day.
        int count = 0;
        String todayDate = DateUtils.getToady();
        String showDate = PreferencesUtils.getShare_pf_default().getString(UserInfo.getInstance().getUserId() + "user_beans_pay_show_date", "");
        // The dates are compared as the strings returned by DateUtils.getToady, so a new day is
        // detected only when that string changes.
        if (showDate != null && showDate.equals(todayDate)) {
            count = PreferencesUtils.getShare_pf_default().getInt(UserInfo.getInstance().getUserId() + "user_beans_pay_show_count", 0);
        } else {
            // On a new day only the date is written here. The stale count is not read and is
            // overwritten below, so yesterday's 5 becomes 1.
            PreferencesUtils.getShare_pf_default().edit()
                    .putString(UserInfo.getInstance().getUserId() + "user_beans_pay_show_date", todayDate)
                    .apply();
        }
        count++;
        // The date and the count go out in separate applies. A same-day call with a stored count
        // of 2 writes 3.
        PreferencesUtils.getShare_pf_default().edit()
                .putInt(UserInfo.getInstance().getUserId() + "user_beans_pay_show_count", count)
                .apply();
    }

    public static int getUserBeansPayDialogShowCount() {
        String todayDate = DateUtils.getToady();
        String showDate = PreferencesUtils.getShare_pf_default().getString(UserInfo.getInstance().getUserId() + "user_beans_pay_show_date", "");
        // A stored count from an earlier day is not cleared; it is treated as 0 until the next add
        // replaces it.
        if (showDate != null && showDate.equals(todayDate)) {
            return PreferencesUtils.getShare_pf_default().getInt(UserInfo.getInstance().getUserId() + "user_beans_pay_show_count", 0);
        }
        return 0;
    }


}
