package com.bramevo.android.module.ads.platform.base

import android.app.Activity
import com.bramevo.android.module.ads.listener.IInterstitialListener
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The interstitial of one ad network for one placement ([positionType]). Listeners that asked for
 * a load wait in [mLoadInterstitialAdLisList] until the network answers. A manager that uses the
 * cached ad shares the loaded ad of its network with every other such manager (sAdmobCacheAd,
 * sPangleCacheAd), so any placement can show it; the ad then reports to the placement that shows it
 * (sTrackingData, mFromCode).
 */
abstract class AdInterstitialManager<T>(val positionType: Int) {
    val tag = "blued_ad_${this::class.java.simpleName}"

    var mInterstitialAd: T? = null
    var mAdLoadedTime: Long = 0
    var mFromCode: Int = 0
    val mLoadInterstitialAdLisList: MutableList<IInterstitialListener?> = mutableListOf()

    abstract fun useCachedAdData(): Boolean

    abstract fun isInterstitialAdAvailable(): Boolean

    abstract fun load(data: BluedAdsData, extraEntity: BluedAdExtraEntity?, callback: IInterstitialListener?)

    abstract fun showAds(activity: Activity?, trackData: BluedAdsData?, fromCode: Int): Boolean

    /** Drops the ad held here (it was shown, failed or expired). */
    abstract fun releaseAdsView()

    /** The placement lets go of this manager: waiting listeners are dropped too. */
    open fun onReleaseAdsView() {
        clearLoadInterstitialAdLisList()
    }

    /**
     * Loads the ad of [data] unless it has no ad id; [callback] hears the outcome (each listener is
     * queued once).
     */
    fun preLoadInterstitialAd(data: BluedAdsData?, extraEntity: BluedAdExtraEntity?, callback: IInterstitialListener?) {
        if (data == null || data.ath_id.isNullOrEmpty()) {
            callback?.onAdFailedToLoad()
            return
        }
        if (callback != null && !mLoadInterstitialAdLisList.contains(callback)) {
            mLoadInterstitialAdLisList.add(callback)
        }
        load(data, extraEntity, callback)
    }

    fun clearLoadInterstitialAdLisList() {
        mLoadInterstitialAdLisList.clear()
    }

    companion object {
        @JvmField
        val sAdmobCacheAd: MutableList<InterstitialAd> = mutableListOf()

        @JvmField
        val sPangleCacheAd: MutableList<PAGInterstitialAd?> = mutableListOf()

        @JvmField
        var sAdmobAdLoadedTime: Long = 0

        @JvmField
        var sTrackingData: BluedAdsData? = null
    }
}
