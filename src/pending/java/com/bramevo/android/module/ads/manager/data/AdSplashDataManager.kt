/*
 * Keeps the splash-ad list and its extra entity, decides whether a splash ad can be shown now, and
 * loads the listed ads from image files, AdMob app-open, AdMob native and MoPub native sources.
 * updateAdData sets the notify and timeout flags and sends the request. splashHttpResponse then
 * stores the returned list, saves it as JSON in preferences, and starts either preLoadAllAd, which
 * starts every entry at once, or preLoadAd, which walks the entries one at a time. Load callbacks
 * write adLoadStatus and adStatus and then call notifyAdHttpFinish2, which cancels the pending
 * timeout and, when enabled, tells ADDownloadObserver that a result is ready. needShowAd reads the
 * same cached list, restoring it from preferences when memory is empty, and picks an entry without
 * loading anything.
 */
package com.bramevo.android.module.ads.manager.data

import android.app.Activity
import android.text.TextUtils
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageFileLoader
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ads.AdConstant
import com.bramevo.android.module.ads.manager.AdLocalManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.modle.SplashEntityList
import com.bramevo.android.module.ads.observer.ADDownloadObserver
import com.bramevo.android.module.ads.platform.admob.constant.IAdmobAppOpenCallback
import com.bramevo.android.module.ads.platform.admob.constant.IAdmobNativeAdsCallback
import com.bramevo.android.module.ads.platform.mopub.constant.IMopubNativeAdsCallback
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.AdPreferencesUtils
import com.bramevo.android.module.ads.util.RouterUtils
import com.bramevo.android.module.ads.util.ScreenUtils
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeErrorCode
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so the companion's instance is the only way to get an object, and
 * every caller reads and writes the same fields below.
 */
open class AdSplashDataManager private constructor() {
    /**
     * Starts as an empty list and is never assigned null. onUIUpdate swaps in the response's
     * datas, and needShowAd may replace the whole object with one parsed from preferences.
     */
    private var splashResult = SplashEntityList()
    /**
     * Supplies the IMGURL prefix for image entries, the UNI_ID request id sent with events, and
     * the RECALL interval. Change it only through setSplashExtra so that currentRequestId stays in
     * step.
     */
    private var splashExtra: BluedAdExtraEntity? = null
    /**
     * Copied from currentRequestId at the top of onUIUpdate, before the new extra replaces it, so
     * it holds the id of the previous extra.
     */
    private var preRequestId: String? = null
    /**
     * Always the UNI_ID of splashExtra, or null when there is no extra. setSplashExtra is its only
     * writer.
     */
    private var currentRequestId: String? = null
    /**
     * The entry picked for showing. needShowAd and preLoadAd set it while choosing, and
     * preLoadAllAd sets it only for a winning load or a deferred result. notifyAdHttpFinish2 saves
     * its ads_id as the last shown id.
     */
    private var currentAdData: BluedAdsData? = null

    // 是否⽀持超时判断并继续开屏
    private var mNeedTimeOut = false

    // 是否需要通知开屏
    private var needNotifyFinish = false

    /**
     * Cursor into splashResult.datas for getNextAd2. onUIUpdate resets it to 0, and preLoadAllAd
     * leaves it at the last entry it visited, for example 2 after a full pass over 3 entries.
     */
    private val currentAdIndex = AtomicInteger(0)
    /**
     * Starts at -2, "no data yet". The load callbacks apply a result only while it is still -2.
     */
    private val adStatus = AtomicInteger(-2)
    /**
     * The values are described at setAdLoadStatus: 0 default, 1 loading, 2 done, 3 needs loading.
     */
    private val adLoadStatus = AtomicInteger(0)
    /**
     * Captured in updateAdData when the request is sent and read later in onUIUpdate, so the
     * choice of load path follows the state at request time, not at response time.
     */
    private var mHomePageShowed = false

    /**
     * Checks mNeedTimeOut when it fires, not when it is posted, so turning the flag off later also
     * silences a timer that is already pending.
     */
    private val timeOutRunnable: Runnable = object : Runnable {
        override fun run() {
            AdLogUtils.d(TAG, "http time out | mNeedTimeOut:$mNeedTimeOut")
            if (mNeedTimeOut) ADDownloadObserver.getInstance().notifyHTTPTimeOut()
        }
    }

    @Synchronized
    fun getCurrentAdIndex(): Int {
        return currentAdIndex.get()
    }

    /**
     * Returns the entry at currentAdIndex and moves the index forward by one. It returns null on
     * an empty list or once the index passes the last entry. With 3 entries, calls return items 0,
     * 1 and 2, then null.
     */
    fun getNextAd2(): BluedAdsData? {
        splashResult?.apply {
            datas?.apply {
                if (size > 0) {
                    // Guards an index already past the end, for example 3 on a list of 3, which is
                    // reached once every entry has been handed out.
                    if (getCurrentAdIndex() > size - 1) return null
                    val size = size
                    AdLogUtils.d(TAG, "getNextAd() size:$size")
                    val index = getCurrentAdIndex()
                    AdLogUtils.d(TAG, "getNextAd() currentAdIndex:$index")
                    if (index < size) {
                        // The index moves before the entry is returned. When a load fails and
                        // preLoadAd calls back here, the next entry is taken instead of the same
                        // one again.
                        setCurrentAdIndex(index + 1)
                        return this[index]
                    }
                }
            }
        }
        return null
    }

    /**
     * AdLocalManager holds readiness per ath_id. A ready ad lets needShowAd choose the entry, and
     * it lets both load paths skip the request.
     */
    fun isAdmobNativeAdReady(athId: String?): Boolean {
        return AdLocalManager.getInstance().admobNativeAdIsReady(athId)
    }

    /**
     * Drops a pending timeOutRunnable from the UI handler. When none is queued, this has no
     * effect.
     */
    fun cancelTimer() {
        AdLogUtils.d(TAG, "cancelTimer()")
        AppInfo.getUIHandler().removeCallbacks(timeOutRunnable)
    }

    /**
     * Clears both memory and the preferences copy, so needShowAd has nothing to restore. adStatus
     * -1 means "no ad".
     */
    fun clearCatchData() {
        splashResult?.datas?.clear()
        setSplashExtra(null)
        setAdLoadStatus(0)
        setAdStatus(-1)
        AdPreferencesUtils.setSplashAdData("")
        AdPreferencesUtils.setSplashAdDataExtra("")
    }

    /**
     * Takes no id, so any cached app-open ad counts as ready for every put_type 2 entry.
     */
    fun isAdmobAppOpenAdReady(): Boolean {
        return AdLocalManager.getInstance().appOpenAdIsReadyForAdmob()
    }

    /**
     * Same per-ath_id readiness check as the AdMob native one, for MoPub native entries.
     */
    fun isMopubNativeAdReady(athId: String?): Boolean {
        return AdLocalManager.getInstance().mopubNativeAdIsReady(athId)
    }

    /**
     * Always cancels the pending timeout. The finish notification and the stored last-shown id
     * happen only when needNotifyFinish is set.
     */
    fun notifyAdHttpFinish2() {
        cancelTimer()
        if (needNotifyFinish) {
            // 记录展示内容 id
            if (currentAdData != null) AdPreferencesUtils.setLAST_SPLASH_ID(currentAdData?.ads_id.toString())
            AdLogUtils.d(TAG, "notifyAdHttpFinish()")
            // Callers learn of a ready ad, or of no ad, through this notification. The load
            // methods call it only after adStatus has been set.
            ADDownloadObserver.getInstance().notifyHTTPFinish()
        }
    }

    @Synchronized
    fun getAdLoadStatus(): Int {
        return adLoadStatus.get()
    }

    @Synchronized
    fun getAdStatus(): Int {
        return adStatus.get()
    }

    fun getCurrentAdData(): BluedAdsData? {
        return currentAdData
    }

    /**
     * Joins the extra's IMGURL prefix and the entry's image path as plain text, with no separator
     * added. preLoadAd uses the result as the download URL.
     */
    fun getCurrentAdPicUrl(adData: BluedAdsData?): String {
        return getSplashExtra()?.IMGURL + adData?.image
    }

    /**
     * Same join for currentAdData, so the result changes whenever another entry is chosen.
     */
    fun getCurrentAdPicUrl(): String {
        return getSplashExtra()?.IMGURL + getCurrentAdData()?.image
    }

    fun getCurrentRequestId(): String? {
        return currentRequestId
    }

    fun getPreRequestId(): String? {
        return preRequestId
    }

    fun getSplashExtra(): BluedAdExtraEntity? {
        return splashExtra
    }

    fun getSplashResult(): SplashEntityList {
        return splashResult
    }

    /**
     * cancelTimer runs first, so at most one timeout is pending. A value of zero or less, or a
     * false mNeedTimeOut, leaves no timer at all.
     */
    fun startTimeOut(millisecond: Long) {
        cancelTimer()
        AdLogUtils.d(TAG, "mNeedTimeOut:$mNeedTimeOut")
        if (mNeedTimeOut && millisecond > 0) {
            AdLogUtils.d(TAG, "超时等待" + millisecond + "毫秒")
            AppInfo.getUIHandler().postDelayed(timeOutRunnable, millisecond)
        }
    }

    /**
     * A null list empties the current list in place instead of replacing the object, so
     * splashResult itself is never set to null here.
     */
    fun setSplashResult(splashResult: SplashEntityList?) {
        if (splashResult == null) {
            this.splashResult?.datas?.clear()
        } else this.splashResult = splashResult
    }

    /**
     * Like startTimeOut, but it always uses the default wait, so there is no zero check; the timer
     * is posted whenever mNeedTimeOut is set.
     */
    fun startDefaultTimeOut() {
        cancelTimer()
        AdLogUtils.d(TAG, "mNeedTimeOut:$mNeedTimeOut")
        if (mNeedTimeOut) {
            AdLogUtils.d(
                TAG, "超时等待" +
                        AdConstant.WAIT_FINISH_DEFAUL_TSEC * 1000 + "毫秒"
            )
            // The constant is in seconds, so for example 3 becomes 3000 ms.
            AppInfo.getUIHandler()
                .postDelayed(timeOutRunnable, (AdConstant.WAIT_FINISH_DEFAUL_TSEC * 1000).toLong())
        }
    }

    /**
     * Load status 3 is set only when an ad was chosen but could not be requested yet.
     */
    open fun needLoadAd(): Boolean {
        return getAdLoadStatus() == 3
    }

    /**
     * Decides from the cached list whether a splash ad can be shown now. When memory holds no
     * entries or no extra, both are first restored from the JSON saved in preferences. Entries are
     * tried in order, and the first usable one becomes currentAdData and sets adStatus. put_type
     * -1 ends the search at once with false, even if later entries exist. An image entry counts as
     * usable without checking that the file is cached.
     */
    fun needShowAd(): Boolean {
        AdLogUtils.d(TAG, "needShowAd()")
        // Restores when either part is missing. A non-empty saved list replaces the one in memory
        // even if memory held entries and only the extra was absent. An empty saved string leaves
        // memory as it was.
        if ((splashResult.datas?.size ?: 0) <= 0 || splashExtra == null) {
            val splashAdData = AdPreferencesUtils.getSplashAdData()
            val splashAdDataExtra = AdPreferencesUtils.getSplashAdDataExtra()
            if (!TextUtils.isEmpty(splashAdData)) {
                AdLogUtils.d(TAG, "needShowAd() splashAdData:$splashAdData")
                setSplashResult(
                    AppInfo.getGson().fromJson(
                        splashAdData,
                        SplashEntityList::class.java
                    )
                )
            } else AdLogUtils.d(TAG, "needShowAd() splashAdData:null")
            if (!TextUtils.isEmpty(splashAdDataExtra)) {
                AdLogUtils.d(TAG, "needShowAd() splashAdDataExtra:$splashAdDataExtra")
                setSplashExtra(
                    AppInfo.getGson().fromJson(
                        splashAdDataExtra,
                        BluedAdExtraEntity::class.java
                    )
                )
            } else AdLogUtils.d(TAG, "needShowAd() splashAdDataExtra:null")
        }
        val tempSize = splashResult.datas?.size ?: 0
        AdLogUtils.d(TAG, "needShowAd() | size:$tempSize")
        // Reset to -1 first, so a false result always leaves adStatus at "no ad".
        setAdStatus(-1)
        // Example: the first entry is put_type 3 with no ready ad, and the second is put_type 0
        // with an image while IMGURL is set. The first sets nothing, the second becomes
        // currentAdData with adStatus 0, and the method returns true.
        for (i in 1..tempSize) {
            val tempAdData = splashResult.datas.get(i - 1)
            // Null entries, and put_type values other than -1, 0, 2, 3 and 4, are passed over, and
            // the loop moves on.
            if (tempAdData != null) {
                var tempFlower = false
                val tempPutType = tempAdData.put_type
                if (tempPutType == -1) return false else if (tempPutType == 0) {
                    // Both the image path and the IMGURL prefix are required, since the URL is
                    // built from the two.
                    if (!TextUtils.isEmpty(tempAdData.image) && getSplashExtra()?.IMGURL != null) {
                        setCurrentAdData(tempAdData)
                        setAdStatus(0)
                        tempFlower = true
                    }
                } else if (tempPutType == 2) {
                    if (isAdmobAppOpenAdReady()) {
                        setCurrentAdData(tempAdData)
                        setAdStatus(2)
                        tempFlower = true
                    }
                } else if (tempPutType == 3) {
                    // Native readiness is checked against this entry's own ath_id, so two put_type
                    // 3 entries can give different results.
                    if (isAdmobNativeAdReady(tempAdData.ath_id)) {
                        setCurrentAdData(tempAdData)
                        setAdStatus(3)
                        tempFlower = true
                    }
                } else if (tempPutType == 4) {
                    if (isMopubNativeAdReady(tempAdData.ath_id)) {
                        setCurrentAdData(tempAdData)
                        setAdStatus(4)
                        tempFlower = true
                    }
                }
                if (tempFlower) return true
            }
            if (i == tempSize) break
        }
        return false
    }

    /**
     * Reloads only when adLoadStatus is 3, which the screen-off or no-activity branch of
     * preLoadAllAd sets for an ad it could not request. It does not check adStatus.
     */
    open fun onAppFore(activity: Activity) {
        AdLogUtils.d(TAG, "onAppFore")
        if (needLoadAd()) preLoadAllAd()
    }

    /**
     * 依次取下一个广告加载，加载失败或无法加载时继续尝试后面的广告
     */
    fun preLoadAd() {
        AdLogUtils.d(TAG, "preLoadAd()")
        // getNextAd2 hands out entries in list order. Each retry below comes back here for the
        // next one.
        val targetCurrentAdAdData = getNextAd2()
        // currentAdData is replaced before the null check, so after the list is used up it is
        // null.
        setCurrentAdData(targetCurrentAdAdData)
        if (getCurrentAdData() == null) {
            setAdLoadStatus(2)
            setAdStatus(-1)
            AdLogUtils.d(TAG, "preLoadAd() | no Ad !!!")
            notifyAdHttpFinish2()
            return
        }
        // From here the entry goes to one of the branches below, and each failure or skip calls
        // preLoadAd again. With 3 entries that all fail, getNextAd2 is called 4 times, and the
        // fourth call's null ends the walk with adStatus -1.
        setAdLoadStatus(1)
        // The extra's request id is attached to the request events sent below.
        val uniId: String? = splashExtra?.UNI_ID
        when (targetCurrentAdAdData?.put_type) {
            -1 -> {
                setAdLoadStatus(2)
                setAdStatus(-1)
                AdLogUtils.d(TAG, "preLoadAd() | no Ad !!!")
                notifyAdHttpFinish2()
            }
            // An empty image path skips to the next entry without any download.
            0 -> if (!StringUtils.isEmpty(targetCurrentAdAdData?.image)) {
                AdLogUtils.d(TAG, "preLoadAd() | img load")
                val adPicUrl = getCurrentAdPicUrl(getCurrentAdData())
                ImageFileLoader.with(null).fromNetwork(adPicUrl).listener(object :
                    ImageFileLoader.OnLoadFileListener {
                    override fun onUIFinish(file: File?, e: Exception?) {
                        // A finished load counts as a success only when a file is returned and
                        // that file exists on disk.
                        if (file != null && file.exists()) {
                            AdLogUtils.d(TAG, "mg ad 加载完成 | adPicUrl:$adPicUrl")
                            setAdLoadStatus(2)
                            // A result is applied only while adStatus is -2. Once any status has
                            // been set, a late load changes only adLoadStatus.
                            if (getAdStatus() == -2) {
                                setAdStatus(0)
                                notifyAdHttpFinish2()
                            }
                        } else {
                            AdLogUtils.d(TAG, "mg ad 加载失败 | adPicUrl:$adPicUrl")
                            // A failed download moves on to the next entry through the recursive
                            // call.
                            preLoadAd()
                        }
                    }
                }).load()
            } else {
                AdLogUtils.d(TAG, "preLoadAd() | currentAdEntity.image == null")
                preLoadAd()
            }
            // Requires a positive ads_id and a non-empty ath_id before any platform request.
            // Otherwise the entry is skipped.
            2 -> if (targetCurrentAdAdData!!.ads_id > 0 && !TextUtils.isEmpty(
                    targetCurrentAdAdData.ath_id
                )
            ) {
                // If a cached app-open ad is already available, no request is sent and the flow
                // goes straight to showing it.
                if (!isAdmobAppOpenAdReady()) {
                    // Screen state is read once, so the check and the log show the same value.
                    val screenOn = ScreenUtils.isScreenOn()
                    // Without a current activity, or with the screen off, this path skips the
                    // entry and tries the next one. preLoadAllAd instead stops its pass and, when
                    // no result is set yet, marks load status 3.
                    if (RouterUtils.getIAdsServiceLoader().currentActivity != null && screenOn) {
                        // 请求广告位。
                        ProtoAdUtils.pushRequestStatusEvent(
                            targetCurrentAdAdData.ath_id,
                            "" + targetCurrentAdAdData.ads_id, 2, uniId
                        )
                        // The request gets the current activity's application. The callback below
                        // is the only way this path learns the result.
                        AdLocalManager.getInstance().preLoadAdmobAppOpenAd(
                            RouterUtils.getIAdsServiceLoader().currentActivity?.application,
                            getCurrentAdData(), getSplashExtra(), object : IAdmobAppOpenCallback {
                                override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                                    AdLogUtils.d(TAG, "OpenAd 加载失败")
                                    // A failure falls through to the next entry, keeping the
                                    // one-at-a-time order.
                                    preLoadAd()
                                }

                                override fun onAdLoaded(appOpenAd: AppOpenAd?) {
                                    AdLogUtils.d(TAG, "OpenAd 加载完成")
                                    // The load status becomes 2 even when adStatus is already set,
                                    // so a late success still marks loading as done.
                                    setAdLoadStatus(2)
                                    if (getAdStatus() == -2) {
                                        setAdStatus(2)
                                        AdLogUtils.d(TAG, "OpenAd 通知展示")
                                        notifyAdHttpFinish2()
                                    }
                                }
                            })
                    } else {
                        AdLogUtils.d(
                            TAG, "activity:" + RouterUtils.getIAdsServiceLoader()
                                .currentActivity + " | isScreenOn:" + screenOn
                        )
                        preLoadAd()
                    }
                } else {
                    // A cached app-open ad is reported at once, and no request event is sent.
                    AdLogUtils.d(TAG, "OpenAd 有库存走展示流程")
                    setAdLoadStatus(2)
                    if (getAdStatus() == -2) {
                        setAdStatus(2)
                        AdLogUtils.d(TAG, "OpenAd 通知展示")
                        notifyAdHttpFinish2()
                    }
                }
            } else {
                // Reached when ads_id is 0 or less, or when ath_id is empty.
                AdLogUtils.d(TAG, "currentAdEntity.ads_id<= 0 || currentAdEntity.ath_id == null")
                preLoadAd()
            }
            // Follows the same request, ready-check and skip rules as put_type 2. Here readiness
            // is looked up per ath_id, and the activity itself is passed to the loader.
            3 -> if ((targetCurrentAdAdData?.ads_id ?: 0L) > 0 && !TextUtils.isEmpty(
                        targetCurrentAdAdData?.ath_id
                    )
            ) {
                if (!isAdmobNativeAdReady(targetCurrentAdAdData!!.ath_id)) {
                    val screenOn = ScreenUtils.isScreenOn()
                    if (RouterUtils.getIAdsServiceLoader().currentActivity != null && screenOn) {
                        // 请求广告位。
                        ProtoAdUtils.pushRequestStatusEvent(
                            targetCurrentAdAdData.ath_id,
                            "" + targetCurrentAdAdData.ads_id, 2, uniId
                        )
                        // getCurrentAdData is the entry taken above, because setCurrentAdData ran
                        // at the start of this call.
                        AdLocalManager.getInstance().preloadAdmobNativeAd(
                            RouterUtils.getIAdsServiceLoader().currentActivity,
                            getCurrentAdData(),
                            getSplashExtra(),
                            object : IAdmobNativeAdsCallback {
                                override fun onAdFailedToLoad(adError: LoadAdError?) {
                                    AdLogUtils.d(TAG, "admob nativeAd 加载失败")
                                    // A failed native load also moves on to the next entry.
                                    preLoadAd()
                                }

                                override fun onNativeAdLoaded(ad: com.google.android.gms.ads.nativead.NativeAd?) {
                                    AdLogUtils.d(TAG, "admob nativeAd 加载完成")
                                    setAdLoadStatus(2)
                                    // Only a first result sets adStatus 3. If a status is already
                                    // set, just the load status changes.
                                    if (getAdStatus() == -2) {
                                        AdLogUtils.d(TAG, "admob nativeAd 通知展示")
                                        setAdStatus(3)
                                        notifyAdHttpFinish2()
                                    }
                                }
                            }
                        )
                    } else {
                        AdLogUtils.d(
                            TAG, "activity:" + RouterUtils.getIAdsServiceLoader()
                                .currentActivity + " | isScreenOn:" + screenOn
                        )
                        preLoadAd()
                    }
                } else {
                    AdLogUtils.d(TAG, "admob nativeAd 有库存走展示流程")
                    setAdLoadStatus(2)
                    if (getAdStatus() == -2) {
                        setAdStatus(3)
                        AdLogUtils.d(TAG, "admob nativeAd 通知展示")
                        notifyAdHttpFinish2()
                    }
                }
            } else {
                AdLogUtils.d(
                    TAG,
                    "admob currentAdEntity.ads_id<= 0 || currentAdEntity.ath_id == null"
                )
                preLoadAd()
            }
            // Unlike put_types 2 and 3, no pushRequestStatusEvent is sent before the MoPub
            // request.
            4 -> if ((targetCurrentAdAdData?.ads_id ?: 0L) > 0 && !TextUtils.isEmpty(
                    targetCurrentAdAdData?.ath_id
                )
            ) {
                if (!isMopubNativeAdReady(targetCurrentAdAdData!!.ath_id)) {
                    val screenOn = ScreenUtils.isScreenOn()
                    if (RouterUtils.getIAdsServiceLoader().currentActivity != null && screenOn) {
                        // The current activity is passed, and the callback decides whether to
                        // retry or to report.
                        AdLocalManager.getInstance().preloadMopubNativeAd(
                            RouterUtils.getIAdsServiceLoader().currentActivity,
                            getCurrentAdData(),
                            getSplashExtra(),
                            object : IMopubNativeAdsCallback {
                                override fun onAdFailedToLoad(nativeErrorCode: NativeErrorCode?) {
                                    AdLogUtils.d(TAG, "mopub nativeAd 加载失败")
                                    // A failure moves on to the next entry.
                                    preLoadAd()
                                }

                                override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                                    AdLogUtils.d(TAG, "mopub nativeAd 加载完成")
                                    setAdLoadStatus(2)
                                    // adStatus 4 marks a MoPub native ad.
                                    if (getAdStatus() == -2) {
                                        AdLogUtils.d(TAG, "mopub nativeAd 通知展示")
                                        setAdStatus(4)
                                        notifyAdHttpFinish2()
                                    }
                                }
                            }
                        )
                    } else {
                        AdLogUtils.d(
                            TAG, "activity:" + RouterUtils.getIAdsServiceLoader()
                                .currentActivity + " | isScreenOn:" + screenOn
                        )
                        preLoadAd()
                    }
                } else {
                    // A MoPub native ad already held for this ath_id is reported without a new
                    // request.
                    AdLogUtils.d(TAG, "mopub nativeAd 有库存走展示流程")
                    setAdLoadStatus(2)
                    if (getAdStatus() == -2) {
                        setAdStatus(4)
                        AdLogUtils.d(TAG, "mopub nativeAd 通知展示")
                        notifyAdHttpFinish2()
                    }
                }
            } else {
                AdLogUtils.d(
                    TAG,
                    "mopub currentAdEntity.ads_id<= 0 || currentAdEntity.ath_id == null"
                )
                preLoadAd()
            }
        }
    }

    /**
     * 预加载所有广告，先加载完成的先展示
     */
    fun preLoadAllAd() {
        val size: Int = splashResult?.datas?.size ?: 0
        AdLogUtils.d(TAG, "preLoadAllAd() | size:$size")
        // An empty list ends at once with no ad, because there are no callbacks left to report a
        // result.
        if (size == 0) {
            setAdLoadStatus(2)
            setAdStatus(-1)
            notifyAdHttpFinish2()
            return
        }
        // Set once for the whole pass. Any callback or branch below may later change it to 2 or 3.
        setAdLoadStatus(1)

        // Read once before the loop, so every request event of this pass carries the same id.
        val uniId: String? = splashExtra?.UNI_ID
        // Counts failures seen while adStatus is still -2. It is shared by all callbacks of this
        // pass. With size 3 it goes 1, 2, 3 on the first three failures. The -1 "no ad" result
        // is set when the failure that brings the counter to size arrives.
        var reloadTimes = 0
        // Requests are started for each entry in list order without waiting, and results arrive
        // later through the callbacks.
        for (i in 1..size) {
            // currentAdIndex is moved to each entry while starting the requests. Callbacks capture
            // tempAdData rather than reading the index, because they finish after the loop has
            // moved on.
            setCurrentAdIndex(i - 1)
            AdLogUtils.d(TAG, "加载广告 currentAdIndex:" + getCurrentAdIndex())
            if (getCurrentAdIndex() < splashResult.datas.size) {
                // tempAdData is local to each iteration, so each callback keeps its own entry.
                val tempAdData = splashResult?.datas?.get(getCurrentAdIndex())
                // Only put_type 0, 2, 3 and 4 start work here. Any other value, including -1, is
                // passed over without a request.
                if (tempAdData != null) when (tempAdData.put_type) {
                    0 -> if (!StringUtils.isEmpty(tempAdData.image)) {
                        // Builds the URL the same way as getCurrentAdPicUrl, from the extra's
                        // IMGURL prefix and the entry's image path.
                        val adPicUrl = splashExtra?.IMGURL + tempAdData.image
                        ImageFileLoader.with(null).fromNetwork(adPicUrl)
                            .listener(object : ImageFileLoader.OnLoadFileListener {
                                override fun onUIFinish(file: File?, e: Exception?) {
                                    // The load status becomes 2 on any finish, success or failure.
                                    // Only the status guard below decides whether this result is
                                    // shown.
                                    setAdLoadStatus(2)
                                    if (getAdStatus() == -2) {
                                        if (file != null && file.exists()) {
                                            AdLogUtils.d(TAG, "mg ad 加载完成 | adPicUrl:$adPicUrl")
                                            setAdStatus(0)
                                            // currentAdData is set only for the winning entry,
                                            // after the loop has already moved past it.
                                            setCurrentAdData(tempAdData)
                                            notifyAdHttpFinish2()
                                        } else {
                                            AdLogUtils.d(TAG, "mg ad 加载失败 | adPicUrl:$adPicUrl")
                                            // A failed download counts toward reloadTimes. Only
                                            // the failure that brings the counter to size reports
                                            // no ad.
                                            if (++reloadTimes == size) {
                                                setAdStatus(-1)
                                                notifyAdHttpFinish2()
                                            }
                                        }
                                    }
                                }
                            }).load()
                    } else {
                        // An entry with no image counts as a failure right away, during the loop,
                        // without any download.
                        setAdLoadStatus(2)
                        if (getAdStatus() == -2) {
                            AdLogUtils.d(TAG, "mg ad url == null")
                            if (++reloadTimes == size) {
                                setAdStatus(-1)
                                notifyAdHttpFinish2()
                            }
                        }
                    }
                    // An app-open ad that is already cached skips the request and can win
                    // immediately, before later entries are even started.
                    2 -> if (!isAdmobAppOpenAdReady()) {
                        val screenOn = ScreenUtils.isScreenOn()
                        // Same activity and screen check as in preLoadAd, but here failing it ends
                        // the whole pass.
                        if (RouterUtils.getIAdsServiceLoader().currentActivity != null && screenOn) {
                            // 请求广告位。
                            ProtoAdUtils.pushRequestStatusEvent(
                                tempAdData.ath_id, "" + tempAdData.ads_id, 2, uniId
                            )
                            // tempAdData, not currentAdData, is sent, because currentAdData is set
                            // only when a load wins.
                            AdLocalManager.getInstance().preLoadAdmobAppOpenAd(
                                RouterUtils.getIAdsServiceLoader().currentActivity?.application,
                                tempAdData, getSplashExtra(), object : IAdmobAppOpenCallback {
                                    // The three full-screen callbacks only log. This class changes
                                    // no state on show or dismiss.
                                    override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                                        AdLogUtils.d(
                                            TAG,
                                            "OpenAd onAdFailedToShowFullScreenContent()"
                                        )
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        AdLogUtils.d(TAG, "OpenAd onAdShowedFullScreenContent()")
                                    }

                                    override fun onAdDismissedFullScreenContent() {
                                        AdLogUtils.d(TAG, "OpenAd onAdDismissedFullScreenContent()")
                                    }

                                    override fun onAdFailedToLoad(adError: LoadAdError?) {
                                        AdLogUtils.d(TAG, "OpenAd 加载失败")
                                        setAdLoadStatus(2)
                                        if (getAdStatus() == -2) {
                                            // Example with size 2: the first failure makes
                                            // reloadTimes 1 and does nothing more. The second
                                            // makes it 2 and reports no ad, unless another entry
                                            // has already won.
                                            if (++reloadTimes == size) {
                                                AdLogUtils.d(
                                                    TAG,
                                                    "OpenAd 所有广告加载失败，通知跳出开屏页"
                                                )
                                                setAdStatus(-1)
                                                notifyAdHttpFinish2()
                                            }
                                        }
                                    }

                                    // The first success while adStatus is still -2 takes the
                                    // result with status 2 and sets its own entry as
                                    // currentAdData.
                                    override fun onAdLoaded(appOpenAd: AppOpenAd?) {
                                        AdLogUtils.d(TAG, "OpenAd 加载成功")
                                        setAdLoadStatus(2)
                                        if (getAdStatus() == -2) {
                                            setAdStatus(2)
                                            setCurrentAdData(tempAdData)
                                            AdLogUtils.d(TAG, "OpenAd 通知展示")
                                            notifyAdHttpFinish2()
                                        }
                                    }
                                })
                        } else {
                            AdLogUtils.d(
                                TAG, "activity:" + RouterUtils.getIAdsServiceLoader()
                                    .currentActivity + " | isScreenOn:" + screenOn
                            )
                            // 当前无法加载，标记为需要加载并结束遍历
                            if (getAdStatus() == -2) {
                                // Load status 3 lets onAppFore run preLoadAllAd again later.
                                // Meanwhile adStatus 2 and the notification let the splash go on
                                // as if the ad were ready. Example: a single put_type 2 entry with
                                // the screen off ends here with load status 3 and adStatus 2.
                                setAdLoadStatus(3)
                                setAdStatus(2)
                                setCurrentAdData(tempAdData)
                                AdLogUtils.d(TAG, "OpenAd 通知展示")
                                notifyAdHttpFinish2()
                            }
                            // The return runs even when another result has already set adStatus,
                            // so later entries are never started in this pass.
                            return
                        }
                    } else {
                        // No request event is sent for a cached ad.
                        AdLogUtils.d(TAG, "OpenAd 有库存走展示流程")
                        setAdLoadStatus(2)
                        if (getAdStatus() == -2) {
                            setAdStatus(2)
                            setCurrentAdData(tempAdData)
                            AdLogUtils.d(TAG, "OpenAd 通知展示")
                            notifyAdHttpFinish2()
                        }
                    }
                    // Same pattern as put_type 2, with readiness checked against this entry's
                    // ath_id.
                    3 -> if (!isAdmobNativeAdReady(tempAdData.ath_id)) {
                        val screenOn = ScreenUtils.isScreenOn()
                        if (RouterUtils.getIAdsServiceLoader().currentActivity != null && screenOn) {
                            // 请求广告位。
                            ProtoAdUtils.pushRequestStatusEvent(
                                tempAdData.ath_id,
                                "" + tempAdData.ads_id, 2, uniId
                            )
                            AdLocalManager.getInstance().preloadAdmobNativeAd(
                                RouterUtils.getIAdsServiceLoader().currentActivity,
                                tempAdData,
                                getSplashExtra(),
                                object : IAdmobNativeAdsCallback {
                                    // onAdShow only logs here.
                                    override fun onAdShow() {
                                        AdLogUtils.d(TAG, "admob nativeAd 展示了")
                                    }

                                    override fun onAdFailedToLoad(adError: LoadAdError?) {
                                        AdLogUtils.d(TAG, "admob nativeAd 加载失败")
                                        setAdLoadStatus(2)
                                        if (getAdStatus() == -2) {
                                            if (++reloadTimes == size) {
                                                AdLogUtils.d(
                                                    TAG,
                                                    "admob nativeAd 所有广告加载失败，通知跳出开屏页"
                                                )
                                                setAdStatus(-1)
                                                notifyAdHttpFinish2()
                                            }
                                        }
                                    }

                                    override fun onNativeAdLoaded(ad: com.google.android.gms.ads.nativead.NativeAd?) {
                                        AdLogUtils.d(TAG, "admob nativeAd 加载成功")
                                        setAdLoadStatus(2)
                                        if (getAdStatus() == -2) {
                                            // adStatus 3 marks an AdMob native winner and is set
                                            // together with its own entry.
                                            setAdStatus(3)
                                            setCurrentAdData(tempAdData)
                                            AdLogUtils.d(TAG, "admob nativeAd 通知展示")
                                            notifyAdHttpFinish2()
                                        }
                                    }
                                }
                            )
                        } else {
                            AdLogUtils.d(
                                TAG, "activity:" + RouterUtils.getIAdsServiceLoader()
                                    .currentActivity + " | isScreenOn:" + screenOn
                            )
                            // 当前无法加载，标记为需要加载并结束遍历
                            if (getAdStatus() == -2) {
                                // Same deferred result as the app-open case, but with adStatus 3.
                                // onAppFore reloads when the load status is 3.
                                setAdLoadStatus(3)
                                setAdStatus(3)
                                setCurrentAdData(tempAdData)
                                AdLogUtils.d(TAG, "admob nativeAd 通知展示")
                                notifyAdHttpFinish2()
                            }
                            return
                        }
                    } else {
                        AdLogUtils.d(TAG, "admob nativeAd 有库存走展示流程")
                        setAdLoadStatus(2)
                        if (getAdStatus() == -2) {
                            setAdStatus(3)
                            setCurrentAdData(tempAdData)
                            AdLogUtils.d(TAG, "admob nativeAd 通知展示")
                            notifyAdHttpFinish2()
                        }
                    }
                    // MoPub entries follow the same pattern, with no request event sent before
                    // loading.
                    4 -> if (!isMopubNativeAdReady(tempAdData.ath_id)) {
                        val screenOn = ScreenUtils.isScreenOn()
                        if (RouterUtils.getIAdsServiceLoader().currentActivity != null && screenOn) {
                            AdLocalManager.getInstance().preloadMopubNativeAd(
                                RouterUtils.getIAdsServiceLoader().currentActivity,
                                tempAdData,
                                getSplashExtra(),
                                object : IMopubNativeAdsCallback {
                                    override fun onAdShow() {
                                        AdLogUtils.d(TAG, "mopub nativeAd 展示了")
                                    }

                                    override fun onAdFailedToLoad(nativeErrorCode: NativeErrorCode?) {
                                        AdLogUtils.d(TAG, "mopub nativeAd 加载失败")
                                        setAdLoadStatus(2)
                                        if (getAdStatus() == -2) {
                                            if (++reloadTimes == size) {
                                                AdLogUtils.d(
                                                    TAG,
                                                    "mopub nativeAd 所有广告加载失败，通知跳出开屏页"
                                                )
                                                setAdStatus(-1)
                                                notifyAdHttpFinish2()
                                            }
                                        }
                                    }

                                    override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                                        AdLogUtils.d(TAG, "mopub nativeAd 加载成功")
                                        setAdLoadStatus(2)
                                        if (getAdStatus() == -2) {
                                            setAdStatus(4)
                                            setCurrentAdData(tempAdData)
                                            AdLogUtils.d(TAG, "mopub nativeAd 通知展示")
                                            notifyAdHttpFinish2()
                                        }
                                    }
                                }
                            )
                        } else {
                            AdLogUtils.d(
                                TAG, "activity:" + RouterUtils.getIAdsServiceLoader()
                                    .currentActivity + " | isScreenOn:" + screenOn
                            )
                            // 当前无法加载，标记为需要加载并结束遍历
                            if (getAdStatus() == -2) {
                                // Deferred result with adStatus 4 and load status 3, after which
                                // the pass stops.
                                setAdLoadStatus(3)
                                setAdStatus(4)
                                setCurrentAdData(tempAdData)
                                AdLogUtils.d(TAG, "mopub nativeAd 通知展示")
                                notifyAdHttpFinish2()
                            }
                            return
                        }
                    } else {
                        AdLogUtils.d(TAG, "mopub nativeAd 有库存走展示流程")
                        setAdLoadStatus(2)
                        if (getAdStatus() == -2) {
                            setAdStatus(4)
                            setCurrentAdData(tempAdData)
                            AdLogUtils.d(TAG, "mopub nativeAd 通知展示")
                            notifyAdHttpFinish2()
                        }
                    }
                }
            }
            if (i == size) break
        }
    }

    /**
     * Passing false cancels any pending timer and posts none, because startTimeOut checks the new
     * flag.
     */
    fun refreshTimer(needTimeOut: Boolean, millisecond: Long) {
        mNeedTimeOut = needTimeOut
        startTimeOut(millisecond)
    }

    /**
     * 加载状态：0 默认，1 加载中，2 加载完成，3 需要加载
     */
    @Synchronized
    fun setAdLoadStatus(loadStatus: Int) {
        // The text is used only for the log. 0 and unknown values log as empty text.
        val des = if (loadStatus == 1) {
            "加载中"
        } else if (loadStatus == 2) {
            "加载完成"
        } else if (loadStatus == 3) {
            "需要加载"
        } else {
            ""
        }
        AdLogUtils.d(TAG, "setAdLoadStatus | loadStatus:$des")
        adLoadStatus.set(loadStatus)
    }

    /**
     * 展示状态：-2 还没请求回来数据，-1 没广告，0 Img广告，1 adtimingAd，
     * 2 admobOpenAd，3 admobNativeAd，4 mopubNativeAd
     */
    @Synchronized
    fun setAdStatus(adStatus: Int) {
        // Only the log text depends on this mapping. Any value is stored as given.
        var statusDes = ""
        when (adStatus) {
            -2 -> statusDes = "还没请求回来数据"
            -1 -> statusDes = "没广告"
            0 -> statusDes = "Img广告"
            2 -> statusDes = "admobOpenAd"
            3 -> statusDes = "admobNativeAd"
            4 -> statusDes = "mopubNativeAd"
            1 -> statusDes = "adtimingAd"
        }
        AdLogUtils.d(TAG, "setAdStatus | adStatus:$statusDes")
        this.adStatus.set(adStatus)
    }

    /**
     * No check is done. null is accepted, and it is how preLoadAd marks a used-up list.
     */
    fun setCurrentAdData(currentAdEntity: BluedAdsData?) {
        currentAdData = currentAdEntity
        AdLogUtils.d(TAG, "setCurrentAdData | currentAdEntity:" + currentAdEntity.toString())
    }

    @Synchronized
    fun setCurrentAdIndex(index: Int) {
        this.currentAdIndex.set(index)
    }

    /**
     * Gates notifyAdHttpFinish2. While it is false, results still change the statuses, but no
     * finish notification is sent and no last-shown id is saved.
     */
    fun setNeedNotifyFinish(needNotifyFinish: Boolean) {
        this.needNotifyFinish = needNotifyFinish
    }

    /**
     * Does not cancel a pending timer. timeOutRunnable reads this flag when it fires, so setting
     * it to false still keeps the timer silent.
     */
    fun setNeedTimeOut(needTimeOut: Boolean) {
        this.mNeedTimeOut = needTimeOut
    }

    /**
     * The request id follows the extra. Passing null clears both.
     */
    fun setSplashExtra(splashExtra: BluedAdExtraEntity?) {
        this.splashExtra = splashExtra
        currentRequestId = splashExtra?.UNI_ID
    }

    /**
     * Always replaces both flags, because isInInitTask is false.
     */
    fun updateAdData(notifyFinish: Boolean, needTimeOut: Boolean) {
        updateAdData(notifyFinish, needTimeOut, false)
    }

    /**
     * When called from the init task, the flags are taken only if neither was already set, so an
     * earlier caller's settings are not overwritten. Otherwise both flags are replaced.
     */
    fun updateAdData(notifyFinish: Boolean, needTimeOut: Boolean, isInInitTask: Boolean) {
        // Example: an earlier call set notify true and timeout false. A later init-task call with
        // false and true changes nothing, because needNotifyFinish is already set.
        if (isInInitTask) {
            // 初始化任务中只在两个标志都未设置时赋值
            if (!needNotifyFinish && !mNeedTimeOut) {
                needNotifyFinish = notifyFinish
                mNeedTimeOut = needTimeOut
            }
        } else {
            needNotifyFinish = notifyFinish
            mNeedTimeOut = needTimeOut
        }
        // Decides the path after the response: false runs preLoadAllAd, where the first loaded ad
        // wins, and true runs preLoadAd, which tries entries one by one.
        mHomePageShowed = RouterUtils.getIAdsServiceLoader().isHoldLaunch

        // Sends the id of the last shown ad, which notifyAdHttpFinish2 stores.
        val requestId = AdPreferencesUtils.getLAST_SPLASH_ID()
        AdLogUtils.d(
            TAG,
            "updateAdData | notifyFinish:$needNotifyFinish | needTimeOut:$mNeedTimeOut"
        )
        // Calls within 200 ms of the last one skip the request, and the default timeout below is
        // still started.
        if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
            // When the user is not logged in, nothing is requested, but startDefaultTimeOut below
            // still runs.
            if (RouterUtils.getIAdsServiceLoader().isLogin) {
                AdLogUtils.d(TAG, "start http")
                // The result comes back through splashHttpResponse, which fills the list and
                // starts loading.
                AdHttpUtils.getSplashData(AppInfo.getAppContext(), requestId, splashHttpResponse)
                AdLocalManager.getInstance().updatePersonalProfileAdData(null) // 预加载个人页面广告
                AdLocalManager.getInstance().updateMsgListAdData() // 预加载消息列表广告
                // With no current activity, the message-list request is tried once more after 2000
                // ms and dropped if there is still no activity.
                if (RouterUtils.getIAdsServiceLoader().getCurrentActivity() != null) AdLocalManager.getInstance()
                    .requestMsgListNativeAds(
                        RouterUtils.getIAdsServiceLoader().currentActivity, null, null
                    )
                else {
                    AppInfo.getUIHandler().postDelayed({
                        if (RouterUtils.getIAdsServiceLoader().currentActivity != null) AdLocalManager.getInstance()
                            .requestMsgListNativeAds(
                                RouterUtils.getIAdsServiceLoader().currentActivity, null, null
                            )
                    }, 2000)
                }
            }
        }
        // Runs even when no request was sent, so a waiting splash still gets a timeout
        // notification if mNeedTimeOut is set.
        startDefaultTimeOut()
    }

    /**
     * One shared response object, so startTime and adsData carry over between requests. adsData
     * keeps the last non-empty response's first entry.
     */
    private val splashHttpResponse: BluedUIHttpResponse<*> =
        object :
            BluedUIHttpResponse<BluedEntity<BluedAdsData?, BluedAdExtraEntity?>?>(null) {
            // Set in onUIStart and read in onUIFinish to time the request.
            var startTime: Long = 0
            // Read by onUIFinish for the event fields. It is not cleared when a response has no
            // data.
            var adsData: BluedAdsData? = null

            override fun onUIStart() {
                startTime = System.currentTimeMillis()
            }

            override fun onUIFinish(success: Boolean) {
                // Request duration in ms, from onUIStart to onUIFinish.
                val diff = System.currentTimeMillis() - startTime
                val splashExtra = getSplashExtra()
                // Resolves to splashExtra?.UNI_ID, or to null when there is no extra.
                val splashExtraUniId: String? =
                    if (splashExtra?.UNI_ID == null) null else splashExtra.UNI_ID
                // With an entry on hand, the event carries its ids and types; a missing purpose or
                // put_type is sent as -1 and a missing sell_type as 0. Otherwise the short form of
                // the event is sent.
                if (adsData != null) {
                    ProtoAdUtils.pushAdNetRequestEvent(
                        adsData?.ath_id,
                        adsData?.ads_id.toString(),
                        diff,
                        adsData?.purpose ?: -1,
                        adsData?.put_type ?: -1,
                        (adsData?.sell_type ?: 0).toString(),
                        getAdType(),
                        success,
                        splashExtraUniId
                    )
                } else {
                    ProtoAdUtils.pushAdNetRequestEvent(
                        diff,
                        getAdType(),
                        success,
                        splashExtraUniId
                    )
                }
            }

            override fun onUIUpdate(parseData: BluedEntity<BluedAdsData?, BluedAdExtraEntity?>?) {
                // 拿到 response 之后的参数处理
                AdLogUtils.d(TAG, "http finish")
                // 最近成功请求的一个 splash 请求的唯一码
                preRequestId = getCurrentRequestId()
                // A new list always restarts the sequential walk from the first entry.
                setCurrentAdIndex(0)
                // hasData decides between caching the new list and wiping the saved copy.
                if (parseData != null && parseData.hasData()) {
                    // The list is set on the existing splashResult object rather than replacing
                    // the object.
                    splashResult.datas = parseData.data
                    // Only the first entry is reported in onUIFinish's request event.
                    adsData = parseData.data[0]

                    // 缓存开屏数据
                    setSplashExtra(parseData.extra)
                    // Saved so needShowAd can restore the list and extra on a later launch.
                    val jsonResult = AppInfo.getGson().toJson(splashResult)
                    // Saved right after the extra is updated, so the stored list and extra match.
                    val jsonResultExtra = AppInfo.getGson().toJson(getSplashExtra())
                    AdPreferencesUtils.setSplashAdData(jsonResult)
                    AdPreferencesUtils.setSplashAdDataExtra(jsonResultExtra)
                    // Checked after saving, since the extra from the response may be null.
                    if ((splashResult.datas?.size ?: 0) > 0 && getSplashExtra() != null) {
                        AdLogUtils.d(
                            TAG,
                            "http finish | 数据正常"
                        )
                        AdLogUtils.d(
                            TAG,
                            "AdPreferencesUtils.setSPLASH_NEXT_INTERVA() | RECALL:" + (getSplashExtra()?.RECALL ?: 60f)
                        )
                        // RECALL falls back to 60 when the extra carries none.
                        AdPreferencesUtils.setSPLASH_NEXT_INTERVAL(getSplashExtra()?.RECALL ?: 60f)

                        if ((splashResult.datas?.size ?: 0) > 0) {
                            if (!mHomePageShowed) {
                                preLoadAllAd()
                            } else preLoadAd()
                        } else {
                            setAdLoadStatus(2)
                            setAdStatus(-1)
                            notifyAdHttpFinish2()
                        }
                    } else {
                        AdLogUtils.d(
                            TAG,
                            "http finish | splashResult == null || splashResult.datas == null || splashResult.datas.size <= 0 || splashExtra == null"
                        )
                        // An empty list or a missing extra ends with no ad, and the JSON saved
                        // above stays in preferences.
                        setAdLoadStatus(2)
                        setAdStatus(-1)
                        notifyAdHttpFinish2()
                    }
                } else {
                    AdLogUtils.d(TAG, "http finish | parseData = null")
                    // An empty or failed response also wipes the saved preferences copy and sets
                    // adStatus to -1.
                    clearCatchData()
                    // clearCatchData has already set adStatus -1 and load status 0, so this
                    // notification reports no ad.
                    notifyAdHttpFinish2()
                }
            }
        }

    /**
     * The fixed ad type value is reported with every splash request event.
     */
    fun getAdType(): Int {
        return 1
    }

    companion object {
        val TAG = "blued_ad_" + AdSplashDataManager::class.simpleName

        /**
         * A single shared instance, created lazily under a lock.
         */
        @JvmStatic
        val instance: AdSplashDataManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // The only place the private constructor is called.
            AdSplashDataManager()
        }
    }
}
