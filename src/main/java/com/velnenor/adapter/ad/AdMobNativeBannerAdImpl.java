/*
 * Turns a loaded AdMob native ad into a banner view for the PAGM mediation adapter. loadAd passes
 * this object, the banner configuration and the load callback to AMLoadNativeBanner and runs it.
 * mNativeAd and mPagBannerSize are public and never set in this class, so they must be filled
 * before getBannerView is called. getBannerView copies the ad's text, icon and media into a
 * PAGMNativeAdBannerView and wraps it in a NativeAdView bound to the ad. getReqId and
 * getMediaExtraInfo read the same ad.
 */
package com.velnenor.adapter.ad;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdBannerView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velnenor.adapter.load.AMLoadNativeBanner;

import java.util.Map;

public class AdMobNativeBannerAdImpl {

    private final AdMobNativeBannerAd outerAd;

    private final PAGMAdLoadCallback<PAGMBannerAd> mCallback;

    private final Context mContext;

    private final PAGMBannerAdConfiguration mConfiguration;

    //NativeBannerView的大小
    public PAGMBannerSize mPagBannerSize;

    public AdMobNativeBannerAdImpl(AdMobNativeBannerAd outerAd, @NonNull PAGMBannerAdConfiguration adConfiguration,
                                   @NonNull PAGMAdLoadCallback<PAGMBannerAd> callback) {
        this.outerAd = outerAd;
        mConfiguration = adConfiguration;
        this.mCallback = callback;
        this.mContext = adConfiguration.getContext();
    }


    // Admob广告对象
    public NativeAd mNativeAd;

    /**
     * 获取原生广告视图
     */
    public View getBannerView() {
        //MediaView
        MediaView mediaView = new MediaView(mContext);
        // Each call builds a new MediaView and a new NativeAdView. The one MediaView serves both
        // the banner layout and the AdMob binding.
        mediaView.setMediaContent(mNativeAd.getMediaContent());
        PAGMNativeAdBannerView.PAGMNativeAdInfo adInfo = new PAGMNativeAdBannerView.PAGMNativeAdInfo();
        adInfo.setBannerAdSize(mPagBannerSize)
                .setTitle(mNativeAd.getHeadline())
                .setAdDescription(mNativeAd.getBody())
                .setActionText(mNativeAd.getCallToAction())
                .setMediaView(mediaView);
        if (mNativeAd.getIcon() != null) {
            // 优先设置Icon的URL素材，其次设置Drawable对象素材
            if (mNativeAd.getIcon().getUri() != null) {
                adInfo.setIconUrl(mNativeAd.getIcon().getUri().toString());
            } else if (mNativeAd.getIcon().getDrawable() != null) {
                adInfo.setIconDrawable(mNativeAd.getIcon().getDrawable());
            }
        }
        PAGMNativeAdBannerView adView = new PAGMNativeAdBannerView(adInfo, mContext);

        // The banner view becomes the only child of a fresh NativeAdView. Its asset views point at
        // the banner's own title, description, button, icon and logo container, so AdMob binds the
        // views the banner layout draws.
        final NativeAdView mAdmobView = new NativeAdView(mContext);
        mAdmobView.setHeadlineView(adView.getTitleTextView());
        mAdmobView.setBodyView(adView.getDescriptionTextView());
        mAdmobView.setCallToActionView(adView.getCallToActionButtonView());
        mAdmobView.setIconView(adView.getIconImageView());
        mAdmobView.setAdvertiserView(adView.getLogoViewContainer());
        // 设置媒体素材播放控件
        mAdmobView.setMediaView(mediaView);
        // setNativeAd follows every asset-view setter so the binding covers all of them.
        mAdmobView.setNativeAd(mNativeAd);
        mAdmobView.addView(adView);
        return mAdmobView;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> adInfoMap = new ArrayMap<>();


        // The map stays empty until mNativeAd exists; then it holds the ad under "admob_ad" and
        // the fixed code 5 under "ad_type", the same pair AdMobNativeAdImpl produces.
        if (mNativeAd != null) {
            adInfoMap.put("admob_ad", mNativeAd);
            adInfoMap.put("ad_type", 5);
        }
        return adInfoMap;
    }

    public AdMobNativeBannerAd getOuterAd() {
        return outerAd;
    }

    public String getReqId() {
        // Returns null before loading or when the ad carries no response info.
        if (mNativeAd != null && mNativeAd.getResponseInfo() != null) {
            return mNativeAd.getResponseInfo().getResponseId();
        }
        return null;
    }

    public void loadAd() {
        AMLoadNativeBanner loader = new AMLoadNativeBanner(this, mConfiguration, mCallback);
        loader.run();
    }


}
