package com.velnenor.adapter.ad;

import android.util.ArrayMap;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdView;
import com.velnenor.adapter.load.AMLoadBanner;

import java.util.Map;

/**
 * Holds the AdMob AdView for a banner and exposes it to the PAGM wrapper. Loading is posted to the
 * UI thread as an AMLoadBanner that receives this object. adView stays null until assigned; after
 * that, getBannerView, getMediaExtraInfo and getReqId all read it.
 */
public class AdMobBannerAdImpl {
    private final PAGMBannerAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMBannerAd> callback;
    public AdView adView;
    private final AdMobBannerAd outerAd;

    public AdMobBannerAdImpl(AdMobBannerAd outerAd, PAGMBannerAdConfiguration configuration, PAGMAdLoadCallback<PAGMBannerAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        this.callback = callback;
    }

    public void loadAd() {
        // The loader is posted to the UI thread, where the AdView, being a View, is created and
        // used.
        PAGMUtils.runOnUiThread(new AMLoadBanner(this, configuration, callback));
    }

    public View getBannerView() {
        return adView;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> mediaExtraInfo = new ArrayMap<>();
        if (adView != null) {
            mediaExtraInfo.put("admob_ad", adView);
            // ad_type 1 tags the AdView carried under "admob_ad"; an empty map is returned when no
            // view exists.
            mediaExtraInfo.put("ad_type", 1);
        }
        return mediaExtraInfo;
    }

    public AdMobBannerAd getOuterAd() {
        return outerAd;
    }

    public String getReqId() {
        // Both checks are needed because an AdView can exist before any response arrives; the
        // request id is null in either case.
        if (adView != null && adView.getResponseInfo() != null) {
            return adView.getResponseInfo().getResponseId();
        }
        return null;
    }

}
