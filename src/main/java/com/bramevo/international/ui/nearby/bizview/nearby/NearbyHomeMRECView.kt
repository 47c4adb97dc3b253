/*
 * Hosts a banner ad view from the ads data managers inside a nearby list fragment, styles it, and
 * reports its impression once scrolling stops with the view on screen. initView stores the
 * fragment and maps the sort type to an ad position. updateMRECAdView then fetches a banner for
 * that position, moves it into this layout, and either starts auto refresh or schedules retries
 * through the fragment's postDelayViewTask. While attached, the view listens to the home
 * scroll-state bus, and impressionPending keeps onScreenShown to one call for each stretch of
 * visibility.
 */
package com.bramevo.international.ui.nearby.bizview.nearby

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.LogUtils
import com.bramevo.android.module.ads.R
import com.bramevo.android.module.ads.manager.data.base.BaseAdViewDataManager
import com.bramevo.android.module.ads.manager.data.biz.AdNearbyMrecsDataManager
import com.bramevo.android.module.ads.view.BluedBannerView
import com.bramevo.android.module.ads.view.MrecBannerView
import com.bramevo.android.module.ui.view.setSkinNoTextColor
import com.bramevo.android.module.ui.view.setTypeFaceMedium
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.model.BluedBizAdsData
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.nearby.fragment.NearbyChildFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class NearbyHomeMRECView : FrameLayout, Observer<Int> {
    private var childFragment: NearbyChildFragment? = null
    var bannerAdView: BluedBannerView? = null
    /**
     * Time of the last delayed update scheduled when no banner was available. Calls made within
     * 2000 ms of it take the plain 1 s retry path and leave this value unchanged.
     */
    private var lastAdUpdateTime = 0L
    /**
     * Starts as "nearby". A sort type that initView does not match leaves the previous position in
     * place.
     */
    private var adPosition = "nearby"
    /**
     * True means the next idle scroll that finds the view on screen will report an impression. It
     * is set again on detach and whenever an idle scroll finds the view off screen.
     */
    private var impressionPending = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Requires the view to be shown, a non-empty global visible rect and an Activity context (any
     * other context gives false). The rect must also intersect the window's visible display frame,
     * which excludes areas such as a soft keyboard.
     */
    private fun isViewVisibleOnScreen(): Boolean {
        if (!this.isShown) return false
        val globalRect = Rect()
        if (!getGlobalVisibleRect(globalRect) || globalRect.isEmpty) return false
        val windowFrame = Rect()
        val activity = context as? Activity ?: return false
        val window = activity.window
        val decorView = window.decorView
        decorView.getWindowVisibleDisplayFrame(windowFrame)
        return Rect.intersects(globalRect, windowFrame)
    }

    fun initView(fg: NearbyChildFragment?, mSortType: String) {
        // The position only changes together with the fragment. For example, initView(f, "auto")
        // sets "recommend", and a later initView(f, "new_oversea") with the same f keeps
        // "recommend".
        if (childFragment != fg) {
            childFragment = fg
            when (mSortType) {
                "new_oversea" -> adPosition = "newface"
                "online_oversea" -> adPosition = "online"
                "la_index",
                "auto_india",
                "auto" -> adPosition = "recommend"
                "index_only" -> adPosition = "nearby"
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view is not a LifecycleOwner, so it observes forever. The matching removeObserver in
        // onDetachedFromWindow stops the bus from holding this view.
        LiveEventBus.get("home_recycler_scroll_state", Int::class.java).observeForever(this)
    }

    override fun onDetachedFromWindow() {
        // Lets the view report an impression again after it is reattached.
        impressionPending = true
        LiveEventBus.get("home_recycler_scroll_state", Int::class.java).removeObserver(this)
        super.onDetachedFromWindow()
    }

    override fun onChanged(value: Int) {
        // 0 is the idle scroll state
        if (value == 0) {
            if (isViewVisibleOnScreen()) {
                // For example, an idle event with the view visible reports once. Further idle
                // events while it stays visible report nothing, and one idle event off screen
                // re-arms the report.
                if (impressionPending) {
                    bannerAdView?.onScreenShown()
                    impressionPending = false
                }
            } else {
                impressionPending = true
            }
        }
    }

    private fun reloadAdsViewIfNeeded(view: NearbyHomeMRECView) {
        view.bannerAdView?.let {
            // The check is repeated when the delayed task runs, because the ad may have loaded or
            // started reloading during the 4 s wait.
            if (!it.adLoaded() && !it.isAdReloading) {
                it.reloadAdsView()
            }
        }
    }

    private fun retryUpdateMRECAdView(view: NearbyHomeMRECView, adsData: BluedBizAdsData) {
        view.updateMRECAdView(adsData)
    }

    private fun delayedUpdateMRECAdView(view: NearbyHomeMRECView, adsData: BluedBizAdsData) {
        view.updateMRECAdView(adsData)
    }

    private fun reloadAdAfterDelay() {
        bannerAdView?.let {
            if (!it.adLoaded() && !it.isAdReloading) {
                // The task is posted only if the ad is neither loaded nor reloading now. If
                // childFragment is null, nothing is scheduled.
                childFragment?.postDelayViewTask(Runnable { reloadAdsViewIfNeeded(this) }, 4000L)
            }
        }
    }

    fun updateMRECAdView(adsData: BluedBizAdsData) {
        LogUtils.d("AdmobMrecBannerBaseAdView:reAdd")
        // A put_type of 0 always uses the per-position manager. Any other put_type uses the shared
        // MREC view when sharing is on, otherwise the per-position manager.
        val mBannerAdView = if (adsData.put_type == 0) {
            AdNearbyMrecsDataManager.get().getBannerAdView(adPosition, adsData.insert_row)
        } else if (FlexConfigModelGetter.isShareMRECData()) {
            BaseAdViewDataManager.get().getMRECBannerView()
        } else {
            AdNearbyMrecsDataManager.get().getBannerAdView(adPosition, adsData.insert_row)
        }
        if (mBannerAdView != null) {
            if (mBannerAdView is MrecBannerView) {
                //更新样式
                if (mBannerAdView.viewBinding != null) {
                    val adViewTitle = mBannerAdView.viewBinding!!.adViewTitle
                    val model = adViewTitle.shapeModel
                    // When the flag is 1, the title gets a three-color gradient with white text
                    // and the svip remove mark. Otherwise it gets a two-color gradient, with
                    // center color and center resource set to 0, and dark text.
                    if (BluedConfigHelper.getInstance().bluedConfig.vip_lower_price_area == 1) {
                        model.startColorResId = R.color.skin_ad_svip_start
                        model.centerColorResId = R.color.skin_ad_svip_center
                        model.endColorResId = R.color.skin_ad_svip_end
                        model.startColor = BluedSkinUtils.getSkinColor(mBannerAdView.context, R.color.skin_ad_svip_start)
                        model.centerColor = BluedSkinUtils.getSkinColor(mBannerAdView.context, R.color.skin_ad_svip_center)
                        model.endColor = BluedSkinUtils.getSkinColor(mBannerAdView.context, R.color.skin_ad_svip_end)
                    } else {
                        model.startColorResId = R.color.skin_ad_vip_start
                        model.centerColorResId = 0
                        model.endColorResId = R.color.skin_ad_vip_end
                        model.startColor = BluedSkinUtils.getSkinColor(mBannerAdView.context, R.color.skin_ad_vip_start)
                        model.centerColor = 0
                        model.endColor = BluedSkinUtils.getSkinColor(mBannerAdView.context, R.color.skin_ad_vip_end)
                    }
                    // The model is assigned back after editing.
                    adViewTitle.shapeModel = model
                    adViewTitle.setTypeFaceMedium()

                    if (BluedConfigHelper.getInstance().bluedConfig.vip_lower_price_area == 1) {
                        mBannerAdView.viewBinding!!.imgAdSvip.setImageDrawable(BluedSkinUtils.getSkinDrawable(mBannerAdView.context, R.drawable.skin_ad_svip_remove_mark))
                        adViewTitle.setSkinNoTextColor(R.color.white)
                    } else {
                        mBannerAdView.viewBinding!!.imgAdSvip.setImageDrawable(BluedSkinUtils.getSkinDrawable(mBannerAdView.context, R.drawable.skin_ad_vip_remove_mark))
                        adViewTitle.setSkinNoTextColor(R.color.color_222222)
                    }

                    mBannerAdView.viewBinding!!.adViewTitle.text = mBannerAdView.context.getString(com.bramevo.international.R.string.bd_vip_adBannerBtn)
                }
            }


            // If the banner sits in another parent, that parent loses all its children, not just
            // the banner. A banner already inside this layout is left untouched.
            if (mBannerAdView.parent != null) {
                if (mBannerAdView.parent as ViewGroup != this) {
                    (mBannerAdView.parent as ViewGroup).removeAllViews()
                    mBannerAdView.toVisible()
                    removeAllViews()
                    this.toVisible()
                    addView(mBannerAdView)
                }
            } else {
                mBannerAdView.toVisible()
                if (childCount != 0) {
                    removeAllViews()
                }
                toVisible()
                addView(mBannerAdView)
            }

            bannerAdView = mBannerAdView
            // For example, an impression that started 10 s ago, with sharing on and the ad not
            // loaded, gives 10000, which lies in (5000, 70000). That schedules a reload and skips
            // auto refresh. A value of 3000 or 80000 falls through to startAutoRefresh.
            val durationMillis = System.currentTimeMillis() - mBannerAdView.adImpressionStartTime()

            if (FlexConfigModelGetter.isShareMRECData() && !mBannerAdView.adLoaded() && durationMillis > 5 * 1000L && durationMillis < 70 * 1000L) {
                reloadAdAfterDelay()
                return
            }

            //非共享广告也需要启动自动刷新
            bannerAdView?.startAutoRefresh()
        } else if (!FlexConfigModelGetter.isShareMRECData()) {
            //如果广告没有准备好，并且距离上次更新时间小于2s，延迟1s后再次尝试
            if (System.currentTimeMillis() - lastAdUpdateTime < 2000) {
                // With no banner and sharing off, a first call sets the timestamp and retries in 1
                // s. That retry lands within 2000 ms, so it retries again without touching the
                // timestamp. Retries therefore continue every second until a banner is returned or
                // childFragment is null.
                childFragment?.postDelayViewTask(Runnable { retryUpdateMRECAdView(this, adsData) }, 1000L)
                return
            }
            lastAdUpdateTime = System.currentTimeMillis()
            childFragment?.postDelayViewTask(Runnable { delayedUpdateMRECAdView(this, adsData) }, 1000L)
        } else {
            // With sharing on and no banner available, only the banner already held, if any,
            // resumes refreshing.
            bannerAdView?.startAutoRefresh()
        }
    }

    /**
     * Pauses refresh on the held banner. onFragmentResume restarts it.
     */
    fun onStop() {
        bannerAdView?.stopAutoRefresh()
    }

    fun onFragmentResume() {
        bannerAdView?.startAutoRefresh()
    }

    fun onReleaseView() {
        // Clearing childFragment prevents any later retry or reload from being scheduled, since
        // each one posts through it.
        removeAllViews()
        childFragment = null
    }

}
