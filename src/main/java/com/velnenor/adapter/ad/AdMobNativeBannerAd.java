/*
 * Exposes an AdMob native ad as a PAGM banner by forwarding every call to an
 * AdMobNativeBannerAdImpl, which is created in the constructor with this object as its outer ad.
 * Nothing loads until loadAd is called, and getBannerView reads the native ad the impl holds.
 */
package com.velnenor.adapter.ad;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;

import java.util.Map;

public class AdMobNativeBannerAd extends PAGMBannerAd {
    private final AdMobNativeBannerAdImpl adImpl;
    public AdMobNativeBannerAd(@NonNull PAGMBannerAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMBannerAd> callback) {
        // The impl keeps this object so it can hand it back through getOuterAd.
        adImpl = new AdMobNativeBannerAdImpl(this, configuration, callback);
    }

    @Override
    public View getBannerView() {
        return adImpl.getBannerView();
    }

    /**
     * 获取对应广告源的信息
     *
     * @return Map类型
     */
    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return adImpl.getMediaExtraInfo();
    }

    /**
     * 获取广告源对应的RequestId
     *
     * @return 广告源返回的RequestID
     */
    @Override
    public String getReqId() {
        return adImpl.getReqId();
    }

    /**
     * 加载原生广告
     */
    public void loadAd() {
        adImpl.loadAd();
    }
}
