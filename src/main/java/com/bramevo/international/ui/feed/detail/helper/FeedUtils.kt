package com.bramevo.international.ui.feed.detail.helper

import android.view.View
import android.widget.ImageView
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.das.feed.FeedProtos
import com.bramevo.international.R
import com.bramevo.international.ui.feed.detail.bizview.InvisibleCoverView
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils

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

    /**
     * The star of a publicly verified user (vbadge 6, as the user rows show it) beside the name;
     * hidden for everyone else.
     */
    @JvmStatic
    fun showPublicVIfNeed(host: IRequestHost?, view: ImageView?, vbadge: Int?, avatarBadge: Int?) {
        view ?: return
        if (vbadge == 6) {
            view.setImageResource(R.drawable.v_round_star_s)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * The cover over a sensitive picture or video (isSensitive 1) while the user's setting hides
     * sensitive content; hidden otherwise.
     */
    @JvmStatic
    fun dealInvisibleCoverShow(cover: InvisibleCoverView?, isSensitive: Int) {
        cover ?: return
        if (isSensitive == 1 && !MinePreferencesUtils.getSensitiveContent()) {
            cover.initView()
            cover.getBtn()?.visibility = View.GONE
            cover.visibility = View.VISIBLE
        } else {
            cover.visibility = View.GONE
        }
    }
}
