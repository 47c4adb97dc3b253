package com.bramevo.international.ui.feed.bottom_select

/**
 * What the feed's bottom sheet (FeedOpenDialogFragment) tells the list that opened it: a post hidden
 * as not interesting, a user blocked, the reading range chosen (1 all, 2, 3, 10 delete), a comment
 * action (1 translate, 2 undo translation, 3 delete, 4 report) and a repost (1) or quote (2).
 */
interface FeedMoreListener {
    fun onClickHideNoInterest(feedId: String?)

    fun onClickBlack(targetUid: String?)

    fun onClickRange(status: Int?)

    fun onClickComment(status: Int?)

    fun onClickRepost(status: Int?, isIForward: Boolean? = null)
}
