package com.bramevo.android.module.ads.manager.data.biz

import com.bramevo.android.module.ads.manager.data.base.AdAdaptiveBannerDataManager

/**
 * Singleton for the adaptive banners at the top of the nearby page (position type 9).
 */
class AdNearbyTopAdaptiveBannerDataManager : AdAdaptiveBannerDataManager() {

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdNearbyTopAdaptiveBannerDataManager() }
        private val logTag = "blued_ad_${AdNearbyTopAdaptiveBannerDataManager::class.simpleName}"

        @JvmStatic
        fun get(): AdNearbyTopAdaptiveBannerDataManager = lazyInstance

        fun getTAG(): String = logTag
    }

    override fun positionType() = 9
}
