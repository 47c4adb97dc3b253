/*
 * Ties a presenter of type P (a FeedFollowPresenter) to a BluedRecyclerView. onInitView builds the
 * UserFeedAdapter with load-more off and starts the shimmer. The presenter's showDataToUI then
 * replaces the rows on FEED_LIST_REFRESH, hiding the shimmer, or appends them on FEED_LIST_MORE.
 * enableLoadMore, disableLoadMore and dismissDataLoading switch the adapter's load-more on, off
 * and finished. Two LiveEventBus channels, observed from onCreateConfigured, carry per-post
 * changes to the adapter and make the presenter reload after a deletion; subclasses give only the
 * views from their binding.
 */
package com.bramevo.international.ui.feed.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.BluedRecyclerView
import com.bramevo.android.module.ui.view.shimmer.ShimmerFrameLayout
import com.bramevo.international.R
import com.bramevo.international.ui.feed.model.BluedFeedMainUIRefreshModel
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.feed.presenter.FeedFollowPresenter
import com.bramevo.international.ui.profile.adapter.UserFeedAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * A tab of the discovery page's feed (FeedFollowFragment, FeedRecommendFragment): its posts in a
 * UserFeedAdapter (fromWhere and feedTabStatus name the tab to it), more as the list reaches its
 * end; likes, comments, deletions and follows made elsewhere show in its rows. Replies are typed
 * into the discovery page's input bar.
 */
abstract class FeedListFragment<P : FeedFollowPresenter, VB : ViewBinding>(
    private var fromWhere: String,
    private val feedTabStatus: Int
) : MvpFragment<P, VB>() {

    /**
     * Exists from onInitView until onReleaseView. While it is null, bus events and presenter
     * callbacks change nothing.
     */
    private var adapter: UserFeedAdapter? = null

    /** The binding's list and its loading shimmer. */
    protected abstract val recycleView: BluedRecyclerView?
    protected abstract val shimmerView: ShimmerFrameLayout?

    /** True while the page shows but has no posts yet. */
    val isNeedRefresh: Boolean
        get() = isViewActive() && presenter?.isNoCacheData() == true

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // A "from_where" argument takes the place of the value passed to the constructor.
        fromWhere = arguments?.getString("from_where") ?: fromWhere
        // Observing with the fragment as lifecycle owner limits delivery to the fragment's
        // lifecycle. An event that arrives while there is no adapter is dropped.
        LiveEventBus.get("event_feed_main_ui_refresh", BluedFeedMainUIRefreshModel::class.java)
            .observe(this) { adapter?.let { a -> onFeedChanged(a, it) } }
        // Any deletion event makes the presenter reload, whatever Boolean it carries.
        LiveEventBus.get("feed_delete_refresh", Boolean::class.java).observe(this) { presenter?.refreshData() }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Without a list view no adapter is built, and every adapter call in this class is then
        // skipped.
        val list = recycleView ?: return
        list.layoutManager = LinearLayoutManager(context)
        val feedAdapter = UserFeedAdapter(
            activity, ArrayList(), this, false, "", fromWhere, feedTabStatus, fragmentActive,
            activity?.findViewById<EditText>(R.id.edit_view_public), null
        )
        feedAdapter.setOnLoadMoreListener({ presenter?.fetchMoreData() }, list)
        // Stays off until the presenter calls enableLoadMore.
        feedAdapter.setEnableLoadMore(false)
        list.adapter = feedAdapter
        adapter = feedAdapter
        shimmerView?.startShimmer()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Unchecked cast: the presenter is relied on to send only posts for these two types.
        val feeds: List<BluedIngSelfFeed?> = TypeUtils.cast(dataList)
        when (type) {
            FeedFollowPresenter.FEED_LIST_REFRESH -> {
                shimmerView?.run {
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
        // Ends the load-more spinner after every load, whether it succeeded or not.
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
        val list = recycleView ?: return
        val replyView = adapter?.getMReplyView() ?: return
        val replyLocation = IntArray(2)
        replyView.getLocationOnScreen(replyLocation)
        // Example: the reply row's top is at 900 px and it is 100 px tall, and the bar is at 800
        // px, so distance is 200 and the list scrolls down by 200. A negative value scrolls up.
        val distance = replyLocation[1] + replyView.height - location[1]
        if (distance != 0) {
            list.smoothScrollBy(0, distance)
        }
    }

    override fun onReleaseView() {
        // The adapter releases its own views before the base fragment releases the binding.
        adapter?.onReleaseView()
        adapter = null
        super.onReleaseView()
    }

    /** A change to a post made elsewhere ("event_feed_main_ui_refresh") shown in the tab's rows. */
    private fun onFeedChanged(adapter: UserFeedAdapter, model: BluedFeedMainUIRefreshModel) {
        when (model.functionType) {
            // The adapter takes the like state as 1 for liked and 0 for not liked.
            BluedFeedMainUIRefreshModel.FunctionType.LIKE -> adapter.notifyLikeChanged(model.feedId, if (model.liked) 1 else 0)
            BluedFeedMainUIRefreshModel.FunctionType.ADD_COMMENT -> adapter.notifyAddComment(model.feedId)
            BluedFeedMainUIRefreshModel.FunctionType.DELETE_COMMENT -> adapter.notifyCommentDelete(model.feedId, false)
            BluedFeedMainUIRefreshModel.FunctionType.DELETE_FEED -> adapter.notifyDeleteFeed(model.feedId)
            // feedId is passed together with the new relationship. Any other function type is
            // ignored.
            BluedFeedMainUIRefreshModel.FunctionType.REFRESH_FOLLOW -> adapter.notifyUserFollow(model.feedId, model.relationship)
            else -> {}
        }
    }
}
