/*
 * Drives one rewarded-ad slot. An ad request fills the shared HTTP response from getDataResponse,
 * whose update step stores the first returned ad, keeps a cached copy and passes it to
 * parseBluedData. That method hands put_type 13 to an AdMob-backed manager and 15 to a
 * Pangle-backed one. Load and display progress come back through callbacks from
 * createRewardCallback, which all write the same mAdLoadStatus, showing and rewardPending fields.
 * showAd later plays the cached ad if its platform reports it ready, and otherwise, only for
 * fromCode() 4 or 10, falls back to an interstitial or the ads service.
 */
package com.bramevo.android.module.ads.manager.data.base

import android.app.Activity
import android.util.Base64
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ads.listener.IRewardedVideoCallback
import com.bramevo.android.module.ads.manager.data.biz.AdInterstitialDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdMsgInterstitialDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdPersonalProfileInterstitialDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdVipRewardDataManger
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.modle.RewardedAdExtModel
import com.bramevo.android.module.ads.platform.admob.manager.AdmobRewardedManager
import com.bramevo.android.module.ads.platform.base.AdRewardedManager
import com.bramevo.android.module.ads.platform.pangle.manager.PangleRewardedManager
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.RouterUtils
import com.bramevo.android.module.ads.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class AdRewardedDataManager {
    /**
     * Created on the first getDataResponse() call and reused for every later request, so its
     * callbacks always write into this instance.
     */
    private var dataResponse: BluedUIHttpResponse<*>? = null
    /**
     * Stored by setUid and copied into both the reward model and the show call in showAd; stays
     * null until set.
     */
    private var uid: String? = null
    /**
     * Latest server ad and extra. onUIStart clears the ad and clearAdModel clears both, while the
     * mCache pair below survives those resets and is what onAppFore and showAd read.
     */
    var mBluedAdsData: BluedAdsData? = null
    var mExtraEntity: BluedAdExtraEntity? = null
    /**
     * Written only when a fresh ad needs loading, so they keep the last ad handed to a platform
     * even after an update returns no data.
     */
    var mCacheBluedAdsData: BluedAdsData? = null
    var mCacheExtraEntity: BluedAdExtraEntity? = null

    private var admobRewardedManager: AdRewardedManager? = null
    private var pangleRewardedManager: AdRewardedManager? = null

    /**
     * Set true when a full-screen ad appears and false on dismissal or load failure; it decides
     * whether a reward event must wait for dismissal.
     */
    private var showing: Boolean = false
    /**
     * True when a reward was earned while the ad was still on screen, or was earned with no
     * complete URL; the dismissal callback posts the event and resets it.
     */
    private var rewardPending: Boolean = false

    /**
     * 加载状态
     * 0: 初始值
     * 1 : 请求/加载中
     * 2 : 广告已加载，可显示广告
     * 3 : 加载失败
     */
    var mAdLoadStatus: Int = 0

    /**
     * onUIUpdate copies currentRequestId here before parseBluedData overwrites currentRequestId
     * with the new UNI_ID, so the two hold the previous and the current request ids.
     */
    var preRequestId: String? = null
    var currentRequestId: String? = null

    /**
     * Placement code; it is the payload of both reward events and is written to the reward model's
     * from field.
     */
    abstract fun fromCode(): Int

    fun canLoadAd(callback: IRewardedVideoCallback?): Boolean {
        // When the screen is off the load is refused, the status becomes 3 and the callback is
        // told it failed, which lets onAppFore retry later.
        val isScreenOn = ScreenUtils.isScreenOn()
        AdLogUtils.d(Tag, "isScreenOn:$isScreenOn${if (isScreenOn) "" else " | 暂不加载"}")
        if (!isScreenOn) {
            setAdLoadFailed()
            callback?.onAdFailedToLoad()
        }
        return isScreenOn
    }

    /**
     * 是否正在展示广告
     */
    fun adsShowing(): Boolean {
        return showing
    }

    /**
     * Example: a show URL ending in ?aid=7 becomes ?aid=7&show_type=rewarded. The same suffix goes
     * on every complete and hidden URL, and null lists are skipped. The suffix starts with &
     * because it expects the URL to already have a query part.
     */
    fun appendShowType(adsData: BluedAdsData, showType: String): BluedAdsData {
        val cloneData = adsData.copy()
        cloneData.show_url?.let { showUrls ->
            for (i in showUrls.indices) {
                showUrls[i] += "&show_type=$showType"
            }
        }
        cloneData.complete_url?.let { completeUrls ->
            for (i in completeUrls.indices) {
                completeUrls[i] += "&show_type=$showType"
            }
        }
        cloneData.hidden_url?.let { hiddenUrls ->
            for (i in hiddenUrls.indices) {
                hiddenUrls[i] += "&show_type=$showType"
            }
        }
        return cloneData
    }

    /**
     * Each call returns a new callback object, but every one writes the same fields of this
     * manager, so load callbacks and show callbacks share status and reward state.
     */
    open fun createRewardCallback(): IRewardedVideoCallback {
        return object : IRewardedVideoCallback {
            override fun onAdLoaded() {
                mAdLoadStatus = 2
            }

            override fun onAdFailedToLoad() {
                mAdLoadStatus = 3
                showing = false
            }

            override fun onAdShowedFullScreenContent() {
                showing = true
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                showing = false

                // A reward earned while the ad was on screen is announced only now, after a 300 ms
                // delay, and the flag is cleared so the event fires once.
                if (rewardPending) {
                    LiveEventBus.get("reward_user_earned_reward")
                        .postDelay(fromCode(), 300L)
                    rewardPending = false
                }
            }

            override fun onUserEarnedReward(completeUrl: String?) {
                // With no URL to report, the reward is simply held until dismissal.
                if (completeUrl == null) {
                    rewardPending = true
                    return
                }
                AdHttpUtils.getSplashUrl(object : BluedUIHttpResponse<BluedEntityA<*>?>(null) {
                    override fun onUIFinish(success: Boolean) {
                        // On success while the ad is still showing, the event waits for dismissal.
                        // On success after dismissal it is posted at once. On failure the flag is
                        // cleared and nothing is posted.
                        rewardPending = success && showing
                        if (success && !showing) {
                            LiveEventBus.get("reward_user_earned_reward")
                                .post(fromCode())
                        }
                    }

                    override fun onUIUpdate(entityA: BluedEntityA<*>?) {

                    }
                }, completeUrl)
            }
        }
    }

    /**
     * Leaves the mCache pair, the request ids and the platform managers as they are; recycle
     * clears those as well.
     */
    fun clearAdModel() {
        mBluedAdsData = null
        mExtraEntity = null
        mAdLoadStatus = 0
    }

    fun getDataResponse(): BluedUIHttpResponse<*> {
        if (dataResponse == null) {
            dataResponse = object : BluedUIHttpResponse<BluedEntity<BluedAdsData, BluedAdExtraEntity>?>(
                    null) {

                var startTime: Long = 0

                // Clearing the ad here makes hasAdAvailable() report false until the response
                // arrives.
                override fun onUIStart() {
                    mBluedAdsData = null
                    mAdLoadStatus = 1
                    startTime = System.currentTimeMillis()
                }

                override fun onUIUpdate(entity: BluedEntity<BluedAdsData, BluedAdExtraEntity>?) {
                    AdLogUtils.d(Tag, "updateRewardedData() onUIUpdate")
                    preRequestId = currentRequestId
                    // Only the first element of the returned list is used.
                    if (entity?.hasData() == true) {
                        mBluedAdsData = entity.data[0]
                        mExtraEntity = entity.extra
                        AdLogUtils.d(
                                Tag,
                                "onUIUpdate | adModel: ${mBluedAdsData?.toString()} | extraEntity: ${mExtraEntity?.toString()}"
                        )
                        // hasAdAvailable checks the new ad's put_type against an already loaded
                        // platform ad. If one is ready, nothing is reloaded and the cache keeps
                        // the earlier ad.
                        if (hasAdAvailable()) {
                            // 已有可展示的广告
                            AdLogUtils.d(Tag, " Ad Ready, ")
                            return
                        }
                        // 缓存广告数据并开始加载
                        mCacheBluedAdsData = mBluedAdsData
                        mCacheExtraEntity = mExtraEntity
                        // The cache was just assigned from the ad stored above, so parseBluedData
                        // works on this response's ad.
                        parseBluedData(mCacheBluedAdsData!!, mCacheExtraEntity)
                    } else {
                        // An empty or null response clears the current ad but keeps the cache.
                        mBluedAdsData = null
                        mExtraEntity = null
                    }
                }

                override fun onUIFinish(success: Boolean) {
                    // Posted on every finish, whether or not the request succeeded.
                    LiveEventBus.get("reward_user_data_refresh").post(true)
                }
            }
        }
        return dataResponse!!
    }

    fun setUid(uid: String?) {
        this.uid = uid
    }

    fun encodeAdExtModel(adExtModel: RewardedAdExtModel?): String {
        if (adExtModel == null) return ""

        return try {
            // The model's timestamp is overwritten before serializing, so the caller's object
            // changes too. A null model, empty JSON or any exception all yield an empty string;
            // otherwise the JSON is returned as UTF-8 Base64 without line breaks.
            adExtModel.timestamp = System.currentTimeMillis()
            val json = AppInfo.getGson().toJson(adExtModel)
            if (json.isNullOrEmpty()) {
                ""
            } else {
                Base64.encodeToString(json.toByteArray(charset = Charsets.UTF_8), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun isAdLoadFailed(): Boolean {
        return mAdLoadStatus == 3
    }

    fun setAdLoadFailed() {
        mAdLoadStatus = 3
    }

    fun getAdsData(): BluedAdsData? {
        return mBluedAdsData
    }

    fun getAdsExtraData(): BluedAdExtraEntity? {
        return mExtraEntity
    }

    /** The same as getAdsData() and getAdsExtraData(), for callers that read them as properties. */
    val adsData: BluedAdsData?
        @JvmName("adsDataValue") get() = mBluedAdsData

    val adsExtraData: BluedAdExtraEntity?
        @JvmName("adsExtraDataValue") get() = mExtraEntity

    /**
     * 当前通道是否有广告缓存可以展示
     */
    fun hasAdAvailable(): Boolean {
        // Reads the current ad, not the cached one, so after clearAdModel or the start of a new
        // request this returns false even if a platform ad is loaded. Other put_type values are
        // never available.
        return when (getAdsData()?.put_type) {
            13 -> {
                admobRewardedManager?.rewardedVideoIsReady() ?: false
            }
            15 -> {
                pangleRewardedManager?.rewardedVideoIsReady() ?: false
            }
            else -> false
        }
    }

    open fun onAppFore(activity: Activity) {
        AdLogUtils.d(Tag, "onAppFore")
        // Only a failed load triggers a retry, and only when the cached ad has an ath_id and
        // put_type 13 or 15. The activity argument is not used here.
        if (isAdLoadFailed()) {
            // 每次从后台回前台时检查广告资源 【如果之前加载失败，从后台回来时需要重新加载】
            mCacheBluedAdsData?.let { adsData ->
                if (!adsData.ath_id.isNullOrEmpty()) {
                    when (adsData.put_type) {
                        13, 15 -> {
                            preLoadAdMobAd(mCacheBluedAdsData, mCacheExtraEntity, createRewardCallback())
                        }
                        else -> return
                    }
                }
            }
        }
    }

    // 根据解析数据中的广告类型，加载不同的广告
    fun parseBluedData(bluedAdsData: BluedAdsData, extraEntity: BluedAdExtraEntity?) {
        // The request id is recorded even when the ad has no ath_id and nothing loads. In that
        // case, and for put_type values other than 13 and 15, mAdLoadStatus is left unchanged.
        currentRequestId = extraEntity?.UNI_ID
        if (bluedAdsData.ath_id.isNullOrEmpty()) {
            return
        }

        when (bluedAdsData.put_type) {
            13 -> {
                mAdLoadStatus = 1
                preLoadAdMobAd(bluedAdsData, extraEntity, createRewardCallback())
            }
            15 -> {
                mAdLoadStatus = 1
                preLoadAdMobAd(bluedAdsData, extraEntity, createRewardCallback())
            }
        }
    }

    abstract fun positionType(): Int

    // 按投放类型预加载 AdMob 或穿山甲激励广告
    open fun preLoadAdMobAd(
            adsData: BluedAdsData?,
            extraEntity: BluedAdExtraEntity?,
            callback: IRewardedVideoCallback?
    ) {
        AdLogUtils.d(Tag, "preLoadAdMobAd")
        // A platform manager is created on first use and reused for later loads of the same type;
        // other put_type values load nothing.
        when (adsData?.put_type) {
            13 -> {
                if (admobRewardedManager == null) admobRewardedManager = AdmobRewardedManager()
                if (canLoadAd(callback)) {
                    admobRewardedManager?.preLoad(adsData, extraEntity, positionType(), callback)
                }
            }
            15 -> {
                if (pangleRewardedManager == null) pangleRewardedManager = PangleRewardedManager()
                if (canLoadAd(callback)) {
                    pangleRewardedManager?.preLoad(adsData, extraEntity, positionType(), callback)
                }
            }
        }
    }

    /**
     * After this, showAd returns false for both platforms until a new load recreates a manager;
     * the mCache pair is left in place.
     */
    open fun recycle() {
        clearAdModel()
        preRequestId = null
        currentRequestId = null

        admobRewardedManager?.onReleaseAdsView()
        admobRewardedManager = null
        pangleRewardedManager?.onReleaseAdsView()
        pangleRewardedManager = null
    }

    /**
     * 展示激励广告
     */
    open fun showAd(activity: Activity?): Boolean {
        AdLogUtils.d(AdVipRewardDataManger.getTAG(), "showRewardAd()")
        // Plays the cached ad, while the reward model's uni_id and the extra passed to show come
        // from the current extra, which is null after clearAdModel.
        mCacheBluedAdsData?.let { adsData ->
            if (adsData.ath_id.isNullOrEmpty()) return false
            val adExtModel = RewardedAdExtModel()
            adExtModel.aid = adsData.ads_id.toString()
            adExtModel.from = fromCode()
            adExtModel.uid = uid
            adExtModel.uni_id = mExtraEntity?.UNI_ID
            val adsServiceLoader = RouterUtils.getIAdsServiceLoader()

            val fromCode = fromCode()
            // Example: with fromCode() 4, the fallback chain runs when the rewarded ad is not
            // ready; with any other code, nothing is shown in that case.
            val isProfileAd = fromCode == 4 || fromCode == 10
            when (adsData.put_type) {
                13 -> {
                    if (admobRewardedManager == null) return false

                    if (admobRewardedManager?.rewardedVideoIsReady() == true) {
                        admobRewardedManager?.show(
                                appendShowType(adsData, "rewarded"),
                                mExtraEntity,
                                uid,
                                encodeAdExtModel(adExtModel),
                                positionType(),
                                createRewardCallback()
                        )
                    } else {
                        if (isProfileAd) {
                            // Fallbacks are tried in a fixed order: the three interstitial
                            // managers, where the first one reporting an ad wins, and then the ads
                            // service with the image_material show type.
                            if (AdInterstitialDataManger.get().hasAdAvailable()) {
                                AdInterstitialDataManger.get().showAdInterstitialAd(
                                        activity,
                                        appendShowType(adsData, "interstitial"),
                                        fromCode()
                                )
                            } else if (AdPersonalProfileInterstitialDataManger.get().hasAdAvailable()) {
                                AdPersonalProfileInterstitialDataManger.get().showAdInterstitialAd(
                                        activity,
                                        appendShowType(adsData, "interstitial"),
                                        fromCode()
                                )
                            } else if (AdMsgInterstitialDataManger.get().hasAdAvailable()) {
                                AdMsgInterstitialDataManger.get().showAdInterstitialAd(
                                        activity,
                                        appendShowType(adsData, "interstitial"),
                                        fromCode()
                                )
                            } else {
                                adsServiceLoader.showRewardAd(
                                        activity,
                                        fromCode(),
                                        appendShowType(adsData, "image_material")
                                )
                            }
                        }
                    }
                }
                15 -> {
                    if (pangleRewardedManager == null) return false
                    if (pangleRewardedManager?.rewardedVideoIsReady() == true) {
                        pangleRewardedManager?.show(
                                appendShowType(adsData, "rewarded"),
                                mExtraEntity,
                                uid,
                                encodeAdExtModel(adExtModel),
                                positionType(),
                                createRewardCallback()
                        )
                    } else {
                        if (isProfileAd) {
                            if (AdInterstitialDataManger.get().hasAdAvailable()) {
                                AdInterstitialDataManger.get().showAdInterstitialAd(
                                        activity,
                                        appendShowType(adsData, "interstitial"),
                                        fromCode()
                                )
                            } else if (AdPersonalProfileInterstitialDataManger.get().hasAdAvailable()) {
                                AdPersonalProfileInterstitialDataManger.get().showAdInterstitialAd(
                                        activity,
                                        appendShowType(adsData, "interstitial"),
                                        fromCode()
                                )
                            } else if (AdMsgInterstitialDataManger.get().hasAdAvailable()) {
                                AdMsgInterstitialDataManger.get().showAdInterstitialAd(
                                        activity,
                                        appendShowType(adsData, "interstitial"),
                                        fromCode()
                                )
                            } else {
                                adsServiceLoader.showRewardAd(
                                        activity, fromCode(), appendShowType(adsData, "image_material")
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached after every branch, including a successful show, so the result is false in every
        // case.
        return false
    }

    companion object {
        /**
         * Shared by this class and every subclass, since it is built from this class's simple
         * name.
         */
        @JvmField
        val Tag: String = "blued_ad_${AdRewardedDataManager::class.java.simpleName}"
    }
}
