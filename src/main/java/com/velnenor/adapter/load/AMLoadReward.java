/*
 * Loads an AdMob rewarded ad for a mediation adapter and reports the outcome through a mediation
 * load callback. run reads the ad unit id from the server parameters and fails at once with code
 * 101 when it is missing. Otherwise it builds the request and posts the load to the UI thread.
 * When the asynchronous result arrives, the loaded ad, or null, is written into the shared outerAd
 * wrapper before the callback fires. Anything thrown while starting the load is reported with code
 * 104.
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.ad.AdMobRewardedAdImpl;

public class AMLoadReward implements Runnable {

    /**
     * Wrapper shared with the load callbacks: they write its admobRewardedAd field, and its
     * getOuterAd result is what onSuccess receives.
     */
    private final AdMobRewardedAdImpl outerAd;
    private final PAGMRewardAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMRewardAd> callback;

    public AMLoadReward(AdMobRewardedAdImpl outerAd, PAGMRewardAdConfiguration configuration, PAGMAdLoadCallback<PAGMRewardAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The "adn_slot_id" key carries the ad unit id; TextUtils.isEmpty treats both null and ""
        // as missing.
        final Bundle serverParameters = configuration.getServerParameters();
        final String adUnitId = serverParameters.getString("adn_slot_id");

        if (TextUtils.isEmpty(adUnitId)) {
            final PAGMErrorModel error = new PAGMErrorModel(101,
                    "Failed to load rewarded ad from AdMob. Missing or invalid adUnitId.");
            // Returns without touching outerAd, so any ad stored by an earlier load stays in
            // place.
            callback.onFailure(error);
            return;
        }

        final AdRequest adRequest = AdMobUtils.createAdRequest(configuration);

        // run returns right after posting this task, before any load result is known.
        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    RewardedAd.load(configuration.getContext(), adUnitId, adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Clears any ad kept from an earlier load before the failure, with
                            // AdMob's own code and message, is reported.
                            outerAd.admobRewardedAd = null;
                            final PAGMErrorModel error = new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage());
                            callback.onFailure(error);
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                            // Stored before onSuccess so the wrapper already holds the ad when the
                            // callback runs.
                            outerAd.admobRewardedAd = rewardedAd;
                            callback.onSuccess(outerAd.getOuterAd());
                        }
                    });
                } catch (Throwable e) {
                    // Only failures thrown synchronously by RewardedAd.load land here; the load
                    // callbacks run later, outside this try.
                    PAGMErrorModel error = new PAGMErrorModel(104
                            , "Failed to load banner ad from ADN, internal error: " + e.getMessage());
                    callback.onFailure(error);
                    PAGMLog.e("AMLoadReward", e.getMessage());
                }
            }
        });
    }

}
