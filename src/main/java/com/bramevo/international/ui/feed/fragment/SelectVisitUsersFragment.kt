/*
 * Shows a paged list of users the current user has visited, with pull-to-refresh and load-more.
 * The refresh and load-more listeners set the page counter and call toLogic, which requests that
 * page through NearbyHttpUtils using one shared callback. The callback replaces or extends
 * userList and decides whether load-more stays enabled. Because page, hasMore and userList are
 * shared, the callback reads page when the response arrives to decide between replacing and
 * appending.
 */
package com.bramevo.international.ui.feed.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentSelectVisitUserBinding
import com.bramevo.international.observer.CommonTitleDoubleClickObserver
import com.bramevo.international.ui.feed.adapter.SelectVisitUserListAdapter
import com.bramevo.international.ui.group_v1.model.BluedMyVisitedList
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils
import com.bramevo.international.user.UserInfo

/**
 * 选择访问过的用户
 * */
class SelectVisitUsersFragment : CommonMvpFragment<FragmentSelectVisitUserBinding>(), CommonTitleDoubleClickObserver.ITitleClickObserver {

    private var emptyView: NearbyUserEmptyView? = null
    var mAdapter: SelectVisitUserListAdapter? = null
    /**
     * The adapter is built over this same list, and the callback clears or extends it before
     * handing it back through setNewData.
     */
    private val userList: MutableList<BluedMyVisitedList> = mutableListOf()
    private var page = 1
    private val pageSize = 20
    /**
     * Reset to true whenever page 1 is requested, then set from the server's flag after each
     * non-empty page.
     */
    private var hasMore = true
    companion object {
        fun newInstance(): SelectVisitUsersFragment {
            val fragment = SelectVisitUsersFragment()
            return fragment
        }
    }

    private fun initEmptyView() {
        val emptyView = NearbyUserEmptyView(requireContext())
        this.emptyView = emptyView
        emptyView.initView(this)
        emptyView.initForChatUserSelect()
    }

    private fun initView() {
        mViewBinding?.apply {
            initEmptyView()
            // Load-more is switched off before page 1 reloads so a load-more cannot advance page
            // mid-refresh; the callback re-enables it from hasMore.
            refreshView.setOnRefreshListener {
                mAdapter?.setEnableLoadMore(false)
                page = 1
                toLogic(false)
            }

            mAdapter = SelectVisitUserListAdapter(requireContext(), fragmentActive, userList)
            mAdapter?.apply {
                setEnableLoadMore(false)
                setOnLoadMoreListener({
                    // Page only advances while the adapter still has load-more enabled.
                    if (isLoadMoreEnable) {
                        page++
                        toLogic(false)
                    }
                }, recyclerView)
            }

            recyclerView.apply {
                clipToPadding = false
                scrollBarStyle = RecyclerView.SCROLLBARS_OUTSIDE_OVERLAY
                layoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
                adapter = mAdapter
            }
            // Fires the refresh listener after 500 ms, which sends the first request for page 1.
            refreshView.autoRefresh(500)
        }
    }

    var myvisitajaxCallBack: BluedUIHttpResponse<*> = object : BluedUIHttpResponse<BluedEntityA<BluedMyVisitedList>>(fragmentActive) {
        // Stops both the refresh and load-more indicators once the request ends.
        override fun onUIFinish() {
            mViewBinding?.apply {
                refreshView.finishRefresh()
                mAdapter?.loadMoreComplete()
            }
            super.onUIFinish()
        }

        // An empty page past the first rolls page back and turns load-more off; returning here
        // skips the adapter update.
        override fun onUIUpdate(parseData: BluedEntityA<BluedMyVisitedList>) {
            mViewBinding?.apply {
                // For example, page 1 with data replaces the list, while page 3 with data appends
                // to it.
                if (parseData.hasData()) {
                    hasMore = parseData.hasMore()
                    if (page == 1) userList.clear()
                    userList.addAll(parseData.data)
                } else {
                    if (page != 1) {
                        page--
                        hasMore = false
                        mAdapter?.setEnableLoadMore(false)
                        return
                    }
                    // An empty first page clears the list, leaving only the empty view.
                    userList.clear()
                }
                mAdapter?.setNewData(userList)
                mAdapter?.setEnableLoadMore(hasMore)
                // The empty view is reattached on every update that reaches this point.
                mAdapter?.setEmptyView(emptyView)
            }
        }
    }

    /**
     * Passing true forces page 1, but both callers pass false and set page themselves. For
     * example, if hasMore is false and load-more raised page to 4, page drops back to 3, a
     * no-more-data toast shows, and no request is sent.
     */
    private fun toLogic(outRefresh: Boolean) {
        if (outRefresh) {
            page = 1
        }
        if (page == 1) {
            hasMore = true
        }
        if (!hasMore && page != 1) {
            page--
            ToastManager.showToast(resources.getString(R.string.common_nomore_data))
            return
        }

        // Page number and page size are sent as strings, together with the current user's id.
        NearbyHttpUtils.getMyVisitedList(myvisitajaxCallBack, UserInfo.getInstance().userId, "$page", "$pageSize", fragmentActive)
    }

    /**
     * Called on a title double-click; scrolls the list back to the top.
     */
    override fun notifyConfigUpdate() {
        mViewBinding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        // Registration here is paired with the unregistration in onReleaseView.
        CommonTitleDoubleClickObserver.getInstance().registerObserver(this)
    }

    override fun onReleaseView() {
        super.onReleaseView()
        CommonTitleDoubleClickObserver.getInstance().unRegisterObserver(this)
    }
}
