/*
 * Shows the list of users who visited the current user, with a header of counts, an empty view,
 * and a buy-VIP button and bottom cover for users who are not SVIP. The presenter sends results
 * back through showDataToUI, keyed by a type string. It drives paging and the pull-to-refresh
 * state through enableLoadMore, disableLoadMore and dismissDataLoading. Event-bus observers
 * registered in onCreateConfigured respond to VIP status changes and rewarded-ad events by
 * reloading data, updating the adapter's reward state or storing a rewarded user id. Those
 * observers use the lateinit adapter, so they rely on onInitView having created it.
 */
package com.bramevo.international.ui.nearby.fragment.visit

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ads.manager.data.biz.AdVisitorRewardDataManger
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVisitListBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.nearby.adapter.visit.MyVisitorListAdapter
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.ui.nearby.bizview.nearby.visit.NearbyVisitHeaderView
import com.bramevo.international.ui.nearby.model.BluedMyVisitorList
import com.bramevo.international.ui.nearby.model.BluedVisitorExtra
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.nearby.presenter.visit.MyVisitorPresenter
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.jeremyliao.liveeventbus.LiveEventBus

class MyVisitorFragment : MvpFragment<MyVisitorPresenter, FragmentVisitListBinding>() {
    override fun isActivityListenerEnable() = false

    private lateinit var visitorAdapter: MyVisitorListAdapter
    /**
     * Holds whether reward ad data existed at the last reward refresh. It is applied again
     * whenever a non-empty user list arrives, so that a list refresh keeps the adapter's reward
     * state.
     */
    private var hasAdsData: Boolean = false
    private var headerView: NearbyVisitHeaderView? = null
    private var emptyView: NearbyUserEmptyView? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()

        // Only a change to true reloads the list and recomputes the cover; a false value is
        // ignored.
        LiveEventBus.get("user_vip_status_change", Boolean::class.java).observe(this) {
            if (it == true) {
                getPresenter()?.refreshData()
                updateCoverVisibility()
            }
        }

        LiveEventBus.get("reward_user_data_refresh", Boolean::class.java)
            .observe(this) {
                // Each refresh event reads the manager again instead of trusting the event's
                // value.
                hasAdsData = AdVisitorRewardDataManger.get().adsData != null
                visitorAdapter.setRewardData(hasAdsData)
            }

        LiveEventBus.get("reward_user_earned_reward", Int::class.java).observe(this) {
            // Only the value 4 is handled. It stores the uid of the first list entry, if that
            // entry is a BluedMyVisitorList, so enableRewardGuideDialog returns false for that
            // user afterwards, and then redraws the reward state.
            if (it == 4) {
                val item =
                    visitorAdapter.data.getOrNull(0)
                if (item is BluedMyVisitorList) {
                    NearbyPreferencesUtils.setRewardUserId(item.uid)
                    visitorAdapter.notifyRewardChanged()
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        visitorAdapter = MyVisitorListAdapter(activity, getFragmentActive())
        emptyView = NearbyUserEmptyView(requireContext())

        // The adapter and empty view are created before this check, so they exist even when the
        // binding is null; only the remaining view setup is skipped.
        val vb = mViewBinding ?: return
        emptyView?.initView(this)
        emptyView?.initForHee()
        vb.goPayVip.text = getString(R.string.bd_vip_visitorPAGE_Btn01)
        // The cover starts hidden; updateCoverVisibility shows it once there is data for a user
        // who is not SVIP.
        vb.bottomCoverView.root.toGone()

        headerView = NearbyVisitHeaderView(requireContext()).apply { initView() }
        vb.refreshView.setOnRefreshListener {
            // Paging is turned off while refreshing so a load-more request cannot run alongside
            // the refresh; the presenter turns it back on through enableLoadMore.
            visitorAdapter.setEnableLoadMore(false)
            getPresenter()?.refreshData()
        }

        visitorAdapter.apply {
            setHeaderView(headerView)
            setEnableLoadMore(false)
            setOnLoadMoreListener({
                if (isLoadMoreEnable) {
                    getPresenter()?.fetchMoreData()
                }
            }, vb.recyclerView)
        }

        vb.recyclerView.apply {
            clipToPadding = false
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = visitorAdapter

            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls are checked. With 21 items, reaching position 20 fully
                    // in view opens the purchase flow, unless the user is SVIP.
                    if (dy > 0) {
                        val itemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                        val lastCompletelyVisibleItemPosition =
                            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                        if (lastCompletelyVisibleItemPosition == itemCount - 1 && !VipConfigManager.isSVIP()) {
                            visitorAdapter.goVipBuy(requireActivity(),"visit_page_bottom_scroll_pop")
                        }
                    }
                }
            })
        }

        vb.goPayVip.setOnClickListener {
            // A fast second tap is ignored, so one tap produces one tracked click and one purchase
            // flow.
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            ProtoExploreUtils.pushMessage(ExploreProtos.Event.VISIT_WHO_SEE_ME_CLICK)
            visitorAdapter.goVipBuy(activity,"visit_page_check_area")
        }

        // Comparing to true means a null presenter or null cache does not start the automatic
        // refresh; only a cache that reports empty does.
        if (getPresenter()?.get_memoryDataCache()?.isEmpty == true) {
            vb.refreshView.autoRefresh(200)
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // The empty view is released before both views are dropped, so the fragment holds no views
        // after its view is gone.
        emptyView?.onReleaseView()
        emptyView = null
        headerView = null
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        //加载更多按钮显示加载中状态
        visitorAdapter.setEnableLoadMore(true)
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        //移除加载更多按钮
        visitorAdapter.setEnableLoadMore(false)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Both the load-more and refresh indicators stop whatever the type or success.
        visitorAdapter.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "extra_data") {
            // Only the first element is read; the header receives zeros in its first and third
            // slots.
            if (dataList.isNotEmpty()) {
                val extraData = TypeUtils.cast<BluedVisitorExtra>(dataList.first())
                headerView?.setNewData(0, extraData.repeat_visited_num,0, extraData.online_num,extraData.nearby_num )
            }
        } else if (type == "user_data_refresh") {
            val cast = TypeUtils.cast<ArrayList<MultiBaseItem>>(dataList)
            // A failed cast ends handling here. The adapter is updated only while emptyView
            // exists, which is between onInitView and onReleaseView.
            cast ?: return

            emptyView?.let {
                visitorAdapter.setUserData(cast, it)
                if (cast.isNotEmpty()) {
                    visitorAdapter.setRewardData(hasAdsData)
                }
                updateCoverVisibility()
            }
        }
    }

    private fun updateCoverVisibility() {
        // Nothing happens without a binding. Each call that shows the cover also logs a show
        // event, so repeated calls log repeatedly.
        val vb = mViewBinding
        if (vb != null) {
            if (!VipConfigManager.isSVIP() && visitorAdapter.data.isNotEmpty()) {
                vb.goPayVip.toVisible()
                vb.bottomCoverView.root.toVisible()

                ProtoVipUtils.pushMessage(VipProtos.Event.VISIT_PAGE_BUY_VIP_SHOW)
            } else {
                vb.goPayVip.toGone()
                vb.bottomCoverView.root.toGone()
            }
        }
    }

    /**
     * 是否展示重复看过列表广告奖励弹窗
     */
    fun enableRewardGuideDialog(): Boolean {
        // Returns false when the list is empty or its first item is not a BluedMyVisitorList.
        // Otherwise it returns true only if an ad is available, the config allows the alert, and
        // that uid has not yet been stored as rewarded.
        return (visitorAdapter.data.getOrNull(0) as? BluedMyVisitorList)?.let {
            AdVisitorRewardDataManger.get().hasAdAvailable()
                    && FlexConfigModelGetter.isShowRewardVideoAlert()
                    && !NearbyPreferencesUtils.hasRewardUserIds(it.uid)
        } ?: false
    }
}
