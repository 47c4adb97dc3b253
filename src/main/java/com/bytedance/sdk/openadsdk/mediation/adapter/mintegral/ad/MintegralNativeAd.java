/*
 * Wraps a native ad from the network for the PAGM native contract. Loading, request ids and view
 * registration are delegated to a NativeBaseAd built from the same configuration and load
 * callback. loadAd hands this object to that helper, and onAdLoaded or onAdLoadError then settle
 * the load callback. On success, the first campaign fills the ad's text, icon, media view and
 * ad-choice view. Impression and click events go to the inherited native callback when it is
 * non-null.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListenerPlus;
import com.mbridge.msdk.widget.MBAdChoice;

import java.util.List;

public class MintegralNativeAd extends PAGMNativeAd implements NativeListener.NativeAdListener, OnMBMediaViewListenerPlus {
    protected final PAGMNativeAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMNativeAd> mCallback;
    private NativeBaseAd<PAGMNativeAd> nativeBaseAd;
    /**
     * Stored by prepareUnifiedNativeAd; registerViewForInteraction passes it on, so it stays null
     * until a load succeeds.
     */
    protected Campaign campaign;
    protected boolean isLoadSuccess = false;

    public MintegralNativeAd(PAGMNativeAdConfiguration adConfiguration, PAGMAdLoadCallback<PAGMNativeAd> loadCallback) {
        this.mConfiguration = adConfiguration;
        this.mCallback = loadCallback;
        this.nativeBaseAd = new NativeBaseAd<>(adConfiguration, loadCallback);
    }


    @Override
    public String getReqId() {
        return nativeBaseAd.getReqId();
    }

    public void loadAd() {
        nativeBaseAd.loadAd(this);
    }

    @Override
    public void onAdLoaded(List<Campaign> list, int template) {
        // A null or empty list fails with adapter error 105; otherwise only the first campaign is
        // used, so a list of three shows the first.
        if (list != null && list.size() != 0) {
            isLoadSuccess = true;
            Campaign campaign = list.get(0);
            prepareUnifiedNativeAd(campaign);
            // The fields are filled before success is reported, so the caller receives a complete
            // ad.
            mCallback.onSuccess(this);
        } else {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(105));
        }
    }

    @Override
    public void onAdLoadError(String message) {
        mCallback.onFailure(MintegralAdapterUtils.getAdnError(message));
        PAGMLog.e("mintegral_in_pangle", "Mintegral Native onLoadFailure, and the reason is: ", message);
    }

    @Override
    public void onAdClick(Campaign campaign) {
        if (pagmNativeAdCallback != null) {
            pagmNativeAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdFramesLoaded(List<Frame> list) {

    }

    @Override
    public void onLoggingImpression(int adSourceType) {
        if (pagmNativeAdCallback != null) {
            pagmNativeAdCallback.onAdShowed();
            pagmNativeAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoAdClicked(Campaign campaign) {
        if (pagmNativeAdCallback != null) {
            pagmNativeAdCallback.onAdClicked();
        }
    }

    @Override
    public void onEnterFullscreen() {

    }

    @Override
    public void onExitFullscreen() {

    }

    @Override
    public void onStartRedirection(Campaign campaign, String url) {

    }

    @Override
    public void onFinishRedirection(Campaign campaign, String url) {

    }

    @Override
    public void onRedirectionFailed(Campaign campaign, String url) {

    }

    public void prepareUnifiedNativeAd(Campaign campaign) {
        this.campaign = campaign;
        // Text fields are set only when non-null and the icon only when non-empty; absent values
        // leave those fields untouched by this method.
        if (campaign.getAppName() != null) {
            setTitle(campaign.getAppName());
        }
        if (campaign.getAppDesc() != null) {
            setAdDescription(campaign.getAppDesc());
        }

        if (campaign.getAdCall() != null) {
            setActionText(campaign.getAdCall());
        }

        if (!TextUtils.isEmpty(campaign.getIconUrl())) {
            setIconUrl(campaign.getIconUrl());
        }

        MBMediaView mediaView = new MBMediaView(mConfiguration.getContext());
        int muteAudioStatus = MintegralAdapterUtils.getMuteAudioStatus(mConfiguration);
        // Sound is on only for status 0; status 1 turns it off, and -1 leaves the view's default.
        if (muteAudioStatus != -1) {
            mediaView.setVideoSoundOnOff(muteAudioStatus == 0);
        }
        mediaView.setNativeAd(campaign);
        // The media view reports its events to this instance, which forwards only video clicks.
        mediaView.setOnMediaViewListener(this);
        setMediaView(mediaView);
        // The ad-choice view is tied to the same campaign and set as the ad's logo view.
        MBAdChoice adChoice = new MBAdChoice(mConfiguration.getContext());
        adChoice.setCampaign(campaign);
        setAdLogoView(adChoice);
    }

    @Override
    public void registerViewForInteraction(PAGMViewBinder binder, List<View> clickViews) {
        // Uses the campaign kept from the last successful load together with the binder's
        // container.
        nativeBaseAd.registerView(binder.getContainerViewGroup(), clickViews, campaign);
    }

    @Override
    public void unregisterView() {
        nativeBaseAd.unregisterView();
    }

}
