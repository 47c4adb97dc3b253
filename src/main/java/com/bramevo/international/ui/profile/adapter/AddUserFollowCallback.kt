package com.bramevo.international.ui.profile.adapter

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.ui.feed.model.BluedFeedMainUIRefreshModel
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.profile.model.FollowUserModel
import com.bramevo.international.utils.DialogUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Following the author of a feed row (UserFeedAdapter.followUser): every row of the author takes
 * the new relationship and the feed pages hear of it (REFRESH_FOLLOW); the loading dialog closes.
 */
class AddUserFollowCallback(
    private val feed: BluedIngSelfFeed,
    private val adapter: UserFeedAdapter,
    requestHost: IRequestHost?
) : BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(requestHost) {

    override fun onUIUpdate(data: BluedEntityA<FollowUserModel>?) {
        val relationship = data?.singleData?.relationship ?: "1"
        adapter.notifyUserFollow(feed.feed_uid, relationship)
        val refresh = BluedFeedMainUIRefreshModel(BluedFeedMainUIRefreshModel.FunctionType.REFRESH_FOLLOW, feed.feed_uid)
        refresh.relationship = relationship
        LiveEventBus.get("event_feed_main_ui_refresh").post(refresh)
    }

    override fun onUIFinish() {
        super.onUIFinish()
        DialogUtils.closeDialog(adapter.loadingDialog)
    }
}
