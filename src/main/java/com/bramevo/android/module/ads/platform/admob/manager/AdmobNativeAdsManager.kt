/*
 * Loads Admob native ads with one reusable AdLoader per ad id (ath_id) and hands the result to
 * every listener waiting on that id. load starts the SDK and answers at once from mNativeAds when
 * an ad is already held. Otherwise it queues the listener in mCallbacks and starts the loader,
 * unless a request is already in flight. A loaded ad stays in mNativeAds, and its listeners stay
 * queued so they also hear impressions; a failure removes the queue. getCallback wraps a listener
 * so that a failure starts another load through loadNativeAd, with the attempts counted per ad id
 * in mReloadCounts.
 */
package com.bramevo.android.module.ads.platform.admob.manager

import android.app.Activity
import com.bramevo.android.module.ads.listener.INativeAdsCallback
import com.bramevo.android.module.ads.manager.AdInitManager
import com.bramevo.android.module.ads.manager.AdNativeAdsManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * Admob native ads, one loader and one loaded ad per ad id (ath_id). Every listener of an ad id
 * hears its outcome; a preload retries a failed load up to reloadMaxCount times.
 */
class AdmobNativeAdsManager : AdNativeAdsManager<AdLoader, NativeAd>() {

    companion object {
        private val TAG = "blued_ad_${AdmobNativeAdsManager::class.java.simpleName}"
        /**
         * Created on first use under a lock, so every caller of get() shares one manager and its
         * maps.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdmobNativeAdsManager() }

        @JvmStatic
        fun get(): AdmobNativeAdsManager? = instance
    }

    private fun nativeAdOptions(): NativeAdOptions = NativeAdOptions.Builder()
        .setReturnUrlsForImageAssets(false)
        .setRequestMultipleImages(false)
        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
        .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
        .build()

    private fun callbacksOf(athId: String, remove: Boolean): List<INativeAdsCallback<*>?> {
        // Returns a copy, so listeners may call load, which changes mCallbacks, while the caller
        // loops over them; passing remove as true also takes the queue of that ad id out of the
        // map.
        val callbacks = if (remove) mCallbacks.remove(athId) else mCallbacks[athId]
        return callbacks?.toList() ?: emptyList()
    }

    /**
     * Listeners are stored without their type, so any listener given to load must take a NativeAd;
     * this cast is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun notifyLoaded(callback: INativeAdsCallback<*>?, nativeAd: NativeAd) {
        (callback as INativeAdsCallback<NativeAd>?)?.onNativeAdLoaded(nativeAd)
    }

    private fun adListener(data: BluedAdsData): AdListener {
        return object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                AdLogUtils.d(TAG, "onAdFailedToLoad | ath_id:${data.ath_id} | code:${adError.code} | message:${adError.message}")
                // The queue is removed first, so a listener whose failure handler loads again (as
                // the getCallback wrapper does) queues itself on a new list.
                callbacksOf(data.ath_id, true).forEach { it?.onAdFailedToLoad() }
            }

            override fun onAdImpression() {
                AdLogUtils.i(TAG, "onAdImpression")
                AdHttpUtils.postSplashUrl(data.show_url, data.adValue)
                // Listeners are kept after a load, so those that heard onNativeAdLoaded also get
                // onAdShow.
                callbacksOf(data.ath_id, false).forEach { it?.onAdShow() }
            }

            override fun onAdClicked() {
                AdLogUtils.i(TAG, "onAdClicked")
                AdHttpUtils.postSplashUrl(data.click_url)
            }

            override fun onAdClosed() {
                AdLogUtils.i(TAG, "onAdClosed")
                AdHttpUtils.postSplashUrl(data.hidden_url)
                destroy(data.ath_id)
            }
        }
    }

    override fun getCallback(
        activity: Activity, data: BluedAdsData?, extraEntity: BluedAdExtraEntity?,
        positionType: Int, callback: INativeAdsCallback<*>?,
    ): INativeAdsCallback<*>? {
        if (data == null) return callback
        return object : INativeAdsCallback<NativeAd> {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                // A success resets the retry count, so the next failure starts a fresh series of
                // retries.
                mReloadCounts[data.ath_id] = 0
                notifyLoaded(callback, nativeAd)
            }

            override fun onAdFailedToLoad() {
                val count = mReloadCounts[data.ath_id] ?: 0
                // Example: with reloadMaxCount 2, the first and second failures each start another
                // load with this wrapper as the listener; the third failure removes the count and
                // reports the failure to the caller.
                if (count < reloadMaxCount) {
                    mReloadCounts[data.ath_id] = count + 1
                    loadNativeAd(activity, data, extraEntity, positionType, this)
                } else {
                    mReloadCounts.remove(data.ath_id)
                    callback?.onAdFailedToLoad()
                }
            }

            override fun onAdShow() {
                callback?.onAdShow()
            }
        }
    }

    override fun load(
        activity: Activity, data: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?, positionType: Int,
        callback: INativeAdsCallback<*>?,
    ) {
        // Without an ad id no request is made and the SDK is not started.
        if (data == null || data.ath_id.isNullOrEmpty()) {
            callback?.onAdFailedToLoad()
            return
        }
        AdInitManager.get().initAdmobSdk(activity.application, true) { success ->
            if (!success) {
                AdLogUtils.i(TAG, "Admob did not start")
                callback?.onAdFailedToLoad()
                return@initAdmobSdk
            }
            // An ad that is already held is handed back without a request, and the listener is not
            // queued.
            val loaded = mNativeAds[data.ath_id]
            if (loaded != null) {
                notifyLoaded(callback, loaded)
                return@initAdmobSdk
            }
            val callbacks = mCallbacks.getOrPut(data.ath_id) { ArrayList() }
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
            }
            // The loader is built once per ad id with the activity and data of the first call; its
            // callbacks read that data for every later request.
            val adLoader = mAdLoaders.getOrPut(data.ath_id) {
                AdLoader.Builder(activity, data.ath_id)
                    .forNativeAd { nativeAd ->
                        AdLogUtils.d(TAG, "onNativeAdLoaded | ath_id:${data.ath_id}")
                        mNativeAds[data.ath_id] = nativeAd
                        // The paid value is stored on the data so that onAdImpression can post it
                        // with show_url.
                        nativeAd.setOnPaidEventListener { data.adValue = it }
                        callbacksOf(data.ath_id, false).forEach { notifyLoaded(it, nativeAd) }
                    }
                    .withAdListener(adListener(data))
                    .withNativeAdOptions(nativeAdOptions())
                    .build()
            }
            // While a request is in flight, the new listener only waits in the queue for that
            // request's result.
            if (!adLoader.isLoading) {
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }
    }

    override fun destroy(adLoader: Any?, nativeAd: Any?, adIds: String) {
        (nativeAd as? NativeAd)?.destroy()
        AdLogUtils.i(TAG, "destroyed native ad $adIds")
    }
}
