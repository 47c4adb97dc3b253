package com.bramevo.international.ui.profile.adapter

import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.international.ui.feed.bottom_select.FeedMoreListener
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed

/**
 * The repost sheet of a feed row (UserFeedAdapter.forward): a repost (status 1) or its undo
 * (isIForward, the sheet's repostCancel, true) changes the row's repost flag and count.
 */
class ForwardFeedCallback(
    private val data: BluedIngSelfFeed?,
    private val adapter: UserFeedAdapter,
    private val fragment: BaseFragment
) : FeedMoreListener {
    override fun onClickHideNoInterest(feedId: String?) {
    }

    override fun onClickBlack(targetUid: String?) {
    }

    override fun onClickRange(status: Int?) {
    }

    override fun onClickComment(status: Int?) {
    }

    override fun onClickRepost(status: Int?, isIForward: Boolean?) {
        if (status == 1 && fragment.isAdded) {
            adapter.notifyForwardChanged(data?.feed_id, isIForward != true)
        }
    }
}
