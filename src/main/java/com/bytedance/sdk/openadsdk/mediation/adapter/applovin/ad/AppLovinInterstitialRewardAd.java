/*
 * Loads and shows an AppLovin incentivized interstitial through the mediation interstitial
 * interface. loadAd applies consent and creates the incentivized interstitial for the configured
 * zone or with the default constructor. It then preloads it with an anonymous listener that stores
 * the ad and reports success or failure. showAd checks that a load succeeded and that AppLovin
 * still reports the ad ready, applies the mute setting, and shows it with display and click
 * listeners mapped to mediation callbacks. isReadyStatus and showAd both use the interstitial
 * created in loadAd.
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
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;

import java.util.Map;

public class AppLovinInterstitialRewardAd extends PAGMInterstitialAd implements AppLovinAdLoadListener {
    private final PAGMInterstitialAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> mCallback;
    private AppLovinAd mAd;
    /**
     * Created anew by each loadAd call; it holds the preloaded ad that show plays.
     */
    private AppLovinIncentivizedInterstitial interstitial;
    private AppLovinSdk mAppLovinSdk;

    public AppLovinInterstitialRewardAd(PAGMInterstitialAdConfiguration adConfiguration,
                                        PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        mConfiguration = adConfiguration;
        mCallback = callback;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        // This does the same work as the preload listener: it stores the ad, then reports success.
        mAd = appLovinAd;
        mCallback.onSuccess(this);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        mCallback.onFailure(AppLovinUtils.getAdError(errorCode));
    }

    @Override
    public String getReqId() {
        return null;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return AppLovinUtils.extra(mAd);
    }

    /**
     * Get ad status
     */
    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // Readiness is taken from AppLovin's current state, not from whether mAd is set.
        if (interstitial.isAdReadyToDisplay()) {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
        } else {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    public void loadAd() {
        String zoneId = mConfiguration.getServerParameters().getString("adn_slot_id");
        // Consent is applied before the SDK instance is fetched and the interstitial is created.
        AppLovinUtils.setPAConsent(mConfiguration.getPAConsent(),mConfiguration.getContext());
        mAppLovinSdk = AppLovinSdk.getInstance(mConfiguration.getContext());
        // A null or empty adn_slot_id uses the create overload without a zone; otherwise the
        // interstitial is bound to that zone id.
        if (TextUtils.isEmpty(zoneId)) {
            interstitial = AppLovinIncentivizedInterstitial.create(mAppLovinSdk);
        } else {
            interstitial = AppLovinIncentivizedInterstitial.create(zoneId,mAppLovinSdk);
        }
        // The preload result arrives through this anonymous listener. It sets mAd before
        // onSuccess, so showAd's null check passes once the load has succeeded.
        interstitial.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                mAd = appLovinAd;
                mCallback.onSuccess(AppLovinInterstitialRewardAd.this);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                mCallback.onFailure(AppLovinUtils.getAdError(errorCode));
            }
        });

    }

    @Override
    public void showAd(Activity context, Map<String, Object> data) {
        // Show has two guards: a null mAd means no load succeeded and gives error 102, and an ad
        // that AppLovin no longer reports ready gives adapter error 104.
        if (mAd == null) {
            PAGMAdCallback pagmAdCallback = pagmInterstitialAdCallback;
            if (pagmAdCallback != null) {
                pagmAdCallback.onAdShowFailed(new PAGMErrorModel(102, "Interstitial ad is not available"));
            }
            return;
        }
        if (interstitial.isAdReadyToDisplay()) {
            // A status of -1 keeps the SDK mute setting, 1 mutes, and any other value unmutes. It
            // is applied just before show.
            int status = AppLovinUtils.getMuteAudioStatus(mConfiguration);
            if (status != -1) {
                mAppLovinSdk.getSettings().setMuted(status == 1);
            }
            // The reward listener's four outcomes are received but none of them triggers a
            // mediation callback.
            interstitial.show(context, new AppLovinAdRewardListener() {
                @Override
                public void userRewardVerified(AppLovinAd appLovinAd, Map<String, String> map) {

                }

                @Override
                public void userOverQuota(AppLovinAd appLovinAd, Map<String, String> map) {

                }

                @Override
                public void userRewardRejected(AppLovinAd appLovinAd, Map<String, String> map) {

                }

                @Override
                public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {

                }
            }, null, new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {
                    PAGMAdCallback pagmAdCallback = pagmInterstitialAdCallback;
                    if (pagmAdCallback != null) {
                        pagmAdCallback.onAdShowed();
                        pagmAdCallback.onAdReturnRevenue(null);
                    }
                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    PAGMAdCallback pagmAdCallback = pagmInterstitialAdCallback;
                    if (pagmAdCallback != null) {
                        pagmAdCallback.onAdDismissed();
                    }
                }
            }, new AppLovinAdClickListener() {
                @Override
                public void adClicked(AppLovinAd appLovinAd) {
                    PAGMAdCallback pagmAdCallback = pagmInterstitialAdCallback;
                    if (pagmAdCallback != null) {
                        pagmAdCallback.onAdClicked();
                    }
                }
            });
        } else {
            // The ad loaded but AppLovin says it cannot be displayed, so show failure is reported
            // through getAdapterError with code 104.
            PAGMAdCallback pagmAdCallback = pagmInterstitialAdCallback;
            if (pagmAdCallback != null) {
                pagmAdCallback.onAdShowFailed(AppLovinUtils.getAdapterError(104));
            }
        }
    }
}
