/*
 * Binds each chat session row of a group-invite picker list: avatar, display name, user marks, a
 * preview of the last message with its send state, and a checkbox for choosing whom to invite.
 * convert fills a recycled row and delegates to bindUserName and bindLastMessage. It then syncs
 * the checkbox with the shared set Group1Contacts.sInviteMemberIds and hides the box for anyone
 * already in VipGroupConsts.sData. Checkbox taps go through onInviteCheckedChanged, which edits
 * that shared set, caps it at 15 and notifies GroupInviteObserver. The listener is cleared before
 * the checked state is restored, so rebinding a row is not treated as a user change.
 */
package com.bramevo.international.ui.group_vip.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bramevo.android.chat.data.MsgType
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.db.model.SessionSettingModel
import com.bramevo.international.ui.chat.controller.tools.IMV4Method
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils
import com.bramevo.international.ui.group_v1.contact.Group1Contacts
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver
import com.bramevo.international.ui.group_vip.constant.VipGroupConsts
import com.bramevo.international.ui.group_vip.model.VipGroupMember
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.RegExpUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Uses the row layout item_group_invite_chat_member and starts with no data; rows are supplied
 * later through the base adapter. requestHost is passed to ImageLoader for every avatar request.
 */
class GroupInviteChatMemberAdapter(context: Context?, val requestHost: IRequestHost) :
    BaseQuickAdapter<SessionModel, BaseViewHolder>(R.layout.item_group_invite_chat_member, null) {

    /**
     * Formatted time of the last message for the row bound most recently. Each bindLastMessage
     * call overwrites it, so it reflects one row at a time, not the whole list.
     */
    var lastMessageTime: String? = null

    init {
        // The base adapter's mContext comes from the constructor argument. Every string, colour
        // and skin drawable lookup below reads it, so the adapter relies on a non-null context
        // being passed.
        mContext = context
    }

    /**
     * Called for each visible row with its session. Views are recycled, so each session-dependent
     * view is set on every branch (shown or gone, checked or not) and no state carries over from
     * the previous row.
     */
    override fun convert(helper: BaseViewHolder, cf: SessionModel) {
        val ssm = cf.sessionSettingModel
        // Only a SessionSettingModel is used. Any other type, or none, becomes null, which the
        // name and mute-indicator code treat as no note and no remind flag.
        val sessionModel = if (ssm is SessionSettingModel) {
            ssm
        } else {
            null
        }
        val imgAvatar = helper.getView<ImageView>(R.id.msg_friend_item_avatar)
        val imgAvatarV = helper.getView<ImageView>(R.id.msg_friend_item_avatar_v)
        val tvGroupIcon = helper.getView<TextView>(R.id.tv_group_icon)
        val tvUsername = helper.getView<TextView>(R.id.msg_friend_item_name)
        val cbItemGroupInviteFriend = helper.getView<CheckBox>(R.id.cb_member_invite)
        val tvContentLast = helper.getView<TextView>(R.id.msg_friend_item_content)
        val tvMsgStatus = helper.getView<TextView>(R.id.msg_friend_item_status)
        val tvContentRemind = helper.getView<TextView>(R.id.msg_group_remind_soundoff)
        val imgVipMark = helper.getView<ImageView>(R.id.img_vip_mark)
        val imgStarMark = helper.getView<ImageView>(R.id.img_star_mark)
        val imgVerify = helper.getView<ImageView>(R.id.img_verify)
        // A pending draft takes precedence. The status glyph is hidden, and bindLastMessage shows
        // the draft text in place of the last message.
        if (!TextUtils.isEmpty(cf.lastDraft)) {
            tvMsgStatus.toGone()
        } else {
            // State codes 7, 1 and 6 pick the icon_msg_edit, icon_msg_sending and icon_msg_fail
            // glyph strings. The failure glyph is tinted red and the other two gray; any other
            // code hides the status view.
            val lastMsgStateCode = cf.lastMsgStateCode.toInt()
            if (lastMsgStateCode == 7) {
                tvMsgStatus.text = mContext.getResources().getString(R.string.icon_msg_edit)
                tvMsgStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray_747593))
                tvMsgStatus.toVisible()
            } else if (lastMsgStateCode == 1) {
                tvMsgStatus.text = mContext.getResources().getString(R.string.icon_msg_sending)
                tvMsgStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray_747593))
                tvMsgStatus.toVisible()
            } else if (lastMsgStateCode == 6) {
                tvMsgStatus.text = mContext.getResources().getString(R.string.icon_msg_fail)
                tvMsgStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_red_bubble))
                tvMsgStatus.toVisible()
            } else {
                tvMsgStatus.toGone()
            }
        }

        // The avatar URL is built from cf.avatar with a first argument of 0 and drawn as a circle.
        // The skinned group avatar drawable is the placeholder until the image loads.
        ImageLoader.url(requestHost, ImageUtils.getHeaderUrl(0, cf.avatar))
            .circle()
            .placeholder(BluedSkinUtils.getSkinDrawable(mContext, R.drawable.skin_group_avatar))
            .into(imgAvatar)

        // The group icon label is always hidden in this list.
        tvGroupIcon.toGone()
        bindUserName(cf, sessionModel, tvUsername)
        // The verify mark shows only when oFaceStatus is exactly 1.
        imgVerify.visibility = if (cf.oFaceStatus == 1) View.VISIBLE else View.GONE
        val badge = cf.vBadge.toString()
        // The first view argument is null and the other values are fixed. The online state and the
        // badge string are the only per-row inputs to the avatar and star marks.
        ResourceUtils.setUserMarks(
            null,
            imgAvatarV,
            imgStarMark,
            "0",
            0,
            cf.onLineState,
            badge,
            false,
            0,
            0,
        )
        NearbyUtils.setVipStatus(
            imgVipMark,
            cf.ovipGrade,
            cf.ovipExpLvl,
            cf.ohideVipLook,
            cf.payYearBadge,
        )
        bindLastMessage(tvContentLast, tvContentRemind, cf, sessionModel)
        // The session id as a string is the key for both the invite set and the member lookup. For
        // example, sessionId 1024 becomes "1024" and is compared with member_uid.
        val sessionId = cf.sessionId.toString()
        // The listener is cleared first, so setting isChecked on this recycled row does not call
        // onInviteCheckedChanged with the previous row's session id.
        cbItemGroupInviteFriend.setOnCheckedChangeListener(null)
        cbItemGroupInviteFriend.isChecked = Group1Contacts.sInviteMemberIds.contains(sessionId)
        var isMember = false
        // Linear scan of the shared member list. Only VipGroupMember entries count, and the first
        // match ends the search.
        for (data in VipGroupConsts.sData) {
            if (data is VipGroupMember && data.member_uid == sessionId) {
                isMember = true
                break
            }
        }
        // Existing members get an invisible checkbox rather than a gone one, so the row keeps the
        // space the box occupies.
        if (isMember) {
            cbItemGroupInviteFriend.toInVisible()
        } else {
            cbItemGroupInviteFriend.toVisible()
        }

        // The listener captures this row's sessionId, so it has to be reattached on every bind.
        cbItemGroupInviteFriend.setOnCheckedChangeListener { buttonView, isChecked ->
            onInviteCheckedChanged(buttonView, sessionId, isChecked)
        }
    }

    /**
     * Ignores changes unless the button is pressed. The isChecked assignment in convert therefore
     * never alters the invite set.
     */
    private fun onInviteCheckedChanged(
        button: CompoundButton,
        sessionId: String,
        isChecked: Boolean
    ) {
        if (button.isPressed) {
            if (isChecked) {
                // The cap is checked before adding. With 15 ids already selected, a 16th tick is
                // reverted and nothing is added or notified. With 14 selected, the tick goes
                // through and makes 15.
                if (Group1Contacts.sInviteMemberIds.size >= 15) {
                    //最多可同时邀请 15 名成员
                    ToastManager.showToast("You can invite at most 15 people once.")
                    button.setChecked(false)
                    return
                }
                // An empty id is not added, but the observer below is still notified.
                if (!StringUtils.isEmpty(sessionId)) {
                    Group1Contacts.sInviteMemberIds.add(sessionId)
                }
            } else {
                // Unticking removes the id; removing an id that is not present leaves the
                // collection unchanged.
                Group1Contacts.sInviteMemberIds.remove(sessionId)
            }
            // Runs after each accepted tick or untick, so observers can reread sInviteMemberIds
            // and see the updated selection.
            GroupInviteObserver.getInstance().notifyObserver()
        }
    }

    /**
     * Picks the display name in order: the session note from the settings model, then the
     * nickname, then the numeric session id. For example, session 42 with no note and an empty
     * nickname shows "42".
     */
    private fun bindUserName(
        cf: SessionModel,
        ssm: SessionSettingModel?,
        tv_username: TextView
    ) {
        val nickName = cf.nickName
        // A null settings model and a null note both fall back to an empty string, so the note
        // branch is skipped.
        val sessinoNote = ssm?.sessinoNote ?: ""
        if (!TextUtils.isEmpty(sessinoNote)) {
            tv_username.text = sessinoNote
        } else {
            if (!TextUtils.isEmpty(nickName)) {
                tv_username.text = nickName
            } else {
                tv_username.text = cf.sessionId.toString()
            }
        }
    }

    private fun getSenderPrefix(cf: SessionModel?): String {
        return ""
    }

    /**
     * Writes the preview line, the last-message time and the mute indicator for one session. A
     * null cf returns at once and leaves all three untouched. A draft overrides everything.
     * Otherwise a chain of checks on lastMsgType picks either a fixed resource label or the
     * message text, most of them placed after the prefix computed below.
     */
    fun bindLastMessage(
        tv_content: TextView,
        msg_group_remind_soundoff: TextView,
        cf: SessionModel?,
        ssm: SessionSettingModel?
    ) {
        if (cf == null) {
            return
        }
        // Sessions of type 3 get a sender prefix unless the message classifies as 1. The prefix is
        // another sender's nickname plus a colon, or msg_you plus a colon when the current user
        // sent it. All other sessions get an empty prefix.
        val prefix =
            if (cf.sessionType.toInt() == 3
                && MsgType.getClassify(cf.lastMsgType) != 1
            ) {
                val fromUid: Long = cf.lastMsgFromId
                // Here the user id is converted with toLong. The type 55 branch below parses it
                // with StringToLong and a default of 0 instead.
                val userId: Long = UserInfo.getInstance().userId.toLong()
                if (fromUid != userId) {
                    cf.lastMsgFromNickname + ":"
                } else {
                    mContext.resources.getString(R.string.msg_you) + ":"
                }
            } else {
                ""
            }
        tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray_747593))
        val draft = cf.lastDraft
        if (!TextUtils.isEmpty(draft)) {
            val txt_draft: String = mContext.resources.getString(R.string.msg_draft)
            // The span covers "[", the label, "]" and the following space. For a label of length 5
            // that is 0 to 8 (txt_draft.length + 3), which leaves the draft text in the base
            // colour.
            val sBuilder = SpannableStringBuilder("[$txt_draft] $draft")
            sBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.biao_msg_draft_color
                    )
                ), 0, txt_draft.length + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Emotion codes in the draft are turned into images sized to the view's current text
            // size.
            tv_content.text = RegExpUtils.parseEmotion(sBuilder, tv_content.textSize.toInt(), 0)
        } else {
            val lastMsgType = cf.lastMsgType.toInt()
            // These types show the translated text stored under the group_weak_hit key of
            // lastMsgExtra, without any sender prefix. If nothing is found, the line is cleared.
            if (MsgType.getClassify(cf.lastMsgType) == 1
                || MsgType.getGroupOperationNotifyType(cf.lastMsgType.toInt()) == 2
                || (lastMsgType == 8)
                || (lastMsgType == 245)
            ) {
                // 如果是群组状态变化的消息
                val lastDtailMsg = MsgCommonUtils.getExtraTranslateMsgContent(
                    cf.lastMsgExtra,
                    "group_weak_hit"
                )
                if (!TextUtils.isEmpty(lastDtailMsg)) {
                    tv_content.text = lastDtailMsg
                } else {
                    tv_content.text = ""
                }
            } else if (((cf.sessionType.toInt() == 1)
                        && (cf.sessionId == 5L))
            ) {
                // 通知消息
                if (!StringUtils.isEmpty(cf.lastMsgContent)) {
                    // For the session of type 1 with id 5, the preview is the sender nickname, a
                    // colon and a space, then the content. An empty nickname shows the content
                    // alone, and the type 3 prefix is never used here.
                    if (!StringUtils.isEmpty(cf.lastMsgFromNickname)) {
                        tv_content.text = cf.lastMsgFromNickname + ": " + cf.lastMsgContent
                    } else {
                        tv_content.text = cf.lastMsgContent
                    }
                } else {
                    tv_content.text = ""
                }
            } else if (lastMsgType == 1) {
                // 文字消息
                if (!StringUtils.isEmpty(cf.lastMsgContent)) {
                    val content = getSenderPrefix(cf) + prefix + cf.lastMsgContent
                    // Text messages: @-mentions are parsed first with false as the second
                    // argument, then emotion codes are replaced at the view's text size.
                    tv_content.text =
                        RegExpUtils.parseEmotion(
                            RegExpUtils.parseAtUserLink(
                                content,
                                false
                            ), tv_content.textSize.toInt()
                        )
                } else {
                    tv_content.text = ""
                }
            } else if ((lastMsgType == 9) ||
                (lastMsgType == 249)
            ) {
                // Fixed-label branches like this one show the prefix followed by a localized type
                // label rather than message content. Several types share a label: 9 and 249 here,
                // 41 and 113, and 73 and 74 below.
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.msg_share_invite)
            } else if (lastMsgType == 10) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.msg_share_recommend)
            } else if (lastMsgType == 4) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.biao_v4_msg_location)
            } else if (lastMsgType == 68) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.biao_v4_msg_img_text)
            } else if ((lastMsgType == 2) || (lastMsgType == 24)) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.biao_v4_msg_img)
            } else if (lastMsgType == 67) {
                // 发帖
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.biao_v4_msg_post)
            } else if (lastMsgType == 6) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.biao_v4_msg_emotion)
            } else if (lastMsgType == 320) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.bd_group_message_gift)
            } else if (lastMsgType == 334) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.bd_group_luckybag_meslist_1)
            } else if (lastMsgType == 349) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.bd_group_family_call_imlist)
            } else if (lastMsgType == 330) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.bd_voice_giftwall_group_push)
            } else if (lastMsgType == 328) {
                // Type 328 shows the raw content after the prefix, with no emotion or mention
                // parsing.
                tv_content.text = "$prefix${cf.lastMsgContent}"
            } else if (lastMsgType == 333) {
                // Type 333 reads the same group_weak_hit extra text as the status branch, but runs
                // mention parsing on it and drops the prefix.
                val detailContent = MsgCommonUtils.getExtraTranslateMsgContent(
                    cf.lastMsgExtra,
                    "group_weak_hit"
                )
                tv_content.text = RegExpUtils.parseAtUserLink(detailContent, false)
            } else if ((lastMsgType == 5) || (lastMsgType == 25)) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.biao_v4_msg_sight)
            } else if ((lastMsgType == 317) || (lastMsgType == 318)) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.biao_v4_msg_sticker)
            } else if (lastMsgType == 3) {
                val previewMsg =
                    SpannableStringBuilder(
                        getSenderPrefix(cf) + prefix + mContext.resources.getString(
                            R.string.biao_v4_msg_audio
                        )
                    )
                // The audio label turns green only when getIsCome returns 1 for the sender and the
                // state code is not 5. The span starts after the prefix so only the label is
                // coloured; with the prefix "Ann:" of length 4, it runs from 4 to the end.
                val isCome = IMV4Method.getIsCome(cf.lastMsgFromId)
                val msgStatus = cf.lastMsgStateCode
                if (isCome == 1 && msgStatus.toInt() != 5) {
                    previewMsg.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                mContext,
                                R.color.msg_list_item_text_green
                            )
                        ),
                        (getSenderPrefix(cf) + prefix).length, previewMsg.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tv_content.text = previewMsg
            } else if (lastMsgType == 105) {
                val previewMsg =
                    SpannableStringBuilder(
                        getSenderPrefix(cf) + prefix + mContext.resources.getString(
                            R.string.biao_v4_msg_each_friend
                        )
                    )
                // An unread count above zero colours the label orange; zero leaves it gray.
                if (cf.noReadMsgCount > 0) {
                    previewMsg.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                mContext,
                                R.color.msg_list_item_text_orange
                            )
                        ),
                        (getSenderPrefix(cf) + prefix).length, previewMsg.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tv_content.text = previewMsg
            } else if (lastMsgType == 26) {
                val fromUid = cf.lastMsgFromId
                val loginUid = UserInfo.getInstance().userId.toLong()
                // Screenshot notices take no prefix. The text differs only by whether the current
                // user sent the message.
                if (fromUid != loginUid) {
                    tv_content.text = mContext.resources.getText(R.string.biao_msg_screenshot_other)


                } else {
                    tv_content.text = mContext.resources.getText(R.string.biao_msg_screenshot_me)
                }
            } else if (lastMsgType == 41) {
                tv_content.text =
                    (getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.liveVideo_message_label_shareLivePart))
            } else if (lastMsgType == 113) {
                tv_content.text =
                    (getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.liveVideo_message_label_shareLivePart))
            } else if (lastMsgType == 75) {
                tv_content.text =
                    (getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.liveVideo_message_label_shareLivePart_private))
            } else if (lastMsgType == 58) {
                //gif
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.biao_v4_msg_gif)
            } else if (lastMsgType == 124) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.biao_v4_msg_say_hi)
            } else if (lastMsgType == 56) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.biao_v4_msg_profile)
            } else if (lastMsgType == 212) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.live_doodle_templates)
            } else if (lastMsgType == 203) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.msg_voice_room_found)
            } else if (lastMsgType == 57) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.biao_v4_msg_web)
            } else if (lastMsgType == 73) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.bd_message_album_request)
            } else if (lastMsgType == 74) {
                tv_content.text =
                    getSenderPrefix(cf) + prefix + mContext.resources.getString(R.string.bd_message_album_request)
            } else if ((lastMsgType == 52)
                || (lastMsgType == 53)
            ) {
                // Types 52 and 53 wrap the video call label in square brackets. Unread messages
                // colour it green, where type 105 uses orange.
                val previewMsg =
                    SpannableStringBuilder(
                        getSenderPrefix(cf) + prefix
                                + "[" + mContext.resources.getString(R.string.biao_v4_chat_b_video_call) + "]"
                    )
                if (cf.noReadMsgCount > 0) {
                    previewMsg.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                mContext,
                                R.color.msg_list_item_text_green
                            )
                        ),
                        (getSenderPrefix(cf) + prefix).length, previewMsg.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tv_content.text = previewMsg
            } else if (lastMsgType == 55) {
                val fromUid = cf.lastMsgFromId
                // The login id is parsed with a default of 0, so an unparsable id is compared as
                // 0.
                val userId = StringUtils.StringToLong(UserInfo.getInstance().userId, 0)
                if (fromUid == userId) {
                    tv_content.text = mContext.resources.getString(R.string.bd_message_recall_tip)
                } else {
                    val previewMsg = mContext.resources.getString(R.string.msg_recall_other)
                    // msg_recall_other is used as a format string, with the sender nickname as its
                    // argument.
                    tv_content.text =
                        String.format(previewMsg, cf.lastMsgFromNickname)
                }
            } else if (cf.lastMsgId == 0L) {
                // For any remaining type, a lastMsgId of 0 gives an empty line; otherwise the
                // generic biao_v4_msgtype_no label is shown.
                tv_content.text = ""
            } else {
                tv_content.text = mContext.resources.getString(R.string.biao_v4_msgtype_no)
            }
        }
        val sdf: SimpleDateFormat?
        var time: String? = null
        // Messages from today use dateFormater4 and older ones dateFormater5. If get() returns no
        // formatter, time stays null.
        if (DateUtils.isTodayForLong(cf.lastMsgTime)) {
            sdf = DateUtils.dateFormater4.get()
            if (sdf != null) {
                time = sdf.format(Date(cf.lastMsgTime))
            }
        } else {
            sdf = DateUtils.dateFormater5.get()
            if (sdf != null) {
                time = sdf.format(Date(cf.lastMsgTime))
            }
        }
        // Assigned on every non-null call, including when time is null.
        lastMessageTime = time
        // The mute indicator shows only when a settings model exists and remindAudio is non-zero.
        if (ssm == null || ssm.remindAudio == 0) {
            msg_group_remind_soundoff.toGone()
        } else {
            msg_group_remind_soundoff.toVisible()
        }
    }
}
