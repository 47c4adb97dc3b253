/*
 * Shows a 300x250 Pangle banner inside an MrecBannerView and reports its lifecycle events.
 * loadAndShow initialises the SDK, then loadMRECsAd either reuses the held ready banner or
 * requests a new one. The request's callbacks keep mAdLoaded, mLoadStatus and mPAGBannerAd up to
 * date, swap the banner into the binding's container, and send tracking URLs and proto events from
 * mBluedAdsData. reloadAdsView and onDestroy act only after PAGSdk reports successful
 * initialisation, and adLoaded and adImpressionStartTime expose the state to the base view.
 */
package com.bramevo.android.module.ads.platform.pangle.view

import android.content.Context
import android.util.AttributeSet
import com.bramevo.android.module.ads.manager.AdInitManager
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils
import com.bramevo.android.module.ads.view.MrecBannerView
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.das.client.ad.AdProtos
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel

class PangleMrecBannerBaseAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MrecBannerView(context, attrs, defStyleAttr) {

    /**
     * True only between a successful load and the first impression, or until a load or show
     * failure; adLoaded returns it.
     */
    private var mAdLoaded = false
    /**
     * Wall-clock millis of the latest onAdShowed, returned by adImpressionStartTime; stays 0 until
     * a banner has been shown.
     */
    private var mAdLoadImpressionStartTime = 0L
    /**
     * The banner currently attached to adViewContainer; it is destroyed before another takes its
     * place, and in onDestroy.
     */
    private var mPAGBannerAd: PAGBannerAd? = null

    override fun onResume() {}
    override fun onPause() {}

    override fun loadAndShow(bluedAdsData: BluedAdsData?) {
        val activity = ActivityManager.getCurrentActivity()
        val application = activity?.application
        // All three of the current activity's application, the data and a non-empty ath_id are
        // needed before anything is loaded.
        if (application != null && bluedAdsData != null && !bluedAdsData.ath_id.isNullOrEmpty()) {
            CoroutineManager.get().start {
                // Initialise the Pangle SDK in two passes before loading the ad
                AdInitManager.get().initPangleSdk(application, true) {
                    if (it) {
                        AdInitManager.get().initPangleSdk(application, false) { ready ->
                            if (ready) {
                                loadMRECsAd(bluedAdsData)
                            }
                        }
                    }
                }
            }
            return
        }
        // Only logs here; the view's visibility is not changed on this path.
        AdLogUtils.d(getTAG(), "加载资源有误，所以隐藏广告位置")
    }

    private fun loadMRECsAd(athAdsData: BluedAdsData) {
        val activity = ActivityManager.getCurrentActivity()
        activity ?: return
        // The condition holds only when a banner is held and it reports ready. With the same
        // ath_id it is shown again rather than requested again. For example, calling reloadAdsView
        // after a successful load just makes the view visible.
        if (mPAGBannerAd != null && (mPAGBannerAd == null || mPAGBannerAd?.isReady == true)) {
            if (mBluedAdsData?.ath_id == athAdsData.ath_id) {
                AdLogUtils.d(
                    getTAG(),
                    "older AdView() | ath_id:${athAdsData.ath_id}"
                )
                toVisible()
                return
            }
        }
        // This is stored before the request so that the callbacks read the data for the latest
        // load.
        mBluedAdsData = athAdsData
        AdLogUtils.d(
            getTAG(),
            "Thread:${Thread.currentThread()} new AdView() | ath_id:${athAdsData.ath_id}"
        )
        val request = PAGBannerRequest(activity, PAGBannerSize.BANNER_W_300_H_250)
        // The first show_url entry, which may be null, identifies the request in the third-party
        // request event.
        ProtoAdUtils.pushMessage(
            AdProtos.Event.AD_CLIENT_REQUEST_THIRD_STATUS,
            athAdsData.show_url?.firstOrNull()
        )
        mLoadStatus = 1
        PAGBannerAd.loadAd(athAdsData.ath_id, request,
            object : PAGBannerAdLoadCallback() {
                override fun onError(pagErrorModel: PAGErrorModel) {
                    mAdLoaded = false
                    // mLoadStatus uses 0 for failed, 1 for loading, 2 for loaded and 4 for showing.
                    mLoadStatus = 0
                    AdLogUtils.d(
                        getTAG(),
                        "Thread:${Thread.currentThread()} :${pagErrorModel.errorCode} ${pagErrorModel.errorMessage}"
                    )
                    mBluedAdsData?.let {
                        ProtoAdUtils.pushMessage(
                            AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_STATUS,
                            it.show_url?.firstOrNull(),
                            false
                        )
                    }
                    toGone()
                }

                // On success the view becomes visible and the fill is reported as true. After
                // that, only a ready banner is attached; one that is not ready is destroyed.
                override fun onAdLoaded(bannerAd: PAGBannerAd) {
                    toVisible()
                    mAdLoaded = true
                    mLoadStatus = 2
                    mBluedAdsData?.let {
                        ProtoAdUtils.pushMessage(
                            AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_STATUS,
                            it.show_url?.firstOrNull(),
                            true
                        )
                        AdLogUtils.d(
                            getTAG(),
                            "Thread:${Thread.currentThread()} | ath_id:${it.ath_id}"
                        )
                    }
                    // Here mBluedAdsData normally refers to athAdsData, but a later loadMRECsAd
                    // call may have replaced it before this callback runs, so both are updated.
                    val ecpmInfo = bannerAd.pagRevenueInfo?.winEcpm
                    ecpmInfo?.let {
                        athAdsData.pagAdEcpmInfo = it
                        mBluedAdsData?.pagAdEcpmInfo = it
                    }
                    if (bannerAd.isReady) {
                        AdLogUtils.d(getTAG(), "onAdLoaded Ready******* ")
                        getMViewBinding()?.let {
                            // If an earlier banner's view is still in the container, it is removed
                            // and that banner destroyed. The destroy call that follows then finds
                            // null and does nothing.
                            if (it.adViewContainer.childCount != 0) {
                                it.adViewContainer.removeAllViews()
                                mPAGBannerAd?.destroy()
                                mPAGBannerAd = null
                            }
                        }
                        // 每次有新的广告返回时，需要销毁之前的广告
                        mPAGBannerAd?.destroy()
                        mPAGBannerAd = bannerAd

                        // The new banner's view replaces the placeholder image, and businessAd is
                        // shown.
                        getMViewBinding()?.let { binding ->
                            binding.adViewContainer.addView(bannerAd.bannerView)
                            binding.adImgHeeSay.toGone()
                            binding.businessAd.toVisible()
                        }
                        bannerAd.setAdInteractionCallback(object :
                            PAGBannerAdInteractionCallback() {

                            override fun onAdShowed() {
                                // The show ECPM is read at impression time, which is separate from
                                // the win ECPM stored at load.
                                bannerAd.pagRevenueInfo?.showEcpm?.let {
                                    athAdsData.pagShowAdEcpmInfo = it
                                    mBluedAdsData?.pagShowAdEcpmInfo = it
                                }
                                mAdLoadImpressionStartTime = System.currentTimeMillis()
                                // Cleared so that adLoaded reports false once the banner has made
                                // its impression.
                                mAdLoaded = false
                                mLoadStatus = 4 // 展示中
                                mBluedAdsData?.let {
                                    // Sends show_url with both the load-time win ECPM and the show
                                    // ECPM captured just above.
                                    AdHttpUtils.postPAGSplashUrl(
                                        it.show_url,
                                        it.pagAdEcpmInfo,
                                        athAdsData.pagShowAdEcpmInfo
                                    )
                                    ProtoAdUtils.pushMessage(
                                        AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS,
                                        it.show_url?.firstOrNull(),
                                        true
                                    )
                                    AdLogUtils.d(getTAG(), "onAdImpression")
                                }
                            }

                            override fun onAdDismissed() {
                                mBluedAdsData?.let {
                                    AdHttpUtils.postSplashUrl(it.hidden_url)
                                    AdLogUtils.d(
                                        getTAG(),
                                        "关闭 | ath_id:${it.ath_id}"
                                    )
                                }
                            }

                            override fun onAdShowFailed(pagErrorModel: PAGErrorModel) {
                                // A show failure changes only mAdLoaded. mLoadStatus keeps its
                                // value of 2 from the load, and the view stays visible.
                                mAdLoaded = false
                                AdLogUtils.d(
                                    getTAG(),
                                    "onAdFailedToLoad  :${pagErrorModel.errorMessage}"
                                )
                                mBluedAdsData?.let {
                                    ProtoAdUtils.pushMessage(
                                        AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS,
                                        it.show_url?.firstOrNull(),
                                        false
                                    )
                                }
                            }

                            override fun onAdClicked() {
                                mBluedAdsData?.let {
                                    AdHttpUtils.postSplashUrl(it.click_url)
                                    AdLogUtils.d(
                                        getTAG(),
                                        "点击 | ath_id:${it.ath_id}"
                                    )
                                }
                            }
                        })
                    } else {
                        AdLogUtils.d(getTAG(), "onAdLoaded unReady******* ")
                        bannerAd.destroy()
                    }
                }
            })
        // The view becomes visible as soon as the request is sent, before any callback; onError
        // later hides it again with toGone.
        toVisible()
    }

    override fun reloadAdsView() {
        // Without a successful SDK init this does nothing. Otherwise it repeats the last load,
        // which loadMRECsAd can short-circuit to reuse the held ready banner.
        if (PAGSdk.isInitSuccess()) {
            AdLogUtils.d(
                getTAG(),
                "reloadAdsView isReady=${mPAGBannerAd?.isReady}"
            )
            CoroutineManager.get().start {
                mBluedAdsData?.let {
                    loadMRECsAd(it)
                }
            }
        }
    }

    override fun onDestroy() {
        // The held banner is destroyed and cleared only when the SDK reports a successful init;
        // otherwise the reference is kept.
        if (PAGSdk.isInitSuccess()) {
            mPAGBannerAd?.destroy()
            mPAGBannerAd = null
        }
    }

    override fun adLoaded(): Boolean {
        return mAdLoaded
    }

    override fun adImpressionStartTime(): Long {
        return mAdLoadImpressionStartTime
    }

}
