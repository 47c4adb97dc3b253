/*
 * Shows a paged ranking list together with a header card that holds one user's own rank, name,
 * score and avatar. The presenter pushes results into showDataToUI, keyed by a type string. The
 * list type replaces the adapter rows and re-attaches the footer, the empty type shows the empty
 * view, and the extra type fills the header card and may start a countdown. Paging runs as a loop:
 * the presenter calls enableLoadMore or disableLoadMore, scrolling to the end calls
 * onLoadMoreRequested, and dismissDataLoading ends the adapter's loading state. onInitView must
 * run first, because the adapter only exists after it.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLiveHouseTaskListBinding
import com.bramevo.international.databinding.LayoutLiveHouseTaskEmptyBinding
import com.bramevo.international.databinding.LayoutLiveHouseTaskFooterBinding
import com.bramevo.international.ui.live.adapter.LiveHouseRankListAdapter
import com.bramevo.international.ui.live.bizview.LiveUserCard
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.model.LiveHouseRankExtra
import com.bramevo.international.ui.live.model.LiveHouseRankModel
import com.bramevo.international.ui.live.presenter.LiveHouseRankListPresenter
import com.bramevo.international.utils.DateUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter

@SuppressLint("NonConstantResourceId")
class LiveHouseRankListFragment : MvpFragment<LiveHouseRankListPresenter, FragmentLiveHouseTaskListBinding>(), BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Inflated without a parent in onInitView, then detached and re-added as the list footer each
     * time list data arrives.
     */
    private var footerBinding: LayoutLiveHouseTaskFooterBinding? = null

    /**
     * Its root serves as the adapter's empty view, and showDataToUI shows or hides it directly.
     */
    private var emptyBinding: LayoutLiveHouseTaskEmptyBinding? = null

    /**
     * Stays null until onInitView runs, so most callers here use safe calls.
     */
    var adapter: LiveHouseRankListAdapter? = null

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Items themselves have no click action; avatar taps go through the child click listener
    }

    /**
     * Returns true, whereas the recording task list returns false.
     */
    override fun isLazyLoadEnabled(): Boolean {
        return true
    }

    /**
     * Marks paging as finished so the load-more view stops asking for further pages.
     */
    override fun disableLoadMore() {
        adapter?.setEnableLoadMore(false)
        adapter?.loadMoreEnd()
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // This needs onInitView to have run, since the adapter is dereferenced with !! and ends
        // the pending load-more state after every load.
        adapter!!.loadMoreComplete()
    }

    override fun enableLoadMore() {
        adapter?.setEnableLoadMore(true)
        mViewBinding?.let {
            // Binding the listener to the RecyclerView makes scrolling to the end call
            // onLoadMoreRequested.
            adapter?.setOnLoadMoreListener(this@LiveHouseRankListFragment, it.recyclerView)
        }
    }

    /**
     * Exposes the presenter's init state so a caller can decide whether to refetch.
     */
    fun getPageInit(): Boolean {
        return presenter.isInit()
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        footerBinding = LayoutLiveHouseTaskFooterBinding.inflate(layoutInflater, null, false)
        emptyBinding = LayoutLiveHouseTaskEmptyBinding.inflate(layoutInflater, null, false)
        mViewBinding?.let {
            it.recyclerView.clipToPadding = false
            it.recyclerView.layoutManager = LinearLayoutManager(activity)
            it.recyclerView.addItemDecoration(RecyclerViewSpacing(activity, 8, 0, 0))
            adapter = LiveHouseRankListAdapter(fragmentActive)
            // Passing true lets header and footer views show together with the empty view.
            adapter!!.setHeaderAndEmpty(true)
            adapter!!.setLoadMoreView(RecyclerviewLoadMoreView())
            adapter!!.setOnItemClickListener(this)
            adapter!!.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, view: View, position: Int ->
                if (ClickUtils.isFastDoubleClick(view.id)) {
                    return@setOnItemChildClickListener
                }
                // getOrNull yields null instead of throwing when the position no longer matches
                // the current data.
                val item = adapter?.data?.getOrNull(position)
                when (view.id) {
                    R.id.iv_avatar -> {
                        if (item == null) {
                            return@setOnItemChildClickListener
                        }
                        LiveUserCard.show(childFragmentManager, item.uid.toString(), false, "",
                            false, LiveProtos.Status.HOST_AREA)
                    }
                }
            }
            it.recyclerView.adapter = adapter
            // The empty view is registered only after the adapter is attached to the RecyclerView.
            emptyBinding?.root?.let { it1 -> adapter!!.setEmptyView(it1) }

            it.ivAvatar.setOnClickListener {
                // The header avatar opens the card for the uid held by LiveRoomInfoManager, not
                // for a list row.
                val uid = LiveRoomInfoManager.getInstance().uid
                LiveUserCard.show(childFragmentManager, uid, false, "",
                    false, LiveProtos.Status.HOST_AREA)
            }
        }

    }

    override fun onLoadMoreRequested() {
        presenter.fetchMoreData()
    }

    override fun onReleaseView() {
        super.onReleaseView()
    }


    /**
     * Jumps to the first row, then flings upward, then asks the presenter for a fresh first page.
     */
    fun refresh() {
        mViewBinding?.let {
            it.recyclerView.scrollToPosition(0)
            // RecyclerView clamps fling velocity to its maximum, so this large negative value just
            // means the fastest upward fling.
            it.recyclerView.fling(0, -100000)
            presenter.refreshData()
        }
    }

    fun scrollToTopAndRefresh(isNeedRefresh: Boolean) {
        mViewBinding?.let {
            val list = adapter?.data
            val count = list?.size ?: 0
            val hasData = count > 0
            // The list is scrolled up and refetched, as refresh does, only when it is not
            // initialised and is empty.
            if (isNeedRefresh && !presenter.isInit() && hasData == false) {
                refresh()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if ("DATA_LIVE_HOUSE_RANK" == type) {
            // An unchecked cast: a null result is handed on to setNewData unchanged.
            val list = TypeUtils.cast(dataList) as MutableList<LiveHouseRankModel>?
            adapter?.setNewData(list)
            footerBinding?.root?.let {
                // Removing before adding keeps the footer single when pages arrive repeatedly.
                adapter?.removeAllFooterView()
                adapter?.addFooterView(it)
            }
            emptyBinding?.root?.toGone()
        }
        if ("DATA_LIVE_HOUSE_RANK_EMPTY" == type) {
            emptyBinding?.let {
                ImageLoader.res(fragmentActive, R.drawable.icon_live_house_rank_empty).into(it.ivEmpty)
                it.root.toVisible()
            }
        }
        if ("DATA_LIVE_HOUSE_RANK_EXTRA" == type) {
            val list = TypeUtils.cast(dataList) as MutableList<LiveHouseRankExtra>?
            val extra = list?.getOrNull(0)
            if (extra != null) {
                mViewBinding?.let {
                    it.flRank.toVisible()
                    it.tvTips.toVisible()
                    it.tvTips.text = getString(R.string.bd_livehouse_task_ranking_copy2)
                    // The countdown runs only in a recording room with a positive count_down,
                    // which is converted from seconds to milliseconds, e.g. 90 becomes 90000.
                    if (LiveRoomInfoManager.isRecordingRoom() && extra.count_down > 0) {
                        // The timer's lifecycle owner is this fragment, and each emitted time is
                        // in milliseconds.
                        LiveEventTimer.get("live_wealth_level_up", (extra.count_down * 1000).toInt()).observe(this) { time ->
                            if ((time ?: 0) >= 0) {
                                postViewTask {
                                    // Milliseconds are cut to whole seconds for formatMins, e.g.
                                    // 125000 becomes 125.
                                    it.tvTips.text = getString(R.string.bd_livehouse_task_ranking_copy3) + " " + DateUtils.formatMins((time!! / 1000).toLong())
                                }
                            }
                        }
                    }
                    // Ranks above 30 are capped in display, e.g. 31 shows NO.30+ while 30 shows
                    // NO.30.
                    it.tvPosition.text = "NO." + if (extra.rank > 30) {
                        "30+"
                    } else {
                        extra.rank.toString()
                    }
                    ImageLoader.res(fragmentActive, R.drawable.icon_live_house_rank_avatar_bg).into(it.ivAvatarBg)
                    ImageLoader.url(fragmentActive, extra.avatar ?: "").placeholder(R.drawable.user_bg_round_black).circle().into(it.ivAvatar)
                    it.tvName.text = extra.name.toString()
                    it.tvBeans.text = extra.exps.toString()
                }
            }
        }

        // Stops any fling still running from refresh once new data has been bound.
        mViewBinding?.recyclerView?.stopScroll()
    }
}
