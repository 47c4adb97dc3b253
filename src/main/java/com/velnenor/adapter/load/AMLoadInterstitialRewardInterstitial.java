/*
 * Loads an AdMob rewarded interstitial ad for a mediated interstitial slot. run checks the ad unit
 * id from the server parameters, builds the request from the configuration, and posts the load to
 * the UI-thread handler. The AdMob callback writes the loaded ad, or null on failure, into the
 * wrapper's mInterstitialAd field before it notifies the caller. The caller always hears the
 * result through the one load callback, whether it is a missing id, a load error, a success, or an
 * exception thrown while starting the load.
 */
package com.velnenor.adapter.load;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.ad.AdMobInterstitialRewardInterstitialAdImpl;

/**
 * Each instance carries the data for one load request. The wrapper, the configuration and the
 * callback are fixed at construction and shared with the nested callbacks.
 */
public class AMLoadInterstitialRewardInterstitial implements Runnable {

    private final AdMobInterstitialRewardInterstitialAdImpl outerAd;
    private final PAGMInterstitialAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> callback;

    public AMLoadInterstitialRewardInterstitial(AdMobInterstitialRewardInterstitialAdImpl outerAd, PAGMInterstitialAdConfiguration configuration,
                                    PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        this.callback = callback;
    }

    @Override
    public void run() {
        // An empty or null slot id stops the load immediately with code 101, reported on the
        // calling thread before any UI work is queued.
        final String adUnitId = configuration.getServerParameters().getString("adn_slot_id");
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onFailure(new PAGMErrorModel(101,
                    "Failed to load interstitial ad from AdMob. Missing or invalid adUnitId."));
            return;
        }
        final AdRequest adRequest = AdMobUtils.createAdRequest(configuration);
        // The load runs from a task posted to the main looper's handler. Only the id and the
        // request built above cross into it, as captured finals.
        PAGMUtils.getUiThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    RewardedInterstitialAd.load(configuration.getContext(), adUnitId, adRequest, new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // On failure the wrapper's field is reset to null, so the wrapper does
                            // not keep an ad from this failed load.
                            outerAd.mInterstitialAd = null;
                            callback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                            // Assigning the field first means the object handed to onSuccess
                            // already carries the loaded rewarded interstitial ad.
                            outerAd.mInterstitialAd = ad;
                            callback.onSuccess(outerAd.getOuterAd());
                        }
                    });
                } catch (Throwable throwable) {
                    // This catches only exceptions raised synchronously by the load call. Such an
                    // exception becomes a code 104 failure that carries its message, and is then
                    // written to the log.
                    callback.onFailure(new PAGMErrorModel(104,
                            "Failed to load banner ad from ADN, internal error: " + throwable.getMessage()));
                    PAGMLog.e("AMLoadInterstitial", throwable.getMessage());
                }
            }
        });
    }
}
