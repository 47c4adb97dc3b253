/*
 * Reads and writes the live rooms' device settings in the one preferences file given by
 * PreferencesUtils.getShare_pf_setting, through small typed put and get helpers. Every setter
 * writes with apply, so the new value can be read back at once while the disk write happens later.
 * Every getter supplies its own default for a missing key, and for several of them that default is
 * true. Some setters turn the server's int into a boolean (1 becomes true), some keys end with an
 * id so each live, anchor, type or gift has its own entry, and game centre entries are stored as
 * Gson JSON. canShowLiveVoiceMoneyToBeansDialog both reads and writes, so calling it changes
 * state.
 */
package com.bramevo.international.ui.live.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.international.ui.live.model.LiveActiveFloatModel;
import com.bramevo.international.ui.live.model.LiveHeaderPendantModel;
import com.bramevo.international.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The live rooms' settings kept on the device: what the server's playing settings turned on
 * (background and lock-screen play, invisibility privileges, comment and bubble covers, game
 * centres), the user's own choices (titles, stickers, entrance and gift effects, languages) and
 * which guides, dots and tips were shown.
 */
public class LivePreferencesUtils {

    /**
     * Looks the file up on every call instead of keeping it in a field.
     */
    private static SharedPreferences prefs() {
        return PreferencesUtils.getShare_pf_setting();
    }

    /**
     * Each put opens and applies its own edit, so a caller that sets several keys makes several
     * separate applies.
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

    /**
     * def comes back only when the key is missing.
     */
    private static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    private static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    /**
     * A missing key reads as the empty string, not null, which is why the readers here test with
     * TextUtils.isEmpty.
     */
    private static String getString(String key) {
        return prefs().getString(key, "");
    }

    // Playing settings from the server

    /** Whether the live keeps playing when the app goes to the background (background_play_status 1). */
    public static boolean getLiveHomePlay() {
        return getBoolean("live_home_play", false);
    }

    /**
     * Keeps only whether status is exactly 1: 1 stores true, while 0 or 2 store false.
     */
    public static void setLiveHomePlay(int status) {
        put("live_home_play", status == 1);
    }

    /** Whether the live keeps playing while the screen is locked (lock_play_status 1). */
    public static boolean getLiveScreenOnPlay() {
        return getBoolean("live_screen_on_play", false);
    }

    public static void setLiveScreenOnPlay(int status) {
        put("live_screen_on_play", status == 1);
    }

    /**
     * 0 when no family id has been stored.
     */
    public static long getFamilyId() {
        return prefs().getLong("live_family_id", 0L);
    }

    public static void setFamilyId(long familyId) {
        put("live_family_id", familyId);
    }

    /** 0 hides the birthday party entry. */
    public static int getBirthdayVisible() {
        return getInt("live_birthday_visible", 0);
    }

    public static void setBirthdayVisible(int visible) {
        put("live_birthday_visible", visible);
    }

    /**
     * The server's int is stored as given; only 1 reads as true, so 2 reads the same as 0.
     */
    public static boolean isShowRankHour() {
        return getInt("live_show_rank_hour", 0) == 1;
    }

    public static void setShowRankHour(int show) {
        put("live_show_rank_hour", show);
    }

    /** Whether the user's privilege of the given kind (type) hides the user; status 1 turns it on. */
    public static boolean getInvisiblePrivilege(int type) {
        // Each type has its own key, so type 3 reads live_invisible_privilege_3; a type never set
        // reads as off.
        return getInt("live_invisible_privilege_" + type, 0) == 1;
    }

    public static void setInvisiblePrivilege(int type, int status) {
        put("live_invisible_privilege_" + type, status);
    }

    /** The name the user goes by while hidden. */
    public static String getInvisiblePrivilegeName() {
        // Empty when no name has been stored.
        return getString("live_invisible_privilege_name");
    }

    public static void setInvisiblePrivilegeName(String name) {
        put("live_invisible_privilege_name", name);
    }

    /** 1 when the user may use invisibility at all. */
    public static int getInvisiblePrivilegeStatus() {
        return getInt("live_invisible_privilege_status", 0);
    }

    public static void setInvisiblePrivilegeStatus(int status) {
        put("live_invisible_privilege_status", status);
    }

    /** The bubble the user's danmu goes in (0 the plain one). */
    public static int getLiveBubbleCoverResult() {
        return getInt("live_bubble_cover", 0);
    }

    public static void setLiveBubbleCover(int cover) {
        put("live_bubble_cover", cover);
    }

    /** The cover of the user's comments (0 the plain one). */
    public static int getLiveCommentCoverResult() {
        return getInt("live_comment_cover", 0);
    }

    public static void setLiveCommentCover(int cover) {
        put("live_comment_cover", cover);
    }

    public static int getLiveCommentNeedShowSpecialIcon() {
        return getInt("live_comment_special_icon", 0);
    }

    public static void setLiveCommentNeedShowSpecialIcon(int show) {
        put("live_comment_special_icon", show);
    }

    /** Keeps a game centre entry (key says where it shows), or forgets it when model is null. */
    public static void setActiveModel(LiveActiveFloatModel model, String key) {
        // Null stores the empty string, which getActiveModel reads back as null. key is used
        // exactly as given, with no prefix added.
        put(key, model == null ? "" : AppInfo.getGson().toJson(model));
    }

    /**
     * Gson errors are caught and give null, the same result as a missing entry.
     */
    private static LiveActiveFloatModel getActiveModel(String key) {
        String json = getString(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return AppInfo.getGson().fromJson(json, LiveActiveFloatModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True for any stored model Gson can parse, even one without icon or link; isMeGameShow is the
     * stricter test.
     */
    public static boolean isLiveGameShow() {
        return getActiveModel("LIVE_LIVE_GAME_CENTER") != null;
    }

    public static boolean isVoiceGameShow() {
        return getActiveModel("LIVE_VOICE_GAME_CENTER") != null;
    }

    /** The game centre entry of the "mine" page, null when there is none. */
    public static LiveActiveFloatModel getMeGame() {
        return getActiveModel("live_me_game_center");
    }

    public static boolean isMeGameShow(LiveActiveFloatModel model) {
        // Needs a non-null model with both icon and link non-empty.
        return model != null && !TextUtils.isEmpty(model.getIcon()) && !TextUtils.isEmpty(model.getLink());
    }

    // The user's choices

    public static String getPublicLiveTitle() {
        return getString("live_public_title");
    }

    public static void setPublicLiveTitle(String title) {
        put("live_public_title", title);
    }

    /** The avatar frame the user wears in live rooms (its picture), as a header pendant. */
    public static LiveHeaderPendantModel getLiveAvatarPendant() {
        // Never returns null; with no stored frame, the model's picture is the empty string.
        LiveHeaderPendantModel model = new LiveHeaderPendantModel();
        model.setAvatar_pendant_pic(getString("live_avatar_pendant"));
        return model;
    }

    public static void setLiveAvatarPendant(String pendant) {
        put("live_avatar_pendant", pendant);
    }

    public static String getLiveStickerSelectedName() {
        return getString("live_sticker_selected_name");
    }

    public static void setLiveStickerSelectedName(String name) {
        put("live_sticker_selected_name", name);
    }

    /**
     * A key separate from the plain sticker name, so each of the two choices is kept on its own.
     */
    public static String getLiveEffectStickerSelectedName() {
        return getString("live_effect_sticker_selected_name");
    }

    public static void setLiveEffectStickerSelectedName(String name) {
        put("live_effect_sticker_selected_name", name);
    }

    /** Whether others' entrance effects show. */
    public static boolean getLiveEntranceShow() {
        // Defaults to true: effects show until the user turns them off. The two gift settings
        // below default the same way.
        return getBoolean("live_entrance_show", true);
    }

    public static void setLiveEntranceShow(boolean show) {
        put("live_entrance_show", show);
    }

    /** Whether others' gift effects show. */
    public static boolean getLiveGiftShow() {
        return getBoolean("live_gift_show", true);
    }

    public static void setLiveGiftShow(boolean show) {
        put("live_gift_show", show);
    }

    /** Whether every gift's sound plays. */
    public static boolean getLiveGiftVoicePlayAll() {
        return getBoolean("live_gift_voice_play_all", true);
    }

    public static void setLiveGiftVoicePlayAll(boolean all) {
        put("live_gift_voice_play_all", all);
    }

    /** The matching language chosen for a PK, -1 before a choice. */
    public static int getLiveSelectorLanguage() {
        return getInt("live_selector_language", -1);
    }

    public static void setLiveSelectorLanguage(int id) {
        put("live_selector_language", id);
    }

    public static boolean isAntiRecordingBtnChecked() {
        // Off until the user checks it.
        return getBoolean("live_anti_recording_checked", false);
    }

    public static void setAntiRecordingBtnChecked(boolean checked) {
        put("live_anti_recording_checked", checked);
    }

    /**
     * Defaults to true, so the tip shows until it is set to false.
     */
    public static boolean isDisplayChannelFloatTip() {
        return getBoolean("live_channel_float_tip", true);
    }

    public static void setDisplayChannelFloatTip(boolean display) {
        put("live_channel_float_tip", display);
    }

    /**
     * Ticket beans, text and duration are three separate keys; beans and duration read 0, and text
     * reads empty, when nothing was stored.
     */
    public static long getPrivateClubTicketBeans() {
        return prefs().getLong("live_private_club_ticket_beans", 0L);
    }

    public static void setPrivateClubTicketBeans(long beans) {
        put("live_private_club_ticket_beans", beans);
    }

    public static String getPrivateClubTicketText() {
        return getString("live_private_club_ticket_text");
    }

    public static void setPrivateClubTicketText(String text) {
        put("live_private_club_ticket_text", text);
    }

    public static long getPrivateClubTicketDuration() {
        return prefs().getLong("live_private_club_ticket_duration", 0L);
    }

    public static void setPrivateClubTicketDuration(long duration) {
        put("live_private_club_ticket_duration", duration);
    }

    /** The preheat time chosen for a private club, -1 before a choice. */
    public static long getPrivateClubPreheat() {
        return prefs().getLong("live_private_club_preheat", -1L);
    }

    public static void setPrivateClubPreheat(long preheat) {
        put("live_private_club_preheat", preheat);
    }

    // What the account may do, as the server last said

    public static int getLivePrivateClub() {
        return getInt("live_private_club", 0);
    }

    public static void setLivePrivateClub(int privateClub) {
        put("live_private_club", privateClub);
    }

    public static void setLivePushStreamOptimized(int optimized) {
        put("live_push_stream_optimized", optimized);
    }

    /**
     * Only a stored 1 turns multiple PK on.
     */
    public static boolean isLiveMultiplePK() {
        return getInt("live_multiple_pk", 0) == 1;
    }

    public static void setLiveMultiplePK(int access) {
        put("live_multiple_pk", access);
    }

    /** The anchor's level that the fans page opens with. */
    public static int getLiveAnchorLevel() {
        return getInt("live_anchor_level", 0);
    }

    /** The highest level whose face mask the anchor has seen. */
    public static int getLiveFaceMaskLevel() {
        // 0 before any level has been stored.
        return getInt("live_face_mask_level", 0);
    }

    public static void setLiveFaceMaskLevel(int level) {
        put("live_face_mask_level", level);
    }

    public static void setLiveTemporarilyPart(int part) {
        put("live_temporarily_part", part);
    }

    // Guides, dots and tips

    public static int getLiveGuideShowed(String key) {
        // The key gets the live_guide_ prefix, so guide "pk" is stored under live_guide_pk.
        return getInt("live_guide_" + key, 0);
    }

    public static void setLiveGuideShowed(String key, int showed) {
        put("live_guide_" + key, showed);
    }

    /** Whether the user has seen the animation settings (key), so their red dot goes. */
    public static boolean getLiveAnimationSettingRed(String key) {
        // Unlike most keys here, key is used bare, with no prefix.
        return getBoolean(key, false);
    }

    public static void setLiveAnimationSettingRed(String key) {
        // There is no way to clear it here; once set, the dot stays gone.
        put(key, true);
    }

    /** Empty until the embedded event (id) has shown once. */
    public static String getLiveEmbedmentVisible(String id) {
        // The id itself is stored as the value, so with id 12 the key live_embedment_12 holds "12"
        // and any non-empty result means it has shown.
        return getString("live_embedment_" + id);
    }

    public static void setLiveEmbedmentIdVisible(String id) {
        put("live_embedment_" + id, id);
    }

    /**
     * True until upLiveShowWishGuideDialog stores false, and nothing here sets it back.
     */
    public static boolean isLiveShowWishGuideDialog() {
        return getBoolean("live_wish_guide_dialog", true);
    }

    public static void upLiveShowWishGuideDialog() {
        put("live_wish_guide_dialog", false);
    }

    /**
     * Same pattern: true until the hide call stores false.
     */
    public static boolean isLiveFirstShowGiftGuideBubble() {
        return getBoolean("live_gift_guide_bubble", true);
    }

    public static void hideLiveFirstShowGiftGuideBubble() {
        put("live_gift_guide_bubble", false);
    }

    /**
     * Defaults to false, unlike the entrance effect setting above.
     */
    public static boolean getLiveEntranceBubbleShow() {
        return getBoolean("live_entrance_bubble_show", false);
    }

    public static void setLiveEntranceBubbleShow(boolean show) {
        put("live_entrance_bubble_show", show);
    }

    public static int getLiveCoverListGuide() {
        return getInt("live_cover_list_guide", 0);
    }

    public static void setLiveCoverListGuide(int showed) {
        put("live_cover_list_guide", showed);
    }

    public static boolean getLiveScrawlTemplateGuide() {
        return getBoolean("live_scrawl_template_guide", false);
    }

    public static void setLiveScrawlTemplateGuide(boolean shown) {
        put("live_scrawl_template_guide", shown);
    }

    public static boolean getBlindBoxBubbleShowed() {
        return getBoolean("live_blind_box_bubble", false);
    }

    public static void setBlindBoxBubbleShowed(boolean showed) {
        put("live_blind_box_bubble", showed);
    }

    public static boolean getIsFirstArGiftTips() {
        return getBoolean("live_first_ar_gift_tips", true);
    }

    public static void setIsFirstArGiftTips(boolean first) {
        put("live_first_ar_gift_tips", first);
    }

    /**
     * True until putFirstCharge(false) is called.
     */
    public static boolean getFirstCharge() {
        return getBoolean("live_first_charge", true);
    }

    public static void putFirstCharge(boolean first) {
        put("live_first_charge", first);
    }

    /**
     * The dot and showed counters here all read 0 until they are set, and store whatever int they
     * are given.
     */
    public static int getBagDot() {
        return getInt("live_bag_dot", 0);
    }

    public static void setBagDot(int dot) {
        put("live_bag_dot", dot);
    }

    public static int getToolsDot() {
        return getInt("live_tools_dot", 0);
    }

    public static void setToolsDot(int dot) {
        put("live_tools_dot", dot);
    }

    public static int getToolsBagDotHasShowed() {
        return getInt("live_tools_bag_dot_showed", 0);
    }

    public static void setToolsBagDotHasShowed(int showed) {
        put("live_tools_bag_dot_showed", showed);
    }

    public static int getFunctionDotHasShowed() {
        return getInt("live_function_dot_showed", 0);
    }

    public static void setFunctionDotHasShowed(int showed) {
        put("live_function_dot_showed", showed);
    }

    /** The ids of the gifts in the bag the last time the user looked, as the gift panel joined them. */
    public static String getBagGiftIdList() {
        // The stored text is returned exactly as written by setBagGiftIdList; this class does not
        // split or parse it.
        return getString("live_bag_gift_ids");
    }

    public static void setBagGiftIdList(String ids) {
        put("live_bag_gift_ids", ids);
    }

    public static String getToolsGiftIdList() {
        return getString("live_tools_gift_ids");
    }

    public static void setToolsGiftIdList(String ids) {
        put("live_tools_gift_ids", ids);
    }

    public static boolean isLiveBageNewGift(String goodsIndex) {
        // An inverted flag: a gift whose index was never saved counts as new, and once
        // saveLiveBageNewGift has run for that index it reads false from then on.
        return !getBoolean("live_bag_new_gift_" + goodsIndex, false);
    }

    public static void saveLiveBageNewGift(String goodsIndex) {
        put("live_bag_new_gift_" + goodsIndex, true);
    }

    public static int getLiveGiftPaintGuide() {
        return getInt("live_gift_paint_guide", 0);
    }

    public static void setLiveGiftPaintGuide(int shown) {
        put("live_gift_paint_guide", shown);
    }

    /**
     * No increment happens here; the caller reads, adds and writes the new count back itself.
     */
    public static int getLivePKGiftTipsCount() {
        return getInt("live_pk_gift_tips_count", 0);
    }

    public static void setLivePKGiftTipsCount(int count) {
        put("live_pk_gift_tips_count", count);
    }

    public static int getLivePKIntentCount() {
        return getInt("live_pk_intent_count", 0);
    }

    public static void setLivePkIntentCount(int count) {
        put("live_pk_intent_count", count);
    }

    /**
     * Defaults to true, so the guide shows until it is set to false.
     */
    public static boolean isShowMultiGuideViewOnPKBtn() {
        return getBoolean("live_multi_guide_pk_btn", true);
    }

    public static void setShowMultiGuideViewOnPKBtn(boolean show) {
        put("live_multi_guide_pk_btn", show);
    }

    public static int getPkNoticeDialogShowed() {
        return getInt("live_pk_notice_dialog", 0);
    }

    public static void setPkNoticeDialogShowed(int showed) {
        put("live_pk_notice_dialog", showed);
    }

    /**
     * One key per id, so id 7 writes live_pk_update_7.
     */
    public static void setPkUpdateShowed(long id, int showed) {
        put("live_pk_update_" + id, showed);
    }

    public static int getGameBtnShowed() {
        return getInt("live_game_btn_showed", 0);
    }

    public static void setGameBtnShowed(int showed) {
        put("live_game_btn_showed", showed);
    }

    public static int getLiveMoreDot() {
        return getInt("live_more_dot", 0);
    }

    public static void setLiveMoreDot(int dot) {
        put("live_more_dot", dot);
    }

    public static int getLiveMoreFirestClick() {
        return getInt("live_more_first_click", 0);
    }

    public static void setLiveMoreFirestClick(int clicked) {
        put("live_more_first_click", clicked);
    }

    public static int getGuideUseSkipVisible() {
        return getInt("live_guide_use_skip", 0);
    }

    public static void setGuideUseSkipVisible(int visible) {
        put("live_guide_use_skip", visible);
    }

    public static int getLiveFansCreateGuideShow() {
        return getInt("live_fans_create_guide", 0);
    }

    public static void setLiveFansCreateGuideShow(int shown) {
        put("live_fans_create_guide", shown);
    }

    /** 1 when the user turned off the fan club notice of the anchor (uid). */
    public static int getLiveFansNoticeShow(String uid) {
        return getInt("live_fans_notice_" + uid, 0);
    }

    /** 1 once the follow prompt of the live (lid) was closed. */
    public static int getCloseFollowVisible(long lid) {
        return getInt("live_close_follow_" + lid, 0);
    }

    /**
     * One key per live, so closing the prompt in one live leaves the others showing it.
     */
    public static void setCloseFollowVisible(long lid, int closed) {
        put("live_close_follow_" + lid, closed);
    }

    public static boolean getLivePayFansClose() {
        return getBoolean("live_pay_fans_close", false);
    }

    public static void setLivePayFansClose(boolean close) {
        put("live_pay_fans_close", close);
    }

    /**
     * Inverted: true until setNOFIRST_LIVE_ATTEONTION stores true under live_no_first_attention.
     */
    public static boolean getNOFIRST_LIVE_ATTEONTION() {
        return !getBoolean("live_no_first_attention", false);
    }

    public static void setNOFIRST_LIVE_ATTEONTION() {
        put("live_no_first_attention", true);
    }

    /**
     * The public and voice live tips both default to true and turn off only when set to false.
     */
    public static boolean isDisplayPublicLiveTip() {
        return getBoolean("live_public_live_tip", true);
    }

    public static void setDisplayPublicLiveTip(boolean display) {
        put("live_public_live_tip", display);
    }

    public static void setAntiRecordingTipsShowed() {
        put("live_anti_recording_tips", true);
    }

    /**
     * False until set, so the hint counts as not yet shown.
     */
    public static boolean isPrivateLiveCreateHintShowed() {
        return getBoolean("live_private_create_hint", false);
    }

    public static void setPrivateLiveCreateHintShowed(boolean showed) {
        put("live_private_create_hint", showed);
    }

    public static boolean isDisplayVoiceLiveTip() {
        return getBoolean("live_voice_live_tip", true);
    }

    public static void setDisplayVoiceLiveTip(boolean display) {
        put("live_voice_live_tip", display);
    }

    public static int getPotionFreeCountShowed() {
        return getInt("live_potion_free_count", 0);
    }

    public static void setPotionFreeCountShowed(int showed) {
        put("live_potion_free_count", showed);
    }

    /** Counts the user's shares of a live to groups. */
    public static void setShareGroupCount() {
        // Adds one to the stored count, starting from 0, so the first call stores 1.
        put("live_share_group_count", getInt("live_share_group_count", 0) + 1);
    }

    /**
     * The same count-up, kept under its own key.
     */
    public static void setShareGroupCountRecording() {
        put("live_share_group_count_recording", getInt("live_share_group_count_recording", 0) + 1);
    }

    /** The tab of the live page that opens (0 video, 1 voice). */
    public static void saveLiveVoiceTabPosition(int position) {
        // A key of its own, separate from the live_tab_position that saveTabPosition writes and
        // getTabPosition reads.
        put("live_voice_tab_position", position);
    }

    /**
     * -1 until a tab has been saved.
     */
    public static int getTabPosition() {
        return getInt("live_tab_position", -1);
    }

    public static void saveTabPosition(int position) {
        put("live_tab_position", position);
    }

    /**
     * Whether the beans dialog of the voice rooms may open by itself now: once a day, and once in
     * all for a user who has refreshed experience before (history 1). Saying yes counts as shown.
     */
    public static boolean canShowLiveVoiceMoneyToBeansDialog(int history) {
        // Eight digits (year, month, day) in Locale.US and the device's default time zone, so the
        // stored day compares as plain text whatever the device language is.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // For history 1 the shown flag wins over the day check. Any earlier yes set that flag,
        // even one given while history was 0, so such a user never sees the dialog open by itself
        // again.
        if (history == 1 && getBoolean("live_money_to_beans_shown", false)) {
            return false;
        }
        // Otherwise it opens at most once per day: a second call on the same day finds today
        // already stored and returns false.
        if (today.equals(getString("live_money_to_beans_day"))) {
            return false;
        }
        // Day and flag are written in one edit before returning true, so the answer itself marks
        // the dialog as shown; a caller that then skips showing it has still used up the day.
        prefs().edit().putString("live_money_to_beans_day", today)
                .putBoolean("live_money_to_beans_shown", true).apply();
        return true;
    }
}
