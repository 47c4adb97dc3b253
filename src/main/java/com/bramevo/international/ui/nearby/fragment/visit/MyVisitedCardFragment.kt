/*
 * Shows a two-column grid of visited-user cards with a counts header above it and, for users
 * without SVIP, a bottom purchase prompt. The presenter delivers results through showDataToUI,
 * keyed by a type string: "extra_data" fills the header and "user_data_refresh" replaces the
 * adapter's list. Pull-to-refresh and load-more both go to the presenter. Load-more stays off
 * until the presenter calls enableLoadMore. A bus event for a VIP status change reloads the list
 * and re-checks the bottom cover.
 */
package com.bramevo.international.ui.nearby.fragment.visit

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVisitListBinding
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.nearby.adapter.visit.MyVisitedCardAdapter
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.ui.nearby.bizview.nearby.visit.NearbyVisitHeaderView
import com.bramevo.international.ui.nearby.manager.RecyclerGridLayoutManager
import com.bramevo.international.ui.nearby.model.BluedVisitedExtra
import com.bramevo.international.ui.nearby.presenter.visit.MyVisitedCardPresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 我看过谁
 */
class MyVisitedCardFragment : MvpFragment<MyVisitedCardPresenter, FragmentVisitListBinding>() {

    var headerView: NearbyVisitHeaderView? = null
    var emptyView: NearbyUserEmptyView? = null

    lateinit var adapter: MyVisitedCardAdapter

    override fun isActivityListenerEnable() = false

    /**
     * Auto-refreshes only when the presenter's memory cache exists and is empty. A null presenter
     * or a null cache does nothing, so cached data is not reloaded each time the page becomes
     * visible.
     */
    private fun onFragmentResume() {
        _mvpPresenter?.run {
            if (_memoryDataCache?.isEmpty == true) {
                mViewBinding?.refreshView?.autoRefresh()
            }
        }
    }

    /**
     * 刷新底部SVIP
     */
    fun updateVipCoverVisibility() {
        mViewBinding?.run {
            // The cover needs both conditions. An SVIP user, or an empty list, hides it. Each pass
            // through the visible branch pushes the show event again, including after every
            // refresh.
            if (!VipConfigManager.isSVIP() && adapter.data.isNotEmpty()) {
                goPayVip.toVisible()
                bottomCoverView.root.toVisible()
                ProtoVipUtils.pushMessage(VipProtos.Event.VISIT_PAGE_BUY_VIP_SHOW)
            } else {
                goPayVip.toGone()
                bottomCoverView.root.toGone()
            }
        }
    }

    /**
     * Mirrors the base class's load-more state onto the adapter, which owns the footer and its
     * listener.
     */
    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter.setEnableLoadMore(false)
    }

    /**
     * Stops both the refresh spinner and the load-more footer whatever the type or result, so
     * neither indicator stays stuck after a failure.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mViewBinding?.refreshView?.finishRefresh()
        adapter.loadMoreComplete()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter.setEnableLoadMore(true)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Only a true value reloads. False or null is ignored. The observer is tied to this
        // fragment's lifecycle.
        LiveEventBus.get("user_vip_status_change", Boolean::class.java).observe(this) {
            if (it == true) {
                _mvpPresenter?.refreshData()
                updateVipCoverVisibility()
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // Must be assigned before the binding setup below, because the lateinit adapter is used by
        // the listeners and the overrides.
        adapter = MyVisitedCardAdapter(activity, fragmentActive)
        emptyView = NearbyUserEmptyView(requireContext())

        mViewBinding?.run {
            goPayVip.text = getString(R.string.bd_vip_visitorPAGE_Btn03)

            emptyView?.run {
                initView(this@MyVisitedCardFragment)
                initForHee()
            }

            bottomCoverView.root.toGone()
            goPayVip.setOnClickedListener {
                adapter.goVipBuy(requireActivity(), "i_visit_page_check_all")
            }

            headerView = NearbyVisitHeaderView(requireContext())
            headerView?.initView()

            adapter.run {
                setHeaderView(headerView)
                // Load-more starts off and is turned on only through enableLoadMore.
                setEnableLoadMore(false)
                setOnLoadMoreListener({
                    // Checked again here because the listener can still fire after load-more has
                    // been turned off.
                    if (isLoadMoreEnable) {
                        _mvpPresenter?.fetchMoreData()
                    }
                }, recyclerView)
            }

            refreshView.setOnRefreshListener {
                // Turns load-more off first so that no page fetch starts while the list is being
                // reloaded.
                adapter.setEnableLoadMore(false)
                _mvpPresenter?.refreshData()
            }

            recyclerView.run {
                clipToPadding = false
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                layoutManager = RecyclerGridLayoutManager(activity, 2)
                addItemDecoration(RecyclerViewSpacing(activity, 8, 8, 8))
                // Qualified because inside recyclerView.run a bare adapter would mean the
                // RecyclerView's own property.
                adapter = this@MyVisitedCardFragment.adapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Acts only on downward scrolls. The item count includes the header. For
                        // example, with 21 items, a last fully visible position of 20 opens the
                        // purchase flow for a non-SVIP user.
                        if (dy > 0) {
                            val layoutManager = recyclerView.layoutManager as RecyclerGridLayoutManager
                            val itemCount = layoutManager.itemCount
                            if (layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1 && !VipConfigManager.isSVIP()) {
                                this@MyVisitedCardFragment.adapter.goVipBuy(
                                    requireActivity(),
                                    "i_visit_page_bottom_scroll_pop"
                                )
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Drops the view references, and lets the empty view release its own resources first.
     */
    override fun onReleaseView() {
        super.onReleaseView()
        headerView = null
        emptyView?.onReleaseView()
        emptyView = null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible, as a page in a pager for example, may trigger the first load through
        // onFragmentResume.
        if (isVisibleToUser) {
            onFragmentResume()
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if ("extra_data" == type) {
            // Only the first element is read. An empty list leaves the header unchanged.
            if (dataList.isNotEmpty()) {
                val extraData = TypeUtils.cast(dataList.first()) as BluedVisitedExtra
                // The first two arguments are fixed at 1 and 0. Only the last three come from the
                // extra data.
                headerView?.setNewData(
                    1,
                    0,
                    extraData.repeat_visiting_num,
                    extraData.online_num,
                    extraData.nearby_num
                )
            }
        } else if ("user_data_refresh" == type) {
            // The list is cast without a check and handed over with the empty view.
            adapter.setUserData(TypeUtils.cast(dataList) , false, emptyView)
            updateVipCoverVisibility()
        }
    }

}
