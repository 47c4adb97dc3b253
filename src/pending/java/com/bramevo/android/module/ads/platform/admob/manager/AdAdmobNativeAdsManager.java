/*
 * Loads AdMob native ads per ad unit id (ath_id) and passes the SDK's events to every callback
 * registered for that id. load initialises the SDK, adds the caller's callback to the shared
 * per-id list in mCallbacks, then either hands back a NativeAd cached in mNativeAds or starts, or
 * waits on, an AdLoader cached in mAdLoaders. The loader's native-ad listener caches the ad and
 * notifies the list. Its AdListener relays clicks, impressions, opens and loaded events, and on
 * close or failure removes and clears the list. getCallback supplies a reusable per-id wrapper
 * from mPreLoadCallbacks that retries failed loads through loadNativeAd, counting attempts in
 * mReloadCounts against reloadMaxCount.
 */
package com.bramevo.android.module.ads.platform.admob.manager;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bramevo.android.module.ads.constant.INativeAdsCallback;
import com.bramevo.android.module.ads.manager.AdInitManager;
import com.bramevo.android.module.ads.manager.AdNativeAdsManager;
import com.bramevo.android.module.ads.manager.data.AdSplashDataManager;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.util.AdAPMUtils;
import com.bramevo.android.module.ads.util.AdLogUtils;
import com.bramevo.android.module.ads.util.RouterUtils;
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;

/**
 * Admob Native广告专用管理类
 */

public class AdAdmobNativeAdsManager extends AdNativeAdsManager<AdLoader, NativeAd> {
    
    /**
     * Builds a fresh options object on each call. It is only read when a new AdLoader is built, so
     * changing it does not affect loaders already cached in mAdLoaders.
     */
    private NativeAdOptions getNativeAdOptions() {
        return new NativeAdOptions.Builder()
                .setReturnUrlsForImageAssets(false) // 是否允许返回 URL
                .setRequestMultipleImages(false) // 是否请求加载多张图片
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT) // adChoices 图标位置
                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT) // 指定广告素材的宽高比
                .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()) // 视频开始时静音
                .build();
    }
    
    /** Admob SDK 广告加载回调 */
    private AdListener getOnNativeAdLoadedListener(final BluedAdsData data, BluedAdExtraEntity extraEntity) {
        // Captured once when the listener is created. The listener is attached to an AdLoader
        // cached per ath_id, so every later event from that loader reports the UNI_ID of the
        // request that first built it.
        final String finalRequestId = (extraEntity != null) ? extraEntity.UNI_ID : null;
        return new AdListener() {
            @Override
            public void onAdClicked() {
                AdLogUtils.i(Tag, "onAdClicked");
                if (mCallbacks.containsKey(data.ath_id)) {
                    ArrayList<INativeAdsCallback> callbacks = mCallbacks.get(data.ath_id);
                    if (null != callbacks && callbacks.size() > 0) {
                        // Dispatch runs over a copy, so a callback that changes the shared list
                        // during the loop cannot cause a ConcurrentModificationException; every
                        // handler here follows the same pattern.
                        ArrayList<INativeAdsCallback> callbacksTemp = new ArrayList<>();
                        callbacksTemp.addAll(callbacks);
                        for (INativeAdsCallback callback : callbacksTemp) {
                            if (null != callback) {
                                callback.onAdClicked();
                            }
                        }
                    }
                }
            }
            
            @Override
            public void onAdClosed() {
                AdLogUtils.i(Tag, "onAdClosed");
                String adId = data.ath_id;
                if (mCallbacks.containsKey(adId)) {
                    // Removing the entry before notifying ends the session for this ath_id: later
                    // events find no callbacks until load registers them again. Clearing also
                    // empties the list for anyone still holding a reference to it.
                    ArrayList<INativeAdsCallback> callbacks = mCallbacks.remove(adId);
                    if (null != callbacks && callbacks.size() > 0) {
                        ArrayList<INativeAdsCallback> callbacksTemp = new ArrayList<>();
                        callbacksTemp.addAll(callbacks);
                        callbacks.clear();
                        for (INativeAdsCallback callback : callbacksTemp) {
                            if (null != callback) {
                                callback.onAdClosed();
                            }
                        }
                    }
                }
                // Runs whether or not any callbacks were registered, so every close hands the id
                // to destroy.
                destroy(adId);
            }
            
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                String error = String.format("domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                AdLogUtils.d(Tag, "onAdFailedToLoad | error:" + error);
                
                if (data != null) {
                    // The flag is false here and true in onNativeAdLoaded, with the same request
                    // id, so both outcomes of a request are reported under one id.
                    ProtoAdUtils.pushAdRequestReturnStatusEvent(data.ath_id, "" + data.ads_id, false,
                            2, finalRequestId);
                }

                AdAPMUtils.getInstance().apmThreeError("app://ad.launch.native", loadAdError.getCode(), loadAdError.getMessage());

                // This drains the list the same way onAdClosed does: each waiting callback hears
                // of the failure once. A later load then starts with only the callbacks it
                // registers.
                if (mCallbacks.containsKey(data.ath_id)) {
                    ArrayList<INativeAdsCallback> callbacks = mCallbacks.remove(data.ath_id);
                    if (null != callbacks && callbacks.size() > 0) {
                        ArrayList<INativeAdsCallback> callbacksTemp = new ArrayList<>();
                        callbacksTemp.addAll(callbacks);
                        callbacks.clear();
                        for (INativeAdsCallback callback : callbacksTemp) {
                            if (null != callback) {
                                callback.onAdFailedToLoad(loadAdError);
                            }
                        }
                    }
                }
            }
            
            @Override
            public void onAdImpression() {
                AdLogUtils.i(Tag, "onAdImpression");
                if (data != null) {
                    // The launch type is "hot" when isHoldLaunch() returns true and "cold"
                    // otherwise. The pre-request id is read at impression time, not at load time.
                    ProtoAdUtils.pushAdFillStatusEvent(data.ath_id, "" + data.ads_id, true, 2, RouterUtils.getIAdsServiceLoader().isHoldLaunch() ? "hot" : "cold", finalRequestId, AdSplashDataManager.getInstance().getPreRequestId());
                }
                if (mCallbacks.containsKey(data.ath_id)) {
                    // This uses get rather than remove, so impression, click, open and loaded
                    // events leave the callbacks registered for further events.
                    ArrayList<INativeAdsCallback> callbacks = mCallbacks.get(data.ath_id);
                    if (null != callbacks && callbacks.size() > 0) {
                        ArrayList<INativeAdsCallback> callbacksTemp = new ArrayList<>();
                        callbacksTemp.addAll(callbacks);
                        for (INativeAdsCallback callback : callbacksTemp) {
                            if (null != callback) {
                                callback.onAdImpression();
                            }
                        }
                    }
                }
            }
            
            @Override
            public void onAdLoaded() {
                AdLogUtils.i(Tag, "onAdLoaded");
                if (mCallbacks.containsKey(data.ath_id)) {
                    ArrayList<INativeAdsCallback> callbacks = mCallbacks.get(data.ath_id);
                    if (null != callbacks && callbacks.size() > 0) {
                        ArrayList<INativeAdsCallback> callbacksTemp = new ArrayList<>();
                        callbacksTemp.addAll(callbacks);
                        for (INativeAdsCallback callback : callbacksTemp) {
                            if (null != callback) {
                                callback.onAdLoaded();
                            }
                        }
                    }
                }
            }
            
            @Override
            public void onAdOpened() {
                AdLogUtils.i(Tag, "onAdOpened");
                if (mCallbacks.containsKey(data.ath_id)) {
                    ArrayList<INativeAdsCallback> callbacks = mCallbacks.get(data.ath_id);
                    if (null != callbacks && callbacks.size() > 0) {
                        ArrayList<INativeAdsCallback> callbacksTemp = new ArrayList<>();
                        callbacksTemp.addAll(callbacks);
                        for (INativeAdsCallback callback : callbacksTemp) {
                            if (null != callback) {
                                callback.onAdOpened();
                            }
                        }
                    }
                }
            }
        };
    }
    
    /**
     * 预加载回调
     */
    @Override
    public INativeAdsCallback getCallback(final Activity activity, final BluedAdsData data, final BluedAdExtraEntity extraEntity, final INativeAdsCallback callback) {
        // Either input missing returns null without creating or changing any cached wrapper.
        if (data == null || extraEntity == null) {
            return null;
        }
        final INativeAdsCallback<NativeAd, LoadAdError> callbackTemp;
        // One wrapper per ath_id is kept in mPreLoadCallbacks and reused on every later call, so
        // the same object sees every retry for that id.
        if (!mPreLoadCallbacks.containsKey(data.ath_id)) {
            callbackTemp = new INativeAdsCallback<NativeAd, LoadAdError>() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // With a reloadMaxCount of 2, the first failure moves the count from 0 to 1
                    // and reloads, and the second moves it from 1 to 2 and reloads. The third
                    // finds 2 not below 2, drops the counter and forwards the error. The caller
                    // therefore sees one failure only after N retries.
                    if (!mReloadCounts.containsKey(mData.ath_id)) {
                        mReloadCounts.put(mData.ath_id, 0);
                    }
                    int count = mReloadCounts.get(mData.ath_id);
                    if (count < reloadMaxCount) {
                        mReloadCounts.put(mData.ath_id, ++count);
                        // getCallback returns this same wrapper because its id is already in
                        // mPreLoadCallbacks. The retry therefore rebinds it to the current data
                        // and callback and keeps the counter running.
                        loadNativeAd(activity, mData, mExtraEntity, getCallback(activity, mData, mExtraEntity, mCallback));
                    } else {
                        mReloadCounts.remove(mData.ath_id);
                        if (mCallback != null) {
                            mCallback.onAdFailedToLoad(loadAdError);
                        }
                    }
                }
                
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    if (mData != null) {
                        // A success resets the counter to 0, so a later failure gets the full
                        // retry budget again.
                        mReloadCounts.put(mData.ath_id, 0);
                    }
                    if (mCallback != null) {
                        mCallback.onNativeAdLoaded(nativeAd);
                    }
                }
            };
            mPreLoadCallbacks.put(data.ath_id, callbackTemp);
        } else {
            callbackTemp = mPreLoadCallbacks.get(data.ath_id);
        }
        // The setters run on every call, including reuse. A cached wrapper therefore forwards to
        // the most recent caller's callback, and an earlier caller's callback is replaced, not
        // kept alongside.
        callbackTemp.setData(data);
        callbackTemp.setExtraEntity(extraEntity);
        callbackTemp.setCallback(callback);
        return callbackTemp;
    }
    
    /** 加载Admob Native广告 */
    @Override
    public void load(final Activity activity, final BluedAdsData data, BluedAdExtraEntity extraEntity, final INativeAdsCallback callback) {
        // Missing data or activity is reported as a failure with a null error. SDK initialisation
        // failure is reported the same way, so callbacks must accept a null LoadAdError.
        if (data == null || activity == null) {
            if (null != callback) {
                callback.onAdFailedToLoad(null);
            }
            return;
        }
        final String finalRequestId = (extraEntity != null) ? extraEntity.UNI_ID : null;
        // All registration and loading happen inside the init listener, so nothing is added to
        // mCallbacks until initAdmobSdk reports back.
        AdInitManager.initAdmobSdk(activity.getApplication(), new AdInitManager.IInitSdkListener() {
            @Override
            public void onFinish(boolean success) {
                if (success) {
                    ArrayList<INativeAdsCallback> callbacks = null;
                    if (mCallbacks.containsKey(data.ath_id)) {
                        callbacks = mCallbacks.get(data.ath_id);
                    }
                    if (null == callbacks) {
                        callbacks = new ArrayList<>();
                    }
                    // contains compares with equals, so the same callback passed to repeated loads
                    // is registered once. A null callback can still be added; the dispatch loops
                    // skip it.
                    if (!callbacks.contains(callback)) {
                        callbacks.add(callback);
                    }
                    // The list is put back every time, so a newly created list becomes the shared
                    // one the loader's listeners read.
                    mCallbacks.put(data.ath_id, callbacks);
                    AdLogUtils.i(Tag, "load" + ",data.ath_id:" + data.ath_id);
    
                    AdLoader adLoader;
                    // A cached ad is checked first; a new request is made only when no NativeAd is
                    // stored for this ath_id.
                    if (!mNativeAds.containsKey(data.ath_id)) {
                        if (!mAdLoaders.containsKey(data.ath_id)) {
                            AdLogUtils.i(Tag, "没AdLoader缓存对象,新建AdLoader对象");
                            // The builder's listeners capture this call's data and extraEntity.
                            // Because the loader is cached in mAdLoaders, later loads for the same
                            // id reuse those captured values.
                            AdLoader.Builder builder = new AdLoader.Builder(activity, data.ath_id);
                            adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    AdLogUtils.i(Tag, "onNativeAdLoaded");
                                    if (data != null) {
                                        AdLogUtils.d(Tag, "onNativeAdLoaded() 广告加载完成 | adId:" + data.ath_id);
                                        ProtoAdUtils.pushAdRequestReturnStatusEvent(data.ath_id, "" + data.ads_id, true,
                                                2, finalRequestId);
                                    }

                                    AdAPMUtils.getInstance().apmThreeSuccess("app://ad.launch.native");

                                    // The ad is stored before any callback runs, so a load
                                    // triggered from a callback takes the cached branch instead of
                                    // starting another request.
                                    mNativeAds.put(data.ath_id, nativeAd);
                                    ArrayList<INativeAdsCallback> callbacks = mCallbacks.get(data.ath_id);
                                    if (null != callbacks && callbacks.size() > 0) {
                                        AdLogUtils.i(Tag, "onNativeAdLoaded callbacks.size():" + callbacks.size());
                                        ArrayList<INativeAdsCallback> callbacksTemp = new ArrayList<>();
                                        callbacksTemp.addAll(callbacks);
                                        for (INativeAdsCallback callback : callbacksTemp) {
                                            if (null != callback) {
                                                callback.onNativeAdLoaded(nativeAd);
                                            }
                                        }
                                    } else {
                                        AdLogUtils.i(Tag, "onNativeAdLoaded callbacks 为空");
                                    }
                                }
                            }).withAdListener(getOnNativeAdLoadedListener(data, extraEntity)).withNativeAdOptions(getNativeAdOptions()).build();
                            mAdLoaders.put(data.ath_id, adLoader);
                        } else {
                            AdLogUtils.i(Tag, "有缓存AdLoader对象");
                            adLoader = mAdLoaders.get(data.ath_id);
                        }
    
                        // If a request is already in flight, no new one is sent; the callback just
                        // added to the list receives that request's result.
                        if (!adLoader.isLoading()) {
                            AdLogUtils.i(Tag, "没库存,进行load");
                            adLoader.loadAd(new AdRequest.Builder().build());
                        } else {
                            AdLogUtils.i(Tag, "AdLoader正在Load,等待结果");
                        }
        
                    } else {
                        AdLogUtils.i(Tag, "有库存可以直接用来展示");
                        // Only the current caller's callback is notified here. The ad stays in
                        // mNativeAds, so the same instance can be handed to several callers.
                        NativeAd nativeAd = mNativeAds.get(data.ath_id);
                        if (null != callback) {
                            callback.onNativeAdLoaded(nativeAd);
                        }
                    }
                } else {
                    AdLogUtils.i(Tag, "初始化失败");
                    if (null != callback) {
                        callback.onAdFailedToLoad(null);
                    }
                }
            }
        });
    }
    
    /**
     * Releases the SDK resources of the given ad. A null ad is ignored, and nothing is removed
     * from the manager's maps here.
     */
    @Override
    public void destory(NativeAd nativeAd, String adId) {
        if (nativeAd != null) {
            nativeAd.destroy();
            AdLogUtils.i(Tag, "回收admobNative " + adId + " 广告资源");
        }
    }
    
}
