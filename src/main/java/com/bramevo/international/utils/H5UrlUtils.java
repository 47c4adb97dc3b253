package com.bramevo.international.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;

/**
 * Addresses of the app's web pages, over H5Url's page keys (ShareWithUser is 10, GiftWall 81,
 * HATKingRule 89).
 */
public class H5UrlUtils {

    private static final int SHARE_WITH_USER = 10;
    private static final int GIFT_WALL = 81;
    private static final int HAT_KING_RULE = 89;
    private static final int LIVE_REPORT = 1;
    private static final int LIVE_TERM = 3;
    private static final int TERM_USER_TERM = 41;
    private static final int VIP_PROTOCOL = 45;
    private static final int VIP_TERM = 46;
    private static final int RECHARGE = 47;
    private static final int DAILY_RECOMMENDATIONS_ANSWER = 49;
    private static final int VIP_POLICY_INFO = 58;
    private static final int USER_GUIDE = 59;
    private static final int VIP_LEVEL = 63;
    private static final int BEANS_DEALER = 65;
    private static final int GUILD_MANAGE_INDEX = 67;
    private static final int GUILD_PROFILE_INDEX = 68;
    private static final int FAMILY_DESC = 73;
    private static final int TASK_RULE = 74;
    private static final int FEED_BACK = 75;
    private static final int HEALTH_TIPS = 76;
    private static final int SERVICE_EXPRESS = 77;
    private static final int SIGN_TASK_HELP = 79;
    private static final int GROUP_SHARE = 80;
    private static final int VIP_GROWTH = 83;
    private static final int VIP_GROWTH_INFO = 84;
    private static final int FAMILY_RANK_REGION = 91;
    private static final int VOICE_PK_RECORD = 94;
    private static final int VOICE_PK_RANK = 95;
    private static final int VOICE_PK_RULE = 96;
    private static final int RICH_RULE = 97;
    private static final int RICH_RECORD = 98;

    /** The page that shares a user's profile; uid as the web pages take it (hashids-encoded). */
    public static String getUrlShareWithUser(String uid) {
        return H5Url.get(SHARE_WITH_USER, uid);
    }

    public static String getHATKingRule() {
        return H5Url.get(HAT_KING_RULE);
    }

    /**
     * The gift wall of the user uid, opened from sourcePage in room roomId of the host ownerUid
     * (both uids hashids-encoded); further parameters follow with "&".
     */
    public static String getGiftWall(String uid, String sourcePage, String roomId, String ownerUid) {
        return dealGiftWallUrl(H5Url.get(GIFT_WALL), uid, sourcePage, roomId, ownerUid);
    }

    /** The same parameters on a gift wall address that the server handed out. */
    public static String dealGiftWallUrl(String url, String uid, String sourcePage, String roomId, String ownerUid) {
        return addUrlParams(url + "&uid=" + uid + "&source_page=" + sourcePage + "&room_id=" + roomId + "&anchor_uid=" + ownerUid);
    }

    /**
     * How a page shows as a dialog: 70% of the screen's height, its title bar's top corners
     * rounded by 16.
     */
    public static String addDialogConfigUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return addUrlParams(url + "&height=" + (int) (AppInfo.screenHeightForPortrait * 0.7f)
                + "&title_top_left=" + 16 + "&title_top_right=" + 16);
    }

    /**
     * Parameters appended with "&" to an address that has no query yet: the first of them starts
     * the query ("?").
     */
    public static String addUrlParams(String url) {
        if (TextUtils.isEmpty(url) || url.contains("?")) {
            return url;
        }
        int first = url.indexOf('&');
        return first < 0 ? url : url.substring(0, first) + "?" + url.substring(first + 1);
    }

    /** The terms of the VIP and paid services. */
    public static void show(Context context) {
        open(context, H5Url.get(VIP_TERM));
    }

    public static void showUserServiceProtocol(Context context) {
        open(context, H5Url.get(TERM_USER_TERM));
    }

    /** The terms of the auto-renewing subscription. */
    public static void showVIPProtocol(Context context) {
        open(context, H5Url.get(VIP_PROTOCOL));
    }

    public static void showVipPrivacy(Context context) {
        open(context, H5Url.get(VIP_POLICY_INFO));
    }

    public static void showVipLevel(Context context) {
        open(context, H5Url.get(VIP_LEVEL));
    }

    public static void showVipGrowthInfo(Context context) {
        open(context, H5Url.get(VIP_GROWTH_INFO));
    }

    /** The growth record of the membership type ("vip" or "svip"). */
    public static void showVipGrowthRecord(Context context, String type) {
        open(context, H5Url.get(VIP_GROWTH) + "?type=" + type);
    }

    public static void showTaskRole(Context context) {
        open(context, H5Url.get(TASK_RULE));
    }

    /** Topping up beans outside the app store. */
    public static void showTaiwanGash(Context context) {
        open(context, H5Url.get(RECHARGE));
    }

    public static void showBeansDealer(Context context) {
        open(context, H5Url.get(BEANS_DEALER));
    }

    /** The terms of buying beans. */
    public static void showBeanAgreement(Context context) {
        open(context, H5Url.get(LIVE_TERM));
    }

    /** Feedback, with the page it is asked from (H5ProtoFromPage). */
    public static void showFeedBack(Context context, int fromPage) {
        open(context, H5Url.get(FEED_BACK) + "?protoFrom=" + fromPage);
    }

    /** Customer service, with the page it is asked from (H5ProtoFromPage). */
    public static void showServiceExpress(Context context, int fromPage) {
        open(context, H5Url.get(SERVICE_EXPRESS) + "?protoFrom=" + fromPage);
    }

    public static void showUserGuide(Context context) {
        open(context, H5Url.get(USER_GUIDE));
    }

    public static void showHealthTips(Context context) {
        open(context, H5Url.get(HEALTH_TIPS));
    }

    /** The share page of the group gid. */
    public static void showGroupShare(Context context, String gid) {
        open(context, H5Url.get(GROUP_SHARE, gid));
    }

    public static void showDailyRecommendationsAnswer(Context context) {
        open(context, H5Url.get(DAILY_RECOMMENDATIONS_ANSWER));
    }

    public static void showSignTaskHelp(Context context) {
        open(context, H5Url.get(SIGN_TASK_HELP));
    }

    /** The host's live report, of the kind given as the page's path. */
    public static void showLiveReport(Context context, int type) {
        open(context, H5Url.get(LIVE_REPORT, type));
    }

    public static void showGuildManageIndex(Context context) {
        open(context, H5Url.get(GUILD_MANAGE_INDEX));
    }

    public static void showGuildPofileIndex(Context context) {
        open(context, H5Url.get(GUILD_PROFILE_INDEX));
    }

    public static void showFamilyDesc(Context context) {
        open(context, H5Url.get(FAMILY_DESC));
    }

    /** The families' ranking of the region, asked from fromPage, with the family familyId (0: none). */
    public static void openFamilyRankRegion(Context context, int fromPage, long familyId) {
        open(context, H5Url.get(FAMILY_RANK_REGION) + "?protoFrom=" + fromPage + "&family_id=" + familyId);
    }

    public static void showRichRule(Context context) {
        open(context, H5Url.get(RICH_RULE));
    }

    public static void showRichRecord(Context context) {
        open(context, H5Url.get(RICH_RECORD));
    }

    public static void showVoicePKRule() {
        open(AppInfo.getAppContext(), H5Url.get(VOICE_PK_RULE));
    }

    public static void showVoicePKRecord() {
        open(AppInfo.getAppContext(), H5Url.get(VOICE_PK_RECORD));
    }

    public static void showVoicePKRank() {
        open(AppInfo.getAppContext(), H5Url.get(VOICE_PK_RANK));
    }

    /** Opens url in the in-app browser. */
    public static void open(Context context, String url) {
        WebViewShowInfoFragment.show(context, url);
    }
}
