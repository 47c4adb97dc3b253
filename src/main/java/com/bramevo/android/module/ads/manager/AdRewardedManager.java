package com.bramevo.android.module.ads.manager;

import android.app.Activity;

import androidx.annotation.UiThread;

import com.bramevo.android.module.ads.constant.IRewardedVideoCallback;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.modle.RewardedAdExtModle;

/**
 * 类描述：广告管理
 */
public abstract class AdRewardedManager<T> {

    /**
     * T is the rewarded ad object type; mRewardedAd stays null until a subclass stores a loaded
     * ad.
     */
    public static final String Tag = "blued_ad_" + AdRewardedManager.class.getSimpleName();

    public T mRewardedAd;

    /**
     * 请求广告
     *
     * @param context 上下文
     * @param adIdStr           广告id
     * @param calback          回调
     */
    @UiThread
    public abstract void load(Activity context, String adIdStr, IRewardedVideoCallback calback);

    /**
     * 显示广告
     *
     * @param context       上下文
     * @param data          广告数据
     * @param extraParams   额外参数
     * @param extStr        自定义扩展（json）
     * @param adIdStr       广告id
     * @param calback       回调
     */
    public abstract void show(Activity context, BluedAdsData data, BluedAdExtraEntity extraParams, final String extStr, final String adIdStr, IRewardedVideoCallback calback);

    /**
     * 广告是否准备好
     * @return isReady
     */
    public final boolean rewardedVideoIsReady(){
        // Only checks for null; an ad that was already shown still counts as ready unless a
        // subclass clears mRewardedAd.
        return (mRewardedAd != null);
    }

    /**
     * 参考文件：RewardedAdExtModle
     */
    public abstract String getRewardedVideoExtJson(RewardedAdExtModle rewardedAdExtModle);
}
