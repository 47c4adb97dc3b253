/*
 * Shows an anchored adaptive Google Mobile Ads banner inside this banner container, for ad data
 * whose put_type is 7. showAD hands such data to loadAndShow, which waits for AdInitManager to
 * initialise the Admob SDK and, in that callback, builds one AdView, centres it in this layout,
 * builds an AdRequest from the content URLs and loads it. The AdListener keeps mAdLoaded current,
 * shows the view on load and posts click, close and show URLs plus tracking events. Lifecycle
 * calls and reloadAdsView reach the AdView only after the SDK reports a successful init.
 */
package com.bramevo.android.module.ads.platform.admob.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.bramevo.android.core.AppInfo
import com.bramevo.android.module.ads.manager.AdInitManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils
import com.bramevo.android.module.ads.view.BluedBannerView
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.ad.AdProtos
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener

class AdmobAdaptiveBannerAdView : BluedBannerView {

    /**
     * Returned by adImpressionStartTime; starts at 0.
     */
    private var mAdLoadImpressionStartTime: Long = 0
    /**
     * Single AdView reused across loads; null until the first successful SDK init inside
     * loadAndShow, and set back to null by onDestroy so the next load builds a new one.
     */
    private var mAdmobAdView: AdView? = null

    /**
     * Set true by onAdLoaded and false by onAdFailedToLoad and onAdImpression, so adLoaded reports
     * an ad that has loaded but not yet made an impression.
     */
    internal var mAdLoaded = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Stores the position type after the base constructor has run.
     */
    constructor(context: Context, positionType: Int) : super(context) {
        setMPositionType(positionType)
    }

    /**
     * Recomputed on every read, but read only when a new AdView is built.
     */
    private val adSize: AdSize
        get() {
            val windowManager = AppInfo.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // Width in dp is the pixel width over density, less 16 dp, truncated: 1080 px at
            // density 2.75 gives 392.7 - 16 = 376.7, so 376.
            val adWidth = (outMetrics.widthPixels / density - 16).toInt()
            // Here we use the utility method to determine how wide the ad can be. This means that our
            // width may be different depending on the device orientation.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AppInfo.getAppContext(), adWidth)
        }

    override fun adLoaded(): Boolean {
        return mAdLoaded
    }

    override fun adImpressionStartTime(): Long {
        return mAdLoadImpressionStartTime
    }

    /**
     * Null data hides the view. Data of put_type 7 loads a banner. Any other put_type only stores
     * the extra entity.
     */
    override fun showAD(adsData: BluedAdsData?, extraEntity: BluedAdExtraEntity?) {
        setExtraEntity(extraEntity)
        if (null == adsData) {
            hideAD()
        } else if (adsData.put_type == 7) {
            // Admob 自适应的横幅广告
            loadAndShow(adsData)
        }
    }

    override fun loadAndShow(bluedAdsData: BluedAdsData?) {
        super.loadAndShow(bluedAdsData)
        val application = ActivityManager.getCurrentActivity()?.application
        // Returns early, with no load, when there is no current activity, no data or an empty
        // ath_id. All remaining work runs in the SDK init callback.
        if (application == null || bluedAdsData == null || TextUtils.isEmpty(bluedAdsData.ath_id)) {
            AdLogUtils.d(TAG, "加载资源有误，所以隐藏广告位置")
            return
        }

        AdInitManager.get().initAdmobSdk(application, true) { success ->
            if (success) {
                // The AdView is built only when none exists yet; later calls reuse the existing
                // AdView and its listener, so the listener keeps the ads data captured on the
                // first call even if a different one is passed in.
                if (null == mAdmobAdView) {
                    AdLogUtils.d(TAG, "Thread:" + Thread.currentThread() + " new AdView() | ath_id:" + bluedAdsData.ath_id)
                    mAdmobAdView = AdView(getContext())
                    // Paid value is kept on the ads data so onAdImpression can send it with the
                    // show URLs.
                    mAdmobAdView?.onPaidEventListener = OnPaidEventListener {
                        bluedAdsData.adValue = it
                    }
                    mAdmobAdView?.adSize = adSize
                    mAdmobAdView?.adUnitId = bluedAdsData.ath_id
                    mAdmobAdView?.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            mAdLoaded = true
                            AdLogUtils.d(TAG, "Thread:${Thread.currentThread()} onAdLoaded ******* ")
                            // Fill status is reported against the first show URL; a null or
                            // empty list sends null.
                            ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_STATUS, bluedAdsData.show_url?.firstOrNull(), true)
                            // The container is made visible only once an ad has actually loaded.
                            this@AdmobAdaptiveBannerAdView.toVisible()
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            super.onAdFailedToLoad(adError)
                            mAdLoaded = false
                            AdLogUtils.d(TAG, "Thread:${Thread.currentThread()}  :${adError.message}")
                            ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_FILL_STATUS, bluedAdsData.show_url?.firstOrNull(), false)
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            AdLogUtils.d(TAG, "onAdClicked ******* ")
                            // 发布点击事件
                            AdHttpUtils.postSplashUrl(bluedAdsData.click_url)
                        }

                        override fun onAdClosed() {
                            super.onAdClosed()
                            AdLogUtils.d(TAG, "onAdClosed ******* ")
                            // 发布关闭事件
                            AdHttpUtils.postSplashUrl(bluedAdsData.hidden_url)
                        }

                        override fun onAdOpened() {
                            super.onAdOpened()
                            AdLogUtils.d(TAG, "onAdOpened ******* ")
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            // Clearing the flag here makes a shown ad count as no longer pending.
                            mAdLoaded = false
                            AdLogUtils.d(TAG, "onAdImpression ******* ")
                            // 加载后展示成功，才发出去
                            if (!TextUtils.isEmpty(bluedAdsData.ath_id)) {
                                AdHttpUtils.postSplashUrl(bluedAdsData.show_url, bluedAdsData.adValue)
                            }
                            // Show status is pushed on every impression, even when the show URLs
                            // were skipped above.
                            ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_AGG_SHOW_STATUS, bluedAdsData.show_url?.firstOrNull(), true)
                        }
                    }
                }

                // 去除原有子元素
                if (0 != this.childCount) {
                    // Clears whatever this container held before, so the banner ends up as its
                    // only child.
                    this.removeAllViews()
                }

                // A reused AdView may still sit in another parent, and addView throws
                // IllegalStateException for a child that already has one.
                if (mAdmobAdView?.parent != null) {
                    (mAdmobAdView?.parent as ViewGroup).removeView(mAdmobAdView)
                }

                // 创建广告请求
                val neighboringContentUrls = bluedAdsData.neighboring_content_urls
                val contentUrl = bluedAdsData.content_url
                // Picks the request by which targeting fields are non-empty. With both present,
                // both are set. With only neighbouring URLs or only a content URL, just that one
                // is set. Otherwise the request is plain.
                val request = if (!neighboringContentUrls.isNullOrEmpty() && !contentUrl.isNullOrEmpty()) {
                    AdRequest.Builder()
                        .setContentUrl(contentUrl)
                        .setNeighboringContentUrls(neighboringContentUrls)
                        .build()
                } else if (!neighboringContentUrls.isNullOrEmpty()) {
                    AdRequest.Builder()
                        .setNeighboringContentUrls(neighboringContentUrls)
                        .build()
                } else if (!contentUrl.isNullOrEmpty()) {
                    AdRequest.Builder()
                        .setContentUrl(contentUrl)
                        .build()
                } else {
                    AdRequest.Builder().build()
                }

                // Request event is pushed before loadAd, tagged with the first show URL or null.
                ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_THIRD_STATUS, bluedAdsData.show_url?.firstOrNull())

                // Loading starts before the view is attached. Results arrive through the listener
                // set when the AdView was built.
                mAdmobAdView?.loadAd(request)
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.gravity = Gravity.CENTER_HORIZONTAL
                addView(mAdmobAdView, lp)

                // 广告视图已有高度时直接显示
                if ((mAdmobAdView?.height ?: 0) > 0) {
                    this@AdmobAdaptiveBannerAdView.toVisible()
                }
            }
        }
    }

    /**
     * Resume, pause and destroy are forwarded only after a successful SDK init. A null AdView
     * makes them no-ops.
     */
    override fun onResume() {
        if (AdInitManager.get().isInitAdmobSuccess()) {
            mAdmobAdView?.resume()
        }
    }

    override fun onPause() {
        if (AdInitManager.get().isInitAdmobSuccess()) {
            mAdmobAdView?.pause()
        }
    }

    override fun onDestroy() {
        if (AdInitManager.get().isInitAdmobSuccess()) {
            // The AdView is destroyed and dropped only when init succeeded. Otherwise the
            // reference is kept.
            mAdmobAdView?.destroy()
            mAdmobAdView = null
        }
    }

    // 重新加载广告
    override fun reloadAdsView() {
        // Reloads into the existing AdView with its original listener, using the stored
        // mBluedAdsData. The request is built the same way as in loadAndShow, and null data yields
        // a plain request. Nothing happens if no AdView exists.
        if (AdInitManager.get().isInitAdmobSuccess()) {
            val bluedAdsData = mBluedAdsData
            val neighboringContentUrls = bluedAdsData?.neighboring_content_urls
            val contentUrl = bluedAdsData?.content_url
            val request = if (!neighboringContentUrls.isNullOrEmpty() && !contentUrl.isNullOrEmpty()) {
                AdRequest.Builder()
                    .setContentUrl(contentUrl)
                    .setNeighboringContentUrls(neighboringContentUrls)
                    .build()
            } else if (!neighboringContentUrls.isNullOrEmpty()) {
                AdRequest.Builder()
                    .setNeighboringContentUrls(neighboringContentUrls)
                    .build()
            } else if (!contentUrl.isNullOrEmpty()) {
                AdRequest.Builder()
                    .setContentUrl(contentUrl)
                    .build()
            } else {
                AdRequest.Builder().build()
            }
            mAdmobAdView?.loadAd(request)
            // Here the request event is pushed after loadAd, unlike in loadAndShow.
            ProtoAdUtils.pushMessage(AdProtos.Event.AD_CLIENT_REQUEST_THIRD_STATUS, bluedAdsData?.show_url?.firstOrNull())
        }
    }
}
