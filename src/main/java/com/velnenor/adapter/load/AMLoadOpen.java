/*
 * Loads an AdMob app open ad for a mediated app open slot. run validates the ad unit id from the
 * server parameters and builds the request and context on the calling thread. It then starts
 * AppOpenAd.load on the UI thread. A loaded ad is stored in the wrapper's appOpenAd field before
 * success is reported, and every failure goes back through the same load callback.
 */
package com.velnenor.adapter.load;

import android.content.Context;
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
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.ad.AdMobAppOpenAdImpl;

/**
 * One instance covers a single load. It shares its wrapper, configuration and callback with the
 * UI-thread task it starts.
 */
public class AMLoadOpen implements Runnable {

    private final AdMobAppOpenAdImpl outerAd;
    private final PAGMAppOpenAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMAppOpenAd> callback;

    public AMLoadOpen(AdMobAppOpenAdImpl outerAd, PAGMAppOpenAdConfiguration configuration, PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A missing or empty slot id fails at once with code 101, before a request is built or any
        // UI work is queued.
        final String adUnitId = configuration.getServerParameters().getString("adn_slot_id");
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onFailure(new PAGMErrorModel(101,
                    "Failed to load app open ad from AdMob. Missing or invalid adUnitId."));
            return;
        }
        // The request and the context are resolved before switching threads and are captured as
        // finals by the UI-thread task.
        final AdRequest request = AdMobUtils.createAdRequest(configuration);
        final Context context = configuration.getContext();
        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AppOpenAd.load(context, adUnitId, request, new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // AdMob load errors keep their own code and message. The wrapper's
                            // appOpenAd is left as it was.
                            callback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
                        }

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Storing the ad before onSuccess means the outer ad handed to the
                            // caller is backed by this app open ad.
                            outerAd.appOpenAd = ad;
                            callback.onSuccess(outerAd.getOuterAd());
                        }
                    });
                } catch (Throwable throwable) {
                    // Only exceptions thrown while the load call starts reach this block. They
                    // become a code 104 failure carrying the exception message and are then
                    // logged.
                    callback.onFailure(new PAGMErrorModel(104,
                            "Failed to load banner ad from ADN, internal error: " + throwable.getMessage()));
                    PAGMLog.e("AMLoadOpen", throwable.getMessage());
                }
            }
        });
    }
}
