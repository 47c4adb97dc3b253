/*
 * Supplies one shared manager for the native banners at the top of the nearby page.
 * requestNativeAds sends the request with an AdNativeBannerAdsCallback bound to this manager,
 * which loads the response's ads here and then passes them to the page's callback.
 */
package com.bramevo.android.module.ads.manager.data.biz

import android.app.Activity
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ads.manager.constant.INativeBannerAdsCallback
import com.bramevo.android.module.ads.manager.data.base.AdNativeBannerAdsCallback
import com.bramevo.android.module.ads.manager.data.base.AdNativeDataManager
import com.bramevo.android.module.ads.util.AdHttpUtils

/**
 * Singleton for the native banners at the top of the nearby page (position type 10).
 */
class AdNearbyTopNativeBannerDataManager : AdNativeDataManager() {

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdNearbyTopNativeBannerDataManager() }
        private val logTag = "blued_ad_${AdNearbyTopNativeBannerDataManager::class.simpleName}"

        @JvmStatic
        fun get(): AdNearbyTopNativeBannerDataManager = lazyInstance

        fun getTAG(): String = logTag
    }

    override fun positionType() = 10

    override fun requestNativeAds(activity: Activity, requestHost: IRequestHost?, callback: INativeBannerAdsCallback?) {
        // The second argument is passed as null and no onAds hook is given, so every ad of the
        // response is loaded as a native ad.
        AdHttpUtils.getNearbyTopBannerAds(AdNativeBannerAdsCallback(requestHost, activity, callback, this), null)
    }
}
