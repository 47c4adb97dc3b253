package com.bramevo.international.ui.nearby.bizview.nearby

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bramevo.android.module.ads.manager.data.biz.AdNearbyTopAdaptiveBannerDataManager
import com.bramevo.android.module.ads.view.BluedBannerView
import com.bramevo.international.ui.nearby.fragment.NearbyChildFragment

/**
 * The banner ad row of a nearby list: holds the top banner ad view of the list's ad position
 * (from the list's sort type) while one is loaded, and passes the page's resume and stop on.
 */
class NearbyChildBannerView : FrameLayout {
    private var childFragment: NearbyChildFragment? = null
    private var adPosition = "nearby"
    private var bannerAdView: BluedBannerView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initView(fg: NearbyChildFragment?, mSortType: String) {
        childFragment = fg
        adPosition = adPosition(mSortType)
    }

    /** Shows the position's loaded banner ad; without one the row stays empty. */
    fun updateBanner() {
        val view = AdNearbyTopAdaptiveBannerDataManager.get().getBannerAdView(adPosition, 0)
        if (view == null) {
            onReleaseView()
            return
        }
        if (view.parent === this) return
        (view.parent as? ViewGroup)?.removeView(view)
        removeAllViews()
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bannerAdView = view
    }

    fun onFragmentResume() {
        bannerAdView?.onResume()
    }

    fun onStop() {
        bannerAdView?.onPause()
    }

    fun onReleaseView() {
        removeAllViews()
        bannerAdView = null
    }

    companion object {
        /** The ad position of a list's sort type, under which its ads are asked for and kept. */
        fun adPosition(sortType: String): String = when (sortType) {
            "new_oversea" -> "newface"
            "online_oversea" -> "online"
            "la_index", "auto_india", "auto" -> "recommend"
            else -> "nearby"
        }
    }
}
