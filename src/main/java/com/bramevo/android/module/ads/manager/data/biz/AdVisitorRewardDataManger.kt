/*
 * Shared singleton that fetches rewarded ad data for position 15 with from code 4. It hands the
 * HTTP response to the handler that the base class supplies through getDataResponse.
 */
package com.bramevo.android.module.ads.manager.data.biz

import com.bramevo.android.module.ads.manager.data.base.AdRewardedDataManager
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils

class AdVisitorRewardDataManger : AdRewardedDataManager() {

    companion object {
        /**
         * Created on first access under a lock, so all callers share one instance.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createInstance() }
        private val logTag = "blued_ad_${AdVisitorRewardDataManger::class.simpleName}"
        private fun createInstance(): AdVisitorRewardDataManger {
            return AdVisitorRewardDataManger()
        }

        fun getInstance(): AdVisitorRewardDataManger {
            return lazyInstance
        }

        @JvmStatic
        fun get(): AdVisitorRewardDataManger {
            return Companion.getInstance()
        }

        fun getTAG(): String {
            return logTag
        }
    }

    override fun positionType() = 15

    override fun fromCode() = 4

    /**
     * Has no time throttle, so every call sends a request. The user id is recorded through setUid
     * before the request goes out.
     */
    fun updateVisitorData(userId: String?) {
        AdLogUtils.d(logTag, "updateData() | adStatus:$mAdLoadStatus")
        setUid(userId)
        AdHttpUtils.getVisitorRewardAds(getDataResponse())
    }
}
