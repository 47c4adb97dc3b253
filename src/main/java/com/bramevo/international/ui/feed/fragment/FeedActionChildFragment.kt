/*
 * Pages the action list into a FeedActionListAdapter through FeedHttpUtils.getFeedActionList.
 * onInitView reads the feed id and action type from the arguments, wires pull-to-refresh to reset
 * page and load-more to advance it, and loads the first page. When an answer arrives, the shared
 * page counter decides whether it replaces the rows (page 1) or is appended to them. If a
 * load-more fails, page steps back, so the next try asks for the same page again.
 */
package com.bramevo.international.ui.feed.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.international.databinding.FragmentFeedActionChildBinding
import com.bramevo.international.ui.feed.adapter.FeedActionListAdapter
import com.bramevo.international.ui.feed.model.FeedActionModel
import com.bramevo.international.ui.feed.utils.FeedHttpUtils

/**
 * One tab of FeedActionMainFragment: the users who liked ("feed_action_type" 0) or reposted (1) the
 * post "feed_id", page by page.
 */
class FeedActionChildFragment : CommonMvpFragment<FragmentFeedActionChildBinding>() {
    var mAdapter: FeedActionListAdapter? = null
    private var feedId: String? = null
    private var actionType = 0
    /**
     * The page to ask for next; refresh sets it to 1, and load-more raises it before loading.
     */
    private var page = 1

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        feedId = arguments?.getString("feed_id")
        actionType = arguments?.getInt("feed_action_type", 0) ?: 0
        mAdapter = FeedActionListAdapter(fragmentActive, actionType)
        mViewBinding?.apply {
            rvList.layoutManager = LinearLayoutManager(context)
            rvList.adapter = mAdapter
            refreshView.setOnRefreshListener {
                page = 1
                loadPage()
            }
            refreshView.setOnLoadMoreListener {
                page++
                loadPage()
            }
        }
        loadPage()
    }

    private fun loadPage() {
        // Without a feed id no request is made.
        val id = feedId ?: return
        // Keeps the page this request asked for. onUIFinish compares it with page to see whether a
        // newer refresh or load-more has already moved the counter.
        val requestedPage = page
        FeedHttpUtils.getFeedActionList(object : BluedUIHttpResponse<BluedEntityA<FeedActionModel>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<FeedActionModel>) {
                val list = entity.data ?: mutableListOf()
                // Reads the current page rather than requestedPage, so a refresh started meanwhile
                // makes this answer replace the rows.
                if (page == 1) {
                    mAdapter?.setNewData(list)
                } else {
                    mAdapter?.addData(list)
                }
                // Load-more stays on only while the answer says there is more.
                mViewBinding?.refreshView?.setEnableLoadMore(entity.hasMore())
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // Example: a request for page 3 fails and page is still 3, so page drops back to
                // 2. If a refresh has set page to 1 meanwhile, page is left alone.
                if (!success && requestedPage > 1 && page == requestedPage) {
                    page--
                }
                // Both are finished because either gesture may have started this load.
                mViewBinding?.refreshView?.finishRefresh()
                mViewBinding?.refreshView?.finishLoadMore()
            }
        }, id, actionType, page.toString(), PAGE_SIZE, fragmentActive)
    }

    companion object {
        private const val PAGE_SIZE = "20"
    }
}
