/*
 * Holds one interstitial ad slot: the ad data and extra entity from the server, a status code,
 * request ids, and Admob and Pangle interstitial managers created on demand. getHttpResponse
 * builds the request callback. On start it clears the data and sets status 1. On update it passes
 * the first item to parseBluedData, which preloads through the platform chosen by put_type unless
 * that platform already holds a ready ad. Showing tries Admob first, then Pangle, whatever the
 * data's put_type. Subclasses supply positionType, the preload listener and the showAd entry
 * points. recycle releases both managers, and onAppFore retries a failed Admob preload.
 */
package com.bramevo.android.module.ads.manager.data.base

import android.app.Activity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ads.listener.IInterstitialListener
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.admob.manager.AdmobInterstitialManager
import com.bramevo.android.module.ads.platform.base.AdInterstitialManager
import com.bramevo.android.module.ads.platform.pangle.manager.PangleInterstitialManager
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.ScreenUtils
import com.bramevo.android.module.ui.view.manager.ActivityManager

/**
 * 处理插屏广告的加载、展示、生命周期和释放。
 *
 * - 持有Blued/Admob/Pangle广告实例及状态 <br></br>
 * - 控制预加载与展示流程，并在回调里同步状态 <br></br>
 * - 管理监听器以及app前后台切换的联动 <br></br>
 */
abstract class AdInterstitialDataManager {
    /**
     * Set by parseBluedData. Cleared at request start, on an empty response and by clearAdModel.
     */
    var mBluedAdsData: BluedAdsData? = null
    var extraEntity: BluedAdExtraEntity? = null
    internal var timestamp: Long = 0
    /**
     * Created in preLoadAdInterstitialAd the first time its put_type is preloaded, then released
     * and set to null in recycle.
     */
    internal var admobInterstitialManager: AdmobInterstitialManager? = null
    internal var pangleInterstitialManager: PangleInterstitialManager? = null

    /**
     * =============== 插屏模式 ===============
     */
    var mAdStatus = 0 // 广告位加载状态 0: 初始状态 1:正在请求广告 2：正常  3:加载失败
    var mShowing // 插屏是否在展示中
            = false
    var currentRequestId: String? = null // 最新请求的requestid
    /**
     * Updated on each response to the id held before parseBluedData overwrites currentRequestId,
     * so it ends up as the previous response's UNI_ID.
     */
    var preRequestId: String? = null //上一次请求的requestid

    fun adsData(): BluedAdsData? = this.mBluedAdsData
    fun adsShowing(): Boolean = this.mShowing
    fun markAdFailed() {
        this.mAdStatus = 3
    }

    fun isAdFailed() = (this.mAdStatus == 3)
    /**
     * Resets status to 0 but keeps the request ids and platform managers, so an already preloaded
     * ad stays showable.
     */
    fun clearAdModel() {
        this.mBluedAdsData = null
        this.extraEntity = null
        this.mAdStatus = 0
    }

    abstract fun positionType(): Int

    abstract fun getInterstitialListener(): IInterstitialListener
    var mInterstitialListener: IInterstitialListener? = null

    fun getHttpResponse(callback: ((Boolean) -> Unit)? = null): BluedUIHttpResponse<*> {
        return object : BluedUIHttpResponse<BluedEntity<BluedAdsData, BluedAdExtraEntity>>(null) {
            var startTime: Long = 0
            override fun onUIStart() {
                // Clearing the data here makes hasAdAvailable report false while the request is in
                // flight.
                mBluedAdsData = null
                mAdStatus = 1
                startTime = System.currentTimeMillis()
            }

            override fun onUIUpdate(entity: BluedEntity<BluedAdsData, BluedAdExtraEntity>?) {
                AdLogUtils.d(TAG, "updateInterstitialData() onUIUpdate")
                preRequestId = currentRequestId
                // An empty response reports false, and clearAdModel puts status back to 0.
                if (entity == null || !entity.hasData()) {
                    callback?.invoke(false)
                    clearAdModel()
                    return
                }
                // Only the first returned item is used; any others are ignored.
                parseBluedData(entity.data[0], entity.extra)
                AdLogUtils.d(TAG, " BluedAdsData: ${mBluedAdsData?.toString()} | extraEntity: ${extraEntity.toString()}")
                callback?.invoke(true)
                if (this@AdInterstitialDataManager.mBluedAdsData == null) {
                    callback?.invoke(false)
                    clearAdModel()
                }
            }

            override fun onUIFailure(errorCode: Int, error: String?): Boolean {
                // Failure resets the status to 0, not 3, so onAppFore does not retry after a
                // network failure.
                mAdStatus = 0
                callback?.invoke(false)
                return super.onUIFailure(errorCode, error)
            }

            override fun onUIFinish(isSuccess: Boolean) {
                AdLogUtils.d(TAG, "updateInterstitialData() onUIFinish | success:$isSuccess")
            }
        }
    }

    /**
     *  检查屏幕是否亮屏，若熄屏则直接通知失败
     */
    fun checkScreenOnForLoad(callback: IInterstitialListener?): Boolean {
        val isScreenOn = ScreenUtils.isScreenOn()
        AdLogUtils.d(TAG, "isScreenOn:$isScreenOn${if (isScreenOn) "" else " | 暂不加载"}")
        if (!isScreenOn) {
            // Status 3 lets onAppFore retry an Admob preload once the app returns to the
            // foreground.
            markAdFailed()
            callback?.onAdFailedToLoad()
        }
        return isScreenOn
    }

    /**
     * The data and request id are always recorded. A preload starts only when the platform for
     * put_type has no ready ad and ath_id is not empty. Types 5 and 15 make the same call, and any
     * other type is just stored.
     */
    open fun parseBluedData(blued: BluedAdsData?, extra: BluedAdExtraEntity?) {
        this.mBluedAdsData = blued
        this.extraEntity = extra
        this.currentRequestId = extra?.UNI_ID
        if (hasAdAvailable()) {
            AdLogUtils.d(TAG, "parseBluedData() hasAdAvailable=true,有缓存")
        } else {
            AdLogUtils.d(TAG, "parseBluedData() hasAdAvailable=false,无缓存")
            if (mBluedAdsData == null || mBluedAdsData!!.ath_id.isNullOrEmpty()) return
            when (mBluedAdsData!!.put_type) {
                5 -> {
                    preLoadAdInterstitialAd(mBluedAdsData, extra, getInterstitialListener())
                }

                15 -> {
                    preLoadAdInterstitialAd(mBluedAdsData, extra, getInterstitialListener())
                }
            }
        }
    }

    /**
     * Example: with put_type 5 and no Admob manager created yet, this returns false, so
     * parseBluedData starts a preload.
     */
    fun hasAdAvailable(): Boolean {
        return when (mBluedAdsData?.put_type) {
            5 -> admobInterstitialManager?.isInterstitialAdAvailable() == true
            15 -> pangleInterstitialManager?.isInterstitialAdAvailable() == true
            else -> false
        }
    }

    /**
     * Checks Admob only, whatever the current put_type.
     */
    open fun hasAdmobInterstitialAdAvailable(): Boolean {
        return admobInterstitialManager?.isInterstitialAdAvailable() == true
    }

    open fun preLoadAdInterstitialAd(
        bluedAdsData: BluedAdsData?,
        blueEntity: BluedAdExtraEntity?,
        listener: IInterstitialListener?
    ) {
        AdLogUtils.d(TAG, "preLoadAdInterstitialAd")
        // For types other than 5 and 15, nothing is loaded and the status stays unchanged.
        var mInterstitialManager: AdInterstitialManager<*>? = null
        when (bluedAdsData?.put_type) {
            5 -> {
                if (admobInterstitialManager == null) {
                    admobInterstitialManager = AdmobInterstitialManager(positionType(), true)
                }
                // The manager is created before the screen check, so it exists even when the load
                // is refused. Status 1 is set only when the screen is on.
                if (!checkScreenOnForLoad(listener)) return
                mAdStatus = 1
                mInterstitialManager = admobInterstitialManager
            }

            15 -> {
                if (pangleInterstitialManager == null) {
                    pangleInterstitialManager = PangleInterstitialManager(positionType(), true)
                }
                if (!checkScreenOnForLoad(listener)) return
                mAdStatus = 1
                mInterstitialManager = pangleInterstitialManager
            }
        }
        mInterstitialManager?.preLoadInterstitialAd(bluedAdsData, blueEntity, listener)
    }

    // 展示插屏
    abstract fun showAd(activity: Activity?, fromCode: Int): Boolean

    abstract fun showAd(
        activity: Activity?,
        fromCode: Int,
        blueData: BluedAdsData?,
    ): Boolean

    open fun showAdInterstitialAd(
        activity: Activity?,
        blued: BluedAdsData?,
        fromCode: Int,
    ): Boolean {
        // Falls back to the current activity, and returns false if there is none. The data's
        // put_type is not consulted: when both platforms are ready, Admob is shown. True means the
        // show was handed to a manager.
        val mActivity = activity ?: ActivityManager.getCurrentActivity() ?: return false
        if (admobInterstitialManager?.isInterstitialAdAvailable() == true) {
            admobInterstitialManager?.showAds(mActivity, blued, fromCode)
            return true
        }

        if (pangleInterstitialManager?.isInterstitialAdAvailable() == true) {
            pangleInterstitialManager?.showAds(mActivity, blued, fromCode)
            return true
        }
        return false
    }

    /**
     * After recycle, the next preload creates fresh platform managers.
     */
    open fun recycle() {
        clearAdModel()
        this.currentRequestId = null
        this.preRequestId = null
        admobInterstitialManager?.onReleaseAdsView()
        admobInterstitialManager = null
        pangleInterstitialManager?.onReleaseAdsView()
        pangleInterstitialManager = null
    }

    open fun onAppFore(activity: Activity) {
        AdLogUtils.d(TAG, "onAppFore")
        // Only put_type 5 is retried here. A type 15 slot stays at status 3 until new data
        // arrives, and the retry uses the listener from getInterstitialListener.
        if (isAdFailed() && mBluedAdsData != null) {
            if (!mBluedAdsData!!.ath_id.isNullOrEmpty() && mBluedAdsData!!.put_type == 5) {
                preLoadAdInterstitialAd(mBluedAdsData, extraEntity, getInterstitialListener())
            }
        }
    }

    companion object {
        private val TAG = "blued_ad_${AdInterstitialDataManager::class.java.simpleName}"
    }
}
