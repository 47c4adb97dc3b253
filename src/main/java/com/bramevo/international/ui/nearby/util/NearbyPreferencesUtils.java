/*
 * Stores nearby filter choices, one-time guide and tip flags, dialog timing and small daily
 * records in the one preferences store returned by PreferencesUtils.getShare_pf_find_sift(). Most
 * entries are scoped to a user by joining an id from UserInfo with a fixed key, some as id plus
 * suffix and some as prefix plus id, while device-wide entries use the bare key. Every setter
 * writes with apply() except setShowAgreementDialog, which uses commit(), and preference getters
 * fall back to a fixed default when nothing is stored. Each get/set pair must spell its key the
 * same way, or the getter only ever sees its default.
 */
package com.bramevo.international.ui.nearby.util;

import com.bramevo.android.module.location.LocationService;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.PreferencesUtils;

public class NearbyPreferencesUtils {
    /**
     * getHasShowGuide and setHasShowGuide use the type string as the whole key, so a guide flag
     * stored under one of these names is shared by every account on the device.
     */
    public static final String GUIDE_NEARBY_MENU = "GUIDE_NEARBY_MENU";
    public static final String GUIDE_NEARBY_FILTER = "GUIDE_NEARBY_FILTER";
    public static final String GUIDE_PROFILE_VIEW = "GUIDE_PROFILE_VIEW";
    public static final String GUIDE_MSG_GROUP_VIEW = "GUIDE_MSG_GROUP_VIEW";
    public static final String GUIDE_BOOST_DIALOG = "GUIDE_BOOST_DIALOG";
    public static final String GUIDE_VOICE_FLOAT_ICON_GUIDE = "GUIDE_VOICE_FLOAT_ICON_GUIDE";
    public static final String GUIDE_VOICE_AUTO_MIC = "GUIDE_VOICE_AUTO_MIC";

    public static final String GUIDE_VOICE_ROOM_OWNER = "GUIDE_VOICE_ROOM_OWNER";
    public static final String GUIDE_VOICE_ROOM_MANAGER = "GUIDE_VOICE_ROOM_MANAGER";

    public static final String GUIDE_VOICE_ROOM_ALL_USER_ON_MIC = "GUIDE_VOICE_ROOM_ALL_USER_ON_MIC";

    public static final String GUIDE_PROFILE_DECORATION = "GUIDE_PROFILE_DECORATION";

    public static final String GUIDE_VERIFICATION = "GUIDE_VERIFICATION";

    /**
     * Range defaults are "min-max" strings, for example age "18-70"; DEFAULT_FILTER_COMMON is the
     * empty string that the multi-choice filter getters return when nothing was saved.
     */
    public static final String DEFAULT_FILTER_AGE = "18-70";
    public static final String DEFAULT_FILTER_WEIGHT = "30-180";
    public static final String DEFAULT_FILTER_HEIGHT = "140-190";
    public static final String DEFAULT_FILTER_COMMON = "";

    public static final String KEY_SHOW_BODY_HAIR_TIPS = "key_show_body_hair_tips";
    public static final String KEY_FIRST_USER_EDIT_GUIDE_SHOW = "key_first_user_edit_guide_show";
    public static final String KEY_PROFILE_LIVE_ROOM_POP = "key_profile_live_room_pop";
    public static final String KEY_SHOW_HEE_FREE = "key_show_hee_free";
    public static final String KEY_SHOW_NATIONALITY_TIPS = "key_show_nationality_tips";
    public static final String KEY_SHOW_GAME_SEND_GIFT_CONFIRM_DIALOG = "KEY_SHOW_GAME_SEND_GIFT_CONFIRM_DIALOG";


    public static long getAndroidHttpDnsForce() {
        // The stored int is widened to the long return type; the key is device-wide and reads 0
        // until set.
        return PreferencesUtils.getShare_pf_find_sift().getInt("android_httpdns_force", 0);
    }

    public static void setAndroidHttpDnsForce(int f) {
        PreferencesUtils.getShare_pf_find_sift().edit().putInt("android_httpdns_force", f).apply();
    }

    public static long getAdsVipButtonShowTime() {
        // For uid "42", this timestamp lives under "42LION_TIGER_TIPS_SHOW", while
        // getLionTigerTipsShow(3) reads "42LION_TIGER_TIPS_SHOW3", so the appended id keeps the
        // two kinds of entry apart; 0 means no time recorded.
        return PreferencesUtils.getShare_pf_find_sift().getLong(
                UserInfo.getInstance().getLoginUserInfo().getUid() +
                        "LION_TIGER_TIPS_SHOW",
                0L);
    }

    public static void setAdsVipButtonShowTime() {
        // Overwrites the previous time on every call, so only the latest showing is kept.
        long time = System.currentTimeMillis();
        PreferencesUtils.getShare_pf_find_sift().edit().putLong(UserInfo.getInstance().getLoginUserInfo().getUid()
                + "LION_TIGER_TIPS_SHOW", time).apply();
    }

    public static boolean getLionTigerTipsShow(int id) {
        // Per id and per login uid; false until setLionTigerTipsShow runs, and that setter only
        // ever writes true.
        return PreferencesUtils.getShare_pf_find_sift().getBoolean(
                UserInfo.getInstance().getLoginUserInfo().getUid() + "LION_TIGER_TIPS_SHOW"
                + id, false);
    }

    public static void setLionTigerTipsShow(int id) {
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean(UserInfo.getInstance().getLoginUserInfo().getUid()
                + "LION_TIGER_TIPS_SHOW" + id, true).apply();
    }


    public static boolean getLionTigerFreeModel() {
        return PreferencesUtils.getShare_pf_find_sift().getBoolean(
                UserInfo.getInstance().getLoginUserInfo().getUid() + "LION_TIGER_FREE_MODEL",
                false);
    }

    public static void setLionTigerFreeModel(boolean model) {
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean(UserInfo.getInstance().getLoginUserInfo().getUid()
                + "LION_TIGER_FREE_MODEL", model).apply();
    }

    public static int getLionTigerCurrentChipsId() {
        // Returns 1 without a login user, the same value as the stored default, so callers get 1
        // both before sign-in and before any choice was saved.
        if (UserInfo.getInstance().getLoginUserInfo() == null) {
            return 1;
        }
        return PreferencesUtils.getShare_pf_find_sift().getInt(
                UserInfo.getInstance().getLoginUserInfo().getUid() + "LION_TIGER_CURRENT_CHIPS_ID",
                1);
    }

    public static void setLionTigerCurrentChipsId(int id) {
        // The early return keeps getUid from being called on a missing login user; the choice is
        // then not stored at all.
        if (UserInfo.getInstance().getLoginUserInfo() == null) {
            return;
        }
        PreferencesUtils.getShare_pf_find_sift().edit().putInt(UserInfo.getInstance()
                .getLoginUserInfo().getUid() + "LION_TIGER_CURRENT_CHIPS_ID", id).apply();
    }

    /** The spot the map search looks at: the location module's map position. */
    public static String getMapSearchLatitude() {
        return LocationService.getMapLatitude();
    }

    public static String getMapSearchLongitude() {
        return LocationService.getMapLongitude();
    }

    public static String getDISTANCE_RANGE() {
        // Kept per login uid as a "min-max" string; the default "0-50" is the range 0 to 50.
        return PreferencesUtils.getShare_pf_find_sift().getString(
                UserInfo.getInstance().getLoginUserInfo().getUid() + "DISTANCE_RANGE", "0-50");
    }

    public static void setDISTANCE_RANGE(String range) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString(UserInfo.getInstance().getLoginUserInfo().getUid()
                + "DISTANCE_RANGE", range).apply();
    }

    public static String getTIME_RANGE() {
        // Same scheme as the distance range, with default "0-30".
        return PreferencesUtils.getShare_pf_find_sift().getString(
                UserInfo.getInstance().getLoginUserInfo().getUid() + "TIME_RANGE", "0-30");
    }

    public static void setTIME_RANGE(String range) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString(UserInfo.getInstance().getLoginUserInfo().getUid()
                + "TIME_RANGE", range).apply();
    }

    public static String getAgeRange() {
        // The age, weight and height setters store whatever string they are given; nothing here
        // checks the "min-max" form the defaults use.
        return PreferencesUtils.getShare_pf_find_sift().getString(
                UserInfo.getInstance().getLoginUserInfo().getUid() + "AGE_RANGE", DEFAULT_FILTER_AGE);
    }

    public static void setAgeRange(String range) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString(UserInfo.getInstance().getLoginUserInfo().getUid()
                + "AGE_RANGE", range).apply();
    }

    public static String getWeightRange() {
        return PreferencesUtils.getShare_pf_find_sift().getString(
                UserInfo.getInstance().getLoginUserInfo().getUid() + "WEIGHT_RANGE",
                DEFAULT_FILTER_WEIGHT);
    }

    public static void setWeightRange(String range) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString(UserInfo.getInstance().getLoginUserInfo().getUid()
                + "WEIGHT_RANGE", range).apply();
    }

    public static String getHeightRange() {
        return PreferencesUtils.getShare_pf_find_sift().getString(
                UserInfo.getInstance().getLoginUserInfo().getUid() + "HEIGHT_RANGE",
                DEFAULT_FILTER_HEIGHT);
    }

    public static void setHeightRange(String range) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString(UserInfo.getInstance().getLoginUserInfo().getUid()
                + "HEIGHT_RANGE", range).apply();
    }

    public static String getUserFilterNation() {
        // These multi-choice filters put the key first and getUserId() last, e.g.
        // "user_filter_nation" + "42" gives "user_filter_nation42", the reverse of the range keys
        // above; each defaults to the empty string.
        return PreferencesUtils.getShare_pf_find_sift().getString(
                "user_filter_nation" + UserInfo.getInstance().getUserId(),
                DEFAULT_FILTER_COMMON);
    }

    public static void setUserFilterNation(String content) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString("user_filter_nation"
                + UserInfo.getInstance().getUserId(), content).apply();
    }

    public static String getUserFilterLookingFor() {
        return PreferencesUtils.getShare_pf_find_sift().getString(
                "user_filter_looking_for" + UserInfo.getInstance().getUserId(),
                DEFAULT_FILTER_COMMON);
    }

    public static void setUserFilterLookingFor(String content) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString("user_filter_looking_for"
                + UserInfo.getInstance().getUserId(), content).apply();
    }

    public static String getUserFilterMeetAt() {
        return PreferencesUtils.getShare_pf_find_sift().getString(
                "user_filter_meet_at" + UserInfo.getInstance().getUserId(), DEFAULT_FILTER_COMMON);
    }

    public static void setUserFilterMeetAt(String content) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString("user_filter_meet_at"
                + UserInfo.getInstance().getUserId(), content).apply();
    }

    public static String getUserFilterHair() {
        return PreferencesUtils.getShare_pf_find_sift().getString(
                "user_filter_hair" + UserInfo.getInstance().getUserId(), DEFAULT_FILTER_COMMON);
    }

    public static void setUserFilterHair(String content) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString("user_filter_hair"
                + UserInfo.getInstance().getUserId(), content).apply();
    }

    public static String getUserFilterShape() {
        return PreferencesUtils.getShare_pf_find_sift().getString(
                "user_filter_shape" + UserInfo.getInstance().getUserId(), DEFAULT_FILTER_COMMON);
    }

    public static void setUserFilterShape(String content) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString("user_filter_shape"
                + UserInfo.getInstance().getUserId(), content).apply();
    }

    public static String getUserFilterRace() {
        return PreferencesUtils.getShare_pf_find_sift().getString(
                "user_filter_race" + UserInfo.getInstance().getUserId(), DEFAULT_FILTER_COMMON);
    }

    public static void setUserFilterRace(String content) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString("user_filter_race"
                + UserInfo.getInstance().getUserId(), content).apply();
    }

    public static String getUserFilterSex() {
        return PreferencesUtils.getShare_pf_find_sift().getString(
                "user_filter_sex" + UserInfo.getInstance().getUserId(), DEFAULT_FILTER_COMMON);
    }

    public static void setUserFilterSex(String content) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString("user_filter_sex"
                + UserInfo.getInstance().getUserId(), content).apply();
    }

    public static boolean getFILTER() {
        // Per user; reads true until setFILTER stores false.
        return PreferencesUtils.getShare_pf_find_sift().getBoolean(
                UserInfo.getInstance().getUserId() + "filter", true);
    }

    public static void setFILTER(boolean b) {
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean(UserInfo.getInstance().getUserId()
                + "filter", b).apply();
    }

    /** The flash chat filter tip shows until it has been seen once. */
    public static boolean isUSER_FLASH_CHAT_MATCH_FILTER_TIPS_SHOW() {
        return PreferencesUtils.getShare_pf_find_sift().getBoolean("USER_FLASH_CHAT_MATCH_FILTER_TIPS_SHOW", true);
    }

    public static void hideUSER_FLASH_CHAT_MATCH_FILTER_TIPS_SHOW() {
        // The key carries no user id, so once hidden the tip stays hidden for every account on the
        // device.
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean("USER_FLASH_CHAT_MATCH_FILTER_TIPS_SHOW", false).apply();
    }

    public static boolean isShowAgreementDialog() {
        // A config value of 1 hides the dialog regardless of the stored flag; otherwise the stored
        // flag decides, defaulting to true.
        if (BluedConfigPreferencesUtils.getPC_IS_HIDDEN_TERMS() == 1) {
            return false;
        }
        return PreferencesUtils.getShare_pf_find_sift().getBoolean("show_agreement_dialog_v3", true);
    }

    public static void setShowAgreementDialog(boolean b) {
        // commit() writes synchronously before returning (its result is ignored here), unlike the
        // apply() calls elsewhere.
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean("show_agreement_dialog_v3",
                b).commit();
    }

    public static boolean isKeyTrue(String key) {
        // Appends getUserId() to the key and defaults to true; isKeyDeviceTrue reads the same key
        // name without the id, so the two families keep separate entries.
        return PreferencesUtils.getShare_pf_find_sift().getBoolean(
                key + UserInfo.getInstance().getUserId(), true);
    }

    public static void setKeyValue(String key, boolean b) {
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean(key
                + UserInfo.getInstance().getUserId(), b).apply();
    }

    public static boolean getPrivatePic() {
        // This flag and the next three (ONLINE, only_face, NEW_USER) are per user, keyed id plus
        // suffix, and default to false.
        return PreferencesUtils.getShare_pf_find_sift().getBoolean(
                UserInfo.getInstance().getUserId() + "PRIVATE_PIC", false);
    }

    public static void setPrivatePic(boolean b) {
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean(UserInfo.getInstance().getUserId()
                + "PRIVATE_PIC", b).apply();
    }

    public static boolean getOnline() {
        return PreferencesUtils.getShare_pf_find_sift().getBoolean(
                UserInfo.getInstance().getUserId() + "ONLINE", false);
    }

    public static void setOnline(boolean b) {
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean(UserInfo.getInstance().getUserId()
                + "ONLINE", b).apply();
    }

    public static boolean getOnlyFace() {
        return PreferencesUtils.getShare_pf_find_sift().getBoolean(
                UserInfo.getInstance().getUserId() + "only_face", false);
    }

    public static void setOnlyFace(boolean b) {
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean(UserInfo.getInstance().getUserId()
                + "only_face", b).apply();
    }

    public static boolean getNewUser() {
        return PreferencesUtils.getShare_pf_find_sift().getBoolean(
                UserInfo.getInstance().getUserId() + "NEW_USER", false);
    }

    public static void setNewUser(boolean b) {
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean(UserInfo.getInstance().getUserId()
                + "NEW_USER", b).apply();
    }

    public static String getFilterRole() {
        // Role and language choices are opaque strings stored per user; the empty default means
        // nothing saved.
        return PreferencesUtils.getShare_pf_find_sift().getString(
                UserInfo.getInstance().getUserId() + "typechoice", "");
    }

    public static void setFilterRole(String id) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString(UserInfo.getInstance().getUserId()
                + "typechoice", id).apply();
    }

    public static String getLanguagesChoice() {
        return PreferencesUtils.getShare_pf_find_sift().getString(
                UserInfo.getInstance().getUserId() + "languages_choice", "");
    }

    public static void setLanguagesChoice(String id) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString(UserInfo.getInstance().getUserId()
                + "languages_choice", id).apply();
    }

    /**
     * 引导是否显示过
     */
    public static boolean getHasShowGuide(String type) {
        // Device-wide, because the type string is used unchanged as the key.
        return PreferencesUtils.getShare_pf_find_sift().getBoolean(type, false);
    }

    /**
     * 设置引导显示过了
     */
    public static void setHasShowGuide(String type, boolean b) {
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean(type, b).apply();
    }

    public static long getUSER_LAUNCH_APP_DATE() {
        // 0 until first set; the setter overwrites with the current time on every call.
        return PreferencesUtils.getShare_pf_find_sift().getLong("user_launch_app_date", 0);
    }

    public static void setUSER_LAUNCH_APP_DATE() {
        PreferencesUtils.getShare_pf_find_sift().edit().putLong("user_launch_app_date", System.currentTimeMillis()).apply();
    }

    public static boolean isKeyDeviceTrue(String key) {
        // Device-wide counterpart of isKeyTrue: the key is used as given and defaults to true.
        return PreferencesUtils.getShare_pf_find_sift().getBoolean(key, true);
    }

    public static void setKeyDeviceValue(String key, boolean b) {
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean(key, b).apply();
    }

    public static long getUSER_STAR_RATING_SHOW_DATE() {
        return PreferencesUtils.getShare_pf_find_sift().getLong("user_star_rating_show_date", 0L);
    }

    public static void setUSER_STAR_RATING_SHOW_DATE() {
        // Writes only while the stored value is 0, so the first showing time sticks;
        // resetUSER_STAR_RATING_SHOW_DATE writes 0 again so the next call records a new time.
        if (getUSER_STAR_RATING_SHOW_DATE() == 0) {
            PreferencesUtils.getShare_pf_find_sift().edit().putLong("user_star_rating_show_date", System.currentTimeMillis()).apply();
        }
    }

    public static void resetUSER_STAR_RATING_SHOW_DATE() {
        PreferencesUtils.getShare_pf_find_sift().edit().putLong("user_star_rating_show_date", 0L).apply();
    }

    public static int getUSER_STAR_RATING_SHOW_TIMES() {
        // The count is stored exactly as passed, so callers must increment it themselves.
        return PreferencesUtils.getShare_pf_find_sift().getInt("user_star_rating_show_times", 0);
    }

    public static void setUSER_STAR_RATING_SHOW_TIMES(int time) {
        PreferencesUtils.getShare_pf_find_sift().edit().putInt("user_star_rating_show_times", time).apply();
    }

    public static long getUSER_FIRST_INTO_HOPMEPAGE_DATE() {
        // Per user; its setter uses the same guard as the star rating date and writes only while
        // the value is still 0.
        return PreferencesUtils.getShare_pf_find_sift().getLong(UserInfo.getInstance().getUserId() +
                "user_first_into_homepage_date", 0L);
    }

    public static void setUSER_FIRST_INTO_HOPMEPAGE_DATE() {
        if (getUSER_FIRST_INTO_HOPMEPAGE_DATE() == 0) {
            PreferencesUtils.getShare_pf_find_sift().edit().putLong(UserInfo.getInstance().getUserId() + "user_first_into_homepage_date", System.currentTimeMillis()).apply();
        }
    }

    public static boolean isUserTwoDaysActive() {
        // The stored value is a date string from DateUtils and is compared as text, so getToady
        // and getYesterday must format dates the same way.
        String canAsk = PreferencesUtils.getShare_pf_find_sift().getString("user_two_days_active", "");

        // Trace: first call on Monday stores Monday and returns false; later Monday calls return
        // false; every Tuesday call returns true because yesterday is not rewritten; on Wednesday
        // the stale date is replaced and false returned.
        if (StringUtils.isEmpty(canAsk)) {
            updateUserTwoDaysActive();
            return false;
        } else if (canAsk.equals(DateUtils.getYesterday())) {
            return true;
        } else if (canAsk.equals(DateUtils.getToady())) {
            return false;
        } else {
            updateUserTwoDaysActive();
            return false;
        }
    }

    public static void updateUserTwoDaysActive() {
        // Overwrites any stored date with today's.
        String toady = DateUtils.getToady();
        PreferencesUtils.getShare_pf_find_sift().edit().putString("user_two_days_active", toady).apply();
    }

    public static boolean isNeedShowRatingStarDialogCycle() {
        // Device-wide; 0 means the dialog has never been recorded, which allows it at once.
        long lastShowTime = PreferencesUtils.getShare_pf_find_sift().getLong("show_rate_star_dialog_cycle_long", 0);
        if (lastShowTime == 0) {
            return true;
        } else {
            long cycleTime = System.currentTimeMillis() - lastShowTime;
            // Integer division gives whole elapsed days, so 50 days and 23 hours counts as 50 and
            // returns false, while 51 days returns true; the day length in ms, 86,400,000, fits in
            // an int.
            long cycleDay = cycleTime / (1000 * 60 * 60 * 24);
            if (cycleDay > 50) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static void updateShowStarDialogCycle() {
        PreferencesUtils.getShare_pf_find_sift().edit().putLong("show_rate_star_dialog_cycle_long", System.currentTimeMillis()).apply();
    }

    public static boolean isNeedShowEnrichDialogCycle() {
        // Per user, unlike the rating cycle; 0 allows the dialog at once.
        long lastShowTime = PreferencesUtils.getShare_pf_find_sift().getLong(UserInfo.getInstance().getUserId() + "show_enrich_dialog_cycle", 0);
        if (lastShowTime == 0) {
            return true;
        } else {
            long cycleTime = System.currentTimeMillis() - lastShowTime;
            long cycleDay = cycleTime / (1000 * 60 * 60 * 24);
            // At least 30 whole days: exactly 30 days returns true, 29 days and 23 hours counts as
            // 29 and returns false.
            if (cycleDay >= 30) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static void updateShowEnrichDialogCycle() {
        PreferencesUtils.getShare_pf_find_sift().edit().putLong(UserInfo.getInstance().getUserId() + "show_enrich_dialog_cycle",
                System.currentTimeMillis()).apply();
    }

    public static boolean isNeedShowNationalityGuide() {
        int nationalityGuideShowTimes = PreferencesUtils.getShare_pf_find_sift().getInt(UserInfo.getInstance().getUserId() + "show_nationality_guide", 0);
        // True while the count is 0, 1 or 2, so the guide is allowed three times per user.
        if (nationalityGuideShowTimes < 3) {
            return true;
        } else {
            return false;
        }
    }

    public static void updateShowNationalityGuide() {
        // Reads the count and writes it back plus one; e.g. 2 becomes 3, after which
        // isNeedShowNationalityGuide returns false.
        int nationalityGuideShowTimes = PreferencesUtils.getShare_pf_find_sift().getInt(UserInfo.getInstance().getUserId() + "show_nationality_guide", 0);
        PreferencesUtils.getShare_pf_find_sift().edit().putInt(UserInfo.getInstance().getUserId() + "show_nationality_guide",
                ++nationalityGuideShowTimes).apply();
    }

    public static void hideCardCreateRemindDot() {
        // Device-wide; isShowCardCreateRemindDot reads true until this writes false.
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean("showed_card_create_tips", false).apply();
    }

    public static boolean isShowCardCreateRemindDot() {
        return PreferencesUtils.getShare_pf_find_sift().getBoolean("showed_card_create_tips", true);
    }

    public static Boolean hasRewardUserIds(String userId) {
        // Stored format is "<today>,<id>,<id>,..." per user, e.g. "D,7,9" when today's date string
        // is D.
        String rewardUserIds = PreferencesUtils.getShare_pf_find_sift().getString("reward_user_id" +
                UserInfo.getInstance().getUserId(), "");

        if (rewardUserIds == null || rewardUserIds.isEmpty()) {
            return false;
        }


        String ids[];
        String timeStamp = DateUtils.getToady();

        ids = rewardUserIds.split(",");
        // A list from another day, or one holding only a date, is cleared, so the rewarded ids
        // reset daily and the next day starts empty.
        if (ids.length <= 1 || !ids[0].equals(timeStamp)) {
            PreferencesUtils.getShare_pf_find_sift().edit().putString("reward_user_id" +
                    UserInfo.getInstance().getUserId(), "").apply();
            return false;
        }



        // userId must not be null once a current list exists, since equals is called on it; with
        // "D,7,9", "9" returns true.
        for (String anId : ids) {
            if (userId.equals(anId)) {
                return true;
            }
        }

        return false;
    }


    /**
     * Appends userId to today's list: "" becomes "D,5", a second call with 8 gives "D,5,8", and
     * the next day a call with 8 gives "E,8"; ids are not de-duplicated, so adding 5 twice gives
     * "D,5,5".
     */
    public static void setRewardUserId(String userId) {
        String rewardUserIds;
        String timeStamp = DateUtils.getToady();


        rewardUserIds = PreferencesUtils.getShare_pf_find_sift().getString("reward_user_id" +
                UserInfo.getInstance().getUserId(), "");


        if (rewardUserIds == null || rewardUserIds.isEmpty()) {
            rewardUserIds = timeStamp;
        } else {
            String[] ids = rewardUserIds.split(",");
            // Same day: the empty branch keeps the existing list so the new id is appended to it.
            if (ids.length > 0 && timeStamp.equals(ids[0])) {
            } else {
                rewardUserIds = timeStamp;
            }
        }

        PreferencesUtils.getShare_pf_find_sift().edit().putString("reward_user_id" +
                UserInfo.getInstance().getUserId(), rewardUserIds + "," + userId).apply();
    }

    public static boolean isPopToadyShown() {
        boolean isShown = false;
        String poptoady = DateUtils.getToady();
        // True only when setPopToadyShown stored today's date for this user; an empty or older
        // date returns false.
        String savetoady = PreferencesUtils.getShare_pf_find_sift().getString("pop_toady string"
                + UserInfo.getInstance().getUserId(), "");

        if (poptoady.equals(savetoady)) {
            isShown = true;
        }

        return isShown;
    }

    public static void setPopToadyShown() {
        PreferencesUtils.getShare_pf_find_sift().edit().putString("pop_toady string" + UserInfo.getInstance().getUserId(),
                DateUtils.getToady()).apply();
    }

    public static boolean newUserIsShowActionPage() {
        // Per user; true until newUserShowedActionPage writes false.
        return PreferencesUtils.getShare_pf_find_sift().getBoolean(UserInfo.getInstance().getUserId() + "new_user_show_action_page", true);
    }

    public static void newUserShowedActionPage() {
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean(UserInfo.getInstance().getUserId() + "new_user_show_action_page", false).apply();
    }


    /** The uids of the daily recommended cards last received (a JSON map uid -> uid), per user. */
    public static String getRecommendSwipeCardDataSave() {
        return PreferencesUtils.getShare_pf_find_sift().getString(UserInfo.getInstance().getUserId() + "recommend_swipe_card_data", "");
    }

    public static void setRecommendSwipeCardDataSave(String json) {
        PreferencesUtils.getShare_pf_find_sift().edit().putString(UserInfo.getInstance().getUserId() + "recommend_swipe_card_data", json).apply();
    }

    /** How far the user swiped through the saved cards, per user. */
    public static int getRecommendSwipeCardIndex() {
        return PreferencesUtils.getShare_pf_find_sift().getInt(UserInfo.getInstance().getUserId() + "recommend_swipe_card_index", 0);
    }

    public static void setRecommendSwipeCardIndexSave(int index) {
        // The index is stored as given and is not checked against the number of saved cards.
        PreferencesUtils.getShare_pf_find_sift().edit().putInt(UserInfo.getInstance().getUserId() + "recommend_swipe_card_index", index).apply();
    }


    /** True until the user first entered the daily cards with the questions on, per user. */
    public static boolean getRecommendSwipeCardFirst() {
        return PreferencesUtils.getShare_pf_find_sift().getBoolean(UserInfo.getInstance().getUserId() + "recommend_swipe_card_first", true);
    }

    public static void setRecommendSwipeCardFirstEnter(boolean first) {
        PreferencesUtils.getShare_pf_find_sift().edit().putBoolean(UserInfo.getInstance().getUserId() + "recommend_swipe_card_first", first).apply();
    }

}
