package com.bramevo.international.ui.feed.detail.helper

import com.bramevo.das.feed.FeedProtos
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed

/**
 * Helpers of the feed pages.
 */
object FeedUtils {

    /**
     * The page that a come code stands for in the feed's tracking: 205 the feed of followed users,
     * 42 and 214 a user's profile; any other code is unknown.
     */
    @JvmStatic
    fun getProtoFeedPage(comeCode: Int): FeedProtos.FeedPage {
        return when (comeCode) {
            205 -> FeedProtos.FeedPage.MINE_FOLLOW
            42, 214 -> FeedProtos.FeedPage.PERSONAL_FEED
            else -> FeedProtos.FeedPage.UNKNOWN_FEED_PAGE
        }
    }

    /** The text of a post as written. */
    @JvmStatic
    fun getContent(feed: BluedIngSelfFeed?): String? {
        return feed?.feed_content
    }

    /** The text of a post in the viewer's language (its translation). */
    @JvmStatic
    fun getContentTranslated(feed: BluedIngSelfFeed?): String? {
        return feed?.feed_content_translated
    }
}
