/*
 * Loads a Pangle banner into this view and posts its show, click and dismiss to the tracking URLs
 * of the ad data. showAD loads only for the one put_type; loadAndShow starts the Pangle SDK, and
 * load requests the banner. A banner that arrives replaces the previous one, both the banner
 * object and its child view. mDestroyed is set by onDestroy and cleared by each new load, so a
 * banner that arrives after the view was destroyed is dropped.
 */
package com.bramevo.android.module.ads.platform.pangle.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bramevo.android.module.ads.manager.AdInitManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.view.BluedBannerView
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel

/**
 * A Pangle banner (320x50, put_type 15); hidden until an ad loads.
 */
class PangleAdaptiveBannerAdView : BluedBannerView {
    private var mPAGBannerAd: PAGBannerAd? = null
    private var mAdLoaded = false
    /**
     * Time of the latest show; it stays 0 until the first one.
     */
    private var mAdLoadImpressionStartTime = 0L
    private var mDestroyed = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, positionType: Int) : super(context) {
        setMPositionType(positionType)
    }

    override fun showAD(adsData: BluedAdsData?, extraEntity: BluedAdExtraEntity?) {
        setExtraEntity(extraEntity)
        if (adsData == null) {
            // With no data the view is hidden; any other put_type leaves the view as it is.
            hideAD()
        } else if (adsData.put_type == 15) {
            loadAndShow(adsData)
        }
    }

    override fun loadAndShow(bluedAdsData: BluedAdsData?) {
        super.loadAndShow(bluedAdsData)
        // A load asked for after onDestroy shows its ad again; only a load pending at onDestroy is
        // dropped.
        mDestroyed = false
        val activity = ActivityManager.getCurrentActivity()
        if (activity == null || bluedAdsData == null || bluedAdsData.ath_id.isNullOrEmpty()) {
            AdLogUtils.d(TAG, "no activity or no ad id, the banner stays hidden")
            // Returns without hiding, so the view keeps whatever it showed before.
            return
        }
        AdInitManager.get().initPangleSdk(activity.application, false) { success ->
            if (success) load(bluedAdsData)
        }
    }

    private fun load(data: BluedAdsData) {
        // The activity is read again because the SDK may answer later; when there is none, nothing
        // is requested.
        val activity = ActivityManager.getCurrentActivity() ?: return
        PAGBannerAd.loadAd(data.ath_id, PAGBannerRequest(activity, PAGBannerSize.BANNER_W_320_H_50), object : PAGBannerAdLoadCallback() {
            override fun onError(error: PAGErrorModel) {
                AdLogUtils.d(TAG, "onError | code:${error.errorCode} | message:${error.errorMessage}")
                // A failed load hides the whole view, even when an earlier banner is still inside
                // it.
                mAdLoaded = false
                toGone()
            }

            override fun onAdLoaded(ad: PAGBannerAd) {
                // A banner arriving after onDestroy is destroyed at once and never added.
                if (mDestroyed) {
                    ad.destroy()
                    return
                }
                // The previous banner is destroyed, so only one banner is held at a time.
                mPAGBannerAd?.destroy()
                mPAGBannerAd = ad
                mAdLoaded = true
                // winEcpm is kept from the load, and at show time it is sent with showEcpm in the
                // show post.
                data.pagAdEcpmInfo = ad.pagRevenueInfo?.winEcpm
                ad.setAdInteractionCallback(object : PAGBannerAdInteractionCallback() {
                    override fun onAdShowed() {
                        mAdLoadImpressionStartTime = System.currentTimeMillis()
                        data.pagShowAdEcpmInfo = ad.pagRevenueInfo?.showEcpm
                        AdHttpUtils.postPAGSplashUrl(data.show_url, data.pagAdEcpmInfo, data.pagShowAdEcpmInfo)
                    }

                    override fun onAdClicked() {
                        AdHttpUtils.postSplashUrl(data.click_url)
                    }

                    override fun onAdDismissed() {
                        AdHttpUtils.postSplashUrl(data.hidden_url)
                    }
                })
                // Removes the previous banner's view before the new one is added, centred
                // horizontally.
                removeAllViews()
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.gravity = Gravity.CENTER_HORIZONTAL
                addView(ad.bannerView, lp)
                toVisible()
            }
        })
    }

    override fun adLoaded(): Boolean = mAdLoaded

    override fun adImpressionStartTime(): Long = mAdLoadImpressionStartTime

    override fun reloadAdsView() {
        // Nothing happens without stored ad data or a started SDK; otherwise the destroyed flag is
        // cleared, so the reloaded banner is shown.
        mBluedAdsData?.let {
            if (AdInitManager.get().isInitPangleSuccess()) {
                mDestroyed = false
                load(it)
            }
        }
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun onDestroy() {
        // Set before destroying, so a load still pending is dropped when it answers.
        mDestroyed = true
        mPAGBannerAd?.destroy()
        mPAGBannerAd = null
    }
}
