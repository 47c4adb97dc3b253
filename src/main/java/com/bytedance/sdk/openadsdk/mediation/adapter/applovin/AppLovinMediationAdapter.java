/*
 * Connects the mediation framework's adapter contract to the AppLovin SDK. Initialization checks
 * the server-supplied SDK key and the context, applies privacy settings once per process, then
 * hands off to the shared ApplovinInitManager singleton, which reports success through the given
 * callback. Each ad load builds a new ad object for the banner, interstitial or rewarded format
 * and calls its loadAd with the framework's load callback. The interstitial path picks one of two
 * classes based on a server parameter. Initialization failures are reported through the callback's
 * failure method, using codes defined in AppLovinUtils.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitializationCompleteCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad.AppLovinBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad.AppLovinInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad.AppLovinInterstitialRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad.AppLovinRewardedAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppLovinMediationAdapter extends PAGMAdapter {

    /**
     * Static, so the flag is shared by every adapter instance. compareAndSet lets only one thread
     * win the privacy-setting step.
     */
    private final static AtomicBoolean initialized = new AtomicBoolean();
    /**
     * Holds the key from the latest initialize call on this instance. Only initialize reads it.
     */
    private String sdkKey;

    @Override
    public String getSDKVersionInfo() {
        return AppLovinSdk.VERSION;
    }

    @Override
    public String getAdapterVersion() {
        return "13.4.0.2";
    }

    @Override
    public void initialize(@NonNull final PAGMInitConfiguration pagmInitConfiguration, @NonNull final PAGMInitializationCompleteCallback pagmInitializationCompleteCallback) {
        // Every call is checked and reaches initSdk; only the first valid call across all instances
        // applies the privacy settings below.
        Bundle bundle = pagmInitConfiguration.getServerParameters();
        // A missing key yields null, which the isEmpty check below rejects.
        this.sdkKey = bundle.getString(AppLovinUtils.KEY_APP_KEY);
        final Context context = pagmInitConfiguration.getContext();
        if (TextUtils.isEmpty(sdkKey)) {
            // A missing key is reported through getAdapterError, so the message reads "sdkKey does
            // not exist".
            pagmInitializationCompleteCallback.onInitializationFailed(AppLovinUtils.getAdapterError(AppLovinUtils.ERROR_INVALID_SDK_KEY));
            return;
        }
        if (context == null) {
            // This uses getAdError, which has no case for 105, so the message is the generic
            // "AppLovin errorCode : 105".
            pagmInitializationCompleteCallback.onInitializationFailed(AppLovinUtils.getAdError(AppLovinUtils.ERROR_INVALID_CONTEXT));
            return;
        }
        // The flag is claimed only after both checks pass, so a call rejected for a bad key or
        // context never uses it up.
        if (initialized.compareAndSet(false, true)) {
            ApplovinInitManager.getInstance().privacySetting(pagmInitConfiguration);
        }
        // Only a success callback exists. The manager calls it at once if the SDK is already up,
        // otherwise after the SDK finishes or after a pending initialization drains its queue.
        ApplovinInitManager.getInstance().initSdk(sdkKey, context, new ApplovinInitManager.OnInitializeSuccessListener() {
            @Override
            public void onInitializeSuccess() {
                pagmInitializationCompleteCallback.onInitializationSucceeded();
            }
        });
    }

    @Override
    public void loadBannerAd(@NonNull final PAGMBannerAdConfiguration pagmBannerAdConfiguration, @NonNull final PAGMAdLoadCallback<PAGMBannerAd> pagmAdLoadCallback) {
        // A new ad object is built for every request and owns reporting the load result through
        // the given callback.
        final AppLovinBannerAd applovinBannerAd = new AppLovinBannerAd(pagmBannerAdConfiguration, pagmAdLoadCallback);
        applovinBannerAd.loadAd();
    }

    @Override
    public void loadInterstitialAd(@NonNull final PAGMInterstitialAdConfiguration pagmInterstitialAdConfiguration, @NonNull final PAGMAdLoadCallback<PAGMInterstitialAd> pagmAdLoadCallback) {
        Bundle bundle = pagmInterstitialAdConfiguration.getServerParameters();
        // A missing key defaults to 16, which takes the plain interstitial branch. Only 17 selects
        // the reward-style interstitial; for example 16 or 0 both build AppLovinInterstitialAd.
        int adType = bundle.getInt("sub_ad_type", 16);
        if (adType == 17) {
            final AppLovinInterstitialRewardAd applovinInterstitialAd = new AppLovinInterstitialRewardAd(pagmInterstitialAdConfiguration, pagmAdLoadCallback);
            applovinInterstitialAd.loadAd();
        } else {
            final AppLovinInterstitialAd applovinInterstitialAd = new AppLovinInterstitialAd(pagmInterstitialAdConfiguration, pagmAdLoadCallback);
            applovinInterstitialAd.loadAd();
        }
    }

    @Override
    public void loadRewardAd(@NonNull final PAGMRewardAdConfiguration pagmRewardAdConfiguration, @NonNull final PAGMAdLoadCallback<PAGMRewardAd> pagmAdLoadCallback) {
        final AppLovinRewardedAd applovinRewardedAd = new AppLovinRewardedAd(pagmRewardAdConfiguration, pagmAdLoadCallback);
        applovinRewardedAd.loadAd();
    }

    @Override
    public PAGMBannerUtils.PAGMBannerCollection supportBannerSizeCollection(@NonNull Context context) {
        // The context is ignored; the supported sizes are fixed.
        return AppLovinUtils.getBannerSizeCollections();
    }

}
