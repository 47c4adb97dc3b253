/*
 * Supplies one shared rewarded-ad manager for the family page. updateFamilyData stores the user id
 * and then sends the request with the base class's data response, whose handling updates this
 * manager's load state.
 */
package com.bramevo.android.module.ads.manager.data.biz

import com.bramevo.android.module.ads.manager.data.base.AdRewardedDataManager
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils

/**
 * Singleton for the rewarded ads of the family page (position type 17, from code 8).
 */
class AdFamilyRewardDataManger : AdRewardedDataManager() {

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdFamilyRewardDataManger() }
        private val logTag = "blued_ad_${AdFamilyRewardDataManger::class.simpleName}"

        @JvmStatic
        fun get(): AdFamilyRewardDataManger = lazyInstance

        fun getTAG(): String = logTag
    }

    override fun positionType() = 17

    override fun fromCode() = 8

    fun updateFamilyData(userId: String?) {
        AdLogUtils.d(logTag, "updateFamilyData() | adStatus:$mAdLoadStatus")
        // The uid is stored before the request starts, so it is already set by the time the
        // callbacks of getDataResponse run.
        setUid(userId)
        AdHttpUtils.getFamilyRewardAds(getDataResponse())
    }
}
