/*
 * Loads an AdMob InterstitialAd and stores it on AdMobInterstitialAdImpl. run checks the slot id
 * and builds the request on the calling thread, then posts the load to the UI thread handler.
 * InterstitialAdLoadCallback sets mInterstitialAd and reports success, or reports AdMob's error
 * and clears the field. A throwable raised while starting the load inside the posted runnable is
 * reported as code 104 and logged.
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.ad.AdMobInterstitialAdImpl;

/**
 * 说明: 加载插屏广告
 */
public class AMLoadInterstitial implements Runnable {
    private final AdMobInterstitialAdImpl outerAd;
    private final PAGMInterstitialAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> callback;

    public AMLoadInterstitial(@NonNull AdMobInterstitialAdImpl outerAd,
                               @NonNull PAGMInterstitialAdConfiguration configuration,
                               @NonNull PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        this.callback = callback;
    }

    @Override
    public void run() {
        final String adUnitId = configuration.getServerParameters().getString("adn_slot_id");
        // An empty or absent slot id fails with code 101 synchronously, before anything is posted.
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onFailure(new PAGMErrorModel(101,
                    "Failed to load interstitial ad from AdMob. Missing or invalid adUnitId."));
            return;
        }

        // The request is built on the calling thread; only the load call itself moves to the UI
        // thread.
        final AdRequest adRequest = AdMobUtils.createAdRequest(configuration);
        // The post returns immediately, so run() finishes before any load result arrives at
        // callback.
        PAGMUtils.getUiThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    InterstitialAd.load(configuration.getContext(), adUnitId, adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // The ad is assigned before onSuccess, so the success handler
                                    // can rely on mInterstitialAd being set.
                                    outerAd.mInterstitialAd = interstitialAd;
                                    callback.onSuccess(outerAd.getOuterAd());
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // The failure is reported before the field is cleared, and
                                    // AdMob's code and message are passed through unchanged.
                                    callback.onFailure(new PAGMErrorModel(
                                            loadAdError.getCode(), loadAdError.getMessage()));
                                    outerAd.mInterstitialAd = null;
                                }
                            }
                    );
                } catch (Throwable e) {
                    // Only throwables thrown inside the posted runnable reach here, for example
                    // from InterstitialAd.load; they are reported as code 104.
                    callback.onFailure(new PAGMErrorModel(
                            104,
                            "Failed to load banner ad from ADN, internal error: " + e.getMessage()));
                    PAGMLog.e("AMLoadInterstitial", e.getMessage());
                }
            }
        });
    }
}
