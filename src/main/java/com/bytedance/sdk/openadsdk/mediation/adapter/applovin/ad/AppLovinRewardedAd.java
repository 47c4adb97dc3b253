/*
 * Wraps an AppLovin incentivized interstitial as a PAGM reward ad. loadAd must run first: it
 * applies consent, gets the SDK instance, creates the interstitial for the configured zone or the
 * default one, and preloads it, reporting the result to the load callback. showAd checks that an
 * ad was received and is still ready, applies the mute setting and shows it. The ad's display,
 * click and reward events go to the inherited pagmRewardAdCallback, which is read at event time. A
 * verified reward becomes onUserEarnedReward; over-quota, rejected and failed-validation outcomes
 * become onUserEarnedRewardFail.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;

import java.util.Map;

/**
 * Adapts an AppLovin incentivized interstitial to the PAGM reward contract: like
 * AppLovinInterstitialRewardAd, but the reward outcome is forwarded.
 */
public class AppLovinRewardedAd extends PAGMRewardAd {
    private final PAGMRewardAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMRewardAd> mCallback;
    private AppLovinAd mAd;
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;
    private AppLovinSdk mAppLovinSdk;

    public AppLovinRewardedAd(PAGMRewardAdConfiguration adConfiguration, PAGMAdLoadCallback<PAGMRewardAd> callback) {
        mConfiguration = adConfiguration;
        mCallback = callback;
    }

    @Override
    public String getReqId() {
        return null;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // mAd stays null until a load succeeds, so extra info is built from null before then.
        return AppLovinUtils.extra(mAd);
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // The null check covers calls made before loadAd has created the interstitial.
        if (incentivizedInterstitial != null && incentivizedInterstitial.isAdReadyToDisplay()) {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
        }
        return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void loadAd() {
        // A missing or empty zone id makes the interstitial use the default zone.
        String zoneId = mConfiguration.getServerParameters().getString(AppLovinUtils.KEY_ZONE_ID);
        AppLovinUtils.setPAConsent(mConfiguration.getPAConsent(), mConfiguration.getContext());
        mAppLovinSdk = AppLovinSdk.getInstance(mConfiguration.getContext());
        if (TextUtils.isEmpty(zoneId)) {
            incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(mAppLovinSdk);
        } else {
            incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(zoneId, mAppLovinSdk);
        }
        incentivizedInterstitial.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                // mAd is set before onSuccess, so a showAd call made from the success callback
                // passes the null check below.
                mAd = appLovinAd;
                mCallback.onSuccess(AppLovinRewardedAd.this);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                mCallback.onFailure(AppLovinUtils.getAdError(errorCode));
            }
        });
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> extraInfo) {
        // No ad has been received yet, so the show fails with error 102.
        if (mAd == null) {
            if (pagmRewardAdCallback != null) {
                pagmRewardAdCallback.onAdShowFailed(new PAGMErrorModel(102, "Rewarded ad is not available"));
            }
            return;
        }
        // An ad that was received may no longer be ready to display, so readiness is checked again
        // here.
        if (!incentivizedInterstitial.isAdReadyToDisplay()) {
            if (pagmRewardAdCallback != null) {
                pagmRewardAdCallback.onAdShowFailed(AppLovinUtils.getAdapterError(AppLovinUtils.ERROR_AD_NOT_READY));
            }
            return;
        }
        // -1 leaves the SDK's mute setting as it is; 1 mutes, and any other value unmutes.
        int status = AppLovinUtils.getMuteAudioStatus(mConfiguration);
        if (status != -1) {
            mAppLovinSdk.getSettings().setMuted(status == 1);
        }
        // The null fills the listener slot between the reward and display listeners, so no events
        // of that kind are forwarded.
        incentivizedInterstitial.show(activity, new AppLovinAdRewardListener() {
            @Override
            public void userRewardVerified(AppLovinAd appLovinAd, Map<String, String> map) {
                // Copying the field to a local makes the null check and the call use the same
                // reference.
                PAGMRewardAdCallback callback = pagmRewardAdCallback;
                if (callback != null) {
                    // The currency is null when the map is null or has no currency entry.
                    callback.onUserEarnedReward(new PAGMRewardItem(parseAmount(map), map != null ? map.get("currency") : null));
                }
            }

            @Override
            public void userOverQuota(AppLovinAd appLovinAd, Map<String, String> map) {
                // Each non-verified outcome goes through rewardFailed with its own message and the
                // same error code.
                rewardFailed("user over quota");
            }

            @Override
            public void userRewardRejected(AppLovinAd appLovinAd, Map<String, String> map) {
                rewardFailed("user reward rejected");
            }

            @Override
            public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {
                rewardFailed("validation request failed: " + errorCode);
            }
        }, null, new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                PAGMRewardAdCallback callback = pagmRewardAdCallback;
                if (callback != null) {
                    callback.onAdShowed();
                    // Revenue is reported with null as soon as the ad is shown.
                    callback.onAdReturnRevenue(null);
                }
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                PAGMRewardAdCallback callback = pagmRewardAdCallback;
                if (callback != null) {
                    callback.onAdDismissed();
                }
            }
        }, new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd appLovinAd) {
                PAGMRewardAdCallback callback = pagmRewardAdCallback;
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        });
    }

    private void rewardFailed(String message) {
        PAGMRewardAdCallback callback = pagmRewardAdCallback;
        if (callback != null) {
            callback.onUserEarnedRewardFail(new PAGMErrorModel(AppLovinUtils.ERROR_REWARD_FAIL, message));
        }
    }

    /** The reward amount the server verified; 0 when missing or not a whole number. */
    private static int parseAmount(Map<String, String> map) {
        // The amount is parsed as a double and truncated toward zero, so "2.7" gives 2; a missing
        // amount makes parseDouble throw NullPointerException, which gives 0.
        if (map == null) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(map.get("amount"));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
