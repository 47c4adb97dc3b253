package com.bramevo.android.module.ads.manager.data.biz

import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils

/**
 * Singleton for the interstitial shown when leaving a personal profile (position type 4); shown
 * under the same frequency cap as AdInterstitialDataManger.
 */
class AdPersonalProfileInterstitialDataManger : AdInterstitialDataManger() {

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdPersonalProfileInterstitialDataManger() }
        private val logTag = "blued_ad_${AdPersonalProfileInterstitialDataManger::class.simpleName}"

        @JvmStatic
        fun get(): AdPersonalProfileInterstitialDataManger = lazyInstance

        fun getTAG(): String = logTag
    }

    fun updateData(targetUid: String?) {
        AdLogUtils.d(logTag, "updateData() | adStatus:$mAdStatus")
        AdHttpUtils.getPersonProfileAds(getHttpResponse(), targetUid)
    }
}
