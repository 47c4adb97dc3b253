/*
 * Binds the banner-ad row of the nearby list and relays lifecycle calls to its banner view.
 * convert looks up the NearbyChildBannerView in the holder, initializes it with the fragment and
 * type, refreshes it, and keeps it in adsBannerView. onReleaseView, updateBanner, onFragmentResume
 * and onStop reach only the most recently bound view, and do nothing before the first successful
 * bind.
 */
package com.bramevo.international.ui.nearby.adapter.provider

import android.annotation.SuppressLint

import com.bramevo.android.framework.utils.LogUtils
import com.bramevo.international.R
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyChildBannerView
import com.bramevo.international.ui.nearby.fragment.NearbyChildFragment
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.provider.BaseItemProvider

class NearbyAdsBannerProvider(mType: String, mFragment: NearbyChildFragment?) : BaseItemProvider<MultiBaseItem>() {

    private var type: String = mType;
    private var fragment: NearbyChildFragment? = mFragment;

    private var adsBannerView: NearbyChildBannerView? = null
    override fun getItemViewType(): Int {
        // Type 20 is what routes rows to this provider, apart from the 6, 12 and 15 used by the
        // providers beside it.
        return  20
    }

    override fun getLayoutId(): Int {
        return  R.layout.item_ads_banner_view
    }

    fun onReleaseView() {
        adsBannerView?.onReleaseView()
    }

    fun updateBanner() {
        LogUtils.d("AdmobAdaptiveBannerAdView:reAdd adsBannerView=$adsBannerView")
        adsBannerView?.updateBanner()
    }

    fun onFragmentResume() {
        adsBannerView?.onFragmentResume()
    }

    fun onStop() {
        adsBannerView?.onStop()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
        // With no fragment the row is left unbound and adsBannerView is not replaced.
        val mFragment = fragment ?: return
        adsBannerView = helper.getView<NearbyChildBannerView>(R.id.ads_banner_view)
        adsBannerView?.initView(mFragment, type)
        adsBannerView?.updateBanner()
    }

    override fun canBindClick(): Boolean {
        return false
    }

}
