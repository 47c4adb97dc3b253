/*
 * Loads and shows an AdMob rewarded interstitial in place of a PAGM interstitial, and maps its
 * events to the outer ad's interstitial callback. loadAd starts a matching loader with this
 * object. showAd requires mInterstitialAd to hold a loaded ad, attaches listeners, then shows it
 * with a reward listener. In this implementation onAdShowed comes only from onAdImpression, and
 * the paid listener only records extras and reports revenue.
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
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.load.AMLoadInterstitialRewardInterstitial;

import java.util.HashMap;
import java.util.Map;

public class AdMobInterstitialRewardInterstitialAdImpl implements AdMobInterstitialBase
{
    private final AdMobInterstitialAd outerAd;
    /**
     * Public and reassignable. This class only reads it and nulls it on dismissal, so a loaded ad
     * must be stored here from outside.
     */
    public RewardedInterstitialAd mInterstitialAd;

    private final PAGMInterstitialAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> callback;
    public AdMobInterstitialRewardInterstitialAdImpl(AdMobInterstitialAd adMobInterstitialAd, PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        this.outerAd = adMobInterstitialAd;
        this.configuration = configuration;
        this.callback = callback;
    }
    /**
     * Returns a fresh map: empty with no held ad, otherwise the rewarded interstitial under
     * admob_ad plus ad_type.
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
    /**
     * Returns null with no held ad, otherwise the held ad's response id.
     */
    @Override
    public String getReqId() {
        return mInterstitialAd != null ? mInterstitialAd.getResponseInfo().getResponseId() : null;
    }
    @Override
    public void loadAd() {
        // Each call builds a fresh loader with this instance, the configuration and the load
        // callback.
        new AMLoadInterstitialRewardInterstitial(this, configuration, callback).run();
    }
    @Override
    public void showAd(Activity activity) {
        // A show with no held ad, including one after dismissal, reports failure 102 if a callback
        // is set and returns without calling AdMob.
        if (mInterstitialAd == null) {
            PAGMAdCallback pagmAdCallback = outerAd.pagmInterstitialAdCallback;
            if (pagmAdCallback != null) {
                pagmAdCallback.onAdShowFailed(new PAGMErrorModel(102, "Interstitial ad is not available"));
            }
            return;
        }

        final RewardedInterstitialAd shownAd = mInterstitialAd;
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
                // The ad is nulled after onAdDismissed runs, so that callback still sees it
                // through getMediaExtraInfo and getReqId.
                mInterstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (outerAd.pagmInterstitialAdCallback != null) {
                    // The error code and message pass through unchanged and the ad stays held
                    // after a failed show.
                    outerAd.pagmInterstitialAdCallback.onAdShowFailed(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                }
            }

            @Override
            public void onAdImpression() {
                // No flag guards this call, so each impression event delivered for the display
                // forwards one onAdShowed.
                if (outerAd.pagmInterstitialAdCallback != null) {
                    outerAd.pagmInterstitialAdCallback.onAdShowed();
                }
            }
        });

        mInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // Uses the ad captured at show time, so a paid event after dismissal still works.
                ResponseInfo responseInfo = shownAd.getResponseInfo();
                AdapterResponseInfo adapterResponseInfo = null;
                if(responseInfo != null) {
                    adapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                    if(adapterResponseInfo != null) {
                        outerAd.setSubAdnName(adapterResponseInfo.getAdSourceName());
                    }
                }
                // Extras are stored on every paid event, even without a PAGM callback, and before
                // revenue is reported.
                outerAd.setAdnEventExtra(AdMobUtils.createExtraInfo(adValue, adapterResponseInfo, responseInfo));
                if (outerAd.pagmInterstitialAdCallback != null) {
                    if(adValue != null) {
                        Map<String, String> impressionEcpm = new HashMap<>();
                        // Integer division truncates: 3,000,000 micros gives "3000" and 500 micros
                        // gives "0".
                        impressionEcpm.put("cpm", String.valueOf(adValue.getValueMicros() / 1000));
                        impressionEcpm.put("currency", adValue.getCurrencyCode());
                        outerAd.pagmInterstitialAdCallback.onAdReturnRevenue(impressionEcpm);
                    }
                }
            }
        });

        // The reward listener does nothing, so earning a reward produces no call to the outer ad.
        mInterstitialAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
            }
        });
    }
}
