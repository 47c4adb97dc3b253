/*
 * Keeps the voice-room feature's small pieces of state in shared preferences, mostly as static
 * getter/setter pairs: one-time guide and hint flags, mute and sound switches, counters,
 * timestamps and JSON strings for background music. Many keys start with the current user id from
 * UserInfo, so each account on the device keeps its own value; the rest are shared by every
 * account on the device. Every setter commits with apply(), which queues the disk write but
 * updates the in-memory values at once, so a getter called right after sees the new value. A few
 * methods compute a decision from stored data: the recommend-dialog cycle, the once-a-day PK tip
 * and the per-day share counter. Most values live in the default preferences file; the generic
 * guide pair uses a separate file.
 */
package com.bramevo.international.ui.voice.utils;

import android.text.TextUtils;

import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.PreferencesUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Key fields that are public and non-final are read at every call, so reassigning one at runtime
 * changes which stored entry the matching getter and setter use.
 */
public class AudioPreferencesUtils {
    //赠送礼物播放音频
    public static String giftVoicePlayKey = "VOICE_GIFT_VOICE_PLAY";
    //显示入房推荐弹窗
    public static String showRecommendDialogImmediatelyKey = "show_recommend_dialog_immediately";
    //用户对房间禁言
    public static String voiceRoomMuteAllKey = "VOICE_ROOM_MUTE_ALL";
    /**
     * Like voiceRoomMuteAllKey, the two user-mute keys below are stored without a user id, so one
     * value is shared by all accounts on the device.
     */
    public static String voiceRoomCancelMuteAllKey = "VOICE_ROOM_CANCEL_MUTE_ALL";
    public static String voiceRoomMuteUserKey = "VOICE_ROOM_MUTE_USER";
    public static String voiceRoomCancelMuteUserKey = "VOICE_ROOM_CANCEL_MUTE_USER";
    //房内声音设置
    public static String voiceRoomSoundKey = "VOICE_ROOM_SOUND";
    public static final String VOICE_LIVE_SHOW_RICH_INVISIBLE = "VOICE_LIVE_SHOW_RICH_INVISIBLE";
    public static final String VOICE_BGM_SETTINGS_VOLUME = "VOICE_BGM_SETTINGS_VOLUME";
    public static final String VOICE_BGM_SETTINGS_MODE = "VOICE_BGM_SETTINGS_MODE";
    //引导
    public static String GUIDE_VOICE_ROOM_GIFT = "GUIDE_VOICE_ROOM_GIFT";
    public static String GUIDE_USER_CARD_GUARD = "GUIDE_USER_CARD_GUARD";
    public static final String ME_SHOW_RICH_INVISIBLE = "ME_SHOW_RICH_INVISIBLE";

    /*
     * 显示房内设置
     * */
    public static String voiceRoomSettingGuideKey = "VOICE_ROOM_SETTING_GUIDE";
    public static String voiceUserCardMuteGuideKey = "VOICE_USER_CARD_MUTE_GUIDE";
    public static String voiceUserCardSeatGuideKey = "VOICE_USER_CARD_SEAT_GUIDE";
    public static String voiceDailyTaskGuideKey = "VOICE_DAILY_TASK_GUIDE";
    public static String voiceDailyTaskShareGuideKey = "VOICE_DAILY_TASK_SHARE_GUIDE";
    public static String voiceDailyTaskShareFollowKey = "VOICE_DAILY_TASK_SHARE_FOLLOW";
    public static String voiceRoomQABubbleKey = "VOICE_ROOM_QA_BUBBLE_SHOWED";
    public static String showFirstGoVoiceKey = "SHOW_FIRST_GO_VOICE";
    //房间推荐弹窗 未点击次数
    public static final String RECOMMEND_DIALOG_NO_CLICKED_COUNT = "recommend_dialog_no_clicked_count";
    public static final String VOICE_SHOW_MANAGER_SETTING_11 = "VOICE_SHOW_MANAGER_SETTING_11";

    /**
     * The caller passes the full new count; nothing is incremented here.
     */
    public static void setRecommendDialogNoClickedCount(int count) {
        PreferencesUtils.getShare_pf_default().edit().putInt(UserInfo.getInstance().getUserId() + RECOMMEND_DIALOG_NO_CLICKED_COUNT, count).apply();
    }

    public static int recommendDialogNoClickedCount() {
        return PreferencesUtils.getShare_pf_default().getInt(UserInfo.getInstance().getUserId() + RECOMMEND_DIALOG_NO_CLICKED_COUNT, 0);
    }

    /**
     * The flag is written before the event is posted, so a subscriber that reads
     * showRecommendDialogImmediately in its handler already sees true; setting false posts
     * nothing.
     */
    public static void setRecommendDialogImmediately(boolean isShow) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(UserInfo.getInstance().getUserId() + showRecommendDialogImmediatelyKey, isShow).apply();
        if (isShow) LiveEventBus.get("key_event_immediately_show_voice_recommend").post(true);
    }

    public static boolean showRecommendDialogImmediately() {
        return PreferencesUtils.getShare_pf_default().getBoolean(UserInfo.getInstance().getUserId() + showRecommendDialogImmediatelyKey, false);
    }

    /**
     * Device-wide key; the getter returns 0 when no uid has been stored.
     */
    public static void setVoicePkInvitedUid(long uid) {
        PreferencesUtils.getShare_pf_default().edit().putLong("voice_pk_invited_uid", uid).apply();
    }

    public static long getVoicePkInvitedUid() {
        return PreferencesUtils.getShare_pf_default().getLong("voice_pk_invited_uid", 0);
    }

    public static void setGiftVoicePlay(int play) {
        PreferencesUtils.getShare_pf_default().edit().putInt(UserInfo.getInstance().getUserId() + giftVoicePlayKey, play).apply();
    }

    /**
     * True when the stored int is 1 or when nothing is stored (default 1); any other stored value,
     * such as 0 or 2, reads as false.
     */
    public static boolean getGiftVoicePlay() {
        return PreferencesUtils.getShare_pf_default().getInt(UserInfo.getInstance().getUserId() + giftVoicePlayKey, 1) == 1;
    }

    /**
     * Decides from the last-shown timestamp written by updateShowRecommendDialog. With no
     * timestamp (0) the dialog is always due. Otherwise at least one full day must have passed and
     * fewer than 3 unclicked showings must be recorded: shown 36 hours ago with a count of 2 gives
     * true, shown 23 hours ago gives false, and a count of 3 blocks it whatever the age.
     */
    public static boolean isNeedShowRecommendDialog() {
        long time = PreferencesUtils.getShare_pf_default().getLong(UserInfo.getInstance().getUserId() + "show_recommend_room_dialog_cycle", 0);
        if (time == 0) {
            return true;
        } else {
            // Integer division floors to whole days, so 47 hours counts as 1; a stored time later
            // than now gives a negative count and so false.
            long dayCount = (System.currentTimeMillis() - time) / (24 * 60 * 60 * 1000);
            if (dayCount >= 1 && recommendDialogNoClickedCount() < 3) {

                return true;
            }
        }
        return false;
    }

    /**
     * Restarts the 24-hour window; call this after showing the dialog or isNeedShowRecommendDialog
     * keeps returning true.
     */
    public static void updateShowRecommendDialog() {
        PreferencesUtils.getShare_pf_default().edit().putLong(UserInfo.getInstance().getUserId() + "show_recommend_room_dialog_cycle", System.currentTimeMillis()).apply();
    }

    /**
     * True when no time was ever recorded or when DateUtils.isTodayForLong reports the stored time
     * as not today; updatePKStartShow records the time of showing. The key is device-wide, not per
     * user.
     */
    public static boolean isTodayPkStartShow() {
        long time = PreferencesUtils.getShare_pf_default().getLong("voice_pk_start_tips_show", 0);
        if (time == 0) {
            return true;
        }
        return !DateUtils.isTodayForLong(time);
    }

    public static void updatePKStartShow() {
        PreferencesUtils.getShare_pf_default().edit().putLong("voice_pk_start_tips_show", System.currentTimeMillis()).apply();
    }

    /**
     * Mute-all flags default to false and are stored without a user id.
     */
    public static boolean getVoiceRoomMuteAll() {
        return PreferencesUtils.getShare_pf_default().getBoolean(voiceRoomMuteAllKey, false);
    }

    public static void setVoiceRoomMuteAll(boolean mute) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(voiceRoomMuteAllKey, mute).apply();
    }

    public static boolean getVoiceRoomCancelMuteAll() {
        return PreferencesUtils.getShare_pf_default().getBoolean(voiceRoomCancelMuteAllKey, false);
    }

    public static void setVoiceRoomCancelMuteAll(boolean mute) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(voiceRoomCancelMuteAllKey, mute).apply();
    }

    /** The room's Q&A bubble is offered until it has been shown once. */
    public static boolean isShowQABubble() {
        return !PreferencesUtils.getShare_pf_default().getBoolean(voiceRoomQABubbleKey, false);
    }

    /**
     * One-way marker: nothing here writes false back, so after this call isShowQABubble returns
     * false for good.
     */
    public static void showedQABubble() {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(voiceRoomQABubbleKey, true).apply();
    }

    /** The room list's first-time hint shows until the user first joins a room from it. */
    public static boolean isSHOW_FIRST_GO_VOICE() {
        return PreferencesUtils.getShare_pf_default().getBoolean(showFirstGoVoiceKey, true);
    }

    /**
     * Flips the default-true flag to false; nothing here sets it back to true.
     */
    public static void hidSHOW_FIRST_GO_VOICE() {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(showFirstGoVoiceKey, false).apply();
    }

    /**
     * The guide flags below all default to false and store whatever the caller passes, so what
     * true means is up to each caller.
     */
    public static boolean getVoiceRoomSettingGuide() {
        return PreferencesUtils.getShare_pf_default().getBoolean(voiceRoomSettingGuideKey, false);
    }

    public static void setVoiceRoomSettingGuide(boolean showGuide) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(voiceRoomSettingGuideKey, showGuide).apply();
    }

    public static boolean getVoiceUserCardMuteGuide() {
        return PreferencesUtils.getShare_pf_default().getBoolean(voiceUserCardMuteGuideKey, false);
    }

    public static void setVoiceUserCardMuteGuide(boolean showGuide) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(voiceUserCardMuteGuideKey, showGuide).apply();
    }

    public static boolean getVoiceRoomSettingSeatGuideShow() {
        return PreferencesUtils.getShare_pf_default().getBoolean(voiceUserCardSeatGuideKey, false);
    }

    public static void setVoiceRoomSettingSeatGuideShow(boolean showGuide) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(voiceUserCardSeatGuideKey, showGuide).apply();
    }

    public static boolean getVoiceRoomDailyTaskGuideShow() {
        return PreferencesUtils.getShare_pf_default().getBoolean(voiceDailyTaskGuideKey, false);
    }

    public static void setVoiceRoomDailyTaskGuideShow(boolean showGuide) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(voiceDailyTaskGuideKey, showGuide).apply();
    }

    public static boolean getVoiceRoomDailyTaskShareShow() {
        return PreferencesUtils.getShare_pf_default().getBoolean(voiceDailyTaskShareGuideKey, false);
    }

    public static void setVoiceRoomDailyTaskShareShow(boolean showGuide) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(voiceDailyTaskShareGuideKey, showGuide).apply();
    }

    public static boolean getVoiceRoomDailyTaskShareFollowShow() {
        return PreferencesUtils.getShare_pf_default().getBoolean(voiceDailyTaskShareFollowKey, false);
    }

    public static void setVoiceRoomDailyTaskShareFollowShow(boolean showGuide) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(voiceDailyTaskShareFollowKey, showGuide).apply();
    }

    /**
     * Per user and defaults to true, so room sound counts as on until a user turns it off.
     */
    public static boolean getVoiceRoomSound() {
        return PreferencesUtils.getShare_pf_default().getBoolean(UserInfo.getInstance().getUserId() + voiceRoomSoundKey, true);
    }

    public static void setVoiceRoomSound(boolean sound) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(UserInfo.getInstance().getUserId() + voiceRoomSoundKey, sound).apply();
    }

    public static boolean getVoiceUserMute() {
        return PreferencesUtils.getShare_pf_default().getBoolean(voiceRoomMuteUserKey, false);
    }

    /**
     * The parameter is stored as the device-wide mute-user flag despite its name.
     */
    public static void setVoiceUserMute(boolean sound) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(voiceRoomMuteUserKey, sound).apply();
    }

    public static boolean getVoiceCancelUserMute() {
        return PreferencesUtils.getShare_pf_default().getBoolean(voiceRoomCancelMuteUserKey, false);
    }

    public static void setVoiceCancelUserMute(boolean sound) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(voiceRoomCancelMuteUserKey, sound).apply();
    }

    /**
     * Stores 1 as a marker; the getter compares with 1, and this class has no way to clear it.
     */
    public static void setVoiceShowSettingAnim() {
        PreferencesUtils.getShare_pf_default().edit().putInt("VOICE_SHOW_SETTING_ANIM", 1).apply();
    }

    public static boolean getVoiceShowSettingAnim() {
        return PreferencesUtils.getShare_pf_default().getInt("VOICE_SHOW_SETTING_ANIM", 0) == 1;
    }

    /**
     * Device-wide int count, default 0.
     */
    public static void setInviteEntranceCount(int count) {
        PreferencesUtils.getShare_pf_default().edit().putInt("VOICE_ROOM_RED_SHOW", count).apply();
    }

    public static int getInviteEntranceCount() {
        return PreferencesUtils.getShare_pf_default().getInt("VOICE_ROOM_RED_SHOW", 0);
    }

    /**
     * Keyed by the userId argument rather than the logged-in user, so callers choose whose role
     * they read or write; default role is 0.
     */
    public static void setBaiShunGameRole(String userId, int role) {
        PreferencesUtils.getShare_pf_default().edit().putInt("VOICE_BAI_SHUN_GAME_ROLE" + userId, role).apply();
    }

    public static int getBaiShunGameRole(String userId) {
        return PreferencesUtils.getShare_pf_default().getInt("VOICE_BAI_SHUN_GAME_ROLE" + userId, 0);
    }

    public static void setBaiShunGameCode(String userId, String cardCode) {
        PreferencesUtils.getShare_pf_default().edit().putString("VOICE_BAI_SHUN_GAME_CODE" + userId, cardCode).apply();
    }

    /**
     * Returns the empty string when no code has been stored for that user.
     */
    public static String getBaiShunGameCode(String userId) {
        return PreferencesUtils.getShare_pf_default().getString("VOICE_BAI_SHUN_GAME_CODE" + userId, "");
    }

    public static void setVoiceAnimationSettingRed() {
        PreferencesUtils.getShare_pf_default().edit().putInt("VOICE_ANIMATION_SETTING_RED", 1).apply();
    }

    public static boolean getVoiceAnimationSettingRed() {
        return PreferencesUtils.getShare_pf_default().getInt("VOICE_ANIMATION_SETTING_RED", 0) == 1;
    }

    /**
     * Raw millisecond value as stored; 0 when never set. Any comparison with the clock happens in
     * the caller.
     */
    public static long getVoiceShowOnlineCardTime() {
        return PreferencesUtils.getShare_pf_default().getLong("VOICE_SHOW_ONLINE_USER_TIME", 0);
    }

    public static void setVoiceShowOnlineCardTime(long time) {
        PreferencesUtils.getShare_pf_default().edit().putLong("VOICE_SHOW_ONLINE_USER_TIME", time).apply();
    }

    /**
     * Returns 1 once setGiftNameplateShow has run for that userId, otherwise 0.
     */
    public static int getGiftNameplateShow(String userId) {
        return PreferencesUtils.getShare_pf_default().getInt("VOICE_SHOW_GIFT_NAMEPLATE" + userId, 0);
    }

    public static void setGiftNameplateShow(String userId) {
        PreferencesUtils.getShare_pf_default().edit().putInt("VOICE_SHOW_GIFT_NAMEPLATE" + userId, 1).apply();
    }

    public static void setEntranceShow(boolean isShow) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean("voice_entrance_show", isShow).apply();
    }

    /**
     * The entrance and gift visibility flags default to true and are shared by all accounts.
     */
    public static boolean getEntranceShow() {
        return PreferencesUtils.getShare_pf_default().getBoolean("voice_entrance_show", true);
    }

    public static void setGiftShow(boolean isShow) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean("voice_gift_show", isShow).apply();
    }

    public static boolean getGiftShow() {
        return PreferencesUtils.getShare_pf_default().getBoolean("voice_gift_show", true);
    }

    /**
     * The caller supplies the whole key, and it is stored in the separate find_sift preferences
     * file, so the same key string in the default file is a different entry.
     */
    public static void setHasShowGuide(String key, boolean showBubble) {
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean(key, showBubble).apply();
    }

    public static boolean getHasShowGuide(String key) {
        return PreferencesUtils.getShare_pf_find_sift().getBoolean(key, false);
    }

    /**
     * Device-wide string; the getter returns the empty string when nothing has been stored.
     */
    public static String currentInRoomsVoiceKey = "current_is_In_Rooms_Vioce";

    /**
     * 当前房的id和标识
     *
     * @param id
     */
    public static void setCURRENT_IS_IN_ROOMS_VIOCE(String id) {
        PreferencesUtils.getShare_pf_default().edit().putString(currentInRoomsVoiceKey, id).apply();
    }

    public static String getCURRENT_IS_IN_ROOMS_VIOCE() {
        return PreferencesUtils.getShare_pf_default().getString(currentInRoomsVoiceKey, "");
    }

    /**
     * The stored value has the form "millis-count". If the stored time is today, counting
     * continues from the stored count, otherwise it restarts at 0, and then 1 is added. For
     * example, a stored value from today ending in 2 is rewritten with the current time and 3,
     * while one from yesterday becomes the current time and 1. Each call also updates the
     * timestamp to the latest share.
     */
    public static void setShareGroupCount() {
        String timeStr = PreferencesUtils.getShare_pf_default().getString(UserInfo.getInstance().getUserId() + "voice_share_for_group", "");
        int count = 0;
        if (!TextUtils.isEmpty(timeStr)) {
            String[] res = timeStr.split("-");
            // Unparsable text becomes 0 through the default value, and 0 fails the today check, so
            // the count restarts.
            long time = StringUtils.StringToLong(res[0], 0);
            if (DateUtils.isTodayForLong(time)) {
                count = StringUtils.StringToInteger(res[1], 0);
            }
        }
        count++;
        PreferencesUtils.getShare_pf_default().edit().putString(UserInfo.getInstance().getUserId() + "voice_share_for_group", System.currentTimeMillis() + "-" + count).apply();
    }

    /**
     * Reads the same "millis-count" value as setShareGroupCount; returns 0 when nothing is stored
     * or when the last share was not today.
     */
    public static int getShareGroupCount() {
        String timeStr = PreferencesUtils.getShare_pf_default().getString(UserInfo.getInstance().getUserId() + "voice_share_for_group", "");
        if (!TextUtils.isEmpty(timeStr)) {
            String[] res = timeStr.split("-");
            long time = StringUtils.StringToLong(res[0], 0);
            if (DateUtils.isTodayForLong(time)) {
                return StringUtils.StringToInteger(res[1], 0);
            }
        }
        return 0;
    }

    /**
     * Caller-supplied key in the default file, stored as the int marker 1; the getter reads 1 as
     * true and anything else as false.
     */
    public static void setVoiceRedPointShow(String key) {
        PreferencesUtils.getShare_pf_default().edit().putInt(key, 1).apply();
    }

    public static boolean getVoiceRedPointShow(String key) {
        return PreferencesUtils.getShare_pf_default().getInt(key, 0) == 1;
    }

    /**
     * Boolean read under "VOICE_ROOM_RED_SHOW" followed by the given userId; defaults to false.
     */
    public static boolean getBaiShunRedShow(String userId) {
        return PreferencesUtils.getShare_pf_default().getBoolean("VOICE_ROOM_RED_SHOW" + userId, false);
    }

    /**
     * The first-recharge timestamps below are stored and returned as raw millis, device-wide, with
     * 0 when never set; any time comparison is left to callers.
     */
    public static void setVoiceFirstRechargeNotShowBubbleTimeMillis(long millis) {
        PreferencesUtils.getShare_pf_default().edit().putLong("SET_VOICE_FIRST_RECHARGE_NOT_SHOW_BUBBLE_TIME_MILLIS", millis).apply();
    }

    public static long getVoiceFirstRechargeNotShowBubbleTimeMillis() {
        return PreferencesUtils.getShare_pf_default().getLong("SET_VOICE_FIRST_RECHARGE_NOT_SHOW_BUBBLE_TIME_MILLIS", 0);
    }


    public static void setVoiceFirstRechargeNotShowDialogTimeMillis(long millis) {
        PreferencesUtils.getShare_pf_default().edit().putLong("VOICE_FIRST_RECHARGE_NOT_SHOW_DIALOG_TIME_MILLIS", millis).apply();
    }

    public static long getVoiceFirstRechargeNotShowDialogTimeMillis() {
        return PreferencesUtils.getShare_pf_default().getLong("VOICE_FIRST_RECHARGE_NOT_SHOW_DIALOG_TIME_MILLIS", 0);
    }


    public static void setVoiceFirstRechargeShowTime(long millis) {
        PreferencesUtils.getShare_pf_default().edit().putLong("VOICE_FIRST_RECHARGE_SHOW_TIME", millis).apply();
    }

    public static long getVoiceFirstRechargeShowTime() {
        return PreferencesUtils.getShare_pf_default().getLong("VOICE_FIRST_RECHARGE_SHOW_TIME", 0);
    }

    /**
     * Same pattern: device-wide millis, 0 when never set.
     */
    public static void setShowBoxGuideTime(long millis) {
        PreferencesUtils.getShare_pf_default().edit().putLong("VOICE_SHOW_BOX_GUIDE_TIME", millis).apply();
    }

    public static long getShowBoxGuideTime() {
        return PreferencesUtils.getShare_pf_default().getLong("VOICE_SHOW_BOX_GUIDE_TIME", 0);
    }

    /**
     * Unlike most per-user keys here, the user id is appended after the caller's flag rather than
     * placed before it.
     */
    public static void setVoiceBgmSettings(String flag, String json) {
        PreferencesUtils.getShare_pf_default().edit().putString(flag + UserInfo.getInstance().getUserId(), json).apply();
    }

    /**
     * Returns defValue when nothing is stored under this flag for the current user.
     */
    public static String getVoiceBgmSettings(String flag, String defValue) {
        return PreferencesUtils.getShare_pf_default().getString(flag + UserInfo.getInstance().getUserId(), defValue);
    }

    /**
     * JSON text is stored as is; no parsing or checking happens here, and the getter returns the
     * empty string when absent.
     */
    public static void setVoiceBgmSongList(String json) {
        PreferencesUtils.getShare_pf_default().edit().putString("VOICE_BGM_SONG" + UserInfo.getInstance().getUserId(), json).apply();
    }

    public static String getVoiceBgmSongList() {
        return PreferencesUtils.getShare_pf_default().getString("VOICE_BGM_SONG" + UserInfo.getInstance().getUserId(), "");
    }

    /**
     * Uses firstTipKey, which is declared further down; static fields are set when the class
     * loads, before any call can run, so the key is already set here.
     */
    public static void setShowFirstTipView(int isShow) {
        PreferencesUtils.getShare_pf_default().edit().putInt(firstTipKey, isShow).apply();
    }

    public static int getShowFirstTipView() {
        return PreferencesUtils.getShare_pf_default().getInt(firstTipKey, 0);
    }

    public static String firstTipKey = "first_tip";

    public static String firstShareTipViewKey = "show_first_share_tip_view";

    /**
     * True until hidFirstShareAudioListTipV is called; the flag is device-wide.
     */
    public static boolean isShowFirstShareAudioListTipV() {
        return PreferencesUtils.getShare_pf_default().getBoolean(firstShareTipViewKey, true);
    }

    public static void hidFirstShareAudioListTipV() {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(firstShareTipViewKey, false).apply();
    }

}
