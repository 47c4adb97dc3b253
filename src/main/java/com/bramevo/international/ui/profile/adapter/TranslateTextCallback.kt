package com.bramevo.international.ui.profile.adapter

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.chat.model.MsgContentTranslatedEntity
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.feed.model.FeedComment

/**
 * The translation of a feed row's text, or of one of its comments when comment is set
 * (UserFeedAdapter.translateText): the translated lines are kept on the feed or comment with
 * status "1"; a failure puts it back untranslated and says so. The row is drawn again either way.
 */
class TranslateTextCallback(
    private val comment: FeedComment?,
    private val feed: BluedIngSelfFeed,
    private val adapter: UserFeedAdapter,
    requestHost: IRequestHost?
) : BluedUIHttpResponse<BluedEntityA<MsgContentTranslatedEntity>>(requestHost) {

    override fun onUIUpdate(data: BluedEntityA<MsgContentTranslatedEntity>?) {
        val text = data?.singleData?.trans_result?.mapNotNull { it.dst }?.joinToString("\n")
        if (text.isNullOrEmpty()) {
            failed()
            return
        }
        if (comment == null) {
            feed.feed_content_translated = text
            feed.feed_content_translated_status = "1"
        } else {
            comment.comment_content_translated = text
            comment.comment_content_translated_status = "1"
        }
    }

    override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
        failed()
        return super.onUIFailure(errorCode, errorMessage)
    }

    private fun failed() {
        if (comment == null) {
            feed.feed_content_translated_status = "0"
            feed.feed_content_translated_is_show = "0"
        } else {
            comment.comment_content_translated_status = "0"
            comment.comment_content_translated_is_show = "0"
        }
        ToastManager.showToast(R.string.biao_msg_content_translate_error)
    }

    override fun onUIFinish() {
        super.onUIFinish()
        adapter.notifyDataSetChanged()
    }
}
