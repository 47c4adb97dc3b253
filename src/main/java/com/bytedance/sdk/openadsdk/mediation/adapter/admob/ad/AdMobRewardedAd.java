/*
 * Adapts an AdMob rewarded ad to the PAGMRewardAd contract. loadAd reads the AdMob ad unit id from
 * the server parameters, builds a request through AdMobUtils and starts RewardedAd.load inside a
 * Runnable handed to PAGMUtils.runOnUiThread. The load outcome goes to the callback given at
 * construction, and on success the ad is kept in admobRewardedAd. showAd, getReqId and
 * getMediaExtraInfo all read that stored ad, so they only do useful work after a successful load.
 * While the ad is on screen, AdMob's full-screen and reward events are relayed to the inherited
 * pagmRewardAdCallback.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Map;

public class AdMobRewardedAd extends PAGMRewardAd {

    private static final String TAG = "AdMobRewardedAd";
    /**
     * Holds the loaded AdMob ad; it is null before a successful load, after a failed load and
     * after the ad has been dismissed. It is public, so code outside this class can read or
     * replace it directly.
     */
    public RewardedAd admobRewardedAd;
    private final PAGMRewardAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMRewardAd> mCallback;

    public AdMobRewardedAd(PAGMRewardAdConfiguration adConfiguration, PAGMAdLoadCallback<PAGMRewardAd> callback) {
        super();
        mConfiguration = adConfiguration;
        mCallback = callback;

    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // With no loaded ad the map comes back empty rather than null.
        Map<String, Object> info = new ArrayMap<>();
        if (admobRewardedAd != null) {
            info.put("admob_ad", admobRewardedAd);
            info.put("ad_type", 7);
        }
        return info;
    }

    @Override
    public String getReqId() {
        // A null result means no ad is currently held, either not yet loaded or already dismissed.
        if (admobRewardedAd != null) {
            return admobRewardedAd.getResponseInfo().getResponseId();
        }
        return null;
    }

    public void loadAd() {
        // The ad unit id comes from the "adn_slot_id" server parameter; a missing or empty value
        // fails with code 101 before any request is built or any thread hop happens.
        final String adUnitId = mConfiguration.getServerParameters()
                .getString("adn_slot_id");
        if (TextUtils.isEmpty(adUnitId)) {
            mCallback.onFailure(new PAGMErrorModel(101,
                    "Failed to load rewarded ad from AdMob. Missing or invalid adUnitId."));
            return;
        }

        // The request is built on the calling thread and captured as final so the Runnable can use
        // it.
        final AdRequest adRequest = AdMobUtils.createAdRequest(mConfiguration);
        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Anything RewardedAd.load throws synchronously becomes a 104 failure plus a log
                // entry, so the load callback still hears about it instead of the exception
                // escaping the Runnable.
                try {
                    RewardedAd.load(mConfiguration.getContext(), adUnitId, adRequest,
                            new RewardedAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull RewardedAd ad) {
                                    // The ad is stored before onSuccess so a showAd issued from
                                    // inside that callback already finds it.
                                    admobRewardedAd = ad;
                                    mCallback.onSuccess(AdMobRewardedAd.this);
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    admobRewardedAd = null;
                                    // AdMob's own error code and message are passed through
                                    // unchanged.
                                    mCallback.onFailure(new PAGMErrorModel(loadAdError.getCode(),
                                            loadAdError.getMessage()));
                                }
                            });
                } catch (Throwable e) {
                    mCallback.onFailure(new PAGMErrorModel(104,
                            "Failed to load banner ad from ADN, internal error: " +
                                    e.getMessage()));
                    PAGMLog.e("AMLoadReward", e.getMessage());
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> extraInfo) {
        // Without a loaded ad this reports code 102 through the show callback, if one is set, and
        // makes no AdMob call.
        if (admobRewardedAd == null) {
            if (pagmRewardAdCallback != null) {
                pagmRewardAdCallback.onAdShowFailed(new PAGMErrorModel(102,
                        "Reward ad is not available"));
            }
            return;
        }

        // The content callback is attached before show so no full-screen event of this display is
        // missed.
        admobRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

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
                // Clearing the ad after dismissal makes a later showAd report 102 until loadAd
                // succeeds again; a failed show does not clear it.
                admobRewardedAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (pagmRewardAdCallback != null) {
                    pagmRewardAdCallback.onAdShowFailed(new PAGMErrorModel(adError.getCode(),
                            adError.getMessage()));
                }
            }

            @Override
            public void onAdImpression() {
                if (pagmRewardAdCallback != null) {
                    // One AdMob impression is reported both as a show and as a revenue event, the
                    // latter carrying null.
                    pagmRewardAdCallback.onAdShowed();
                    pagmRewardAdCallback.onAdReturnRevenue(null);
                }
            }
        });
        admobRewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                if (pagmRewardAdCallback != null) {
                    // AdMob's reward amount and type are copied into a PAGMRewardItem for the
                    // mediation layer.
                    pagmRewardAdCallback.onUserEarnedReward(new PAGMRewardItem(rewardItem.getAmount(),rewardItem.getType()));
                }
            }
        });
    }
}
