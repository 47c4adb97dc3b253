/*
 * Shows a family's record list on its own screen, opened through the companion's show, with a
 * title bar whose back button closes it. onInitView sets up the adapter and refresh layout and
 * starts a delayed refresh; the presenter answers through showDataToUI, dismissDataLoading and the
 * load-more toggles. The load-more footer is ended in dismissDataLoading, while the refresh
 * animation is ended in showDataToUI.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.LayoutFamilyRecordBinding
import com.bramevo.international.ui.family.adapter.LiveFamilyRecordAdapter
import com.bramevo.international.ui.family.presenter.FamilyRecordPresenter
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout

@SuppressLint("NonConstantResourceId")
class FamilyRecordFragment : MvpFragment<FamilyRecordPresenter, LayoutFamilyRecordBinding>() {

    companion object {
        fun show(context: Context?, bundle: Bundle?) {
            // Hosts this fragment in TerminalActivity, passing the bundle along.
            TerminalActivity.showFragmentForResult(context, FamilyRecordFragment::class.java, bundle)
        }
    }

    var adapter: LiveFamilyRecordAdapter? = null

    override fun disableLoadMore() {
        adapter?.setEnableLoadMore(false)
        // Disabling load-more and calling loadMoreEnd marks that no further pages exist.
        adapter?.loadMoreEnd()
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Only the load-more footer is ended here; the pull-to-refresh animation stops in
        // showDataToUI.
        adapter?.loadMoreComplete()
    }

    override fun enableLoadMore() {
        adapter?.setEnableLoadMore(true)
        mViewBinding?.apply {
            adapter?.setOnLoadMoreListener({ requestMoreData(this@FamilyRecordFragment) }, recyclerView)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            title.setCenterText(R.string.bd_group_family_manage_title_3)
            title.setLeftClickListener {
                onBackClicked(this@FamilyRecordFragment, it)
            }

            // The adapter is also stored in the field so the load-more and data callbacks can
            // reach it.
            val adapter = LiveFamilyRecordAdapter(requireContext(), fragmentActive).also { this@FamilyRecordFragment.adapter = it }
            recyclerView.layoutManager = FeedLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter

            refreshView.setEnableNestedScroll(true)
            refreshView.setOnRefreshListener {
                onRefreshRequested(this@FamilyRecordFragment, it)
            }
            // The argument is the delay before the automatic refresh, which runs
            // onRefreshRequested and so loads the first page.
            refreshView.autoRefresh(200)
        }
    }

    private fun onBackClicked(fragment: FamilyRecordFragment, view: View) {
        fragment.finish()
    }

    private fun onRefreshRequested(fragment: FamilyRecordFragment, it: RefreshLayout) {
        // Refreshes requested after the view is inactive are ignored.
        if (fragment.isViewActive()) {
            fragment.presenter.refreshData()
        }
    }

    private fun requestMoreData(fragment: FamilyRecordFragment) {
        fragment.presenter.fetchMoreData()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        dataList.also {
            when (type) {
                "DATA_LIVE_FAMILY_RECENT_VIOLATIONS" -> adapter?.setNewData(TypeUtils.cast(dataList))
            }
        }
        // Runs after the when for every type, so any delivered result stops the refresh animation.
        mViewBinding?.refreshView?.finishRefresh()
    }
}
