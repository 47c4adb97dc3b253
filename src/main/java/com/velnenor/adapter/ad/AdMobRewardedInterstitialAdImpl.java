/*
 * Bridges an AdMob rewarded interstitial to the PAGM reward-ad callbacks held by the outer ad.
 * loadAd hands the configuration and load callback to a loader runnable, which it runs at once on
 * the calling thread. showAd then wires the full-screen, paid-event and reward listeners and shows
 * the ad. The shared state is mRewardedInterstitialAd, which showAd and getReqId read and
 * dismissal clears; while it is null, showAd reports a show failure instead of showing. Each
 * show-time event is forwarded only while outerAd has a pagmRewardAdCallback.
 */
package com.velnenor.adapter.ad;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;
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
import com.velnenor.adapter.load.AMLoadRewardInterstitial;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明: 激励插屏 适配类
 */
public class AdMobRewardedInterstitialAdImpl {
    private final PAGMRewardAdConfiguration configuration;
    /**
     * Only handed to the loader; show-time events go to outerAd's pagmRewardAdCallback instead.
     */
    private final PAGMAdLoadCallback<PAGMRewardAd> callback;
    private final AdMobRewardedInterstitialAd outerAd;

    /**
     * Public so other classes can assign it. It is null before a load and again after the ad is
     * dismissed, which makes each loaded ad single-use for showAd.
     */
    public RewardedInterstitialAd mRewardedInterstitialAd;

    public AdMobRewardedInterstitialAdImpl(
            @NonNull AdMobRewardedInterstitialAd ad,
            @NonNull PAGMRewardAdConfiguration configuration,
            @NonNull PAGMAdLoadCallback<PAGMRewardAd> callback) {
        this.outerAd = ad;
        this.configuration = configuration;
        this.callback = callback;
    }

    public AdMobRewardedInterstitialAd getOuterAd() {
        return outerAd;
    }

    /**
     * Returns null before load and after dismissal, because both leave the field null; otherwise
     * it returns the response id of the currently held ad.
     */
    public String getReqId() {
        return mRewardedInterstitialAd != null ? mRewardedInterstitialAd.getResponseInfo().getResponseId() : null;
    }

    public void loadAd() {
        // run() is called directly, not posted, so the loader starts on whatever thread calls
        // loadAd.
        new AMLoadRewardInterstitial(this, configuration, callback).run();
    }

    public void showAd(Activity activity) {
        // Covers both "never loaded" and "already shown and dismissed"; either way the outer
        // callback gets code 102 and nothing is shown.
        if (mRewardedInterstitialAd == null) {
            if (outerAd.pagmRewardAdCallback != null) {
                outerAd.pagmRewardAdCallback.onAdShowFailed(new PAGMErrorModel(
                        102, "Reward ad is not available"));
            }
            return;
        }

        final RewardedInterstitialAd shownAd = mRewardedInterstitialAd;
        // All listeners are attached before show() below so that no early event is missed.
        mRewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                if (outerAd.pagmRewardAdCallback != null) {
                    outerAd.pagmRewardAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (outerAd.pagmRewardAdCallback != null) {
                    outerAd.pagmRewardAdCallback.onAdDismissed();
                }
                // Cleared only after forwarding dismissal, so a second showAd call on the same
                // instance takes the code 102 path above.
                mRewardedInterstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (outerAd.pagmRewardAdCallback != null) {
                    outerAd.pagmRewardAdCallback.onAdShowFailed(new PAGMErrorModel(
                            adError.getCode(), adError.getMessage()));
                }
            }

            @Override
            public void onAdImpression() {
                if (outerAd.pagmRewardAdCallback != null) {
                    outerAd.pagmRewardAdCallback.onAdShowed();
                }
            }
        });

        mRewardedInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // Uses the ad captured at show time, so a paid event after dismissal still works.
                ResponseInfo responseInfo = shownAd.getResponseInfo();
                AdapterResponseInfo adapterResponseInfo = null;
                if (responseInfo != null) {
                    adapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                    if (adapterResponseInfo != null) {
                        // The sub-network name is taken from the adapter that actually served the
                        // ad, when AdMob reports one.
                        outerAd.setSubAdnName(adapterResponseInfo.getAdSourceName());
                    }
                }

                // Extra info is stored even when no callback is attached, so it is recorded
                // regardless of the revenue report below.
                outerAd.setAdnEventExtra(AdMobUtils.createExtraInfo(adValue, adapterResponseInfo, responseInfo));
                if (outerAd.pagmRewardAdCallback != null) {
                    if (adValue != null) {
                        Map<String, String> map = new HashMap<>();
                        // Integer division of micros by 1000, so 2,500,000 micros is sent as
                        // "2500" and 999 micros as "0".
                        map.put("cpm", String.valueOf(adValue.getValueMicros() / 1000));
                        map.put("currency", adValue.getCurrencyCode());
                        outerAd.pagmRewardAdCallback.onAdReturnRevenue(map);
                    }
                }
            }
        });

        // Shown last; the reward listener maps AdMob's amount and type straight into a
        // PAGMRewardItem.
        mRewardedInterstitialAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                if (outerAd.pagmRewardAdCallback != null) {
                    outerAd.pagmRewardAdCallback.onUserEarnedReward(
                            new PAGMRewardItem(rewardItem.getAmount(), rewardItem.getType()));
                }
            }
        });
    }

}
