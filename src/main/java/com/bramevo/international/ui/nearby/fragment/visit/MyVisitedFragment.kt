/*
 * Shows a pull-to-refresh list of visitor records that a presenter loads and then pushes back
 * through showDataToUI, keyed by a type string. The "extra_data" key fills the header counters,
 * and "user_data_refresh" replaces the adapter rows and then rechecks the purchase cover.
 * Load-more stays off until the presenter calls enableLoadMore, and each pull-to-refresh turns it
 * off again before asking for new data. For users who are not SVIP, the bottom button and
 * scrolling down to the last item both open the adapter's purchase flow, each with its own source
 * tag.
 */
package com.bramevo.international.ui.nearby.fragment.visit

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVisitListBinding
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.nearby.adapter.visit.MyVisitedListAdapter
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.ui.nearby.bizview.nearby.visit.NearbyVisitHeaderView
import com.bramevo.international.ui.nearby.model.BluedVisitedExtra
import com.bramevo.international.ui.nearby.presenter.visit.MyVisitedPresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 我的访客
 */
class MyVisitedFragment : MvpFragment<MyVisitedPresenter, FragmentVisitListBinding>() {

    /**
     * Assigned only in onInitView; enableLoadMore, showDataToUI, dismissDataLoading and
     * updateBottomCover all use it, so they must not run before the view is initialised.
     */
    private lateinit var adapter: MyVisitedListAdapter
    /**
     * Set to null in onReleaseView, so calls made through it after release do nothing.
     */
    private var headerView: NearbyVisitHeaderView? = null
    private var emptyView: NearbyUserEmptyView? = null

    /**
     * Runs only when the fragment becomes visible, so returning to a list that already has data
     * does not reload it.
     */
    private fun onFragmentResume() {
        // Refresh automatically only when nothing has been loaded yet
        if (getPresenter()?._memoryDataCache?.isEmpty() == true && mViewBinding != null) {
            mViewBinding!!.refreshView?.autoRefresh()
        }
    }

    override fun isActivityListenerEnable(): Boolean {
        return false
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The observer is bound to this fragment's lifecycle, and a false payload is ignored.
        LiveEventBus.get("user_vip_status_change", Boolean::class.java).observe(this) {
            if (it == true) {
                getPresenter()?.refreshData()
                updateBottomCover()
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        adapter = MyVisitedListAdapter(activity, fragmentActive)
        emptyView = NearbyUserEmptyView(requireContext())
        mViewBinding?.apply {
            emptyView?.initView(this@MyVisitedFragment)
            emptyView?.initForHee()

            goPayVip.text = getString(R.string.bd_vip_visitorPAGE_Btn03)
            bottomCoverView.root.toGone()
            goPayVip.setOnClickedListener {
                adapter.goVipBuy(requireActivity(), "i_visit_page_check_all")
            }

            headerView = NearbyVisitHeaderView(requireContext())
            headerView?.initView()
            headerView?.let {
                adapter.setHeaderView(it)
            }

            // Starts disabled; the presenter turns paging on through enableLoadMore once more data
            // is available.
            adapter.setEnableLoadMore(false)
            adapter.setOnLoadMoreListener({
                // This guard stops a load-more trigger from calling the presenter while paging is
                // disabled.
                if (adapter.isLoadMoreEnable) {
                    getPresenter()?.fetchMoreData()
                }
            }, recyclerView)
            refreshView.setOnRefreshListener {
                // Paging is disabled before reloading, so a stale page cannot request more data
                // while the first page is being replaced.
                adapter.setEnableLoadMore(false)
                getPresenter()?.refreshData()
            }
            recyclerView.clipToPadding = false
            recyclerView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls are checked, so scrolling back up never opens the
                    // purchase flow.
                    if (dy > 0) {
                        val manager = recyclerView.layoutManager as LinearLayoutManager
                        val count = manager.itemCount
                        // For example, with 20 items, the flow opens once position 19 is fully
                        // visible.
                        if (manager.findLastCompletelyVisibleItemPosition() == count - 1) {
                            if (!VipConfigManager.isSVIP()) {
                                adapter.goVipBuy(requireActivity(), "i_visit_page_bottom_scroll_pop")
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        headerView = null
        // The empty view is released before the reference is dropped.
        emptyView?.onReleaseView()
        emptyView = null
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter.setEnableLoadMore(true)
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter.setEnableLoadMore(false)
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only the first element is read; an empty list leaves the header unchanged.
        if (type == "extra_data") {
            if (dataList.isNotEmpty()) {
                val extra = TypeUtils.cast<BluedVisitedExtra>(dataList.first())
                headerView?.setNewData(1, 0, extra.repeat_visiting_num,
                        extra.online_num, extra.nearby_num)
            }
        } else if (type == "user_data_refresh") {
            // The empty view is handed to the adapter so it can be shown when the list has no
            // rows.
            adapter.setUserData(TypeUtils.cast(dataList), false, emptyView)

            updateBottomCover()
        }
    }

    override fun dismissDataLoading(type: String, isSuccess: Boolean) {
        super.dismissDataLoading(type, isSuccess)
        // Runs for both refresh and load-more, whatever the result, so both spinners are always
        // stopped.
        mViewBinding?.refreshView?.finishRefresh()
        adapter.loadMoreComplete()
    }

    private fun updateBottomCover() {
        mViewBinding?.apply {
            // Each time the cover is shown, a tracking event is sent, on every refresh and on
            // every VIP change while the condition holds.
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

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility comes from the user-visible hint, not from onResume, so the auto-refresh is
        // tied to the page being shown.
        if (isVisibleToUser) {
            onFragmentResume()
        }
    }
}
