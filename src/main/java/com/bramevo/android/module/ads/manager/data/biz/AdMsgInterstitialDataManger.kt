package com.bramevo.android.module.ads.manager.data.biz

import android.app.Activity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils

/**
 * Singleton for the interstitial of the message pages (position type 5). Every opening of a chat is
 * counted by the server, which says in the response's extra (show == 1) when the ad is due.
 */
class AdMsgInterstitialDataManger : AdInterstitialDataManger() {

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdMsgInterstitialDataManger() }
        private val logTag = "blued_ad_${AdMsgInterstitialDataManger::class.simpleName}"

        @JvmStatic
        fun get(): AdMsgInterstitialDataManger = lazyInstance

        @JvmStatic
        fun getTAG(): String = logTag
    }

    private val recordVisitMsgPageResponse = RecordVisitMsgPageResponse(null)

    override fun positionType() = 5

    fun updateData() {
        AdLogUtils.d(logTag, "updateData() | adStatus:$mAdStatus")
        AdHttpUtils.getMsgListAds(getHttpResponse())
    }

    fun sendRecordVisitMsgPage() {
        AdHttpUtils.sendRecordVisitMsgPage(recordVisitMsgPageResponse)
    }

    /** Shows the ad when the server says it is due; the visit is counted either way. */
    override fun showAd(activity: Activity?, fromCode: Int, blueData: BluedAdsData?): Boolean {
        var shown = false
        if (blueData != null && extraEntity?.show == 1 && hasAdAvailable()) {
            shown = showAdInterstitialAd(activity, blueData, fromCode)
            if (shown) {
                timestamp = System.currentTimeMillis()
            }
        }
        sendRecordVisitMsgPage()
        return shown
    }
}
