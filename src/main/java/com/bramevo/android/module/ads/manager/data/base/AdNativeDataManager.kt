/*
 * Keeps native ads keyed by insert_row, builds and preloads one NativeADView per ath_id, and hands
 * finished views to callbacks kept per row. loadNativeAdsList replaces the row map and the extra
 * data, then loadNativeAds posts a loadAd for every row to the UI handler. loadAd queues the ad by
 * ath_id while the screen is off, and otherwise preloads only put_type 3 and 9; onAppFore later
 * works through the queue. A caller asking for a row gets the cached view at once if it exists.
 * Otherwise its callback is stored and, for put_type 3, called when the ad shows or fails.
 */
package com.bramevo.android.module.ads.manager.data.base

import android.app.Activity
import androidx.annotation.UiThread
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ads.manager.constant.INativeBannerAdsCallback
import com.bramevo.android.module.ads.manager.constant.INativeBannerViewCallback
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.admob.constant.IAdmobNativeAdsCallback
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.ScreenUtils
import com.bramevo.android.module.ads.view.NativeADView
import com.bramevo.android.module.ads.view.NativeBuilder

abstract class AdNativeDataManager {
    companion object {
        val TAG =
            "blued_ad_" + AdNativeDataManager::class.java.simpleName

        /**
         * Loads every non-null entry in the map's order; an empty map does nothing.
         */
        private fun loadAdDatas(
            adsList: Map<Int, BluedAdsData?>,
            manager: AdNativeDataManager,
            activity: Activity,
            extraEntity: BluedAdExtraEntity?
        ) {
            if (adsList.isNullOrEmpty()) return
            for (key in adsList.keys) {
                val value = adsList[key]
                if (value != null)
                    manager.loadAd(activity, value, extraEntity)
            }
        }

        private fun preloadPendingAds(
            manager: AdNativeDataManager,
            activity: Activity
        ) {
            if (manager.pendingAdDatas.isNullOrEmpty()) return
            // Iterates over a copy because entries are removed from pendingAdDatas inside the
            // loop.
            val map = LinkedHashMap<String, BluedAdsData>()
            map.putAll(manager.pendingAdDatas)
            for (key in map.keys) {
                // Ads stay queued while the screen is off again, so a later onAppFore can retry
                // them.
                if (!ScreenUtils.isScreenOn()) continue

                val data = manager.pendingAdDatas.remove(key)
                if (data != null)
                    // Uses the manager's current extra data, not the extra data present when the
                    // ad was queued.
                    manager.loadAd(activity, data, manager.getExtraData())
            }
        }
    }

    private var lastLabel: String? = null
    private var lastFrom: String? = null
    private var selfBluedBanner = false
    private var selfBluedBannerData: List<BluedAdsData>? = null

    /**
     * Views are cached by ath_id, so two rows that carry the same ath_id share one view.
     */
    private var nativeADViews = LinkedHashMap<String, NativeADView>()
    /**
     * Waiting callbacks per insert_row; a later request for the same row replaces the earlier
     * callback.
     */
    private var callbacks = LinkedHashMap<Int, INativeBannerViewCallback?>()
    private var adDatas = LinkedHashMap<Int, BluedAdsData>()
    /**
     * Ads put off while the screen was off, keyed by ath_id so queuing the same ad again keeps one
     * entry.
     */
    private var pendingAdDatas: LinkedHashMap<String, BluedAdsData> = LinkedHashMap()
    private var extraEntity: BluedAdExtraEntity? = null

    fun getCallbacks(): MutableMap<Int, INativeBannerViewCallback?> {
        return callbacks
    }

    @UiThread
    open fun getNativeADView(insertRow: Int, callback: INativeBannerViewCallback?) {
        // The view is delivered at once only when both the row's ad and its built view exist.
        // Otherwise the callback is stored for the put_type 3 listener set up in
        // preloadNativeAdView.
        val data = adDatas[insertRow]
        if (data != null) {
            val v = getNativeADView(data)
            if (v != null) {
                callback?.onLoadFinish(v)
                return
            }
        }
        this.callbacks[insertRow] = callback
    }

    @UiThread
    open fun getNativeADView(data: BluedAdsData): NativeADView? {
        var v: NativeADView? = null
        if (nativeADViews.containsKey(data.ath_id)) {
            v = nativeADViews[data.ath_id]
        }
        return v
    }

    fun getSelfBluedBannerData(): List<BluedAdsData>? {
        return selfBluedBannerData
    }

    fun putNativeADView(
        data: BluedAdsData,
        v: NativeADView
    ) {
        nativeADViews[data.ath_id] = v
    }

    open fun getAdsData(): MutableList<BluedAdsData> {
        // Returns a new list in the row map's insertion order.
        val keys = adDatas.keys
        val list = mutableListOf<BluedAdsData>()
        for (key in keys) {
            val data = adDatas[key]
            if (data != null) list.add(data)
        }
        return list
    }

    open fun getAdDatas(): MutableMap<Int, BluedAdsData> {
        return adDatas
    }

    open fun getExtraData(): BluedAdExtraEntity? {
        return extraEntity
    }

    open fun onAppFore(activity: Activity) {
        AdLogUtils.d(TAG, "onAppFore")
        if (pendingAdDatas.isNullOrEmpty()) return
        AppInfo.getUIHandler().post {
            preloadPendingAds(this, activity)
        }
    }

    abstract fun positionType(): Int

    fun loadAd(
        activity: Activity,
        data: BluedAdsData,
        extraEntity: BluedAdExtraEntity?
    ) {
        if (!ScreenUtils.isScreenOn()) {
            AdLogUtils.i(TAG, "lock screen")
            pendingAdDatas[data.ath_id] = data
            return
        }
        // Only put_type 3 and 9 are preloaded; other types are neither queued nor logged.
        when (data.put_type) {
            3 -> {
                preloadNativeAdView(activity, data, extraEntity)
            }

            9 -> {
                preloadNativeAdView(activity, data, extraEntity)
            }

            else -> {

            }
        }
    }

    fun isSelfBluedBanner(): Boolean {
        return selfBluedBanner
    }

    /**
     * 请求所有类型广告数据
     */
    abstract fun requestNativeAds(
        activity: Activity,
        requestHost: IRequestHost?,
        callback: INativeBannerAdsCallback?
    )

    /**
     * 加载所有类型广告View
     */
    fun loadNativeAdsList(
        activity: Activity,
        dataList: List<BluedAdsData>,
        extraEntity: BluedAdExtraEntity?
    ) {
        // Old rows are removed first, so rows missing from dataList lose their ad, while built
        // views and waiting callbacks are kept.
        adDatas.clear()
        for (data in dataList) {
            if (data != null)
                // A later ad with the same insert_row overwrites an earlier one; for example, rows
                // 1, 4, 4 leave two entries, and the second row-4 ad wins.
                adDatas[data.insert_row] = data
        }
        this.extraEntity = extraEntity
        loadNativeAds(activity)
    }

    open fun loadNativeAds(activity: Activity) {
        AdLogUtils.d(TAG, "loadNativeADView()")
        val adsList = getAdDatas()
        val extraEntity = getExtraData()
        // The extra data is captured now, but the live map is read when the post runs, so a
        // loadNativeAdsList call in between changes what gets loaded.
        AppInfo.getUIHandler().post {
            loadAdDatas(adsList, this, activity, extraEntity)
        }
    }

    /**
     * 获取或创建原生广告View，预加载后展示
     */
    open fun preloadNativeAdView(
        activity: Activity,
        data: BluedAdsData,
        extraEntity: BluedAdExtraEntity?
    ) {
        AdLogUtils.d(TAG, "preloadAdmobNativeAdView()")
        var nativeADView = getNativeADView(data)
        // A view is built and registered only the first time an ath_id is seen; if the builder
        // returns null, the whole preload is skipped.
        if (nativeADView == null) {
            nativeADView =
                NativeBuilder.buildNativeBannerView(activity, data, positionType())
            if (nativeADView == null) return

            putNativeADView(data, nativeADView)
            if (data.put_type == 3) {
                // The listener is attached only when the view is first built. It looks up the
                // row's callback when the event fires, so a callback registered after the preload
                // is still notified.
                nativeADView.setAdListener(object : IAdmobNativeAdsCallback {
                    override fun onAdShow() {
                        AppInfo.getUIHandler().post {
                            val cb = getCallbacks()[data.insert_row]
                            cb?.onLoadFinish(nativeADView)
                        }
                    }

                    override fun onAdFailedToLoad() {
                        AppInfo.getUIHandler().post {
                            val cb = getCallbacks()[data.insert_row]
                            cb?.onLoadFailed()
                        }
                    }
                })
            }
        }

        // Runs on every call, even for a cached view, so each load preloads and shows again.
        nativeADView.preloadAds(data, extraEntity)
        // 预加载后展示
        when (data.put_type) {
            3 -> {
                AdLogUtils.d(TAG, "buildAdmobNativeBannerView")
                nativeADView.showNativeAd(activity, data, extraEntity)
            }

            9 -> {
                AdLogUtils.d(TAG, "buildAdmobNativeBannerView")
                nativeADView.showAds()
            }
        }
    }

    @UiThread
    open fun recycle() {
        // Drops views, waiting callbacks, row data, queued ads and extra data; a post already
        // queued by loadNativeAds then finds an empty map.
        nativeADViews.clear()
        callbacks.clear()
        adDatas.clear()
        pendingAdDatas.clear()
        extraEntity = null
        lastFrom = null
        lastLabel = null
    }
}
