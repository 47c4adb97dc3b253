/*
 * Exposes an AdMob rewarded ad as a PAGM reward ad by forwarding load, request-id, extra-info and
 * show calls to an AdMobRewardedAdImpl built in the constructor with this object as its outer ad.
 * While showing, the impl reads this object's reward callback and sets its sub-source name and
 * event extra when a paid event arrives.
 */
package com.velnenor.adapter.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;

import java.util.Map;

public class AdMobRewardedAd extends PAGMRewardAd {
    private final AdMobRewardedAdImpl adImpl;

    public AdMobRewardedAd(PAGMRewardAdConfiguration configuration,
                           PAGMAdLoadCallback<PAGMRewardAd> callback) {
        adImpl = new AdMobRewardedAdImpl(this, configuration, callback);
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
     * 开始请求激励广告
     */
    public void loadAd() {
        adImpl.loadAd();
    }

    /**
     * 如果广告已缓存且有效，此方法应显示广告，否则它应返回错误
     *
     * @param context 上下问内容
     * @param map     额外可选项
     */
    @Override
    public void showAd(Activity context, Map<String, Object> map) {
        // The option map is dropped; only the activity reaches the impl, which reports a show
        // failure itself when no ad is loaded.
        adImpl.showAd(context);
    }
}
