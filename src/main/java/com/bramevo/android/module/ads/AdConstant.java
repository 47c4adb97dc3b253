package com.bramevo.android.module.ads;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * Keeps member names intact under shrinking so the constants can still be found by name at
 * runtime.
 */
@NotProguard
public class AdConstant {
    /**
     * Ad display length in seconds. It is mutable, not final, so it can be changed at runtime and
     * every reader sees the current value.
     */
    public static        int    AD_SHOW_TSEC         = 5;
    /**
     * Seconds to wait for an ad to load. It is mutable like AD_SHOW_TSEC.
     */
    public static        int    WAIT_AD_LOAD_TSEC    = 5;
    /**
     * Default wait in seconds before finishing. It is static and mutable, so a change applies to
     * every later reader.
     */
    public static        int    WAIT_FINISH_DEFAUL_TSEC = 2;
    /**
     * Prefix for log tags, so ad logs can be filtered together.
     */
    public static final  String TAG                     = "acme_ad_";

    /**
     * Banner size kinds. The values are 1 and 4, not a contiguous range, so they should not be
     * iterated as a sequence.
     */
    public interface IAdMsType {
        int MREC_BANNER             = 1;
        int ADAPTIVE_BANNER         = 4;
    }

    /**
     * Ad source codes. The negative values are states rather than sources: -1 means no ad and -2
     * means not answered yet. Codes 4 and 6 are unassigned.
     */
    public interface AdPutType {
        /**
         * No ad.
         */
        int NO_AD = -1;
        /**
         * No response yet.
         */
        int NO_RESPONSE_YET = -2;
        /**
         * Zero is a real source here, so zero must not be used as a "none" check; NO_AD is -1.
         */
        int HEESAY_AD = 0;
        /**
         * ADTiming ad.
         */
        int ADTIMING = 1;
        /**
         * AdMob open ad.
         */
        int ADMOB_OPEN_AD = 2;
        /**
         * AdMob native ad.
         */
        int ADMOB_NATIVE_AD = 3;
        /**
         * AdMob interstitial ad.
         */
        int ADMOB_INTERSTITIAL_AD = 5;
        /**
         * AdMob adaptive ad.
         */
        int ADMOB_ADAPTIVE_AD = 7;
        /**
         * Pangle open ad.
         */
        int PANGLE_OPEN_AD = 8;
        /**
         * MAX native ad.
         */
        int MAX_NATIVE_AD = 9;
        /**
         * MAX interstitial ad.
         */
        int MAX_INTERSTITIAL_AD = 10;
        /**
         * MAX adaptive ad.
         */
        int MAX_ADAPTIVE_AD = 11;
        /**
         * MAX open ad.
         */
        int MAX_OPEN_AD = 12;
        /**
         * AdMob reward ad.
         */
        int ADMOB_REWARDED_AD = 13;
        /**
         * MAX reward ad.
         */
        int MAX_REWARDED_AD = 14;
        /**
         * Pangle ad types, all sharing one value.
         */
        int PANGLE_REWARDED_AD = 15;
        /**
         * All PANGLE_* kinds after the first share 15. A switch cannot branch on them separately,
         * and two of them as case labels will not compile.
         */
        int PANGLE_BANNER_AD = 15;
        int PANGLE_MREC_AD = 15;
        int PANGLE_INTERSTITIAL_AD = 15;
        int PANGLE_MEDIATION_OPEN_AD = 15;
    }

    /**
     * Placement codes. Several numbers (7, 11) are unused, and VIP_BUY_REWARDED and the other
     * rewarded entries here differ from the same names in FromCode.
     */
    public interface IAdPositionType {
        /**
         * Splash ad.
         */
        int WELCOME = 1;
        /**
         * Nearby module first ad.
         */
        int NEARBY1 = 2;
        /**
         * Nearby module second ad.
         */
        int NEARBY2 = 3;
        /**
         * Personal module ad.
         */
        int PERSONAL = 4;
        /**
         * Msg module ad.
         */
        int MSG = 5;
        /**
         * Msg module native ad.
         */
        int MSG_NATIVE_BANNER = 6;
        /**
         * Msg module adaptive ad.
         */
        int MSG_ADAPTIVE_BANNER = 8;
        /**
         * Nearby module top adaptive ad.
         */
        int NEARBY_TOP_ADAPTIVE_BANNER = 9;
        /**
         * Nearby module top native ad.
         */
        int NEARBY_TOP_NATIVE_BANNER = 10;
        /**
         * Live module top native ad.
         */
        int LIVE_TOP_NATIVE_BANNER = 12;
        /**
         * Live module top adaptive ad.
         */
        int LIVE_TOP_ADAPTIVE_BANNER = 13;
        /**
         * Rewarded ad.
         * VIP.
         */
        int VIP_BUY_REWARDED = 14;
        /**
         * Rewarded ad.
         * User visitor records
         */
        int VISITOR_REWARDED = 15;
        /**
         * Profile adaptive ad.
         */
        int PROFILE_ADAPTIVE_BANNER = 16;
        /**
         * Family rewarded ad.
         */
        int FAMILY_REWARDED = 17;
        /**
         * Common rewarded ad.
         */
        int COMMON_REWARDED = 18;
        /**
         * Rewarded ad.
         * Msg photo.
         */
        int MSG_PHOTO_REWARDED = 19;
        /**
         * Rewarded ad.
         * Splash.
         */
        int SPLASH_REWARDED = 20;
    }

    // Nearby position from.
    public interface INearbyFrom {
        // Nearby recommend.
        String RECOMMEND = "recommend";
        // Nearby online.
        String ONLINE = "online";
        // Nearby newface.
        String NEWFACE = "newface";
        // Nearby.
        String NEARBY = "nearby";
    }

    /**
     * Source keys used to tag where a banner or reward flow came from. Note
     * BANNER_MSG_ADAPTIVE_FROM's value differs from its name.
     */
    public interface IAdFrom {
        String REWARD_VIP_FROM = "reward_vip_from";
        String BANNER_MSG_ADAPTIVE_FROM = "MSG_ADAPTIVE_DATA_FROM";
        String BANNER_NEARBY_TOP_FROM = "BANNER_NEARBY_TOP_FROM";
        String BANNER_LIVE_TOP_FROM = "BANNER_LIVE_TOP_FROM";

    }

    /**
     * Event bus keys. Senders and receivers must use the same string, so renaming a value breaks
     * delivery silently.
     */
    public interface IEventBusKey {
        String BANNER_AD_CLOSE_KEY = "banner_ad_close";
        String BANNER_SINGLE_AD_CLOSE_KEY = "banner_single_ad_close";
        String BANNER_AD_SHOW_KEY = "banner_ad_show";
        String BANNER_SINGLE_AD_SHOW_KEY = "banner_single_ad_show";
        String INTERSTITIAL_AD_CLOSE_KEY = "interstitial_ad_close";
        String INTERSTITIAL_AD_SHOW_KEY = "interstitial_ad_show";
        String SPLASH_INTERSTITIAL_AD_SHOW_KEY = "splash_interstitial_ad_show";
        String NEARBY_NATIVE_BANNER_UPDATE = "nearby_native_banner_update";
        String LIVE_NATIVE_BANNER_UPDATE = "live_native_banner_update";
        String REWARD_USER_EARNED_REWARD = "reward_user_earned_reward";
        String REWARD_USER_DATA_REFRESH = "reward_user_data_refresh";

    }

    /**
     * Rewarded ad.
     * Advertising scene code.
     */
    public interface FromCode {
        /**
         * Rewarded ad.
         * VIP.
         */
        int VIP_BUY_REWARDED = 3;
        /**
         * Rewarded ad.
         * User visitor records.
         */
        int VISITOR_REWARDED = 4;
        /**
         * Rewarded ad.
         * Profile.
         */
        int FROM_PROFILE = 5;
        /**
         * Rewarded ad.
         * Message.
         */
        int FROM_MESSAGE = 6;
        /**
         * Rewarded ad.
         * Init.
         */
        int FROM_INIT = 7;
        /**
         * Rewarded ad.
         * Family.
         */
        int FAMILY_REWARDED = 8;
        /**
         * Rewarded ad.
         * Common.
         */
        int COMMON_REWARDED = 9;
        /**
         * Rewarded ad.
         * Msg photo.
         */
        int MSG_PHOTO_REWARDED = 10;
    }
}
