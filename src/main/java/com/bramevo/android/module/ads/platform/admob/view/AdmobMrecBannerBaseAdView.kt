/*
 * Shows an Admob medium rectangle inside the container of the MREC layout and posts its show,
 * click and close to the tracking URLs of the ad data. loadAndShow checks for an activity and an
 * ad id and starts the SDK. load then builds the AdView once and requests an ad; the listener
 * reveals the view on success and hides it on failure. The lifecycle calls are passed on to the
 * AdView.
 */
package com.bramevo.android.module.ads.platform.admob.view

import android.content.Context
import android.util.AttributeSet
import com.bramevo.android.module.ads.manager.AdInitManager
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.view.MrecBannerView
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * An Admob medium rectangle (300x250) in the MREC layout; hidden until an ad loads.
 */
class AdmobMrecBannerBaseAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MrecBannerView(context, attrs, defStyleAttr) {

    private var mAdView: AdView? = null
    private var mAdLoaded = false
    /**
     * Time of the latest impression; it stays 0 until the first one.
     */
    private var mAdLoadImpressionStartTime = 0L

    override fun loadAndShow(bluedAdsData: BluedAdsData?) {
        super.loadAndShow(bluedAdsData)
        val application = ActivityManager.getCurrentActivity()?.application
        if (application == null || bluedAdsData == null || bluedAdsData.ath_id.isNullOrEmpty()) {
            AdLogUtils.d(getTAG(), "no activity or no ad id, the banner stays hidden")
            toGone()
            return
        }
        // If the SDK fails to start, the view is hidden and no AdView is made.
        AdInitManager.get().initAdmobSdk(application, true) { success ->
            if (success) load(bluedAdsData) else toGone()
        }
    }

    private fun load(data: BluedAdsData) {
        // Built only on the first load; later loads reuse this AdView, so its ad unit and listener
        // keep the data of that first call.
        val adView = mAdView ?: AdView(context).also { view ->
            view.setAdSize(AdSize.MEDIUM_RECTANGLE)
            view.adUnitId = data.ath_id
            view.setOnPaidEventListener { data.adValue = it }
            view.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    mAdLoaded = true
                    // On success adImgHeeSay is hidden and businessAd is shown before the whole
                    // view becomes visible.
                    mViewBinding.adImgHeeSay.toGone()
                    mViewBinding.businessAd.toVisible()
                    toVisible()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    AdLogUtils.d(getTAG(), "onAdFailedToLoad | ${adError.message}")
                    mAdLoaded = false
                    toGone()
                }

                override fun onAdImpression() {
                    mAdLoadImpressionStartTime = System.currentTimeMillis()
                    AdHttpUtils.postSplashUrl(data.show_url, data.adValue)
                }

                override fun onAdClicked() {
                    AdHttpUtils.postSplashUrl(data.click_url)
                }

                override fun onAdClosed() {
                    AdHttpUtils.postSplashUrl(data.hidden_url)
                }
            }
            // The container is emptied first, so it holds only this AdView.
            mViewBinding.adViewContainer.removeAllViews()
            mViewBinding.adViewContainer.addView(view)
            mAdView = view
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    override fun reloadAdsView() {
        // Does nothing before the SDK has started or before load has built the AdView.
        if (AdInitManager.get().isInitAdmobSuccess()) {
            mAdView?.loadAd(AdRequest.Builder().build())
        }
    }

    override fun adLoaded(): Boolean = mAdLoaded

    override fun adImpressionStartTime(): Long = mAdLoadImpressionStartTime

    override fun onResume() {
        mAdView?.resume()
    }

    override fun onPause() {
        mAdView?.pause()
    }

    override fun onDestroy() {
        mAdView?.destroy()
        // Setting it to null makes the next load build a fresh AdView with the data that load is
        // given.
        mAdView = null
    }
}
