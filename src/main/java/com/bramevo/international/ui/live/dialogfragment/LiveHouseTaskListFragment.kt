/*
 * Task tab driven by LiveHouseTaskListPresenter. The presenter loads data and calls showDataToUI
 * with a type key, which fills the adapter, toggles a separately inflated empty view, or passes
 * the extra's rule link up to the parent dialog. Claim taps go back to the presenter with the
 * row's task_id. scrollToTopAndRefresh lets the parent trigger only the first load.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLiveHouseTaskListBinding
import com.bramevo.international.databinding.LayoutLiveHouseTaskEmptyBinding
import com.bramevo.international.ui.live.adapter.LiveHouseTaskListAdapter
import com.bramevo.international.ui.live.model.LiveHouseRankExtra
import com.bramevo.international.ui.live.presenter.LiveHouseTaskListPresenter

/**
 * A viewer's tab of the live house dialog: the house's tasks, each claimable once done. The
 * extra's rule link goes to the parent dialog's helper button.
 */
class LiveHouseTaskListFragment : MvpFragment<LiveHouseTaskListPresenter, FragmentLiveHouseTaskListBinding>() {

    /**
     * Inflated without a parent in onInitView, used as the adapter's empty view and toggled in
     * showDataToUI.
     */
    private var emptyBinding: LayoutLiveHouseTaskEmptyBinding? = null

    /**
     * Null until onInitView finds the view binding.
     */
    var adapter: LiveHouseTaskListAdapter? = null

    /** True once the tasks have been loaded. */
    val pageInit: Boolean
        get() = presenter.isInit()

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        emptyBinding = LayoutLiveHouseTaskEmptyBinding.inflate(layoutInflater, null, false)
        mViewBinding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(activity)
            it.recyclerView.addItemDecoration(RecyclerViewSpacing(activity, 8, 0, 0))
            adapter = LiveHouseTaskListAdapter(fragmentActive)
            adapter!!.setOnItemChildClickListener { _, view: View, position: Int ->
                if (!ClickUtils.isFastDoubleClick(view.id) && view.id == R.id.tv_receive) {
                    // getOrNull skips a position no longer in the list.
                    adapter?.data?.getOrNull(position)?.let { task -> presenter.receiveTask(task.task_id) }
                }
            }
            it.recyclerView.adapter = adapter
            emptyBinding?.root?.let { empty -> adapter!!.setEmptyView(empty) }
        }
    }

    fun scrollToTopAndRefresh(isNeedRefresh: Boolean) {
        mViewBinding?.let {
            val hasData = (adapter?.data?.size ?: 0) > 0
            // Loads only when asked, not yet loaded and empty, so returning to a filled tab keeps
            // its rows and scroll position.
            if (isNeedRefresh && !presenter.isInit() && !hasData) {
                it.recyclerView.scrollToPosition(0)
                presenter.refreshData()
            }
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if ("DATA_LIVE_HOUSE_TASK" == type) {
            adapter?.setNewData(TypeUtils.cast(dataList))
            emptyBinding?.root?.toGone()
        }
        if ("DATA_LIVE_HOUSE_TASK_EMPTY" == type) {
            // An empty list, not null, is set before the empty image is loaded and shown.
            adapter?.setNewData(ArrayList())
            emptyBinding?.let {
                ImageLoader.res(fragmentActive, R.drawable.icon_live_house_rank_empty).into(it.ivEmpty)
                it.root.toVisible()
            }
        }
        if ("DATA_LIVE_HOUSE_TASK_EXTRA" == type) {
            // Only a LiveHouseRankExtra in the first slot counts; anything else, or an empty list,
            // is ignored.
            val extra = dataList.getOrNull(0) as? LiveHouseRankExtra
            // The rule link reaches only a LiveHouseTaskDialogFragment parent; with any other
            // parent nothing happens.
            if (extra != null) {
                (parentFragment as? LiveHouseTaskDialogFragment)?.showReward(extra.rule_link)
            }
        }
    }
}
