package com.bramevo.international.ui.feed.bottom_select

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.feed.utils.FeedHttpUtils
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.ui.profile.observer.RelationshipObserver
import com.bramevo.international.user.UserInfo

/**
 * The requests of the feed's bottom sheet (FeedOpenDialogFragment): block the author or commenter,
 * hide a post (1) or mark it not interesting (2), set a post's reading range, repost or undo it.
 * The sheet closes before the post requests go out, so those are sent without a request host.
 */
class FeedOpenPresenter : MvpPresenter() {

    /** Blocks targetId; once the server agrees the sheet closes and the listener hears it. */
    fun blackUer(context: Context?, dialogFragment: DialogFragment?, targetId: String?, listener: FeedMoreListener?) {
        if (targetId.isNullOrEmpty()) {
            return
        }
        MineHttpUtils.addToUserBlack(context, object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                ToastManager.showToast(R.string.add_black_success)
                UserInfo.getInstance().loginUserInfo?.let { it.blackCount++ }
                RelationshipObserver.getInstance().notifyRelationshipObserver(targetId, "1")
                dialogFragment?.dismissAllowingStateLoss()
                listener?.onClickBlack(targetId)
            }
        }, UserInfo.getInstance().userId, targetId, requestHost)
    }

    fun blackPost(feedId: String?, type: Int) {
        FeedHttpUtils.blackFeed(unanswered(), feedId, type, null)
    }

    /** range: 0 everyone, 2 only me, 3 friends (the post's reading_scope). */
    fun updatePostRange(feedId: String?, range: Int) {
        FeedHttpUtils.setReadingScope(unanswered(), feedId, range, null)
    }

    /** repostCancel true takes an earlier repost back, else the post is reposted. */
    fun rePost(feedId: String?, repostCancel: Boolean?) {
        FeedHttpUtils.repost(unanswered(), feedId, repostCancel == true, null)
    }

    private fun unanswered() = object : BluedUIHttpResponse<BluedEntityA<Any>>(null) {}
}
