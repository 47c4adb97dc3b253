/*
 * Each action checks its input, sends one request whose answer object is bound to the caller's
 * request host, and acts only in onUIUpdate; failure handling is left to the base response class.
 * The presenter keeps no state of its own. likeFeed is the one method that changes an object it is
 * given, the passed feed, and it does so only once the answer arrives.
 */
package com.bramevo.international.ui.photo_style.presenter

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.feed.model.BluedFeedMainUIRefreshModel
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.feed.model.FeedComment
import com.bramevo.international.ui.feed.utils.FeedHttpUtils
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.ui.profile.model.FollowUserModel
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.TimeZone

/**
 * The actions on a post shown in the photo and video viewers: comment on it, like it, follow its
 * author. Results go to the page (a follow as type "4" with the server's FollowUserModel) and to the
 * other feed pages through "event_feed_main_ui_refresh".
 */
open class FeedPhotoVideoPresenter : MvpPresenter() {

    /**
     * Nothing is fetched when the page starts; the presenter only acts when one of the action
     * methods is called.
     */
    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
    }

    /** Sends a comment on the post; empty text sends nothing. */
    fun addFeedComment(feedId: String?, content: String?, requestHost: IRequestHost?) {
        // A missing post id or text that is empty or only whitespace (for example "  ") returns
        // before any request is sent.
        if (feedId.isNullOrEmpty() || content.isNullOrBlank()) {
            return
        }
        // rawOffset is in milliseconds and leaves out daylight saving, so UTC+8 gives 28800000 /
        // 1000 = "28800" seconds.
        val timezoneOffset = (TimeZone.getDefault().rawOffset / 1000).toString()
        FeedHttpUtils.IngCommentAdd(null, object : BluedUIHttpResponse<BluedEntityA<FeedComment>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<FeedComment>?) {
                // An answer without a comment ends here, with no toast and no event.
                val comment = entity?.singleData ?: return
                ToastManager.showToast(R.string.send_successful)
                LiveEventBus.get("event_feed_main_ui_refresh").post(
                    BluedFeedMainUIRefreshModel(BluedFeedMainUIRefreshModel.FunctionType.ADD_COMMENT, comment)
                )
            }
        }, feedId, "", timezoneOffset, "1", content, "", requestHost)
    }

    /** Likes the post, or takes the like back when it is liked; the post keeps the new state. */
    fun likeFeed(feed: BluedIngSelfFeed?, requestHost: IRequestHost?, done: ((Boolean) -> Unit)? = null) {
        val feedId = feed?.feed_id ?: return
        // Any flag other than "1", null included, makes this tap a like; "1" makes it an undo.
        val like = feed.iliked != "1"
        val uid = UserInfo.getInstance().userId
        val response = object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                // The flag and count change here, in onUIUpdate, not when the request is sent.
                feed.iliked = if (like) "1" else "0"
                // A missing, non-numeric or negative count is left as it is; "5" becomes "6" on a
                // like, and maxOf keeps an undo at "0" from going to "-1".
                val count = feed.feed_dig?.toIntOrNull()
                if (count != null && count >= 0) {
                    feed.feed_dig = (if (like) count + 1 else maxOf(0, count - 1)).toString()
                }
                val model = BluedFeedMainUIRefreshModel(BluedFeedMainUIRefreshModel.FunctionType.LIKE, feedId)
                model.liked = like
                LiveEventBus.get("event_feed_main_ui_refresh").post(model)
                // The callback receives the new state: true after a like, false after an undo.
                done?.invoke(like)
            }
        }
        if (like) {
            FeedHttpUtils.addPraise(null, response, uid, feedId, "", requestHost)
        } else {
            FeedHttpUtils.delPraise(null, response, uid, feedId, requestHost)
        }
    }

    /** Follows the post's author. */
    fun followUser(uid: String?, requestHost: IRequestHost?) {
        if (uid.isNullOrEmpty()) {
            return
        }
        MineHttpUtils.addUserFollow(object : BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<FollowUserModel>?) {
                // Without a model in the answer, neither the page nor the other feed pages are
                // told.
                val model = entity?.singleData ?: return
                setDataToUI("4", model, false)
                val refresh = BluedFeedMainUIRefreshModel(BluedFeedMainUIRefreshModel.FunctionType.REFRESH_FOLLOW, uid)
                // The relationship from the server goes with the event so other feed pages can
                // update the author's follow state.
                refresh.relationship = model.relationship
                LiveEventBus.get("event_feed_main_ui_refresh").post(refresh)
            }
        }, UserInfo.getInstance().userId, uid, "feed", requestHost)
    }
}
