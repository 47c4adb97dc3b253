/*
 * Caches banner ad views per page tag and per insert row, creates them through the subclass's
 * getBannerAdView(Context, int), and starts loading with the subclass's ad size. loadBannerAds
 * fills the cache, the two-argument getBannerAdView reads it, and resetBannerAdV destroys a page's
 * banners and drops its entry. A lifecycle callback built per tag pauses, resumes and finally
 * resets that tag's banners. Closing events are posted on LiveEventBus. Both maps are plain
 * HashMaps with no locking.
 */
package com.bramevo.android.module.ads.manager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.module.ads.constant.IBannerAdListener;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.util.AdLogUtils;
import com.bramevo.android.module.ads.view.BannerADView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：广告管理
 */
public abstract class AdBannerManager<AS> {

    public static final String TAG = "blued_ad_" + AdBannerManager.class.getSimpleName();

    /**
     * 按页面标记缓存各插入行的 BannerADView
     */
    public final Map<String, HashMap<Integer, BannerADView>> mAdViewMap = new HashMap<>();
    /**
     * Holds one fragment lifecycle callback per page tag; it is created on first request and kept
     * after the page is destroyed.
     */
    public HashMap<String, FragmentManager.FragmentLifecycleCallbacks> lifecycleCallbacksHashMap = new HashMap();

    /**
     * Returns the same callback object for a tag on every call; registering it with a
     * FragmentManager is left to the caller.
     */
    public final FragmentManager.FragmentLifecycleCallbacks addFragmentLiecycleCallback(String fragmentTag) {
        if (!lifecycleCallbacksHashMap.containsKey(fragmentTag)) {
            FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {

                @Override
                public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    // The fragment f is never compared with the tag, so every pause reported to
                    // this callback pauses all banners cached under the tag.
                    if (null != mAdViewMap && mAdViewMap.containsKey(fragmentTag)) {
                        HashMap adHashMap = mAdViewMap.get(fragmentTag);
                        if (null != adHashMap && adHashMap.size() > 0) {
                            for (Object entry : adHashMap.entrySet()) {
                                HashMap.Entry bannerItem = (HashMap.Entry) entry;
                                if (null != bannerItem && null != bannerItem.getValue()) {
                                    BannerADView bannerADView = (BannerADView) bannerItem.getValue();
                                    bannerADView.onPause();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    // Resume mirrors pause: each non-null cached view for the tag gets onResume.
                    if (null != mAdViewMap && mAdViewMap.containsKey(fragmentTag)) {
                        HashMap adHashMap = mAdViewMap.get(fragmentTag);
                        if (null != adHashMap && adHashMap.size() > 0) {
                            for (Object entry : adHashMap.entrySet()) {
                                HashMap.Entry bannerItem = (HashMap.Entry) entry;
                                if (null != bannerItem && null != bannerItem.getValue()) {
                                    BannerADView bannerADView = (BannerADView) bannerItem.getValue();
                                    bannerADView.onResume();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    // Destroys the page's banners and drops the page's cache entry, then posts
                    // the tag on the bus.
                    resetBannerAdV(fragmentTag);
                    // Posted after the reset, so listeners of banner_ad_close receive the tag once
                    // its views are already gone from the cache.
                    LiveEventBus.get("banner_ad_close", String.class).post(fragmentTag);
                }
            };
            lifecycleCallbacksHashMap.put(fragmentTag, fragmentLifecycleCallbacks);
        }
        return lifecycleCallbacksHashMap.get(fragmentTag);
    }
    /**
     * Creates a new, uncached view; the String overload below only reads the cache.
     */
    public abstract BannerADView<AS> getBannerAdView(Context context, int insertRow);

    public abstract AS getAdSize();

    /**
     * 获取bannerview
     */
    public BannerADView getBannerAdView(String fragmentTag, int insertId) {
        String msg;
        BannerADView adViewCache = null;
        // Returns null both for an unknown page tag and for a known tag without that insert id,
        // and each case is logged.
        if (null != mAdViewMap && mAdViewMap.containsKey(fragmentTag)) {
            HashMap<Integer, BannerADView> bannerHashMap = mAdViewMap.get(fragmentTag);
            if (null != bannerHashMap && bannerHashMap.containsKey(insertId)) {
                adViewCache = bannerHashMap.get(insertId);
                msg = "getBannerAdView() | from:" + fragmentTag + " | 返回BannerAdView";
                AdLogUtils.d("blued_ad_", msg);
            } else {
                msg = "getBannerAdView() | from:" + fragmentTag + " | 返回空对象";
                AdLogUtils.d("blued_ad_", msg);
            }
        } else {
            msg = "getBannerAdView() | from:" + fragmentTag + " | 返回空对象";
            AdLogUtils.d("blued_ad_", msg);
        }
        return adViewCache;
    }

    /**
     * 请求加载广告，并按广告数据的插入行缓存 bannerView
     *
     * @param context           上下文
     * @param masterFragment    页面标记
     * @param data              广告bean
     * @param insertRow         创建 bannerView 时使用的位置
     */
    public final void loadBannerAds(Context context, @NonNull String masterFragment, BluedAdsData data, BluedAdExtraEntity extraParams, int insertRow) {
        // Nothing is loaded or cached when data or context is null.
        if (data == null || context == null) {
            AdLogUtils.d("blued_ad_", "data == null || context == null");
            return;
        }
        BluedAdsData adsData = data;
        // The cache key is data.insert_row, not the insertRow parameter, which only goes to view
        // creation. With insert_row 3 and insertRow 5, the view is built for 5 but cached under 3.
        int finalInsertRow = data.insert_row;
        // A row that is already cached for this page keeps its view; no new view is loaded.
        HashMap<Integer, BannerADView> cachedRows = mAdViewMap.get(masterFragment);
        if (null != cachedRows && cachedRows.containsKey(finalInsertRow)) {
            return;
        }
        BannerADView bannerADView = getBannerAdView(context, insertRow);
        // Ready and failure only log. A failed view still stays cached, because the caching below
        // does not wait for either event.
        bannerADView.setBannerAdListener(new IBannerAdListener() {

            @Override
            public void onAdReady(View adView, BluedAdsData data) {
                String logisStr = "onAdReady success insertRow:" + finalInsertRow;
                AdLogUtils.d("blued_ad_", logisStr);
            }

            @Override
            public void onAdFailed(String message, BluedAdsData data) {
                String logisStr = "onAdFailed failed insertRow:" + finalInsertRow;
                AdLogUtils.d("blued_ad_", logisStr);
            }

            @Override
            public void onAdClicked(BluedAdsData data) {
            }

            @Override
            public void onAdClose() {
                // A single banner's close posts its ad data, while a page destroy posts the page
                // tag under a separate key.
                LiveEventBus.get("banner_single_ad_close", BluedAdsData.class).post(adsData);
            }
        });
        // Loading starts before the view is cached, using the size supplied by the subclass.
        bannerADView.showAD(adsData, extraParams, getAdSize());

        HashMap<Integer, BannerADView> adHashMap;
        // Example: the first call for page home and row 3 creates the home map and stores the
        // view. A second call for row 3 returns at the cache check above, and a call for row 7
        // adds a second entry to the same map.
        if (!mAdViewMap.containsKey(masterFragment)) {
            //缓存bannerView
            adHashMap = new HashMap<>();
            String logisStrs = "缓存bannerAdView | insertRow:" + finalInsertRow + " | ath_id:" + data.ath_id;
            AdLogUtils.d("blued_ad_", logisStrs);
            mAdViewMap.put(masterFragment, adHashMap);
        } else {
            adHashMap = mAdViewMap.get(masterFragment);
        }
        // The first view cached for a row is kept; a later call for the same row returns early.
        if (!adHashMap.containsKey(finalInsertRow)) {
            adHashMap.put(finalInsertRow, bannerADView);
        }

    }

    /**
     * 销毁页面缓存的bannerview
     */
    public final void resetBannerAdV(@NonNull String masterFragment) {
        if (null != mAdViewMap && mAdViewMap.containsKey(masterFragment)) {
            HashMap<Integer, BannerADView> adHashMap = mAdViewMap.get(masterFragment);
            if (null != adHashMap && adHashMap.size() > 0) {
                for (Object entry : adHashMap.entrySet()) {
                    HashMap.Entry bannerItem = (HashMap.Entry) entry;
                    if (null != bannerItem && null != bannerItem.getValue()) {
                        BannerADView bannerADView = (BannerADView) bannerItem.getValue();
                        // onDestroy is called on each non-null view before the whole page entry is
                        // removed, so later getBannerAdView calls for this tag return null.
                        bannerADView.onDestroy();
                    }
                }
            }
            mAdViewMap.remove(masterFragment);
        }
    }

}
