/*
 * Loads and shows AdMob interstitial ads for one ad position, holding the ad either in
 * mInterstitialAd alone or, when the cached mode is on, also in the sAdmobCacheAd list along with
 * its sAdmobAdLoadedTime. The public load waits for SDK init, then the private load builds an
 * AdRequest from the position data and calls InterstitialAd.load. On success it stores the ad,
 * wires the paid-event and full-screen callbacks, then notifies listeners. Callers then check
 * isInterstitialAdAvailable, which drops ads older than 55 minutes, and call showAds. Listener
 * events are posted to the UI handler, and the listener list is cleared after a load failure, a
 * dismissal or a show failure.
 */
package com.bramevo.android.module.ads.platform.admob.manager

import android.app.Activity
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.AppUtils
import com.bramevo.android.module.ads.listener.IInterstitialListener
import com.bramevo.android.module.ads.manager.AdInitManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.base.AdInterstitialManager
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.das.client.ad.AdProtos
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * useCachedAd defaults to true. In that mode availability, loading and showing read the
 * sAdmobCacheAd list, and the show-time callbacks report to sTrackingData, set in showAds, rather
 * than to the data given to load.
 */
class AdmobInterstitialManager(positionType: Int, useCachedAd: Boolean = true) : AdInterstitialManager<InterstitialAd>(positionType) {

    //3300000
    private val adReadyMaxTime = 55 * 60 * 1000

    /**
     * Set once from the constructor in init and read only through useCachedAdData.
     */
    val mUseCachedAd: Boolean

    init {
        mUseCachedAd = useCachedAd
    }

    override fun useCachedAdData(): Boolean {
        return mUseCachedAd
    }

    /**
     * In cached mode the instance field is first overwritten with the first cached ad, or null,
     * and the load time with sAdmobAdLoadedTime. That way the age check applies to the cached ad.
     */
    override fun isInterstitialAdAvailable(): Boolean {
        if (useCachedAdData()){
            //使用前置缓存
            mInterstitialAd = if (!sAdmobCacheAd.isNullOrEmpty()) sAdmobCacheAd.first() as InterstitialAd else null
            mAdLoadedTime = sAdmobAdLoadedTime
        }
        if (mInterstitialAd == null) {
            return false
        }
        // The comparison is strict. An ad loaded 56 minutes ago gives 3,360,000 > 3,300,000, so it
        // is released and false is returned. At exactly 55 minutes it still counts as available.
        if (System.currentTimeMillis() - mAdLoadedTime > adReadyMaxTime) {
            releaseAdsView()
            AdLogUtils.i(tag, "插屏广告过了有效期")
            return false
        }
        return true
    }

    /**
     * initAdmobSdk is called with true, and the lambda gets whether init succeeded. When an ad is
     * already held, no request is made.
     */
    override fun load(data: BluedAdsData, extraEntity: BluedAdExtraEntity?, callback: IInterstitialListener?) {
        AdInitManager.get().initAdmobSdk(AppUtils.getApplication(), true) {
            if (it) {
                if (mInterstitialAd == null) {
                    load(data, extraEntity)
                } else {
                    AdLogUtils.d(tag, "load() | 有库存，不加载!!!")
                    // The list is not cleared here, so the same listeners still receive the later
                    // show and dismiss events.
                    mLoadInterstitialAdLisList.forEach {
                        it?.onAdLoaded()
                    }
                }
            } else {
                AdLogUtils.d(tag, "load() | 初始化失败!!!")
                mLoadInterstitialAdLisList.forEach {
                    it?.onAdFailedToLoad()
                }
                clearLoadInterstitialAdLisList()
            }
        }
    }

    /**
     * Calls the base class first. In cached mode it then empties the whole cache, whereas
     * releaseAdsView removes only this manager's current ad.
     */
    override fun onReleaseAdsView() {
        super.onReleaseAdsView()
        if (useCachedAdData()){
            //使用前置缓存
            if (sAdmobCacheAd.isNotEmpty()) {
                sAdmobCacheAd.clear()
                AdLogUtils.d(tag, "onReleaseAdsView")
            }
        }
        mInterstitialAd = null
    }

    /**
     * Runs on expiry, load failure, dismissal and show failure. It removes only the ad this
     * instance holds from the cache, if it is there, then clears the field.
     */
    override fun releaseAdsView() {
        if (useCachedAdData()){
            //使用前置缓存
            if (!sAdmobCacheAd.isNullOrEmpty() && mInterstitialAd != null && sAdmobCacheAd.contains(mInterstitialAd)) {
                AdLogUtils.d(tag, "releaseAdsView:remove")
                sAdmobCacheAd.remove(mInterstitialAd)
            }
        }
        mInterstitialAd = null
    }

    /**
     * Returns true as soon as show is called, not when the ad appears. The outcome arrives later
     * through the FullScreenContentCallback set in load.
     */
    override fun showAds(activity: Activity?, trackData: BluedAdsData?, fromCode: Int): Boolean {
        if (activity == null) {
            return false
        }

        if (useCachedAdData()){
            //使用前置缓存
            if (!sAdmobCacheAd.isNullOrEmpty()) {
                // The ad is taken out of the cache before it is shown, so a later
                // isInterstitialAdAvailable or showAds will not pick the same ad again.
                mInterstitialAd = sAdmobCacheAd.first()
                sAdmobCacheAd.remove(mInterstitialAd)
                AdLogUtils.d(tag, "showAds：remove")
            } else {
                AdLogUtils.d(tag, "showAds：None")
                mInterstitialAd = null
            }
            // Stored even when the cache is empty and false is returned. The click, dismiss and
            // show callbacks prefer sTrackingData over the load-time data when it is non-null.
            // mFromCode is what the reward event posts.
            mFromCode = fromCode
            sTrackingData = trackData
        }

        if (mInterstitialAd == null) {
            return false
        }
        mInterstitialAd?.show(activity)
        return true
    }

    private fun load(data: BluedAdsData, extraEntity: BluedAdExtraEntity?) {

        // In cached mode, a request is made only when the shared cache is empty. Otherwise the
        // cached ad is reused and the listeners are told it loaded.
        if (useCachedAdData()){
            //使用前置缓存
            mInterstitialAd = if (!sAdmobCacheAd.isNullOrEmpty()) sAdmobCacheAd.first() as InterstitialAd else null
            // Listeners are notified on the UI handler and not cleared. Because mInterstitialAd is
            // now set, the request below is skipped.
            if (mInterstitialAd != null) {
                AppInfo.getUIHandler().post {
                    mLoadInterstitialAdLisList.forEach {
                        it?.onAdLoaded()
                    }
                }
            }
        }

        if (mInterstitialAd == null) {
            val activity = ActivityManager.getCurrentActivity()
            val application = activity?.application
            // Loading needs the application from the current activity. With no current activity
            // the load is skipped, and the listeners are told it failed.
            if (application == null) {
                AdLogUtils.i(tag, "load(BluedAdsData data, BluedAdExtraEntity extraEntity)() activity=null")
                AppInfo.getUIHandler().post {
                    mLoadInterstitialAdLisList.forEach {
                        it?.onAdFailedToLoad()
                    }
                    clearLoadInterstitialAdLisList()
                }
                return
            }
            // Four cases. With both fields, both are set. With only neighbouring URLs, or only a
            // content URL, just that one is set. With neither, a plain request is built. For
            // example, content_url "x" with an empty neighbour list takes the third branch.
            val adRequest = if (!data.neighboring_content_urls.isNullOrEmpty() && !data.content_url.isNullOrEmpty()) {
                AdRequest.Builder()
                        .setContentUrl(data.content_url)
                        .setNeighboringContentUrls(data.neighboring_content_urls)
                        .build()
            } else if (!data.neighboring_content_urls.isNullOrEmpty()) {
                AdRequest.Builder()
                        .setNeighboringContentUrls(data.neighboring_content_urls)
                        .build()
            } else if (!data.content_url.isNullOrEmpty()) {
                AdRequest.Builder()
                        .setContentUrl(data.content_url)
                        .build()
            } else {
                AdRequest.Builder().build()
            }
            //埋点
            ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_THIRD_STATUS, data.show_url?.firstOrNull())
            // ath_id is passed as the ad unit id, and the application rather than the activity is
            // the context.
            InterstitialAd.load(application, data.ath_id, adRequest, object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    val error: String = String.format(
                            "domain: %s, code:%s, message: %s", adError.domain, adError.code, adError.message)
                    AdLogUtils.i(tag, "Thread:${Thread.currentThread()} | error:$error")
                    // The load time is stamped even on failure. releaseAdsView then clears the
                    // field, so the next load makes a fresh request.
                    mAdLoadedTime = System.currentTimeMillis()
                    releaseAdsView()
                    //埋点
                    ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_STATUS, data.show_url?.firstOrNull(), false)
                    AppInfo.getUIHandler().post {
                        mLoadInterstitialAdLisList.forEach {
                            it?.onAdFailedToLoad()
                        }
                        clearLoadInterstitialAdLisList()
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    AdLogUtils.i(tag, "Thread:${Thread.currentThread()} onAdLoaded()")
                    // In cached mode the new ad is added to the list. Later the availability
                    // check, private load and showAds all read it from there.
                    if (useCachedAdData()){
                        //使用前置缓存
                        sAdmobCacheAd.add(interstitialAd)
                    }

                    //埋点
                    ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_SUCCESS, data.show_url?.firstOrNull(), null, null, null, null, interstitialAd.responseInfo.loadedAdapterResponseInfo?.toString())

                    // The paid value is stored on the load-time data. The show callback passes
                    // data.adValue in both modes, even when the show URLs come from sTrackingData.
                    interstitialAd.onPaidEventListener = OnPaidEventListener { adValue ->
                        data.adValue = adValue
                    }
                    mInterstitialAd = interstitialAd
                    mAdLoadedTime = System.currentTimeMillis()

                    // Copied to the cached-mode time that isInterstitialAdAvailable reads, so the
                    // expiry check in cached mode measures from the newest successful load.
                    sAdmobAdLoadedTime = mAdLoadedTime

                    //埋点
                    ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_STATUS, data.show_url?.firstOrNull(), true)
                    // Each callback below reports either to sTrackingData or to the load-time
                    // data. It uses sTrackingData only when it is non-null and cached mode is on.
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            AdLogUtils.i(tag, "onAdClicked")
                            if (sTrackingData != null && useCachedAdData()){
                                AdHttpUtils.postSplashUrl(sTrackingData?.click_url)
                            }else{
                                AdHttpUtils.postSplashUrl(data.click_url)
                            }
                        }

                        // The ad is released before listeners are told. The listener list is
                        // cleared after the dismissal is delivered, which ends this load's
                        // listener cycle, and the hidden_url is then reported.
                        override fun onAdDismissedFullScreenContent() {
                            AdLogUtils.d(tag, "onAdDismissedFullScreenContent | The ad was dismissed.")
                            releaseAdsView()
                            AppInfo.getUIHandler().post {
                                mLoadInterstitialAdLisList.forEach {
                                    it?.onAdDismissedFullScreenContent()
                                }
                                clearLoadInterstitialAdLisList()
                            }
                            if (sTrackingData != null && useCachedAdData()){
                                AdHttpUtils.postSplashUrl(sTrackingData?.hidden_url)
                            }else{
                                AdHttpUtils.postSplashUrl(data.hidden_url)
                            }
                        }

                        // This handles a show failure in the same way as a dismissal: release,
                        // notify, clear. It then records an unsuccessful show for the chosen
                        // data's first show URL.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            val error: String = String.format("domain: %s, code:%s, message: %s", adError.domain, adError.code, adError.message)
                            AdLogUtils.d(tag, "onAdFailedToShowFullScreenContent | error:$error")
                            releaseAdsView()
                            AppInfo.getUIHandler().post {
                                mLoadInterstitialAdLisList.forEach {
                                    it?.onAdFailedToShowFullScreenContent()
                                }
                                clearLoadInterstitialAdLisList()
                            }
                            //埋点
                            if (sTrackingData != null && useCachedAdData()){
                                ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS,
                                        sTrackingData?.show_url?.firstOrNull(), false)
                            }else{
                                ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS,
                                        data.show_url?.firstOrNull(), false)
                            }
                        }

                        // Listeners are not cleared here, because a dismissal or show failure
                        // event still follows for the same ad.
                        override fun onAdShowedFullScreenContent() {
                            AdLogUtils.d(tag, "onAdShowedFullScreenContent | The ad was shown.")
                            AppInfo.getUIHandler().post {
                                mLoadInterstitialAdLisList.forEach {
                                    it?.onAdShowedFullScreenContent()
                                }
                            }

                            // Only in non-cached mode, a copy of the load-time data is posted on
                            // the "splash_interstitial_ad_show" event.
                            if (!useCachedAdData()){
                                //埋点
                                LiveEventBus.get("splash_interstitial_ad_show").post(data.copy())
                            }

                            if (sTrackingData != null && useCachedAdData()){
                                sTrackingData?.let {
                                    AdHttpUtils.postSplashUrl(it.show_url, data.adValue)
                                    val completeUrl = it.complete_url?.getOrNull(0)
                                    // The request to the first complete_url is made only for these
                                    // two put_type values, and only when that URL exists. A
                                    // successful response posts mFromCode, as recorded in showAds,
                                    // on the "reward_user_earned_reward" event.
                                    if ((it.put_type == 15 || it.put_type == 13) && completeUrl != null){
                                        AdHttpUtils.getSplashUrl(object : BluedUIHttpResponse<BluedEntityA<*>>(null) {
                                            override fun onUIFinish(isSuccess: Boolean) {
                                                if (isSuccess){
                                                    LiveEventBus.get("reward_user_earned_reward").post(mFromCode)
                                                }
                                            }
                                            override fun onUIUpdate(data: BluedEntityA<*>?) {}
                                        }, completeUrl)
                                    }
                                    //埋点
                                    ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS,
                                            it.show_url?.firstOrNull(), true)
                                }

                            }else{
                                // The non-cached path passes an extra true argument to
                                // postSplashUrl, which the cached path does not pass.
                                AdHttpUtils.postSplashUrl(data.show_url, data.adValue, true)
                                //埋点
                                ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS,
                                        data.show_url?.firstOrNull(), true)
                            }

                        }
                    }
                    // This is posted after the paid-event and full-screen callbacks are set, so a
                    // listener that shows the ad right away gets all of its events.
                    AppInfo.getUIHandler().post {
                        mLoadInterstitialAdLisList.forEach {
                            it?.onAdLoaded()
                        }
                    }
                }
            })
        }
    }
}
