/*
 * Loads and shows a plain AdMob interstitial for the outer PAGM ad, and turns AdMob display events
 * into PAGM callbacks. loadAd starts a loader with this object; showAd needs mInterstitialAd to
 * hold a loaded ad, then attaches a content callback and a paid-event listener before showing it.
 * Dismissal clears the field, so afterwards getMediaExtraInfo is empty, getReqId is null and
 * another showAd reports failure.
 */
package com.velnenor.adapter.ad;

import android.app.Activity;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.load.AMLoadInterstitial;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdMobInterstitialAdImpl implements AdMobInterstitialBase
{
    private final AdMobInterstitialAd outerAd;
    /**
     * Public and reassignable. This class only reads it and sets it to null on dismissal, so any
     * loaded ad is stored here from outside.
     */
    public InterstitialAd mInterstitialAd;

    private final PAGMInterstitialAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> callback;
    public AdMobInterstitialAdImpl(AdMobInterstitialAd adMobInterstitialAd, PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        this.outerAd = adMobInterstitialAd;
        this.configuration = configuration;
        this.callback = callback;
    }
    /**
     * Returns a new map on each call: empty while no ad is held, otherwise the ad object under
     * admob_ad plus the ad_type entry.
     */
    @Override
    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> localExtra = new ArrayMap<>();
        if (mInterstitialAd != null) {
            localExtra.put("admob_ad", mInterstitialAd);
            localExtra.put("ad_type", 8);
        }
        return localExtra;
    }
    public AdMobInterstitialAd getOuterAd() {
        return outerAd;
    }
    @Override
    public String getReqId() {
        return mInterstitialAd != null ? mInterstitialAd.getResponseInfo().getResponseId() : null;
    }
    @Override
    public void loadAd() {
        // Each call builds a fresh loader with this instance, the configuration and the load
        // callback, and starts it with run().
        new AMLoadInterstitial(this, configuration, callback).run();
    }
    @Override
    public void showAd(Activity activity) {
        // A show with no held ad, including a second show after dismissal, reports failure 102 if
        // a show callback is set and returns without calling AdMob.
        if (mInterstitialAd == null) {
            PAGMAdCallback pagmAdCallback = outerAd.pagmInterstitialAdCallback;
            if (pagmAdCallback != null) {
                pagmAdCallback.onAdShowFailed(new PAGMErrorModel(102, "Interstitial ad is not available"));
            }
            return;
        }

        final InterstitialAd shownAd = mInterstitialAd;
        // A new flag is created for each showAd call, so each display has its own flag and
        // listeners from an earlier display cannot consume it.
        final AtomicBoolean showedReported = new AtomicBoolean(false);
        // Each handler reads outerAd.pagmInterstitialAdCallback when the event arrives and skips
        // the PAGM call if it is null, so events before a callback is set are dropped.
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
        {
            @Override
            public void onAdClicked() {
                if (outerAd.pagmInterstitialAdCallback != null) {
                    outerAd.pagmInterstitialAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (outerAd.pagmInterstitialAdCallback != null) {
                    outerAd.pagmInterstitialAdCallback.onAdDismissed();
                }
                // The field is cleared only after onAdDismissed is delivered, so that callback can
                // still see the ad through getMediaExtraInfo and getReqId.
                mInterstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // The AdMob code and message are copied unchanged. The field is not cleared, so
                // the same ad stays held after a failed show.
                if (outerAd.pagmInterstitialAdCallback != null) {
                    outerAd.pagmInterstitialAdCallback.onAdShowFailed(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                }
            }

            @Override
            public void onAdImpression() {
                if (outerAd.pagmInterstitialAdCallback != null) {
                    // Both this and onPaidEvent may call onAdShowed; only the first reports it.
                    if (showedReported.compareAndSet(false, true)) {
                        outerAd.pagmInterstitialAdCallback.onAdShowed();
                    }
                }
            }
        });

        mInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // Reads the ad captured at show time, so it works after the field is cleared.
                ResponseInfo responseInfo = shownAd.getResponseInfo();
                AdapterResponseInfo adapterResponseInfo = null;
                if(responseInfo != null) {
                    adapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                    if(adapterResponseInfo != null) {
                        outerAd.setSubAdnName(adapterResponseInfo.getAdSourceName());
                    }
                }
                // Extras are stored on the outer ad on every paid event, even with no PAGM
                // callback, and before the callbacks below run. Either response object may be
                // passed as null.
                outerAd.setAdnEventExtra(AdMobUtils.createExtraInfo(adValue, adapterResponseInfo, responseInfo));
                if (outerAd.pagmInterstitialAdCallback != null) {
                    if (showedReported.compareAndSet(false, true)) {
                        outerAd.pagmInterstitialAdCallback.onAdShowed();
                    }
                    if(adValue != null) {
                        Map<String, String> impressionEcpm = new HashMap<>();
                        // Integer division truncates: 2,500,000 micros gives "2500" and 999 micros
                        // gives "0".
                        impressionEcpm.put("cpm", String.valueOf(adValue.getValueMicros() / 1000));
                        impressionEcpm.put("currency", adValue.getCurrencyCode());
                        outerAd.pagmInterstitialAdCallback.onAdReturnRevenue(impressionEcpm);
                    }
                }
            }
        });

        // Both listeners are attached before show, so events from this display reach them.
        mInterstitialAd.show(activity);
    }
}
