/*
 * Shows a paged list of recording tasks and follows the same presenter-driven loop as the rank
 * list. The presenter delivers data to showDataToUI under a type string, toggles paging through
 * enableLoadMore or disableLoadMore, and receives fetchMoreData when the list reaches its end.
 * Unlike the rank list, it has no footer and no row child clicks, and lazy loading is turned off.
 * Its extra data is not drawn here but handed to the parent LiveHouseTaskDialogFragment through
 * showReward. onInitView must run before dismissDataLoading, which dereferences the adapter with
 * !!.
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
import com.bramevo.international.ui.live.adapter.LiveHouseRecordingTaskListAdapter
import com.bramevo.international.ui.live.bizview.LiveUserCard
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LiveHouseRankExtra
import com.bramevo.international.ui.live.presenter.LiveHouseRecordingTaskListPresenter
import com.bramevo.library.adapter.base.BaseQuickAdapter

@SuppressLint("NonConstantResourceId")
class LiveHouseRecordingTaskListFragment : MvpFragment<LiveHouseRecordingTaskListPresenter, FragmentLiveHouseTaskListBinding>(), BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Its root is the adapter's empty view, and showDataToUI toggles its visibility.
     */
    private var emptyBinding: LayoutLiveHouseTaskEmptyBinding? = null

    /**
     * Null until onInitView creates it.
     */
    var adapter: LiveHouseRecordingTaskListAdapter? = null

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Only the double-tap guard runs, so a row tap has no further effect.
        if (ClickUtils.isFastDoubleClick(view.id)) {
            return
        }

    }

    override fun isLazyLoadEnabled(): Boolean {
        // False here, unlike the rank list, which returns true.
        return false
    }

    override fun disableLoadMore() {
        adapter?.setEnableLoadMore(false)
        // loadMoreEnd marks the last page so no more load-more requests fire.
        adapter?.loadMoreEnd()
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Ends the adapter's loading state after each load, and throws if the adapter has not been
        // created yet.
        adapter!!.loadMoreComplete()
    }

    override fun enableLoadMore() {
        adapter?.setEnableLoadMore(true)
        mViewBinding?.let {
            // Binding to the RecyclerView makes reaching the end call onLoadMoreRequested.
            adapter?.setOnLoadMoreListener(this@LiveHouseRecordingTaskListFragment, it.recyclerView)
        }
    }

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
        // Only an empty view is inflated, since this list attaches no footer.
        emptyBinding = LayoutLiveHouseTaskEmptyBinding.inflate(layoutInflater, null, false)
        mViewBinding?.let {
            it.recyclerView.clipToPadding = false
            it.recyclerView.layoutManager = LinearLayoutManager(activity)
            it.recyclerView.addItemDecoration(RecyclerViewSpacing(activity, 8, 0, 0))
            adapter = LiveHouseRecordingTaskListAdapter(fragmentActive)
            adapter!!.setHeaderAndEmpty(true)
            adapter!!.setLoadMoreView(RecyclerviewLoadMoreView())
            adapter!!.setOnItemClickListener(this)
            it.recyclerView.adapter = adapter
            // The empty view is set after the adapter is attached to the RecyclerView.
            emptyBinding?.root?.let { it1 -> adapter!!.setEmptyView(it1) }

            it.ivAvatar.setOnClickListener {
                // The uid comes from LiveRoomInfoManager, not from any row.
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
     * Scrolls to the first row, flings upward, then asks the presenter for a fresh first page.
     */
    fun refresh() {
        mViewBinding?.let {
            it.recyclerView.scrollToPosition(0)
            it.recyclerView.fling(0, -100000)
            presenter.refreshData()
        }
    }

    fun scrollToTopAndRefresh(isNeedRefresh: Boolean) {
        mViewBinding?.let {
            val list = adapter?.data
            val count = list?.size ?: 0
            val hasData = count > 0
            // It refetches only when asked to, when the presenter is not initialised and the list
            // has no rows: e.g. true, uninitialised and 0 rows refetches, while any row present
            // does nothing.
            if (isNeedRefresh && !presenter.isInit() && hasData == false) {
                it.recyclerView.scrollToPosition(0)
                it.recyclerView.fling(0, -100000)
                presenter.refreshData()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if ("DATA_LIVE_HOUSE_RECORDING_TASK" == type) {
            // The cast list replaces all rows, and the empty view is then hidden.
            adapter?.setNewData(TypeUtils.cast(dataList))
            emptyBinding?.root?.toGone()
        }
        if ("DATA_LIVE_HOUSE_RECORDING_TASK_EMPTY" == type) {
            emptyBinding?.let {
                // The empty image is loaded each time the empty type arrives, before the view is
                // shown.
                ImageLoader.res(fragmentActive, R.drawable.icon_live_house_rank_empty).into(it.ivEmpty)
                it.root.toVisible()
            }
        }
        if ("DATA_LIVE_HOUSE_RECORDING_TASK_EXTRA" == type) {
            // Only the first element is used, and an empty or null list is ignored.
            val list = TypeUtils.cast(dataList) as MutableList<LiveHouseRankExtra>?
            val extra = list?.getOrNull(0)
            // The safe cast means nothing happens when the parent is not a
            // LiveHouseTaskDialogFragment.
            if (extra != null) {
                (parentFragment as? LiveHouseTaskDialogFragment)?.showReward(extra.rule_link)

            }
        }


        // Halts any fling left over from a refresh once data has arrived.
        mViewBinding?.recyclerView?.stopScroll()
    }


}
