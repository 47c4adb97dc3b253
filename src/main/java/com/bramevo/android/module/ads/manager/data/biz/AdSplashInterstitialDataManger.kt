/*
 * Keeps one shared manager for a splash interstitial slot. It fetches ad data over HTTP at most
 * once per ten seconds, preloads the ad through an AdMob or Pangle manager chosen by put_type, and
 * shows it on request. Starting a load sets mAdStatus to 1. The cached listener moves it to 2 on
 * load, failure or show events, and back to 0 on dismissal, which also asks for fresh data.
 * mShowing tracks whether full-screen content is up.
 */
package com.bramevo.android.module.ads.manager.data.biz

import android.app.Activity
import com.bramevo.android.module.ads.listener.IInterstitialListener
import com.bramevo.android.module.ads.manager.data.base.AdInterstitialDataManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.admob.manager.AdmobInterstitialManager
import com.bramevo.android.module.ads.platform.base.AdInterstitialManager
import com.bramevo.android.module.ads.platform.pangle.manager.PangleInterstitialManager
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils

class AdSplashInterstitialDataManger : AdInterstitialDataManager() {

    companion object {
        /**
         * Created on first access under a lock, so concurrent callers of getInstance or get share
         * one instance.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createInstance() }
        private val logTag = "blued_ad_${AdSplashInterstitialDataManger::class.simpleName}"
        private fun createInstance(): AdSplashInterstitialDataManger {
            return AdSplashInterstitialDataManger()
        }

        fun getInstance(): AdSplashInterstitialDataManger {
            return lazyInstance
        }

        @JvmStatic
        fun get(): AdSplashInterstitialDataManger {
            return getInstance()
        }

        fun getTAG(): String {
            return logTag
        }
    }

    /**
     * Passed to each platform manager's constructor in preLoadAdInterstitialAd.
     */
    override fun positionType() = 20

    /**
     * A lastUpdateTime of 0 means no request has been made, so the first call always fetches. The
     * gap must strictly exceed 10000 ms: with the last fetch at 100000, calls at 105000 or 110000
     * are skipped and a call at 110001 fetches. A skipped call does nothing.
     */
    fun updateData() {
        // Throttle requests to at most one every 10 seconds
        if (System.currentTimeMillis() - lastUpdateTime > 10 * 1000 || lastUpdateTime == 0L) {
            AdLogUtils.d(logTag, "updateData() | adStatus:$mAdStatus")
            lastUpdateTime = System.currentTimeMillis()
            AdHttpUtils.getSplashInterstitialAds(getHttpResponse())
        }
    }

    /**
     * Uses the same throttle as updateData(); the listener goes to getHttpResponse and is not
     * invoked when the call is skipped.
     */
    fun updateData(listener: (Boolean) -> Unit) {
        if (System.currentTimeMillis() - lastUpdateTime > 10 * 1000 || lastUpdateTime == 0L) {
            AdLogUtils.d(logTag, "updateData() | adStatus:$mAdStatus")
            lastUpdateTime = System.currentTimeMillis()
            AdHttpUtils.getSplashInterstitialAds(getHttpResponse(listener))
        }
    }

    /**
     * Shared by both updateData overloads and set before the request is sent, so a failed request
     * still blocks the next one for ten seconds.
     */
    private var lastUpdateTime: Long = 0

    /**
     * Builds the listener once and reuses it; mBluedAdsData and extraEntity are pushed into it on
     * every call, so the cached object carries the current values.
     */
    override fun getInterstitialListener(): IInterstitialListener {
        if (mInterstitialListener == null) {
            mInterstitialListener = object : IInterstitialListener {
                override fun onAdLoaded() {
                    AdLogUtils.d(getTAG(), "onAdLoaded()")
                    mAdStatus = 2
                }

                override fun onAdFailedToLoad() {
                    AdLogUtils.d(getTAG(), "onAdFailedToLoad()")
                    mAdStatus = 2
                    mShowing = false
                }

                override fun onAdShowedFullScreenContent() {
                    AdLogUtils.d(getTAG(), "onAdShowedFullScreenContent()")
                    mAdStatus = 2
                    mShowing = true
                }

                override fun onAdFailedToShowFullScreenContent() {
                    AdLogUtils.d(getTAG(), "onAdFailedToShowFullScreenContent()")
                    mAdStatus = 2
                    mShowing = false
                }

                override fun onAdDismissedFullScreenContent() {
                    AdLogUtils.d(getTAG(), "onAdDismissedFullScreenContent()")
                    mAdStatus = 0
                    mShowing = false
                    // Goes through the throttle, so a dismissal within ten seconds of the last
                    // fetch does not fetch again.
                    updateData()
                }
            }
        }
        mInterstitialListener?.setData(mBluedAdsData)
        mInterstitialListener?.setExtraEntity(extraEntity)
        return mInterstitialListener!!
    }

    override fun showAd(activity: Activity?, fromCode: Int): Boolean {
        return showAd(activity, fromCode, mBluedAdsData)
    }

    override fun showAd(activity: Activity?, fromCode: Int, bluedAdsData: BluedAdsData?): Boolean {
        AdLogUtils.d(logTag, "showAd()")
        // Null data, a put_type other than 5 or 15, no available ad, or a failed show call all
        // fall through to false.
        bluedAdsData?.let {
            // 5: AdMob interstitial, 15: Pangle interstitial
            if (it.put_type == 5 ||
                it.put_type == 15
            ) {
                if (hasAdAvailable()) {
                    if (showAdInterstitialAd(activity, it, fromCode)) {
                        AdLogUtils.d(logTag, "success call show")
                        // timestamp changes only on a successful show call.
                        timestamp = System.currentTimeMillis()
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun preLoadAdInterstitialAd(
        data: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        callback: IInterstitialListener?
    ) {
        AdLogUtils.d(logTag, "preLoadAdInterstitialAd")
        // Null data or any other put_type does nothing and leaves mAdStatus unchanged.
        when (data?.put_type) {
            5 -> {
                // Each platform manager is created on first use and reused for later loads.
                if (admobInterstitialManager == null) {
                    admobInterstitialManager =
                        AdmobInterstitialManager(positionType(), false)
                }
                // When checkScreenOnForLoad returns false, no load starts and mAdStatus keeps its
                // old value.
                if (checkScreenOnForLoad(callback)) {
                    mAdStatus = 1
                    admobInterstitialManager?.preLoadInterstitialAd(data, extraEntity, callback)
                }
            }
            15 -> {
                if (pangleInterstitialManager == null) {
                    pangleInterstitialManager =
                        PangleInterstitialManager(positionType(), false)
                }
                if (checkScreenOnForLoad(callback)) {
                    mAdStatus = 1
                    pangleInterstitialManager?.preLoadInterstitialAd(data, extraEntity, callback)
                }
            }
        }
    }
}
