/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves. No ads are served: every load
 * answers "no fill" to its listener, on the main thread. */
package com.mbridge.msdk.mbbid.out;

public class BidConstants {
    public static final String BID_FILTER_KEY_AD_TYPE = "ad_type";
    public static final String BID_FILTER_KEY_UNIT_ID = "unit_id";
    public static final String BID_FILTER_KEY_PLACEMENT_ID = "placement_id";

    public static final String BID_FILTER_VALUE_AD_TYPE_NATIVE = "native";
    public static final String BID_FILTER_VALUE_AD_TYPE_REWARD_VIDEO = "reward_video";
    public static final String BID_FILTER_VALUE_AD_TYPE_INTERSTITIAL_VIDEO = "interstitial_video";
    public static final String BID_FILTER_VALUE_AD_TYPE_BANNER = "banner";
}
