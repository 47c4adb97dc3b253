/*
 * Fragment listing fans in one sort order, using FollowedAdapter inside a pull-to-refresh
 * RecyclerView and FansChildPresenter for data. The sort key comes from the "fans_sort" argument,
 * is written to saved state, tags the adapter, and replaces the custom id given to the base
 * buildCustomId, so each sort order gets its own id. Refresh and load-more requests go to the
 * presenter. The presenter's callbacks toggle load-more, stop the refresh spinner and replace the
 * adapter's items. Only the default sort refreshes during view setup; any sort refreshes when it
 * becomes visible with an empty presenter cache.
 */
package com.bramevo.international.ui.profile.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFansSubBinding
import com.bramevo.international.ui.profile.adapter.FollowedAdapter
import com.bramevo.international.ui.profile.presenter.FansChildPresenter

class FansChildFragment : MvpFragment<FansChildPresenter, FragmentFansSubBinding>() {
    companion object {
        const val RESULT_CODE_SHOW_NODATA_VIEW = 0
        const val FANS_SORT = "fans_sort"
        const val FANS_SORT_DEFAULT = "Default"
        const val FANS_SORT_DISTANCE = "distance"
        const val FANS_SORT_ONLINE = "online"
    }

    /**
     * Assigned in initView, so presenter callbacks that reach it before view setup would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: FollowedAdapter
    private var sortType = FANS_SORT_DEFAULT

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        val arguments = arguments
        arguments?.let {
            // If the key is missing, the sort falls back to Default.
            sortType = it.getString(FANS_SORT, FANS_SORT_DEFAULT)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(FANS_SORT, sortType)
        super.onSaveInstanceState(outState)
    }


    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }


    private fun initView() {
        // Inflated without a parent and handed to the adapter as its empty view, with the
        // fans-specific image and text.
        val view = View.inflate(requireActivity(), R.layout.skin_empty_view_status, null)
        view.findViewById<ImageView>(R.id.img_empty_mark)
            .setImageResource(R.drawable.skin_common_failed_empty_follow)
        view.findViewById<TextView>(R.id.tv_empty_content).setText(R.string.no_fans)
        mViewBinding?.apply {
            mAdapter = FollowedAdapter(requireActivity(),fragmentActive, "fans")
            mAdapter.setSortTag(sortType)
            // Load-more stays off until the presenter calls enableLoadMore.
            mAdapter.setEnableLoadMore(false)
            mAdapter.setLoadMoreView(RecyclerviewLoadMoreView())
            mAdapter.setOnLoadMoreListener({
                // The flag is checked again so that a trigger arriving after load-more was
                // disabled does not fetch.
                if (mAdapter.isLoadMoreEnable) {
                    val presenter = getPresenterOrNull()
                    presenter?.fetchMoreData()
                }
            }, mViewBinding!!.recyclerView)
            mAdapter.setEmptyView(view)
            refreshView.setOnRefreshListener {
                // Load-more is turned off at the start of a pull-to-refresh, so paging does not
                // run while the first page reloads.
                mAdapter.setEnableLoadMore(false)
                val presenter = getPresenterOrNull()
                presenter?.refreshData()
            }
            recyclerView.apply {
                clipToPadding = false
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                adapter = mAdapter
            }
            if (sortType == FANS_SORT_DEFAULT) {
                // Only the default sort starts a refresh during view setup. Other sorts wait for
                // onFragmentResume.
                refreshView.autoRefresh(200)
            }
        }

    }


    private fun onFragmentResume() {
        // Refreshes only when the view is active and the presenter's _memoryDataCache is empty, so
        // returning to a loaded tab does not fetch again.
        if (isViewActive && presenter._memoryDataCache.isEmpty()) {
            mViewBinding?.refreshView?.autoRefresh()
        }
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        mAdapter.setEnableLoadMore(false)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mViewBinding?.refreshView?.apply {
            finishRefresh()
        }
        // Called after every load, whether it succeeded or failed, so the load-more footer resets.
        mAdapter.loadMoreComplete()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        mAdapter.setEnableLoadMore(true)
    }


    override fun buildCustomId(customId: String): String? {
        // The incoming customId is ignored and sortType is passed instead, giving each sort order
        // a distinct id.
        return super.buildCustomId(sortType)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A visibility hint of true acts as this fragment's resume point.
        if (isVisibleToUser) {
            onFragmentResume()
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if ("user_data_refresh" == type) {
            // An empty refresh list leaves the existing items in place. Only "no_user_data" clears
            // them to null.
            if(dataList.isNotEmpty()){
                mAdapter.feedItems = TypeUtils.cast(dataList)
            }
        }
        else if ("no_user_data" == type) {
            mAdapter.feedItems = null
        }
    }

}
