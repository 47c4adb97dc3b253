/*
 * Shows one banner ad inside this FrameLayout, using an adaptive banner view or a native ad view
 * depending on the first ad entry. The ad data comes either from a shared banner source or from
 * the native and adaptive managers, and FlexConfigModelGetter.isShareBannerData() picks the source
 * on each call. initView must run first so that the fragment is there for delayed retries.
 * updateNativeBanner then attaches the view, onFragmentResume and onStop start and stop auto
 * refresh, and onReleaseView detaches everything and drops the fragment.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.module.ads.manager.constant.INativeBannerViewCallback
import com.bramevo.android.module.ads.manager.data.base.BaseAdViewDataManager
import com.bramevo.android.module.ads.manager.data.biz.AdMsgAdaptiveBannerDataManager
import com.bramevo.android.module.ads.manager.data.biz.AdMsgNativeBannerDataManager
import com.bramevo.android.module.ads.view.BluedBannerView
import com.bramevo.android.module.ads.view.NativeADView
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.toVisible

open class ProfileBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var nativeAdView : NativeADView? = null
    private var bannerView : BluedBannerView? = null
    private var fragment : MvpFragment<*, *>? = null
    /**
     * Time in ms of the last adaptive banner load request; updateNativeBanner checks it so it does
     * not ask for a new load within 2000 ms of the previous one.
     */
    private var lastLoadTime = 0L

    fun initView(fragment: MvpFragment<*, *>) {
        this.fragment = fragment
        // An adaptive load starts early only in non-shared mode and only when native banner data
        // already exists, so the view may be ready when updateNativeBanner runs.
        if (!AdMsgNativeBannerDataManager.get().getAdsData().isNullOrEmpty()
            &&!FlexConfigModelGetter.isShareBannerData()
        ) {
            AdMsgAdaptiveBannerDataManager.get()
                .loadBannerADView(context, "MSG_ADAPTIVE_DATA_FROM")
            lastLoadTime = System.currentTimeMillis()
        }

    }

    fun onFragmentResume() {
        bannerView?.startAutoRefresh()
    }

    fun onReleaseView() {
        // In shared mode the banner belongs to the shared source, so only non-shared mode resets
        // the adaptive banner state.
        if (!FlexConfigModelGetter.isShareBannerData()) {
            AdMsgAdaptiveBannerDataManager.get().resetBannerAdV("MSG_ADAPTIVE_DATA_FROM")
        }
        // The native ad view can sit in a container other than this one, so it is detached from
        // its actual parent before this view's own children are cleared.
        nativeAdView?.parent?.let {
            (it as ViewGroup).removeView(nativeAdView)
        }
        removeAllViews()
        nativeAdView = null
        fragment = null
    }

    fun onStop() {
        bannerView?.stopAutoRefresh()
    }

    fun updateNativeBanner() {
        val data = if (FlexConfigModelGetter.isShareBannerData()) {
            // Shared mode wraps the single shared banner entry in a list so both modes flow
            // through the same first-item logic; missing shared banner data yields null.
            BaseAdViewDataManager.get().getBannerData()?.let { mutableListOf(it) }
        } else {
            AdMsgNativeBannerDataManager.get().getAdsData()
        }
        if (!data.isNullOrEmpty()) {
            val ads = data!!.first()

            // Only the first entry decides the layout: type 4 takes the adaptive path and returns,
            // and any other type falls through to the native ad view request.
            if (ads.adms_type == 4) {
                //自适应
                val bannerAdsView = if (FlexConfigModelGetter.isShareBannerData()) {
                    BaseAdViewDataManager.get().getBannerView()
                } else {
                    AdMsgAdaptiveBannerDataManager.get()
                        .getBannerAdView("MSG_ADAPTIVE_DATA_FROM", ads.insert_row)
                }
                val layoutParams = FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    bottomMargin = 16.dp2px(context).toInt()
                }
                if (bannerAdsView != null) {
                    val bannerParent = bannerAdsView.parent
                    if (bannerParent != null) {
                        val viewGroup = bannerParent as ViewGroup
                        // A banner already inside this container is left in place; it is
                        // reattached only when another container owns it, and all of that
                        // container's children are cleared first.
                        if (viewGroup != this) {
                            viewGroup.removeAllViews()
                            bannerAdsView.toVisible()
                            removeAllViews()
                            toVisible()
                            addView(bannerAdsView, layoutParams)
                        }
                    } else {
                        bannerAdsView.toVisible()
                        if (childCount != 0) {
                            removeAllViews()
                        }
                        toVisible()
                        addView(bannerAdsView, layoutParams)
                    }
                    bannerView = bannerAdsView

                    // In shared mode, a banner whose ad has not loaded is asked to reload after
                    // 2000 ms instead of starting auto refresh.
                    if (FlexConfigModelGetter.isShareBannerData() && bannerView?.adLoaded() == false) {
                        fragment?.postDelayViewTask({
                            reloadBannerAds()
                        }, 2000)
                        return
                    }
                    bannerView?.startAutoRefresh()
                } else {
                    if (!FlexConfigModelGetter.isShareBannerData()) {
                        // Throttled retry while the adaptive view is missing. For example, a load
                        // at t=0 and an update at t=500 only reschedule to t=1500, which
                        // reschedules to t=2500; by then 2000 ms have passed, so a new load is
                        // issued and another check follows 1000 ms later.
                        if (System.currentTimeMillis() - lastLoadTime < 2000) {
                            fragment?.postDelayViewTask({
                                updateNativeBanner()
                            }, 1000)
                            return
                        } else {
                            AdMsgAdaptiveBannerDataManager.get()
                                .loadBannerADView(context, "MSG_ADAPTIVE_DATA_FROM")
                            lastLoadTime = System.currentTimeMillis()
                            fragment?.postDelayViewTask({
                                updateNativeBanner()
                            }, 1000)
                            return
                        }
                    } else {
                        // In shared mode with no view available, auto refresh restarts on the
                        // previously kept bannerView, if there is one.
                        bannerView?.startAutoRefresh()
                    }

                }
                return
            }


            //大图
            AdMsgNativeBannerDataManager.get().getNativeADView(ads.insert_row, object :
                INativeBannerViewCallback {
                // The delivered view is kept in nativeAdView so that onReleaseView can detach it;
                // a null view leaves the container unchanged.
                override fun onLoadFinish(adView: NativeADView?) {
                    nativeAdView = adView
                    adView?.let {
                        val adParent = it.parent
                        if (adParent != null) {
                            val viewGroup = adParent as ViewGroup
                            if (viewGroup != this@ProfileBannerView) {
                                viewGroup.removeAllViews()
                                this@ProfileBannerView.toVisible()
                                this@ProfileBannerView.removeAllViews()
                                this@ProfileBannerView.addView(adView)
                            }
                        } else {
                            if (this@ProfileBannerView.childCount != 0) {
                                this@ProfileBannerView.removeAllViews()
                            }
                            this@ProfileBannerView.toVisible()
                            this@ProfileBannerView.addView(adView)
                        }
                    }
                }
            })
        } else {
            // With no ad data at all, any banner shown before is cleared.
            this.removeAllViews()
        }
    }

    private fun reloadBannerAds(){
        bannerView?.reloadAdsView()
    }

}
