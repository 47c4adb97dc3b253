/* Stand-in for the Pangle (PAG) mediation SDK's adapter API (com.bytedance.sdk.openadsdk.mediation.adapter), which no
 * registry serves: the adapters in this project extend it. No ads are served here. */
package com.bytedance.sdk.openadsdk.mediation.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.rtb.PAGMRtbCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.rtb.PAGMRtbConfiguration;

/**
 * Base of a mediation adapter: the mediation layer creates it by class name, initializes it and
 * asks it for ads of each format. A format the adapter does not serve fails its load.
 */
public abstract class PAGMAdapter {
    /** Code of the failure that a format without support reports. */
    public static final int ERROR_FORMAT_NOT_SUPPORTED = 101;

    public abstract String getSDKVersionInfo();

    public abstract String getAdapterVersion();

    public abstract void initialize(PAGMInitConfiguration configuration, PAGMInitializationCompleteCallback callback);

    public void loadAppOpenAd(PAGMAppOpenAdConfiguration configuration, PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        callback.onFailure(unsupported("app open"));
    }

    public void loadBannerAd(PAGMBannerAdConfiguration configuration, PAGMAdLoadCallback<PAGMBannerAd> callback) {
        callback.onFailure(unsupported("banner"));
    }

    public void loadInterstitialAd(PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        callback.onFailure(unsupported("interstitial"));
    }

    public void loadNativeAd(PAGMNativeAdConfiguration configuration, PAGMAdLoadCallback<PAGMNativeAd> callback) {
        callback.onFailure(unsupported("native"));
    }

    public void loadRewardAd(PAGMRewardAdConfiguration configuration, PAGMAdLoadCallback<PAGMRewardAd> callback) {
        callback.onFailure(unsupported("reward"));
    }

    /** Bidding: an adapter without it answers no token. */
    public void getBiddingToken(PAGMRtbConfiguration configuration, PAGMRtbCallback callback) {
        callback.onFailure(unsupported("bidding"));
    }

    public PAGMBannerUtils.PAGMBannerCollection supportBannerSizeCollection(Context context) {
        return null;
    }

    private PAGMErrorModel unsupported(String format) {
        return new PAGMErrorModel(ERROR_FORMAT_NOT_SUPPORTED, getClass().getSimpleName() + " does not serve " + format + " ads");
    }
}
