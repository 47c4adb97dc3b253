/*
 * Wraps an AdMob rewarded interstitial ad in the PAGMRewardAd contract, following the same flow as
 * AdMobRewardedAd but with the RewardedInterstitialAd API. loadAd takes the ad unit id from the
 * server parameters, builds the request with AdMobUtils and calls RewardedInterstitialAd.load
 * inside a Runnable given to PAGMUtils.runOnUiThread. The load result reaches the callback passed
 * to the constructor, and a loaded ad is kept in mRewardedInterstitialAd. showAd and getReqId
 * depend on that field, so a successful load must come first. Display, click, impression and
 * reward events are forwarded to the inherited pagmRewardAdCallback, and dismissal drops the
 * stored ad.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.Map;

public class AdMobRewardedInterstitialAd extends PAGMRewardAd {

    private final PAGMRewardAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMRewardAd> mCallback;
    /**
     * The loaded AdMob ad; null until onAdLoaded runs, and reset to null by a failed load or by
     * dismissal. Public, so it can be read or replaced from outside.
     */
    public RewardedInterstitialAd mRewardedInterstitialAd;

    public AdMobRewardedInterstitialAd(PAGMRewardAdConfiguration adConfiguration, PAGMAdLoadCallback<PAGMRewardAd> callback) {
        super();
        mConfiguration = adConfiguration;
        mCallback = callback;
    }

    @Override
    public String getReqId() {
        // Returns AdMob's response id for the held ad, or null when nothing is loaded.
        if (mRewardedInterstitialAd != null) {
            return mRewardedInterstitialAd.getResponseInfo().getResponseId();
        }
        return null;
    }

    public void loadAd() {
        // A missing or empty "adn_slot_id" ends the load at once with code 101, and no AdMob
        // request is made.
        final String adUnitId = mConfiguration.getServerParameters()
                .getString("adn_slot_id");
        if (TextUtils.isEmpty(adUnitId)) {
            mCallback.onFailure(new PAGMErrorModel(101,
                    "Failed to load rewarded ad from AdMob. Missing or invalid adUnitId."));
            return;
        }

        // Built before the thread hop and captured as final for the Runnable.
        final AdRequest adRequest = AdMobUtils.createAdRequest(mConfiguration);
        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Synchronous exceptions from RewardedInterstitialAd.load are reported as code 104
                // with the exception message and logged, so the load callback is still notified.
                try {
                    RewardedInterstitialAd.load(mConfiguration.getContext(), adUnitId, adRequest,
                            new RewardedInterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                                    // Assigned before onSuccess so a showAd made from within the
                                    // success callback sees the ad.
                                    mRewardedInterstitialAd = ad;
                                    mCallback.onSuccess(AdMobRewardedInterstitialAd.this);
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Clearing here drops a previously loaded ad when a reload of
                                    // the same object fails.
                                    mRewardedInterstitialAd = null;
                                    mCallback.onFailure(new PAGMErrorModel(loadAdError.getCode(),
                                            loadAdError.getMessage()));
                                }
                            });
                } catch (Throwable e) {
                    mCallback.onFailure(new PAGMErrorModel(104,
                            "Failed to load banner ad from ADN, internal error: " + e.getMessage()));
                    PAGMLog.e("AMLoadReward", e.getMessage());
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> extraInfo) {
        // Reports code 102 and returns when no ad is held; the show callback may be null, in which
        // case the call does nothing.
        if (mRewardedInterstitialAd == null) {
            if (pagmRewardAdCallback != null) {
                pagmRewardAdCallback.onAdShowFailed(new PAGMErrorModel(102,
                        "Reward ad is not available"));
            }
            return;
        }

        // Set before show so every full-screen event of this display reaches the relaying
        // callback.
        mRewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {
                if (pagmRewardAdCallback != null) {
                    pagmRewardAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (pagmRewardAdCallback != null) {
                    pagmRewardAdCallback.onAdDismissed();
                }
                // After dismissal the ad cannot be shown again through this object; a later showAd
                // reports 102 until another load succeeds.
                mRewardedInterstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (pagmRewardAdCallback != null) {
                    pagmRewardAdCallback.onAdShowFailed(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                }
            }

            @Override
            public void onAdImpression() {
                if (pagmRewardAdCallback != null) {
                    // An impression triggers both a show event and a revenue event with null data.
                    pagmRewardAdCallback.onAdShowed();
                    pagmRewardAdCallback.onAdReturnRevenue(null);
                }
            }
        });

        mRewardedInterstitialAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                if (pagmRewardAdCallback != null) {
                    // The reward's amount and type are carried over into a PAGMRewardItem.
                    pagmRewardAdCallback.onUserEarnedReward(new PAGMRewardItem(rewardItem.getAmount(),rewardItem.getType()));
                }
            }
        });
    }
}
