/*
 * Exposes the flexible configuration's values to features as booleans and page sizes. Each getter
 * asks the singleton for its current model at every call rather than keeping a copy, so the answer
 * follows whatever model the config holds at that moment.
 */
package com.bramevo.android.config;

/** The switches and numbers of the flexible configuration, as the features read them. */
public class FlexConfigModelGetter {

    private static FlexDebugSevConfig.ConfigModel model() {
        return FlexDebugSevConfig.getInstance().getConfigModel();
    }

    public static boolean isShareBannerData() {
        // A switch counts as on only for exactly 1; the model's default 0 and any other number,
        // such as 2, read as off.
        return model().is_share_banner_data == 1;
    }

    public static boolean isShareMRECData() {
        return model().is_share_mrec_data == 1;
    }

    public static boolean isNearbyUserSwipe() {
        return model().is_nearby_user_swipe == 1;
    }

    public static boolean isInterstitialNew() {
        return model().is_interstitial_new == 1;
    }

    /** Whether screenshots of other users' pages are blocked. */
    public static boolean isDenyScreen() {
        return model().is_deny_screen == 1;
    }

    public static boolean isShowRewardVideoAlert() {
        return model().is_show_reward_video_alert == 1;
    }

    public static boolean isSelectBoost() {
        return model().is_select_boost == 1;
    }

    public static boolean isADSendMsg() {
        return model().is_ad_send_msg == 1;
    }

    public static boolean getIS_RECOMMEND_CARD() {
        return model().is_recommend_card == 1;
    }

    public static boolean isPangleFirstInit() {
        return model().is_pangle_first_init == 1;
    }

    public static boolean isVipPayBackShowOffSetDialog() {
        return model().is_vip_pay_back_show_offset_dialog == 1;
    }

    public static boolean isNotStartIMOnBackground() {
        return model().is_not_start_im_on_background == 1;
    }

    public static boolean isNotDisconnectIMOnBackground() {
        return model().is_not_disconnect_im_on_background == 1;
    }

    public static int getSmartLine() {
        // The line counts default to 24 in the model and are passed through without bounds.
        return model().smart_line;
    }

    public static int getOnLineLine() {
        return model().online_line;
    }

    public static int getNearbyLine() {
        return model().nearby_line;
    }

    public static int getSmartLatinLine() {
        return model().smart_latin_line;
    }

    public static int getOnLineLatinLine() {
        return model().online_latin_line;
    }

    public static int getNearbyLatinLine() {
        return model().nearby_latin_line;
    }
}
