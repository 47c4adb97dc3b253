package com.bramevo.android.module.ads.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import com.bramevo.android.module.ads.AdConstant
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.module.ads.listener.OnAdmobOpenAdListener
import com.bramevo.android.module.ads.manager.data.base.BaseAdViewDataManager
import com.bramevo.android.module.ads.manager.data.biz.AdCommonRewardDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdFamilyRewardDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdInterstitialDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdLiveTopAdaptiveBannerDataManager
import com.bramevo.android.module.ads.manager.data.biz.AdLiveTopNativeBannerDataManager
import com.bramevo.android.module.ads.manager.data.biz.AdMsgAdaptiveBannerDataManager
import com.bramevo.android.module.ads.manager.data.biz.AdMsgInterstitialDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdMsgNativeBannerDataManager
import com.bramevo.android.module.ads.manager.data.biz.AdMsgPhotoRewardDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdNearbyMrecsDataManager
import com.bramevo.android.module.ads.manager.data.biz.AdNearbyTopAdaptiveBannerDataManager
import com.bramevo.android.module.ads.manager.data.biz.AdNearbyTopNativeBannerDataManager
import com.bramevo.android.module.ads.manager.data.biz.AdPersonalProfileInterstitialDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdSplashInterstitialDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdVipRewardDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdVisitorRewardDataManger
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.admob.manager.AdmobAppOpenManager
import com.bramevo.android.module.ads.platform.pangle.listener.OnPangleAppOpenListener
import com.bramevo.android.module.ads.platform.pangle.manager.AdPangleAppOpenManager
import com.bramevo.android.module.ads.platform.pangle.manager.AdPangleMediationAppOpenManager
import com.bramevo.android.module.ads.util.AdLogUtils
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * @Description 广告管理类
 */
class AdLocalManager {
    companion object {
        /**
         * Built on first call to get(); SYNCHRONIZED makes concurrent first calls share one
         * instance.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        @JvmStatic
        fun get(): AdLocalManager {
            return instance
        }

        @JvmStatic
        fun getInstance(): AdLocalManager = instance

        private fun createInstance() = AdLocalManager()

        /**
         * Runs on the UI thread, posted from onAppFore, so every manager receives the foreground
         * event on the main looper in the order listed.
         */
        private fun dispatchAppFore(
            activity: Activity,
            isIntervalTime: Boolean,
            instance: AdLocalManager
        ) {
            AdSplashDataManager.get().onAppFore(activity)
            AdMsgInterstitialDataManger.get().onAppFore(activity)
            AdSplashInterstitialDataManger.get().onAppFore(activity)
            AdCommonRewardDataManger.get().onAppFore(activity)
            AdMsgPhotoRewardDataManger.get().onAppFore(activity)
            AdInterstitialDataManger.get().onAppFore(activity)
            AdPersonalProfileInterstitialDataManger.get().onAppFore(activity)
            AdNearbyMrecsDataManager.get().onAppFore(activity)
            AdVipRewardDataManger.get().onAppFore(activity)
            AdFamilyRewardDataManger.get().onAppFore(activity)
            // The splash data is refreshed only when the caller reports that the required interval
            // has passed; the other managers are notified on every foreground.
            if (isIntervalTime) {
                // Passes the owning instance explicitly because this helper lives in the companion
                // and has no receiver of its own.
                instance.updateSplashAdData()
            }
        }
    }

    /**
     * JvmOverloads lets Java callers use updateSplashAdData(), (notifyFinish), both flags or all
     * three; all default to false. coldStart: the app start-up asks (the splash tracking URLs then
     * say cold_start=1); the foreground refresh passes false.
     */
    @JvmOverloads
    fun updateSplashAdData(
        notifyFinish: Boolean = false, needTimeOut: Boolean = false, coldStart: Boolean = false
    ) {
        AdSplashDataManager.sColdStart = coldStart
        AdSplashDataManager.get().updateAdData(notifyFinish, needTimeOut)
    }

    /**
     * 预加载Admob APP Open数据
     *
     * @param application
     * @param data             广告数据
     * @param extraEntity      额外
     * @param callback         广告加载回调监听
     */
    @JvmOverloads
    fun preLoadAdmobAppOpenAd(
        application: Application?, data: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?, callback: OnAdmobOpenAdListener? = null
    ) {
        AdmobAppOpenManager.get().preloadAppOpenAd(
            application, data, extraEntity, callback
        )
    }

    /**
     * 加载Admob APP Open数据
     *
     * @param application application
     * @param data             广告数据
     * @param extraEntity      额外
     * @param callback         广告加载回调监听
     */
    @JvmOverloads
    fun loadAdmobAppOpenAd(
        application: Application?, data: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?, callback: OnAdmobOpenAdListener? = null
    ) {
        AdmobAppOpenManager.get().loadAppOpenAd(
            application, data, extraEntity, callback
        )
    }

    /**
     * Admob App Open广告是否已加载完毕，可进行展示
     *
     * @return 返回是否可展示
     */
    fun appOpenAdIsReadyForAdmob(): Boolean {
        return AdmobAppOpenManager.get().isAdAvailable()
    }

    /**
     * 展示Admob AppOpen类型广告
     *
     * @param context              context
     * @param data                 广告数据
     * @param extraEntity          额外
     * @param callback             回调监听
     */
    fun showAdmobOpenAd(
        context: Activity?, data: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?, callback: OnAdmobOpenAdListener?
    ) {
        AdmobAppOpenManager.get().show(context, data, extraEntity, callback)
    }

    /**
     * 预加载Pangle APP Open数据
     *
     * @param data             广告数据
     * @param extraEntity      额外
     * @param callback         广告加载回调监听
     */
    @JvmOverloads
    fun preLoadPangleAppOpenAd(
        data: BluedAdsData?, extraEntity: BluedAdExtraEntity?,
        callback: OnPangleAppOpenListener? = null
    ) {
        AdPangleAppOpenManager.get().preloadAppOpenAd(
            data, extraEntity, callback
        )
    }

    /**
     * 加载Pangle APP Open数据
     *
     * @param data             广告数据
     * @param extraEntity      额外
     * @param callback         广告回调监听
     */
    @JvmOverloads
    fun loadPangleAppOpenAd(
        data: BluedAdsData?, extraEntity: BluedAdExtraEntity?,
        callback: OnPangleAppOpenListener? = null
    ) {
        // This routes to preloadAppOpenAd, the same call as preLoadPangleAppOpenAd, so the two
        // entry points behave identically.
        AdPangleAppOpenManager.get().preloadAppOpenAd(
            data, extraEntity, callback
        )
    }

    /**
     * Pangle App Open广告是否已加载完毕，可进行展示
     *
     * @return 返回是否可展示
     */
    fun appOpenAdIsReadyForPangle(): Boolean {
        return AdPangleAppOpenManager.get().isAdAvailable()
    }

    /**
     * Pangle Mediation App Open广告是否已加载完毕，可进行展示
     *
     * @return 返回是否可展示
     */
    fun appOpenAdIsReadyForMedicationPangle(): Boolean {
        // Checks the mediation manager, which is separate from the one that showPangleOpenAd uses,
        // so a true result here does not mean showPangleOpenAd has an ad.
        return AdPangleMediationAppOpenManager.get().isAdAvailable()
    }

    /**
     * 展示Pangle AppOpen类型广告
     *
     * @param context              context
     * @param callback             回调监听
     */
    fun showPangleOpenAd(
        context: Activity?, callback: OnPangleAppOpenListener?
    ) {
        AdPangleAppOpenManager.get().show(context, callback)
    }

    /**
     * 加载开屏广告所有数据
     */
    fun loadSplashAdAllDatas() {
        AdSplashDataManager.get().preLoadAd()
    }

    /**
     * App进入前台.
     *
     * @param isIntervalTime 是否间隔一定时间
     */
    fun onAppFore(activity: Activity?, isIntervalTime: Boolean) {
        AdLogUtils.d("blued_ad_AdLocalManager", "onAppFore")
        // A null activity drops the event entirely; nothing is queued for later, so a missed
        // foreground is not replayed.
        if (activity == null) {
            return
        }
        // Posting defers dispatch to the next main-loop turn even when already on the UI thread,
        // so callers return before any manager runs.
        AppInfo.getUIHandler().post {
            dispatchAppFore(activity, isIntervalTime, instance = this)
        }
    }

    /**
     * Starts Admob at app start (the start-up runs this off the main thread).
     */
    fun initAdmobNeedInMainExecutAdSdk(application: Application?) {
        AdInitManager.get().initAdmobSdk(application, false) { success ->
            AdLogUtils.d("blued_ad_AdLocalManager", "initAdmobSdk | success:$success")
        }
    }

    /**
     * Starts Pangle at app start.
     */
    fun initPangleInMainExecutAdSdk(context: Context?) {
        AdInitManager.get().initPangleSdk(context?.applicationContext as? Application, false) { success ->
            AdLogUtils.d("blued_ad_AdLocalManager", "initPangleSdk | success:$success")
        }
    }

    /**
     * AppLovin is not started here: it starts through its Pangle mediation adapter when the
     * mediation first asks it for an ad.
     */
    fun initAppLovinAdSdk(application: Application?) {
        AdLogUtils.d("blued_ad_AdLocalManager", "initAppLovinAdSdk | started by the Pangle mediation")
    }

    /**
     * The app serves no Smaato ads, so there is nothing to start.
     */
    fun initSmaatoInMainExecutAdSdk(application: Application?) {
        AdLogUtils.d("blued_ad_AdLocalManager", "initSmaatoInMainExecutAdSdk | no Smaato ads")
    }

    /**
     * The app serves no HyBid ads, so there is nothing to start.
     */
    fun initHybidInMainExecutAdSdk(application: Application?) {
        AdLogUtils.d("blued_ad_AdLocalManager", "initHybidInMainExecutAdSdk | no HyBid ads")
    }

    /**
     * The app serves no MoPub ads, so there is nothing to start.
     */
    fun initMopubSdkExecutAdSdk(application: Application?) {
        AdLogUtils.d("blued_ad_AdLocalManager", "initMopubSdkExecutAdSdk | no MoPub ads")
    }

    /**
     * A chat was opened: the message interstitial shows when it is due.
     */
    fun openMsgPage() {
        AdMsgInterstitialDataManger.get().showAd(ActivityManager.getCurrentActivity(), AdConstant.FromCode.FROM_MESSAGE)
    }

    /**
     * A personal profile was left: its interstitial shows when it is loaded and its frequency cap
     * allows.
     */
    fun exitPersonalProfilePage(activity: Activity?) {
        AdPersonalProfileInterstitialDataManger.get().showAd(activity, AdConstant.FromCode.FROM_PROFILE)
    }

    /**
     * Loads the interstitial for leaving the profile of [targetUid].
     */
    fun updatePersonalProfileAdData(targetUid: String?) {
        AdPersonalProfileInterstitialDataManger.get().updateData(targetUid)
    }

    fun rewardedVideoIsReady(): Boolean {
        return AdCommonRewardDataManger.get().hasAdAvailable()
    }

    /**
     * 释放所有拉取的广告
     */
    fun clearAd() {
        AdLogUtils.d("blued_ad_AdLocalManager", "Clear all Ad cache!")
        // Splash data uses clearCacheData while the rest use recycle; the shared
        // BaseAdViewDataManager cache is cleared last, after every per-slot manager.
        AdSplashDataManager.get().clearCacheData()
        AdPersonalProfileInterstitialDataManger.get().recycle()
        AdMsgInterstitialDataManger.get().recycle()
        AdInterstitialDataManger.get().recycle()
        AdSplashInterstitialDataManger.get().recycle()
        AdNearbyTopAdaptiveBannerDataManager.get().recycle()
        AdNearbyTopNativeBannerDataManager.get().recycle()
        AdLiveTopAdaptiveBannerDataManager.get().recycle()
        AdLiveTopNativeBannerDataManager.get().recycle()
        AdMsgAdaptiveBannerDataManager.get().recycle()
        AdMsgNativeBannerDataManager.get().recycle()
        AdNearbyMrecsDataManager.get().recycle()
        AdVipRewardDataManger.get().recycle()
        AdVisitorRewardDataManger.get().recycle()
        AdFamilyRewardDataManger.get().recycle()
        AdCommonRewardDataManger.get().recycle()
        AdMsgPhotoRewardDataManger.get().recycle()
        BaseAdViewDataManager.get().clearAd()
    }
}
