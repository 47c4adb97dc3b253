/*
 * Loads the current user's follow list page by page, 20 at a time, and shows it for selection.
 * Pull-to-refresh and the initial auto-refresh reset pageNumber to 1, the load-more listener
 * increments it, and both call toLogic, which sends the request. myconcernajaxCallBack then clears
 * or appends items and records hasMore. When a later page comes back empty, it rolls pageNumber
 * back. Adapter load-more is enabled only after a response reports more data.
 */
package com.bramevo.international.ui.feed.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentSelectFollowUserBinding
import com.bramevo.international.observer.CommonTitleDoubleClickObserver
import com.bramevo.international.ui.feed.adapter.SelectFollowUserListAdapter
import com.bramevo.international.ui.group_v1.model.BluedMyFollowList
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.user.UserInfo

class SelectFollowUsersFragment : CommonMvpFragment<FragmentSelectFollowUserBinding>(), CommonTitleDoubleClickObserver.ITitleClickObserver {
    private var emptyView: NearbyUserEmptyView? = null
    var mAdapter: SelectFollowUserListAdapter? = null
    private val items: ArrayList<BluedMyFollowList> = ArrayList()
    /**
     * One-based page index. It is raised before a load-more request and lowered again when that
     * page brings nothing.
     */
    private var pageNumber = 1
    private val pageSize = 20
    /**
     * Taken from the last response that had data, and reset to true whenever page 1 is requested.
     */
    private var hasMore = true
    var myconcernajaxCallBack: BluedUIHttpResponse<*> = object : BluedUIHttpResponse<BluedEntityA<BluedMyFollowList>>(this@SelectFollowUsersFragment.fragmentActive) {
        override fun onUIFinish() {
            // Stops both the refresh and load-more indicators after every request, unless the view
            // is already gone.
            if (mViewBinding != null) {
                mViewBinding?.refreshView?.finishRefresh()
                mAdapter?.loadMoreComplete()
            }
            super.onUIFinish()
        }

        override fun onUIUpdate(bluedEntityA: BluedEntityA<BluedMyFollowList>) {
            if (mViewBinding == null) {
                return
            }
            if (bluedEntityA.hasData()) {
                hasMore = bluedEntityA.hasMore()

                // Page 1 replaces the list; later pages append to it.
                if (pageNumber == 1) {
                    items.clear()
                }
                items.addAll(bluedEntityA.data)
            } else {
                if (pageNumber == 1) {
                    items.clear()
                } else {
                    // An empty later page undoes the increment, so the next load-more asks for the
                    // same page again, and it leaves the adapter untouched.
                    pageNumber--
                    return
                }
            }

            mAdapter?.setNewData(items)
            mAdapter?.setEnableLoadMore(hasMore)
            mAdapter?.setEmptyView(emptyView)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        CommonTitleDoubleClickObserver.getInstance().registerObserver(this)
    }

    override fun onReleaseView() {
        super.onReleaseView()
        CommonTitleDoubleClickObserver.getInstance().unRegisterObserver(this)
    }

    private fun initView() {
        mViewBinding?.apply {
            initEmptyView()

            refreshView.setOnRefreshListener {
                // Load-more is turned off during a refresh so a later page cannot be requested
                // alongside page 1. The response turns it back on from hasMore.
                mAdapter?.setEnableLoadMore(false)
                pageNumber = 1
                toLogic(false)
            }
            val adapter = SelectFollowUserListAdapter(requireContext(), fragmentActive)
            mAdapter = adapter
            adapter.setEnableLoadMore(false)
            adapter.setOnLoadMoreListener({
                // Advances only while load-more is still enabled, so a trigger arriving after it
                // was turned off sends nothing.
                if (adapter.isLoadMoreEnable) {
                    pageNumber++
                    toLogic(false)
                }
            }, recyclerView)
            recyclerView.clipToPadding = false
            recyclerView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = mAdapter
            // Triggers the refresh after a 500 ms delay, which starts the first page load.
            refreshView.autoRefresh(500)
        }
    }

    private fun initEmptyView() {
        emptyView = NearbyUserEmptyView(requireContext())
        emptyView?.initView(this)
        emptyView?.initForFollowUserSelect()
    }

    fun toLogic(outRefresh: Boolean) {
        // 是否需要重新开始加载
        if (outRefresh) {
            pageNumber = 1
        }

        if (pageNumber == 1) {
            hasMore = true
        }

        // For example, if page 3 reported no more data, a load-more raises pageNumber to 4. This
        // step reverts it to 3 and shows a no-more-data toast instead of sending a request.
        if (!hasMore && pageNumber != 1) {
            pageNumber--
            ToastManager.showToast(resources.getString(R.string.common_nomore_data))
            return
        }

        // Page number and size are sent as strings, and the result arrives in
        // myconcernajaxCallBack.
        MineHttpUtils.getMyFollowList(myconcernajaxCallBack, UserInfo.getInstance().getUserId(), pageNumber.toString() + "", pageSize.toString() + "", "", fragmentActive)
    }

    companion object {
        fun newInstance(): SelectFollowUsersFragment {
            return SelectFollowUsersFragment()
        }
    }

    override fun notifyConfigUpdate() {
        mViewBinding?.recyclerView?.smoothScrollToPosition(0)
    }
}
