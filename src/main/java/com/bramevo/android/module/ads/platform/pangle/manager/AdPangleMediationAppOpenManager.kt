/*
 * Loads, caches and shows Pangle app-open ads through one lazily created shared instance.
 * preloadAppOpenAd picks the ad data: the passed-in data on a cold start, or the last stored
 * put_type 15 splash entry on a hot start. It then starts loadPangleOpenAds on a coroutine, either
 * right after a successful SDK init or, when the SDK is already up, only when no ready ad is
 * cached. A loaded ad is appended to mAdsData, reported through mCallback and given a listener
 * that posts tracking on show and dismiss, and preloads again after dismissal if the cache is
 * empty. showAds shows the first cached ad, and setSplashData must run before a hot-start preload
 * so there is data to pick.
 */
package com.bramevo.android.module.ads.platform.pangle.manager

import android.app.Activity
import android.text.TextUtils
import com.bramevo.android.module.ads.listener.IAppOpenCallback
import com.bramevo.android.module.ads.manager.AdInitManager
import com.bramevo.android.module.ads.manager.AdSplashDataManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.modle.SplashEntityList
import com.bramevo.android.module.ads.platform.pangle.listener.OnPangleAppOpenListener
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.RouterUtils
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.das.client.ad.AdProtos
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

class AdPangleMediationAppOpenManager {
    private val tag = "blued_ad_" + AdPangleMediationAppOpenManager::class.java.getSimpleName()

    /**
     * Set to the wall-clock time in milliseconds of the latest successful load.
     */
    private var loadTime: Long = 0

    /**
     * Holds only the put_type 15 entries kept by setSplashData; hot-start preloads use its last
     * entry, and tryClearColdAds checks its size.
     */
    internal val mSplashResult: SplashEntityList = SplashEntityList()
    internal var mCallback: IAppOpenCallback<PAGAppOpenAd>? = null
    /**
     * Loaded ads in load order; showAds uses the first one, isAdAvailable drops unready ones from
     * the front, and an ad leaves the list once shown or dismissed.
     */
    internal val mAdsData: ArrayList<PAGAppOpenAd> = ArrayList()
    /**
     * Load state: 1 while a request is out, 2 after a load, 0 after an error.
     */
    private val mLoadStatus = AtomicInteger(0)
    /**
     * True when the last preload took the cold-start path; tryClearColdAds only clears the cache
     * while this is true.
     */
    private var mColdResource: Boolean = true

    internal var mBluedAdsData: BluedAdsData? = null
    internal var mExtraEntity: BluedAdExtraEntity? = null

    init {
        // Gives datas a list up front so the later clear, add and lastOrNull calls have something
        // to work on.
        mSplashResult.datas = ArrayList()
    }

    /**
     * Sends one Pangle app-open request for splashData.ath_id and passes its results to mCallback
     * and the tracking events. The data is stored first so the interaction listener, which runs
     * later, can read it. The callback is stored before the request so load results reach it.
     */
    internal fun loadPangleOpenAds(
        splashData: BluedAdsData, extraEntity: BluedAdExtraEntity?,
        callback: IAppOpenCallback<PAGAppOpenAd>?,
    ) {
        AdLogUtils.d(
            tag, "Thread:" + Thread.currentThread()
                    + " PAGAppOpenAd:start loadAd"
        )
        this.mBluedAdsData = splashData
        this.mExtraEntity = extraEntity

        // 有当前Activity时用它构建请求
        val pagAppOpenRequest: PAGAppOpenRequest?
        val currentActivity = ActivityManager.getCurrentActivity()
        // Builds the request with the current activity when there is one, otherwise without an
        // activity.
        pagAppOpenRequest = if (currentActivity != null) {
            PAGAppOpenRequest(currentActivity)
        } else {
            PAGAppOpenRequest()
        }
        // 广告加载超时时间, 单位ms
        pagAppOpenRequest.setTimeout(LOAD_TIMEOUT)

        this.mCallback = callback

        // Marked as loading before the request goes out, so status reads 1 for the whole wait.
        setAdLoadStatus(1)

        // Reports the request with the first show_url; this is null when the list is null or
        // empty.
        ProtoAdUtils.pushMessage(
            AdProtos.Event.AD_CLIENT_REQUEST_THIRD_STATUS,
            splashData.show_url?.firstOrNull()
        )
        PAGAppOpenAd.loadAd(
            splashData.ath_id,
            pagAppOpenRequest,
            object : PAGAppOpenAdLoadListener {
                override fun onError(code: Int, message: String) {
                    AdLogUtils.d(
                        tag, "Thread:" + Thread.currentThread()
                                + ":code=" + code + ",message=" + message
                    )
                    // On failure the status goes back to 0, the callback hears of it, and a fill
                    // event with false is sent.
                    setAdLoadStatus(0)
                    mCallback?.onAdFailedToLoad()
                    ProtoAdUtils.pushMessage(
                        AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_STATUS,
                        splashData.show_url?.firstOrNull(),false
                    )
                }

                override fun onAdLoaded(ad: PAGAppOpenAd) {
                    setAdLoadStatus(2)
                    ProtoAdUtils.pushMessage(
                        AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_STATUS,
                        splashData.show_url?.firstOrNull(),true
                    )
                    AdLogUtils.d(
                        tag, "Thread:" + Thread.currentThread()
                                + " onAdLoaded:success"
                    )
                    // Cached before the callback runs, so a callback that calls showAds right away
                    // finds an ad.
                    mAdsData.add(ad)
                    mCallback?.onAdLoaded(ad)

                    loadTime = Date().time

                    // Keeps the winning eCPM on splashData so show tracking can send it later with
                    // the show eCPM.
                    val pagRevenueInfo = ad.pagRevenueInfo
                    if (pagRevenueInfo != null) {
                        val ecpmInfo = pagRevenueInfo.winEcpm
                        if (ecpmInfo != null) {
                            splashData.pagAdEcpmInfo = ecpmInfo
                        }
                    }

                    ad.setAdInteractionListener(object :
                        PAGAppOpenAdInteractionListener {
                        override fun onAdDismissed() {
                            mCallback?.onAdDismissedFullScreenContent()
                            AdLogUtils.d(tag, "onAdDismissed")

                            mAdsData.remove(ad)

                            // Off the listener thread, posts hidden_url, then preloads again when
                            // no ready ad remains and at least one splash entry is stored.
                            CoroutineManager.get().start {
                                if (mBluedAdsData != null) {
                                    AdHttpUtils.postSplashUrl(mBluedAdsData?.hidden_url)
                                }

                                // 缓存广告不可用时重新拉取聚合广告缓存
                                if (!isAdAvailable()) {
                                    val splashList = mSplashResult.datas
                                    if (splashList.lastOrNull() != null) {
                                        // Passes the splashData and callback captured by this
                                        // load, not the current mCallback; on a hot start
                                        // preloadAppOpenAd swaps in the last stored entry anyway.
                                        preloadAppOpenAd(splashData, mExtraEntity, callback)
                                    }
                                }
                            }
                        }

                        override fun onAdShowed() {
                            mCallback?.onAdShowedFullScreenContent()
                            // 此回调发生时，说明广告已曝光
                            val showRevenueInfo = ad.pagRevenueInfo
                            if (showRevenueInfo != null) {
                                val ecpmInfo = showRevenueInfo.showEcpm
                                if (ecpmInfo != null) {
                                    splashData.pagShowAdEcpmInfo = ecpmInfo
                                }
                            }
                            AdLogUtils.d(tag, "onAdShowed")

                            // Reads mBluedAdsData, which each new load overwrites, so the show URL
                            // comes from the latest loaded data.
                            mBluedAdsData?.let {
                                AdHttpUtils.postPAGSplashUrl(
                                    it.show_url,
                                    splashData.pagAdEcpmInfo, splashData.pagShowAdEcpmInfo, true
                                )
                                ProtoAdUtils.pushMessage(
                                    AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS,
                                    it.show_url?.firstOrNull(), true
                                )
                            }

                            // 显示后及时移除广告
                            mAdsData.remove(ad)
                        }

                        // Clicks are not tracked here.
                        override fun onAdClicked() {
                        }
                    })
                }
            })
    }

    /**
     * Synchronized with the getter; the name is only used for the log, so 0 logs an empty name,
     * while any value is stored.
     */
    @Synchronized
    private fun setAdLoadStatus(loadStatus: Int) {
        var loadStatusName = ""
        when (loadStatus) {
            1 -> {
                loadStatusName = "加载中"
            }

            2 -> {
                loadStatusName = "加载完成"
            }

            3 -> {
                loadStatusName = "需要加载"
            }
        }
        AdLogUtils.d(
            AdSplashDataManager.Companion.TAG,
            "setAdLoadStatus | loadStatus:" + loadStatusName
        )
        this.mLoadStatus.set(loadStatus)
    }

    @get:Synchronized
    val adLoadStatus: Int
        /**
         * 当前广告加载状态
         */
        get() = mLoadStatus.get()

    /**
     * Check if ad exists and can be shown.
     */
    fun isAdAvailable(): Boolean {
        var cacheAppOpenAd = false
        // Prunes unready ads from the front until a ready one leads; ads behind it are not
        // checked. E.g. [unready, ready, unready] becomes [ready, unready] and returns true, while
        // [unready] becomes [] and returns false.
        while (mAdsData.isNotEmpty() && !mAdsData.first().isReady) {
            mAdsData.removeAt(0)
        }
        if (mAdsData.isNotEmpty() && mAdsData.first().isReady) {
            cacheAppOpenAd = true
        }
        AdLogUtils.d(
            tag,
            "AdCacheSize:" + mAdsData.size + " ,adAvailable:" + cacheAppOpenAd
        )
        return cacheAppOpenAd
    }

    /**
     * Empties splash entries and cached ads but keeps mCallback and the load status.
     */
    fun onDestroy() {
        mSplashResult.datas.clear()
        mAdsData.clear()
    }

    fun positionType(): Int {
        return 1
    }

    /**
     * Chooses the ad data, makes sure the SDK is initialised, and starts a load unless a ready ad
     * is cached.
     */
    fun preloadAppOpenAd(
        adsData: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        callback: IAppOpenCallback<PAGAppOpenAd>?,
    ) {
        // Hot start (isHoldLaunch) ignores adsData and uses the last entry from setSplashData;
        // cold start uses adsData as given.
        val splashData: BluedAdsData?
        if (RouterUtils.getIAdsServiceLoader().isHoldLaunch()) {
            AdLogUtils.d(tag, "热启动")
            mColdResource = false
            val splashList = mSplashResult.datas
            splashData = splashList.lastOrNull()
        } else {
            AdLogUtils.d(tag, "冷启动")
            mColdResource = true
            splashData = adsData
        }

        // Missing data or an empty ath_id fails at once through callback without touching the load
        // status.
        if (splashData == null || TextUtils.isEmpty(splashData.ath_id)) {
            AdLogUtils.d(
                tag,
                "preloadAppOpenAd() | （SplashExtraEntity == null"
                        + "|| ATH_ID == null）"
            )
            callback?.onAdFailedToLoad()
            return
        }

        // SDK未初始化时先初始化再加载
        if (!PAGSdk.isInitSuccess()) {
            // When the SDK is not initialised yet, the load runs after a successful init even if
            // ads are cached; a failed init is reported to callback.
            val currentActivity = ActivityManager.getCurrentActivity()
            AdInitManager.get().initPangleSdk(
                currentActivity?.application,false
            ) { isSuccess ->
                if (isSuccess) {
                    CoroutineManager.get().start {
                        loadPangleOpenAds(
                            splashData, extraEntity,
                            callback
                        )
                    }
                } else {
                    callback?.onAdFailedToLoad()
                }
            }
            return
        }

        // 缓存广告不可用时重新拉取聚合广告缓存
        if (!isAdAvailable()) {
            // When a ready ad is already cached, nothing is loaded and callback is not called.
            CoroutineManager.get().start {
                loadPangleOpenAds(
                    splashData,
                    extraEntity, callback
                )
            }
        }
    }

    /**
     * After this, load results and ad events reach no callback, though tracking still posts.
     */
    fun release() {
        mCallback = null
    }

    /**
     * Replaces the stored entries with the put_type 15 ones; a null list leaves it empty.
     */
    fun setSplashData(data: SplashEntityList?) {
        mSplashResult.datas.clear()
        data?.datas?.forEach { value ->
            if (value.put_type == 15) {
                mSplashResult.datas.add(value)
            }
        }
    }

    /**
     * Clears cached ads only when a ready ad exists, the last preload was cold, and exactly two
     * splash entries are stored; isAdAvailable also prunes unready ads as a side effect.
     */
    fun tryClearColdAds() {
        // 当前已经有广告，而且是冷资源
        if (isAdAvailable() && mColdResource) {
            if (mSplashResult.datas.size == 2) {
                // 清空广告
                mAdsData.clear()
            }
        }
    }

    @JvmOverloads
    fun show(activity: Activity? = null, callback: OnPangleAppOpenListener? = null) {
        // Replaces mCallback, so the shown ad's later events go to this listener, and a null
        // listener silences them.
        mCallback = callback
        showAds(activity)
    }

    @JvmOverloads
    fun showAds(activity: Activity? = null) {
        // 显示广告，未传入Activity时使用当前Activity
        if (mAdsData.isNotEmpty()) {
            // Shows the first cached ad without checking isReady and leaves it in the list until
            // onAdShowed removes it; with no activity passed and none current, nothing is shown.
            val pagAppOpenAd = mAdsData.first()
            if (activity == null) {
                val currentActivity = ActivityManager.getCurrentActivity()
                if (currentActivity != null) {
                    pagAppOpenAd.show(currentActivity)
                }
            } else {
                pagAppOpenAd.show(activity)
            }
            AdLogUtils.d(tag, "showAds")
        }
    }

    companion object {
        const val LOAD_TIMEOUT = 6000 //加载超时时间

        /**
         * Created once under a lock on first access; get() returns this same instance.
         */
        val instance: AdPangleMediationAppOpenManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdPangleMediationAppOpenManager()
        }

        @JvmStatic
        fun get(): AdPangleMediationAppOpenManager {
            return instance
        }
    }
}
