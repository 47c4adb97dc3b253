package com.bramevo.international.ui.feed.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.international.ui.feed.model.BluedFeedMainUIRefreshModel
import com.bramevo.international.ui.profile.adapter.UserFeedAdapter

/** What the two discovery feed tabs (FeedFollowFragment, FeedRecommendFragment) share. */
internal object FeedListRows {

    /** A change to a post made elsewhere ("event_feed_main_ui_refresh") shown in the tab's rows. */
    fun onFeedChanged(adapter: UserFeedAdapter, model: BluedFeedMainUIRefreshModel) {
        when (model.functionType) {
            BluedFeedMainUIRefreshModel.FunctionType.LIKE -> adapter.notifyLikeChanged(model.feedId, if (model.liked) 1 else 0)
            BluedFeedMainUIRefreshModel.FunctionType.ADD_COMMENT -> adapter.notifyAddComment(model.feedId)
            BluedFeedMainUIRefreshModel.FunctionType.DELETE_COMMENT -> adapter.notifyCommentDelete(model.feedId, false)
            BluedFeedMainUIRefreshModel.FunctionType.DELETE_FEED -> adapter.notifyDeleteFeed(model.feedId)
            BluedFeedMainUIRefreshModel.FunctionType.REFRESH_FOLLOW -> adapter.notifyUserFollow(model.feedId, model.relationship)
            else -> {}
        }
    }

    /** Scrolls so that the bottom of replyView meets the top of the input bar (inputLocation on screen). */
    fun scrollAboveInput(recyclerView: RecyclerView, replyView: View?, inputLocation: IntArray) {
        replyView ?: return
        val location = IntArray(2)
        replyView.getLocationOnScreen(location)
        val distance = location[1] + replyView.height - inputLocation[1]
        if (distance != 0) {
            recyclerView.smoothScrollBy(0, distance)
        }
    }
}
