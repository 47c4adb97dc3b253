/*
 * Fetches interstitial ad settings over HTTP and passes the chosen ad to an AdMob or MoPub loader,
 * while tracking load state for subclasses that supply the callbacks, a position type and the show
 * logic. One response object is built lazily and reused. It resets state when a request starts and
 * keeps the first returned ad and its extra entity. Based on put_type 5 or 6 it starts an AdMob or
 * MoPub preload, and it reports request timing when the request finishes. Each load or preload
 * first creates its platform manager on demand and checks that the screen is on; if the screen is
 * off, the ad is marked failed so that onAppFore can retry it later.
 */
package com.bramevo.android.module.ads.manager.data

import android.app.Activity
import android.text.TextUtils
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ads.manager.AdInterstitialManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.admob.constant.IAdmobInterstitialCallback
import com.bramevo.android.module.ads.platform.admob.manager.AdAdmobInterstitialManager
import com.bramevo.android.module.ads.platform.mopub.constant.IMopubInterstitialCallback
import com.bramevo.android.module.ads.platform.mopub.manager.AdMopubInterstitialManager
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.ScreenUtils
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.mopub.mobileads.MoPubInterstitial

/**
 * Subclasses provide the platform callbacks, positionType for tracking events, and showAd; this
 * base holds the shared ad state and the two lazily created platform managers.
 */
abstract class AdInterstitialDataManager {
    var admobInterstitialCallback: IAdmobInterstitialCallback? = null
    var mopubInterstitialCallback: IMopubInterstitialCallback? = null
    var mInterstitialResponse: BluedUIHttpResponse<*>? = null
    var adModel: BluedAdsData? = null
    var extraEntity: BluedAdExtraEntity? = null
    /**
     * Set from the extra entity's UNI_ID on each successful update, so it is null whenever the
     * response carries no extra entity.
     */
    var currentRequestId: String? = null
    /**
     * Holds the request id of the previous response, because onUIUpdate copies currentRequestId
     * here before the new extra entity replaces it.
     */
    var preRequestId: String? = null
    var lastRequestTime = 0L

    // 0 = idle, 1 = loading, 3 = load skipped or failed
    var adStatus = 0
    var admobInterstitialManager: AdInterstitialManager<InterstitialAd, IAdmobInterstitialCallback>? =
        null
    var mopubInterstitialManager: AdInterstitialManager<MoPubInterstitial, IMopubInterstitialCallback>? =
        null

    abstract fun getIAdmobInterstitialCallback(): IAdmobInterstitialCallback
    abstract fun positionType(): Int

    abstract fun getIMopubInterstitialCallback(): IMopubInterstitialCallback

    /**
     * Returns whether loading may go ahead; with the screen off it sets status 3 and reports a
     * failure with a null error, so onAppFore will later retry this ad.
     */
    fun checkScreenOnAdmob(callback: IAdmobInterstitialCallback?): Boolean {
        val isScreenOn = ScreenUtils.isScreenOn()
        AdLogUtils.d(
            TAG,
            "isScreenOn:$isScreenOn" + if (isScreenOn) "" else " | 暂不加载"
        )
        if (!isScreenOn) {
            markAdFailed()
            callback?.onAdFailedToLoad(null)
        }
        return isScreenOn
    }

    /**
     * Resets the ad and status to idle but keeps the request ids, the platform managers and the
     * cached response.
     */
    fun clearAdModel() {
        adModel = null
        extraEntity = null
        adStatus = 0
    }

    fun checkScreenOnMopub(callback: IMopubInterstitialCallback?): Boolean {
        val isScreenOn = ScreenUtils.isScreenOn()
        AdLogUtils.d(
            TAG,
            "isScreenOn:$isScreenOn" + if (isScreenOn) "" else " | 暂不加载"
        )
        if (!isScreenOn) {
            markAdFailed()
            callback?.onAdFailedToLoad(null)
        }
        return isScreenOn
    }

    /**
     * Creates the response only once, so every request shares the same callbacks and the startTime
     * field is overwritten on each start.
     */
    fun createUiResponse(): BluedUIHttpResponse<*> {
        if (mInterstitialResponse == null) {
            mInterstitialResponse = object :
                BluedUIHttpResponse<BluedEntity<BluedAdsData?, BluedAdExtraEntity>>(null) {
                private var startTime = 0L

                // Clearing the old ad here means that if a request returns no data, onUIFinish
                // reports the short form of the request event.
                override fun onUIStart() {
                    adModel = null
                    adStatus = 1
                    startTime = System.currentTimeMillis()
                }

                override fun onUIFinish(flag: Boolean) {
                    AdLogUtils.d(TAG, "updateInterstitialData() onUIFinish | success:$flag")
                    // Timing runs from onUIStart; for example, a start at 1000 ms and a finish at
                    // 1350 ms reports 350.
                    val requestDuration = System.currentTimeMillis() - startTime
                    // Reports the ad's ids, purpose and put_type when an ad was parsed; otherwise
                    // it reports only duration, position, the success flag and the request id.
                    if (adModel != null) {
                        ProtoAdUtils.pushAdNetRequestEvent(
                            adModel!!.ath_id,
                            "" + adModel!!.ads_id,
                            requestDuration,
                            adModel!!.purpose,
                            adModel!!.put_type,
                            positionType(),
                            flag,
                            currentRequestId
                        )
                    } else {
                        ProtoAdUtils.pushAdNetRequestEvent(
                            requestDuration,
                            positionType(),
                            flag,
                            currentRequestId
                        )
                    }
                }

                override fun onUIUpdate(bluedEntity: BluedEntity<BluedAdsData?, BluedAdExtraEntity>?) {
                    AdLogUtils.d(TAG, "updateInterstitialData() onUIUpdate")
                    // The copy is taken before setExtraEntityData runs. For example, if the last
                    // response had UNI_ID "a" and this one has "b", preRequestId becomes "a" and
                    // currentRequestId becomes "b".
                    preRequestId = currentRequestId
                    if (bluedEntity != null && bluedEntity.data != null && bluedEntity.data.size > 0) {
                        adModel = bluedEntity.data[0]
                        // This log runs before setExtraEntityData, so it prints the extra entity
                        // kept from the previous response.
                        AdLogUtils.d(
                            TAG,
                            "updateInterstitialData() onUIUpdate | adModel: " + (if (adModel != null) adModel.toString() else null) + " | extraEntity: " + if (extraEntity != null) extraEntity.toString() else null
                        )
                        setExtraEntityData(bluedEntity.extra)
                        // The list may hold a null first element; in that case state is reset to
                        // idle.
                        if (adModel == null) {
                            clearAdModel()
                            return
                        }
                        // Without an ath_id nothing is loaded, and the status stays at 1 as set in
                        // onUIStart.
                        if (TextUtils.isEmpty(adModel!!.ath_id)) {
                            return
                        }
                        // Only put_type 5 (AdMob) and 6 (MoPub) start a preload; any other value
                        // leaves the ad stored and the status at 1.
                        when (adModel!!.put_type) {
                            5 -> {
                                adStatus = 1
                                // The status event sends 2 for the AdMob path and 3 for the MoPub
                                // path.
                                ProtoAdUtils.pushRequestStatusEvent(
                                    adModel!!.ath_id,
                                    "" + adModel!!.ads_id,
                                    2,
                                    currentRequestId
                                )
                                preLoadAdMobInterstitialAd(
                                    adModel,
                                    extraEntity,
                                    getIAdmobInterstitialCallback()
                                )
                            }
                            6 -> {
                                adStatus = 1
                                ProtoAdUtils.pushRequestStatusEvent(
                                    adModel!!.ath_id,
                                    "" + adModel!!.ads_id,
                                    3,
                                    currentRequestId
                                )
                                preLoadMopubInterstitialAd(
                                    adModel,
                                    extraEntity,
                                    getIMopubInterstitialCallback()
                                )
                            }
                        }
                    } else {
                        clearAdModel()
                    }
                }
            }
        }
        return mInterstitialResponse!!
    }

    fun isAdFailed(): Boolean {
        return adStatus == 3
    }

    fun markAdFailed() {
        adStatus = 3
    }

    abstract fun showAd(activity: Activity?): Boolean

    /**
     * True only when the manager exists and currently holds a loaded ad object; the arguments are
     * not consulted.
     */
    open fun hasAdmobIntertitialAdAvailable(activity: Activity?, athAdId: String?): Boolean {
        if (admobInterstitialManager == null) {
            return false
        }
        return if (admobInterstitialManager!!.getInterstitialAd() == null) {
            false
        } else true
    }

    open fun hasMopubIntertitialAdAvailable(activity: Activity?, athAdId: String?): Boolean {
        if (mopubInterstitialManager == null) {
            return false
        }
        return if (mopubInterstitialManager!!.getInterstitialAd() == null) {
            false
        } else true
    }

    /**
     * AdMob needs an Activity to show, so a null activity returns false even when an ad is loaded.
     */
    open fun showAdmobIntertitialAd(activity: Activity?, athAdId: String?): Boolean {
        if (admobInterstitialManager == null) {
            return false
        }
        if (admobInterstitialManager!!.getInterstitialAd() == null) {
            return false
        }
        if (activity != null) {
            admobInterstitialManager!!.getInterstitialAd().show(activity)
            return true
        }
        return false
    }

    /**
     * MoPub shows without an Activity, so this returns true whenever the manager holds an ad.
     */
    open fun showMopubIntertitialAd(activity: Activity?, athAdId: String?): Boolean {
        AdLogUtils.d(TAG, "showMopubIntertitialAd")
        if (mopubInterstitialManager == null) {
            return false
        }
        if (mopubInterstitialManager!!.getInterstitialAd() == null) {
            return false
        }
        mopubInterstitialManager!!.getInterstitialAd()?.show()
        return true
    }

    /**
     * Same guard order as preload: the manager is created before the screen check, so it exists
     * even when loading is skipped.
     */
    open fun loadAdmobInterstitialAd(
        model: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        callback: IAdmobInterstitialCallback?
    ) {
        AdLogUtils.d(TAG, "loadAdmobInterstitialAd")
        initAdmobManager()
        if (checkScreenOnAdmob(callback)) {
            admobInterstitialManager!!.loadInterstitialAd(model, extraEntity, callback)
        }
    }

    open fun loadMopubInterstitialAd(
        adModel: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        callback: IMopubInterstitialCallback?
    ) {
        AdLogUtils.d(TAG, "loadMopubInterstitialAd")
        initMopubManager()
        if (checkScreenOnMopub(callback)) {
            mopubInterstitialManager!!.loadInterstitialAd(adModel, extraEntity, callback)
        }
    }

    /**
     * Retries only an ad whose last attempt was marked failed and that still has an ath_id, using
     * the model and extra entity stored earlier.
     */
    open fun onAppFore(activity: Activity) {
        AdLogUtils.d(TAG, "onAppFore")
        if (isAdFailed() && adModel != null && !TextUtils.isEmpty(adModel!!.ath_id)) {
            when (adModel!!.put_type) {
                5 -> preLoadAdMobInterstitialAd(
                    adModel,
                    extraEntity,
                    getIAdmobInterstitialCallback()
                )
                6 -> preLoadMopubInterstitialAd(
                    adModel,
                    extraEntity,
                    getIMopubInterstitialCallback()
                )
            }
        }
    }

    open fun preLoadAdMobInterstitialAd(
        adModel: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        callback: IAdmobInterstitialCallback?
    ) {
        AdLogUtils.d(TAG, "preLoadAdMobInterstitialAd")
        initAdmobManager()
        if (checkScreenOnAdmob(callback)) {
            admobInterstitialManager!!.preLoadInterstitialAd(adModel, extraEntity, callback)
        }
    }

    open fun preLoadMopubInterstitialAd(
        adModel: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        callback: IMopubInterstitialCallback?
    ) {
        AdLogUtils.d(TAG, "preLoadMopubInterstitialAd")
        initMopubManager()
        if (checkScreenOnMopub(callback)) {
            mopubInterstitialManager!!.preLoadInterstitialAd(adModel, extraEntity, callback)
        }
    }

    /**
     * The manager is created once and reused; recycle does not discard it.
     */
    fun initAdmobManager() {
        if (admobInterstitialManager == null) {
            admobInterstitialManager = AdAdmobInterstitialManager()
        }
    }

    fun initMopubManager() {
        if (mopubInterstitialManager == null) {
            mopubInterstitialManager = AdMopubInterstitialManager()
        }
    }

    /**
     * Also clears both request ids, so the next response starts with no previous id.
     */
    open fun recycle() {
        clearAdModel()
        currentRequestId = null
        preRequestId = null
    }

    /**
     * Both this entity and the request id are replaced together, so a null extra entity also
     * clears currentRequestId.
     */
    fun setExtraEntityData(extraEntity: BluedAdExtraEntity?) {
        this.extraEntity = extraEntity
        currentRequestId = extraEntity?.UNI_ID
    }

    companion object {
        /**
         * JvmField exposes the log tag as a plain static field to Java callers.
         */
        @JvmField
        val TAG = "blued_ad_" + AdInterstitialDataManager::class.java.simpleName
    }
}
