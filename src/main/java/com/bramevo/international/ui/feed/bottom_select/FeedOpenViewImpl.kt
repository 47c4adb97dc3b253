/*
 * Builds the content view of a bottom-sheet action dialog for a feed post or comment. It picks one
 * of four layouts from the openType of a FeedOpenModel read from the bundle. initView must run
 * first, because it loads the model and feed that every builder and click handler reads. Most
 * buttons dismiss the dialog, then call the fragment's presenter, the static mFeedMoreListener on
 * FeedOpenDialogFragment, or both, passing integer action codes. Share buttons open a share
 * controller and report the chosen channel as a tracking event, and onReleaseView drops the
 * bindings, context, fragment and shared listener.
 */
package com.bramevo.international.ui.feed.bottom_select

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.feed.FeedProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentOpenBottomCommentBinding
import com.bramevo.international.databinding.FragmentOpenBottomMoreBinding
import com.bramevo.international.databinding.FragmentOpenBottomRangeBinding
import com.bramevo.international.databinding.FragmentOpenBottomRepostBinding
import com.bramevo.international.log.protoTrack.ProtoFeedUtils
import com.bramevo.international.ui.feed.detail.helper.FeedUtils
import com.bramevo.international.ui.feed.fragment.FeedOpenDialogFragment
import com.bramevo.international.ui.feed.fragment.FeedShareControllerDialog
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.feed.model.FeedOpenModel
import com.bramevo.international.ui.profile.fragment.ReportV1Fragment
import com.bramevo.international.ui.share_custom.model.ShareFilterEntity
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ShareUtils

class FeedOpenViewImpl : FeedOpenView, View.OnClickListener {
    /**
     * One binding per layout; only the one picked in initView gets inflated, so the others stay
     * null.
     */
    private var moreBinding: FragmentOpenBottomMoreBinding? = null
    private var rangeBinding: FragmentOpenBottomRangeBinding? = null
    private var repostBinding: FragmentOpenBottomRepostBinding? = null
    private var commentBinding: FragmentOpenBottomCommentBinding? = null
    /**
     * The string lookups in the block handlers use context!!, so they need this to still be set,
     * that is, onReleaseView must not have run yet.
     */
    private var context: Context? = null
    private var dialogFragment: FeedOpenDialogFragment? = null
    private var bundle: Bundle
    /**
     * Both model and feed stay null until initView reads them from the bundle; every layout
     * builder depends on that having happened.
     */
    private var model: FeedOpenModel? = null
    private var feed: BluedIngSelfFeed? = null

    constructor(context: Context?, bundle: Bundle, dialogFragment: FeedOpenDialogFragment?) {
        this.context = context
        this.bundle = bundle
        this.dialogFragment = dialogFragment
    }

    /**
     * Shows different options for the user's own comment and for someone else's: own gets only
     * delete, others get translate, block and report.
     */
    override fun initFeedComment() : View {
        commentBinding = FragmentOpenBottomCommentBinding.inflate(LayoutInflater.from(context), null, false)
        commentBinding?.apply {
            tvBottomCancel.setOnClickListener(this@FeedOpenViewImpl)
            // TextUtils.equals compares contents and treats two nulls as equal, so the own-comment
            // branch is chosen by matching the logged-in user id to targetId.
            if (TextUtils.equals(UserInfo.getInstance().userId, model?.targetId)) {
                tvBottomCommentTranslate.toGone()
                tvBottomBlack.toGone()
                tvBottomCommentDelete.toVisible()
                tvBottomCommentReport.toGone()
            }else {
                tvBottomCommentTranslate.toVisible()
                tvBottomBlack.toVisible()
                tvBottomCommentDelete.toGone()
                tvBottomCommentReport.toVisible()
            }
            // translateCancel is forced non-null here, so the model must be present and the flag
            // set. A value of true shows the cancel label, and a click then sends code 2; false
            // shows the translate label and sends code 1.
            if(model?.translateCancel!!) {
                tvBottomCommentTranslate.setText(R.string.bd_post_homepage_translate_cancel)
            }else {
                tvBottomCommentTranslate.setText(R.string.bd_post_homepage_translate)
            }
            tvBottomCommentTranslate.setOnClickListener {
                // The dialog is dismissed before the listener is told, so the listener acts after
                // the sheet closes.
                dialogFragment?.dismiss()
                if (model?.translateCancel!!) {
                    FeedOpenDialogFragment.mFeedMoreListener?.onClickComment(2)
                } else {
                    FeedOpenDialogFragment.mFeedMoreListener?.onClickComment(1)
                }
            }
            tvBottomBlack.setOnClickListener {
                // Blocking asks for confirmation first: only the yes listener calls
                // presenter.blackUer with the target id and the shared listener, while the no
                // listener does nothing.
                dialogFragment?.let { fragment ->
                    model?.let { model ->
                        val title = context!!.resources.getString(R.string.bd_blocklist_alert_title)
                        val message = context!!.resources.getString(R.string.bd_blocklist_alert_des)
                        val strNo = context!!.resources.getString(R.string.bd_blocklist_alert_no)
                        val strYes = context!!.resources.getString(R.string.bd_blocklist_alert_yes)
                        val listener = DialogInterface.OnClickListener { _, _ ->
                            fragment.presenter.blackUer(
                                fragment.context,
                                dialogFragment,
                                model.targetId,
                                FeedOpenDialogFragment.mFeedMoreListener,
                            )
                        }
                        CommonAlertDialog.showDialogWithTwo(context!!, title, message, strNo, strYes, listener, { _, _ -> }, null, true)
                    }
                }
            }
            // Delete sends comment code 3 and report sends code 4. Both need dialogFragment and
            // model to be non-null, otherwise the click does nothing, not even dismiss.
            tvBottomCommentDelete.setOnClickListener {
                dialogFragment?.apply {
                    dialogFragment?.dismiss()
                    model?.let {
                        FeedOpenDialogFragment.mFeedMoreListener?.onClickComment(3)
                    }
                }
            }
            tvBottomCommentReport.setOnClickListener {
                dialogFragment?.apply {
                    dialogFragment?.dismiss()
                    model?.let {
                        FeedOpenDialogFragment.mFeedMoreListener?.onClickComment(4)
                    }
                }
            }
        }
        return commentBinding!!.root
    }

    /**
     * Builds the more menu with share, not interested, hide, block and report, wiring each button
     * to the presenter or the shared listener.
     */
    override fun initFeedMore() : View {
        moreBinding = FragmentOpenBottomMoreBinding.inflate(LayoutInflater.from(context), null, false)
        moreBinding?.apply {
            tvBottomCancel.setOnClickListener(this@FeedOpenViewImpl)
            tvBottomShare.setOnClickListener {
                dialogFragment?.apply {
                    dialogFragment?.dismiss()
                    showShareDialog(feed)
                }
            }
            // Only a fromCode of exactly 206 hides the not-interested option; every other value,
            // or a missing model, shows it.
            if (model?.fromCode == 206) {
                tvBottomNotInterested.toGone()
            }else {
                tvBottomNotInterested.toVisible()
            }
            tvBottomNotInterested.setOnClickListener {
                dialogFragment?.apply {
                    dialogFragment?.dismiss()
                    model?.let {
                        // Not interested calls blackPost with type 2 and hide calls it with type
                        // 1, but both then call the same onClickHideNoInterest(feedId), so the
                        // listener gets no hint of which one was chosen.
                        dialogFragment?.presenter?.blackPost(it.feedId, 2)
                        FeedOpenDialogFragment.mFeedMoreListener?.onClickHideNoInterest(it.feedId)
                    }
                }
            }
            tvBottomHidePost.setOnClickListener {
                dialogFragment?.apply {
                    dialogFragment?.dismiss()
                    model?.let {
                        dialogFragment?.presenter?.blackPost(it.feedId, 1)
                        FeedOpenDialogFragment.mFeedMoreListener?.onClickHideNoInterest(it.feedId)
                    }
                }
            }
            // Same confirm-then-blackUer flow as the comment menu's block button, keyed by the
            // model's targetId.
            tvBottomBlock.setOnClickListener {
                dialogFragment?.let { fragment ->
                    model?.let { model ->
                        val title = context!!.resources.getString(R.string.bd_blocklist_alert_title)
                        val message = context!!.resources.getString(R.string.bd_blocklist_alert_des)
                        val strNo = context!!.resources.getString(R.string.bd_blocklist_alert_no)
                        val strYes = context!!.resources.getString(R.string.bd_blocklist_alert_yes)
                        val listener = DialogInterface.OnClickListener { _, _ ->
                            fragment.presenter.blackUer(
                                fragment.context,
                                dialogFragment,
                                model.targetId,
                                FeedOpenDialogFragment.mFeedMoreListener,
                            )
                        }
                        CommonAlertDialog.showDialogWithTwo(context!!, title, message, strNo, strYes, listener, { _, _ -> }, null, true)
                    }
                }
            }
            tvBottomReport.setOnClickListener {
                dialogFragment?.apply {
                    dialogFragment?.dismiss()
                    // Inside apply, activity is the fragment's activity. The report screen opens
                    // with type 2 and the feed id, which is null when no model was loaded.
                    ReportV1Fragment.show(activity, 2, model?.feedId)
                }
            }
        }
        return moreBinding!!.root
    }

    /**
     * Builds the visibility menu: share, the range choices other than the current one, and delete.
     */
    override fun initFeedRange() : View {
        rangeBinding = FragmentOpenBottomRangeBinding.inflate(LayoutInflater.from(context), null, false)
        rangeBinding?.apply {
            tvBottomCancel.setOnClickListener(this@FeedOpenViewImpl)
            tvBottomShare.setOnClickListener {
                dialogFragment?.apply {
                    dialogFragment?.dismiss()
                    showShareDialog(feed)
                }
            }
            // Hide the option for the range the feed already has
            when(model?.feedRange) {
                1 -> {
                    tvBottomRangPublic.toGone()
                    tvBottomRangPrivate.toVisible()
                    tvBottomRangFriends.toVisible()
                }

                2 -> {
                    tvBottomRangPublic.toVisible()
                    tvBottomRangPrivate.toGone()
                    tvBottomRangFriends.toVisible()
                }

                3 -> {
                    tvBottomRangPublic.toVisible()
                    tvBottomRangPrivate.toVisible()
                    tvBottomRangFriends.toGone()
                }
            }
            tvBottomRangPublic.setOnClickListener {
                dialogFragment?.apply {
                    dialogFragment?.dismiss()
                    model?.let {
                        // The presenter and the listener get different codes for Public: the
                        // presenter gets 0 and the listener gets 1. Private sends 2 to both, and
                        // Friends sends 3 to both.
                        dialogFragment?.presenter?.updatePostRange(it.feedId, 0)
                        FeedOpenDialogFragment.mFeedMoreListener?.onClickRange(1)
                    }
                }
            }
            tvBottomRangPrivate.setOnClickListener {
                dialogFragment?.apply {
                    dialogFragment?.dismiss()
                    model?.let {
                        dialogFragment?.presenter?.updatePostRange(it.feedId, 2)
                        FeedOpenDialogFragment.mFeedMoreListener?.onClickRange(2)
                    }
                }
            }
            tvBottomRangFriends.setOnClickListener {
                dialogFragment?.apply {
                    dialogFragment?.dismiss()
                    model?.let {
                        dialogFragment?.presenter?.updatePostRange(it.feedId, 3)
                        FeedOpenDialogFragment.mFeedMoreListener?.onClickRange(3)
                    }
                }
            }
            tvBottomDelete.setOnClickListener {
                dialogFragment?.apply {
                    dialogFragment?.dismiss()
                    model?.let {
                        // Delete only sends range code 10 to the listener; no presenter call is
                        // made here.
                        FeedOpenDialogFragment.mFeedMoreListener?.onClickRange(10)
                    }
                }
            }
        }
        return rangeBinding!!.root
    }

    /**
     * Builds the repost and quote menu, with the first button's label and action chosen by the
     * model's repostCancel flag.
     */
    override fun initFeedRepost() : View {
        repostBinding = FragmentOpenBottomRepostBinding.inflate(LayoutInflater.from(context), null, false)
        repostBinding?.apply {
            tvBottomCancel.setOnClickListener(this@FeedOpenViewImpl)
            // Comparing with == true treats a null flag or a missing model as false, which shows
            // the repost label.
            if (model?.repostCancel == true) {
                tvBottomRepost.setText(R.string.bd_post_homepage_reply_cancel)
            }else {
                tvBottomRepost.setText(R.string.bd_post_homepage_repost)
            }
            tvBottomRepost.setOnClickListener {
                dialogFragment?.apply {
                    dialogFragment?.dismiss()
                    model?.let {
                        // The toast is shown before presenter.rePost runs, so it reflects what was
                        // requested rather than the server result. The same repostCancel value
                        // goes to the presenter and to the listener with type 1.
                        if (it.repostCancel == true) {
                            ToastManager.showToast(R.string.bd_post_homepage_reply_cancel)
                        }else {
                            ToastManager.showToast(R.string.bd_post_homepage_reposted)
                        }
                        dialogFragment?.presenter?.rePost(it.feedId, it.repostCancel)
                        FeedOpenDialogFragment.mFeedMoreListener?.onClickRepost(1, it.repostCancel)
                    }
                }
            }
            // Quote does not check the model; it just dismisses and sends repost type 2.
            tvBottomQuote.setOnClickListener {
                dialogFragment?.dismiss()
                FeedOpenDialogFragment.mFeedMoreListener?.onClickRepost(2)
            }
        }
        return repostBinding!!.root
    }

    override fun initView() : View {
        // The open model is required, since the non-null cast throws when the key is absent, while
        // feed may be missing and stays null.
        model = bundle.getSerializable("open_bundle") as FeedOpenModel
        feed = bundle.getSerializable("feed_bundle") as BluedIngSelfFeed?
        return model?.let { openModel->
            when (openModel.openType){
                // openType 1 builds more, 2 repost, 3 range and 4 comment; any other value gets a
                // blank view.
                1 -> initFeedMore()
                2 -> initFeedRepost()
                3 -> initFeedRange()
                4 -> initFeedComment()
                else -> createEmptyView()
            }
        } ?: createEmptyView()
    }

    /**
     * Only the cancel buttons route here; the fast-double-click check is keyed by view id, so a
     * quick repeat tap on the same button is ignored.
     */
    override fun onClick(v: View) {
        if (ClickUtils.isFastDoubleClick(v.id)) {
            return
        }
        dialogFragment?.apply {
            when (v.id) {
                R.id.tv_bottom_cancel -> {
                    // The cancel button uses dismissAllowingStateLoss, unlike the other buttons,
                    // so cancelling still works after the host has saved its state.
                    dialogFragment?.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * mFeedMoreListener is a static field on FeedOpenDialogFragment, so clearing it here affects
     * every holder of that field, not just this view.
     */
    fun onReleaseView() {
        moreBinding = null
        rangeBinding = null
        repostBinding = null
        FeedOpenDialogFragment.mFeedMoreListener = null
        dialogFragment = null
        context = null
    }

    private fun createEmptyView() : View {
        // This needs dialogFragment to be set and attached, because requireContext throws
        // otherwise.
        return View(dialogFragment!!.requireContext())
    }

    /**
     * Does nothing when no feed came in the bundle. Otherwise it builds the filter entity from the
     * feed and opens the share controller, whose callback reports the picked channel.
     */
    private fun showShareDialog(item: BluedIngSelfFeed?) {
        if (item == null) {
            return
        }
        val feedShareFilterEntity: ShareFilterEntity = ShareUtils.getInstance().getFeedShareFilterEntity(context, item)
        FeedShareControllerDialog.show(dialogFragment?.activity, feedShareFilterEntity) { sharedFeedItemType ->
            onShareItemSelected(item, sharedFeedItemType)
        }
    }

    private fun onShareItemSelected(feed: BluedIngSelfFeed, item: FeedShareControllerDialog.SharedFeedItemType?) {
        // The page defaults to UNKNOWN_FEED_PAGE when there is no model. If isFeedDetail is true
        // it becomes FEED_DETAIL, and otherwise it is mapped from fromCode by FeedUtils.
        var page = FeedProtos.FeedPage.UNKNOWN_FEED_PAGE
        model?.let {
            page = if (it.isFeedDetail == true) FeedProtos.FeedPage.FEED_DETAIL
            else FeedUtils.getProtoFeedPage(it.fromCode)
        }
        // Seven item types map to share channels. Any other type, including null, reports nothing.
        when (item) {
            FeedShareControllerDialog.SharedFeedItemType.Item_Copy -> {
                reportShareEvent(feed, page, FeedProtos.ShareChannel.COPY)
            }
            FeedShareControllerDialog.SharedFeedItemType.Item_Twitter -> {
                reportShareEvent(feed, page, FeedProtos.ShareChannel.TWITTER)
            }
            FeedShareControllerDialog.SharedFeedItemType.Item_Facebook -> {
                reportShareEvent(feed, page, FeedProtos.ShareChannel.FACEBOOK)
            }
            FeedShareControllerDialog.SharedFeedItemType.Item_Line -> {
                reportShareEvent(feed, page, FeedProtos.ShareChannel.LINE)
            }
            FeedShareControllerDialog.SharedFeedItemType.Item_Kakao -> {
                reportShareEvent(feed, page, FeedProtos.ShareChannel.KAKAO_TALK)
            }
            FeedShareControllerDialog.SharedFeedItemType.Item_WhatsApp -> {
                reportShareEvent(feed, page, FeedProtos.ShareChannel.WHATSAPP)
            }
            FeedShareControllerDialog.SharedFeedItemType.Item_Messenger -> {
                reportShareEvent(feed, page, FeedProtos.ShareChannel.MESSENGER)
            }
            else -> {
            }
        }
    }

    private fun reportShareEvent(item: BluedIngSelfFeed, feedPage: FeedProtos.FeedPage, shareChannel: FeedProtos.ShareChannel) {
        // Sends a SHARE_TO_CLICK event tagged with the feed's id, owner uid, recommend strategy
        // id, the derived page and the channel.
        ProtoFeedUtils.pushFeedEventShare(FeedProtos.Event.SHARE_TO_CLICK,item.feed_id, item.feed_uid, item.recommend_strategy_id, feedPage, shareChannel)
    }
}
