package com.velnenor.adapter.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;

import java.util.Map;

/**
 * PAGM banner wrapper that forwards loading, the banner view, media extras and the request id to
 * an AdMobBannerAdImpl built in the constructor, passing itself so the implementation can reach
 * the outer ad. getBannerView returns whatever AdView the implementation holds, which is null
 * before one is assigned.
 */
public class AdMobBannerAd extends PAGMBannerAd {
    private final AdMobBannerAdImpl adImpl;

    public AdMobBannerAd(PAGMBannerAdConfiguration configuration, PAGMAdLoadCallback<PAGMBannerAd> callback) {
        this.adImpl = new AdMobBannerAdImpl(this, configuration, callback);
    }

    public void loadAd() {
        adImpl.loadAd();
    }

    public View getBannerView() {
        return adImpl.getBannerView();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return adImpl.getMediaExtraInfo();
    }

    @Override
    public String getReqId() {
        return adImpl.getReqId();
    }
}
