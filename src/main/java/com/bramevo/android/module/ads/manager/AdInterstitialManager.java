/*
 * Base manager for interstitial ads: loadInterstitialAd and preLoadInterstitialAd check the ad
 * data, record listeners in two lists and hand the request to the subclass's load. Preloading
 * wraps the caller's listener with getAdListener, so the caller's listener goes into the preload
 * list while the wrapper goes into the load list. reset drops the held ad and clears both lists.
 */
package com.bramevo.android.module.ads.manager;

import androidx.annotation.UiThread;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.ads.constant.IInterstitialCallback;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.util.AdLogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AdInterstitialManager<T, C extends IInterstitialCallback> {

    public static final String Tag = "blued_ad_" + AdInterstitialManager.class.getSimpleName();

    /**
     * The loaded ad, returned by getInterstitialAd; it is null until a subclass sets it, and again
     * after reset.
     */
    public T mInterstitialAd;


    /**
     * 全屏广告的预加载监听器
     */
    public C preLoadInterstitialListener;

    /**
     * 全屏广告的预加载监听器集合
     */
    public List<IInterstitialCallback> preLoadInterstitialAdLisList = new ArrayList<>();

    /**
     * 全屏广告的加载监听器集合
     */
    public List<IInterstitialCallback> loadInterstitialAdLisList = new ArrayList<>();


    /**
     * 清空loadInterstitialAdLisList
     */
    public final void clearLoadInterstitialAdLisList() {
        loadInterstitialAdLisList.clear();
    }

    /**
     * 清空preLoadInterstitialAdLisList
     */
    public final void clearPreLoadInterstitialAdLisList() {
        preLoadInterstitialAdLisList.clear();
    }

    /**
     * 实际的全屏广告监听器
     */
    public abstract IInterstitialCallback getAdListener(BluedAdsData data, BluedAdExtraEntity extraEntity, IInterstitialCallback iInterstitialAdListener);


    /**
     * 加载广告
     *
     * @param data              广告bean
     * @param extraEntity       广告请求参数
     * @param listener          广告监听器
     */
    @UiThread
    public abstract void load(
            BluedAdsData data,
            BluedAdExtraEntity extraEntity,
            IInterstitialCallback listener);

    /**
     * 获取广告
     */
    public T getInterstitialAd() {
        return mInterstitialAd;
    }


    /**
     * 加载全屏广告；data 为空时在主线程回调加载失败
     * @param data              广告bean
     * @param extraEntity       广告请求参数
     * @param listener          广告监听器
     */
    public final void loadInterstitialAd(
            BluedAdsData data,
            BluedAdExtraEntity extraEntity,
            IInterstitialCallback listener) {
        if (null == data) {
            AdLogUtils.d(Tag, "loadInterstitialAd() | data == null");
            // Failure is posted to the UI handler with a null error rather than called directly,
            // so the listener runs on the main thread after this method returns.
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (null != listener) {
                        listener.onAdFailedToLoad(null);
                    }
                }
            });
            return;
        }
        // contains uses equals, so the same listener passed twice is stored only once.
        if (!loadInterstitialAdLisList.contains(listener)) {
            loadInterstitialAdLisList.add(listener);
        }
        // The subclass's load gets the listener as passed; during a preload that is the wrapper
        // from getAdListener.
        load(data, extraEntity, listener);
    }


    /**
     * 预加载全屏广告
     * @param data              广告bean
     * @param extraEntity       广告请求参数
     * @param listener        广告监听器
     */
    public final void preLoadInterstitialAd(
            BluedAdsData data,
            BluedAdExtraEntity extraEntity,
            IInterstitialCallback listener) {
        if (null == data) {
            AdLogUtils.d(Tag, "preLoadInterstitialAd() | data == null");
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (null != listener) {
                        listener.onAdFailedToLoad(null);
                    }
                }
            });
            return;
        }
        // Each preload restarts the retry count at 0; loadInterstitialAd does not touch it.
        reloadInterstitialAdCount = 0;
        String adIdStr = data.ath_id;
        if (!preLoadInterstitialAdLisList.contains(listener)) {
            preLoadInterstitialAdLisList.add(listener);
        }
        AdLogUtils.d(Tag, "preLoadInterstitialAd() | adIdStr:" + adIdStr);
        // Goes through loadInterstitialAd, so the wrapper is added to the load list before load
        // runs.
        loadInterstitialAd(data, extraEntity, getAdListener(data, extraEntity, listener));
    }




    /**全屏广告失败、重试机制，重试次数**/
    public int reloadInterstitialAdCount = 0;
    /**全屏广告失败、重试机制，最大次数**/
    public int reloadInterstitialAdMaxCount = 2;


    /**
     * 重置
     */
    public final void reset() {
        // reloadInterstitialAdCount and reloadInterstitialAdMaxCount are left unchanged.
        mInterstitialAd = null;
        clearLoadInterstitialAdLisList();
        clearPreLoadInterstitialAdLisList();
    }

}
