package com.bramevo.international.ui.profile.adapter

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.ui.feed.model.BluedFeedMainUIRefreshModel
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The like of a feed row (UserFeedAdapter.likeFeed): once sent, the feed pages hear of it
 * ("event_feed_main_ui_refresh", LIKE); when it fails the row's like flag goes back.
 */
class AddPraiseCallback(private val feed: BluedIngSelfFeed, requestHost: IRequestHost?) :
    BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {

    override fun onUIUpdate(data: BluedEntityA<Any>?) {
        val model = BluedFeedMainUIRefreshModel(BluedFeedMainUIRefreshModel.FunctionType.LIKE, feed.feed_id)
        model.liked = true
        LiveEventBus.get("event_feed_main_ui_refresh").post(model)
    }

    override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
        feed.iliked = "0"
        return super.onUIFailure(errorCode, errorMessage)
    }
}
