/*
 * Loads, caches and shows Pangle interstitial ads for one ad position, and reports each stage to
 * the listeners queued in mLoadInterstitialAdLisList. The public load makes sure the Pangle SDK is
 * initialized. A private load then either reuses the held or cached ad or requests a new one
 * through PAGInterstitialAd.loadAd. When mUseCachedAd is true, loaded ads are appended to
 * sPangleCacheAd, and isInterstitialAdAvailable, showAds and the two release methods read and trim
 * that list; otherwise only mInterstitialAd is used. Show, click, dismiss and failure callbacks
 * send tracking requests, using the sTrackingData stored by showAds in cached mode and the
 * load-time data otherwise.
 */
package com.bramevo.android.module.ads.platform.pangle.manager

import android.app.Activity
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ads.listener.IInterstitialListener
import com.bramevo.android.module.ads.manager.AdInitManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.base.AdInterstitialManager
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.das.client.ad.AdProtos
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 插屏广告管理类。封装[PAGInterstitialAd]相关操作
 */
class PangleInterstitialManager(positionType: Int, val mUseCachedAd: Boolean = true) : AdInterstitialManager<PAGInterstitialAd?>(positionType) {

    /**
     * 插屏广告是否可用
     * @return Boolean
     */
    override fun isInterstitialAdAvailable(): Boolean {
        // In cached mode the held ad is replaced by the head of sPangleCacheAd, or by null when
        // the list is empty. Availability therefore follows the cache rather than any ad held
        // earlier.
        if (useCachedAdData()) {
            // 如果有缓存广告，直接用
            mInterstitialAd = if (sPangleCacheAd.isNotEmpty()) sPangleCacheAd.first() as PAGInterstitialAd? else null
            mAdLoadedTime = sAdmobAdLoadedTime
        }
        if (mInterstitialAd == null) {
            return false
        }
        // An ad that reports not ready is released, which removes it from the cache, so the next
        // check looks at the following cached entry.
        if (mInterstitialAd?.isReady != true) {
            //释放
            releaseAdsView()
            AdLogUtils.i(tag, "插屏广告过了有效期")
            return false
        }
        return true
    }

    override fun load(data: BluedAdsData, extraEntity: BluedAdExtraEntity?, callback: IInterstitialListener?) {
        // SDK initialization is requested on every call with the current activity's application,
        // which may be null; the callback decides whether a network request is needed.
        AdInitManager.get().initPangleSdk(ActivityManager.getCurrentActivity()?.application, false) { isSuccess ->
            if (isSuccess) {
                if (mInterstitialAd == null) {
                    // The request runs in a coroutine started by CoroutineManager; the private
                    // overload posts its listener callbacks to the UI handler itself.
                    CoroutineManager.get().start {
                        load(data, extraEntity)
                    }
                } else {
                    // With an ad already held, the queued listeners are told at once that it
                    // loaded, and the queue is emptied so they are not notified twice.
                    AdLogUtils.d(tag, "load() | 有库存，不加载!!!")
                    mLoadInterstitialAdLisList.apply {
                        forEach {
                            it?.onAdLoaded()
                        }
                    }
                    clearLoadInterstitialAdLisList()
                }
            } else {
                // If initialization fails, every queued listener gets onAdFailedToLoad and the
                // queue is cleared.
                AdLogUtils.d(tag, "load() | 初始化失败!!!")
                mLoadInterstitialAdLisList.apply {
                    forEach {
                        it?.onAdFailedToLoad()
                    }
                }
                clearLoadInterstitialAdLisList()
            }
        }
    }

    /**
     * 释放掉广告间内容
     */
    override fun onReleaseAdsView() {
        // Unlike releaseAdsView, which removes only the held ad, this empties the whole cache in
        // cached mode.
        super.onReleaseAdsView()
        if (useCachedAdData() && sPangleCacheAd.isNotEmpty()) {
            sPangleCacheAd.clear()
            AdLogUtils.d(tag, "onReleaseAdsView")
        }
        mInterstitialAd = null
    }

    /**
     * 释放广告页面
     */
    override fun releaseAdsView() {
        // Only the held ad is taken out of the cache and other cached ads stay; the held reference
        // is dropped in every mode.
        if (useCachedAdData() && sPangleCacheAd.isNotEmpty() && mInterstitialAd != null) {
            if (sPangleCacheAd.contains(mInterstitialAd)) {
                AdLogUtils.d(tag, "releaseAdsView:remove")
                sPangleCacheAd.remove(mInterstitialAd)
            }
        }
        mInterstitialAd = null
    }

    /**
     * 显示广告 返回true：代表展示广告。false:没广告需要加载
     * @param activity Activity
     */
    override fun showAds(activity: Activity?, trackData: BluedAdsData?, fromCode: Int): Boolean {
        // A null activity returns false without changing the cache or the tracking state.
        activity ?: return false
        if (useCachedAdData()) {
            // In cached mode the ad is removed from the cache before it is shown. For example,
            // with cache [A, B] this shows A and leaves [B], and a later call shows B.
            if (sPangleCacheAd.isNotEmpty()) {
                mInterstitialAd = sPangleCacheAd.first()
                sPangleCacheAd.remove(mInterstitialAd)
                AdLogUtils.d(tag, "showAds：remove")
            } else {
                AdLogUtils.d(tag, "showAds：None")
                mInterstitialAd = null
            }
            // These values are read later by the interaction callbacks, which prefer
            // sTrackingData's URLs in cached mode.
            sTrackingData = trackData
            mFromCode = fromCode
        }
        if (mInterstitialAd == null) {
            return false
        }
        mInterstitialAd?.show(activity)
        return true
    }

    override fun useCachedAdData(): Boolean {
        return mUseCachedAd
    }

    /**
     * Performs the SDK request itself; all listener notifications for the load outcome come from
     * here or from the load callback.
     */
    private fun load(data: BluedAdsData, extraEntity: BluedAdExtraEntity?) { //Pangle
        if (useCachedAdData()) {
            // 如果有缓存广告，直接用
            mInterstitialAd = if (sPangleCacheAd.isNotEmpty()) sPangleCacheAd.first() as PAGInterstitialAd? else null
        }
        if (mInterstitialAd == null) {
            // The application context comes from the current activity; with no activity the load
            // is abandoned and queued listeners are told the load failed.
            val context = ActivityManager.getCurrentActivity()?.application
                    ?: run {
                        AdLogUtils.i(tag, "load(BluedAdsData data, BluedAdExtraEntity extraEntity)() activity=null")
                        AppInfo.getUIHandler().post {
                            mLoadInterstitialAdLisList.apply {
                                forEach {
                                    it?.onAdFailedToLoad()
                                }
                            }
                            clearLoadInterstitialAdLisList()
                        }
                        return
                    }
            AdLogUtils.i(tag, "Thread:${Thread.currentThread()} load Pangle Interstitial")
            val request = PAGInterstitialRequest(context)
            // The request-status event carries the first show_url entry, or null when the list is
            // absent or empty.
            ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_THIRD_STATUS, data.show_url?.firstOrNull())
            val adLoadCallback: PAGInterstitialAdLoadCallback = object : PAGInterstitialAdLoadCallback() {
                override fun onError(loadAdError: PAGErrorModel) {
                    val errStr = "code:${loadAdError.errorCode},message: ${loadAdError.errorMessage}"
                    AdLogUtils.i(tag, "Thread:${Thread.currentThread()} | error:$errStr")
                    // The load time is updated even on failure, so it records the last attempt
                    // rather than only successful loads.
                    mAdLoadedTime = System.currentTimeMillis()
                    // Drops any held ad (and its cache entry) so a later availability check does
                    // not report a stale ad.
                    releaseAdsView()
                    ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_STATUS, data.show_url?.firstOrNull(), false)
                    AppInfo.getUIHandler().post {
                        mLoadInterstitialAdLisList.apply {
                            forEach {
                                it?.onAdFailedToLoad()
                            }
                        }
                        clearLoadInterstitialAdLisList()
                    }
                }

                override fun onAdLoaded(interstitialAd: PAGInterstitialAd) {
                    AdLogUtils.i(tag, "Thread:${Thread.currentThread()} onAdLoaded()")
                    // In cached mode the new ad is appended to the cache and stays there until it
                    // is shown or released.
                    if (useCachedAdData()) {
                        sPangleCacheAd.add(interstitialAd)
                    }
                    // The winning eCPM is kept on data and sent later by postPAGSplashUrl when the
                    // ad is shown.
                    interstitialAd.pagRevenueInfo?.winEcpm?.let { info ->
                        data.pagAdEcpmInfo = info
                    }
                    mInterstitialAd = interstitialAd
                    mAdLoadedTime = System.currentTimeMillis()
                    // Copied to sAdmobAdLoadedTime so that isInterstitialAdAvailable can restore
                    // this load time in cached mode.
                    sAdmobAdLoadedTime = mAdLoadedTime
                    ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_STATUS, data.show_url?.firstOrNull(), true)


                    //插屏展示结果回调，用于负责：1. 展示成功 2. 展示失败 3. 关闭结果
                    interstitialAd.adInteractionCallback = object : PAGInterstitialAdInteractionCallback() {
                        override fun onAdShowed() {
                            AdLogUtils.d(tag, "onAdShowedFullScreenContent | The ad was shown.")
                            // The splash_interstitial_ad_show event, carrying a copy of data, is
                            // posted only in non-cached mode.
                            if (!useCachedAdData()) {
                                LiveEventBus.get<BluedAdsData>("splash_interstitial_ad_show").post(data.copy())
                            }
                            // Listeners are not cleared on show because they still have to receive
                            // the dismiss or show-failure event, and those events clear the queue.
                            AppInfo.getUIHandler().post {
                                mLoadInterstitialAdLisList.apply {
                                    forEach {
                                        it?.onAdShowedFullScreenContent()
                                    }
                                }
                            }
                            // The eCPM at show time is stored beside the eCPM from the load, and
                            // both are sent in the show report below.
                            interstitialAd.pagRevenueInfo?.showEcpm?.let { showEcpm ->
                                data.pagShowAdEcpmInfo = showEcpm
                            }
                            // In cached mode with tracking data, the show is reported against
                            // sTrackingData's URLs; otherwise it is reported against the load-time
                            // data, with an extra true flag on postPAGSplashUrl.
                            if (sTrackingData != null && useCachedAdData()) {
                                ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS, sTrackingData?.show_url?.firstOrNull(), true)
                                AdHttpUtils.postPAGSplashUrl(sTrackingData?.show_url, data.pagAdEcpmInfo, data.pagShowAdEcpmInfo)
                                sTrackingData?.let { tracking ->
                                    val url = tracking.complete_url?.getOrNull(0)
                                    val putType = tracking.put_type
                                    // Only when put_type is 15 or 13 and complete_url has a first
                                    // entry is that URL requested. On success,
                                    // reward_user_earned_reward is posted with the mFromCode
                                    // stored by showAds; the response body is ignored.
                                    if (putType == 15 || putType == 13) {
                                        if (url != null) {
                                            AdHttpUtils.getSplashUrl(object : BluedUIHttpResponse<BluedEntityA<*>?>(null) {
                                                override fun onUIUpdate(entity: BluedEntityA<*>?) {
                                                }

                                                override fun onUIFinish(success: Boolean) {
                                                    if (success) {
                                                        //激励滑广告广告
                                                        LiveEventBus.get<Int>("reward_user_earned_reward").post(mFromCode)
                                                    }
                                                }
                                            }, url)
                                        }
                                    }
                                }
                            } else {
                                AdHttpUtils.postPAGSplashUrl(data.show_url, data.pagAdEcpmInfo, data.pagShowAdEcpmInfo, true)
                                ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS, data.show_url?.firstOrNull(), true)
                            }
                        }

                        override fun onAdDismissed() {
                            AdLogUtils.d(tag, "onAdDismissedFullScreenContent | The ad was dismissed.")
                            // The ad is released before the listeners run, so a listener that
                            // checks availability or calls load sees no held ad.
                            releaseAdsView()
                            AppInfo.getUIHandler().post {
                                mLoadInterstitialAdLisList.apply {
                                    forEach {
                                        it?.onAdDismissedFullScreenContent()
                                    }
                                }
                                clearLoadInterstitialAdLisList()
                            }
                            // The dismiss is reported to hidden_url, taken from the tracking data
                            // in cached mode and from the load-time data otherwise.
                            if (sTrackingData != null && useCachedAdData()) {
                                AdHttpUtils.postSplashUrl(sTrackingData?.hidden_url)
                            } else {
                                AdHttpUtils.postSplashUrl(data.hidden_url)
                            }
                        }

                        override fun onAdClicked() {
                            AdLogUtils.i(tag, "onAdClicked")
                            // Clicks follow the same rule, using the tracking data's click_url in
                            // cached mode and the load-time data's otherwise.
                            if (sTrackingData != null && useCachedAdData()) {
                                AdHttpUtils.postSplashUrl(sTrackingData?.click_url)
                            } else {
                                AdHttpUtils.postSplashUrl(data.click_url)
                            }
                        }

                        override fun onAdShowFailed(pagErrorModel: PAGErrorModel) {
                            val errStr = "code:${pagErrorModel.errorCode},message: ${pagErrorModel.errorMessage}"
                            AdLogUtils.d(tag, "onAdFailedToShowFullScreenContent | error:$errStr")
                            // A failed show reports a false show status against the same URL
                            // source as a successful one, then releases the ad and notifies and
                            // clears the listeners.
                            if (sTrackingData != null && useCachedAdData()) {
                                ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS, sTrackingData?.show_url?.firstOrNull(), false)
                            } else {
                                ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS, data.show_url?.firstOrNull(), false)
                            }
                            releaseAdsView()
                            AppInfo.getUIHandler().post {
                                mLoadInterstitialAdLisList.apply {
                                    forEach {
                                        it?.onAdFailedToShowFullScreenContent()
                                    }
                                }
                                clearLoadInterstitialAdLisList()
                            }
                        }
                    }

                    // These calls run directly in the load callback rather than through the UI
                    // handler, and the queue is kept, so the same listeners also receive the later
                    // show and dismiss events.
                    mLoadInterstitialAdLisList.apply { //回调广告
                        forEach {
                            it?.onAdLoaded()
                        }
                    }
                }
            }
            // data.ath_id is passed to loadAd as the placement id, and the result arrives in
            // adLoadCallback.
            PAGInterstitialAd.loadAd(data.ath_id, request, adLoadCallback)
        } else {
            // A held or cached ad already exists, so no request is made; the listeners are told on
            // the UI thread that the ad loaded, and the queue is cleared.
            AppInfo.getUIHandler().post {
                mLoadInterstitialAdLisList.apply {
                    forEach {
                        it?.onAdLoaded()
                    }
                }
                clearLoadInterstitialAdLisList()
            }
        }
    }

}
