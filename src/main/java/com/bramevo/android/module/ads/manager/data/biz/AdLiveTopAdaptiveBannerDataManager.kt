package com.bramevo.android.module.ads.manager.data.biz

import com.bramevo.android.module.ads.manager.data.base.AdAdaptiveBannerDataManager

/**
 * Singleton for the adaptive banners at the top of the live page (position type 13).
 */
class AdLiveTopAdaptiveBannerDataManager : AdAdaptiveBannerDataManager() {

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdLiveTopAdaptiveBannerDataManager() }
        private val logTag = "blued_ad_${AdLiveTopAdaptiveBannerDataManager::class.simpleName}"

        @JvmStatic
        fun get(): AdLiveTopAdaptiveBannerDataManager = lazyInstance

        fun getTAG(): String = logTag
    }

    override fun positionType() = 13
}
