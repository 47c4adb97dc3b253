/*
 * Serves an AdMob rewarded ad through the mediation interstitial contract. loadAd requests a
 * RewardedAd on the UI thread and reports the result through the load callback. showAd presents
 * the ad and relays its full-screen events to the inherited interstitial callback. The
 * mInterstitialAd field holds the RewardedAd: it is set on load and cleared on a load failure or
 * dismissal, and showAd checks it first, answering 102 when it is null.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Map;

public class AdMobInterstitialRewardAdImpl extends PAGMInterstitialAd {

    private final PAGMInterstitialAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> callback;

    /**
     * Holds a RewardedAd; it is null before a successful load and after a failure or a dismissal.
     */
    public RewardedAd mInterstitialAd;

    public AdMobInterstitialRewardAdImpl(PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        ArrayMap<String, Object> extra = new ArrayMap<String, Object>();
        // Empty until an ad has loaded. The ad_type here is 7, where the plain interstitial
        // wrapper puts 8, so readers of this map can tell the two apart.
        if (mInterstitialAd != null) {
            extra.put("admob_ad", mInterstitialAd);
            extra.put("ad_type", 7);
        }
        return extra;
    }

    @Override
    public String getReqId() {
        if (mInterstitialAd != null) {
            return mInterstitialAd.getResponseInfo().getResponseId();
        }
        return null;
    }

    public void loadAd() {

        // The slot id and AdRequest are resolved on the calling thread; a missing or empty id
        // fails with 101 before anything is posted.
        BaseBundle bundle = configuration.getServerParameters();
        String adUnitId = bundle.getString("adn_slot_id");
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onFailure(new PAGMErrorModel(101, "Failed to load interstitial ad from AdMob. Missing or invalid adUnitId."));
            return;
        }

        AdRequest adRequest = AdMobUtils.createAdRequest(configuration);

        Handler uiThreadHandler = PAGMUtils.getUiThreadHandler();
        uiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The RewardedAd loader is used, yet the load callback still receives this
                    // object typed as a PAGMInterstitialAd.
                    RewardedAd.load(configuration.getContext(), adUnitId, adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // The field is cleared before onFailure, so code run from the failure
                            // callback already sees no ad.
                            mInterstitialAd = null;
                            callback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd interstitialAd) {
                            // The ad is stored before onSuccess, so showAd works from inside the
                            // success callback.
                            mInterstitialAd = interstitialAd;
                            callback.onSuccess(AdMobInterstitialRewardAdImpl.this);
                        }
                    });
                } catch (Throwable e) {
                    callback.onFailure(new PAGMErrorModel(104, "Failed to load banner ad from ADN, internal error: " + e.getMessage()));
                    PAGMLog.e("AMLoadInterstitial", e.getMessage());
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> info) {
        // Without a loaded ad, a 102 failure goes to the interstitial callback if one is set, and
        // nothing is shown.
        if (mInterstitialAd == null) {
            if (pagmInterstitialAdCallback != null) {
                pagmInterstitialAdCallback.onAdShowFailed(new PAGMErrorModel(102, "Interstitial ad is not available"));
            }
            return;
        }

        // The content callback is attached before show, so that every event from this display is
        // forwarded.
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdDismissed();
                }
                // Clearing the field makes the ad single-use; showing it again requires a fresh
                // successful loadAd.
                mInterstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdShowFailed(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                }
            }

            @Override
            public void onAdImpression() {
                if (pagmInterstitialAdCallback != null) {
                    // Each impression reports a show and then a revenue event with no revenue
                    // data.
                    pagmInterstitialAdCallback.onAdShowed();
                    pagmInterstitialAdCallback.onAdReturnRevenue(null);
                }
            }
        });

        // RewardedAd.show takes a reward listener as a required argument, so one is passed here.
        mInterstitialAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                // Reward events are not forwarded.
            }
        });
    }
}
