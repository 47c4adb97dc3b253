/*
 * Loads an AdMob InterstitialAd for the app-open format and stores it on
 * AdMobAppOpenInterstitialAdImpl. run checks the slot id and builds the request on the calling
 * thread, then posts the actual load to the UI thread handler. Results arrive through
 * InterstitialAdLoadCallback, which sets or clears outerAd.mInterstitialAd and reports to the PAGM
 * load callback. A throwable raised while starting the load is reported as code 104.
 */
package com.velnenor.adapter.load;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.ad.AdMobAppOpenInterstitialAdImpl;

/**
 * 说明: 加载开屏 广告
 */
public class AMLoadAppOpenInterstitial implements Runnable {
    private final AdMobAppOpenInterstitialAdImpl outerAd;
    private final PAGMAppOpenAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMAppOpenAd> callback;

    public AMLoadAppOpenInterstitial(@NonNull AdMobAppOpenInterstitialAdImpl outerAd,
                               @NonNull PAGMAppOpenAdConfiguration configuration,
                               @NonNull PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        this.callback = callback;
    }

    @Override
    public void run() {
        final String adUnitId = configuration.getServerParameters().getString("adn_slot_id");
        // An empty or absent slot id fails with code 101 on the caller's thread, before anything
        // is posted.
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onFailure(new PAGMErrorModel(101,
                    "Failed to load interstitial ad from AdMob. Missing or invalid adUnitId."));
            return;
        }

        // The request is built before posting, so configuration is read on the calling thread.
        final AdRequest adRequest = AdMobUtils.createAdRequest(configuration);
        // InterstitialAd.load is invoked from the UI thread; the post returns at once, and
        // outcomes reach callback asynchronously.
        PAGMUtils.getUiThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    InterstitialAd.load(configuration.getContext(), adUnitId, adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // The ad is stored before onSuccess, so code that reacts to
                                    // success already finds mInterstitialAd set.
                                    outerAd.mInterstitialAd = interstitialAd;
                                    callback.onSuccess(outerAd.getOuterAd());
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // AdMob's error code and message are passed through unchanged,
                                    // and the stored ad is then cleared.
                                    callback.onFailure(new PAGMErrorModel(
                                            loadAdError.getCode(), loadAdError.getMessage()));
                                    outerAd.mInterstitialAd = null;
                                }
                            }
                    );
                } catch (Throwable e) {
                    // Only throwables from inside the posted runnable land here; they become code
                    // 104 with the exception message appended.
                    callback.onFailure(new PAGMErrorModel(
                            104,
                            "Failed to load banner ad from ADN, internal error: " + e.getMessage()));
                    PAGMLog.e("AMLoadInterstitial", e.getMessage());
                }
            }
        });
    }
}
