package com.bramevo.international.ui.feed.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFeedFollowBinding
import com.bramevo.international.ui.feed.model.BluedFeedMainUIRefreshModel
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.feed.presenter.FeedFollowPresenter
import com.bramevo.international.ui.profile.adapter.UserFeedAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The discovery page's following tab: the posts of the people the user follows (UserFeedAdapter),
 * more as the list reaches its end; likes, comments, deletions and follows made elsewhere show in
 * its rows. Replies are typed into the discovery page's input bar.
 */
class FeedFollowFragment : MvpFragment<FeedFollowPresenter, FragmentFeedFollowBinding>() {

    private var adapter: UserFeedAdapter? = null
    private var fromWhere: String = "following"

    /** True while the page shows but has no posts yet. */
    val isNeedRefresh: Boolean
        get() = isViewActive() && presenter?.isNoCacheData() == true

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        fromWhere = arguments?.getString("from_where") ?: fromWhere
        LiveEventBus.get("event_feed_main_ui_refresh", BluedFeedMainUIRefreshModel::class.java)
            .observe(this) { adapter?.let { a -> FeedListRows.onFeedChanged(a, it) } }
        LiveEventBus.get("feed_delete_refresh", Boolean::class.java).observe(this) { presenter?.refreshData() }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val binding = mViewBinding ?: return
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        val feedAdapter = UserFeedAdapter(
            activity, ArrayList(), this, false, "", fromWhere, 206, fragmentActive,
            activity?.findViewById<EditText>(R.id.edit_view_public), null
        )
        feedAdapter.setOnLoadMoreListener({ presenter?.fetchMoreData() }, binding.recycleView)
        feedAdapter.setEnableLoadMore(false)
        binding.recycleView.adapter = feedAdapter
        adapter = feedAdapter
        binding.shimmerView.startShimmer()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        val feeds: List<BluedIngSelfFeed?> = TypeUtils.cast(dataList)
        when (type) {
            FeedFollowPresenter.FEED_LIST_REFRESH -> {
                mViewBinding?.shimmerView?.run {
                    hideShimmer()
                    visibility = View.GONE
                }
                adapter?.setNewData(feeds.toMutableList())
            }
            FeedFollowPresenter.FEED_LIST_MORE -> adapter?.addData(feeds)
        }
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        adapter?.loadMoreComplete()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter?.setEnableLoadMore(true)
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter?.setEnableLoadMore(false)
    }

    fun onFragmentResume() {
        adapter?.notifyDataSetChanged()
    }

    fun getAdapter(): UserFeedAdapter? = adapter

    /** Scrolls the row being replied to just above the input bar at location (on the screen). */
    fun changeRecyclerViewLocation(location: IntArray) {
        mViewBinding?.recycleView?.let { FeedListRows.scrollAboveInput(it, adapter?.getMReplyView(), location) }
    }

    override fun onReleaseView() {
        adapter?.onReleaseView()
        adapter = null
        super.onReleaseView()
    }
}
