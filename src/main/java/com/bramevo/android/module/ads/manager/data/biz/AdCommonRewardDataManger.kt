/*
 * Supplies one shared rewarded-ad manager whose own behaviour is only the position type and from
 * code it reports. Requesting, loading and showing come from AdRewardedDataManager.
 */
package com.bramevo.android.module.ads.manager.data.biz

import com.bramevo.android.module.ads.manager.data.base.AdRewardedDataManager

/**
 * Singleton for the common rewarded ads (position type 18, from code 9).
 */
class AdCommonRewardDataManger : AdRewardedDataManager() {

    companion object {
        /**
         * Built on the first call to get(), under a lock, so concurrent first calls share one
         * instance.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdCommonRewardDataManger() }
        private val logTag = "blued_ad_${AdCommonRewardDataManger::class.simpleName}"

        @JvmStatic
        fun get(): AdCommonRewardDataManger = lazyInstance

        fun getTAG(): String = logTag
    }

    override fun positionType() = 18

    override fun fromCode() = 9
}
