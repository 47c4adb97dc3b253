/*
 * Shows visitors as a two-column grid of cards under a header of visit counts, with an empty view
 * and a VIP purchase cover. The presenter loads and pages the data, and pushes results back
 * through showDataToUI, enableLoadMore/disableLoadMore and dismissDataLoading. Event-bus observers
 * react to VIP status and rewarded-ad events by refreshing, updating or marking adapter rows.
 * onInitView must create mAdapter before those observers or the presenter touch it.
 */
package com.bramevo.international.ui.nearby.fragment.visit

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ads.manager.data.biz.AdVisitorRewardDataManger
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVisitListBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.nearby.adapter.visit.MyVisitorCardAdapter
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.ui.nearby.bizview.nearby.visit.NearbyVisitHeaderView
import com.bramevo.international.ui.nearby.manager.RecyclerGridLayoutManager
import com.bramevo.international.ui.nearby.model.BluedMyVisitorCard
import com.bramevo.international.ui.nearby.model.BluedVisitorExtra
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.nearby.presenter.visit.MyVisitorCardPresenter
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.jeremyliao.liveeventbus.LiveEventBus

class MyVisitorCardFragment : MvpFragment<MyVisitorCardPresenter, FragmentVisitListBinding>() {

    private lateinit var mAdapter: MyVisitorCardAdapter

    private var headerView: NearbyVisitHeaderView? = null

    private var emptyView: NearbyUserEmptyView? = null

    /**
     * Cached reward-ad availability, reapplied after each non-empty user refresh because
     * setUserData replaces the rows the flag was set on.
     */
    private var rewardAvailable = false

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Only a change reported as true reloads the list and recomputes the cover; false is
        // ignored.
        LiveEventBus.get("user_vip_status_change", Boolean::class.java).observe(this) {
            if (it == true) {
                getPresenter()?.refreshData()
                updateBottomCoverVisibility()
            }
        }

        LiveEventBus.get("reward_user_data_refresh", Boolean::class.java).observe(this) {
            // The event's payload is ignored; availability is read from whether the reward manager
            // currently holds ad data.
            rewardAvailable = AdVisitorRewardDataManger.get().adsData != null
            mAdapter.setRewardData(rewardAvailable)
        }

        LiveEventBus.get("reward_user_earned_reward", Int::class.java).observe(this) {
            // Only an earned-reward value of 4 is handled. It records the first card's uid, which
            // later makes enableRewardGuideDialog return false for that user.
            if (it == 4) {
                if (mAdapter.data.getOrNull(0) is BluedMyVisitorCard) {
                    val model = mAdapter.data.getOrNull(0) as BluedMyVisitorCard
                    NearbyPreferencesUtils.setRewardUserId(model.uid)
                    mAdapter.notifyRewardChanged()
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mAdapter = MyVisitorCardAdapter(activity, fragmentActive)
        emptyView = NearbyUserEmptyView(requireContext())
        mViewBinding?.run {
            emptyView?.initView(this@MyVisitorCardFragment)
            emptyView?.initForHee()

            // The cover starts hidden; updateBottomCoverVisibility shows it once data arrives for
            // a non-SVIP user.
            goPayVip.text = getString(R.string.bd_vip_visitorPAGE_Btn01)
            bottomCoverView.root.toGone()

            headerView = NearbyVisitHeaderView(requireContext()).also {
                it.initView()
            }

            refreshView.setOnRefreshListener {
                // Paging is switched off during pull-to-refresh and comes back only when the
                // presenter calls enableLoadMore.
                mAdapter.setEnableLoadMore(false)
                getPresenter()?.refreshData()
            }

            mAdapter.apply {
                setEnableLoadMore(false)
                setOnLoadMoreListener({
                    // The adapter's own flag is checked again so a late load-more callback cannot
                    // fetch while paging is disabled.
                    if (isLoadMoreEnable) {
                        getPresenter()?.fetchMoreData()
                    }
                }, this@run.recyclerView)
                setHeaderView(headerView)
            }
            recyclerView.apply {
                clipToPadding = false
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                layoutManager = RecyclerGridLayoutManager(activity, 2)
                addItemDecoration(RecyclerViewSpacing(activity, 8, 8, 8))
                adapter = mAdapter

                // Scrolling to the last item offers the VIP purchase to non-SVIP users
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Only downward scrolls count. With 20 items, the offer fires once item 19
                        // is completely visible, and again on every further downward scroll event
                        // while it stays visible.
                        if (dy > 0) {
                            val layoutManager =
                                recyclerView.layoutManager as RecyclerGridLayoutManager
                            val totalItemCount = layoutManager.itemCount
                            val lastVisibleItemPos =
                                layoutManager.findLastCompletelyVisibleItemPosition()
                            if (lastVisibleItemPos == totalItemCount - 1) {
                                if (!VipConfigManager.isSVIP()) {
                                    mAdapter.goVipBuy(requireActivity(),"visit_page_bottom_scroll_pop")
                                }
                            }
                        }
                    }
                })
            }

            goPayVip.setOnClickListener {
                if (ClickUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                ProtoExploreUtils.pushMessage(ExploreProtos.Event.VISIT_WHO_SEE_ME_CLICK)
                mAdapter.goVipBuy(activity,"visit_page_check_area")
            }

            // Auto-refresh, after 200 ms, runs only when the presenter reports an empty memory
            // cache; a null presenter or cache skips it.
            if (getPresenter()?.get_memoryDataCache()?.isEmpty() == true) {
                refreshView.autoRefresh(200)
            }
        }
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        mAdapter.setEnableLoadMore(true)
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        mAdapter.setEnableLoadMore(false)
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Header counts come from the first extra element only, with 0 passed in the first and
        // third positions.
        if (type == "extra_data") {
            if (dataList.isNotEmpty()) {
                val cast = TypeUtils.cast(dataList.first()) as BluedVisitorExtra
                headerView?.setNewData(0, cast.repeat_visited_num, 0, cast.online_num, cast.nearby_num)
            }
        } else if (type == "user_data_refresh") {
            // A failed cast, or an empty view already released, skips the update entirely.
            TypeUtils.cast<ArrayList<MultiBaseItem>>(dataList)?.let { castList ->
                emptyView?.let { emptyView ->
                    mAdapter.setUserData(castList, emptyView)
                    if (castList.isNotEmpty()) {
                        mAdapter.setRewardData(rewardAvailable)
                    }
                    updateBottomCoverVisibility()
                }
            }
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        headerView = null
        // With emptyView cleared, later user-data refreshes do nothing until the view is rebuilt.
        emptyView?.onReleaseView()
        emptyView = null
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Both the load-more footer and the pull-to-refresh spinner are ended for every type and
        // outcome, so whichever one was running stops.
        mAdapter.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()
    }

    /**
     * Offers the reward guide only when the first row is a visitor card, an ad is available,
     * remote config allows the alert, and that card's uid has not been rewarded already.
     */
    fun enableRewardGuideDialog(): Boolean =
        mAdapter.data.getOrNull(0) is BluedMyVisitorCard && AdVisitorRewardDataManger.get()
            .hasAdAvailable() && FlexConfigModelGetter.isShowRewardVideoAlert() && !NearbyPreferencesUtils.hasRewardUserIds((mAdapter.data.getOrNull(0) as BluedMyVisitorCard).uid)

    override fun isActivityListenerEnable(): Boolean {
        return false
    }

    private fun updateBottomCoverVisibility() {
        mViewBinding?.run {
            // Cover and button are shown only to non-SVIP users with at least one row, and each
            // show sends a tracking event, so repeated refreshes report it repeatedly.
            if (!VipConfigManager.isSVIP() && mAdapter.data.isNotEmpty()) {
                goPayVip.toVisible()
                bottomCoverView.root.toVisible()
                ProtoVipUtils.pushMessage(VipProtos.Event.VISIT_PAGE_BUY_VIP_SHOW)
            } else {
                goPayVip.toGone()
                bottomCoverView.root.toGone()
            }
        }
    }
}
