/*
 * Binds chat sessions into a selectable list for choosing which conversations to back up, and
 * collects the chosen session ids. convert draws each row's avatar, name, badges and send status,
 * then calls bindLastMessage for the preview text; for the 6668 session type that text is filled
 * in later from a posted task. Selection lives in selectedData, which row taps and selectAll
 * change, while setNewData keeps allData in step with the list so the selectChange callback can
 * report whether every row is selected. getBackupUid is read at the end and expands the id 1 into
 * the presenter's message box session ids. Users who are not SVIP are stopped at five tapped
 * selections by a dialog that leads to the VIP purchase page.
 */
package com.bramevo.international.ui.chat.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.data.MsgType
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.chat.model.SessionSettingBaseModel
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.db.model.SessionSettingModel
import com.bramevo.international.ui.chat.controller.tools.IMV4Method
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils
import com.bramevo.international.ui.chat.fragment.MsgRecordBackupListFragment
import com.bramevo.international.ui.chat.presenter.MsgRecordBackupListPresenter
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.RegExpUtils
import com.bramevo.international.utils.ResourceInfoUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * List adapter for session rows with a check mark on each row. mFragment supplies the image
 * loading scope and the view task queue, and getBackupUid casts it to MsgRecordBackupListFragment.
 * selectChange receives true when the number of selected ids equals the number of loaded sessions,
 * and false otherwise.
 */
class MsgRecordBackUpListAdapter(
    var mFragment: MvpFragment<*, *>,
    val selectChange: (isAll: Boolean) -> Unit
) :
    BaseQuickAdapter<SessionModel, BaseViewHolder>(R.layout.item_msg_record_backup_list) {

    /**
     * Counts selections made by tapping rows. It caps non-SVIP users at 5 and is changed by the
     * row click listener and kept in step with selectedData by selectAll.
     */
    private var selectedCount = 0

    /**
     * Session ids the user has checked, in the order they were added. convert reads it to pick the
     * check mark, and getBackupUid returns this same list rather than a copy.
     */
    val selectedData = arrayListOf<Long>()

    /**
     * Session ids of the rows now loaded, rebuilt by setNewData. Its size is compared with
     * selectedData to decide the all-selected flag, and selectAll copies it into selectedData.
     */
    private val allData = arrayListOf<Long>()

    override fun convert(helper: BaseViewHolder, cf: SessionModel) {
        val msgStateImg = helper.getView<ImageView>(R.id.msg_line_status)
        val msgFrom = helper.getView<ImageView>(R.id.msg_item_source_from)
        val badgeImg = helper.getView<ImageView>(R.id.msg_friend_item_avatar_v)
        val faceImg = helper.getView<ImageView>(R.id.img_face_verify)
        val vipIcon = helper.getView<ImageView>(R.id.msg_vip_mark)
        val avatarBadge = helper.getView<ImageView>(R.id.msg_friend_avatar_badge)
        val atMe = helper.getView<TextView>(R.id.msg_mentioned_text_show)
        val avatar = helper.getView<ImageView>(R.id.msg_friend_item_avatar)
        val itemBg = helper.getView<View>(R.id.rl_msg_f_root)
        val statusImg = helper.getView<ImageView>(R.id.msg_friend_item_status_img)
        val tvUsername = helper.getView<TextView>(R.id.msg_friend_item_name)
        val imgMark = helper.getView<ImageView>(R.id.img_select_mark)

        // The mark is chosen from selectedData on every bind because rows are recycled; a reused
        // view keeps no selection state of its own.
        if (selectedData.contains(cf.sessionId)) {
            imgMark.setImageResource(R.drawable.skin_common_checked_mark)
        } else {
            imgMark.setImageResource(R.drawable.skin_common_unchecked_mark)
        }

        // The listener is set again on every bind so that it captures the session now shown in
        // this row, not the one the view held before.
        helper.itemView.setOnClickListener {
            val contains = selectedData.contains(cf.sessionId)
            if (contains) {
                selectedData.remove(cf.sessionId)
                selectedCount--
            } else {
                // The limit counts taps, not the list size. For example, a user who is not SVIP
                // and already has 5 rows selected taps a sixth: the dialog opens, nothing is
                // added, and neither notifyItemChanged nor selectChange runs.
                if (VipConfigManager.isSVIP().not() && selectedCount >= 5) {
                    showSvipDialog()
                    return@setOnClickListener
                }
                selectedData.add(cf.sessionId)
                selectedCount++
            }
            // Rebinds only this row so that convert redraws its check mark from the updated
            // selectedData.
            notifyItemChanged(helper.layoutPosition)
            // Example: with 3 sessions loaded, checking the third one makes both sizes 3 and
            // reports true; unchecking any row then reports false.
            selectChange(selectedData.size == allData.size)
        }

        // Every optional icon is hidden and the avatar cleared before the branches below, because
        // a recycled view may still show icons from the session it held before. Each branch turns
        // on only what its own session needs.
        avatar.setImageDrawable(null)
        atMe.toGone()
        avatarBadge.toGone()
        vipIcon.toGone()
        faceImg.toGone()
        msgStateImg.toGone()
        msgFrom.toGone()
        badgeImg.toGone()

        // Sessions with lieTop equal to 1 get the skin_bg_2 background, and all others get
        // skin_bg_common.
        if (cf.lieTop == 1) {
            itemBg.setBackgroundColor(BluedSkinUtils.getSkinColor(F, R.color.skin_bg_2))
        } else {
            itemBg.setBackgroundColor(BluedSkinUtils.getSkinColor(F, R.color.skin_bg_common))
        }

        // Expects the setting model to be null or a SessionSettingModel; the cast throws for any
        // other type. A null ssm is handled by every later use.
        val ssm = cf.sessionSettingModel as SessionSettingModel?
        val needAtMe = (cf.lucky_bag_msgId != 0L
                || (cf.atMessageId > 0 && cf.sessionType.toInt() == 3))
        if (needAtMe) {
            val atMeStr =
                if (cf.lucky_bag_msgId != 0L) F.resources.getString(R.string.bd_group_luckybag_meslist) else "[" + F.resources.getString(
                    R.string.msg_were_mentioned
                ) + "]"
            atMe.toVisible()
            atMe.text = atMeStr
        } else {
            atMe.toGone()
        }

        statusImg.toGone()
        // Maps the last message state code to an icon: 1 shows the loading indicator, 6 shows the
        // failure icon, and 3 shows the read icon only for sessionType 2 when the user is VIP or
        // SVIP. Any other code leaves the icon hidden.
        when (cf.lastMsgStateCode.toInt()) {
            1 -> {
                statusImg.visibility = View.VISIBLE
                ImageUtils.showLoading(
                    mFragment.fragmentActive,
                    statusImg,
                    helper.layoutPosition
                )
            }

            6 -> {
                statusImg.visibility = View.VISIBLE
                statusImg.setImageResource(R.drawable.skin_msg_status_fail)
            }

            3 -> {
                if (cf.sessionType.toInt() == 2
                    && VipConfigManager.isVIPOrSVIP()
                ) {
                    statusImg.visibility = View.VISIBLE
                    statusImg.setImageResource(R.drawable.skin_msg_status_readed)
                }
            }

            else -> {}
        }
        // Chooses the avatar and title by session type: 1 with sessionId 2 or 17 gets a fixed icon
        // and title, 3 loads the group avatar, 2 loads the user avatar with badges, and 6668 gets
        // the message box icon. Any other case is left blank.
        if (cf.sessionType.toInt() == 1) {
            when (cf.sessionId) {
                // Session id 2 under type 1 is drawn with a fixed drawable and the
                // group_notification title instead of a loaded avatar.
                2L -> {
                    avatar.setImageResource(R.drawable.skin_msg_group_notify)
                    val llRoot = helper.getView<View>(R.id.ll_group_icon_root)
                    val groupIcon = helper.getView<View>(R.id.tv_group_icon) as ShapeTextView
                    val groupIconType = helper.getView<View>(R.id.tv_group_icon_type) as ShapeTextView
                    bindGroupIcon(llRoot, groupIcon, groupIconType, cf)
                    tvUsername.text = F.resources.getString(R.string.group_notification)
                    badgeImg.toGone()
                }

                // Session id 17 under type 1 is drawn with the msg_live_private_share drawable and
                // the msg_private_live_invite title.
                17L -> {
                    avatar.setImageResource(R.drawable.msg_live_private_share)
                    val llRoot = helper.getView<View>(R.id.ll_group_icon_root)
                    val groupIcon = helper.getView<View>(R.id.tv_group_icon) as ShapeTextView
                    val groupIconType = helper.getView<View>(R.id.tv_group_icon_type) as ShapeTextView
                    bindGroupIcon(llRoot, groupIcon, groupIconType, cf)
                    tvUsername.text = F.resources.getString(R.string.msg_private_live_invite)
                    badgeImg.toGone()
                }

                else -> {
                    avatar.setImageDrawable(null)
                    val llRoot = helper.getView<View>(R.id.ll_group_icon_root)
                    val groupIcon = helper.getView<View>(R.id.tv_group_icon) as ShapeTextView
                    val groupIconType = helper.getView<View>(R.id.tv_group_icon_type) as ShapeTextView
                    bindGroupIcon(llRoot, groupIcon, groupIconType, cf)
                    tvUsername.text = ""
                    badgeImg.toGone()
                }
            }
        } else if (cf.sessionType.toInt() == 3) {
            // 群聊
            ImageLoader.url(
                mFragment.fragmentActive,
                cf.avatar
            )
                .placeholder(BluedSkinUtils.getSkinDrawable(F, R.drawable.skin_group_avatar))
                .circle()
                .into(avatar)

            // bindGroupIcon is called on every path through this chain so that the tag views never
            // keep the state of a recycled row.
            val llRoot = helper.getView<View>(R.id.ll_group_icon_root)
            val groupIcon = helper.getView<View>(R.id.tv_group_icon) as ShapeTextView
            val groupIconType = helper.getView<View>(R.id.tv_group_icon_type) as ShapeTextView
            bindGroupIcon(llRoot, groupIcon, groupIconType, cf)
            bindUsername(cf, ssm, tvUsername)
            vipIcon.toGone()
        } else if (cf.sessionType.toInt() == 2) {
            // 单聊
            ImageLoader.url(
                mFragment.fragmentActive,
                ImageUtils.getHeaderUrl(0, cf.avatar)
            )
                .placeholder(AvatarUtils.getUserDefaultAvatar(cf.sessionId.toString(), true))
                .circle()
                .into(avatar)

            // For sessionType 2, bindGroupIcon hides all three tag views, because it shows them
            // only for type 3.
            val llRoot = helper.getView<View>(R.id.ll_group_icon_root)
            val groupIcon = helper.getView<View>(R.id.tv_group_icon) as ShapeTextView
            val groupIconType = helper.getView<View>(R.id.tv_group_icon_type) as ShapeTextView
            bindGroupIcon(llRoot, groupIcon, groupIconType, cf)


            bindUsername(cf, ssm, tvUsername)
            // Works out the online value passed to the badge helper. If the setting model hides
            // last activity, the value is 0. Otherwise the session's onLineState is used when it
            // is 1 and the setting model's online value when it is not. Without a setting model,
            // onLineState is used directly. Example: onLineState 0 and ssm.online 1 give 1.
            val online = ssm?.let {
                if (it.is_hide_last_operate == 1) {
                    0
                } else {
                    if (cf.onLineState != 1) it.online else cf.onLineState
                }
            } ?: let { cf.onLineState }
            ResourceInfoUtils.setCommonBadgeAll(
                msgStateImg, online,
                badgeImg, cf.vBadge,
                faceImg, cf.oFaceStatus,
                avatarBadge, cf.avatar_badge
            )

            // This runs after setCommonBadgeAll on purpose: when the config flag is on, the
            // session has no reply, and its source maps to badge 113, the source icon replaces the
            // state icon that the helper may just have shown.
            if (BluedConfigPreferencesUtils.getMSG_SOURCE_FROM_SHOW()) {
                if (cf.hasReply == 0 && 113 == MsgCommonUtils.getBadgeFromSourceFrom(
                        cf.sourceFrom
                    )
                ) {
                    msgFrom.toVisible()
                    msgStateImg.toGone()
                }
            }

            NearbyUtils.setVipStatus(vipIcon, cf.ovipGrade, cf.ovipExpLvl, cf.ohideVipLook, cf.payYearBadge)
        } else if (cf.sessionType.toInt() == 6668) {
            // The 6668 type uses the message box icon and title; its preview text is filled in
            // asynchronously by bindLastMessage.
            avatar.setImageResource(R.drawable.skin_msg_box_icon)
            val llRoot = helper.getView<View>(R.id.ll_group_icon_root)
            val groupIcon = helper.getView<View>(R.id.tv_group_icon) as ShapeTextView
            val groupIconType = helper.getView<View>(R.id.tv_group_icon_type) as ShapeTextView
            bindGroupIcon(llRoot, groupIcon, groupIconType, cf)
            tvUsername.text = F.getString(R.string.msg_stranger_hi_title)
            badgeImg.toGone()
            vipIcon.toGone()
        } else {
            avatar.setImageDrawable(null)
            val llRoot = helper.getView<View>(R.id.ll_group_icon_root)
            val groupIcon = helper.getView<View>(R.id.tv_group_icon) as ShapeTextView
            val groupIconType = helper.getView<View>(R.id.tv_group_icon_type) as ShapeTextView
            bindGroupIcon(llRoot, groupIcon, groupIconType, cf)
            tvUsername.text = ""
            badgeImg.toGone()
        }

        // The preview is bound last, after the title and icons; for type 6668 it may be written
        // later, after convert has returned.
        bindLastMessage(cf, ssm, helper)
    }

    /**
     * Fills the preview line below the name. A non-empty draft takes priority. Next come system
     * and weak hint types, then fixed sessions, then the 6668 message box, which loads its setting
     * model before writing. All other sessions go through a chain on the message type. The
     * trailing checks can clear the text and set the sound-off icon.
     */
    private fun bindLastMessage(
        cf: SessionModel,
        ssm: SessionSettingModel?,
        helper: BaseViewHolder
    ) {
        // The prefix is used only in the final if chain, not in the message box branch. It is set
        // only for group sessions (type 3) whose last message is not of classify 1: "You:" when
        // the current user sent the message, otherwise the sender's nickname and a colon with no
        // space.
        var prefix = ""
        if (cf.sessionType.toInt() == 3 && MsgType.getClassify(
                cf.lastMsgType.toInt()
            ) != 1
        ) {
            if (cf.lastMsgFromId == StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0)) {
                prefix = F.resources.getString(R.string.msg_you) + ":"
            } else {
                prefix = cf.lastMsgFromNickname + ":"
            }
        }

        val lastMessageView = helper.getView<TextView>(R.id.msg_friend_item_content)
        // Tags the view with this session so that the message box callback can tell whether the
        // view was rebound to another session before the callback ran.
        lastMessageView.tag = cf
        val draft = cf.lastDraft
        if (!TextUtils.isEmpty(draft)) {
            val draft_en = F.resources.getString(R.string.msg_draft)
            val text = ("[" + draft_en + "] "
                    + draft)
            // The span covers the bracketed label and its trailing space, which are
            // draft_en.length + 3 characters. For a 5 character label the text starts with 8 such
            // characters, so span 0 to 8 is coloured red while the draft body keeps its normal
            // colour.
            val draftStyle = SpannableStringBuilder(text)
            draftStyle.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(F, R.color.skin_other_red)
                ),
                0, draft_en.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            lastMessageView.text = RegExpUtils.parseEmotion(draftStyle, lastMessageView.textSize.toInt(), 0)
        } else {
            val type = cf.lastMsgType.toInt()
            // This check runs before the session specific branches, so these types always show the
            // group_weak_hit text from the extras, even for session 5 or the message box. When
            // that text is empty, the line is blank.
            if ((MsgType.getClassify(type) == 1
                        || MsgType.getGroupOperationNotifyType(type) == 2
                        || (type == 8
                        || type == 245))
            ) {
                val content = MsgCommonUtils.getExtraTranslateMsgContent(cf.lastMsgExtra, "group_weak_hit")
                if (!TextUtils.isEmpty(content)) {
                    lastMessageView.text = content
                } else {
                    lastMessageView.text = ""
                }
            } else {
                // Session 5 under type 1 shows "nickname: content", or the bare content when there
                // is no nickname, or an empty line when there is no content.
                if (cf.sessionType.toInt() == 1 && cf.sessionId == 5L) {
                    if (!TextUtils.isEmpty(cf.lastMsgContent)) {
                        if (!TextUtils.isEmpty(cf.lastMsgFromNickname)) {
                            lastMessageView.text =
                                cf.lastMsgFromNickname + ": " + cf.lastMsgContent
                        } else {
                            lastMessageView.text = (cf.lastMsgContent)
                        }
                    } else {
                        lastMessageView.text = ""
                    }
                } else if (cf.sessionType.toInt() == 1 && cf.sessionId == 17L) {
                    if (!TextUtils.isEmpty(cf.lastMsgFromNickname)) {
                        var msg_p_content = F.resources.getString(R.string.msg_p_content)
                        msg_p_content = String.format(msg_p_content, cf.lastMsgFromNickname)
                        lastMessageView.text = (msg_p_content)
                    } else {
                        lastMessageView.text = ""
                    }
                } else if (cf.sessionType.toInt() == 6668) {
                    // 消息盒子
                    ChatManager.getInstance()
                        .getSessionSettingModel(
                            6668,
                            1
                        ) { model: SessionSettingBaseModel? ->
                            mFragment.postViewTask {
                                // Stops when the fragment's view is gone, since the callback can
                                // arrive after the screen is closed.
                                if (!mFragment.isViewActive()) return@postViewTask
                                // Skips the update when the recycled view now shows another session.
                                if (lastMessageView.tag !== cf) return@postViewTask

                                // 已被加入到消息盒子中的未读数
                                val hasMsgCount =
                                    if (model != null) (model as SessionSettingModel).sessionMsgBoxMsgNum else 0
                                // Counts unread messages that are not yet in the box. Example: 7
                                // unread in the session with 4 already counted in the box gives 3,
                                // so the line shows the stranger unread label instead of the last
                                // message. With no model the box count is 0, so any unread message
                                // triggers the label.
                                if (cf.noReadMsgCount - hasMsgCount > 0) {
                                    lastMessageView.text = ("[" + F.getString(
                                        R.string.msg_stranger_msg_unread
                                    ) + "]")
                                    return@postViewTask
                                }
                                // fromPrefix is "nickname: " only when getIsCome returns 1 for the
                                // last sender, and empty otherwise.
                                val fromPrefix = getMsgFromPrefix(cf)
                                when (cf.lastMsgType.toInt()) {
                                    1, 68 -> {
                                        if (!TextUtils.isEmpty(cf.lastMsgContent)) {
                                            val parseAtUserLink = RegExpUtils.parseAtUserLink(
                                                fromPrefix + cf.lastMsgContent,
                                                false
                                            )
                                            val emotion = RegExpUtils.parseEmotion(
                                                parseAtUserLink,
                                                lastMessageView.textSize.toInt()
                                            )
                                            lastMessageView.text = emotion
                                        } else {
                                            lastMessageView.text = (fromPrefix)
                                        }
                                    }

                                    9, 249 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.msg_share_invite))
                                    }

                                    10 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.msg_share_recommend))
                                    }

                                    4 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.biao_v4_msg_location))
                                    }

                                    // Image types colour only the part after fromPrefix, and only
                                    // while unread messages remain. Example: with a 5 character
                                    // prefix, the span runs from index 5 to the end.
                                    2, 24 -> {
                                        val value =
                                            SpannableStringBuilder(fromPrefix + F.resources.getString(R.string.biao_v4_msg_img))
                                        if (cf.noReadMsgCount > 0) {
                                            value.setSpan(
                                                ForegroundColorSpan(
                                                    ContextCompat.getColor(F, R.color.skin_normal_main)
                                                ),
                                                fromPrefix.length, value.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                        lastMessageView.text = value
                                    }

                                    67 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.biao_v4_msg_post))
                                    }

                                    6 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.biao_v4_msg_emotion))
                                    }

                                    // Video types follow the same rule as images: the highlight
                                    // starts after the prefix and appears only when noReadMsgCount
                                    // is above 0.
                                    5, 25 -> {
                                        val value =
                                            SpannableStringBuilder(fromPrefix + F.resources.getString(R.string.biao_v4_msg_sight))
                                        if (cf.noReadMsgCount > 0) {
                                            value.setSpan(
                                                ForegroundColorSpan(
                                                    ContextCompat.getColor(F, R.color.skin_normal_main)
                                                ),
                                                fromPrefix.length, value.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                        lastMessageView.text = value
                                    }

                                    3 -> {
                                        lastMessageView.text =
                                            SpannableStringBuilder(fromPrefix + F.resources.getString(R.string.biao_v4_msg_audio))
                                    }

                                    320 -> {
                                        lastMessageView.text =
                                            SpannableStringBuilder(fromPrefix + F.resources.getString(R.string.bd_group_message_gift))
                                    }

                                    334 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.bd_group_luckybag_meslist_1))
                                    }

                                    349 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.bd_group_family_call_imlist))
                                    }

                                    330 -> {
                                        lastMessageView.text =
                                            SpannableStringBuilder(fromPrefix + F.resources.getString(R.string.bd_voice_giftwall_group_push))
                                    }

                                    328 -> {
                                        lastMessageView.text =
                                            SpannableStringBuilder(fromPrefix + cf.lastMsgContent)
                                    }

                                    // Type 333 shows the weak hint text from the extras with @
                                    // links parsed, and no sender prefix.
                                    333 -> {
                                        val extraTranslateMsgContent = MsgCommonUtils.getExtraTranslateMsgContent(
                                            cf.lastMsgExtra, "group_weak_hit"
                                        )
                                        lastMessageView.text = SpannableStringBuilder(
                                            RegExpUtils.parseAtUserLink(extraTranslateMsgContent, false)
                                        )
                                    }

                                    317, 318 -> {
                                        lastMessageView.text =
                                            SpannableStringBuilder(fromPrefix + F.resources.getString(R.string.biao_v4_msg_sticker))
                                    }

                                    105 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.biao_v4_msg_each_friend))
                                    }

                                    // For type 26, the text depends only on whether the current
                                    // user sent the message, so no prefix is added.
                                    26 -> {
                                        if (cf.lastMsgFromId == StringUtils.StringToLong(UserInfo.getInstance().userId, 0)) {
                                            lastMessageView.text = (F.resources.getText(R.string.biao_msg_screenshot_me))
                                        } else {
                                            lastMessageView.text = (F.resources.getText(R.string.biao_msg_screenshot_other))
                                        }
                                    }

                                    41, 113 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.liveVideo_message_label_shareLivePart))
                                    }

                                    75 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.liveVideo_message_label_shareLivePart_private))
                                    }

                                    58 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.biao_v4_msg_gif))
                                    }

                                    124 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.biao_v4_msg_say_hi))
                                    }

                                    56 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.biao_v4_msg_profile))
                                    }

                                    212 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.live_doodle_templates))
                                    }

                                    203 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.msg_voice_room_found))
                                    }

                                    57 -> {
                                        lastMessageView.text =
                                            (F.resources.getString(R.string.biao_v4_msg_web))
                                    }

                                    73 -> {
                                        lastMessageView.text =
                                            (F.resources.getString(R.string.bd_message_album_request))
                                    }

                                    74 -> {
                                        lastMessageView.text =
                                            (fromPrefix + F.resources.getString(R.string.bd_message_album_request_agree))
                                    }

                                    52, 53 -> {
                                        lastMessageView.text =
                                            (fromPrefix + "[" + F.resources.getString(R.string.biao_v4_chat_b_video_call) + "]")
                                    }

                                    // Recall shows a fixed tip when the current user recalled the
                                    // message; otherwise it formats msg_recall_other with the
                                    // sender's nickname.
                                    55 -> {
                                        if (cf.lastMsgFromId == StringUtils.StringToLong(UserInfo.getInstance().userId, 0)) {
                                            lastMessageView.text =
                                                (F.resources.getString(R.string.bd_message_recall_tip))
                                        } else {
                                            var msg_p_content = F.resources.getString(R.string.msg_recall_other)
                                            msg_p_content = String.format(msg_p_content, cf.lastMsgFromNickname)
                                            lastMessageView.text = (msg_p_content)
                                        }
                                    }

                                    // Chooses the received label when the sender id, as a string,
                                    // differs from the current user id, and the sent label when
                                    // they are equal.
                                    168 -> {
                                        val likeSend = F.resources.getString(R.string.msg_list_like_send)
                                        val like = if (cf.lastMsgFromId.toString() != UserInfo.getInstance().userId)
                                            F.resources.getString(R.string.msg_list_like_receive)
                                        else likeSend
                                        lastMessageView.text = (fromPrefix + "[" + like + "]")
                                    }

                                    else -> {
                                        // Unknown types show nothing when there is no last message
                                        // id, and the biao_v4_msgtype_no text otherwise.
                                        if (cf.lastMsgId == 0L) {
                                            lastMessageView.text = ("")
                                        } else {
                                            lastMessageView.text =
                                                (F.resources.getString(R.string.biao_v4_msgtype_no))
                                        }
                                    }
                                }
                            }
                        }
                } else if (type == 1
                    || type == 68
                ) {
                    // Text messages parse @ user links first and then emotions over the prefixed
                    // content; empty content leaves the line blank.
                    if (!TextUtils.isEmpty(cf.lastMsgContent)) {
                        val parseAtUserLink = RegExpUtils.parseAtUserLink(
                            prefix + cf.lastMsgContent,
                            false
                        )
                        val emotion = RegExpUtils.parseEmotion(
                            parseAtUserLink,
                            lastMessageView.textSize.toInt()
                        )
                        lastMessageView.text = (emotion)
                    } else {
                        lastMessageView.text = ("")
                    }
                } else if (type == 9 || type == 249) {
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.msg_share_invite))
                } else if (type == 10) {
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.msg_share_recommend))
                } else if (type == 4) {
                    lastMessageView.text = (prefix + F.resources.getString(R.string.biao_v4_msg_location))
                } else if (type == 67) {
                    lastMessageView.text = (prefix + F.resources.getString(R.string.biao_v4_msg_post))
                } else if (type == 6) {
                    lastMessageView.text = (prefix + F.resources.getString(R.string.biao_v4_msg_emotion))
                } else if (type == 2
                    || type == 24
                ) {
                    // The unread highlight starts at prefix.length so that the sender prefix keeps
                    // the default colour. Example: prefix "Ann:" is 4 characters, so the colour
                    // covers index 4 to the end.
                    val value =
                        SpannableStringBuilder(prefix + F.resources.getString(R.string.biao_v4_msg_img))
                    if (cf.noReadMsgCount > 0) {
                        value.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(F, R.color.skin_normal_main)
                            ),
                            prefix.length, value.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    lastMessageView.text = value
                } else if (type == 5
                    || type == 25
                ) {
                    val value =
                        SpannableStringBuilder(prefix + F.resources.getString(R.string.biao_v4_msg_sight))
                    if (cf.noReadMsgCount > 0) {
                        value.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(F, R.color.skin_normal_main)
                            ),
                            prefix.length, value.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    lastMessageView.text = value
                } else if (type == 3) {
                    val value =
                        SpannableStringBuilder(prefix + F.resources.getString(R.string.biao_v4_msg_audio))
                    lastMessageView.text = (value)
                } else if (type == 320) { //礼物
                    val value =
                        SpannableStringBuilder(prefix + F.resources.getString(R.string.bd_group_message_gift))
                    lastMessageView.text = (value)
                } else if (type == 334) { //幸运红包
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.bd_group_luckybag_meslist_1))
                } else if (type == 349) { // 家族语聊
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.bd_group_family_call_imlist))
                } else if (type == 330) { //语聊礼物墙
                    lastMessageView.text =
                        (SpannableStringBuilder(
                            prefix + F.resources.getString(
                                R.string.bd_voice_giftwall_group_push
                            )
                        ))
                } else if (type == 328) {
                    lastMessageView.text =
                        (SpannableStringBuilder(prefix + cf.lastMsgContent))
                } else if (type == 333) {
                    //群组弱提醒
                    val extraTranslateMsgContent = MsgCommonUtils.getExtraTranslateMsgContent(
                        cf.lastMsgExtra, "group_weak_hit"
                    )
                    val atUserContent = RegExpUtils.parseAtUserLink(extraTranslateMsgContent, false)
                    lastMessageView.text = SpannableStringBuilder(atUserContent)
                } else if (type == 317 || type == 318) {
                    val value =
                        SpannableStringBuilder(prefix + F.resources.getString(R.string.biao_v4_msg_sticker))
                    lastMessageView.text = (value)
                } else if (type == 105) {
                    // Unlike the message box branch, type 105 here is highlighted when there are
                    // unread messages.
                    val value =
                        SpannableStringBuilder(prefix + F.resources.getString(R.string.biao_v4_msg_each_friend))
                    if (cf.noReadMsgCount > 0) {
                        value.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(F, R.color.skin_normal_main)
                            ),
                            prefix.length, value.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    lastMessageView.text = value
                } else if (type == 26) {
                    if (cf.lastMsgFromId == StringUtils.StringToLong(UserInfo.getInstance().userId, 0)) {
                        lastMessageView.text = (F.resources.getText(R.string.biao_msg_screenshot_me))
                    } else {
                        lastMessageView.text = (F.resources.getText(R.string.biao_msg_screenshot_other))
                    }
                } else if (type == 41) {
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.liveVideo_message_label_shareLivePart))
                } else if (type == 113) {
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.liveVideo_message_label_shareLivePart))
                } else if (type == 75) {
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.liveVideo_message_label_shareLivePart_private))
                } else if (type == 58) {
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.biao_v4_msg_gif))
                } else if (type == 124) {
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.biao_v4_msg_say_hi))
                } else if (type == 56) {
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.biao_v4_msg_profile))
                } else if (type == 212) {
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.live_doodle_templates))
                } else if (type == 203) {
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.msg_voice_room_found))
                } else if (type == 57) {
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.biao_v4_msg_web))
                } else if (type == 73) { //私密相册请求
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.bd_message_album_request))
                } else if (type == 74) { //私密相册回应
                    lastMessageView.text =
                        (prefix + F.resources.getString(R.string.bd_message_album_request_agree))
                } else if (type == 52 || type == 53) {
                    // Video call previews wrap the label in brackets and apply the same unread
                    // highlight, starting after the prefix.
                    val value =
                        SpannableStringBuilder(
                            prefix + "[" + F.resources.getString(
                                R.string.biao_v4_chat_b_video_call
                            ) + "]"
                        )
                    if (cf.noReadMsgCount > 0) {
                        value.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(F, R.color.skin_normal_main)
                            ),
                            prefix.length, value.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    lastMessageView.text = (value)
                } else if (type == 55) { //消息撤回
                    if (cf.lastMsgFromId == StringUtils.StringToLong(UserInfo.getInstance().userId, 0)) {
                        lastMessageView.text =
                            (F.resources.getString(R.string.bd_message_recall_tip))
                    } else {
                        var msg_p_content = F.resources.getString(R.string.msg_recall_other)
                        msg_p_content = String.format(msg_p_content, cf.lastMsgFromNickname)
                        lastMessageView.text = (msg_p_content)
                    }
                } else if (type == 168) { // 收到爱心
                    // In this chain, type 168 always shows an empty line.
                    lastMessageView.text = ("")
                } else if (cf.lastMsgId == 0L) {
                    lastMessageView.text = ("")
                } else {
                    lastMessageView.text =
                        (F.resources.getString(R.string.biao_v4_msgtype_no))
                }
            }
        }
        // This check runs after every branch above: unless the last type is 24 or 25, empty
        // lastMsgContent sets the line to an empty string, even when a preview text was written
        // above.
        if (24.toShort() != cf.lastMsgType && 25.toShort() != cf.lastMsgType && TextUtils.isEmpty(cf.lastMsgContent)) {
            lastMessageView.text = ("")
        }
        // The sound-off icon shows only when a setting model exists and remindAudio is nonzero.
        if (ssm != null && ssm.remindAudio != 0) {
            helper.getView<View>(R.id.msg_group_remind_soundoff).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.msg_group_remind_soundoff).visibility = View.GONE
        }
    }

    /**
     * Returns "nickname: " (with a trailing space) only when getIsCome returns 1 for the last
     * sender id, and an empty string otherwise. It is public and is used by the message box
     * preview.
     */
    fun getMsgFromPrefix(cf: SessionModel): String {
        return if (IMV4Method.getIsCome(cf.lastMsgFromId) == 1) {
            cf.lastMsgFromNickname + ": "
        } else {
            ""
        }
    }

    /**
     * Groups (type 3) show the nickname, or the session id when there is no nickname, and never
     * use a note. Other sessions prefer the note from the setting model, then the nickname, then
     * the session id. Example: a chat with no note and an empty nickname shows its session id as
     * text.
     */
    private fun bindUsername(cf: SessionModel, ssm: SessionSettingModel?, tvUsername: TextView) {
        val user_name = cf.nickName
        val note = ssm?.sessinoNote

        if (cf.sessionType.toInt() == 3) {
            if (!TextUtils.isEmpty(user_name)) {
                tvUsername.text = user_name
            } else {
                tvUsername.text = cf.sessionId.toString()
            }
            return
        }

        if (!TextUtils.isEmpty(note)) {
            tvUsername.text = note
        } else if (!TextUtils.isEmpty(user_name)) {
            tvUsername.text = user_name
        } else {
            tvUsername.text = cf.sessionId.toString()
        }
    }

    /**
     * Two button dialog shown when the selection limit is reached. Only the confirm button acts:
     * it opens VipPayMainFragment with the "chat_msg_backup" source. Cancel and the second button
     * just close the dialog, and the selection stays unchanged.
     */
    private fun showSvipDialog() {
        val model = TipsDialogModel()
        model.buttonCount = 2
        model.titleString = F.getString(R.string.bd_me_account_removal_popup_title)
        model.contentString = F.getString(R.string.bd_message_backup_popup_svip_desc)
        model.isCancelable = true
        model.yesString = F.getString(R.string.bd_message_backup_popup_svip_button)
        model.noString = F.getString(R.string.bd_message_backup_start_later)
        model.setWeightButton(true)
        CommonAlertDialog.showTipsDialog(
            F, model,
            object : CommonAlertDialog.TipsDialogListener() {
                override fun onClickYes() {
                    VipPayMainFragment.show(F, 1, "chat_msg_backup", false)
                }

                override fun onCancel() {

                }

                override fun onClickNo() {

                }
            }
        )
    }

    /**
     * All three views are hidden first so that a recycled row never keeps a tag. For groups (type
     * 3), oVipGroupType 4 shows the type view with the family drawable as both its normal and its
     * touch background and with empty text. Any other group shows the plain icon view. Non-group
     * sessions stay hidden.
     */
    private fun bindGroupIcon(
        groupTypeRoot: View,
        tvGroupIcon: ShapeTextView,
        tvGroupType: ShapeTextView,
        cf: SessionModel
    ) {
        groupTypeRoot.toGone()
        tvGroupIcon.toGone()
        tvGroupType.toGone()

        if (cf.sessionType.toInt() == 3) {
            // The shape model is read, given the family drawables, and assigned back to the view.
            val shapeModel = tvGroupType.getShapeModel()

            if (cf.oVipGroupType == 4) {
                tvGroupType.text = ""
                shapeModel.bgDrawable =
                    ContextCompat.getDrawable(F, R.drawable.msg_icon_tag_family)
                shapeModel.bgTouchDrawable =
                    ContextCompat.getDrawable(F, R.drawable.msg_icon_tag_family)
                tvGroupType.shapeModel = shapeModel

                groupTypeRoot.toVisible()
                tvGroupIcon.toGone()
                tvGroupType.toVisible()
            } else {
                groupTypeRoot.toVisible()
                tvGroupIcon.toVisible()
                tvGroupType.toGone()
            }

        } else {
            tvGroupType.toGone()
            groupTypeRoot.toGone()
        }
    }

    /**
     * Rebuilds allData in the order of the new list; a null list leaves it empty. selectedData is
     * not touched, so ids chosen before a reload stay selected.
     */
    override fun setNewData(data: MutableList<SessionModel>?) {
        super.setNewData(data)
        allData.clear()
        data?.forEach {
            allData.add(it.sessionId)
        }
    }

    /**
     * Toggles between all and none. Example: with 6 rows and 4 selected, all 6 are selected and
     * true is reported; calling it again clears them and reports false. selectedCount is then set
     * to the new size, and this path does not check the SVIP limit.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        if (selectedData.size != allData.size) {
            selectedData.clear()
            selectedData.addAll(allData)
            selectChange(true)
        } else {
            selectedData.clear()
            selectChange(false)
        }
        // Keeps the tap counter equal to the real selection so that later taps apply the limit to
        // it. After select all on 6 rows, unchecking one gives 5, and checking it again is then
        // refused for users who are not SVIP.
        selectedCount = selectedData.size
        // Every row's check mark changes, so the whole list is rebound.
        notifyDataSetChanged()
    }

    /**
     * Returns selectedData itself, after adding the presenter's message box session ids when id 1
     * is selected. This requires mFragment to be a MsgRecordBackupListFragment whose presenter is
     * a MsgRecordBackupListPresenter; the casts throw otherwise.
     */
    fun getBackupUid(): ArrayList<Long> {
        // a selected id of 1 pulls in the ids of all message box sessions
        for (uid in selectedData) {
            if (uid == 1L) {
                val list = arrayListOf<Long>()
                val presenter =
                    ((mFragment as MsgRecordBackupListFragment).presenter as MsgRecordBackupListPresenter)

                presenter.msgboxSessions.forEach {
                    list.add(it.sessionId)
                }
                // The ids are appended to the list being looped over, and the break right after
                // ends the loop before the iterator moves on.
                selectedData.addAll(list)
                break
            }
        }
        return selectedData
    }
}
