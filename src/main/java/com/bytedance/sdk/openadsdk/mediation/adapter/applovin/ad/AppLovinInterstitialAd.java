/*
 * Loads an AppLovin interstitial and shows it in a dialog, translating AppLovin load, display and
 * click events into mediation callbacks. loadAd applies consent, keeps the context and SDK
 * instance, and requests the next ad for the configured zone or for the interstitial size.
 * AppLovin then calls adReceived or failedToReceiveAd on this object. showAd needs a stored ad; it
 * creates a new dialog on each call, wires the listeners, applies the mute setting and renders the
 * ad. mContext and mAppLovinSdk are set only by loadAd, so loadAd must run before showAd.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;

import java.util.Map;

public class AppLovinInterstitialAd extends PAGMInterstitialAd implements AppLovinAdLoadListener {
    private final PAGMInterstitialAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> mCallback;
    /**
     * Null until a load succeeds. adReceived sets it, and adDisplayed replaces it with the ad that
     * AppLovin reports as shown.
     */
    private AppLovinAd mAd;
    private Context mContext;
    private AppLovinSdk mAppLovinSdk;

    public AppLovinInterstitialAd(PAGMInterstitialAdConfiguration adConfiguration,
                         PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        mConfiguration = adConfiguration;
        mCallback = callback;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        mAd = appLovinAd;
        // The ad is stored before onSuccess so that a show triggered from inside the success
        // callback finds it.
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

    public void loadAd() {
        mContext = mConfiguration.getContext();
        String zoneId = mConfiguration.getServerParameters().getString("adn_slot_id");
        // Consent is set before the SDK instance is fetched and the load is issued.
        AppLovinUtils.setPAConsent(mConfiguration.getPAConsent(),mConfiguration.getContext());
        mAppLovinSdk = AppLovinSdk.getInstance(mContext);
        // A null or empty adn_slot_id loads by the generic interstitial size; otherwise the ad is
        // loaded for that zone id.
        if (TextUtils.isEmpty(zoneId)) {
            mAppLovinSdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
        } else {
            mAppLovinSdk.getAdService().loadNextAdForZoneId(zoneId, this);
        }
    }

    @Override
    public void showAd(Activity ctx, Map<String, Object> data) {
        // Without a loaded ad, show failure 102 is reported and no dialog is created.
        if (mAd == null) {
            PAGMAdCallback pagmAdCallback = pagmInterstitialAdCallback;
            if (pagmAdCallback != null) {
                pagmInterstitialAdCallback.onAdShowFailed(new PAGMErrorModel(102, "Interstitial ad is not available"));
            }
            return;
        }
        // A fresh dialog is built per call from the context saved by loadAd, not from the Activity
        // passed in.
        AppLovinInterstitialAdDialog appLovinInterstitialAdDialog = com.applovin.adview.AppLovinInterstitialAd.create(AppLovinSdk.getInstance(mContext), mContext);
        appLovinInterstitialAdDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                // Storing the displayed ad makes getMediaExtraInfo describe the ad that was
                // actually shown.
                mAd = appLovinAd;
                PAGMAdCallback pagmAdCallback = pagmInterstitialAdCallback;
                if (pagmAdCallback != null) {
                    pagmAdCallback.onAdShowed();
                    pagmInterstitialAdCallback.onAdReturnRevenue(null);
                }
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                PAGMAdCallback pagmAdCallback = pagmInterstitialAdCallback;
                if (pagmAdCallback != null) {
                    pagmAdCallback.onAdDismissed();
                }
            }
        });
        appLovinInterstitialAdDialog.setAdClickListener(new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd appLovinAd) {
                PAGMAdCallback pagmAdCallback = pagmInterstitialAdCallback;
                if (pagmAdCallback != null) {
                    pagmAdCallback.onAdClicked();
                }
            }
        });
        // Muted Status
        int status = AppLovinUtils.getMuteAudioStatus(mConfiguration);
        // A status of -1 keeps the current SDK mute setting, 1 mutes, and any other value unmutes.
        // It is set before showAndRender so it applies to this ad.
        if (status != -1) {
            mAppLovinSdk.getSettings().setMuted(status == 1);
        }
        // Both listeners are attached before rendering so display and click events for this ad
        // reach the callbacks.
        appLovinInterstitialAdDialog.showAndRender(mAd);
    }
}
