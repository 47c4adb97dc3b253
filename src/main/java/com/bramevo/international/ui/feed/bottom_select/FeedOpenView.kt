package com.bramevo.international.ui.feed.bottom_select

import android.view.View

/**
 * The views of the feed's bottom sheet (FeedOpenDialogFragment): initView builds the one that the
 * sheet's FeedOpenModel.openType asks for (1 more, 2 repost, 3 reading range, 4 comment).
 */
interface FeedOpenView {
    fun initView(): View

    fun initFeedMore(): View

    fun initFeedRepost(): View

    fun initFeedRange(): View

    fun initFeedComment(): View
}
