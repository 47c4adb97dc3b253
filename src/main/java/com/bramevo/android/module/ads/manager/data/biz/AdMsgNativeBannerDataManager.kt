/*
 * Supplies one shared banner manager for the message list and profile pages. Both requests go
 * through an AdNativeBannerAdsCallback bound to this manager, with saveAdaptiveBanners as its
 * onAds hook. The hook runs on each response before the ads are loaded here, so the adaptive
 * manager's list under BANNER_MSG_ADAPTIVE_FROM is refreshed, or cleared, from that same response.
 */
package com.bramevo.android.module.ads.manager.data.biz

import android.app.Activity
import com.bramevo.android.module.ads.AdConstant
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ads.manager.constant.INativeBannerAdsCallback
import com.bramevo.android.module.ads.manager.data.base.AdNativeBannerAdsCallback
import com.bramevo.android.module.ads.manager.data.base.AdNativeDataManager
import com.bramevo.android.module.ads.util.AdHttpUtils

/**
 * Singleton for the banners of the message list and the profile page (position type 6): native ads
 * stay here, adaptive ones (adms_type 4) go to AdMsgAdaptiveBannerDataManager.
 */
class AdMsgNativeBannerDataManager : AdNativeDataManager() {

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdMsgNativeBannerDataManager() }
        private val logTag = "blued_ad_${AdMsgNativeBannerDataManager::class.simpleName}"

        @JvmStatic
        fun get(): AdMsgNativeBannerDataManager = lazyInstance

        fun getTAG(): String = logTag
    }

    override fun positionType() = 6

    override fun requestNativeAds(activity: Activity, requestHost: IRequestHost?, callback: INativeBannerAdsCallback?) {
        AdHttpUtils.getMsgNativeBannerAds(AdNativeBannerAdsCallback(requestHost, activity, callback, this, ::saveAdaptiveBanners))
    }

    /** Adaptive banners (adms_type 4) are kept by AdMsgAdaptiveBannerDataManager. */
    private fun saveAdaptiveBanners(ads: MutableList<BluedAdsData>, extra: BluedAdExtraEntity?) {
        // The filter builds a new list of only the adaptive ads. The full list is left as it is
        // and still goes on to loadNativeAdsList afterwards.
        val adaptive: MutableList<BluedAdsData?> = ads.filter { it.adms_type == AdConstant.IAdMsType.ADAPTIVE_BANNER }.toMutableList()
        if (adaptive.isEmpty()) {
            // Clearing on an empty result keeps adaptive banners from an earlier response from
            // lingering once a response carries none.
            AdMsgAdaptiveBannerDataManager.get().clearBannerAds(AdConstant.IAdFrom.BANNER_MSG_ADAPTIVE_FROM)
        } else {
            AdMsgAdaptiveBannerDataManager.get().saveBannerAds(AdConstant.IAdFrom.BANNER_MSG_ADAPTIVE_FROM, adaptive, extra)
        }
    }

    /** The banners of the profile page of [targetUid]. */
    fun requestProfileAds(activity: Activity, requestHost: IRequestHost?, callback: INativeBannerAdsCallback?, targetUid: String) {
        // This uses the same callback and hook as the message list, so profile responses also
        // refresh the stored adaptive banners.
        AdHttpUtils.getProfileBannerAds(AdNativeBannerAdsCallback(requestHost, activity, callback, this, ::saveAdaptiveBanners), targetUid)
    }
}
