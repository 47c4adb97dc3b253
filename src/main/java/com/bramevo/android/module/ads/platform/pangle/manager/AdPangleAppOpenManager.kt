/*
 * Singleton that loads, caches and shows Pangle app-open ads driven by schedule entries.
 * setSplashData fills the schedule, and preloadAppOpenAd picks which entry to request,
 * initialising the SDK first if needed. It then runs loadPangleOpenAds on a coroutine, which
 * caches the loaded ad and wires its show and dismiss listeners. show and showAds display the
 * first cached ad, and dismissal reports the hidden URL and preloads again. The cache, load status
 * and the single current callback are shared by all of these paths.
 */
package com.bramevo.android.module.ads.platform.pangle.manager

import android.app.Activity
import android.text.TextUtils
import com.bramevo.android.core.AppInfo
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
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class AdPangleAppOpenManager {

    companion object {
        /**
         * 1000 * 6 = 6000, assigned as the timeout of every load request.
         */
        const val LOAD_TIMEOUT = 1000 * 6

        /**
         * Created once on first access under a lock; get() exposes the same instance to Java
         * callers as a static method.
         */
        val instance: AdPangleAppOpenManager by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED) {
            AdPangleAppOpenManager()
        }

        @JvmStatic
        fun get(): AdPangleAppOpenManager {
            return instance
        }
    }

    private val tag = "blued_ad_" + AdPangleAppOpenManager::class.java.simpleName

    /**
     * Pangle开屏广告排期数据
     */
    private val mSplashResult: SplashEntityList = SplashEntityList()

    private var mBluedAdsData: BluedAdsData? = null

    private var mExtraEntity: BluedAdExtraEntity? = null

    /**
     * Loaded ads in arrival order; only index 0 is ever shown or checked for readiness, and
     * entries leave on show, dismiss, readiness checks, tryClearColdAds or onDestroy.
     */
    private val mAdsData: MutableList<PAGAppOpenAd> = ArrayList()

    /**
     * Read when each SDK event fires, not captured per load, so whichever callback was stored last
     * by a load or by show receives the events.
     */
    private var mCallback: IAppOpenCallback<PAGAppOpenAd>? =
        null

    /**
     * Written only through setAdLoadStatus.
     */
    private var mLoadStatus = AtomicInteger(0) // 默认0 //0 未加载，1 加载中 2 加载完成 3 需要加载

    /**
     * Records whether the last preload used caller data (cold) or the schedule (hot);
     * tryClearColdAds decides on it.
     */
    private var mColdResource = true

    /**
     * Wall-clock milliseconds of the most recent successful load.
     */
    private var loadTime: Long = 0


    init {
        // Gives the schedule its own mutable list, which setSplashData, onDestroy and the lookups
        // then work on.
        mSplashResult.datas = ArrayList()
    }

    /**
     * Picks the last schedule entry, or null for an empty schedule; used after a dismissal to
     * choose what to preload next.
     */
    private fun getSuccessNextAdsData(): BluedAdsData? =
        if (mSplashResult.datas.isEmpty()) {
            null
        } else {
            mSplashResult.datas.last()
        }


    /**
     * 预加载广告
     *
     * @param adsData 如果是冷启动使用当前资源，如果是热启动使用上一次资源
     */
    fun preloadAppOpenAd(
        adsData: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        callback: IAppOpenCallback<PAGAppOpenAd>?
    ) {
        // On a held (hot) launch the adsData argument is ignored: with a schedule of two entries,
        // the second one is requested.
        val loadAdsData = if (RouterUtils.getIAdsServiceLoader().isHoldLaunch) {
            AdLogUtils.d(tag, "热启动")
            // 热启动拉上一次的
            mColdResource = false; mSplashResult.datas.lastOrNull()
        } else {
            mColdResource = true
            AdLogUtils.d(tag, "冷启动")
            adsData
        }

        // The failure callback is posted to the UI handler, so the caller receives it later on the
        // main thread rather than inside this call.
        if (loadAdsData == null || TextUtils.isEmpty(loadAdsData.ath_id)) {
            AdLogUtils.d(tag, "preloadAppOpenAd() | （SplashExtraEntity == null|| ATH_ID == null）")
            AppInfo.getUIHandler().post {
                callback?.onAdFailedToLoad()
            }
            return
        }

        // When the SDK is not initialised, the load starts only after a successful init, and the
        // cached-ad check below is skipped on this path.
        if (!PAGSdk.isInitSuccess()) {
            AdInitManager.get().initPangleSdk(ActivityManager.getCurrentActivity()?.application, false) {
                if (it) {
                    CoroutineManager.get().start {
                        loadPangleOpenAds(loadAdsData, extraEntity, callback)
                    }
                } else {
                    callback?.onAdFailedToLoad()
                }
            }
            return
        }

        // 已有可用广告时不再加载
        if (isAdAvailable()) {
            // A ready cached ad ends the call with no request and no callback.
            return
        } else {
            CoroutineManager.get().start {
                loadPangleOpenAds(loadAdsData, extraEntity, callback)
            }
        }
    }

    /**
     * 加载Pangle开屏广告并缓存
     */
    private fun loadPangleOpenAds(
        adsData: BluedAdsData,
        extraEntity: BluedAdExtraEntity?,
        callback: IAppOpenCallback<PAGAppOpenAd>?
    ) {
        // Kept so the dismiss listener can reuse the extra entity when it preloads again.
        mBluedAdsData = adsData
        mExtraEntity = extraEntity

        AdLogUtils.d(
            tag,
            "Thread:" + Thread.currentThread() + " PAGAppOpenAd:" + "start loadAd"
        )

        val context = ActivityManager.getCurrentActivity()
        // Uses the current activity when one exists, otherwise a request without a context.
        val request = if (context != null) PAGAppOpenRequest(context) else PAGAppOpenRequest()
        request.timeout = LOAD_TIMEOUT
        mCallback = callback
        // Status 1 marks the request as in flight until onError resets it to 0 or onAdLoaded sets
        // 2.
        setAdLoadStatus(1)

        // 集团开始请求
        ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_THIRD_STATUS, adsData.show_url?.firstOrNull())

        PAGAppOpenAd.loadAd(adsData.ath_id, request, object : PAGAppOpenAdLoadListener {
            override fun onError(code: Int, message: String) {
                AdLogUtils.d(tag, "Thread:" + Thread.currentThread() + ":" + message)
                setAdLoadStatus(0)
                mCallback?.onAdFailedToLoad()
                // 集团请求结束
                ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_STATUS, adsData.show_url?.firstOrNull(), false)
            }

            override fun onAdLoaded(appOpenAd: PAGAppOpenAd) {
                // 集团请求结束
                ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_STATUS, adsData.show_url?.firstOrNull(), true)
                // The ad is cached before onAdLoaded is called, so the callback can call show
                // straight away.
                setAdLoadStatus(2)
                mAdsData.add(appOpenAd)
                AdLogUtils.d(tag, "Thread:" + Thread.currentThread() + ":" + "success")
                mCallback?.onAdLoaded(appOpenAd)
                // 保存当前的加载的成功的时间
                loadTime = Date().time

                /***** 获取 CPM 信息 ***** */
                val pagRevenueInfo = appOpenAd.pagRevenueInfo
                if (pagRevenueInfo != null) {
                    // The winning eCPM is stored on adsData so the later show report can send it
                    // alongside the show eCPM.
                    pagRevenueInfo.winEcpm?.let { ecpm ->
                        adsData.pagAdEcpmInfo = ecpm
                    }
                }

                appOpenAd.adInteractionListener = object : PAGAppOpenAdInteractionListener {
                    override fun onAdDismissed() {
                        mCallback?.onAdDismissedFullScreenContent()
                        AdLogUtils.d(tag, "onAdDismissed")
                        // Removal is a no-op if onAdShowed already took the ad out.
                        mAdsData.remove(appOpenAd)

                        // After the hidden URL is reported, a new preload runs only when no ready
                        // ad is left; it passes the original load callback, not mCallback.
                        CoroutineManager.get().start {
                            if (mBluedAdsData != null) {
                                AdHttpUtils.postSplashUrl(adsData.hidden_url)
                            }
                            if (!isAdAvailable()) getSuccessNextAdsData()?.let {
                                preloadAppOpenAd(it, mExtraEntity, callback)
                            }
                        }
                    }

                    override fun onAdShowed() {
                        mCallback?.onAdShowedFullScreenContent()
                        val pagRevenueInfo = appOpenAd.pagRevenueInfo
                        if (pagRevenueInfo != null) {
                            pagRevenueInfo.showEcpm?.let { ecpm ->
                                adsData.pagShowAdEcpmInfo = ecpm
                            }
                        }

                        AdLogUtils.d(tag, "onAdShowed")
                        // Both the URL report and the tracking event are sent with a result of
                        // true on every show.
                        adsData.let {
                            // 始终上报，并将结果上报Pangle
                            val result = true
                            AdHttpUtils.postPAGSplashUrl(
                                it.show_url,
                                adsData.pagAdEcpmInfo,
                                adsData.pagShowAdEcpmInfo,
                                result
                            )

                            // 集团曝光结束
                            ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS, it.show_url?.firstOrNull(), result)
                        }
                        // Taking the ad out on show stops isAdAvailable and showAds from offering
                        // the same ad again.
                        mAdsData.remove(appOpenAd)
                    }

                    override fun onAdClicked() {
                    }
                }
            }
        })
    }


    /**
     * Synchronized on the instance, so concurrent status writes and reads are serialised.
     */
    @Synchronized
    private fun setAdLoadStatus(loadStatus: Int) {
        var status = ""
        // The label only feeds the log line; status 0 logs an empty label.
        when (loadStatus) {
            1 -> {
                status = "加载中"
            }

            2 -> {
                status = "加载完成"
            }

            3 -> {
                status = "需要加载"
            }
        }
        AdLogUtils.d(AdSplashDataManager.TAG, "setAdLoadStatus | loadStatus:$status")
        mLoadStatus.set(loadStatus)
    }

    @Synchronized
    fun getAdLoadStatus(): Int {
        return mLoadStatus.get()
    }

    /**
     * 根据缓存是否为空，判断广告是否可用
     */
    fun isAdAvailable(): Boolean {
        // Only the first cached ad is checked; later entries are not considered even when they are
        // ready. Unready ads at the front are dropped first.
        while (mAdsData.isNotEmpty() && !mAdsData.first().isReady) {
            // This changes the cache itself, so a readiness check can shrink mAdsData.
            mAdsData.removeAt(0)
        }
        val result = mAdsData.isNotEmpty() && mAdsData.first().isReady
        AdLogUtils.d(tag, "AdCacheSize:" + mAdsData.size + " ,adAvailable:" + result)
        return result
    }


    /**
     * The load status and the stored request data are left as they are.
     */
    fun onDestroy() {
        mSplashResult.datas.clear()
        mAdsData.clear()
        mCallback = null
    }

    fun setSplashData(data: SplashEntityList?) {
        mSplashResult.datas.clear()
        data?.datas?.forEach { ele ->
            if (ele.put_type == 8) {
                mSplashResult.datas.add(ele)
            }
        }
    }

    /**
     * 统一管理仅冷启动生效的广告
     */
    fun tryClearColdAds() {
        // 以下场景需要，释放冷启动开屏广告
        // （1）可用的广告，是冷启动资源，（2）排期表中存在2条
        if (isAdAvailable()) {
            // Example: a ready ad from a cold launch with exactly two schedule entries is
            // discarded, so the next preload must request again.
            if (mColdResource) { // 缓存中资源是冷启动资源
                if (mSplashResult.datas.size == 2) {
                    mAdsData.clear()
                }
            }
        }
    }

    /**
     *  展示广告。加载后才会展示
     */
    @JvmOverloads
    fun showAds(activity: Activity? = null) {
        // An empty cache does nothing; with no activity passed and no current activity, nothing is
        // shown but the log line is still written.
        if (mAdsData.isNotEmpty()) {
            val adsData = mAdsData.first()
            if (activity == null) {
                val currentActivity = ActivityManager.getCurrentActivity()
                if (currentActivity != null) {
                    adsData.show(currentActivity)
                }
            } else {
                adsData.show(activity)
            }

            AdLogUtils.d(tag, "showAds")
        }
    }


    @JvmOverloads
    fun show(activity: Activity? = null, callback:OnPangleAppOpenListener? = null) {
        // Replaces the shared callback before showing, so show and dismiss events go to this
        // listener, and so do later load events until the next load sets its own.
        mCallback = callback
        showAds(activity)
    }

    fun positionType(): Int {
        return 1
    }
}
