/*
 * Fetches the splash ad list from the server, tries its entries one at a time in priority order to
 * preload an ad, and tells the splash screen through ADDownloadObserver when an ad is ready, when
 * none is, or when the request times out. updateAdData sends the request and starts the timeout.
 * splashHttpResponse stores the list and extra and calls preLoadAd, which takes entries through
 * getNextAdData and hands each to a loader chosen by put_type (image file, AdMob open or native,
 * Pangle open, Pangle mediation open); a loader that cannot use its entry calls preLoadAd again
 * for the next one. Two shared counters carry the outcome: adStatus, which the loaders' result
 * branches change only while it still holds its starting value -2, and adLoadStatus, whose value 3
 * makes needLoadAd true. needShowAd is the separate check that picks the first entry whose ad can
 * be shown right now, and one shared instance is reached through the companion's get/getInstance.
 */
package com.bramevo.android.module.ads.manager

import android.app.Activity
import android.text.TextUtils
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageFileLoader
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ads.AdConstant
import com.bramevo.android.module.ads.listener.OnAdmobOpenAdListener
import com.bramevo.android.module.ads.manager.data.biz.AdSplashInterstitialDataManger
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.modle.SplashEntityList
import com.bramevo.android.module.ads.observer.ADDownloadObserver
import com.bramevo.android.module.ads.platform.admob.constant.IAdmobNativeAdsCallback
import com.bramevo.android.module.ads.platform.admob.manager.AdmobAppOpenManager
import com.bramevo.android.module.ads.platform.admob.manager.AdmobNativeAdsManager
import com.bramevo.android.module.ads.platform.pangle.listener.OnPangleAppOpenListener
import com.bramevo.android.module.ads.platform.pangle.manager.AdPangleAppOpenManager
import com.bramevo.android.module.ads.platform.pangle.manager.AdPangleMediationAppOpenManager
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.RouterUtils
import com.bramevo.android.module.ads.util.ScreenUtils
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * 开屏广告数据manger
 */
open class AdSplashDataManager() {


    // 所有广告
    private val splashEntityList = SplashEntityList();
    // 记录当前广告
    private val currentAdIndex = AtomicInteger(0)
    //广告数据加载状态
    private val adStatus = AtomicInteger(-2)
    /**
     * Load progress of the current entry: 3 means a load is still needed (left by loaders when the
     * screen is off, read by needLoadAd), 1 means loading (set by preLoadAd before dispatch), 2
     * means the attempt has ended, with an ad or without one.
     */
    private val adLoadStatus = AtomicInteger(0)


    // 轮询时间
    var showInterval = 60f
        /**
         * Written only by the HTTP response: the extra's RECALL value, or 60 when the response
         * carries no extra.
         */
        private set

    //记录是是否为冷启动
    private var isColdLaunch = true

    //记录当前的广告数据
    var currentAdData: BluedAdsData? = null
        set(currentAdEntity) {
            // On a hot launch a non-null value is replaced by the last entry of the splash list
            // with the same put_type (the hot launch placement, which the app open managers load
            // too), or kept when there is none. Null always clears the field.
            if (currentAdEntity != null) {
                //判断开屏广告是否可以热启动
                if (RouterUtils.getIAdsServiceLoader().isHoldLaunch) {
                    // Example: with list [put_type 0, put_type 2 (A), put_type 2 (B)] and A passed
                    // in on a hot launch, the field becomes B; a put_type absent from the list
                    // keeps the value passed in.
                    field = splashEntityList.datas.lastOrNull { it?.put_type == currentAdEntity.put_type } ?: currentAdEntity
                    isColdLaunch = false
                    AdLogUtils.d(TAG, "setCurrentAdData：热启动")
                } else {
                    isColdLaunch = true
                    AdLogUtils.d(TAG, "setCurrentAdData：冷启动")
                    field = currentAdEntity
                }
            } else{
                field = null
            }
        }


    // 记录开屏广告透传信息
    var splashExtra: BluedAdExtraEntity? = null
        set(splashExtra) {
            field = splashExtra
            // The request id follows the extra, so clearing the extra (as clearCacheData does)
            // also sets currentRequestId to null.
            currentRequestId = splashExtra?.UNI_ID
        }

    // 将要或记录开屏广告请求的UNI_ID
    var preRequestId: String? = null
        /**
         * Set only when a response arrives, copied from currentRequestId before the new extra is
         * stored, so it holds the previous response's UNI_ID.
         */
        private set

    // 记录开屏广告请求的UNI_ID
    var currentRequestId: String? = null
        /**
         * Changed only through the splashExtra setter.
         */
        private set

    // 超时回调
    private val timeOutRunnable: Runnable = Runnable { onHttpTimeOut(this) }

    // 记录是否需要超时处理
    private var needTimeOut = false

    //记录请求时是否为热启动
    private var holdLaunch = false

    // 切到前台时距上次记录超过30秒则需要重新加载广告,记录上次加载的时间戳
    private var lastForeTime = System.currentTimeMillis()

    // 是否主动通知开屏页关闭
    private var needNotifyFinish = false


    /**
     * 开屏 HTTP 请求
     */
    private val splashHttpResponse: BluedUIHttpResponse<BluedEntity<BluedAdsData, BluedAdExtraEntity>> = object : BluedUIHttpResponse<BluedEntity<BluedAdsData, BluedAdExtraEntity>>(null) {

        // startTime records when the request started; adsData keeps the first entry of the last
        // response that had data.
        var startTime: Long = 0
        var adsData: BluedAdsData? = null

        override fun onUIStart() {
            startTime = System.currentTimeMillis()
        }

        // Runs for every response, empty ones included: it resets the interval and the list
        // cursor, then either stores the list and starts preloading, or clears cached data and
        // notifies the splash screen.
        override fun onUIUpdate(parseData: BluedEntity<BluedAdsData, BluedAdExtraEntity>?) {
            if (parseData != null && parseData.extra != null) {
                AdLogUtils.d(TAG, "RECALL:" + parseData.extra.RECALL)
                showInterval = parseData.extra.RECALL
            } else {
                showInterval = 60f
            }
            //将当前的uniid记录为优先加载的uniid
            preRequestId = currentRequestId
            // Resets the cursor so getNextAdData starts again from the first, highest-priority
            // entry of the new list.
            setCurrentAdIndex(0)
            if (parseData != null && parseData.hasData()) {
                splashEntityList.setDatas(parseData.data)
                adsData = parseData.data.first()
                splashExtra = parseData.extra as BluedAdExtraEntity?
                AdPangleAppOpenManager.get().setSplashData(splashEntityList)
                // Both Pangle managers receive this manager's list so they work from the same
                // entries.
                AdPangleMediationAppOpenManager.get().setSplashData(splashEntityList)
                // Reached with data present, yet the stored list may still be empty or the extra
                // null; either case ends the attempt with no ad and notifies right away.
                if (splashEntityList.datas != null && !splashEntityList.datas!!.isEmpty() && splashExtra != null) {
                    if (!holdLaunch) {
                        AdLogUtils.d(TAG, "http finish | 数据正常 冷启动")
                    } else {
                        AdLogUtils.d(TAG, "http finish | 数据正常 热启动")
                    }
                    // Starts the waterfall at index 0, since the cursor was reset above.
                    preLoadAd()
                } else {
                    AdLogUtils.d(TAG, "Blued splash data is empty")

                    setAdLoadStatus(2)
                    setAdStatus(-1)
                    notifyHttpFinish()
                }
            }else{
                // On a cold launch the interstitial data manager refreshes first, and the cache is
                // cleared and the splash screen notified only in its callback; on a hot launch
                // both happen at once.
                if(!holdLaunch){
                    AdLogUtils.d(TAG, "http finish | 没有开屏数据 冷启动")
                    AdSplashInterstitialDataManger.get().updateData { needNotifyFinish ->
                        clearCacheData()
                        notifyHttpFinish()
                    }
                }else{
                    clearCacheData()
                    notifyHttpFinish()
                }
                AdLogUtils.d(TAG, "http finish | parseData = null")
            }
        }

        override fun onUIFinish(needUpdate: Boolean) {}
    }


    /**
     * 取消定时
     */
    fun cancelTimer() {
        AdLogUtils.d(TAG, "cancelTimer()")
        // Removes the pending timeout runnable; does nothing when none is posted.
        AppInfo.getUIHandler().removeCallbacks(timeOutRunnable)
    }

    /**
     * Resets to a no-ad state: empties the list, drops the extra (and with it currentRequestId),
     * marks loading ended with no ad, and calls onDestroy on the Pangle, Pangle mediation and
     * AdMob app open managers.
     */
    fun clearCacheData(){
        splashEntityList.datas?.clear()
        splashExtra = null
        setAdLoadStatus(2)
        setAdStatus(-1)
        AdPangleAppOpenManager.get().onDestroy()
        AdPangleMediationAppOpenManager.get().onDestroy()
        AdmobAppOpenManager.get().onDestroy()
    }

    /**
     * 获取广告是 意义为index 因为优先级是index越低
     * 从 index 0开始
     *
     * @return
     */
    @Synchronized
     fun getCurrentAdIndex(): Int{
        return currentAdIndex.get()
    }

    /**
     * 获取下一个广告 并更新当前广告index
     *
     * @return
     */
    fun getNextAdData(): BluedAdsData? {
        // 广告列表为null
        if (splashEntityList.datas == null || splashEntityList.datas!!.isEmpty()) {
            // Nothing to walk, so the cursor is left unchanged.
            return null
        }
        // Past the end, the cursor wraps to 0 and null ends the current waterfall, so a later call
        // starts over from the first entry.
        if (getCurrentAdIndex() > splashEntityList.datas!!.size - 1) {
            setCurrentAdIndex(0)
            return null
        }
        // 有广告从缓存中取
        val size: Int = splashEntityList.datas!!.size
        // Example with 3 entries: successive calls return entries 0, 1, 2, then null (cursor back
        // to 0), then entry 0 again.
        val nextAdIndex: Int = getCurrentAdIndex()
        if (nextAdIndex < size) {
            setCurrentAdIndex(nextAdIndex + 1)
            val splashEntity: BluedAdsData = splashEntityList.datas!![nextAdIndex]
            return splashEntity
        }
        AdLogUtils.d(TAG, "The Next Ad is NULL")
        return null
    }

    /**
     * A null id counts as unavailable without asking AdmobNativeAdsManager.
     */
    fun isNativeAdAvailable(athId: String?): Boolean {
        if (athId == null) {
            return false
        }
        return AdmobNativeAdsManager.get()!!.isAdAvailable(athId)
    }

    @Synchronized
    fun getAdLoadStatus(): Int {
        return adLoadStatus.get()
    }

    /**
     * 当前是否有可用广告
     *
     * @return the ad status
     */
    @Synchronized
    fun getAdStatus(): Int {
        return adStatus.get()
    }

    /**
     * Get blued img splash ad pic full url
     *
     * @return
     */
    fun getCurrentAdPicUrl(adData: BluedAdsData?): String {
        // Joins the extra's IMGURL base with the entry's image path by plain string concatenation.
        val adPicUrl: String = splashExtra?.IMGURL + adData?.image
        return adPicUrl
    }

    /**
     * Get blued img splash ad pic full url
     *
     * @return
     */
    fun getCurrentAdPicUrl(): String {
        // Same as the overload above, applied to currentAdData.
        val adPicUrl: String = splashExtra?.IMGURL + currentAdData?.image
        return adPicUrl
    }

    /**
     * Called by every branch that ends an attempt; cancelling first keeps the timeout from firing
     * after a result is known, even when no notification is sent.
     */
    fun notifyHttpFinish() {
        // 计时结束
        cancelTimer()
        // 需要通知则发消息通知结束
        if (needNotifyFinish) {
            AdLogUtils.d(TAG, "notifyAdHttpFinish()")
            ADDownloadObserver.getInstance().notifyHTTPFinish()
        }
    }


    fun getNativeAdCount(): Int {
        // Number of native ads asked for per preload, passed to AdmobNativeAdsManager.
        return 1
    }

    /**
     * 预加载 admob开屏广告
     * @param currentAdsData
     */
    private fun preloadAdmobOpenAd(currentAdsData:BluedAdsData) {
        //admob广告初始化刷新id为空 就跳下个广告
        if (currentAdsData.ads_id <= 0 || TextUtils.isEmpty(currentAdsData.ath_id)) {
            AdLogUtils.d(
                TAG,
                "currentAdEntity.ads_id<= 0 || currentAdEntity.ath_id == null"
            )
            // Entries without a positive ads_id and a non-empty ath_id are skipped and the
            // waterfall moves to the next entry.
            preLoadAd()
            return
        }
        //有库存
        if (AdmobAppOpenManager.get().isAdAvailable()) {
            // An AdMob open ad that is already cached ends loading at once, with no new request.
            AdLogUtils.d(TAG, "OpenAd 有库存走展示流程")
            setAdLoadStatus(2)
            if (getAdStatus() == -2) {
                AdLogUtils.d(TAG, "OpenAd 通知展示")
                setAdStatus(2)
                notifyHttpFinish()
            }
        } else {
            val IsScreenOn = ScreenUtils.isScreenOn()
            val currentActivity: Activity? = ActivityManager.getCurrentActivity()
            // Without a foreground activity or with the screen off no AdMob load is started, and
            // the next entry is tried instead.
            if (currentActivity == null || !IsScreenOn) {
                AdLogUtils.d(TAG, "isScreenOn:$IsScreenOn")
                preLoadAd()
                return
            }
            // Load status 1 in AdmobAppOpenManager means a load is already running; no second load
            // is started and this manager's load status stays at 1.
            if(AdmobAppOpenManager.get().getAdLoadStatus() != 1){
                AdmobAppOpenManager.get().setSplashData(splashEntityList)
                AdmobAppOpenManager.get().preloadAppOpenAd(currentActivity!!.application, currentAdsData,splashExtra,
                    object : OnAdmobOpenAdListener {
                        // A failed AdMob open load ends the whole attempt with no ad; later
                        // entries are not tried, unlike after native or image failures.
                        override fun onAdFailedToLoad() {
                            AdLogUtils.d(
                                TAG,
                                "OpenAd 加载失败"
                            )
                            setAdLoadStatus(
                                2
                            )
                            // Only the first result counts: once adStatus has left -2, later
                            // callbacks just record load status 2 and send nothing.
                            if (getAdStatus() == -2) {
                                AdLogUtils.d(
                                    TAG,
                                    "OpenAd 所有广告加载失败，通知跳出开屏页"
                                )
                                setAdStatus(-1)
                                notifyHttpFinish()
                            }
                        }

                        override fun onAdLoaded(appOpenAd: AppOpenAd) {
                            AdLogUtils.d(
                                TAG,
                                "OpenAd 加载完成"
                            )
                            setAdLoadStatus(
                                2
                            )
                            if (getAdStatus() == -2) {
                                setAdStatus(2)
                                AdLogUtils.d(
                                    TAG,
                                    "OpenAd 通知展示"
                                )
                                notifyHttpFinish()
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * 预加载 admob原生广告
     * @param currentAdsData
     */
    private fun preloadAdmobNativeAd(currentAdsData: BluedAdsData,requestId:String?) {
        //admob广告初始化刷新id为空 就跳下个广告
        if (currentAdsData.ads_id <= 0 || TextUtils.isEmpty(currentAdsData.ath_id)) {
            AdLogUtils.d(
                TAG,
                "admob currentAdEntity.ads_id<= 0 || currentAdEntity.ath_id == null"
            )
            // Same skip rule as the AdMob open loader: invalid ids move on to the next entry.
            preLoadAd()
            return
        }
        //有库存
        if (isNativeAdAvailable(currentAdsData.ath_id)) {
            AdLogUtils.d(
                TAG,
                "admob nativeAd 有库存走展示流程"
            )
            // A native ad already cached for this ath_id ends loading; status 3 is reported only
            // while the status is still -2.
            setAdLoadStatus(2)
            if (getAdStatus() == -2) {
                setAdStatus(3)
                AdLogUtils.d(
                    TAG,
                    "admob nativeAd 通知展示"
                )
                notifyHttpFinish()
            }
        } else {
            val IsScreenOn = ScreenUtils.isScreenOn()
            val currentActivity: Activity? = ActivityManager.getCurrentActivity()
            if (currentActivity == null || !IsScreenOn) {
                AdLogUtils.d(TAG, "isScreenOn:$IsScreenOn")
                // With no activity or the screen off, status 3 is reported anyway with load status
                // 3, so needLoadAd returns true and the native ad can be loaded later;
                // currentAdData is set through its setter.
                if(getAdStatus() == -2){
                    setAdLoadStatus(3)
                    setAdStatus(3)
                    currentAdData = currentAdsData
                    AdLogUtils.d(TAG, "AdmobNativeAd 通知展示")
                    notifyHttpFinish()
                }
                return
            }
            // Requests getNativeAdCount() ads (1) for this entry's ath_id, using the current
            // activity.
            AdmobNativeAdsManager.get()!!.preloadNativeAd(currentActivity!!,currentAdsData,splashExtra,getNativeAdCount(),
                object : IAdmobNativeAdsCallback {
                    // A native failure moves on to the next entry instead of ending the attempt.
                    override fun onAdFailedToLoad() {
                        AdLogUtils.d(
                            TAG,
                            "admob nativeAd 加载失败"
                        )
                        // 先不管广告加载有没有完成，直接进入 index ++
                        // 预加载广告
                        preLoadAd()
                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        AdLogUtils.d(
                            TAG,
                            "admob nativeAd 加载完成"
                        )
                        setAdLoadStatus(2)
                        if (getAdStatus() == -2) {
                            AdLogUtils.d(
                                TAG,
                                "admob nativeAd 通知展示"
                            )
                            setAdStatus(3)
                            notifyHttpFinish()
                        }
                    }
                })
        }
    }

    /**
     * 预加载图片广告
     * @param currentAdsData 图片广告
     */
    private fun preloadImageAd(currentAdsData: BluedAdsData) {
        // An entry without an image path is skipped; otherwise the full URL from
        // getCurrentAdPicUrl is downloaded to a file.
        if (!StringUtils.isEmpty(currentAdsData.image)) {
            AdLogUtils.d(TAG, "preLoadAd() | img load")
            val adPicUrl: String = getCurrentAdPicUrl(currentAdsData)
            ImageFileLoader.with(null).fromNetwork(adPicUrl)
                .listener { file: File?, exception: Exception? ->
                    if (file == null || !file.exists()) {
                        // A null or missing file means the download did not succeed, so the next
                        // entry is tried.
                        AdLogUtils.d(TAG, "mg ad up | adPicUrl:$adPicUrl")
                        preLoadAd()
                    } else {
                        AdLogUtils.d(TAG, "mg ad 加载完成 | adPicUrl:$adPicUrl")
                        // Status 0 (image ad) is reported only if no other result has set the
                        // status yet.
                        setAdLoadStatus(2)
                        if (getAdStatus() == -2) {
                            // 已经走 preLoadAd() 加载，则直接使用
                            setAdStatus(0)
                            notifyHttpFinish()
                        }
                    }
                }.load()
        } else {
            AdLogUtils.d(TAG, "preLoadAd() | currentAdEntity.image == null")
            // http响应 但是没有图片地址则直接 进行下一个
            preLoadAd()
        }

    }
    /**
     * Preload the pangle mediation open ad.
     *
     * @param currentAdsData the ads data
     */
    private fun preloadPangleMediationOpenAd(currentAdsData: BluedAdsData) {
        // Invalid ads_id or empty ath_id skips to the next entry.
        if (currentAdsData.ads_id <= 0 || currentAdsData.ath_id == null || currentAdsData.ath_id.isEmpty()) {
            AdLogUtils.d(
                TAG,
                "currentAdEntity.ads_id<= 0 || currentAdEntity.ath_id == null"
            )
            preLoadAd()
            return
        }
        // AdLocalManager decides whether a mediation open ad is already cached; if it is, the else
        // branch reports status 15 without loading.
        if (!AdLocalManager.get().appOpenAdIsReadyForMedicationPangle()) {
            // With the screen off no load is started: status 15 and load status 3 are reported so
            // the load can be done later; unlike the AdMob loaders, no activity is checked here.
            if (!ScreenUtils.isScreenOn()) {
                if (getAdStatus() == -2) {
                    setAdLoadStatus(3)
                    setAdStatus(15)
                    currentAdData = currentAdsData
                    AdLogUtils.d(TAG, "OpenAd 通知展示")
                    notifyHttpFinish()
                }
                return
            }
            // Load status 1 in the mediation manager means a load is already running, so none is
            // started and this attempt's load status stays at 1.
            if(AdPangleMediationAppOpenManager.get().adLoadStatus != 1){
                AdPangleMediationAppOpenManager.get().setSplashData(splashEntityList)
                AdPangleMediationAppOpenManager.get().preloadAppOpenAd(currentAdsData,splashExtra,
                    object : OnPangleAppOpenListener {
                        // Failure ends the attempt with no ad rather than trying the next entry.
                        override fun onAdFailedToLoad() {
                            AdLogUtils.d(
                                TAG,
                                "OpenAd 加载失败"
                            )
                            setAdLoadStatus(
                                2
                            )
                            if (getAdStatus() == -2) {
                                AdLogUtils.d(
                                    TAG,
                                    "OpenAd 所有广告加载失败，通知跳出开屏页"
                                )
                                setAdStatus(-1)
                                notifyHttpFinish()
                            }
                        }

                        override fun onAdLoaded(PAGAppOpenAd: PAGAppOpenAd) {
                            AdLogUtils.d(
                                TAG,
                                "OpenAd 加载完成"
                            )
                            setAdLoadStatus(
                                2
                            )
                            if (getAdStatus() == -2) {
                                AdLogUtils.d(
                                    TAG,
                                    "OpenAd 通知展示"
                                )
                                setAdStatus(15)
                                notifyHttpFinish()
                            }
                        }
                    })
            }
        } else {
            AdLogUtils.d(TAG, "OpenAd 有库存走展示流程")
            setAdLoadStatus(2)
            if (getAdStatus() == -2) {
                AdLogUtils.d(TAG, "OpenAd 通知展示")
                setAdStatus(15)
                notifyHttpFinish()
            }
        }
    }
    /**
     * 判断是否需要展示对应的广告
     *
     * @return 判断结果
     */
    fun needShowAd(): Boolean {
        // Picks the first entry, in list order, whose ad can be shown now, stores it as
        // currentAdData and sets adStatus to its type. Example: [put_type 0 with empty image,
        // put_type 2 with a cached AdMob ad] skips the first and returns true with status 2.
        AdLogUtils.d(TAG, "needShowAd()")
        // 没有广告返回false
        if (splashEntityList.datas == null || splashEntityList.datas!!.isEmpty() || splashExtra == null) {
            return false
        }
        val size: Int =
            if (splashEntityList.datas != null) splashEntityList.datas!!.size else 0
        AdLogUtils.d(TAG, "needShowAd() | size:$size")
        // 每次使用前先把当前状态置为无广告，再判断是否有对应广告
        setAdStatus(-1)

        // Because the status leaves -2 above, loader callbacks still pending from preLoadAd no
        // longer change it or notify.
        var i = 1
        while (i <= size) {
            val splashEntity: BluedAdsData? = splashEntityList.datas!![i - 1]
            if (splashEntity != null) {
                val put_type = splashEntity.put_type
                // A -1 entry marks a no-ad slot: when reached before a ready entry, the entries
                // after it are never considered.
                if (put_type == -1) {
                    return false
                } else if (put_type == 0) {
                    // 新增需要判断 广告数据不为空 广告图片合法
                    if (!TextUtils.isEmpty(splashEntity.image) && splashExtra?.IMGURL != null) {
                        currentAdData = splashEntity
                        setAdStatus(0)
                        return true
                    }
                } else if (put_type == 8) {
                    // Readiness comes from the matching manager: AdLocalManager for both Pangle
                    // kinds, AdmobAppOpenManager for AdMob open, AdmobNativeAdsManager by ath_id
                    // for native.
                    if (AdLocalManager.get().appOpenAdIsReadyForPangle()) {
                        currentAdData = splashEntity
                        setAdStatus(8)
                        return true
                    }
                } else if(put_type == 2){
                    if (AdmobAppOpenManager.get().isAdAvailable()) {
                        currentAdData = splashEntity
                        setAdStatus(2)
                        return true
                    }
                }else if(put_type == 15){
                    if (AdLocalManager.get().appOpenAdIsReadyForMedicationPangle()) {
                        currentAdData = splashEntity
                        setAdStatus(15)
                        return true
                    }
                }else if(put_type == 3){
                    if (isNativeAdAvailable(splashEntity.ath_id)) {
                        currentAdData = splashEntity
                        setAdStatus(3)
                        return true
                    }
                }
            }
            i++
        }
        // No entry is ready, so adStatus stays at the -1 set before the loop.
        return false
    }
    /**
     * Preload the pangle open ad.
     *
     * @param currentAdsData the ads data
     */
    private fun preloadPangleOpenAd(currentAdsData: BluedAdsData) {
        if (currentAdsData.ads_id <= 0 || currentAdsData.ath_id == null || currentAdsData.ath_id.isEmpty()) {
            AdLogUtils.d(
                TAG,
                "currentAdEntity.ads_id<= 0 || currentAdEntity.ath_id == null"
            )
            // Invalid ads_id or empty ath_id skips to the next entry.
            preLoadAd()
            return
        }
        if (!AdLocalManager.get().appOpenAdIsReadyForPangle()) {
            // Screen off: status 8 with load status 3 is reported, as in the mediation loader, so
            // needLoadAd returns true.
            if (!ScreenUtils.isScreenOn()) {
                if (getAdStatus() == -2) {
                    setAdLoadStatus(3)
                    setAdStatus(8)
                    currentAdData = currentAdsData
                    AdLogUtils.d(TAG, "OpenAd 通知展示")
                    notifyHttpFinish()
                }
                return
            }
            // The running-load check reads AdPangleAppOpenManager, while the load itself is
            // started through AdLocalManager.
            if(AdPangleAppOpenManager.get().getAdLoadStatus() != 1){
                AdPangleAppOpenManager.get().setSplashData(splashEntityList)
                AdLocalManager.get().preLoadPangleAppOpenAd(currentAdsData,splashExtra,
                    object : OnPangleAppOpenListener {
                        // Failure ends the attempt with no ad rather than trying the next entry.
                        override fun onAdFailedToLoad() {
                            AdLogUtils.d(
                                TAG,
                                "OpenAd 加载失败"
                            )
                            setAdLoadStatus(
                                2
                            )
                            if (getAdStatus() == -2) {
                                AdLogUtils.d(
                                    TAG,
                                    "OpenAd 所有广告加载失败，通知跳出开屏页"
                                )
                                setAdStatus(-1)
                                notifyHttpFinish()
                            }
                        }

                        override fun onAdLoaded(PAGAppOpenAd: PAGAppOpenAd) {
                            AdLogUtils.d(
                                TAG,
                                "OpenAd 加载完成"
                            )
                            setAdLoadStatus(
                                2
                            )
                            if (getAdStatus() == -2) {
                                AdLogUtils.d(
                                    TAG,
                                    "OpenAd 通知展示"
                                )
                                setAdStatus(8)
                                notifyHttpFinish()
                            }
                        }
                    }
                )
            }

        } else {
            // A cached Pangle open ad ends loading at once; status 8 is reported only while the
            // status is still -2.
            AdLogUtils.d(TAG, "OpenAd 有库存走展示流程")
            setAdLoadStatus(2)
            if (getAdStatus() == -2) {
                AdLogUtils.d(TAG, "OpenAd 通知展示")
                setAdStatus(8)
                notifyHttpFinish()
            }
        }
    }

    /**
     * 当前需要不需要加载广告
     *
     * @return 判断结果
     */
    open fun needLoadAd(): Boolean {
        // True only after a loader found the screen off (or, for native, no activity) and left
        // load status 3.
        return getAdLoadStatus() == 3
    }

    /**
     * 切换到前台时校验广告
     *
     * @param activity 当前activity
     */
    open fun onAppFore(activity: Activity) {
        AdLogUtils.d(TAG, "onAppFore")
        // Reloads at most once per 30 s: a return before 30000 ms does nothing and does not move
        // lastForeTime. Example: last reload at 0 s, a return at 20 s is ignored, a return at 31 s
        // reloads and records 31 s.
        if (System.currentTimeMillis() - lastForeTime >= 30000L) {
            lastForeTime = System.currentTimeMillis()
            // A current entry is reloaded as it is, without advancing the cursor; otherwise the
            // next entry is taken.
            if(currentAdData != null){
                preLoadAd(currentAdData)
            }else{
                preLoadAd()
            }
        }
    }

    /**
     * Replaces any pending timeout; a new one is posted only when needTimeOut is set and the delay
     * is positive, so 0 just cancels.
     */
    fun startTimeOutTimer(millisecond: Long) {
        cancelTimer()
        AdLogUtils.d(TAG, "mNeedTimeOut:$needTimeOut")
        if (needTimeOut && millisecond > 0) {
            AdLogUtils.d(TAG, "超时等待" + millisecond + "毫秒")
            AppInfo.getUIHandler().postDelayed(timeOutRunnable, millisecond)
        }
    }
    /**
     * 加载下一个广告
     *
     * @param data the current ads data
     */
    fun preLoadAd(data: BluedAdsData?=null) {
        // Each call handles one entry; loaders call it again with no argument to move to the next,
        // so entries are tried in order until a loader ends the attempt or getNextAdData returns
        // null.
        AdLogUtils.d(TAG, "preLoadAd()")
        if(data != null){
            // Going through the setter, so on a hot launch the last list entry of the same
            // put_type may replace the given data.
            currentAdData = data
            //紧急加载按此流程走
        }else{
            currentAdData = getNextAdData()
        }
        // Empty or exhausted list: the attempt ends with no ad and the splash screen is notified.
        if (currentAdData == null) {
            setAdLoadStatus(2)
            setAdStatus(-1)
            AdLogUtils.d(TAG, "no Ads  to need preload")
            notifyHttpFinish()
            return
        }
        // Marks loading before dispatch; each loader later sets 2 or 3.
        setAdLoadStatus(1)
        // 有服务器给定的预加载广告时，使用该广告的UNI_ID,否则使用记录记录广告的UNI_ID，判断时只接受 对应UNI_ID的回调
        val uni_id: String? = splashExtra?.UNI_ID
        // put_type picks the loader and matches the adStatus it reports: 0 image, 2 AdMob open, 3
        // AdMob native, 8 Pangle open, 15 Pangle mediation open; -1 ends with no ad.
        when (currentAdData!!.put_type) {
            0 -> {
                preloadImageAd(currentAdData!!)
            }
            -1 -> {
                setAdLoadStatus(2)
                setAdStatus(-1)
                AdLogUtils.d(TAG, "put_type= no Ad")
                notifyHttpFinish()
            }
            3 ->{
                preloadAdmobNativeAd(currentAdData!!,uni_id)
            }
            2 ->{
                preloadAdmobOpenAd(currentAdData!!)
            }
            8 ->{
                preloadPangleOpenAd(currentAdData!!)
            }
            15 ->{
                preloadPangleMediationOpenAd(currentAdData!!)
            }
        }
    }


    /**
     * 启动超时计时器  这里需要 启动开关
     */
    fun startDefaultTimer() {
        // Default timeout for a splash request: the constant is multiplied by 1000 to get
        // milliseconds, and nothing is posted unless needTimeOut is set.
        cancelTimer()
        AdLogUtils.d(TAG, "mNeedTimeOut:$needTimeOut")
        if (needTimeOut) {
            AdLogUtils.d(TAG, "超时等待" + AdConstant.WAIT_FINISH_DEFAUL_TSEC * 1000 + "毫秒")
            AppInfo.getUIHandler().postDelayed(
                timeOutRunnable, (AdConstant.WAIT_FINISH_DEFAUL_TSEC * 1000.toLong())
            )
        }
    }

    /**
     * 刷新唤起定时器 加载广告时调用
     *
     * @param needTimeOut 是否需要超时处理
     * @param millisecond 超时时间(毫秒)
     */
    fun refreshTimer(needTimeOut: Boolean, millisecond: Long) {
        // Stores the flag first, since startTimeOutTimer reads it.
        this.needTimeOut = needTimeOut
        startTimeOutTimer(millisecond)
    }

    /**
     * 更新当前缓存玩的广告加载状态
     *
     * @param loadStatus 加载状态
     */
    @Synchronized
    fun setAdLoadStatus(loadStatus: Int) {
        // The label is only for the log; a value outside 1, 2 and 3 is stored too, with an empty
        // label.
        var statusStr = ""
        when (loadStatus) {
            3 -> {
                statusStr = "需要加载"
            }
            1 -> {
                statusStr = "加载中"
            }
            2 -> {
                statusStr = "加载完成"
            }
        }
        AdLogUtils.d(TAG, "loadStatus:$statusStr")
        adLoadStatus.set(loadStatus)
    }

    /**
     * 当前是否有可用广告
     *
     * @param adStatus 广告状态
     */
    @Synchronized
    fun setAdStatus(adStatus: Int) {
        // -2 is the starting value, meaning no data has come back yet; labels 1, 9 and 12 exist
        // only for logging, since no loader here sets them.
        var statusStr = ""
        when (adStatus) {
            -2 -> {
                statusStr = "还没请求回来数据"
            }
            1 -> {
                statusStr = "adtimingAd"
            }
            12 -> {
                statusStr = "maxOpenAd"
            }
            0 -> {
                statusStr = "Img广告"
            }
            -1 -> {
                statusStr = "没广告"
            }
            8 -> {
                statusStr = "PangleOpenAd"
            }
            15 -> {
                statusStr = "PangleMediationOpenAd"
            }
            3 -> {
                statusStr = "admobNativeAd"
            }
            2 -> {
                statusStr = "admobOpenAd"
            }
            9 -> {
                statusStr = "maxNativeAd"
            }
        }
        AdLogUtils.d(TAG, "adStatus:$statusStr")
        this.adStatus.set(adStatus)
    }

    @Synchronized
    fun setCurrentAdIndex(index: Int) {
        currentAdIndex.set(index)
    }

    /**
     * Read by notifyHttpFinish; overwritten again by each updateAdData call.
     */
    fun setNeedNotifyFinish(needNotifyFinish: Boolean) {
        this.needNotifyFinish = needNotifyFinish
    }

    /**
     * Read by the timers and the timeout callback; also overwritten by updateAdData and
     * refreshTimer.
     */
    fun setNeedTimeOut(needTimeOut: Boolean) {
        this.needTimeOut = needTimeOut
    }



    /**
     * 请求开屏广告数据
     */
    @JvmOverloads
     fun updateAdData(notifyFinish : Boolean = false,needTimeOut : Boolean = false) {
        //保存状态
        needNotifyFinish = notifyFinish
        // Both flags are saved before the repeat and login checks, so they change even when no
        // request is sent.
        this.needTimeOut = needTimeOut
        //保存热启动状态
        holdLaunch = RouterUtils.getIAdsServiceLoader().isHoldLaunch
        //非快速重复调用且已经登录
        if(!ClickUtils.isFastDoubleClick(-1,2000)){
            // When the user is not logged in nothing is requested and no timer starts, so no
            // notification comes from this call.
            if(RouterUtils.getIAdsServiceLoader().isLogin) {
                // The request's first argument is 1 when the caller wants a finish notification,
                // else 0.
                AdHttpUtils.getSplashData(if (notifyFinish) 1 else 0 ,splashHttpResponse)
                AdLogUtils.d(TAG, "updateAdData | notifyFinish:$needNotifyFinish" + " | needTimeOut:${this.needTimeOut}")
                // 启动超时计时
                startDefaultTimer()
            }
        }
    }
    companion object {

        /**
         * Log tag: a fixed prefix plus this class's simple name.
         */
        val TAG: String = "blued_ad_" + AdSplashDataManager::class.simpleName

        /**
         * 需要确定是冷启动
         */
        @JvmStatic
        var sColdStart: Boolean = true

        /**
         * 单例
         */

        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdSplashDataManager() }


        /**
         * Gets instance.
         *
         * @return the instance
         */
        fun getInstance(): AdSplashDataManager {
            // Created once on first use; the SYNCHRONIZED mode makes concurrent first calls share
            // one instance.
            return lazyInstance.value
        }


        @JvmStatic
        fun get(): AdSplashDataManager {
            return getInstance()
        }

        /**
         * 请求超时回调接口  直接走退出流程
         *
         * @param manager
         */
        private fun onHttpTimeOut(manager: AdSplashDataManager) {
            // Runs on the UI handler when the posted delay elapses; needTimeOut is read again
            // here, so clearing it after posting suppresses the notification.
            AdLogUtils.d(
                TAG,
                "http time out | mNeedTimeOut:" + manager.needTimeOut
            )
            // 需要超时退出界面则 通过通知关闭开屏界面
            if (manager.needTimeOut) {
                ADDownloadObserver.getInstance().notifyHTTPTimeOut()
            }
        }
    }
}
