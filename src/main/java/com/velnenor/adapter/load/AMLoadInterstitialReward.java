/*
 * Loads an AdMob rewarded ad that serves as a mediated interstitial. run reads the ad unit id from
 * the server parameters, builds the request, and then starts the load on the UI thread. The AdMob
 * callback stores the result in the wrapper's mInterstitialAd field before it reports to the
 * caller. Every outcome reaches the caller through the single load callback: a missing id, an
 * AdMob load failure, a success, or an exception thrown while starting the load.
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.ad.AdMobInterstitialRewardAdImpl;

/**
 * One instance serves one load. The three fields are set in the constructor and are then read by
 * both the posted task and the AdMob callback.
 */
public class AMLoadInterstitialReward implements Runnable {

    private final AdMobInterstitialRewardAdImpl outerAd;
    private final PAGMInterstitialAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> callback;

    public AMLoadInterstitialReward(AdMobInterstitialRewardAdImpl outerAd, PAGMInterstitialAdConfiguration configuration,
                                    PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The id is checked before anything is posted. An empty or null value fails at once on the
        // calling thread with code 101, and no request is built.
        final String adUnitId = configuration.getServerParameters().getString("adn_slot_id");
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onFailure(new PAGMErrorModel(101,
                    "Failed to load interstitial ad from AdMob. Missing or invalid adUnitId."));
            return;
        }
        final AdRequest adRequest = AdMobUtils.createAdRequest(configuration);
        // Posting through the UI-thread handler queues the load on the main looper. The
        // effectively final id and request are captured for that later run.
        PAGMUtils.getUiThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    RewardedAd.load(configuration.getContext(), adUnitId, adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Clearing the field on failure leaves the wrapper holding no ad after
                            // a failed load.
                            outerAd.mInterstitialAd = null;
                            callback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            // The ad is stored before onSuccess, so the wrapper returned by
                            // getOuterAd already holds it when the caller receives it.
                            outerAd.mInterstitialAd = ad;
                            callback.onSuccess(outerAd.getOuterAd());
                        }
                    });
                } catch (Throwable throwable) {
                    // Only exceptions thrown while the load call starts land here. They are
                    // reported with code 104 and the exception message, then logged. Later load
                    // failures arrive through onAdFailedToLoad instead.
                    callback.onFailure(new PAGMErrorModel(104,
                            "Failed to load banner ad from ADN, internal error: " + throwable.getMessage()));
                    PAGMLog.e("AMLoadInterstitial", throwable.getMessage());
                }
            }
        });
    }
}
