/*
 * Reads and writes the "mine" page's settings as single keys in the one preferences store that
 * prefs() returns. Each getter gives a fixed default while its key is absent. Every write goes
 * through the put overloads, which apply asynchronously. Some keys end in a group id or user id,
 * so each group or user gets its own entry. Prompts limited to once a day keep a millisecond
 * timestamp and compare it with the current date through isToday.
 */
package com.bramevo.international.ui.mine.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bramevo.international.model.BluedLoginResultVerBinding;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.PreferencesUtils;

import java.util.Calendar;

/**
 * The "mine" page's settings kept on the device: message alerts (sound, vibration, pushes, per
 * group), units, theme, sensitive content, the counts shown on its entries and which guides and
 * prompts were shown.
 */
public class MinePreferencesUtils {

    /**
     * Fetched on every call instead of being held in a field, so each read and write goes to
     * whatever store PreferencesUtils returns at that moment.
     */
    private static SharedPreferences prefs() {
        return PreferencesUtils.getShare_pf_setting();
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * getter called right after sees the new value even before it reaches disk; the four overloads
     * differ only in the typed put they call.
     */
    private static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    private static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    private static void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    private static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    // Message alerts

    public static boolean getCHATVOICE() {
        // The default is true, so chat messages play a sound until the user turns it off; the
        // vibration key below has the same default.
        return prefs().getBoolean("chat_voice", true);
    }

    public static void setCHATVOICE(boolean on) {
        put("chat_voice", on);
    }

    public static boolean getCHATSHAKE() {
        return prefs().getBoolean("chat_shake", true);
    }

    public static void setCHATSHAKE(boolean on) {
        put("chat_shake", on);
    }

    /** Whether a group's messages sound; groups sound unless switched off. */
    public static boolean getGROUP_VOICE(String groupId) {
        // The key is "group_voice_" followed by the id, e.g. id 123 gives "group_voice_123"; a
        // null id becomes "group_voice_null", so all null ids share one entry.
        return prefs().getBoolean("group_voice_" + groupId, true);
    }

    public static void setGROUP_VOICE(String groupId, boolean on) {
        put("group_voice_" + groupId, on);
    }

    /** "FROM_FOLLOW_SYS" (the system's tone), "FROM_FOLLOW_APP" (the app's), "" before a choice. */
    public static String getSOUND_SELECT_WHICH() {
        return prefs().getString("sound_select_which", "");
    }

    public static void setSOUND_SELECT_WHICH(String which) {
        put("sound_select_which", which);
    }

    /** How a video call announces itself: 1 sound, 2 vibration, 3 both. */
    public static int getVideoCallWarning() {
        return prefs().getInt("video_call_warning", 3);
    }

    public static void setVideoCallWarning(int warning) {
        put("video_call_warning", warning);
    }

    public static boolean getPUSHMESSAGE() {
        return prefs().getBoolean("push_message", true);
    }

    public static void setPUSHMESSAGE(boolean on) {
        put("push_message", on);
    }

    public static boolean getMSG_PUSH_PRIVATE_MSG_PUSH() {
        return prefs().getBoolean("msg_push_private_msg_push", true);
    }

    public static void setMSG_PUSH_PRIVATE_MSG_PUSH(boolean on) {
        put("msg_push_private_msg_push", on);
    }

    /** Whether the group alert settings were taken over from the server. */
    public static boolean getGroupRemindOpen() {
        return prefs().getBoolean("group_remind_open", false);
    }

    public static void setGroupRemindOpen(boolean open) {
        put("group_remind_open", open);
    }

    /** Whether strangers' messages go to the message box (the is_strangers_msg setting). */
    public static boolean getStrangerSwitch() {
        // The default is false, so the switch reads as off until setStrangerSwitch stores a value.
        return prefs().getBoolean("stranger_switch", false);
    }

    public static void setStrangerSwitch(boolean on) {
        put("stranger_switch", on);
    }

    /** Whether the stranger messages were fetched from the server for this login. */
    public static void setStrangerMsgRequestServer(boolean requested) {
        put("stranger_msg_request_server", requested);
    }

    // Display

    /** 0 until chosen (then the country decides), 1 cm/kg, 2 ft/lb. */
    public static int getUNIT_SETTING() {
        return prefs().getInt("unit_setting", 0);
    }

    public static void setUNIT_SETTING(int unit) {
        put("unit_setting", unit);
    }

    /** "dark" or "light". */
    public static String getAppThemes() {
        // Whatever string was stored comes back unchanged, so a value other than the two named
        // themes reaches callers as it is.
        return prefs().getString("app_themes", "light");
    }

    public static void setAppThemes(String theme) {
        put("app_themes", theme);
    }

    /** Whether the theme follows the system's dark mode. */
    public static boolean isCOLOR_THEME_SYS() {
        return prefs().getBoolean("color_theme_sys", false);
    }

    /** The theme last applied while following the system; "" before the first. */
    public static String getCOLOR_THEME_LAST() {
        return prefs().getString("color_theme_last", "");
    }

    public static void setCOLOR_THEME_LAST(String theme) {
        put("color_theme_last", theme);
    }

    /** Whether sensitive photos and videos show unblurred. */
    public static boolean getSensitiveContent() {
        return prefs().getBoolean("sensitive_content", false);
    }

    public static void setSensitiveContent(boolean shown) {
        put("sensitive_content", shown);
    }

    public static boolean getPostFeedSwitch() {
        return prefs().getBoolean("post_feed_switch", false);
    }

    public static void setPostFeedSwitch(boolean on) {
        put("post_feed_switch", on);
    }

    public static boolean getShowPostFeedSwitchDialog() {
        return prefs().getBoolean("show_post_feed_switch_dialog", true);
    }

    public static void setShowPostFeedSwitchDialog(boolean show) {
        put("show_post_feed_switch_dialog", show);
    }

    // Counts and times of the entries

    /** Whether the visitor entry was opened, which stops it showing the like count. */
    public static boolean getLikeNumShow() {
        return prefs().getBoolean("like_num_show", false);
    }

    public static void setLikeNumShow(boolean shown) {
        put("like_num_show", shown);
    }

    public static void setNEW_FANS_NUM(int num) {
        put("new_fans_num", num);
    }

    public static void setNEW_FEED_NUM(int num) {
        put("new_feed_num", num);
    }

    public static void setFAMILY_NEW_NUM(int num) {
        put("family_new_num", num);
    }

    public static void setHeeNum(int num) {
        put("hee_num", num);
    }

    public static void setVisitorNum(int num) {
        put("visitor_num", num);
    }

    public static void setVISITOR_NUM_SHOW(int num) {
        put("visitor_num_show", num);
    }

    public static void setVISITOR_TIME_LAST(long time) {
        put("visitor_time_last", time);
    }

    public static void setTAB_LIVE_VOICE_CLICK(int clicks) {
        put("tab_live_voice_click", clicks);
    }

    /**
     * Gives 0 when nothing was stored, so a caller comparing it with a current time sees every
     * event as newer.
     */
    public static long getTIME_LAST_FANS() {
        return prefs().getLong("time_last_fans", 0L);
    }

    public static long getTIME_LAST_FEED_NOTIFY() {
        return prefs().getLong("time_last_feed_notify", 0L);
    }

    public static void setTIME_LAST_FEED_NOTIFY(long time) {
        put("time_last_feed_notify", time);
    }

    public static long getHEE_TIP_TIME() {
        return prefs().getLong("hee_tip_time", 0L);
    }

    public static void setHEE_TIP_TIME(long time) {
        put("hee_tip_time", time);
    }

    public static int getFACE_VERIFICATION_SPLASH_NUM() {
        return prefs().getInt("face_verification_splash_num", 0);
    }

    public static void setFACE_VERIFICATION_SPLASH_NUM(int num) {
        put("face_verification_splash_num", num);
    }

    // Guides and prompts

    public static boolean getCHANGE_ICON_SHOW() {
        return prefs().getBoolean("change_icon_show", false);
    }

    public static boolean getPrivateAlbumGuide() {
        return prefs().getBoolean("private_album_guide", false);
    }

    public static void setPrivateAlbumGuide(boolean shown) {
        put("private_album_guide", shown);
    }

    public static boolean getModifyPrivateAlbumGuide() {
        return prefs().getBoolean("modify_private_album_guide", false);
    }

    public static void setModifyPrivateAlbumGuide(boolean shown) {
        put("modify_private_album_guide", shown);
    }

    /** 0 until the bag was first opened. */
    public static int getPROP_BAG_FIRST() {
        // Reads 0 before the first open and 1 afterwards.
        return prefs().getInt("prop_bag_first", 0);
    }

    public static void setPROP_BAG_FIRST() {
        // Always stores 1, and no method in this class sets the key back to 0, so the first-open
        // state happens once per store.
        put("prop_bag_first", 1);
    }

    public static int getQuitRemindFlag(String uid) {
        // Kept per uid with a default of 0, so each user starts from the same flag.
        return prefs().getInt("quit_remind_flag_" + uid, 0);
    }

    public static void setQuitRemindFlag(String uid, int flag) {
        put("quit_remind_flag_" + uid, flag);
    }

    public static boolean isShowPROFILE_USERINFO_MATCHING_DIALOG(String uid) {
        // Defaults to true, so the dialog shows for a uid until
        // hidePROFILE_USERINFO_MATCHING_DIALOG stores false for it; no method here turns it back
        // on.
        return prefs().getBoolean("profile_userinfo_matching_dialog_" + uid, true);
    }

    public static void hidePROFILE_USERINFO_MATCHING_DIALOG(String uid) {
        put("profile_userinfo_matching_dialog_" + uid, false);
    }

    public static int getShowPROFILE_USERINFO_MATCHING_DIALOG_SHOW_NUMS() {
        // Unlike the show flag above, this count has no uid in its key, so all users on the device
        // share it.
        return prefs().getInt("profile_userinfo_matching_dialog_show_nums", 0);
    }

    public static void savePROFILE_USERINFO_MATCHING_DIALOG_SHOW_NUMS(int nums) {
        put("profile_userinfo_matching_dialog_show_nums", nums);
    }

    public static boolean isShowPROFILE_USER_MODIFY_USERINFO_TIP_DIALOG() {
        return prefs().getBoolean("profile_user_modify_userinfo_tip_dialog", true);
    }

    public static void hidePROFILE_USER_MODIFY_USERINFO_TIP_DIALOG() {
        put("profile_user_modify_userinfo_tip_dialog", false);
    }

    public static int getNUMBER_OF_MAILBOX_BINDING_PROMPTS() {
        return prefs().getInt("number_of_mailbox_binding_prompts", 0);
    }

    public static void setNUMBER_OF_MAILBOX_BINDING_PROMPTS(int count) {
        put("number_of_mailbox_binding_prompts", count);
    }

    public static void setMAILBOX_BINDING_PROMPTS_TIMESTAMP(long time) {
        put("mailbox_binding_prompts_timestamp", time);
    }

    /**
     * 1 when the user should be asked to bind an email: none is bound, they were asked fewer than
     * three times, and not yet today; else 0.
     */
    public static int showMailBoxBindingPrompts() {
        // Reads only: the prompt count and the timestamp change only when callers use
        // setNUMBER_OF_MAILBOX_BINDING_PROMPTS and setMAILBOX_BINDING_PROMPTS_TIMESTAMP after
        // showing the prompt.
        BluedLoginResultVerBinding bindings = UserInfo.getInstance().getLoginUserInfo().getVerified_bindings();
        // A bound email ends the check at once, whatever the count or date; null bindings fall
        // through to the count check.
        if (bindings != null && !TextUtils.isEmpty(bindings.email)) {
            return 0;
        }
        // Once callers have stored a count of 3 or more, the result stays 0 for good.
        if (getNUMBER_OF_MAILBOX_BINDING_PROMPTS() >= 3) {
            return 0;
        }
        // Example: no email, count 2, last prompt yesterday, so isToday is false and the result is
        // 1; the same with a prompt earlier today gives 0; never prompted (timestamp 0) gives 1.
        return isToday(prefs().getLong("mailbox_binding_prompts_timestamp", 0L)) ? 0 : 1;
    }

    /** Whether the locked-avatar warning may show: once a day. */
    public static boolean inShowUserAvatarLockedDialogCycle() {
        // A missing timestamp reads as 0, which isToday treats as not today, so the first check
        // returns true; after updateShowUserAvatarDialogCycle stamps the current time it returns
        // false until the local date changes.
        return !isToday(prefs().getLong("user_avatar_locked_dialog_time", 0L));
    }

    public static void updateShowUserAvatarDialogCycle() {
        put("user_avatar_locked_dialog_time", System.currentTimeMillis());
    }

    private static boolean isToday(long time) {
        // Zero or a negative value means the time was never stored; treating it as not today lets
        // first-time prompts through.
        if (time <= 0) {
            return false;
        }
        // Both Calendars use the device's default time zone, so "today" is the local date; 23:59
        // and 00:01 of the next day fall on different days of the year and give false.
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        // Comparing YEAR as well stops the same day number in two different years, such as day 45
        // of each, from counting as today.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
