/*
 * Binds a mixed list of feed posts, ad banners and recommendation rows, and handles every tap on
 * them. Each row kind is registered in init under a view-type number, and convert switches on that
 * number. For a repost, convert binds the inner feed but draws the reposter header from the outer
 * item. Post binders fill the shared header and content through bindCommonFeedHelper, attach
 * handlers in setListeners and draw up to three comments in bindComments. Taps open other screens,
 * send requests whose callbacks report back, or store a pending reply target that the host reads
 * through the getM accessors, while the notify methods edit list items in place after outside
 * events.
 */
package com.bramevo.international.ui.profile.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.imagecache.LoadOptions
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.das.feed.FeedProtos
import com.bramevo.international.R
import com.bramevo.international.customview.BannerLayout
import com.bramevo.international.http.CommonHttpUtils
import com.bramevo.international.log.protoTrack.ProtoFeedUtils
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.model.BluedAlbum
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils
import com.bramevo.international.ui.feed.adapter.FeedBaseMultiItemQuickAdapter
import com.bramevo.international.ui.feed.bottom_select.FeedMoreListener
import com.bramevo.international.ui.feed.fragment.FeedDetailsFragment_v2
import com.bramevo.international.ui.feed.detail.helper.FeedUtils
import com.bramevo.international.ui.feed.fragment.FeedActionMainFragment
import com.bramevo.international.ui.feed.fragment.FeedFollowFragment
import com.bramevo.international.ui.feed.fragment.FeedMainFragment
import com.bramevo.international.ui.feed.fragment.FeedOpenDialogFragment
import com.bramevo.international.ui.feed.fragment.FeedRecommendFragment
import com.bramevo.international.ui.feed.list.CommonFeedViewLayout2
import com.bramevo.international.ui.feed.list.FeedViewHelper2
import com.bramevo.international.ui.feed.list.PicsFeedViewLayout2
import com.bramevo.international.ui.feed.list.QuoteDeleteFeedViewLayout2
import com.bramevo.international.ui.feed.list.QuoteFeedViewLayout2
import com.bramevo.international.ui.feed.list.RecommendFeedViewLayout
import com.bramevo.international.ui.feed.list.ShareLinkFeedViewLayout2
import com.bramevo.international.ui.feed.list.VideoFeedViewLayout2
import com.bramevo.international.ui.feed.model.BluedFeedImage
import com.bramevo.international.ui.feed.model.BluedFeedInteractionModel
import com.bramevo.international.ui.feed.model.BluedFeedMainUIRefreshModel
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.feed.model.BottomSheetSelDialogEntity
import com.bramevo.international.ui.feed.model.FeedComment
import com.bramevo.international.ui.feed.model.FeedOpenModel
import com.bramevo.international.ui.feed.utils.BottomSheetSelectDialog
import com.bramevo.international.ui.feed.utils.FeedHttpUtils
import com.bramevo.international.ui.feed.utils.RevoClickSpan
import com.bramevo.international.ui.login_register.util.AccountUtils
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.photo_style.fragment.ShowFeedPhotoFragment
import com.bramevo.international.ui.profile.BuriedPointTool
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.fragment.ReportV1Fragment
import com.bramevo.international.ui.profile.fragment.UserProfileFeedFragment
import com.bramevo.international.ui.profile.util.ProfileShowUtils
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.FormatUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.LogUtils
import com.bramevo.international.utils.RegExpUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.international.utils.ShareUtils
import com.bramevo.international.utils.UserRelationshipUtils
import com.bramevo.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

import java.net.URLDecoder

/**
 * The constructor arguments are copied into fields in init. fromCode defaults to 205; it picks the
 * tracking page and, together with targetUid, decides where the follow button may appear.
 * emptyView is installed only when one is given.
 */
class UserFeedAdapter(
    mActivity: Activity?,
    data: List<BluedIngSelfFeed?>?,
    mBaseFragment: BaseFragment?,
    mUsedInUserProfileOnly: Boolean,
    targetUid: String? = "",
    from: String?,
    fromCode: Int = 205,
    fragmentActive: IRequestHost?,
    mEditView: EditText?,
    emptyView: View?
) : FeedBaseMultiItemQuickAdapter<BluedIngSelfFeed?, BaseViewHolder>(data, from), View.OnClickListener {

    /**
     * Host fragment. Its lifecycle gates isViewActive and its child fragment manager shows the
     * report sheet. onReleaseView sets it to null, after which isViewActive always returns false.
     */
    private var fragment: BaseFragment? = null
    /**
     * Used for dialogs, the keyboard, strings and opening screens. It is assigned before
     * initOptions runs so that the loading dialog can be built from it.
     */
    private var activity: Activity? = null
    /**
     * The one banner view last bound by initAds. Binding a different banner view releases this one
     * first, and onReleaseView releases it as well.
     */
    private var bannerLayout: BannerLayout? = null
    /**
     * Passed to image loads and HTTP calls so they run against the host; onReleaseView sets it to
     * null.
     */
    private var requestHost: IRequestHost? = null
    private var editView: EditText? = null
    /**
     * Pending reply target. bindReplyClick and onClick fill these three fields and replyView, and
     * the host reads them back through the getM accessors. replyCommentId holds a comment id when
     * a listed comment was tapped, and is set to an empty string when the feed's own comment
     * button opened the input.
     */
    private var replyFeedId: String? = null
    private var replyFeedUid: String? = null
    private var replyCommentId: String? = null
    /**
     * The view that opened the reply input; the host can replace it through setMReplyView.
     */
    private var replyView: View? = null
    /**
     * Built once in initOptions and shown while follow, unfollow and delete requests run.
     */
    internal var loadingDialog: Dialog? = null
    private var avatarOptions: LoadOptions? = null
    private var feedImageOptions: LoadOptions? = null
    /**
     * When true, row shows, feed opens and VIP icon taps send profile-page tracking events. The
     * VIP icon handler does nothing unless this is true.
     */
    private val userProfileOnly: Boolean
    /**
     * Uid of the profile being viewed. bindCommonFeedHelper compares it to decide whether a row's
     * follow button may show.
     */
    val targetUid: String?
    private val adShownUrls = HashSet<String>()
    private var fromCode: Int
    /**
     * Derived once from fromCode in init and attached to every feed tracking event.
     */
    private var protoFeedPage: FeedProtos.FeedPage? = null
    /**
     * One shared parser, handed to recommendation rows in convert.
     */
    private var svgaParser: SVGAParser? = null

    init {
        // Every view-type number registered here needs a matching branch in convert. A kind
        // without a branch falls to the else branch there: its layout is inflated but only the
        // draw event is sent.
        addItemType(10, R.layout.item_feed_banner)
        addItemType(0, R.layout.fragment_feed_list_item_default)
        addItemType(1, R.layout.fragment_feed_list_item_video)
        addItemType(2, R.layout.fragment_feed_list_item_share_link)
        addItemType(3, R.layout.fragment_feed_list_item_pics)
        addItemType(9, R.layout.fragment_feed_list_item_quote_delete)
        addItemType(7, R.layout.fragment_feed_list_item_quote)
        addItemType(11, R.layout.fragment_feed_list_item_recommend)

        activity = mActivity
        fragment = mBaseFragment
        this.userProfileOnly = mUsedInUserProfileOnly
        this.targetUid = targetUid
        this.fromCode = fromCode
        requestHost = fragmentActive
        editView = mEditView
        protoFeedPage = FeedUtils.getProtoFeedPage(fromCode)

        // initOptions reads activity to build the loading dialog, so it must run after the
        // activity field is assigned above.
        initOptions()
        if (emptyView != null) {
            setEmptyView(emptyView)
        }
    }

    /**
     * Returns true only while the host fragment is set and its lifecycle is at least CREATED. A
     * null fragment, a null lifecycle or a destroyed fragment all give false.
     */
    private fun isViewActive(): Boolean {
        return fragment?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) ?: false
    }

    /**
     * Fills what every post layout shares: header, follow button, nickname, location, visibility
     * label, activity time, body line, text with translation state and interaction counts. It
     * returns the helper so the caller can add images, video or a link card. It returns null when
     * the item is null or the view is inactive.
     */
    private fun bindCommonFeedHelper(
        rootView: CommonFeedViewLayout2,
        item: BluedIngSelfFeed?
    ): FeedViewHelper2? {
        if (item == null || !isViewActive()) return null

        val helper =
            FeedViewHelper2(rootView)
        FeedUtils.showPublicVIfNeed(fragment?.fragmentActive, rootView.img_verify_star, item.vbadge, item.avatar_badge)

        val tvVipGrade = rootView.img_verify
        NearbyUtils.setVipStatus(
            tvVipGrade,
            item.vip_grade,
            item.vip_exp_lvl,
            item.is_hide_vip_look,
            item.pay_year_badge
        )
        helper.setFestival(fragment?.fragmentActive, item.user_icon)
        helper.setHeaderView(
            requestHost,
            item.feed_uid,
            ImageUtils.getHeaderUrl(0, item.user_avatar),
            avatarOptions
        )
        // Kotlin binds && tighter than ||, so this reads as follows. Code 205 or 206 always shows
        // the button. Code 42 or 214 shows it only when neither the viewer nor the feed author is
        // the profile owner. Example: code 42, viewer "7", targetUid "9", author "5" gives true;
        // author "9" gives false.
        var show = fromCode == 205
                || fromCode == 206
                || ((fromCode == 42 || fromCode == 214)
                && UserInfo.getInstance().userId != this.targetUid)
                && item.feed_uid != this.targetUid
        helper.setAttentionShapeVisible(item.relationship, item.feed_uid, show)
        // A non-empty note replaces the account name.
        helper.setNickName(if (StringUtils.isEmpty(item.note)) item.user_name else item.note)
        // A positive vip_grade caps the nickname at 100dp, otherwise the cap is 180dp; both are
        // converted to pixels for the current density.
        if (item.vip_grade > 0) {
            helper.setNickNameMaxWidth(UiUtils.dip2px(mContext, 100f))
        } else {
            helper.setNickNameMaxWidth(UiUtils.dip2px(mContext, 180f))
        }
        helper.setLocation(
            item.location,
            item.location_lat,
            item.location_lot
        )

        // The visibility label appears only on the viewer's own feeds.
        if (item.feed_uid == UserInfo.getInstance().userId) {
            helper.setWhoCanSee(item.reading_scope)
        } else
            rootView.tv_tv_who_can_see.toGone()

        // Last Operation Time
        helper.setTimeVisible(false)
        // Time and online dot start hidden, and is_hide_last_operate equal to 1 keeps them hidden.
        // Otherwise the time shows, and online_state 1 replaces it with the fixed online-now text
        // plus the dot.
        helper.setOnlineVisible(false)
        if (item.is_hide_last_operate == 1) {
            helper.setTimeVisible(false)
            helper.setOnlineVisible(false)
        } else {
            helper.setTimeVisible(true)
            if (item.online_state == 1) {
                helper.setTime(
                    activity?.resources?.getString(
                        R.string.user_info_online_now
                    )
                )
                helper.setOnlineVisible(true)
            } else {
                // getOnline turns last_operate, passed as text, into the shown time; the hide flag
                // is passed along as well.
                helper.setTime(
                    ProfileShowUtils.getOnline(
                        activity,
                        item.last_operate.toString(),
                        item.is_hide_last_operate
                    )
                )
                helper.setOnlineVisible(false)
            }
        }

        // Height and Weight
        if (item.height > 0 && item.weight > 0) {
            // This runs only when both height and weight are positive, and null formatter results
            // become empty strings. With height text H and weight text W the line reads "H / W",
            // and with only H it reads "H". With only W it reads "W", because the separator is
            // added only to a non-empty height.
            var heightStr =
                ResourceUtils.getHeightString(
                    item.height.toString(),
                    LocaleUtils.getAppInnerLocale(),
                    true
                )
            if (heightStr == null) heightStr = ""
            var weightStr =
                ResourceUtils.getWeightString(
                    item.weight.toString(),
                    LocaleUtils.getAppInnerLocale(),
                    true
                )
            if (weightStr == null) weightStr = ""

            var heightAndWeight = heightStr
            if (weightStr.isNotEmpty()) {
                if (heightStr.isNotEmpty()) heightStr += " / "
                heightAndWeight = heightStr + weightStr
            }

            helper.setFeedUserInfo(heightAndWeight)
        }

        // Translate
        val isTranslatedBlock = ("1" == item.feed_content_translated_status
                && ("1" == item.feed_content_translated_is_show))

        // Translated text is drawn only when the translation is finished (status "1") and switched
        // on (is_show "1"). Status "2", which clickTranslate sets while a request runs, keeps the
        // original text.
        val content = if (isTranslatedBlock) FeedUtils.getContentTranslated(item) else FeedUtils.getContent(item)
        // setContent returns whether the expand toggle is needed. Storing the result on the item
        // lets the next bind of this row reuse it. Tapping the text opens the detail page.
        val moreVisible = helper.setContent(
            content,
            item.is_more_visible,
            item.is_text_expanded
        ) { showCommentDetail(item) }
        item.is_more_visible = moreVisible
        rootView.setTransLateButtonSelect(isTranslatedBlock)

        // With content present, status "1" shows the static translate icon, "2" swaps in the
        // loading animation, and any other value shows the static icon. With no content both icons
        // are hidden.
        if (!TextUtils.isEmpty(item.feed_content)) {
            if (item.feed_content_translated_status == "1") {
                rootView.im_translate.toVisible()
                rootView.im_translate_anim.toGone()
            } else if (item.feed_content_translated_status == "2") {
                rootView.im_translate.toGone()
                rootView.im_translate_anim.toVisible()
                ImageUtils.showLoading(requestHost, rootView.im_translate_anim, 0)
            } else {
                rootView.im_translate_anim.toGone()
                rootView.im_translate.toVisible()
            }
        } else {
            rootView.im_translate.toGone()
            rootView.im_translate_anim.toGone()
        }

        // Forward state, like, forward and comment counts and interaction avatars are set on every
        // bind, because a recycled row still shows its previous feed's values.
        rootView.setForwardButtonSelect(item.ireposted == 1)
        helper.setLikeNumber(item.feed_dig, item.iliked)
        helper.setForwardNumber(item.repost_count, item.ireposted)
        helper.setCommentNumber(item.feed_comment)
        helper.setInteractions(mContext, requestHost, item.interaction)
        return helper
    }

    /**
     * Fills the distance text and the comment block. The block and its view-more link are hidden
     * when the feed carries no comments.
     */
    private fun bindCommentsView(helper: BaseViewHolder, item: BluedIngSelfFeed) {
        val replyViewMore = helper.getView<TextView>(R.id.reply_view_more)

        if (!TextUtils.isEmpty(item.distance)) {
            helper.getView<TextView>(R.id.distance_view).text = item.distance
        } else {
            helper.getView<TextView>(R.id.distance_view).text = ""
        }

        // feed_comment is the total comment count as a string; an empty one counts as 0.
        var replyCount = 0
        if (!TextUtils.isEmpty(item.feed_comment)) {
            replyCount = item.feed_comment.toInt()
        }

        if (item.comments != null && item.comments.size > 0) {
            helper.getView<View>(R.id.mComment_Layout).visibility = View.VISIBLE
            // View-more appears only when the total exceeds 3, the most comments bindComments
            // draws. For example, a total of 5 with comments present shows it, while a total of 3
            // does not.
            if (replyCount > 3) replyViewMore.visibility = View.VISIBLE else replyViewMore.visibility =
                View.GONE
            bindComments(helper, item)
        } else {
            helper.getView<View>(R.id.mComment_Layout).visibility = View.GONE
            replyViewMore.visibility = View.GONE
        }
        // The shared onClick reads the feed back from tag_first.
        replyViewMore.setTag(R.id.tag_first, item)
        replyViewMore.setOnClickListener(this)
    }

    /**
     * position indexes item.comments. Tapping a drawn comment prepares a reply to it unless
     * UserRelationshipUtils.isBlackTarget holds for the relationship.
     */
    private fun bindReplyClick(
        tvReplyView: View,
        item: BluedIngSelfFeed,
        position: Int
    ) {
        tvReplyView.setOnClickListener { v: View? ->
            if (isViewActive() && !UserRelationshipUtils.isBlackTarget(item.relationship)) {
                replyView = tvReplyView
                KeyboardUtils.openKeyboard(
                    activity
                )
                // Feed id and uid are always stored. The "@name:" hint and the comment id are
                // stored only when position falls inside the comment list.
                replyFeedId = item.feed_id
                replyFeedUid = item.feed_uid
                if (item.comments.size > 0 && position < item.comments.size) {
                    editView?.hint = "@" + item.comments.get(position).user_name + ":"
                    replyCommentId = item.comments.get(position).comment_id
                }
            }
        }
    }

    /**
     * Builds "name @(name:R,id:E): text  " and makes the leading name tappable through
     * RevoClickSpan; the @ part appears only for replies. Example: name "Ann", replying to "Bo",
     * content "hi" gives "Ann @(name:Bo,id:E): hi  ". Here E is the hashids encoding of reply_uid,
     * and the span covers characters 0 to 3.
     */
    private fun setCommentText(
        textView: TextView,
        feedComment: FeedComment,
        hasReply: Boolean,
        ifTranslated: Boolean
    ) {
        try {
            // Returning here leaves the text view unchanged.
            if (!isViewActive()) return
            var noteUserName = ""
            if (!StringUtils.isEmpty(feedComment.user_name)) {
                // Colons are stripped from the account name. A non-empty note is combined with it
                // through FormatUtils.getNote, and an empty account name leaves the prefix empty.
                noteUserName = if (!StringUtils.isEmpty(feedComment.note)) {
                    FormatUtils.getNote(
                        feedComment.note,
                        feedComment.user_name.replace(":", "")
                    )
                } else {
                    feedComment.user_name.replace(":", "")
                }
            }
            val comment_uid = feedComment.comment_uid
            val user_avatar = feedComment.user_avatar
            val name = feedComment.reply_name
            var strAllReply = ""
            // ifTranslated picks the translated content instead of the original.
            val commentContent = if (ifTranslated) feedComment.comment_content_translated else feedComment.comment_content
            strAllReply = if (hasReply) " @(name:" + name + ",id:" + EncryptTool.hashidsEncode(feedComment.reply_uid) + ")" else ""
            val resultStr = "$noteUserName$strAllReply: $commentContent  "
            val spannableString = SpannableStringBuilder(resultStr)
            // The substring spans the whole built text, which the span receives.
            val isCheckReply = spannableString.toString().substring(0, resultStr.length)
            val revoClickSpan = RevoClickSpan(
                activity, isCheckReply, comment_uid, noteUserName, user_avatar
            )
            spannableString.setSpan(
                revoClickSpan,
                0,
                noteUserName.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            RegExpUtils.setTextForEmotionAndLink(
                textView,
                spannableString,
                R.color.color_5E81FF,
                1
            )
        } catch (e: Exception) {
            // Any exception is printed and swallowed, so one bad comment does not stop the rest of
            // the row from binding.
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the comment views from scratch on each bind, because the container may still hold
     * views from the row's previous item.
     */
    private fun bindComments(helper: BaseViewHolder, item: BluedIngSelfFeed) {
        if (!isViewActive()) return

        val inflater = LayoutInflater.from(activity)
        val commentLayout = helper.getView<LinearLayout>(R.id.mComment_Layout)
        commentLayout.removeAllViews()
        // The block gets 15dp top padding only when there is at least one comment.
        if (item.comments.size > 0) {
            val paddingTrue = UiUtils.dip2px(
                activity,
                15.0f
            )
            helper.getView<View>(R.id.mComment_Layout)
                .setPaddingRelative(0, paddingTrue, 0, 0)
        }
        // At most three comments are shown in the list
        for (a in 0 until minOf(item.comments.size, 3)) {
            val comment = item.comments[a]
            val view =
                inflater.inflate(R.layout.fragment_feed_list_item_comment, null)
            // Each comment row gets 16dp start and end padding, and 7dp top padding except the
            // first.
            val paddingTrue = UiUtils.dip2px(
                activity,
                16.0f
            )
            val paddingTop = if (a == 0) 0 else UiUtils.dip2px(
                activity,
                7.0f
            )
            view.setPaddingRelative(paddingTrue, paddingTop, paddingTrue, 0)
            helper.getView<LinearLayout>(R.id.mComment_Layout).addView(view)
            val tvReplyView = view.findViewById<LinearLayout>(R.id.fl_reply)
            val mReplyViewOne: View = view.findViewById<TextView>(R.id.reply_view_one)
            val llTranslateStatus = view
                .findViewById<TextView>(R.id.tv_comment_content_one_translate_status)
            val llTranslateLine = view
                .findViewById<LinearLayout>(R.id.ll_comment_content_one_translate_line)
            val llTranslated = view
                .findViewById<LinearLayout>(R.id.ll_comment_content_one_translated)
            val mReplyViewOneTranlated: View = view
                .findViewById<TextView>(R.id.tv_comment_content_one_translated)
            // A comment's status "1" means its translation is finished, and is_reply "1" adds the
            // @ part to its text.
            val isTranslatedBlock: Boolean = ("1"
                    == comment.comment_content_translated_status)
            val isReply: Boolean = ("1"
                    == comment.is_reply)
            // The original comment text is always drawn on the first line.
            setCommentText(
                mReplyViewOne as TextView,
                comment,
                isReply,
                false
            )
            if (!TextUtils.isEmpty(item.comments[a].comment_content_translated)) {
                RegExpUtils.setTextForEmotionAndLink(
                    mReplyViewOneTranlated as TextView,
                    item.comments[0].comment_content_translated,
                    R.color.color_5E81FF,
                    1
                )
            }
            // When translated text exists, the second line is redrawn through setCommentText. It
            // uses the translated content only when the status is "1", and the original otherwise.
            if (!TextUtils.isEmpty(item.comments[a].comment_content_translated)) {
                setCommentText(
                    mReplyViewOneTranlated as TextView,
                    comment,
                    isReply,
                    isTranslatedBlock
                )
            }
            // item is passed as null so that updateTranslateView reads the comment's translation
            // fields.
            updateTranslateView(
                null,
                comment,
                llTranslateLine,
                mReplyViewOneTranlated as TextView,
                llTranslated,
                llTranslateStatus
            )
            // The loop index a ties the reply handler to this comment.
            bindReplyClick(tvReplyView, item, a)
        }
    }

    /**
     * Attaches every tap handler for one post layout. Rows are recycled, so all handlers are set
     * again on each bind and close over the current item.
     */
    private fun setListeners(view: CommonFeedViewLayout2, item: BluedIngSelfFeed) {
        if (!isViewActive()) return

        // Head
        view.setOnHeaderImageClickListener { v ->
            openProfile(item)
            ProtoFeedUtils.sendFeedWithUidAndPage(FeedProtos.Event.FEED_USER_PHOTO_CLICK, item.feed_id, null,
                item.recommend_strategy_id, protoFeedPage)
        }
        // Nickname
        view.setOnNickNameClickListener { v -> openProfile(item) }
        // Forward
        view.setOnForwardClickListener { v: View? ->
            forward(
                fragment, item
            )
        }
        // Translate
        view.setOnTranslateClickListener { v ->
            val oriStr = item.feed_content
            val transOriStr = item.feed_content_translated
            // isShow is read before clickTranslate flips it.
            val isShow = item.feed_content_translated_is_show
            clickTranslate(
                transOriStr,
                oriStr,
                item,
                isShow,
                null
            )
            // The flag is true when the translation was hidden ("0") before this tap. It is false
            // for "1" or for a feed never translated.
            ProtoFeedUtils.sendFeedTranslation(FeedProtos.Event.FEED_TRANSLATE_BTN_CLICK,
                item.feed_id, item.feed_uid,
                item.recommend_strategy_id, isShow == "0", protoFeedPage)
        }
        // Own feed only: open the action page
        view.ll_like_replay_root
            .setOnClickListener { v: View? ->
                if (item.feed_uid == UserInfo.getInstance().userId) {
                    FeedActionMainFragment.show(fragment?.activity, item.feed_id)
                }
            }
        // More Action of Each Feed
        view.iv_more_view.setOnClickListener { v ->
            showMoreDialog(
                item
            )
        }
        // Vip Member
        view.setOnVipClickListener { v ->
            if (userProfileOnly) {
                // The VIP icon reacts only to a positive grade that is not hidden; grade 1 and
                // higher grades send different events. On the viewer's own feed the handler stops
                // after tracking. A NORMAL user gets the pay page, type 3 with the svip source
                // when isPlusOrProOn and type 1 otherwise. Other user types get
                // VipConfigManager.show.
                if (item.vip_grade > 0 && item.is_hide_vip_look == 0) {
                    if (item.vip_grade == 1) {
                        ProtoProfileUtils.pushClickMessage(
                            PersonalProfileProtos.Event.PERSONAL_PROFILE_FEED_BLUED_X_ICON_CLICK,
                            ""
                        )
                    } else {
                        ProtoProfileUtils.pushClickMessage(
                            PersonalProfileProtos.Event.PERSONAL_PROFILE_FEED_VIP_ICON_CLICK,
                            ""
                        )
                    }
                    if (!StringUtils.isEmpty(item.feed_uid)) {
                        if (item.feed_uid == UserInfo.getInstance().userId) {
                            return@setOnVipClickListener
                        }
                    }
                    if (VipConfigManager.getUserType() == VipConfigManager.UserType.NORMAL) {
                        if (VipConfigManager.get().isPlusOrProOn) {
                            VipPayMainFragment.show(
                                activity, 3, "personal_svip_icon",
                                true
                            )
                        } else {
                            VipPayMainFragment.show(
                                activity, 1, "personal_vip_icon",
                                true
                            )
                        }
                    } else {
                        VipConfigManager.show(activity)
                    }
                }
            }
        }
        // Praise
        view.setOnLikeNumberClickListener { s, i, isOn ->
            if (AccountUtils.getInstance().isLinkShow(mContext)) return@setOnLikeNumberClickListener
            // The liked flag changes before the request so the row reflects the tap at once. A
            // true isLinkShow ignores the tap entirely.
            item.iliked = if (isOn) "1" else "0"
            if (isOn) {
                likeFeed(item)
            } else {
                unlikeFeed(item)
            }

            // Profile and non-profile branches send the same event: action 1 with true for a like,
            // action 2 with false for an unlike.
            if (isOn) {
                if (userProfileOnly) {
                    ProtoFeedUtils.sendClickFeedActive(item.feed_id, item.feed_uid, "", null, fromCode, 1, true)
                } else {
                    ProtoFeedUtils.sendClickFeedActive(item.feed_id, item.feed_uid, "", null, fromCode, 1, true)
                }
            } else {
                if (userProfileOnly) {
                    ProtoFeedUtils.sendClickFeedActive(item.feed_id, item.feed_uid, "", null, fromCode, 2, false)
                } else {
                    ProtoFeedUtils.sendClickFeedActive(item.feed_id, item.feed_uid, "", null, fromCode, 2, false)
                }
            }
        }
        // More-contentView
        view.setOnMoreContentClickListener { isShowMore ->
            item.is_text_expanded = isShowMore
            // Collapsing the text also switches the translation off.
            if (!isShowMore) {
                item.feed_content_translated_is_show = "0"
            }
        }
        // Follow
        view.setOnAttentionShapeClickListener {
            // Tapping follow on someone already followed asks for confirmation before unfollowing;
            // otherwise the follow request goes out directly. The tap is tracked in both cases.
            if (UserRelationshipUtils.isFollowedHim(item.relationship)) {
                showCancelFollowDialog(item)
            } else {
                followUser(item)
            }
            ProtoFeedUtils.sendFeedWithUidAndPage(FeedProtos.Event.FEED_DETAIL_FOLLOW_CLICK, item.feed_id, item.feed_uid,
                item.recommend_strategy_id, protoFeedPage)
        }
        //  Report
        view.setOnReportViewClickListener(View.OnClickListener { v: View? ->
            if (!isViewActive()) return@OnClickListener
            // Own feeds load the feed_item_del list and others load feed_item. Entries whose text
            // equals the report or delete string are coloured.
            val isSelf = item.feed_uid == UserInfo.getInstance().userId
            val list = if (isSelf) ResourceUtils.getStringArray(
                R.array.feed_item_del
            ) else ResourceUtils.getStringArray(R.array.feed_item)
            val itemList: MutableList<BottomSheetSelDialogEntity> =
                ArrayList()
            for (a in list.indices) {
                val entity = BottomSheetSelDialogEntity()
                entity.item_str = list[a]
                // item_position is the array index, which the sheet callback switches on.
                entity.item_position = a
                if (ResourceUtils.getResources().getString(R.string.report) == list[a] ||
                    ResourceUtils.getResources().getString(R.string.delete) == list[a]
                ) {
                    entity.itemtv_color =
                        ResourceUtils.getColor(R.color.color_F35C39)
                }
                itemList.add(entity)
            }
            val dialog = BottomSheetSelectDialog()
            dialog.setData(itemList)
            dialog.setBottomSheetItemClickCallback { entity ->
                if (activity != null) {
                    // Position 0 shares. Position 2 asks to delete an own feed or opens the report
                    // page for someone else's. The cancel index does nothing.
                    when (entity.item_position) {
                        0 -> {
                            if (!UserRelationshipUtils.isBlackTarget(item.relationship)) {
                                // The share view's tag holds the first image or the video cover,
                                // set by bindPicsFeed or bindVideoFeed. An empty tag shares
                                // without a file. Otherwise the image is fetched to a local file
                                // first, and only video layouts pass their player view.
                                var url: String? = view.ll_details_share.tag as String?
                                if (url == null) {
                                    url = ""
                                }
                                if (StringUtils.isEmpty(url)) {
                                    shareFeed(null, "", item)
                                } else {
                                    ImageUtils.getNetImageBitmapFile(
                                        requestHost,
                                        url
                                    ) { localPath: String? ->
                                        var videoView: View?
                                        if (view is VideoFeedViewLayout2) {
                                            videoView = view.videoView
                                        } else {
                                            videoView = null
                                        }
                                        shareFeed(videoView, localPath, item)
                                    }
                                }
                            }
                        }
                        BottomSheetSelectDialog.CANCEL_INDEX -> {}
                        2 -> if (isSelf) {
                            // The delete request goes out only after the user confirms.
                            CommonAlertDialog.showDialogWithTwo(activity,
                                activity?.resources!!
                                    .getString(R.string.common_string_notice),
                                activity?.resources!!
                                    .getString(R.string.del_feed),
                                null, null,
                                { dialog: DialogInterface?, which: Int ->
                                    deleteFeed(
                                        item
                                    )
                                }, null, null, true
                            )
                        } else {
                            ReportV1Fragment.show(
                                activity,
                                2,
                                item.feed_id
                            )
                        }
                    }
                }
            }
            dialog.show(fragment!!.childFragmentManager, "BottomSheetSelectDialog")
        })

        view.setOnContentClickListener { v ->
            openFeedDetail(
                item
            )
        }
        // Tapping anywhere on the layout also opens the detail page.
        view.layout.setOnClickListener { v -> openFeedDetail(item) }
        // Location click check
        view.setOnLocationClickListener {
            // The location tap first runs a permission check; LocationPermissionCallback receives
            // the adapter and the feed.
            PermissionHelperUtils.checkLocation(
                LocationPermissionCallback(
                    this,
                    item
                )
            )
        }
        // Share
        view.setOnShareClickListener { v: View? ->
            if (AccountUtils.getInstance().isLinkShow(
                    mContext
                )
            ) return@setOnShareClickListener
            // Same share path as position 0 of the report sheet, with the isLinkShow guard in
            // front.
            if (!UserRelationshipUtils.isBlackTarget(item.relationship)) {
                if (activity != null) {
                    var url: String? = view.ll_details_share.tag as String?
                    if (url == null) {
                        url = ""
                    }
                    if (StringUtils.isEmpty(url)) {
                        shareFeed(null, "", item)
                    } else {
                        ImageUtils.getNetImageBitmapFile(
                            requestHost, url
                        ) { localPath: String? ->
                            var videoView: View?
                            if (view is VideoFeedViewLayout2) {
                                videoView = view.videoView
                            } else {
                                videoView = null
                            }
                            shareFeed(videoView, localPath, item)
                        }
                    }
                }
            }
        }

        // Comment button opens the reply input
        view.detailsComments.setTag(R.id.tag_first, item)
        // onClick reads both tags back: the feed from tag_first and the layout from tag_second.
        view.detailsComments.setTag(R.id.tag_second, view)
        view.setOnCommentNumberClickListener(this)
        if (view is PicsFeedViewLayout2) {
            // A single image opens the viewer at index 0, while several images open it at the
            // tapped position.
            if (item.feed_images.size == 1) {
                view.setOnPicClickListener { v: View? ->
                    val array = item.feed_images
                    val list: MutableList<BluedAlbum> =
                        ArrayList()
                    if (array != null && array.isNotEmpty()) {
                        for (image: BluedFeedImage? in array) {
                            val album = BluedAlbum()
                            album.url = image!!.url
                            // The sensitive flag is cleared when the viewer owns the pictures,
                            // meaning the inner author of a repost or the author of a plain feed.
                            // Every other image keeps its own flag.
                            if (item.is_repost == 1 && item.repost != null && item.repost.feed_uid == UserInfo.getInstance().userId) {
                                album.is_sensitive = 0
                            } else if (item.is_repost != 1 && item.feed_uid == UserInfo.getInstance().userId) {
                                album.is_sensitive = 0
                            } else {
                                album.is_sensitive = image.is_sensitive
                            }
                            list.add(album)
                        }
                    }
                    if (!UserRelationshipUtils.isBlackTarget(item.relationship) && activity != null) {
                        ShowFeedPhotoFragment.showFeed(activity, list, item, 0, fromCode)
                    }
                }
            } else {
                view.setOnPhotoGridViewItemClick { v, position ->
                    val array = item.feed_images
                    val list: MutableList<BluedAlbum> =
                        ArrayList()
                    if (array != null && array.isNotEmpty()) {
                        for (image: BluedFeedImage? in array) {
                            val album = BluedAlbum()
                            album.url = image!!.url
                            if (item.is_repost == 1 && item.repost != null && item.repost.feed_uid == UserInfo.getInstance().userId) {
                                album.is_sensitive = 0
                            } else if (item.is_repost != 1 && item.feed_uid == UserInfo.getInstance().userId) {
                                album.is_sensitive = 0
                            } else {
                                album.is_sensitive = image.is_sensitive
                            }
                            list.add(album)
                        }
                    }
                    ShowFeedPhotoFragment.showFeed(activity, list, item, position, fromCode)
                }
            }
        }
        if (view is ShareLinkFeedViewLayout2) {
            // A link-card tap is tracked twice and then opens the card's URL in the web page.
            view.setOnShareLinkClickListener {
                BuriedPointTool.getInstance().trackOther("linkcard_outcome", "timeline>card[link]>click")
                ProtoFeedUtils.pushShareLinkClick(FeedProtos.Event.FEED_CARD_LINK_SHARE_CLICK, item.feed_id, protoFeedPage)
                if (activity != null) {
                    WebViewShowInfoFragment.show(activity, item.feed_extras.url)
                }
            }
        }
    }

    /**
     * Calls are serialised on the adapter's monitor. A null feed is ignored. An empty list is
     * replaced through setNewData, otherwise the feed is inserted at index 0.
     */
    @Synchronized
    fun addNewFeedData(newData: BluedIngSelfFeed?) {
        if (!isViewActive()) return
        newData?.let {
            val list = getData()
            if (list.size == 0) {
                setNewData(mutableListOf(it))
            } else {
                addData(0, it)
            }
        }
    }

    /**
     * With no translated text yet, this starts a translation request and marks the target in
     * progress (status "2", is_show "1"). When translated text already exists, it only flips
     * is_show. A null mFeedComment makes the feed the target. Example: text present and isShow "1"
     * sets is_show to "0"; any other isShow sets "1".
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clickTranslate(
        tranStr: String?,
        oriStr: String?,
        item: BluedIngSelfFeed,
        isShow: String?,
        mFeedComment: FeedComment?
    ) {
        if (!isViewActive()) return
        // A null original text leaves everything untouched.
        if (oriStr == null) return

        if (StringUtils.isEmpty(tranStr)) {
            translateText(oriStr, item, mFeedComment)
            if (mFeedComment == null) {
                item.feed_content_translated_status = "2"
                item.feed_content_translated_is_show = "1"
            } else {
                mFeedComment.comment_content_translated_is_show =
                    "1"
                mFeedComment.comment_content_translated_status =
                    "2"
            }
        } else {
            if (mFeedComment == null) {
                if ("1" == isShow) {
                    item.feed_content_translated_is_show =
                        "0"
                } else {
                    item.feed_content_translated_is_show = "1"
                }
            } else {
                if ("1" == isShow) {
                    mFeedComment.comment_content_translated_is_show =
                        "0"
                } else {
                    mFeedComment.comment_content_translated_is_show =
                        "1"
                }
            }
        }

        // The whole list is redrawn so the row picks up the new state.
        if (isViewActive()) notifyDataSetChanged()
    }

    /**
     * Opens the feed dialog with openType 2. repostCancel is true when the viewer already reposted
     * this feed, and ForwardFeedCallback receives the feed, the adapter and the fragment.
     */
    fun forward(fragment: BaseFragment?, data: BluedIngSelfFeed?) {
        if (fragment == null) return

        val model = FeedOpenModel()
        model.openType = 2
        model.fromCode = fromCode
        model.repostCancel = data?.ireposted == 1
        model.feedId = data?.feed_id
        model.targetId = data?.feed_uid

        val callback = ForwardFeedCallback(data, this, fragment)
        FeedOpenDialogFragment.show(fragment.activity, model, callback)
    }


    /**
     * Read by the host when sending a reply; see the reply fields above.
     */
    fun getMFeedId(): String? {
        return replyFeedId
    }

    fun getMFeedUid(): String? {
        return replyFeedUid
    }

    fun getMReplyId(): String? {
        return replyCommentId
    }

    fun getMReplyView(): View? {
        return replyView
    }

    /**
     * Lets the host replace the stored reply view.
     */
    fun setMReplyView(mReplyView: View?) {
        this.replyView = mReplyView
    }

    /**
     * Binds an ad row. Image URLs are listed in ad order, impressions are recorded when a page is
     * selected, and a tap posts the ad's first click URL and opens its page. A feed without ads
     * leaves the banner untouched.
     */
    fun initAds(context: Context, bannerView: BannerLayout, item: BluedIngSelfFeed) {
        val listData = item.ads
        if (listData != null) {
            val strList: MutableList<String> = ArrayList()
            listData.ads.forEach {
                strList.add(it.image)
            }
            // Only one banner is tracked; binding a different view releases the previous one.
            if (this.bannerLayout != bannerView) {
                this.bannerLayout?.onReleaseView()
                this.bannerLayout = bannerView
            }

            bannerView.setOnBannerItemSelectListener { i ->
                if (i < strList.size) {
                    listData.ads.getOrNull(i)?.show_url?.let { recordAdShows(it) }
                }
            }
            bannerView.setViewUrls(strList)
            bannerView.setOnBannerItemClickListener { i ->
                listData.ads.getOrNull(i)?.click_url?.getOrNull(0)?.let { AdHttpUtils.postSplashUrl(it) }
                listData.ads.getOrNull(i)?.url?.let { WebViewShowInfoFragment.show(context, it) }
            }
        }
    }

    /**
     * Posts each non-empty impression URL once per adapter lifetime. For example, ["a", "a", ""]
     * posts "a" a single time and skips the empty entry.
     */
    private fun recordAdShows(showUrl: Array<String>?) {
        showUrl?.forEach {
            if (!TextUtils.isEmpty(it)) {
                if (!adShownUrls.contains(it)) {
                    AdHttpUtils.postSplashUrl(it)
                    adShownUrls.add(it)
                }
            }
        }
    }

    /**
     * Adds one to the comment count of every row showing feedId. Repost rows compare their inner
     * feed, so a comment on an original also updates each repost of it. Counts that do not parse
     * start from 0, so "4" becomes "5" and a blank becomes "1".
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyAddComment(feedId: String?) {
        var tempFeed: BluedIngSelfFeed?
        for (a in getData().indices) {
            tempFeed = getData()[a]
            if (tempFeed != null) {
                if (tempFeed.is_repost == 1) {
                    if (tempFeed.repost?.feed_id == feedId) {
                        val intTemp = StringUtils.StringToInteger(
                            tempFeed.repost?.feed_comment, 0
                        )
                        tempFeed.repost?.feed_comment = (intTemp + 1).toString()
                    }
                } else {
                    if (tempFeed.feed_id == feedId) {
                        val intTemp = StringUtils.StringToInteger(tempFeed.feed_comment, 0)
                        tempFeed.feed_comment = (intTemp + 1).toString()
                    }
                }
            }
        }
        if (isViewActive()) notifyDataSetChanged()
    }

    /**
     * Adds or removes one comment on the matching feed; for example, "3" with addComment false
     * becomes "2". An empty id returns at once. The loop stops at the first plain match but keeps
     * going after repost matches.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyCommentDelete(feed_id: String?, addComment: Boolean) {
        if (StringUtils.isEmpty(feed_id)) return
        var feed: BluedIngSelfFeed?
        for (a in getData().indices) {
            feed = getData()[a]
            if (feed != null) {
                if (feed.is_repost == 1) {
                    if (feed.repost?.feed_id == feed_id) {
                        val commentCount = StringUtils.StringToInteger(
                            feed.repost?.feed_comment, 0
                        )
                        feed.repost?.feed_comment =
                            (if (addComment) commentCount + 1 else commentCount - 1).toString()
                    }
                } else {
                    if (feed.feed_id == feed_id) {
                        val commentCount = StringUtils.StringToInteger(feed.feed_comment, 0)
                        feed.feed_comment = (if (addComment) commentCount + 1 else commentCount - 1).toString()
                        break
                    }
                }
            }
        }
        if (isViewActive()) notifyDataSetChanged()
    }

    /**
     * Removes the first row whose feed_id equals the given id, and stops if the view goes inactive
     * during the loop.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyDeleteFeed(feed_id: String?) {
        if (StringUtils.isEmpty(feed_id)) return

        for (i in getData().indices) {
            if (!isViewActive()) break
            val feed: BluedIngSelfFeed? = getData()[i]
            if (feed != null) {
                if (feed.feed_id?.isNotEmpty() == true) {
                    if (TextUtils.equals(feed.feed_id, feed_id)) {
                        remove(i)
                        notifyDataSetChanged()
                        // Keep an ad banner from becoming the first item
                        if (i == 0) {
                            val bannerItem = getData().getOrNull(0)
                            if (bannerItem?.ads != null) {
                                getData().remove(bannerItem)
                                notifyDataSetChanged()
                                // Example: [A, Ad, B, C] minus A gives [B, Ad, C]; [A, Ad, B]
                                // gives [B, Ad]; [A, Ad] gives [Ad].
                                if (getData().size > 1) {
                                    addData(1, bannerItem)
                                } else {
                                    addData(bannerItem)
                                }
                            }
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * Updates repost flags and counts after the viewer reposts or undoes a repost. A repost row
     * matches when the viewer had reposted its inner feed and either the inner id or repost_ttid
     * equals feed_id; its inner flag and count change and the row is remembered. A plain row with
     * that id gets its flag set and its count moved by one, for example 4 becoming 3 when
     * isForward is false.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyForwardChanged(feed_id: String?, isForward: Boolean) {
        var forward: BluedIngSelfFeed? = null
        var forwardIndex = -1

        getData().forEachIndexed { index, item ->
            if (item != null && item.is_repost == 1 && item.repost != null && item.repost.ireposted == 1) {
                if (item.repost.feed_id == feed_id || item.repost_ttid == feed_id) {
                    item.repost.ireposted = if (isForward) 1 else 0
                    item.repost.repost_count = item.repost.repost_count + if (isForward) 1 else -1

                    forward = item
                    forwardIndex = index
                }
            } else if (item?.feed_id == feed_id) {
                if (item != null) {
                    item.ireposted = if (isForward) 1 else 0
                    item.repost_count = item.repost_count + if (isForward) 1 else -1
                }
            }
        }
        // The remembered repost row, which is the last one matched, is removed. The banner is then
        // kept off index 0 the same way as in notifyDeleteFeed.
        forward?.run {
            getData().remove(this)
            notifyDataSetChanged()
            // Keep an ad banner from becoming the first item
            if (forwardIndex == 0) {
                val bannerItem = getData().getOrNull(0)
                if (bannerItem?.ads != null) {
                    getData().remove(bannerItem)
                    notifyDataSetChanged()
                    if (getData().size > 1) {
                        addData(1, bannerItem!!)
                    } else {
                        addData(bannerItem!!)
                    }
                }
            }
        }
    }

    /**
     * liked is compared as text, so 0 means unlike and any other value means like. Repost rows
     * match on their inner feed. A blank count is stored as "0" first, and a negative parsed count
     * is raised to 0 before it changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyLikeChanged(feed_id: String?, liked: Int) {
        val isLiked = liked.toString()
        if (StringUtils.isEmpty(feed_id)) return
        var feed: BluedIngSelfFeed?
        var addLike: Int
        for (a in getData().indices) {
            feed = getData()[a]
            if (feed != null) {
                if (feed.is_repost == 1) {
                    if (feed.repost?.feed_id == feed_id) {
                        feed.repost?.feed_dig =
                            if (TextUtils.isEmpty(feed.repost?.feed_dig)) "0" else feed.repost?.feed_dig
                        addLike = StringUtils.StringToInteger(
                            feed.repost?.feed_dig, 0
                        )
                        if (addLike < 0) addLike = 0
                        // Unlike lowers the count by one and drops every interaction entry
                        // carrying the viewer's uid.
                        if ("0" == isLiked) {
                            addLike--
                            feed.repost?.feed_dig = addLike.toString()
                            val noSelfList: MutableList<BluedFeedInteractionModel> =
                                ArrayList()
                            val interaction = feed.repost?.interaction
                            if (interaction != null) {
                                for (b in interaction.indices) {
                                    if (UserInfo.getInstance().userId == interaction[b]?.uid?.toString()) {
                                        noSelfList.add(interaction[b])
                                    }
                                }
                            }
                            feed.repost?.interaction?.removeAll(noSelfList)
                        } else {
                            // Like raises the stored count only if the viewer is not already among
                            // the interaction avatars, and then puts the viewer's avatar first.
                            // Example: "7" with the viewer absent becomes "8"; with the viewer
                            // present it stays "7". The liked flag is written in both cases.
                            addLike++
                            var isInter = false
                            val interaction = feed.repost?.interaction
                            if (interaction != null) {
                                for (b in interaction.indices) {
                                    if (UserInfo.getInstance().userId == interaction[b]?.uid?.toString()) {
                                        isInter = true
                                        break
                                    }
                                }
                            }
                            if (!isInter) {
                                feed.repost?.feed_dig = addLike.toString()
                                val thisLike = BluedFeedInteractionModel(
                                    StringUtils.StringToLong(
                                        UserInfo.getInstance().userId, 0
                                    ), UserInfo.getInstance().loginUserInfo.avatar
                                )
                                feed.repost?.interaction?.add(0, thisLike)
                            }
                        }
                        feed.repost?.iliked = isLiked
                    }
                } else {
                    // Plain rows follow the same rules using the feed's own fields.
                    if (feed.feed_id == feed_id) {
                        feed.feed_dig =
                            if (TextUtils.isEmpty(feed.feed_dig)) "0" else feed.feed_dig
                        addLike = StringUtils.StringToInteger(feed.feed_dig, 0)
                        if (addLike < 0) addLike = 0
                        if ("0" == isLiked) {
                            addLike--
                            feed.feed_dig = addLike.toString()
                            val noSelfList: MutableList<BluedFeedInteractionModel> =
                                ArrayList()
                            val interaction = feed.interaction
                            if (interaction != null) {
                                for (b in interaction.indices) {
                                    if (UserInfo.getInstance().userId == interaction[b]?.uid?.toString()) {
                                        noSelfList.add(interaction[b])
                                    }
                                }
                            }
                            feed.interaction?.removeAll(noSelfList)
                        } else {
                            addLike++
                            var isInter = false
                            val interaction = feed.interaction
                            if (interaction != null) {
                                for (b in interaction.indices) {
                                    if (UserInfo.getInstance().userId == interaction[b]?.uid?.toString()) {
                                        isInter = true
                                        break
                                    }
                                }
                            }
                            if (!isInter) {
                                feed.feed_dig = addLike.toString()
                                val thisLike = BluedFeedInteractionModel(
                                    StringUtils.StringToLong(
                                        UserInfo.getInstance().userId, 0
                                    ), UserInfo.getInstance().loginUserInfo.avatar
                                )
                                feed.interaction?.add(0, thisLike)
                            }
                        }
                        feed.iliked = isLiked
                    }
                }
            }
        }
        if (isViewActive()) notifyDataSetChanged()
    }

    /**
     * Removes the matching row when the new scope is 2, or when it is 3 and the relationship is
     * not "3"; any other scope keeps the row. A null model changes nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyReadingScopeChanged(model: BluedFeedMainUIRefreshModel?) {
        val del: MutableList<BluedIngSelfFeed?> =
            ArrayList()
        if (model != null) {
            for (it in getData()) {
                if (it?.feed_id == model.feed?.feed_id) {
                    if (model.readingScope == 2) {
                        del.add(it)
                    }
                    if (model.readingScope == 3 && !TextUtils.equals(
                            "3",
                            model.relationship
                        )
                    ) {
                        del.add(it)
                    }
                }
            }
            getData().removeAll(del)
            notifyDataSetChanged()
        }
    }

    /**
     * Sets the relationship on every row whose author is uid. For a repost row the inner feed's
     * author is checked and updated, not the reposter's.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyUserFollow(uid: String?, relationship: String?) {
        var feed: BluedIngSelfFeed?
        for (a in getData().indices) {
            feed = getData()[a]
            if (feed != null) {
                if (feed.is_repost == 1) {
                    feed = feed.repost
                }
                if (feed != null) {
                    if (feed.feed_uid == uid) {
                        feed.relationship = relationship
                    }
                }
            }
        }
        if (isViewActive()) notifyDataSetChanged()
    }

    /**
     * The feed tag is read before the activity check. reply_view_more opens the detail page. The
     * comment button sets up a reply to the feed itself, with an empty comment id, and only when
     * an input field was supplied.
     */
    override fun onClick(v: View) {
        val item = v.getTag(R.id.tag_first) as BluedIngSelfFeed?
        if (!isViewActive()) return

        when (v.id) {
            R.id.reply_view_more -> {
                if (!UserRelationshipUtils.isBlackTarget(item!!.relationship)) {
                    FeedDetailsFragment_v2.show(
                        activity, item, fromCode
                    )
                }
            }

            R.id.ll_details_comments -> {
                val view = v.getTag(R.id.tag_second) as CommonFeedViewLayout2
                if (!UserRelationshipUtils.isBlackTarget(item!!.relationship)) {
                    if (editView != null) {
                        editView!!.hint = activity!!.getString(R.string.feed_reply_hint)
                        KeyboardUtils.openKeyboard(
                            activity
                        )
                        replyFeedId = item.feed_id
                        replyFeedUid = item.feed_uid
                        replyCommentId = ""
                        replyView = view.detailsComments
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * After this call isViewActive is false, so the methods that check it return at once. The
     * impression set is cleared and the load-more listener is removed.
     */
    fun onReleaseView() {
        bannerLayout?.onReleaseView()
        bannerLayout = null
        fragment = null
        activity = null
        requestHost = null
        editView = null
        loadingDialog = null
        adShownUrls.clear()
        setOnLoadMoreListener(null, null)
    }

    /**
     * The request carries from, and AddPraiseCallback receives the same feed.
     */
    private fun likeFeed(bluedIngSelfFeed: BluedIngSelfFeed) {
        if (!isViewActive()) return

        FeedHttpUtils.addPraise(
            activity,
            AddPraiseCallback(bluedIngSelfFeed, requestHost),
            UserInfo.getInstance().userId,
            bluedIngSelfFeed.feed_id,
            from,
            requestHost
        )
    }

    private fun unlikeFeed(bluedIngSelfFeed: BluedIngSelfFeed) {
        if (!isViewActive()) return

        FeedHttpUtils.delPraise(
            activity,
            DelPraiseCallback(bluedIngSelfFeed, requestHost),
            UserInfo.getInstance().userId,
            bluedIngSelfFeed.feed_id,
            requestHost
        )
    }

    /**
     * item chooses the source. A non-null item reads the feed's translation fields; a null item
     * reads mFeedComment's, which must then be present.
     */
    private fun updateTranslateView(
        item: BluedIngSelfFeed?,
        mFeedComment: FeedComment?,
        llTranslateLine: LinearLayout,
        tvTranslated: TextView,
        llTranslated: LinearLayout,
        tvTranslateStatus: TextView
    ) {
        if (!isViewActive()) return

        val transShow = if (item != null) item.feed_content_translated_is_show else mFeedComment!!.comment_content_translated_is_show
        val transStatus = if (item != null) item.feed_content_translated_status else mFeedComment!!.comment_content_translated_status
        val transStr = if (item != null) item.feed_content_translated else mFeedComment!!.comment_content_translated

        // Both parts are hidden first so a recycled row never keeps an old translation. Nothing
        // more shows unless is_show is "1".
        llTranslateLine.visibility = View.GONE
        llTranslated.visibility = View.GONE
        if (StringUtils.isEmpty(transShow)) return
        if ("1" != transShow) return

        // Status "1" shows both parts with the done label. For feeds only, it also sets the
        // translated text here; comments set theirs through setCommentText. Status "2" shows just
        // the status line with the in-progress label, and any other status leaves both parts
        // hidden.
        if ("1" == transStatus) {
            llTranslateLine.visibility = View.VISIBLE
            llTranslated.visibility = View.VISIBLE
            if (mFeedComment == null)
                RegExpUtils.setTextForEmotionAndLink(
                    tvTranslated,
                    transStr,
                    R.color.color_5E81FF,
                    1
                )
            tvTranslateStatus.text =
                activity!!.resources.getString(R.string.biao_msg_content_translate_done)
        } else if ("2" == transStatus) {
            llTranslateLine.visibility = View.VISIBLE
            llTranslated.visibility = View.GONE
            tvTranslateStatus.text =
                activity!!.resources.getString(R.string.biao_msg_content_translate_ing)
        }
    }

    /**
     * The loading dialog opens before the request; AddUserFollowCallback receives the feed and the
     * adapter.
     */
    private fun followUser(bluedIngSelfFeed: BluedIngSelfFeed) {
        if (!isViewActive()) return
        DialogUtils.showDialog(loadingDialog)
        MineHttpUtils.addUserFollow(
            AddUserFollowCallback(
                bluedIngSelfFeed,
                this,
                requestHost
            ),
            UserInfo.getInstance().userId, bluedIngSelfFeed.feed_uid, "",
            requestHost
        )
    }

    private fun shareFeed(videoView: View?, localPath: String?, item: BluedIngSelfFeed) {
        if (AccountUtils.getInstance().isLinkShow(mContext)) return
        // The callback reports the tapped channel icon. A null view records nothing, and an
        // unknown icon is tracked with a null channel. Action code 4 marks the share.
        ShareUtils.getInstance()
            .shareForFeed(activity, videoView, null, localPath, item) { v: View? ->
                if (v == null) return@shareForFeed
                val shareChannel = when (v.id) {
                    R.id.share_icon_messenger -> FeedProtos.ShareChannel.MESSENGER
                    R.id.share_icon_line -> FeedProtos.ShareChannel.LINE
                    R.id.share_icon_facebook -> FeedProtos.ShareChannel.FACEBOOK
                    R.id.share_icon_twitter -> FeedProtos.ShareChannel.TWITTER
                    R.id.share_icon_kakao -> FeedProtos.ShareChannel.KAKAO_TALK
                    R.id.share_icon_whatsapp -> FeedProtos.ShareChannel.WHATSAPP
                    R.id.share_icon_wechat -> FeedProtos.ShareChannel.WECHAT
                    R.id.share_icon_copy_url -> FeedProtos.ShareChannel.COPY
                    else -> null
                }
                ProtoFeedUtils.sendClickFeedActive(item.feed_id, item.feed_uid, "", shareChannel, fromCode,
                    4, false)
            }
    }

    /**
     * Used as the text-tap target from setContent; it is blocked when isBlackTarget holds.
     */
    private fun showCommentDetail(feed: BluedIngSelfFeed) {
        if (!UserRelationshipUtils.isBlackTarget(feed.relationship)) {
            FeedDetailsFragment_v2.show(activity, feed, fromCode)
        }
    }

    private fun openFeedDetail(item: BluedIngSelfFeed) {
        if (!UserRelationshipUtils.isBlackTarget(item.relationship) && isViewActive()) {
            // Profile mode tracks the open with the author and feed ids.
            if (userProfileOnly) {
                ProtoProfileUtils.pushClickMessage(
                    PersonalProfileProtos.Event.PERSONAL_FEED_LIST_ONE_CLICK,
                    item.feed_uid,
                    item.feed_id
                )
            }
            FeedDetailsFragment_v2.show(activity, item, fromCode)
        }
    }

    private fun openProfile(item: BluedIngSelfFeed) {
        if (!UserRelationshipUtils.isBlackTarget(item.relationship) && isViewActive()) {
            // Opens the author's profile and records a list-source track.
            ProfileFragment.showFromUid(activity!!, item.feed_uid, fromCode)
            BuriedPointTool.getInstance().userTrack("profile_tt_list")
        }
    }

    private fun showCancelFollowDialog(selfFeed: BluedIngSelfFeed) {
        if (!isViewActive()) return

        // The unfollow request and its loading dialog start only after the user confirms.
        CommonAlertDialog.showDialogWithTwo(activity,
            activity!!.resources.getString(R.string.common_string_notice),
            activity!!.resources.getString(R.string.cancel_follow_hint),
            null, null,
            { dialog: DialogInterface?, which: Int ->
                DialogUtils.showDialog(loadingDialog)
                MineHttpUtils.cancelUserFollow(
                    CancelUserFollowCallback(selfFeed, this@UserFeedAdapter, requestHost),
                    UserInfo.getInstance().userId, selfFeed.feed_uid, requestHost
                )
            },
            null, null, true
        )
    }

    private fun deleteFeed(b: BluedIngSelfFeed) {
        if (!isViewActive()) return

        // The loading dialog shows from start to finish. On success the row is removed, a toast
        // shows, and true is posted on "feed_delete_refresh" for subscribers of that key.
        FeedHttpUtils.IngDel(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIFinish() {
                super.onUIFinish()
                if (isViewActive()) {
                    DialogUtils.closeDialog(loadingDialog)
                }
            }

            override fun onUIStart() {
                super.onUIStart()
                if (isViewActive()) {
                    DialogUtils.showDialog(loadingDialog)
                }
            }

            override fun onUIUpdate(parseData: BluedEntityA<Any>?) {
                if (isViewActive()) {
                    notifyDeleteFeed(b.feed_id)
                    ToastManager.showToast(R.string.del_success)
                    LiveEventBus.get("feed_delete_refresh").post(true)
                }
            }
        }, b.feed_id, requestHost)
    }

    /**
     * Reads the parallel "at_ids" and "at_names" lists from the result Intent. Nothing happens
     * unless both lists are non-empty and of equal length.
     */
    fun setAtMember(data: Intent) {
        if (!isViewActive()) return

        val idsList = data.getStringArrayListExtra("at_ids")
        val namesList = data.getStringArrayListExtra("at_names")

        if (idsList != null && namesList != null && 0 < idsList.size && idsList.size == namesList.size) {
            for (i in idsList.indices) {
                LogUtils.LogJia("\u52a8\u6001@\u4eba==i:" + i + "==name:" + namesList[i] + "\uff0cid:" + idsList[i])
                // nameIdMap keeps every mapping across calls, and a repeated name keeps the latest
                // id.
                nameIdMap[namesList[i]] = idsList[i]
            }
            // The names are appended to the current input text, each followed by a space; the
            // first has no "@" prefix and later ones do. Example: text "x@" with names A and B
            // gives "x@A @B ".
            val sb = StringBuilder()
            sb.append(editView?.text.toString())
            for (i in namesList.indices) {
                if (i == 0) {
                    sb.append(namesList.get(i) + ' ')
                } else {
                    sb.append("@" + namesList.get(i) + ' ')
                }
            }
            // The full text is rebuilt as spans with size 15 and the theme colour, and the cursor
            // then moves to the end.
            MsgCommonUtils.setAtNameSpannable(
                activity!!,
                editView,
                15,
                ContextCompat.getColor(activity!!, R.color.skin_normal_main),
                sb.toString(),
                nameIdMap
            )
            if (editView != null) {
                editView!!.setSelection(editView!!.length())
            }
        }
    }

    /**
     * Public. setAtMember fills it and hands it to the span builder; this adapter never clears it.
     */
    val nameIdMap = HashMap<String, String>()

    /**
     * The recommended-users row that the feed home page hands in (a feed with isRecommendUser
     * set). The adapter only keeps it; no row kind draws it.
     */
    var recommendData: BluedIngSelfFeed? = null

    /**
     * While the view is inactive, new data is dropped without a redraw; addNewFeedData goes
     * through these overrides too.
     */
    override fun setNewData(data: MutableList<BluedIngSelfFeed?>?) {
        if (!isViewActive()) return
        super.setNewData(data)
    }

    override fun addData(data: BluedIngSelfFeed) {
        if (!isViewActive()) return
        super.addData(data)
    }

    override fun addData(newData: Collection<BluedIngSelfFeed?>) {
        if (!isViewActive()) return
        super.addData(newData)
    }

    private fun translateText(
        transOriStr: String?,
        item: BluedIngSelfFeed,
        mFeedComment: FeedComment?
    ) {
        if (!isViewActive() && StringUtils.isEmpty(transOriStr)) return

        // Any percent sign not followed by two hex digits becomes "%25" before decoding, so "50%
        // off" decodes back to "50% off" instead of making URLDecoder throw. Plus signs become
        // spaces, as URLDecoder does. If decoding still fails, the empty string is sent.
        // TranslateTextCallback receives the comment, the feed and the adapter.
        var decodeStr = ""
        try {
            decodeStr = URLDecoder.decode(
                transOriStr?.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25"),
                "UTF-8"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        CommonHttpUtils.msgTranslateText(
            TranslateTextCallback(mFeedComment, item, this@UserFeedAdapter, requestHost),
            decodeStr, requestHost
        )
    }

    private fun initOptions() {
        // Both option sets use a square half the portrait screen width, for example 540 by 540 on
        // a 1080-pixel width. Each has its own placeholder for loading and failure.
        val hostWidth = AppInfo.screenWidthForPortrait

        val avatarLoadOption = LoadOptions()
        avatarLoadOption.defaultImageResId = R.drawable.icon_feed_user_bg_new
        avatarLoadOption.imageOnFail = R.drawable.icon_feed_user_bg_new
        avatarLoadOption.setSize(hostWidth shr 1, hostWidth shr 1)
        avatarOptions = avatarLoadOption

        val feedImageLoadOption = LoadOptions()
        feedImageLoadOption.isProcessTransfer = true
        feedImageLoadOption.animationForAsync = false
        feedImageLoadOption.defaultImageResId = R.drawable.icon_feed_item_def_pics
        feedImageLoadOption.imageOnFail = R.drawable.icon_feed_item_def_pics
        feedImageLoadOption.setSize(hostWidth shr 1, hostWidth shr 1)
        feedImageOptions = feedImageLoadOption
        loadingDialog = DialogUtils.getLoadingDialog(activity)
        svgaParser = SVGAParser.shareParser()
    }

    /**
     * Shows the outer item's user_name in the repost header, toggled with is_repost == 1. Tapping
     * the header opens the outer author's profile.
     */
    private fun bindRepostHeader(helper: BaseViewHolder, item: BluedIngSelfFeed?) {
        helper?.setText(R.id.tv_reposts_name, item?.user_name)
        helper?.setGone(R.id.ll_reposts, item?.is_repost == 1)

        val root = helper?.getView<View>(R.id.ll_reposts)
        root?.setOnClickedListener {
            if (item != null) {
                ProfileFragment.showFromUid(mContext, item.feed_uid, fromCode)
            }
        }
    }

    /**
     * Order matters: content first, then handlers, then the comment block.
     */
    fun bindCommonFeed(helper: BaseViewHolder, item: BluedIngSelfFeed) {
        val field = helper.getView<CommonFeedViewLayout2>(R.id.mcontent_attention)
        bindCommonFeedHelper(field, item)
        setListeners(field, item)
        bindCommentsView(helper, item)
    }

    fun bindPicsFeed(
        helper: BaseViewHolder,
        item: BluedIngSelfFeed
    ) {
        val field = helper.getView<PicsFeedViewLayout2>(R.id.mpics_attention)
        val feedHelper = bindCommonFeedHelper(field, item)
        // For repost items, the owner uid passed along is the inner feed's author.
        feedHelper?.setImageContent(
            requestHost,
            feedImageOptions,
            item.feed_images,
            item.source_type,
            if (item.is_repost == 1) item.repost?.feed_uid else item.feed_uid
        )
        setListeners(field, item)
        bindCommentsView(helper, item)

        // The first image is used when sharing
        val picUri =
            if (!item.feed_images.isNullOrEmpty()) item.feed_images.getOrNull(0)?.url ?: "" else ""
        // An empty tag makes share send no file.
        helper.getView<View>(R.id.ll_details_share).tag = picUri
    }

    fun bindVideoFeed(helper: BaseViewHolder, item: BluedIngSelfFeed) {
        val field = helper.getView<VideoFeedViewLayout2>(R.id.mvideo_attention)
        val feedHelper = bindCommonFeedHelper(field, item)
        // The share tag gets the first video's cover, or empty when there is no video.
        feedHelper!!.setVideoContent(requestHost, item)

        // The video cover is used when sharing
        helper.getView<View>(R.id.ll_details_share).tag =
            if (!item.feed_videos.isNullOrEmpty()) item.feed_videos.getOrNull(0)?.cover ?: ""
            else ""

        setListeners(field, item)
        bindCommentsView(helper, item)
    }

    /**
     * This uses the requestHost argument rather than the field for the link content.
     */
    fun bindShareLinkFeed(
        requestHost: IRequestHost?,
        helper: BaseViewHolder,
        item: BluedIngSelfFeed
    ) {
        val field = helper.getView<ShareLinkFeedViewLayout2>(R.id.mshare_link_tttention)
        val feedHelper = bindCommonFeedHelper(field, item)
        feedHelper!!.setWebContent(requestHost, feedImageOptions, item, fromCode)
        setListeners(field, item)
        bindCommentsView(helper, item)
    }

    /**
     * Quote layouts bind no comment block.
     */
    fun bindQuoteFeed(helper: BaseViewHolder, item: BluedIngSelfFeed) {
        val view = helper.getView<QuoteFeedViewLayout2>(R.id.quote_attention)
        bindCommonFeedHelper(view, item)
        view.setQuoteView(fragment, item, feedImageOptions, fromCode)
        setListeners(view, item)
    }

    fun bindQuoteDeleteFeed(helper: BaseViewHolder, item: BluedIngSelfFeed) {
        val view = helper.getView<QuoteDeleteFeedViewLayout2>(R.id.quote_delete_attention)
        bindCommonFeedHelper(view, item)
        view.setQuoteDeleteView()
        setListeners(view, item)
    }

    override fun convert(helper: BaseViewHolder, item: BluedIngSelfFeed?) {
        if (item != null) {
            // Profile mode sends a show event on every bind, including rebinds of the same row.
            if (userProfileOnly) {
                ProtoProfileUtils.pushClickMessage(
                    PersonalProfileProtos.Event.PERSONAL_FEED_LIST_ONE_SHOW,
                    item.feed_uid,
                    item.feed_id
                )
            }

            var feedClass: FeedProtos.FeedClass? = null
            when (helper.itemViewType) {
                10 -> {
                    initAds(mContext, helper.getView(R.id.item_banner), item)
                    feedClass = FeedProtos.FeedClass.UNKNOWN_FEED_CLASS
                }
                // For kinds 0 to 3, a repost binds the inner feed into the layout while the header
                // uses the outer item. A repost with no inner feed binds only the header and is
                // still tracked as a forward.
                0 -> {
                    bindRepostHeader(helper, item)
                    if (item.is_repost == 1) {
                        if (item.repost != null) {
                            bindCommonFeed(helper, item.repost)
                        }
                        feedClass = FeedProtos.FeedClass.FORWARD_FEED_WORD
                    }
                    else {
                        bindCommonFeed(helper, item)
                        feedClass = FeedProtos.FeedClass.FEED_WORD
                    }
                }
                1 -> {
                    bindRepostHeader(helper, item)
                    if (item.is_repost == 1) {
                        if (item.repost != null) {
                            bindVideoFeed(helper, item.repost)
                        }
                        feedClass = FeedProtos.FeedClass.FORWARD_FEED_VIDEO
                    }
                    else {
                        bindVideoFeed(helper, item)
                        feedClass = FeedProtos.FeedClass.FEED_VIDEO
                    }
                }
                2 -> {
                    bindRepostHeader(helper, item)
                    if (item.is_repost == 1) {
                        if (item.repost != null) {
                            bindShareLinkFeed(
                                requestHost,
                                helper, item.repost
                            )
                        }
                        feedClass = FeedProtos.FeedClass.FORWARD_CARD_LINK_SHARE
                    }
                    else {
                        bindShareLinkFeed(requestHost, helper, item)
                        feedClass = FeedProtos.FeedClass.CARD_LINK_SHARE
                    }
                }
                3 -> {
                    bindRepostHeader(helper, item)
                    if (item.is_repost == 1) {
                        if (item.repost != null) {
                            bindPicsFeed(helper, item.repost)
                        }
                        feedClass = FeedProtos.FeedClass.FORWARD_FEED_IMAGE
                    }
                    else {
                        bindPicsFeed(helper, item)
                        feedClass = FeedProtos.FeedClass.FEED_IMAGE
                    }
                }
                7 -> {
                    bindRepostHeader(helper, item)
                    // The quote class follows the inner itemType: 3 image, 1 video, 2 link,
                    // anything else text.
                    if (item.repost?.itemType == 3) {
                        feedClass = FeedProtos.FeedClass.QUOTE_FEED_IMAGE
                    }
                    else if (item.repost?.itemType == 1) {
                        feedClass = FeedProtos.FeedClass.QUOTE_FEED_VIDEO
                    }
                    else if (item.repost?.itemType == 2) {
                        feedClass = FeedProtos.FeedClass.QUOTE_CARD_LINK_SHARE
                    }
                    else {
                        feedClass = FeedProtos.FeedClass.QUOTE_FEED_WORD
                    }
                    bindQuoteFeed(helper, item)
                }
                9 -> {
                    bindQuoteDeleteFeed(helper, item)
                    feedClass = FeedProtos.FeedClass.QUOTE_FEED_WORD
                }
                11 -> {
                    // The row root itself is the recommendation view; if it is not a
                    // RecommendFeedViewLayout, nothing is drawn.
                    val view = helper.itemView as? RecommendFeedViewLayout
                    view?.setData(
                        requestHost,
                        item,
                        svgaParser
                    )
                    feedClass = FeedProtos.FeedClass.UNKNOWN_FEED_CLASS
                }
                else -> feedClass = FeedProtos.FeedClass.UNKNOWN_FEED_CLASS
            }

            // rec_type "chatroom" gives 2, "live" gives 1, and anything else gives 0; the value is
            // sent with the draw event.
            val feedPosition = when (item.rec_type) {
                "chatroom" -> {
                    2
                }
                "live" -> {
                    1
                }
                else -> 0
            }

            // The position sent is layoutPosition plus one, so the row at layout position 2
            // reports 3.
            ProtoFeedUtils.pushFeedDraw(FeedProtos.Event.FEED_DRAW,
                feedClass, item.feed_id,
                item.feed_uid,
                helper.layoutPosition + 1,
                0,
                item.recommend_strategy_id,
                !(item.feed_images.isNullOrEmpty()),
                protoFeedPage,
                feedPosition
            )
        }
    }

    /**
     * Own feeds open the dialog with openType 3 and others with 1. reading_scope maps to feedRange
     * as 0→1, 2→2, 3→3, other→0. onClickRange maps back 1→0, 2→2, 3→3 so the label updates.
     */
    fun showMoreDialog(b: BluedIngSelfFeed?) {
        val self: Boolean = b?.feed_uid.equals(UserInfo.getInstance().userId)
        val status = b?.reading_scope

        val model = FeedOpenModel()
        model.openType = if (self) 3 else 1
        model.feedId = b?.feed_id
        model.targetId = b?.feed_uid
        model.fromCode = fromCode

        val feedRange = when (status) {
            0 -> 1
            2 -> 2
            3 -> 3
            else -> 0
        }
        model.feedRange = feedRange

        ProtoFeedUtils.sendFeedWithUidAndPage(FeedProtos.Event.FEED_MORE_BTN_CLICK, b?.feed_id, b?.feed_uid, b?.recommend_strategy_id, protoFeedPage)
        FeedOpenDialogFragment.show(
            fragment?.activity,
            model,
            object : FeedMoreListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onClickHideNoInterest(feedId: String?) {
                    // Hiding a feed removes its row.
                    notifyDeleteFeed(feedId)
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onClickBlack(targetUid: String?) {
                    // remove all feeds of the blacked one
                    val del = ArrayList<BluedIngSelfFeed?>()
                    // Only outer authors are compared, so someone else's repost of the blocked
                    // user's feed stays.
                    for (it in getData()) {
                        if (it?.feed_uid == targetUid) {
                            del.add(it)
                        }
                    }
                    getData().removeAll(del)
                    notifyDataSetChanged()
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onClickRange(status: Int?) {
                    when (status) {
                        1 -> {
                            b?.reading_scope = 0
                            notifyDataSetChanged()
                        }
                        2 -> {
                            b?.reading_scope = 2
                            notifyDataSetChanged()
                        }
                        3 -> {
                            b?.reading_scope = 3
                            notifyDataSetChanged()
                        }
                        // Range 10 deletes the feed through the presenter of whichever list
                        // fragment hosts the adapter; the meet tab's feed deletes it itself.
                        10 -> {
                            fragment.let {
                                if (it is FeedFollowFragment) {
                                    it.presenter?.delFeed(b?.feed_id ?: "")
                                }
                            }
                            fragment.let {
                                if (it is FeedRecommendFragment) {
                                    it.presenter?.delFeed(b?.feed_id ?: "")
                                }
                            }
                            fragment.let {
                                if (it is UserProfileFeedFragment) {
                                    it.mPresenter?.delFeed(b?.feed_id ?: "")
                                }
                            }
                            fragment.let {
                                if (it is FeedMainFragment && b != null) {
                                    deleteFeed(b)
                                }
                            }
                        }
                    }
                    // A full redraw follows any range result, whether or not the status is known.
                    notifyDataSetChanged()
                }

                override fun onClickComment(status: Int?) {
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onClickRepost(status: Int?, isIForward: Boolean?) {
                    // Any repost result marks the feed reposted, whatever status says.
                    b?.ireposted = 1
                    notifyDataSetChanged()
                }
            },
            b
        )
    }
}
