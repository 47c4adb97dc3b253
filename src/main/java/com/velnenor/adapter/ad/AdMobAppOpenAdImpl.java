/*
 * Loads and shows an AdMob AppOpenAd on behalf of the PAGM app-open wrapper. AMLoadOpen receives
 * this object for the load, while the public appOpenAd field holds the ad that getReqId,
 * getMediaExtraInfo and showAd read. showAd routes AdMob full-screen and paid events to
 * outerAd.pagmAppOpenAdCallback, turning impressions into onAdShowed and paid events into revenue
 * reports, and clears the field on dismissal.
 */
package com.velnenor.adapter.ad;

import android.app.Activity;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.load.AMLoadOpen;

import java.util.HashMap;
import java.util.Map;

public class AdMobAppOpenAdImpl implements AdMobInterstitialBase {
    private static final String LOG_TAG = "AppOpenAdManager";
    private final PAGMAppOpenAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMAppOpenAd> callback;
    private final AdMobAppOpenAd outerAd;

    /**
     * Null before load and again after dismissal; getReqId then returns null and getMediaExtraInfo
     * an empty map.
     */
    public AppOpenAd appOpenAd = null;


    public AdMobAppOpenAdImpl(AdMobAppOpenAd outerAd, PAGMAppOpenAdConfiguration configuration, PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        this.callback = callback;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Empty when no ad is held; ad_type is a per-format tag, 3 here versus 8 in the
        // interstitial-backed app-open and 1 for banners.
        Map<String, Object> mediaExtraInfo = new ArrayMap<>();
        if (appOpenAd != null) {
            mediaExtraInfo.put("admob_ad", appOpenAd);
            mediaExtraInfo.put("ad_type", 3);
        }
        return mediaExtraInfo;
    }

    public AdMobAppOpenAd getOuterAd() {
        return outerAd;
    }

    @Override
    public String getReqId() {
        if (appOpenAd != null) {
            return appOpenAd.getResponseInfo().getResponseId();
        }
        return null;
    }

    @Override
    public void loadAd() {
        // The loader runs synchronously on the calling thread through run(), not through an
        // executor.
        new AMLoadOpen(this, configuration, callback).run();
    }

    @Override
    public void showAd(Activity activity) {

        final AppOpenAd shownAd = appOpenAd;
        // Listeners are attached just before show so they belong to this display; each checks
        // pagmAppOpenAdCallback for null before forwarding.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {

            }

            @Override
            public void onAdClicked() {
                if (outerAd.pagmAppOpenAdCallback != null) {
                    outerAd.pagmAppOpenAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdImpression() {
                // The AdMob impression, not onAdShowedFullScreenContent, drives onAdShowed here,
                // and every impression callback forwards it with no once-only flag.
                if (outerAd.pagmAppOpenAdCallback != null) {
                    outerAd.pagmAppOpenAdCallback.onAdShowed();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (outerAd.pagmAppOpenAdCallback != null) {
                    outerAd.pagmAppOpenAdCallback.onAdDismissed();
                }
                // Dropping the reference after dismissal means getReqId and getMediaExtraInfo no
                // longer report the shown ad.
                appOpenAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // The error is logged and forwarded with AdMob's own code and message; appOpenAd
                // is kept.
                PAGMLog.e(LOG_TAG, adError.getMessage());
                if (outerAd.pagmAppOpenAdCallback != null) {
                    outerAd.pagmAppOpenAdCallback.onAdShowFailed(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                }

            }
        });
        appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // Uses the ad captured at show time, so a paid event after dismissal still works.
                ResponseInfo responseInfo = shownAd.getResponseInfo();
                AdapterResponseInfo loadedAdapterResponseInfo = null;
                if (responseInfo != null) {
                    loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                    if (loadedAdapterResponseInfo != null) {
                        outerAd.setSubAdnName(loadedAdapterResponseInfo.getAdSourceName());
                    }
                }
                // The extra info is built even when responseInfo or the adapter info is null, so
                // createExtraInfo receives those nulls.
                outerAd.setAdnEventExtra(AdMobUtils.createExtraInfo(adValue, loadedAdapterResponseInfo, responseInfo));
                if (outerAd.pagmAppOpenAdCallback != null) {
                    if (adValue != null) {
                        Map<String, String> extraInfo = new HashMap<>();
                        // Integer division truncates, so 2,500,999 micros becomes "2500".
                        extraInfo.put("cpm", String.valueOf(adValue.getValueMicros() / 1000));
                        extraInfo.put("currency", adValue.getCurrencyCode());
                        outerAd.pagmAppOpenAdCallback.onAdReturnRevenue(extraInfo);
                    }
                }
            }
        });

        // show runs last, after both listeners are attached, so early events reach them.
        appOpenAd.show(activity);
    }
}
