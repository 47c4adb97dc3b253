/*
 * Shows a family's violations for the month in a pull-to-refresh list, and swaps in an empty-state
 * image and text when there are none. A pull asks the presenter to refresh. Results come back in
 * showDataToUI under "DATA_LIVE_FAMILY_MONTH_VIOLATIONS" and replace the adapter's contents.
 * dismissDataLoading then ends the refresh animation. The page also starts a refresh by itself
 * when it becomes visible and the presenter is missing or has no cached data.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.LayoutFamilyRecentViolationsBinding
import com.bramevo.international.ui.family.presenter.FamilyMonthViolationPresenter
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager
import com.bramevo.international.ui.live.adapter.LiveFamilyMonthViolationAdapter

@SuppressLint("NonConstantResourceId")
class FamilyMonthViolationFragment : MvpFragment<FamilyMonthViolationPresenter, LayoutFamilyRecentViolationsBinding>() {

    /**
     * Created in onInitView; showDataToUI dereferences it with !!, so data must not arrive before
     * the view is set up.
     */
    var adapter: LiveFamilyMonthViolationAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            adapter = LiveFamilyMonthViolationAdapter(fragmentActive)
            recyclerView.layoutManager = FeedLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            pullToRefreshLive.setEnableNestedScroll(true)
            pullToRefreshLive.setOnRefreshListener {
                if (isViewActive) {
                    presenter.refreshData()
                }
            }
        }
    }

    /**
     * Left empty so the list never gets load-more paging.
     */
    open override fun enableLoadMore() {
        // 不需要加载
    }

    open override fun disableLoadMore() {
        // 不需要加载更多  
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val presenter = _mvpPresenter
        // A missing presenter also counts as no data, so the first time the page is shown it
        // refreshes even before the presenter exists.
        if (presenter == null || presenter.isNoCacheData) {
            // The refresh is started through the pull-to-refresh view rather than by calling the
            // presenter directly.
            mViewBinding?.pullToRefreshLive?.autoRefresh(20)
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // The view may already be gone when a late result arrives; in that case it is dropped.
        if (mViewBinding == null) {
            return
        }
        if ("DATA_LIVE_FAMILY_MONTH_VIOLATIONS" == type) {
            adapter!!.setNewData(TypeUtils.cast(dataList))

            // An empty list shows ivEmpty and tvEmpty and hides the list; any non-empty list does
            // the reverse.
            mViewBinding?.ivEmpty?.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
            ImageLoader.res(fragmentActive, R.drawable.icon_live_family_violations_empty).into(mViewBinding?.ivEmpty)
            mViewBinding?.tvEmpty?.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
            mViewBinding?.recyclerView?.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
        }

    }

    open override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Runs for every type and for both success and failure, so the refresh spinner stops even
        // when a request fails.
        mViewBinding?.pullToRefreshLive?.finishRefresh()
    }
}
