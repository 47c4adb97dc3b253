/*
 * Loads, caches and shows one AdMob app-open ad through a single shared manager, and reports each
 * request, fill and show. load() waits for AdInitManager to finish SDK setup, then fetchAd builds
 * an AdRequest and calls AppOpenAd.load. Callers that arrive while a request is in flight are
 * queued in mCallbacks, and all of them are notified once when it finishes. loadAppOpenAd picks
 * either the placement passed in or the last one stored by setSplashData, and records which in
 * mColdResource for tryClearColdAds. show() plays the first cached ad; after it is dismissed, the
 * ad is dropped and another fetch may start.
 */
package com.bramevo.android.module.ads.platform.admob.manager

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.AppUtils
import com.bramevo.android.module.ads.listener.OnAdmobOpenAdListener
import com.bramevo.android.module.ads.manager.AdAppOpenManager
import com.bramevo.android.module.ads.manager.AdInitManager
import com.bramevo.android.module.ads.manager.AdSplashDataManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.modle.SplashEntityList
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.RouterUtils
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils
import com.bramevo.das.client.ad.AdProtos
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/***
 * Admob开屏广告封装
 */
class AdmobAppOpenManager : AdAppOpenManager<AppOpenAd, OnAdmobOpenAdListener>() {

    /**
     * The lazy SYNCHRONIZED delegate creates one instance, so every caller shares the cached ad,
     * load status and queued callbacks.
     */
    companion object {
        /**
         * 单例实例
         */
        private val instance: AdmobAppOpenManager by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { AdmobAppOpenManager() }

        @JvmStatic
        fun get () : AdmobAppOpenManager {
            return instance
        }
    }

    /**
     * 广告的附属信息
     */
    private var mExtraEntity: BluedAdExtraEntity? = null

    /**
     * 开屏广告投放信息
     */
    private val mSplashResult = SplashEntityList()

    /**
     * 广告加载的状态
     *
     * 0无加载；
     * 1加载中；
     * 2加载完成；
     * 3需要加载
     */
    private var mLoadStatus = AtomicInteger(0)

    /**
     * 当前是否为冷启动
     */
    private var mColdResource = true

    /**
     * Starting with an empty mutable list lets setSplashData and the other readers clear, add and
     * read datas without null checks.
     */
    init {
        mSplashResult.datas = mutableListOf()
    }

    /**
     * Load Admob ads
     */
    private fun fetchAd (application: Application?, data: BluedAdsData?, extraEntity: BluedAdExtraEntity?, callback: OnAdmobOpenAdListener?) {

        // These early failures call the callback directly on the caller's thread, while load()
        // posts its failures to the UI handler.
        if (data == null || TextUtils.isEmpty(data.ath_id)) {
            AdLogUtils.d(tag, "fetchAd() | ${"（BluedAdsData == null || ATH_ID == null !!!）"}")
            callback?.onAdFailedToLoad()
            return
        }

        val adIdStr = data.ath_id
        AdLogUtils.d(tag, "fetchAd() | adId:$adIdStr")
        if (application == null) {
            AdLogUtils.d(tag, "application == null")
            callback?.onAdFailedToLoad()
            return
        }

        // A valid cached ad is handed back at once. The callback is not queued here, so it gets no
        // later notification.
        if (isAdAvailable()) {
            AdLogUtils.d(tag, "广告缓存有效")
            callback?.onAdLoaded(mOpenAdsData.first())
            return
        }

        // The listener is queued before the in-flight check, so a call made during a running load
        // is still told the result. A listener that is already queued is not added twice.
        callback?.let {
            if (!mCallbacks.contains(it)) {
                mCallbacks.add(it)
            }
        }
        // Status 1 means a request is running. Later callers return here after being queued, so
        // one network request serves all of them.
        if (getAdLoadStatus() == 1) {
            return
        }
        setAdLoadStatus(1)
        startLoadAdTime = System.currentTimeMillis()
        mExtraEntity = extraEntity

        // Only the URLs that are present are set. For example, an empty content_url with non-empty
        // neighboring URLs falls to the second branch and sets only the neighboring URLs. With
        // neither present, a plain request is built.
        val request: AdRequest = if (!data.neighboring_content_urls.isNullOrEmpty() && !(data.content_url.isNullOrEmpty())) {
            AdRequest.Builder()
                    .setContentUrl(data.content_url)
                    .setNeighboringContentUrls(data.neighboring_content_urls)
                    .build()
        } else {
            if (!data.neighboring_content_urls.isNullOrEmpty()) {
                AdRequest.Builder()
                        .setNeighboringContentUrls(data.neighboring_content_urls)
                        .build()
            } else {
                if (!data.content_url.isNullOrEmpty()) {
                    AdRequest.Builder()
                            .setContentUrl(data.content_url)
                            .build()
                } else {
                    AdRequest.Builder()
                            .build()
                }
            }
        }
        AdLogUtils.d(tag, "调用AppOpenAd.load()加载广告 | adId:$adIdStr")

        // 【客户端广告请求】 广告上报
        ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_THIRD_STATUS, data.show_url?.firstOrNull())

        AppOpenAd.load(
                application,
                adIdStr,
                request,
                object : AppOpenAd.AppOpenAdLoadCallback() {

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        val errStr = "Thread:${Thread.currentThread()} | adId:$adIdStr domain: ${loadAdError}.domain, code: ${loadAdError.code}, message: ${loadAdError.message}"
                        AdLogUtils.i(tag, errStr)

                        // 【客户端广告返回】 广告上报
                        ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_STATUS, data.show_url?.firstOrNull() ,false)

                        // Resetting to 0 lets the next fetchAd start a new request instead of
                        // returning at the in-flight check.
                        setAdLoadStatus(0)
                        // Handle the error.
                        val tempList = mutableListOf<OnAdmobOpenAdListener>()
                        tempList.addAll(mCallbacks)
                        mCallbacks.clear()
                        for (temp in tempList) {
                            temp.onAdFailedToLoad()
                        }
                    }

                    override fun onAdLoaded(appOpenAd: AppOpenAd) {

                        setAdLoadStatus(2)
                        AdLogUtils.d(tag, "Thread:${Thread.currentThread()} 广告加载完成 | adId:$adIdStr")

                        // 【客户端广告返回】 广告上报
                        ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_STATUS, data.show_url?.firstOrNull(),true)

                        // Called when an app open ad has loaded.
                        mOpenAdsData.clear()
                        mOpenAdsData.add(appOpenAd)
                        // The load moment is kept in epoch milliseconds alongside the cached ad.
                        loadTime = (Date()).time

                        AdLogUtils.d(tag, "onAppOpenAdLoaded() mCallbacks.size():${mCallbacks.size}")
                        val tempList = mutableListOf<OnAdmobOpenAdListener>()
                        tempList.addAll(mCallbacks)
                        mCallbacks.clear()
                        for (temp in tempList) {
                            temp.onAdLoaded(appOpenAd)
                        }
                        // Revenue reported after loading is stored on data, and show() passes
                        // data.adValue to the exposure report.
                        appOpenAd.onPaidEventListener = OnPaidEventListener { adValue ->
                            data.adValue = adValue
                        }
                    }
                })
    }

    /**
     * 设置广告加载的状态
     */
    @Synchronized
    private fun setAdLoadStatus (loadStatus: Int) {
        // Status 0 and any unknown value log an empty label.
        val loadStr = when (loadStatus) {
            1 -> "加载中"
            2 -> "加载完成"
            3 -> "需要加载"
            else -> ""
        }
        AdLogUtils.d(AdSplashDataManager.TAG, "setAdLoadStatus | loadStatus:${loadStr}")
        mLoadStatus.set(loadStatus)
    }

    /**
     * 广告加载的状态
     */
    @Synchronized
    fun getAdLoadStatus(): Int {
        return mLoadStatus.get()
    }

    /**
     * Wraps callback with retry logic. A success resets reloadCount. A failure retries through
     * loadAppOpenAd with a fresh wrapper while reloadCount < reloadMaxCount. Starting from 0 with
     * a limit of 2, the first two failures retry and the third reaches callback, so there are
     * three attempts in all.
     */
    fun getAppOpenCallback (application: Application?,
                            data: BluedAdsData?,
                            extraEntity: BluedAdExtraEntity?,
                            callback: OnAdmobOpenAdListener?) : OnAdmobOpenAdListener {
        return object : OnAdmobOpenAdListener {

            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                reloadCount = 0
                AdLogUtils.d(tag, "onAdLoaded() | SplashExtraEntity:${data}")
                callback?.onAdLoaded(appOpenAd)
            }

            override fun onAdFailedToLoad() {
                AdLogUtils.d(tag, "onAdLoaded() | SplashExtraEntity:${data}")
                if (reloadCount < reloadMaxCount) {
                    reloadCount++
                    loadAppOpenAd(application, data, extraEntity, getAppOpenCallback(application, data, extraEntity, callback))
                    return
                }
                callback?.onAdFailedToLoad()
            }
        }
    }

    /**
     * add 广告是否有效
     */
    override fun isAdAvailable(): Boolean {
        AdLogUtils.d(tag, if (mOpenAdsData.isEmpty()) "appOpenAd == null" else "")
        // The ad counts as available only when one is cached and the time check on its load
        // passes.
        return !mOpenAdsData.isEmpty() && wasLoadTimeLessThanNHoursAgo()
    }

    /**
     * 加载广告的入口
     */
    fun load (application: Application?, data: BluedAdsData?, extraEntity: BluedAdExtraEntity?, callback: OnAdmobOpenAdListener?) {

        // Posting the failure to the UI handler makes the callback asynchronous, even on this
        // immediate failure.
        if (application == null || data == null || TextUtils.isEmpty(data.ath_id)) {
            AdLogUtils.d(tag, "load() | ${"（SplashExtraEntity == null || ATH_ID == null !!!）"}")
            AppInfo.getUIHandler().post { callback?.onAdFailedToLoad() }
            return
        }

        val adIdStr = data.ath_id
        AdLogUtils.d(tag, "load() | adIdStr:$adIdStr")
        // If SDK initialization reports false, the failure is delivered without calling fetchAd.
        AdInitManager.get().initAdmobSdk(application, true) { //利用Admob的回调保证广告加载是在admob初始化之后
            if (it) {
                fetchAd(application, data, extraEntity, callback)
            } else {
                callback?.onAdFailedToLoad()
            }
        }
    }

    /**
     * 全局开屏投放
     */
    fun setSplashData (data: SplashEntityList?) {
        // The stored placements are replaced, not merged. Only entries with put_type 2 are kept,
        // and a null argument leaves the list empty.
        mSplashResult.datas.clear()
        data?.datas?.forEach { entity ->
            if (entity.put_type == 2) {
                mSplashResult.datas.add(entity)
            }
        }
    }

    /**
     * 缓存是否可以清除
     *
     * 冷启动且存在两条投放时, 清除已缓存的 Admob 广告.
     */
    fun tryClearColdAds() {
        // The cached ad is dropped only on a cold start when exactly two placements are stored and
        // a valid ad exists.
        if (isAdAvailable() && mColdResource && mSplashResult.datas.size == 2) {
            mOpenAdsData.clear()
        }
    }

    override fun positionType(): Int {
        return 1
    }

    override fun loadAppOpenAd(application: Application?, adsData: BluedAdsData?, extraEntity: BluedAdExtraEntity?, callback: OnAdmobOpenAdListener?) {

        // On hot launch the adsData argument is ignored and the last stored placement is used
        // instead. If setSplashData stored nothing, this is null and the failure is posted.
        val data = when {
            RouterUtils.getIAdsServiceLoader().isHoldLaunch() -> {
                // 热启动，取最后一条
                AdLogUtils.d(tag, "热启动")
                mColdResource = false
                mSplashResult.datas.lastOrNull()
            }
            else -> {
                // 冷启动，使用传入的投放
                AdLogUtils.d(tag, "冷启动")
                mColdResource = true
                adsData
            }
        }

        if (data == null || data.ath_id.isNullOrEmpty()) {
            AdLogUtils.d(tag, "loadAppOpenAd() | ${"（SplashExtraEntity == null || ATH_ID == null !!!）"}")
            AppInfo.getUIHandler().post { callback?.onAdFailedToLoad() }
            return
        }

        AdLogUtils.d(tag, "loadAppOpenAd() | adIdStr:${data.ath_id}")
        load(application, data, extraEntity, callback)
    }

    /**
     * This entry point alone resets reloadCount, so each preload gets the full retry budget.
     */
    override fun preloadAppOpenAd(application: Application?, data: BluedAdsData?, extraEntity: BluedAdExtraEntity?, callback: OnAdmobOpenAdListener?) {

        if (data == null || data.ath_id.isNullOrEmpty()) {
            AdLogUtils.d(tag, "preloadAppOpenAd() | ${"（SplashExtraEntity == null || ATH_ID == null !!!）"}")
            AppInfo.getUIHandler().post { callback?.onAdFailedToLoad() }
            return
        }
        reloadCount = 0
        AdLogUtils.d(tag, "preloadAppOpenAd() | SplashExtraEntity:${data}")
        loadAppOpenAd(application, data, extraEntity, getAppOpenCallback(application, data, extraEntity, callback))
    }

    override fun show(activity: Activity?, data: BluedAdsData?, extraEntity: BluedAdExtraEntity?, callback: OnAdmobOpenAdListener?) {
        // Invalid input is reported as a failed show, and nothing is played.
        if (activity == null || data == null || data.ath_id.isNullOrEmpty()) {
            AdLogUtils.d(tag, "show() | ${"（BluedAdsData == null || ATH_ID == null !!!）"}")
            callback?.onAdFailedToShowFullScreenContent()
            return
        }

        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd || !isAdAvailable()) {
            // When no ad is shown because one is already playing or none is valid, it is reported
            // as a dismissal, so the caller continues as if an ad had closed.
            callback?.onAdDismissedFullScreenContent()
            return
        }

        AdLogUtils.d(tag, "Will show ad.")
        val openAd = mOpenAdsData.first()

        // A new content callback is attached on every show, so these reports use this call's data
        // and callback.
        openAd.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {
                AdLogUtils.d(tag, "onAdDismissedFullScreenContent")

                // 【展示】 广告上报
                AdHttpUtils.postSplashUrl(data.hidden_url)

                callback?.onAdDismissedFullScreenContent()
                // The ad is removed only after the caller is notified, so isAdAvailable below sees
                // the cache without it.
                mOpenAdsData.remove(openAd)

                isShowingAd = false

                // The stored placement only decides whether to refetch; the fetch uses the data
                // passed to show. The same callback later receives its load result.
                if (!isAdAvailable()) {
                    // 如有投放则重新加载
                    val app = AppUtils.getApplication()
                    mSplashResult.datas.lastOrNull()?.let {
                        fetchAd(app, data, extraEntity, callback)
                    }
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                val errStr = "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"
                AdLogUtils.d(tag, "onAdFailedToShowFullScreenContent error:$errStr")
                // The ad stays cached after a failed show, so a later show() can try it again.
                isShowingAd = false

                // 【服务端广告返回】 广告上报
                ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS, data.show_url?.firstOrNull(),false)

                callback?.onAdFailedToShowFullScreenContent()
            }

            override fun onAdShowedFullScreenContent() {
                AdLogUtils.d(tag, "onAdShowedFullScreenContent")

                // 【服务端广告返回】 广告上报
                ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS, data.show_url?.firstOrNull(),true)

                // 【曝光】 广告上报
                AdHttpUtils.postSplashUrl(data.show_url, data.adValue, true)

                callback?.onAdShowedFullScreenContent()
            }
        }
        // The flag is set before playing, so a show() call made while this ad is on screen takes
        // the early-return path.
        isShowingAd = true
        openAd.show(activity)
    }

}
