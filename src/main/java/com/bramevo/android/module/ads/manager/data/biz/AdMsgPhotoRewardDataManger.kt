/*
 * Supplies one shared rewarded-ad manager for unlocking photos in a chat. updateMsgPhotoData
 * stores the user id and then sends the request with the base class's data response, whose
 * handling updates this manager's load state.
 */
package com.bramevo.android.module.ads.manager.data.biz

import com.bramevo.android.module.ads.manager.data.base.AdRewardedDataManager
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils

/**
 * Singleton for the rewarded ads that unlock photos in a chat (position type 19, from code 10).
 */
class AdMsgPhotoRewardDataManger : AdRewardedDataManager() {

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdMsgPhotoRewardDataManger() }
        private val logTag = "blued_ad_${AdMsgPhotoRewardDataManger::class.simpleName}"

        @JvmStatic
        fun get(): AdMsgPhotoRewardDataManger = lazyInstance

        fun getTAG(): String = logTag
    }

    override fun positionType() = 19

    override fun fromCode() = 10

    fun updateMsgPhotoData(userId: String?) {
        AdLogUtils.d(logTag, "updateMsgPhotoData() | adStatus:$mAdLoadStatus")
        // The uid is stored before the request starts, so it is already set when the callbacks of
        // getDataResponse run.
        setUid(userId)
        AdHttpUtils.getMsgPhotoRewardAds(getDataResponse())
    }
}
