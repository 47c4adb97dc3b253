/*
 * Exposes an AdMob rewarded interstitial as a PAGM reward ad by forwarding request-id, load and
 * show calls to an AdMobRewardedInterstitialAdImpl built in the constructor with this object as
 * its outer ad. There is no getMediaExtraInfo override here, so that call uses the inherited
 * PAGMRewardAd version.
 */
package com.velnenor.adapter.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;

import java.util.Map;

public class AdMobRewardedInterstitialAd extends PAGMRewardAd {
    private final AdMobRewardedInterstitialAdImpl adImpl;
    public AdMobRewardedInterstitialAd(PAGMRewardAdConfiguration configuration,
                                       PAGMAdLoadCallback<PAGMRewardAd> callback) {
        adImpl = new AdMobRewardedInterstitialAdImpl(this, configuration, callback);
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
        // The option map is dropped and only the activity is passed on.
        adImpl.showAd(context);
    }
}
