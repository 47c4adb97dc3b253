/*
 * Supplies one shared medium-rectangle banner manager for the nearby lists. It reports its
 * position type through getPositionType rather than the positionType() the other managers
 * override, and AdMrecBannerDataManager does everything else.
 */
package com.bramevo.android.module.ads.manager.data.biz

import com.bramevo.android.module.ads.manager.data.base.AdMrecBannerDataManager

/**
 * Singleton for the medium rectangle banners in the nearby lists (position type 3).
 */
class AdNearbyMrecsDataManager : AdMrecBannerDataManager() {

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdNearbyMrecsDataManager() }
        private val logTag = "blued_ad_${AdNearbyMrecsDataManager::class.simpleName}"

        @JvmStatic
        fun get(): AdNearbyMrecsDataManager = lazyInstance

        fun getTAG(): String = logTag
    }

    override fun getPositionType() = 3
}
