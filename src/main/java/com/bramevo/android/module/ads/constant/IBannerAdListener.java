package com.bramevo.android.module.ads.constant;

import android.view.View;

import com.bramevo.android.module.ads.modle.BluedAdsData;

/**
 * banner广告的回调接口
 */
public interface IBannerAdListener {

    /**
     * 广告加载成功
     */
    void onAdReady(View adView, BluedAdsData data);

    /**
     * 广告加载失败
     */
    void onAdFailed(String message, BluedAdsData data);

    /**
     * 广告点击
     */
    void onAdClicked(BluedAdsData data);

    /**
     * 广告点击关闭按钮
     */
    void onAdClose();
}
