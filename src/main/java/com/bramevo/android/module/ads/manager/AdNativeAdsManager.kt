/*
 * Keeps native ad state per placement, with every map keyed by the placement's ath_id string:
 * loaders, loaded ads, caller callback lists, preload callbacks and reload counts. A subclass
 * supplies three things: the platform request in load, the callback wrapper returned by
 * getCallback, and the release of a loader and ad in the abstract destroy. preloadNativeAd checks
 * its input, sets the id's reload count to zero, wraps the caller's callback and forwards to load
 * through loadNativeAd. Readers look up mNativeAds by ath_id, and destroy removes an id's entries
 * and hands the loader and ad to the subclass.
 */
package com.bramevo.android.module.ads.manager

import android.app.Activity
import android.text.TextUtils
import com.bramevo.android.core.AppInfo
import com.bramevo.android.module.ads.listener.INativeAdsCallback
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.util.AdLogUtils

/**
 * @Description Native广告加载管理基类
 */
abstract class AdNativeAdsManager<ADLoader, NativeAd> {
    companion object {
        /**
         * Built from the base class itself, so this is always "blued_ad_AdNativeAdsManager",
         * whichever subclass logs with it.
         */
        private val Tag = "blued_ad_" + AdNativeAdsManager::class.java.simpleName

        fun getTag(): String {
            return Tag
        }

        /**
         * 根据ath_id清理数据
         *
         * @param adIds 广告id
         */
        private fun destroyById(adNativeAdsManager: AdNativeAdsManager<*, *>, adIds: String) {
            // These companion helpers take the manager as an argument so the posted lambdas in
            // destroyAsync can call them with this.
            adNativeAdsManager.destroy(adIds)
        }

        /**
         * 根据ath_id清理数据
         *
         * @param adIds 广告id列表
         */
        private fun destroyAllIds(adIds: List<String>, adNativeAdsManager: AdNativeAdsManager<*, *>) {
            for (adId in adIds) {
                adNativeAdsManager.destroy(adId)
            }
        }

        /**
         * A null callback means the failure goes unreported.
         */
        private fun notifyAdFailed(callback: INativeAdsCallback<*>?) {
            callback?.onAdFailedToLoad()
        }
    }

    //广告缓存池
    val mAdLoaders = HashMap<String, ADLoader>()
    //广告对象集合
    var mNativeAds = HashMap<String, NativeAd>()
    //每个广告位广告回调
    var mCallbacks = HashMap<String, ArrayList<INativeAdsCallback<*>?>>()
    //每个广告加载失败监听
    var mPreLoadCallbacks = HashMap<String, INativeAdsCallback<*>?>()
    //重新加载次数
    var mReloadCounts = HashMap<String, Int>()

    /**
     * 广告加载失败重新加载次数
     */
    var reloadMaxCount = 2

    /**
     * 构造广告请求对象
     *
     * @param activity
     * @param data         广告位数据
     * @param extraEntity  广告透传数据
     * @param positionType 广告加载/展示的界面,可能决定模板尺寸
     * @param callback     广告加载回调监听
     */
    fun loadNativeAd(
        activity: Activity, data: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?, positionType: Int,
        callback: INativeAdsCallback<*>?,
    ) {
        // Unlike preloadNativeAd, this passes the caller's callback straight through and leaves
        // the reload count as it is.
        load(activity, data, extraEntity, positionType, callback)
    }

    /**
     * 预加载构造广告请求对象
     *
     * @param activity     页面上下文
     * @param data         广告数据
     * @param extraEntity  额外数据，仅用于传递给后台
     * @param positionType 广告加载/展示的界面,可能决定模板尺寸
     * @param callback     广告回调监听
     */
    fun preloadNativeAd(
        activity: Activity?, data: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?, positionType: Int,
        callback: INativeAdsCallback<*>?,
    ) {
        // The failure is posted rather than called directly, so the caller hears of it only after
        // this method has returned.
        if (data == null || TextUtils.isEmpty(data.ath_id) || activity == null) {
            AdLogUtils.d(Tag, "preloadNativeAd() | （BluedAdsData == null || ATH_ID == null || activity == null!!!）")
            AppInfo.getUIHandler().post {
                notifyAdFailed(callback)
            }
            return
        }
        // The copy and putAll together only set this id's count to 0 and keep the other ids'
        // counts. For example, {"a":2,"b":1} with ath_id "a" becomes {"a":0,"b":1}.
        val resetMap = HashMap<String, Int>(mReloadCounts)
        resetMap.put(data.ath_id, 0)
        mReloadCounts.putAll(resetMap)
        AdLogUtils.d(Tag, "preloadNativeAd() | ath_id:" + data.ath_id)
        // load receives whatever getCallback returns in place of the caller's callback, including
        // null.
        loadNativeAd(
            activity, data, extraEntity, positionType, getCallback(
                activity,
                data,
                extraEntity,
                positionType,
                callback,
            )
        )
        return
    }

    /**
     * 获取native广告对象
     *
     * @param data 广告数据
     */
    fun getNativeAd(data: BluedAdsData?): NativeAd? {
        if (data == null || TextUtils.isEmpty(data.ath_id)) {
            return null
        }
        return mNativeAds[data.ath_id]
    }

    /**
     * 获取广告是否已完成加载，准备展示
     *
     * @param athAdId 广告id
     * @return 广告是否已完成加载，准备展示
     */
    fun isAdAvailable(athAdId: String): Boolean {
        // True as soon as an ad object is stored under the id. There is no empty check; an empty
        // id is simply looked up.
        return mNativeAds.containsKey(athAdId)
    }

    fun removeNativeAd(adIds: String): NativeAd? {
        AdLogUtils.i(Tag, "removeNativeAd:" + adIds)
        // Drops only the ad object. Its loader and callbacks stay in their maps, and the subclass
        // release is not called.
        return mNativeAds.remove(adIds)
    }

    fun getAdLoader(data: BluedAdsData?): ADLoader? {
        if (data == null || TextUtils.isEmpty(data.ath_id)) {
            return null
        }
        return mAdLoaders[data.ath_id]
    }

    /**
     * 根据ath_id清理数据
     *
     * @param adIds 广告id
     */
    fun destroyAsync(adIds: String) {
        if (TextUtils.isEmpty(adIds)) {
            return
        }
        AppInfo.getUIHandler().post {
            destroyById(this, adIds)
        }
    }


    /**
     * 通过ADIds清理数据
     *
     * @param adIds 广告id列表
     */
    fun destroyAsync(adIds: List<String>?) {
        // A null or empty list returns before posting. The posted lambda iterates the same list
        // object, so it sees any change made to it before it runs.
        if (adIds == null || adIds.isEmpty()) {
            return
        }
        AppInfo.getUIHandler().post {
            destroyAllIds(adIds, this)
        }
    }

    /**
     * Same as destroyAsync(List) but runs on the calling thread.
     */
    fun destroy(adIds: List<String>?) {
        if (adIds == null || adIds.isEmpty()) {
            return
        }
        for (adId in adIds) {
            destroy(adId)
        }
    }


    /**
     * 清理数据
     *
     * @param adIds 广告id
     */
    open fun destroy(adIds: String) {
        if (adIds.length == 0) {
            return
        }
        // The loader is removed whether or not an ad was loaded for this id.
        val adLoader = mAdLoaders.remove(adIds)
        if (adLoader != null) {
            AdLogUtils.i(Tag, "回收adLoader $adIds 广告资源")
        }
        val nativeAds = mNativeAds.remove(adIds)
        // The subclass release runs only when an ad was stored. A loader with no ad is taken out
        // of the map but never passed to the release.
        if (nativeAds != null) {
            destroy(adLoader, nativeAds, adIds)
        }
        // mPreLoadCallbacks and mReloadCounts keep their entries for this id.
        val adsCallbacks = mCallbacks.remove(adIds)
        if (adsCallbacks != null) {
            adsCallbacks.clear()
            AdLogUtils.i(Tag, "回收Native $adIds 回调")
        }
    }

    /**
     * 释放数据
     */
    abstract fun destroy(adLoader: Any?, nativeAd: Any?, adIds: String)

    /**
     * 获取广告加载失败回调-用于预加载失败数据重载
     *
     * @param activity     页面上下文
     * @param data         广告数据
     * @param extraEntity  额外数据，仅用于传递给后台
     * @param positionType 广告加载/展示的界面,可能决定模板尺寸
     * @param callback     广告回调监听
     */
    abstract fun getCallback(
        activity: Activity, data: BluedAdsData?, extraEntity: BluedAdExtraEntity?,
        positionType: Int, callback: INativeAdsCallback<*>?,
    ): INativeAdsCallback<*>?

    /**
     * 构造广告请求对象
     *
     * @param activity
     * @param data         广告位数据
     * @param extraEntity  广告透传数据
     * @param positionType 广告加载/展示的界面,可能决定模板尺寸
     * @param callback     广告加载回调监听
     */
    abstract fun load(
        activity: Activity, data: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?, positionType: Int,
        callback: INativeAdsCallback<*>?,
    )
}
