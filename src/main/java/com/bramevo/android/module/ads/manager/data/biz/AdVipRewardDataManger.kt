/*
 * Shared singleton that fetches rewarded ad data for position 14 with from code 3. It hands the
 * HTTP response to the handler that the base class supplies through getDataResponse.
 */
package com.bramevo.android.module.ads.manager.data.biz

import com.bramevo.android.module.ads.manager.data.base.AdRewardedDataManager
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils

class AdVipRewardDataManger : AdRewardedDataManager() {

    companion object {
        /**
         * Created on first access under a lock, so all callers share one instance.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createInstance() }
        private val logTag = "blued_ad_${AdVipRewardDataManger::class.simpleName}"
        private fun createInstance(): AdVipRewardDataManger {
            return AdVipRewardDataManger()
        }

        fun getInstance(): AdVipRewardDataManger {
            return lazyInstance
        }

        @JvmStatic
        fun get(): AdVipRewardDataManger {
            return Companion.getInstance()
        }

        fun getTAG(): String {
            return logTag
        }
    }

    override fun positionType() = 14

    override fun fromCode() = 3

    /**
     * Has no time throttle, so every call sends a request. The user id is recorded through setUid
     * before the request goes out.
     */
    fun updateVipData(userId: String?) {
        AdLogUtils.d(logTag, "updateData() | adStatus:$mAdLoadStatus")
        setUid(userId)
        AdHttpUtils.getVipRewardAds(getDataResponse())
    }
}
