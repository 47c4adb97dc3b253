/*
 * Binds chat sessions into selectable rows used to pick up to eight invitees from existing
 * conversations. For each session, convert looks up the row's views, shows a send-state icon
 * unless a draft exists, loads the avatar, title and user marks for group and private sessions,
 * and hands the preview line to bindContent. The selection lives in parallel static lists on
 * UsersSelectFragment. Convert reads those lists to pre-check rows, and onInviteToggled appends to
 * or removes from every list at the same index before notifying GroupInviteObserver. The row for
 * the fragment's current group is shown checked and cannot be toggled.
 */
package com.bramevo.international.ui.feed.adapter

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
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.db.model.SessionSettingModel
import com.bramevo.international.ui.chat.controller.tools.IMV4Method
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils
import com.bramevo.international.ui.feed.fragment.SelectChatUsersFragment
import com.bramevo.international.ui.feed.fragment.UsersSelectFragment
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.RegExpUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class SelectChatUserListAdapter(fragment: SelectChatUsersFragment) : BaseQuickAdapter<SessionModel, BaseViewHolder>(R.layout.item_select_chat_users_view) {
    /**
     * The owning fragment. Convert reads its group id and passes its fragmentActive value to
     * ImageLoader with each avatar load.
     */
    @JvmField
    val chatFragment: SelectChatUsersFragment

    /**
     * A plain bundle of view references, filled fresh in every convert call and never cached on
     * the row. It lets bindContent and onInviteToggled receive all of a row's views as one
     * argument. Its fields stay null until convert assigns them, which is why each use asserts
     * with !!.
     */
    class ViewHolder {
        var tv_username: TextView? = null
        var tv_content: TextView? = null
        var tv_msg_status: TextView? = null
        var cb_invite: CheckBox? = null
        var img_userhead: ImageView? = null
        var msg_group_remind_soundoff: TextView? = null
        var tv_group_icon: ShapeTextView? = null
        var msg_friend_item_avatar_v: ImageView? = null
        var img_vip_mark: ImageView? = null
        var img_star_mark: ImageView? = null
        var img_face_mark: ImageView? = null
    }

    /**
     * The fragment should already be attached to an activity when the adapter is built. Its
     * activity is read only here, while the resource lookups in convert and bindContent assert
     * non-null on every bind.
     */
    init {
        F = fragment.activity
        chatFragment = fragment
    }

    /**
     * Chooses the title by priority: the note from the session settings, then the session's
     * nickname, then the session id as text. For example, an empty note with nickname "Ann" shows
     * "Ann", and with both empty and id 1024 the row shows "1024".
     */
    private fun bindUsername(cf: SessionModel, ssm: SessionSettingModel?, tvUsername: TextView?) {
        val mUserName = cf.nickName
        var mNoteName: String? = ""
        if (ssm != null) {
            mNoteName = ssm.sessinoNote
        }
        if (!TextUtils.isEmpty(mNoteName)) {
            tvUsername!!.text = mNoteName
        } else if (!TextUtils.isEmpty(mUserName)) {
            tvUsername!!.text = mUserName
        } else {
            tvUsername!!.text = cf.sessionId.toString()
        }
    }

    override fun convert(helper: BaseViewHolder, cf: SessionModel) {
        val holder = ViewHolder()
        holder.img_userhead = helper.getView(R.id.msg_friend_item_avatar)
        holder.msg_friend_item_avatar_v = helper.getView(R.id.msg_friend_item_avatar_v)
        holder.tv_group_icon = helper.getView(R.id.tv_group_icon)
        holder.tv_username = helper.getView(R.id.msg_friend_item_name)
        holder.cb_invite = helper.getView(R.id.cb_member_invite)
        holder.tv_content = helper.getView(R.id.msg_friend_item_content)
        holder.tv_msg_status = helper.getView(R.id.msg_friend_item_status)
        holder.msg_group_remind_soundoff = helper.getView(R.id.msg_group_remind_soundoff)
        holder.img_vip_mark = helper.getView(R.id.img_vip_mark)
        holder.img_star_mark = helper.getView(R.id.img_star_mark)
        holder.img_face_mark = helper.getView(R.id.img_face_mark)
        // The settings object may be absent. Every branch below that reads it checks for null
        // first and falls back to values on the session itself.
        val sessionSettingModel = cf.sessionSettingModel as SessionSettingModel?

        //没有草稿件显示状态
        if (!TextUtils.isEmpty(cf.lastDraft)) {
            // A pending draft takes precedence, so the status icon is hidden; bindContent shows
            // the draft text instead.
            holder.tv_msg_status!!.visibility = View.GONE
        } else {
            // Only state codes 7, 1 and 6 get an icon. Codes 7 and 1 share the gray color, while 6
            // uses the red bubble color. Any other code hides the view, so a recycled row does not
            // keep a stale icon.
            if (cf.lastMsgStateCode.toInt() == 7) {
                holder.tv_msg_status!!.text = F!!.resources.getString(R.string.icon_msg_edit)
                holder.tv_msg_status!!.setTextColor(F!!.resources.getColor(R.color.common_gray_747593))
                holder.tv_msg_status!!.visibility = View.VISIBLE
            } else if (cf.lastMsgStateCode.toInt() == 1) {
                holder.tv_msg_status!!.text = F!!.resources.getString(R.string.icon_msg_sending)
                holder.tv_msg_status!!.setTextColor(F!!.resources.getColor(R.color.common_gray_747593))
                holder.tv_msg_status!!.visibility = View.VISIBLE
            } else if (cf.lastMsgStateCode.toInt() == 6) {
                holder.tv_msg_status!!.text = F!!.resources.getString(R.string.icon_msg_fail)
                holder.tv_msg_status!!.setTextColor(F!!.resources.getColor(R.color.common_red_bubble))
                holder.tv_msg_status!!.visibility = View.VISIBLE
            } else {
                holder.tv_msg_status!!.visibility = View.GONE
            }
        }

        //选中和未选中的默认
        holder.cb_invite!!.isChecked = false
        // Both flags are reset before the group and selection checks, because a recycled row may
        // still carry the checked or disabled state of the session it showed before. The previous
        // listener is still attached at this point. Its callback ignores these changes because it
        // acts only while the button is pressed.
        holder.cb_invite!!.isEnabled = true

        // Sessions whose type is neither 3 nor 2 skip the avatar, title and mark binding below and
        // get only the preview and selection state.
        if (cf.sessionType.toInt() == 3) { //群聊
            ImageLoader.url(chatFragment?.fragmentActive, cf.avatar).placeholder(R.drawable.group_bg_round_black)
                    .circle().into(holder.img_userhead)
            holder.tv_group_icon!!.visibility = View.VISIBLE
            bindUsername(cf, sessionSettingModel, holder.tv_username)
            if (sessionSettingModel != null) {
                // When settings exist, the session's own online value is passed only if it equals
                // 1; otherwise the setting's value is used. For example, onLineState 0 with
                // setting online 2 passes 2, while onLineState 1 passes 1. The setting also
                // supplies is_hide_last_operate, which the fallback branch replaces with 0.
                ResourceUtils.setUserMarks(
                        holder.img_face_mark, holder.msg_friend_item_avatar_v,
                        holder.img_star_mark,
                        "0",
                        0,
                        if (cf.onLineState != 1) sessionSettingModel.online else cf.onLineState,
                        cf.vBadge.toString() + "", false, sessionSettingModel.is_hide_last_operate,
                        cf.oFaceStatus
                )
                NearbyUtils.setVipStatus(holder.img_vip_mark!!, cf.ovipGrade, cf.ovipExpLvl, cf.ohideVipLook, cf.payYearBadge)
            } else {
                ResourceUtils.setUserMarks(
                        holder.img_face_mark, holder.msg_friend_item_avatar_v,
                        holder.img_star_mark,
                        "0",
                        0,
                        cf.onLineState,
                        cf.vBadge.toString() + "", false, 0, cf.oFaceStatus
                )
                NearbyUtils.setVipStatus(holder.img_vip_mark!!, cf.ovipGrade, cf.ovipExpLvl, cf.ohideVipLook, cf.payYearBadge)
            }
            //当前所在的群默认选中且不可点击
            if (!TextUtils.isEmpty(chatFragment?.groupID)) {
                // Compares the fragment's group id string with the session id rendered as text. On
                // a match, the row is checked and disabled so the current group cannot be
                // unticked. The shared selection lists are not changed here.
                if (chatFragment?.groupID == cf.sessionId.toString()) {
                    holder.cb_invite!!.isChecked = true
                    holder.cb_invite!!.isEnabled = false
                }
            }
        } else if (cf.sessionType.toInt() == 2) {//私聊
            // Private sessions resolve the avatar through ImageUtils.getHeaderUrl, whereas groups
            // pass the raw avatar value straight to the loader. Only groups show tv_group_icon.
            ImageLoader.url(chatFragment?.fragmentActive, ImageUtils.getHeaderUrl(0, cf.avatar))
                    .placeholder(R.drawable.user_bg_round_black).circle()
                    .into(holder.img_userhead)
            holder.tv_group_icon!!.visibility = View.GONE
            bindUsername(cf, sessionSettingModel, holder.tv_username)
            if (sessionSettingModel != null) {
                // Uses the same online-state and hide-flag choice as the group branch above.
                ResourceUtils.setUserMarks(
                        holder.img_face_mark, holder.msg_friend_item_avatar_v,
                        holder.img_star_mark, "0",
                        0,
                        if (cf.onLineState != 1) sessionSettingModel.online else cf.onLineState,
                        cf.vBadge.toString() + "", false, sessionSettingModel.is_hide_last_operate,
                        cf.oFaceStatus
                )
                NearbyUtils.setVipStatus(holder.img_vip_mark!!, cf.ovipGrade, cf.ovipExpLvl, cf.ohideVipLook, cf.payYearBadge)
            } else {
                ResourceUtils.setUserMarks(
                        holder.img_face_mark, holder.msg_friend_item_avatar_v,
                        holder.img_star_mark, "0",
                        0, cf.onLineState,
                        cf.vBadge.toString() + "", false, 0, cf.oFaceStatus
                )
                NearbyUtils.setVipStatus(holder.img_vip_mark!!, cf.ovipGrade, cf.ovipExpLvl, cf.ohideVipLook, cf.payYearBadge)
            }
        }

        //内容
        bindContent(cf, sessionSettingModel, holder)
        // These values are copied into locals so the listener below captures this session's data
        // at bind time, rather than reading a model the row may later be rebound to.
        val userId = cf.sessionId.toString()
        val nickName = cf.nickName
        val avatar = cf.avatar
        val vbage = cf.vBadge.toString()
        val vipLvl = cf.ovipGrade
        val vipExpLvl = cf.ovipExpLvl
        val vipYearBage = cf.payYearBadge
        val vipHide = cf.ohideVipLook
        val userTypeId = cf.sessionType
        //选中好友默认数据
        if (UsersSelectFragment.USERID.size > 0) {
            // A row is pre-checked only when the id and the session type match at the same index,
            // so a group and a private session with the same numeric id are kept apart. Matched
            // rows stay enabled so they can be unticked.
            for (i in UsersSelectFragment.USERID.indices) {
                if (UsersSelectFragment.USERID[i] == userId && userTypeId == UsersSelectFragment.USERTYPE[i]) {
                    holder.cb_invite!!.isChecked = true
                    holder.cb_invite!!.isEnabled = true
                }
            }
        }
        // Assigning a listener replaces whichever one the recycled row held, so a toggle always
        // acts on this session's captured values.
        holder.cb_invite!!.setOnCheckedChangeListener { buttonView, isChecked ->
            onInviteToggled(holder, userId, userTypeId, nickName, avatar, vbage, vipLvl, vipYearBage, vipExpLvl, vipHide, buttonView, isChecked)
        }
    }

    /**
     * Picks the preview text through one ordered if-chain. A draft wins over everything; next come
     * notice-style messages read from the extra data, then the session of type 1 with id 5, then
     * per-type labels. The chain ends with an empty line when there is no message, or a generic
     * label otherwise. Most labels carry the sender prefix computed first. The method also sets
     * the sound-off indicator, and a null session changes nothing.
     */
    fun bindContent(cf: SessionModel?, ssm: SessionSettingModel?, holder: ViewHolder) {
        if (cf == null) {
            return
        }
        var nickName = ""
        // 私聊不添加前缀
        if (cf.sessionType.toInt() == 3 && MsgType.getClassify(cf.lastMsgType) != 1) {
            // The prefix is built only for group sessions whose last message is not classified as
            // 1. The current user id string is parsed with a default of 0. The result always ends
            // in a colon with no space, so sender Ann gives "Ann:" placed directly before the
            // label.
            nickName = if (cf.lastMsgFromId == StringUtils.StringToLong(UserInfo.getInstance().userId, 0)) {
                F!!.resources.getString(R.string.msg_you) + ":"
            } else {
                cf.lastMsgFromNickname + ":"
            }
        }
        // 草稿处理
        val draft = cf.lastDraft
        val lastMsgType = cf.lastMsgType.toInt()
        if (!TextUtils.isEmpty(draft)) {
            // 格式 [草稿] xxxx
            val draftStr = F!!.resources.getString(R.string.msg_draft)
            val contentStr = "[" + draftStr + "] " + draft
            val style = SpannableStringBuilder(contentStr)
            val grayColor = F!!.resources.getColor(R.color.biao_msg_draft_color)
            // The span end is draftStr.length + 3 because the prefix adds "[", "]" and a trailing
            // space. With a 5-character label the prefix is 8 characters, so offsets 0 to 8 are
            // colored and the draft text keeps the default color. Emotion parsing then runs on the
            // styled builder.
            style.setSpan(ForegroundColorSpan(grayColor), 0, draftStr.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.tv_content!!.text = RegExpUtils.parseEmotion(style, holder.tv_content!!.textSize.toInt(), 0)
        } else if (MsgType.getClassify(cf.lastMsgType) == 1
            || MsgType.getGroupOperationNotifyType(cf.lastMsgType) == 2 || lastMsgType == 8 || lastMsgType == 245
        ) {
            // Notice-style messages show the value stored under the group_weak_hit key of the
            // extra data, with no sender prefix. If that key yields nothing, the line is left
            // empty.
            val content: String? = MsgCommonUtils.getExtraTranslateMsgContent(cf.lastMsgExtra, "group_weak_hit")
            if (!TextUtils.isEmpty(content)) {
                holder.tv_content!!.text = content
            } else {
                holder.tv_content!!.text = ""
            }
        } else if (cf.sessionType.toInt() == 1 && cf.sessionId == 5L) {
            // This one session shows "nickname: content" with a space after the colon, unlike the
            // group prefix. It falls back to the bare content when the nickname is empty.
            if (!StringUtils.isEmpty(cf.lastMsgContent)) {
                if (!StringUtils.isEmpty(cf.lastMsgFromNickname)) {
                    holder.tv_content!!.text = cf.lastMsgFromNickname + ": " + cf.lastMsgContent
                } else {
                    holder.tv_content!!.text = cf.lastMsgContent
                }
            } else {
                holder.tv_content!!.text = ""
            }
        } else if (lastMsgType == 1) {
            if (!StringUtils.isEmpty(cf.lastMsgContent)) {
                // The sender prefix is joined before parsing, so parseAtUserLink and then
                // parseEmotion run over the whole line. Type 68 below follows the same steps.
                var ssb: CharSequence? = RegExpUtils.parseAtUserLink(
                        nickName + cf.lastMsgContent, false)
                ssb = RegExpUtils.parseEmotion(ssb, holder.tv_content!!.textSize.toInt())
                holder.tv_content!!.text = ssb
            } else {
                holder.tv_content!!.text = ""
            }
        } else if (lastMsgType == 9 || lastMsgType == 249) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.msg_share_invite)
        } else if (lastMsgType == 10) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.msg_share_recommend)
        } else if (lastMsgType == 4) { //位置分享
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.biao_v4_msg_location)
        } else if (lastMsgType == 68) {
            if (!StringUtils.isEmpty(cf.lastMsgContent)) {
                var ssb: CharSequence? = RegExpUtils.parseAtUserLink(
                        nickName + cf.lastMsgContent, false)
                ssb = RegExpUtils.parseEmotion(ssb, holder.tv_content!!.textSize.toInt())
                holder.tv_content!!.text = ssb
            } else {
                holder.tv_content!!.text = ""
            }
        } else if (lastMsgType == 2 || lastMsgType == 24) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.biao_v4_msg_img)
        } else if (lastMsgType == 67) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.biao_v4_msg_post)
        } else if (lastMsgType == 6) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.biao_v4_msg_emotion)
        } else if (lastMsgType == 5 || lastMsgType == 25) { //小视频消息
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.biao_v4_msg_sight)
        } else if (lastMsgType == 317 || lastMsgType == 318) { //小表情类型
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.biao_v4_msg_sticker)
        } else if (lastMsgType == 320) { //聊天里送礼物
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.bd_group_message_gift)
        } else if (lastMsgType == 334) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.bd_group_luckybag_meslist_1)
        } else if (lastMsgType == 349) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.bd_group_family_call_imlist)
        }
        else if (lastMsgType == 330) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.bd_voice_giftwall_group_push)
        } else if (lastMsgType == 328) {
            holder.tv_content!!.text = nickName + cf.lastMsgContent
        } else if (lastMsgType == 333) {
            val content: String? = MsgCommonUtils.getExtraTranslateMsgContent(cf.lastMsgExtra, "group_weak_hit")
            // Unlike the notice branch above, this type runs the extra text through
            // parseAtUserLink and has no empty-text check.
            holder.tv_content!!.text = RegExpUtils.parseAtUserLink(content, false)
        } else if (lastMsgType == 3) { //语音留言
            val Audio_text = nickName + F!!.resources.getString(R.string.biao_v4_msg_audio)
            val voiceStyle = SpannableStringBuilder(Audio_text)
            // The span starts at nickName.length, so only the label is colored and the sender
            // prefix is not. Coloring requires IMV4Method.getIsCome to return 1 for the sender and
            // a state code other than 5.
            if (IMV4Method.getIsCome(cf.lastMsgFromId) == 1 && cf.lastMsgStateCode.toInt() != 5) {
                val sp_green = ContextCompat.getColor(F!!, R.color.msg_list_item_text_green)
                voiceStyle.setSpan(ForegroundColorSpan(sp_green), nickName.length, voiceStyle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.tv_content!!.text = voiceStyle
        } else if (lastMsgType == 105) {
            val Audio_text = nickName + F!!.resources.getString(R.string.biao_v4_msg_each_friend)
            val voiceStyle = SpannableStringBuilder(Audio_text)
            // The label is colored orange only while the session has unread messages. With a zero
            // count, plain text is shown.
            if (cf.noReadMsgCount > 0) {
                val sp_green = ContextCompat.getColor(F!!, R.color.msg_list_item_text_orange)
                voiceStyle.setSpan(ForegroundColorSpan(sp_green), nickName.length, voiceStyle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.tv_content!!.text = voiceStyle
        } else if (lastMsgType == 26) {
            // Screenshot notices have no sender prefix. The text depends only on whether the
            // current user sent the last message.
            if (cf.lastMsgFromId == StringUtils.StringToLong(UserInfo.getInstance().userId, 0)) {
                holder.tv_content!!.text = F!!.resources.getText(R.string.biao_msg_screenshot_me)
            } else {
                holder.tv_content!!.text = F!!.resources.getText(R.string.biao_msg_screenshot_other)
            }
        } else if (lastMsgType == 41) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.liveVideo_message_label_shareLivePart)
        } else if (lastMsgType == 113) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.liveVideo_message_label_shareLivePart)
        } else if (lastMsgType == 75) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.liveVideo_message_label_shareLivePart_private)
        } else if (lastMsgType == 58) { //gif
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.biao_v4_msg_gif)
        } else if (lastMsgType == 124) { //Say hi
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.biao_v4_msg_say_hi)
        } else if (lastMsgType == 56) { //个人名片(人)资料
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.biao_v4_msg_profile)
        } else if (lastMsgType == 212) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.live_doodle_templates)
        } else if (lastMsgType == 203) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.msg_voice_room_found)
        } else if (lastMsgType == 57) { //分享网页
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.biao_v4_msg_web)
        } else if (lastMsgType == 73) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.bd_message_album_request)
        } else if (lastMsgType == 74) {
            holder.tv_content!!.text = nickName + F!!.resources.getString(R.string.bd_message_album_request_agree)
        } else if (lastMsgType == 52 || lastMsgType == 53) { //视频通话
            val Audio_text = nickName + "[" +
                    F!!.resources.getString(R.string.biao_v4_chat_b_video_call) + "]"
            val voiceStyle = SpannableStringBuilder(Audio_text)
            // Follows the same unread-count rule as type 105 but uses green, and the label is
            // wrapped in brackets after the prefix.
            if (cf.noReadMsgCount > 0) {
                val sp_green = ContextCompat.getColor(F!!, R.color.msg_list_item_text_green)
                voiceStyle.setSpan(ForegroundColorSpan(sp_green), nickName.length, voiceStyle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.tv_content!!.text = voiceStyle
        } else if (lastMsgType == 55) {
            if (cf.lastMsgFromId == StringUtils.StringToLong(UserInfo.getInstance().userId, 0)) {
                holder.tv_content!!.text = F!!.resources.getString(R.string.bd_message_recall_tip)
            } else {
                // The other sender's nickname fills the placeholder in msg_recall_other.
                holder.tv_content!!.text = String.format(F!!.resources.getString(R.string.msg_recall_other), cf.lastMsgFromNickname)
            }
        } else if (cf.lastMsgId == 0L) {// 无任何消息时，显示空
            holder.tv_content!!.text = ""
        } else {
            holder.tv_content!!.text = F!!.resources.getString(R.string.biao_v4_msgtype_no)
        }
        // The sound-off view is shown only when settings exist and remindAudio is non-zero. It is
        // set on every bind so recycled rows do not keep it.
        if (ssm == null || ssm.remindAudio == 0) {
            holder.msg_group_remind_soundoff!!.visibility = View.GONE
        } else {
            holder.msg_group_remind_soundoff!!.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Updates the shared selection from a user toggle. It acts only while the button is
         * pressed, so checked-state changes made in code, such as the resets in convert, leave the
         * lists alone. Checking appends the captured values to all nine lists in the same order,
         * keeping them index-aligned; unchecking removes each entry whose id matches. Both paths
         * notify GroupInviteObserver.
         */
        @JvmStatic
        fun onInviteToggled(
                holder: ViewHolder, userId: String, userTypeId: Short, mUserName: String?, mUserIcon: String?,
                mVbage: String?, vipLvl: Int, vipYearBage: Int, vipExpLvl: Int, vipHide: Int,
                buttonView: CompoundButton, isChecked: Boolean,
        ) {
            if (buttonView.isPressed) {
                //选中
                if (isChecked) {
                    //只能邀请8个用户
                    if (UsersSelectFragment.USERID.size >= 8) {
                        // When eight entries are already stored, a ninth tap is undone by
                        // unchecking the box and a toast is shown. Nothing is added and the
                        // observer is not notified.
                        holder.cb_invite!!.isChecked = false
                        ToastManager.showToast(R.string.only_9_invite)
                        return
                    }
                    // An empty id adds nothing, but the observer below is still notified.
                    if (!StringUtils.isEmpty(userId)) {
                        UsersSelectFragment.USERTYPE.add(userTypeId)
                        UsersSelectFragment.USERID.add(userId)
                        UsersSelectFragment.USERNAME.add(mUserName)
                        UsersSelectFragment.USERICON.add(mUserIcon)
                        UsersSelectFragment.USERVBADGE.add(mVbage)
                        UsersSelectFragment.USER_VIP_GRADE.add(vipLvl)
                        UsersSelectFragment.USER_PAY_YEAR_BADGE.add(vipYearBage)
                        UsersSelectFragment.USER_VIP_EXP_LVL.add(vipExpLvl)
                        UsersSelectFragment.USER_VIP_HIDE.add(vipHide)
                    }
                    GroupInviteObserver.getInstance().notifyObserver()
                } else {
                    // Walks from the last index down so each removeAt does not shift entries not
                    // yet visited. With ids [a, b, a] and a unticked, index 2 and then index 0 are
                    // removed, leaving [b]. Every list is cut at the same index to keep them
                    // aligned.
                    for (i in UsersSelectFragment.USERID.indices.reversed()) {
                        if (UsersSelectFragment.USERID[i] == userId) {
                            UsersSelectFragment.USERID.removeAt(i)
                            UsersSelectFragment.USERNAME.removeAt(i)
                            UsersSelectFragment.USERICON.removeAt(i)
                            UsersSelectFragment.USERVBADGE.removeAt(i)
                            UsersSelectFragment.USER_VIP_GRADE.removeAt(i)
                            UsersSelectFragment.USER_PAY_YEAR_BADGE.removeAt(i)
                            UsersSelectFragment.USER_VIP_EXP_LVL.removeAt(i)
                            UsersSelectFragment.USER_VIP_HIDE.removeAt(i)
                            UsersSelectFragment.USERTYPE.removeAt(i)
                        }
                    }
                    GroupInviteObserver.getInstance().notifyObserver()
                }
            }
        }
    }
}
