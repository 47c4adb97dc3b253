/*
 * Keeps its own list of ads beside the BannerLayout so that a position the banner reports maps
 * back to an ad. setNewData rebuilds both lists and wires the select and click listeners, and
 * onReleaseView hands the release to the banner.
 */
package com.bramevo.international.ui.nearby.bizview.nearby

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.customview.BannerLayout
import com.bramevo.international.ui.nearby.model.AdsRecommendationModel
import com.bramevo.international.ui.web.WebViewShowInfoFragment

/**
 * The ads of the discovery page's header, as turning pictures: a picture shown reports its show
 * url, a tap opens its page and reports its click url. Hidden while there are none.
 */
class NearbyDiscoveryBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val banner = BannerLayout(context)
    private val ads = ArrayList<AdsRecommendationModel.Recommendation>()

    init {
        addView(banner, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Hidden until setNewData brings at least one ad.
        toGone()
    }

    fun setNewData(dataList: List<*>) {
        ads.clear()
        // Items of other types are dropped, so positions count ads only.
        dataList.filterIsInstance<AdsRecommendationModel.Recommendation>().forEach { ads.add(it) }
        if (ads.isEmpty()) {
            banner.onReleaseView()
            toGone()
            return
        }
        toVisible()
        // Set again on every non-empty update, replacing the earlier listener; getOrNull skips
        // positions outside the current list.
        banner.setOnBannerItemSelectListener { position ->
            ads.getOrNull(position)?.let { AdHttpUtils.postSplashUrl(it.show_url) }
        }
        banner.setOnBannerItemClickListener { position ->
            ads.getOrNull(position)?.let {
                if (!it.url.isNullOrEmpty()) {
                    WebViewShowInfoFragment.show(context, it.url)
                    AdHttpUtils.postSplashUrl(it.click_url)
                }
            }
        }
        // A missing image becomes an empty url rather than being dropped, so picture positions
        // stay equal to ad positions.
        banner.setViewUrls(ads.map { it.image ?: "" })
    }

    fun onReleaseView() {
        banner.onReleaseView()
    }
}
