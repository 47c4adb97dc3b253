/*
 * Shows a vertical list of private-club hot hosts and reacts to the results the presenter hands
 * back through showDataToUI under string keys. Pull-to-refresh and load-more requests go to the
 * presenter, and dismissDataLoading closes both spinners once a request ends. Ticket-status events
 * from LiveEventBus are passed straight to the adapter. A tap on a row does one of three things:
 * it opens the live room if the host is live, opens the appointment screen if booking is allowed,
 * or follows or unfollows the host through the presenter.
 */
package com.bramevo.international.ui.live.fragment.private_club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLivePrivateClubChildBinding
import com.bramevo.international.databinding.LiveAnchorsListErrorBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.adapter.private_club.LivePrivateClubHotHostsAdapter
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.live.model.private_club.LivePrivateClubHotHostsModel
import com.bramevo.international.ui.live.model.private_club.PrivateClubTicketModel
import com.bramevo.international.ui.live.presenter.private_club.LivePrivateClubHotHostsPresenter
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers
import com.bramevo.international.ui.profile.model.FollowUserModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 热门主播
 */
class LivePrivateClubHotHostsFragment :
    MvpFragment<LivePrivateClubHotHostsPresenter, FragmentLivePrivateClubChildBinding>(),
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Created in onInitView, so it is null before then; every use goes through ?. and does nothing
     * while it is null.
     */
    private var adapter: LivePrivateClubHotHostsAdapter? = null

    /**
     * Inflated only once and reused as the adapter's empty view, so its icon and tip can be
     * swapped later without inflating again.
     */
    private var errorBinding: LiveAnchorsListErrorBinding? = null

    override fun isLazyLoadEnabled(): Boolean {
        return true
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // observe(this) ties the subscription to the fragment's lifecycle. An event that arrives
        // before onInitView finds a null adapter and is dropped.
        LiveEventBus.get("LIVE_REFRESH_APPOINTMENT_PRIVATE_CLUB_STATUS", PrivateClubTicketModel::class.java)
            .observe(this) { model ->
                adapter?.refreshTicketStatus(model)
            }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.run {
            initNoDataView()
            // The adapter gets the fragment's fragmentActive value as its lifecycle.
            val lifecycle = this@LivePrivateClubHotHostsFragment.fragmentActive
            adapter = LivePrivateClubHotHostsAdapter(lifecycle)
            recycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recycleView.addItemDecoration(RecyclerViewSpacing(requireContext(), 4, 4, 2))

            recycleView.adapter = adapter
            adapter?.setEmptyView(errorBinding?.root)
            adapter?.setHeaderFooterEmpty(true, false)

            adapter?.onItemClickListener = this@LivePrivateClubHotHostsFragment

            // Pulling down asks the presenter to reload. The spinner is stopped later in
            // dismissDataLoading.
            root.setOnRefreshListener {
                presenter?.refreshData()
            }
        }
    }

    /**
     * The icon and tip start hidden, so an empty list shows a blank area until
     * showNoDataOrErrorViews picks a variant.
     */
    private fun initNoDataView() {
        if (errorBinding == null) {
            errorBinding = LiveAnchorsListErrorBinding.inflate(layoutInflater)
        }

        errorBinding?.run {
            ivNoNetwork.setImageResource(R.drawable.skin_common_failed_empty_nothing)
            tvTips.setText(R.string.bd_live_private_list_hotlist_empty)
            ivNoNetwork.toGone()
            tvTips.toGone()
        }
    }

    /**
     * A type of 1 shows the empty-list art and text, and any other value shows the network-failure
     * art with the loading-failed text. If the adapter's empty view is not a FrameLayout, nothing
     * happens.
     */
    fun showNoDataOrErrorViews(type: Int) {
        (adapter?.emptyView as? FrameLayout)?.also { emptyView ->

            emptyView.removeAllViews()
            // removeAllViews runs first, so the error root is detached before it is added back and
            // is never added twice.
            emptyView.addView(errorBinding?.root)

            errorBinding?.run {
                ivNoNetwork.toVisible()
                tvTips.toVisible()
                if (type == 1) {
                    ivNoNetwork.setImageResource(R.drawable.skin_common_failed_empty_nothing)
                    tvTips.setText(getString(R.string.bd_live_private_list_hotlist_empty))
                } else {
                    ivNoNetwork.setImageResource(R.drawable.skin_common_failed_network)
                    tvTips.setText(getString(R.string.bd_loading_faild))
                }
            }
        }
    }

    /**
     * Dispatches on the key the presenter sends, and the list's element type depends on that key.
     */
    override fun showDataToUI(type: String, list: List<*>) {
        super.showDataToUI(type, list)
        when (type) {
            "DATA_LIVE_DATA" -> {
                // This cast is unchecked, so the list must really hold hot-host models. stopScroll
                // halts any fling that is still moving over the replaced rows.
                val data: List<LivePrivateClubHotHostsModel>? = TypeUtils.cast<List<LivePrivateClubHotHostsModel>?>(list)

                adapter?.setNewData(data)
                mViewBinding?.recycleView?.stopScroll()
            }

            "DATA_LIVE_DATA_ERROR" -> {
                // The rows are cleared first so the empty view appears. The first Int then picks
                // its variant: for example, [1] shows the empty art and [0] the network error. An
                // empty list leaves the view blank.
                adapter?.setNewData(ArrayList())
                TypeUtils.cast<List<Int>?>(list)?.also {
                    if (it.isNotEmpty()) {
                        showNoDataOrErrorViews(it[0])
                    }
                }
            }

            "DATA_LIVE_DATA_REFRESH_RELATIONSHIP" -> {
                // Only the first element is read. The uid string is parsed with 0 as the fallback
                // before the adapter updates the matching row's relationship.
                val item = list.getOrNull(0)
                if (item != null) {
                    val followModel: FollowUserModel? = TypeUtils.cast<FollowUserModel?>(item)
                    if (adapter != null) {
                        val uid: Long = StringUtils.StringToLong(followModel?.followed_users_info?.uid, 0)
                        val relationship: String = followModel!!.relationship
                        adapter?.refreshRelationship(uid, relationship)
                    }
                }
            }

            "DATA_LIVE_DATA_REFRESH_RELATIONSHIP_CANCEL" -> {
                // Same as the follow case, but the uid and relationship are read from a
                // BluedRecommendUsers item.
                val item = list.getOrNull(0)
                if (item != null) {
                    val model: BluedRecommendUsers? = TypeUtils.cast<BluedRecommendUsers?>(item)
                    if (adapter != null) {
                        val uid: Long = StringUtils.StringToLong(model?.uid, 0)
                        val relationship: String = model!!.relationship
                        adapter?.refreshRelationship(uid, relationship)
                    }
                }
            }
        }
    }

    /**
     * Runs whether the request succeeded or failed, so the load-more footer and the refresh
     * spinner always stop.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        adapter?.loadMoreComplete()
        mViewBinding?.root?.finishRefresh()
    }

    override fun refreshUIData() {
        // Starts a refresh on the root layout after 200, which leads into the refresh listener set
        // in onInitView.
        mViewBinding?.root?.autoRefresh(200)
    }

    override fun disableLoadMore() {
        // Turning off load-more and calling loadMoreEnd marks the list as finished.
        adapter?.setEnableLoadMore(false)
        adapter?.loadMoreEnd()
    }

    override fun enableLoadMore() {
        adapter?.setEnableLoadMore(true)
        // The listener is registered again each time, bound to the recycler view.
        adapter?.setOnLoadMoreListener(this, mViewBinding?.recycleView)
    }

    override fun onLoadMoreRequested() {
        // The presenter fetches the next page, and its data comes back through showDataToUI.
        presenter?.fetchMoreData()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLivePrivateClubChildBinding? {
        return FragmentLivePrivateClubChildBinding.inflate(inflater, container, false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val model: LivePrivateClubHotHostsModel? = this.adapter?.getItem(position) as LivePrivateClubHotHostsModel?
        model?.also {

            // The click is tracked with the room id and uid before any branch runs, so it is
            // recorded even when it only toggles a follow.
            ProtoLiveUtils.pushMessage(
                LiveProtos.Event.PRIVATE_LIVE_LIST_LIVE_ROOM_CLICK,
                it.lid,
                it.uid,
                LiveProtos.LiveType.HOT_HOSTS
            )

            // A positive lid means the host is live. The player opens with the PRIVATE_HOT_HOSTS
            // source, an empty entity list and the presenter's current page, or 0 if there is no
            // presenter.
            if (it.lid > 0) {
                val data = LiveRoomData(
                    it.lid,
                    "PRIVATE_HOT_HOSTS",
                    it.uid.toString(),
                    it.name,
                    it.avatar,
                    ""
                )
                data.is_onlyfans_live_list = 0
                val presenter: LivePrivateClubHotHostsPresenter? =
                    this.presenter as LivePrivateClubHotHostsPresenter?
                PlayingOnliveFragment.show(this, data, ArrayList<MultiItemEntity>(), "", presenter?.page ?: 0, 100)
            } else {
                // Only a flag of exactly 1 opens the appointment screen. A missing private_club
                // counts as not subscribed (0).
                if (it.is_private_club_appointment == 1) {
                    //可以预约的情况
                    LivePrivateClubAppointmentFragment.show(
                        context,
                        it.uid.toString(),
                        it.private_club?.is_subscribe ?: 0L,
                        "PRIVATE_HOT_HOSTS"
                    )
                } else {
                    // A relationship of "1" or "3" counts as already followed and triggers an
                    // unfollow. Every other value, including an empty one, triggers a follow.
                    if (it.relationship == "1" || it.relationship == "3") {
                        val presenter: LivePrivateClubHotHostsPresenter? =
                            this.presenter as LivePrivateClubHotHostsPresenter?
                        presenter?.cancelFollowUser(it.uid)
                    } else {
                        val presenter: LivePrivateClubHotHostsPresenter? =
                            this.presenter as LivePrivateClubHotHostsPresenter?
                        presenter?.addFollowUser(it.uid)
                    }
                }
            }
        }
    }
}
