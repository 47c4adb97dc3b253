/*
 * Binds the MREC ad row of the nearby list from a BluedBizAdsData item and relays lifecycle calls
 * to its view. convert initializes the NearbyHomeMRECView with the type and the fragment, which
 * may be null here, loads the ad, and then stores both the view and the data. updateBanner reloads
 * that stored ad into the stored view, so it does nothing until a bind has completed. The other
 * relays likewise reach only the last bound view.
 */
package com.bramevo.international.ui.nearby.adapter.provider

import android.annotation.SuppressLint

import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.international.R
import com.bramevo.international.model.BluedBizAdsData
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyHomeMRECView
import com.bramevo.international.ui.nearby.fragment.NearbyChildFragment
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.utils.LogUtils
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.provider.BaseItemProvider

class NearbyAdsMRECsProvider(mType: String, mFragment: NearbyChildFragment?) : BaseItemProvider<MultiBaseItem>() {

    private var type: String = mType;
    private var fragment: NearbyChildFragment? = mFragment;
    private var adsData: BluedBizAdsData? = null;

    private var mrecView: NearbyHomeMRECView? = null
    override fun getItemViewType(): Int {
        return  6
    }

    override fun getLayoutId(): Int {
        return  R.layout.item_ads_mrec_view
    }

    fun onReleaseView() {
        mrecView?.onReleaseView()
    }

    fun updateBanner() {
        LogUtils.d("AdmobMrecBannerBaseAdView:reAdd adsBannerView=$mrecView")
        adsData?.let { mrecView?.updateMRECAdView(it) }
    }

    fun onFragmentResume() {
        mrecView?.onFragmentResume()
    }

    fun onStop() {
        mrecView?.onStop()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
        // Items that do not cast to BluedBizAdsData return here, leaving the previous view and
        // data in place; the local adsData shadows the field until the final assignment.
        val adsData = TypeUtils.cast(item) as BluedBizAdsData? ?: return
        mrecView = helper.getView<NearbyHomeMRECView>(R.id.ads_mrec_view)
        mrecView?.initView(fragment, type)
        mrecView?.updateMRECAdView(adsData)
        this.adsData = adsData
    }

    override fun canBindClick(): Boolean {
        return false
    }

}
