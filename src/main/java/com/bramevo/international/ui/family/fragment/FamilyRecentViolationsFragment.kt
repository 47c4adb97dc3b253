/*
 * Shows a family's recent violations as a paged list with pull-to-refresh, load-more and an empty
 * state. onInitView builds the adapter, ties the refresh layout to the presenter's refreshData and
 * starts a refresh at once. The presenter answers through showDataToUI with the page,
 * dismissDataLoading to stop the spinners, and enableLoadMore or disableLoadMore, whose listener
 * calls fetchMoreData. The adapter field stays null until onInitView runs, so earlier callbacks do
 * nothing.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.international.R
import com.bramevo.international.databinding.LayoutFamilyRecentViolationsBinding
import com.bramevo.international.ui.family.presenter.FamilyRecentViolationsPresenter
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager
import com.bramevo.international.ui.live.adapter.LiveFamilyRecentViolationsAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

@SuppressLint("NonConstantResourceId")
class FamilyRecentViolationsFragment : MvpFragment<FamilyRecentViolationsPresenter, LayoutFamilyRecentViolationsBinding>() {

    var adapter: LiveFamilyRecentViolationsAdapter? = null

    /**
     * Turning load-more off and then calling loadMoreEnd marks the list as having no further
     * pages.
     */
    override fun disableLoadMore() {
        adapter?.setEnableLoadMore(false)
        adapter?.loadMoreEnd()
    }

    /**
     * Ends both the load-more footer and the refresh animation whatever the result, so neither
     * keeps spinning after a failed request.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mViewBinding?.apply {
            adapter?.loadMoreComplete()
            pullToRefreshLive.finishRefresh()
        }
    }

    override fun enableLoadMore() {
        mViewBinding?.apply {
            adapter?.setEnableLoadMore(true)
            // Registered against recyclerView; each time the footer is reached the presenter is
            // asked for the next page.
            adapter?.setOnLoadMoreListener({ requestMoreData(this@FamilyRecentViolationsFragment) }, recyclerView)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            val adapter = LiveFamilyRecentViolationsAdapter(fragmentActive)
            this@FamilyRecentViolationsFragment.adapter = adapter
            adapter.setLoadMoreView(RecyclerviewLoadMoreView())
            recyclerView.layoutManager = FeedLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
            pullToRefreshLive.setEnableNestedScroll(true)
            pullToRefreshLive.setOnRefreshListener {
                onRefreshRequested(this@FamilyRecentViolationsFragment, it)
            }
            // The argument is the delay before the automatic refresh, which fires the listener set
            // above so the first page loads without a user pull.
            pullToRefreshLive.autoRefresh(0x14)
        }
    }

    private fun onRefreshRequested(fragment: FamilyRecentViolationsFragment, it: RefreshLayout) {
        // Refreshes requested after the view is no longer active are dropped; the RefreshLayout
        // argument is not used.
        if (fragment.isViewActive()) {
            fragment.presenter.refreshData()
        }
    }

    private fun requestMoreData(fragment: FamilyRecentViolationsFragment) {
        fragment.presenter.fetchMoreData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val presenter = _mvpPresenter
        // A refresh is forced when the presenter does not exist yet or reports no cached data;
        // otherwise becoming visible keeps the current list.
        if (presenter == null || presenter.isNoCacheData) {
            mViewBinding?.apply {
                pullToRefreshLive.autoRefresh(0x14)
            }
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        dataList.also {
            when (type) {
                "DATA_LIVE_FAMILY_RECENT_VIOLATIONS" -> {
                    mViewBinding?.apply {
                        adapter?.setNewData(TypeUtils.cast(it))
                        // For example, zero items gives VISIBLE for ivEmpty and tvEmpty and GONE
                        // for recyclerView, and one or more items gives the reverse.
                        val isShow = if (it.isEmpty()) View.VISIBLE else View.GONE
                        mViewBinding?.apply {
                            ivEmpty.visibility = isShow
                            ImageLoader.res(fragmentActive, R.drawable.icon_live_family_violations_empty).into(ivEmpty)
                            tvEmpty.visibility = isShow
                            recyclerView.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }
}
