/*
 * Wires its parts once in initView: a horizontal party row fed by a NearbyPartyAdapter, the banner
 * view, and the tab strip that follows a pager. Later calls push data or load-more state into
 * them. The adapter calls do nothing before initView or after onReleaseView, because the adapter
 * reference is null then. The party row starts hidden and shows only while the latest data holds a
 * party.
 */
package com.bramevo.international.ui.nearby.bizview.nearby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.databinding.ItemNearbyDiscoverHeaderBinding
import com.bramevo.international.ui.nearby.adapter.NearbyPartyAdapter
import com.bramevo.international.ui.nearby.fragment.NearbyDiscoveryFragment
import com.bramevo.international.ui.nearby.fragment.NearbyPartyListFragment
import com.bramevo.international.ui.nearby.model.BluedPartyModel

/**
 * The header of the discovery page: its ads, the row of recommended parties (with "all", which
 * opens every party) and the tabs of the page's feeds.
 */
class NearbyDiscoveryHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemNearbyDiscoverHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private var partyAdapter: NearbyPartyAdapter? = null

    fun initView(fragment: NearbyDiscoveryFragment) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Lets items scroll into the padding instead of being clipped at it.
        binding.recyclerView.clipToPadding = false
        binding.recyclerView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        val adapter = NearbyPartyAdapter(context, fragment.fragmentActive)
        partyAdapter = adapter
        binding.recyclerView.adapter = adapter
        binding.tvGlobalAll.setOnClickedListener { NearbyPartyListFragment.show(context) }
        // Hidden until setNewData brings parties.
        showParties(false)
    }

    /** The recommended parties; none hides the row. */
    fun setNewData(dataList: List<*>) {
        // Non-party items are dropped; for example, a list of two parties and one other item shows
        // two.
        val parties: List<BluedPartyModel> = dataList.filterIsInstance<BluedPartyModel>()
        showParties(parties.isNotEmpty())
        // Handed a copy, so later changes to the caller's list don't reach the adapter.
        partyAdapter?.setNewData(ArrayList(parties))
    }

    fun setBannerNewData(dataList: List<*>) {
        // The banner view hides itself when the list holds no ads.
        binding.bannerView.setNewData(dataList)
    }

    fun setViewPager(viewPager: ViewPager, titles: Array<String>) {
        binding.partyTabView.setViewPager(viewPager, titles)
    }

    fun dismissDataLoading(type: String, success: Boolean) {
        // Ends the party row's load-more in progress.
        partyAdapter?.loadMoreComplete()
    }

    fun enableLoadMore() {
        partyAdapter?.setEnableLoadMore(true)
    }

    fun disableLoadMore() {
        partyAdapter?.setEnableLoadMore(false)
    }

    fun onReleaseView() {
        binding.bannerView.onReleaseView()
        // The adapter is detached before its reference is dropped; afterwards setNewData and the
        // load-more calls reach nothing until initView runs again.
        binding.recyclerView.adapter = null
        partyAdapter = null
    }

    private fun showParties(show: Boolean) {
        if (show) {
            binding.tvGlobalTitle.toVisible()
            binding.tvGlobalAll.toVisible()
            binding.recyclerView.toVisible()
        } else {
            binding.tvGlobalTitle.toGone()
            binding.tvGlobalAll.toGone()
            binding.recyclerView.toGone()
        }
    }
}
