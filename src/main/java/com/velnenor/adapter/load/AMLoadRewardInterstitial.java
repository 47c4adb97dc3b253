/*
 * Loads an AdMob rewarded interstitial ad for a mediation adapter and reports it through the same
 * callback type used for plain rewarded ads. run takes the ad unit id from the server parameters
 * and rejects a null or empty id with code 101 before any request is built. A valid id leads to an
 * AdRequest and a load posted to the UI thread. The asynchronous result sets
 * mRewardedInterstitialAd on the shared wrapper first and then calls onSuccess or onFailure. A
 * throw while starting the load becomes a code 104 failure and is logged.
 */
package com.velnenor.adapter.load;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.ad.AdMobRewardedInterstitialAdImpl;

public class AMLoadRewardInterstitial implements Runnable {

    /**
     * Shared with the anonymous load callback, which stores the loaded ad in its
     * mRewardedInterstitialAd field and passes its getOuterAd result to onSuccess.
     */
    private final AdMobRewardedInterstitialAdImpl outerAd;
    private final PAGMRewardAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMRewardAd> callback;

    public AMLoadRewardInterstitial(AdMobRewardedInterstitialAdImpl outerAd, PAGMRewardAdConfiguration configuration, PAGMAdLoadCallback<PAGMRewardAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The ad unit id comes from the "adn_slot_id" entry; an absent key yields null, which the
        // empty check below also rejects.
        final Bundle serverParameters = configuration.getServerParameters();
        final String adUnitId = serverParameters.getString("adn_slot_id");

        if (TextUtils.isEmpty(adUnitId)) {
            final PAGMErrorModel error = new PAGMErrorModel(101,
                    "Failed to load rewarded ad from AdMob. Missing or invalid adUnitId.");
            // Reported on the calling thread, and no request is built or posted.
            callback.onFailure(error);
            return;
        }

        final AdRequest adRequest = AdMobUtils.createAdRequest(configuration);

        // The load itself is started on the UI thread, so run finishes before AdMob answers.
        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    RewardedInterstitialAd.load(configuration.getContext(), adUnitId,
                            adRequest, new RewardedInterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // A failed load leaves the wrapper holding no ad, even if an
                                    // earlier load had succeeded.
                                    outerAd.mRewardedInterstitialAd = null;
                                    // AdMob's error code and message are passed through unchanged.
                                    PAGMErrorModel error = new PAGMErrorModel(loadAdError.getCode(),
                                            loadAdError.getMessage());
                                    callback.onFailure(error);
                                }

                                @Override
                                public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedAd) {
                                    // The field is set before onSuccess so that code reacting to
                                    // success finds the ad already on the wrapper.
                                    outerAd.mRewardedInterstitialAd = rewardedAd;
                                    callback.onSuccess(outerAd.getOuterAd());
                                }
                            });
                } catch (Throwable e) {
                    // Reached only when RewardedInterstitialAd.load throws while starting; the
                    // exception message is both reported and logged.
                    PAGMErrorModel error = new PAGMErrorModel(104
                            , "Failed to load banner ad from ADN, internal error: " + e.getMessage());
                    callback.onFailure(error);
                    PAGMLog.e("AMLoadReward", e.getMessage());
                }
            }
        });
    }

}
