/*
 * Turns a Mintegral native ad into a banner. loadAd first maps the requested banner size, then
 * hands loading to a NativeBaseAd and passes this object as the listener. onAdLoaded keeps the
 * first campaign and reports success to mCallback. After that, getBannerView builds a PAGM native
 * banner view from that campaign and registers its clickable subviews through the same
 * NativeBaseAd. Later click and impression events from the SDK go to the banner callback, so calls
 * must come in the order loadAd, success, getBannerView.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdBannerView;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListenerPlus;
import com.mbridge.msdk.widget.MBAdChoice;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing both listener interfaces lets one object receive load, click and impression events
 * from the native handler and media-view events from MBMediaView.
 */
public class MintegralNativeBannerAd extends PAGMBannerAd implements NativeListener.NativeAdListener, OnMBMediaViewListenerPlus {

    protected final PAGMBannerAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMBannerAd> mCallback;

    protected boolean isLoadSuccess = false;
    protected Campaign campaign;
    /**
     * Set by loadAd from the server parameters and the requested size, and read by getBannerView;
     * it is null until a mapping succeeds.
     */
    private PAGMBannerSize pagmBannerSize;

    private final NativeBaseAd<PAGMBannerAd> nativeBaseAd;// Mintegral NativeBaseAd

    public MintegralNativeBannerAd(PAGMBannerAdConfiguration adConfiguration, PAGMAdLoadCallback<PAGMBannerAd> callback) {
        mConfiguration = adConfiguration;
        mCallback = callback;
        nativeBaseAd = new NativeBaseAd<>(adConfiguration, callback);
    }

    @Override
    public String getReqId() {
        return nativeBaseAd.getReqId();
    }

    /**
     * Size mapping runs before any SDK request, so when no supported size matches, failure is
     * reported and nothing is loaded.
     */
    public void loadAd() {
        // Mapping BannerSize
        pagmBannerSize = PAGMBannerUtils.mappingSize(mConfiguration.getServerParameters(), mConfiguration.getPagBannerSize(), MintegralAdapterUtils.getBannerSizeCollection());
        if (pagmBannerSize == null) {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(104));
            return;
        }
        nativeBaseAd.loadAd(this);
    }

    @Override
    public View getBannerView() {
        // Every field of this view is read from campaign, so this must only run after onAdLoaded
        // has stored it.
        MBMediaView mbMediaView = new MBMediaView(mConfiguration.getContext());
        int muteAudioStatus = MintegralAdapterUtils.getMuteAudioStatus(mConfiguration);
        // -1 leaves the SDK default in place; status 0 passes true to setVideoSoundOnOff, and any
        // other value passes false.
        if (muteAudioStatus != -1) {
            mbMediaView.setVideoSoundOnOff(muteAudioStatus == 0);
        }
        mbMediaView.setNativeAd(campaign);
        mbMediaView.setOnMediaViewListener(this);

        MBAdChoice mbAdChoice = new MBAdChoice(mConfiguration.getContext());
        mbAdChoice.setCampaign(campaign);
        PAGMNativeAdBannerView.PAGMNativeAdInfo nativeAdInfo = new PAGMNativeAdBannerView.PAGMNativeAdInfo()
                .setBannerAdSize(pagmBannerSize)
                .setTitle(campaign.getAppName())
                .setAdDescription(campaign.getAppDesc())
                .setActionText(campaign.getAdCall())
                .setIconUrl(campaign.getIconUrl())
                .setIconDrawable(campaign.getIconDrawable())
                .setMediaView(mbMediaView)
                .setAdLogoView(mbAdChoice);
        PAGMNativeAdBannerView nativeAdBannerView = new PAGMNativeAdBannerView(nativeAdInfo, mConfiguration.getContext());
        // These five subviews become click targets, registered with whichever handler NativeBaseAd
        // created for this load.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(nativeAdBannerView.getTitleTextView());
        clickViews.add(nativeAdBannerView.getDescriptionTextView());
        clickViews.add(nativeAdBannerView.getCallToActionButtonView());
        clickViews.add(nativeAdBannerView.getIconImageView());
        clickViews.add(nativeAdBannerView.getMediaContentViewGroup());
        nativeBaseAd.registerView(nativeAdBannerView, clickViews, campaign);
        return nativeAdBannerView;
    }

    @Override
    public void onAdLoaded(List<Campaign> list, int template) {
        // A null or empty list counts as a failure even though the SDK reported a load.
        if (list == null || list.size() == 0) {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(105));
            return;
        }
        // Only the first campaign is kept, which matches the single ad (ad_num 1) that
        // NativeBaseAd requests.
        campaign = list.get(0);
        isLoadSuccess = true;
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdLoadError(String message) {
        // The SDK message is turned into an adapter error for the load callback and is also
        // logged.
        mCallback.onFailure(MintegralAdapterUtils.getAdnError(message));
        PAGMLog.e("mintegral_in_pangle", "Mintegral Native onLoadFailure, and the reason is: ", message);
    }

    @Override
    public void onAdClick(Campaign campaign) {
        // Both click paths, this one and onVideoAdClicked, map to the same onAdClicked, and each
        // drops the event when no banner callback is attached.
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdFramesLoaded(List<Frame> list) {

    }

    @Override
    public void onLoggingImpression(int adSourceType) {
        // Each impression reports a show followed by a revenue event with a null value.
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdShowed();
            pagmBannerAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onVideoAdClicked(Campaign campaign) {
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdClicked();
        }
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoComplete() {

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
}
