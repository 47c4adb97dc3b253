/*
 * Supplies one shared manager for the native banners at the top of the live page. requestNativeAds
 * sends the request with an AdNativeBannerAdsCallback bound to this manager, so the response's ads
 * are loaded here before the page's callback receives them.
 */
package com.bramevo.android.module.ads.manager.data.biz

import android.app.Activity
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ads.manager.constant.INativeBannerAdsCallback
import com.bramevo.android.module.ads.manager.data.base.AdNativeBannerAdsCallback
import com.bramevo.android.module.ads.manager.data.base.AdNativeDataManager
import com.bramevo.android.module.ads.util.AdHttpUtils

/**
 * Singleton for the native banners at the top of the live page (position type 12).
 */
class AdLiveTopNativeBannerDataManager : AdNativeDataManager() {

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdLiveTopNativeBannerDataManager() }
        private val logTag = "blued_ad_${AdLiveTopNativeBannerDataManager::class.simpleName}"

        @JvmStatic
        fun get(): AdLiveTopNativeBannerDataManager = lazyInstance

        fun getTAG(): String = logTag
    }

    override fun positionType() = 12

    override fun requestNativeAds(activity: Activity, requestHost: IRequestHost?, callback: INativeBannerAdsCallback?) {
        // No onAds hook is given here, so adaptive banners in the response get no separate
        // handling, and every ad goes to loadNativeAdsList.
        AdHttpUtils.getLiveTopBannerAds(AdNativeBannerAdsCallback(requestHost, activity, callback, this))
    }
}
