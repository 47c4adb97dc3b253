/*
 * Adapts an InMobi interstitial to the mediation interstitial ad. loadAd checks the context and
 * the placement id, applies the privacy flags, then creates an InMobiInterstitial with the
 * listener built here and loads it, either normally or with the bid response bytes. The listener
 * reports the load result to mCallback and reports display, display failure, click and dismissal
 * to the inherited pagmInterstitialAdCallback when one is set. showAd calls show on the instance
 * that loadAd created, so loadAd must have created it first.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Map;

public class InmobiInterstitialAd extends PAGMInterstitialAd {
    private InMobiInterstitial mInMobiInterstitial;
    protected final PAGMInterstitialAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMInterstitialAd> mCallback;

    public InmobiInterstitialAd(@NonNull PAGMInterstitialAdConfiguration adConfiguration, @NonNull PAGMAdLoadCallback<PAGMInterstitialAd> mCallback) {
        mConfiguration = adConfiguration;
        this.mCallback = mCallback;
    }

    /**
     * The listener reads pagmInterstitialAdCallback when each event fires; any event that arrives
     * while it is null is logged and not kept.
     */
    private InterstitialAdEventListener getInterstitialAdEventListener() {
        return new InterstitialAdEventListener() {
            @Override
            public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi interstitial onAdDismissed()");
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdDismissed();
                }
            }

            @Override
            public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
                PAGMLog.e("inmobi_in_pangle", "trigger inmobi interstitial onAdDisplayFailed()");
                if (pagmInterstitialAdCallback != null) {
                    // A display failure is always reported with code 300, whatever the cause.
                    PAGMErrorModel errorModel = InmobiAdapterUtils.getInmobiAdnError(300);
                    pagmInterstitialAdCallback.onAdShowFailed(errorModel);
                }
            }

            @Override
            public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi interstitial onAdDisplayed()");
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdShowed();
                    // Revenue is reported with a null argument right after showed, on every
                    // display.
                    pagmInterstitialAdCallback.onAdReturnRevenue(null);
                }
            }

            @Override
            public void onAdClicked(@NonNull InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi interstitial onAdClicked()");
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                PAGMLog.e("inmobi_in_pangle", "trigger inmobi interstitial onAdLoadFailed()");
                // Every load failure maps to the fixed code 300; the InMobi request status is not
                // passed on.
                PAGMErrorModel errorModel = InmobiAdapterUtils.getInmobiAdnError(300);
                mCallback.onFailure(errorModel);
            }

            @Override
            public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi interstitial onAdLoadSucceeded()");
                // The price from AdMetaInfo is stored before onSuccess, so the caller sees it as
                // soon as it receives the ad.
                InmobiAdapterUtils.setCpmAfterAdLoaded(InmobiInterstitialAd.this, mConfiguration, adMetaInfo);
                mCallback.onSuccess(InmobiInterstitialAd.this);
            }
        };
    }

    public void loadAd() {
        Context context = mConfiguration.getContext();
        long placementId = InmobiAdapterUtils.getPlacementId(mConfiguration.getServerParameters());
        // A missing context or a zero placement id reports one failure and returns before any
        // InMobi object exists.
        if (context == null) {
            PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(101);
            mCallback.onFailure(errorModel);
            return;
        }
        if (placementId == 0) {
            PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(104);
            mCallback.onFailure(errorModel);
            return;
        }
        InterstitialAdEventListener interstitialAdEventListener = getInterstitialAdEventListener();
        // Privacy flags are applied before the interstitial is built and loaded.
        InmobiAdapterUtils.updatePrivacyStatus(mConfiguration.getGdprConsent(), mConfiguration.getDoNotSell(), mConfiguration.getChildDirected());
        // The listener is passed to the constructor, so it is in place before either load call.
        mInMobiInterstitial = new InMobiInterstitial(context, placementId, interstitialAdEventListener);
        String bidResponse = mConfiguration.getBidResponse();
        // A null or empty bid response gives a plain load; otherwise the bid string's bytes, in
        // the platform default charset, are passed to load(byte[]).
        if (TextUtils.isEmpty(bidResponse)) {
            mInMobiInterstitial.load();
        } else {
            mInMobiInterstitial.load(bidResponse.getBytes());
        }
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> map) {
        // Shows the instance created in loadAd; the activity and map arguments are not passed to
        // InMobi.
        mInMobiInterstitial.show();
    }
}
