package com.bramevo.android.module.ads.manager

import android.app.Activity
import android.app.Application
import com.bramevo.android.module.ads.listener.IAppOpenCallback
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import java.util.Date

/**
 * The app open ads of one network: loaded ads wait in [mOpenAdsData] for AD_VALID_HOURS, listeners
 * of a running load in [mCallbacks]; a failed load is retried up to [reloadMaxCount] times.
 */
abstract class AdAppOpenManager<AD, L : IAppOpenCallback<AD>> {
    val tag = "blued_ad_${this::class.java.simpleName}"

    val mOpenAdsData: MutableList<AD> = mutableListOf()
    val mCallbacks: MutableList<L> = mutableListOf()

    var startLoadAdTime: Long = 0
    var loadTime: Long = 0
    var reloadCount = 0
    var reloadMaxCount = 1
    var isShowingAd = false

    abstract fun isAdAvailable(): Boolean

    abstract fun positionType(): Int

    abstract fun loadAppOpenAd(application: Application?, adsData: BluedAdsData?, extraEntity: BluedAdExtraEntity?, callback: L?)

    abstract fun preloadAppOpenAd(application: Application?, data: BluedAdsData?, extraEntity: BluedAdExtraEntity?, callback: L?)

    abstract fun show(activity: Activity?, data: BluedAdsData?, extraEntity: BluedAdExtraEntity?, callback: L?)

    /** An app open ad may be shown up to AD_VALID_HOURS after it loaded. */
    fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        val dateDifference = Date().time - loadTime
        return dateDifference < AD_VALID_HOURS * 3600000L
    }

    /** Drops the loaded ads and the waiting listeners. */
    open fun onDestroy() {
        mOpenAdsData.clear()
        mCallbacks.clear()
        isShowingAd = false
    }

    companion object {
        const val AD_VALID_HOURS = 4
    }
}
