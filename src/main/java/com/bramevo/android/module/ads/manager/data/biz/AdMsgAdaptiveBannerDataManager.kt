package com.bramevo.android.module.ads.manager.data.biz

import com.bramevo.android.module.ads.manager.data.base.AdAdaptiveBannerDataManager

/**
 * Singleton for the adaptive banners of the message and profile pages (position type 8), kept under
 * AdConstant.IAdFrom.BANNER_MSG_ADAPTIVE_FROM by AdMsgNativeBannerDataManager.
 */
class AdMsgAdaptiveBannerDataManager : AdAdaptiveBannerDataManager() {

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdMsgAdaptiveBannerDataManager() }
        private val logTag = "blued_ad_${AdMsgAdaptiveBannerDataManager::class.simpleName}"

        @JvmStatic
        fun get(): AdMsgAdaptiveBannerDataManager = lazyInstance

        fun getTAG(): String = logTag
    }

    override fun positionType() = 8
}
