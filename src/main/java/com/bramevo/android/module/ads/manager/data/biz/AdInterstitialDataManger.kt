/*
 * Supplies one shared interstitial manager for profile pages. updateData requests an ad through
 * the base class's response, and the listener from getInterstitialListener moves mAdStatus and
 * mShowing as the ad loads, shows and is dismissed. showAd shows a loaded ad only once its
 * frequency cap has passed. A successful show stamps the stored last-show time, which
 * isFrequencyAllowed reads on the next attempt.
 */
package com.bramevo.android.module.ads.manager.data.biz

import android.app.Activity
import com.bramevo.android.module.ads.listener.IInterstitialListener
import com.bramevo.android.module.ads.manager.data.base.AdInterstitialDataManager
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.AdPreferencesUtils

/**
 * Singleton for the interstitial of the profile pages (position type 4). An ad with a
 * frequency_interval of N days is shown at most once every N days; the last show is kept in
 * AdPreferencesUtils.
 */
open class AdInterstitialDataManger : AdInterstitialDataManager() {

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdInterstitialDataManger() }
        private val logTag = "blued_ad_${AdInterstitialDataManger::class.simpleName}"

        /**
         * This value is a Long, so frequency_interval * DAY_MILLIS in isFrequencyAllowed is
         * computed in Long arithmetic.
         */
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L

        @JvmStatic
        fun get(): AdInterstitialDataManger = lazyInstance

        fun getTAG(): String = logTag
    }

    override fun positionType() = 4

    /** Asks for the interstitial of a page: 5 the profile of [targetUid], 6 the messages, else the default one. */
    fun updateData(previewType: Int, targetUid: String?) {
        AdLogUtils.d(logTag, "updateData() | previewType:$previewType | adStatus:$mAdStatus")
        AdHttpUtils.getInterstitialAds(getHttpResponse(), previewType, targetUid)
    }

    override fun getInterstitialListener(): IInterstitialListener {
        // The listener is created once and reused. Each call only refreshes its ad data and extra,
        // so it carries the current ad.
        if (mInterstitialListener == null) {
            mInterstitialListener = object : IInterstitialListener {
                override fun onAdLoaded() {
                    mAdStatus = 2
                }

                override fun onAdFailedToLoad() {
                    mAdStatus = 3
                    mShowing = false
                }

                override fun onAdShowedFullScreenContent() {
                    mAdStatus = 2
                    mShowing = true
                }

                override fun onAdFailedToShowFullScreenContent() {
                    mAdStatus = 2
                    mShowing = false
                }

                override fun onAdDismissedFullScreenContent() {
                    mAdStatus = 0
                    mShowing = false
                }
            }
        }
        mInterstitialListener?.setData(mBluedAdsData)
        mInterstitialListener?.setExtraEntity(extraEntity)
        return mInterstitialListener!!
    }

    /** Whether the ad's frequency cap lets it show now. */
    fun isFrequencyAllowed(data: BluedAdsData, now: Long = System.currentTimeMillis()): Boolean {
        // A zero or negative interval means no cap, and in that case the stored show time is not
        // read.
        if (data.frequency_interval <= 0) return true
        val lastShow = AdPreferencesUtils.getInterstitialAdShowTime()
        // Example: an interval of 2 days needs 172,800,000 ms since the last show. A show 36 hours
        // ago is 129,600,000 ms back, so the result is false.
        return now - lastShow >= data.frequency_interval * DAY_MILLIS
    }

    override fun showAd(activity: Activity?, fromCode: Int): Boolean {
        return showAd(activity, fromCode, mBluedAdsData)
    }

    override fun showAd(activity: Activity?, fromCode: Int, blueData: BluedAdsData?): Boolean {
        // A null ad, or one not yet available, returns false before the stored show time is
        // touched.
        val data = blueData ?: return false
        if (!hasAdAvailable()) return false
        if (!isFrequencyAllowed(data)) {
            AdLogUtils.d(logTag, "showAd() | within frequency_interval:${data.frequency_interval} days")
            return false
        }
        if (showAdInterstitialAd(activity, data, fromCode)) {
            // Both times are recorded only after a successful show, so a failed attempt does not
            // restart the interval.
            val now = System.currentTimeMillis()
            timestamp = now
            AdPreferencesUtils.setInterstitialAdShowTime(now)
            return true
        }
        return false
    }
}
