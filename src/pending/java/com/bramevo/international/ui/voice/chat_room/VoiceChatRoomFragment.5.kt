package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.chat.utils.MsgPackHelper
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.family.fragment.FamilyInfoFragment
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.mine.guide_view.VoiceRoomManagerGuideDialog
import com.bramevo.international.ui.voice.adapter.VoiceRoomMsgContentAdapter
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.dialogfragment.ApplyMicListDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceCrowdFundingRewardDialogFragment
import com.bramevo.international.ui.voice.game_hat.fragment.DialogHatIngFragment
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.pk.model.VoicePkRankUser
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment :
    MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(),
    IShowDialog,
    PlayGifObserver.IPlayGifObserver,
    NetworkChangeReceiver.NetWorkStatusListener,
    View.OnClickListener,
    PAGImageView.PAGImageViewListener {
    
    // 是否是房间主人
    @JvmField
    var isRoomOwner: Boolean = false
    
    @JvmField
    var chatExtraData: AudioRoomChatExtraData? = null
    
    @JvmField
    var msgContentAdapter: VoiceRoomMsgContentAdapter? = null
    
    // 众筹弹窗
    @JvmField
    var crowdFundingDialogRef: WeakReference<VoiceCrowdFundingRewardDialogFragment>? = null
    
    // 申请上麦的弹窗
    @JvmField
    var applyMicDialogRef: WeakReference<ApplyMicListDialogFragment>? = null
    
    companion object {
        
        fun show(roomInfo: AudioRoomChatExtraData?, from: String, jumbleIndex: Int, partyInfo: VoiceListExtraPartyInfo? = null) {
            // The microphone permission check runs only for a positive party id or a positive room
            // id; with neither, nothing happens and no callback is created.
            if ((partyInfo != null && partyInfo.party_id > 0L) || roomInfo != null && roomInfo.room_id > 0L) {
                PermissionHelperUtils.checkMicroPhone(MicPermissionCallback(roomInfo, partyInfo, from, jumbleIndex))
            }
        }

        @JvmStatic
        fun showCrowdFundingResult(fragment: VoiceChatRoomFragment, result: Boolean?) {
            VoiceCrowdFundingRewardDialogFragment.showResult(fragment.childFragmentManager)
        }

        @JvmStatic
        fun onOwnRankFirstClick(fragment: VoiceChatRoomFragment, user: VoicePkRankUser, view: View?) {
            fragment.showPkRankUserCard(user)
        }

        @JvmStatic
        fun onFollowOriginalRoomClick(fragment: VoiceChatRoomFragment, view: View?) {
            // The flag is set and the follow prompt is hidden before the click is logged with the
            // party id. A missing party logs the text "null".
            VoiceChatRoomInfoManager.instance.followOriginalRoom = true
            fragment.mViewBinding?.llFollowCountRoot?.visibility = View.GONE
            ProtoAudioRoomUtils.pushMessageWithActivityId(
                ChatRoomProtos.Event.VOICE_PARTY_ROOM_FOLLOW_CLICK,
                VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.party_id.toString()
            )
        }

        @JvmStatic
        fun showCrowdFundingDialog(fragment: VoiceChatRoomFragment, result: Boolean?) {
            val dialogFragment = fragment.crowdFundingDialogRef?.get()
            // A new dialog is shown when no earlier one is still alive with a dialog attached, or
            // when that dialog is not showing. A live, showing dialog is kept, so repeated calls
            // never stack two reward dialogs.
            val needShow = if (dialogFragment?.dialog != null) {
                dialogFragment.dialog?.isShowing == false
            } else {
                true
            }
            dialogFragment?.dialog?.isShowing
            if (needShow) {
                val newDialog = VoiceCrowdFundingRewardDialogFragment.show(fragment.childFragmentManager)
                // Only a weak reference is kept, so a dismissed dialog can be collected; after
                // that get() returns null and the next call shows a fresh one.
                fragment.crowdFundingDialogRef = WeakReference(newDialog)
            }
        }

        @JvmStatic
        fun onOwnRankSecondClick(fragment: VoiceChatRoomFragment, user: VoicePkRankUser, view: View?) {
            fragment.showPkRankUserCard(user)
        }

        @JvmStatic
        fun onOwnRankThirdClick(fragment: VoiceChatRoomFragment, user: VoicePkRankUser, view: View?) {
            fragment.showPkRankUserCard(user)
        }

        @JvmStatic
        fun onRefreshIfAdded(fragment: VoiceChatRoomFragment) {
            fragment.refreshIfAdded()
        }

        @JvmStatic
        fun onOtherRankFirstClick(fragment: VoiceChatRoomFragment, user: VoicePkRankUser, view: View?) {
            fragment.showPkRankUserCard(user, true)
        }

        //公屏上移
        @JvmStatic
        fun updateInputBarMargin(binding: FragmentAudioRoomBinding, fragment: VoiceChatRoomFragment, marginBottom: Int) {
            val flInputMsg = binding.flInputMsg
            // If the layout params are not margin params, the cast yields null and null is
            // assigned back to the view.
            val params = flInputMsg.layoutParams as? ViewGroup.MarginLayoutParams
            params?.bottomMargin = marginBottom
            flInputMsg.layoutParams = params
            // A bottom margin of 0 means the keyboard has closed: the input bar and its backdrop
            // are hidden and the delayed apply-mic task is scheduled. Any other margin shows them
            // and moves focus to the text field.
            if (marginBottom == 0) {
                // 关闭输入框
                fragment.mViewBinding?.run {
                    fragment.delayApplyMicTask()
                    inputMsg.flInput.toGone()
                    inputMsg.audioFragmentVBg.toGone()
                }
            } else {
                fragment.mViewBinding?.run {
                    inputMsg.audioFragmentVBg.toVisible()
                    inputMsg.flInput.toVisible()
                    inputMsg.etInput.requestFocus()
                }
            }
        }

        @JvmStatic
        fun onOtherRankSecondClick(fragment: VoiceChatRoomFragment, user: VoicePkRankUser, view: View?) {
            fragment.showPkRankUserCard(user, true)
        }

        @JvmStatic
        fun onHatKingEntranceClick(fragment: VoiceChatRoomFragment, view: View) {
            if (ClickUtils.isFastDoubleClick(view.id)) {
                return
            }
            // Users who are neither a room manager nor a super manager see only the rules page;
            // managers and super managers open the hat dialog for the current room.
            if (!VoiceChatRoomInfoManager.instance.isOneSelfRoomManager
                && !VoiceChatRoomInfoManager.instance.isRoomSuperManager()
            ) {
                VoiceRoomDialogManager.instance.showWebDialog(H5UrlUtils.getHATKingRule())
            } else {
                DialogHatIngFragment.show(fragment.activity, VoiceChatRoomInfoManager.instance.roomId.toString())
            }
            // Owner is checked first, so a user who holds several roles is logged under the
            // highest one.
            val role = when {
                VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner -> ChatRoomProtos.Role.HOMEOWNER
                VoiceChatRoomInfoManager.instance.isOneSelfRoomManager -> ChatRoomProtos.Role.MANAGER
                VoiceChatRoomInfoManager.instance.isRoomSuperManager() -> ChatRoomProtos.Role.SUPER_MANAGER
                else -> ChatRoomProtos.Role.NORMAL
            }
            ProtoVoiceRoomUtils.pushMessage(
                ChatRoomProtos.Event.VOICE_ROB_HAT_ENTRANCE_CLICK,
                VoiceChatRoomInfoManager.instance.roomId.toString(),
                VoiceChatRoomInfoManager.instance.roomOwnerId,
                role,
                source = ChatRoomProtos.Source.VOICE_ROOM
            )
        }

        @JvmStatic
        fun onOtherRankThirdClick(fragment: VoiceChatRoomFragment, user: VoicePkRankUser, view: View?) {
            fragment.showPkRankUserCard(user, true)
        }

        @JvmStatic
        fun hidePartyCountDown(fragment: VoiceChatRoomFragment) {
            fragment.mViewBinding?.llPartyCountDown?.toGone()
            fragment.updatePartyView(false)
        }

        @JvmStatic
        fun onMsgItemChildClick(fragment: VoiceChatRoomFragment, adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
            // A position of -1 means the row is no longer bound to the adapter, so there is no
            // item to read.
            if (ClickUtils.isFastDoubleClick(view.id) || position == -1) {
                return
            }
            val item = fragment.msgContentAdapter?.getItem(position)
            when (view.id) {
                R.id.iv_family, R.id.tv_family -> {
                    // The room is turned into a floating window before a family page opens, so the
                    // voice room keeps running behind it. Nothing opens without the overlay
                    // permission or an attached context.
                    if (VoiceChatRoomManager.instance.checkOverlayPermissionNoCloseRoom() && fragment.context != null) {
                        VoiceChatRoomManager.instance.showFloatWindow(true)
                        val familyId = item?.model?.family_id ?: 0L
                        if (familyId > 0L) {
                            val familyInfo = UserInfo.getInstance().loginUserInfo?.family_info
                            // The viewer's own family opens its info page; any other family opens
                            // the join page. A missing or non-positive family id opens neither.
                            if (familyInfo != null && familyId == familyInfo.family_id) {
                                FamilyInfoFragment.show(fragment.context, familyId, LiveProtos.Source.VOICE_MSG_FAMILY_ICON)
                                return
                            }
                            JoinFamilyFragment.show(fragment.context, familyId, LiveProtos.Source.VOICE_MSG_FAMILY_ICON)
                        }
                    }
                }
                R.id.live_msg_avatar_avatar -> {
                    val model = item?.model ?: return
                    val fromId = model.fromId
                    // A sender id of -1 marks a message with no real sender, so no user card is
                    // shown.
                    if (fromId != -1L) {
                        fragment.chatExtraData?.let { extraData ->
                            fragment.showUserInfo(
                                extraData.room_id, extraData.room_owner, fromId, fragment.isRoomOwner, -1,
                                ChatRoomProtos.Source.GIVE_GIFT_MESSAGE
                            )
                        }
                    }
                }
                R.id.iv_avatar -> {
                    val model = item?.model ?: return
                    // Type 308 messages carry the target user in the "uid" extra instead of the
                    // sender field; a missing key gives 0.
                    if (model.msgType == 308) {
                        fragment.chatExtraData?.let { extraData ->
                            // this message type carries the target uid in its extra map
                            val uid = MsgPackHelper.getLongValue(model.msgMapExtra, "uid", 0L)
                            fragment.showUserInfo(
                                extraData.room_id, extraData.room_owner, uid, fragment.isRoomOwner, -1,
                                ChatRoomProtos.Source.COMMENT_AREA
                            )
                        }
                    } else {
                        val fromId = model.fromId
                        if (fromId != -1L) {
                            fragment.chatExtraData?.let { extraData ->
                                fragment.showUserInfo(
                                    extraData.room_id, extraData.room_owner, fromId, fragment.isRoomOwner, -1,
                                    ChatRoomProtos.Source.COMMENT_AREA
                                )
                            }
                        }
                    }
                }
                R.id.iv_share, R.id.share_root -> {
                    fragment.chatExtraData?.let { extraData ->
                        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_SHARE_MSG_CLICK, extraData.room_id)
                    }
                    fragment.showRoomShareDialog()
                }
            }
        }

        @JvmStatic
        fun refreshSeatsAndPkView(fragment: VoiceChatRoomFragment) {
            // The seat list is redrawn from the current anchor members with mode 4, then the PK
            // seats are refreshed.
            fragment.updateSeatsListView(VoiceChatRoomInfoManager.instance.mCurrentAnchorMembers, null, 4)
            fragment.refreshPkSeatView()
        }

        @JvmStatic
        fun updateGameLine(binding: FragmentAudioRoomBinding, lineType: Ref.IntRef) {
            binding.seatListView.updateGameHorizontalLineView(lineType.element)
        }

        @JvmStatic
        fun onRoomDialogDismiss(fragment: VoiceChatRoomFragment, dialog: DialogInterface?) {
            fragment.refreshIfAdded()
        }

        @JvmStatic
        fun applyHotPickUpdate(
            memberList: List<RoomMember>,
            fragment: VoiceChatRoomFragment,
            eventType: Int,
            endSeconds: Long,
            positionList: List<SeatPosModel>
        ) {
            // This loop reads each member's rank and discards it, so it has no effect on the
            // members or the views.
            memberList.forEach { member ->
                member.hot_pick_rank
            }
            fragment.mViewBinding?.run {
                // Event type 4 ends hot pick: the open flag in the shared room data is cleared and
                // the seats are redrawn with mode 5 from the current anchor list. The early return
                // skips the hot-pick seat update, the header refresh and the background change.
                if (eventType == 4) {
                    VoiceChatRoomInfoManager.instance.extraRoomData.hot_pick?.let {
                        it.is_hot_pick_open = 0
                    }
                    fragment.updateSeatsListView(VoiceChatRoomInfoManager.instance.mCurrentAnchorMembers, null, 5)
                    return
                }
                seatListView.updateHotPick(eventType, endSeconds, memberList, positionList)
                fragment.mViewBinding?.roomHeaderView?.updateSeatModel(9)
                // 改变背景
                if (eventType == 1) {
                    fragment.updateRoomBg(VoiceChatRoomInfoManager.instance.extraRoomData.roomBgUrl)
                }
            }
        }

        @JvmStatic
        fun onManagerStateChanged(member: RoomMember, fragment: VoiceChatRoomFragment) {
            // Being granted manager status only shows the manager guide. Losing it closes the
            // apply-mic UI and clears both pending apply collections, so a former manager cannot
            // act on stale requests.
            if (member.is_manager == 1) {
                VoiceRoomManagerGuideDialog.show(fragment.childFragmentManager, 0)
            } else {
                fragment.hideApplyMicLayout()
                fragment.applyMicDialogRef?.get()?.dismissAllowingStateLoss()
                VoiceChatRoomInfoManager.instance.currentApplyMembersMap.clear()
                VoiceChatRoomInfoManager.instance.currentApplyMembers.clear()
                val model = CommonTipsDialogModel()
                model.yesString = ResourceUtils.getString(R.string.bd_voice_adminset_add_popup2_button1)
                model.buttonCount = 1
                model.contentString = ResourceUtils.getString(R.string.bd_voice_adminset_delete_popup2_copy)
                CommonTipsDialog.showTipsDialog(fragment.childFragmentManager, null, model)
            }
            // Runs in both branches so the apply-mic entry reflects the new role.
            fragment.updateApplyMicView()
        }

        @JvmStatic
        fun onPlayFullScreenAnim(fragment: VoiceChatRoomFragment) {
            fragment.playFullScreenAnim()
        }

        @JvmStatic
        fun onScrollMsgToBottom(fragment: VoiceChatRoomFragment) {
            fragment.scrollMsgToBottom()
        }

        @JvmStatic
        fun onLockRoomCountDownClick(fragment: VoiceChatRoomFragment, view: View?) {
            // Only the room owner can close the lock; for anyone else a click on the countdown
            // does nothing.
            if (VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner) {
                val model = CommonTipsDialogModel()
                model.titleString = ResourceUtils.getString(R.string.bd_heerocard_lock_room)
                model.contentString = ResourceUtils.getString(R.string.bd_heerocard_lock_room_2)
                model.yesString = ResourceUtils.getString(R.string.bd_heerocard_lock_room_close_2)
                model.noString = ResourceUtils.getString(R.string.bd_heerocard_lock_room_return)
                model.buttonCount = 2
                model.buttonType = 2
                CommonTipsDialog.showTipsDialog(fragment.childFragmentManager, LockRoomCloseListener(), model)
            }
        }

        @JvmStatic
        fun onSuperManagerStateChanged(member: RoomMember, fragment: VoiceChatRoomFragment) {
            // Mirrors the manager branch above, but uses the super-manager guide page and its own
            // removal text.
            if (member.is_super_manager == 1) {
                VoiceRoomManagerGuideDialog.show(fragment.childFragmentManager, 1)
            } else {
                fragment.hideApplyMicLayout()
                fragment.applyMicDialogRef?.get()?.dismissAllowingStateLoss()
                VoiceChatRoomInfoManager.instance.currentApplyMembersMap.clear()
                VoiceChatRoomInfoManager.instance.currentApplyMembers.clear()
                val model = CommonTipsDialogModel()
                model.yesString = ResourceUtils.getString(R.string.bd_voice_adminset_add_popup2_button1)
                model.buttonCount = 1
                model.contentString = ResourceUtils.getString(R.string.bd_voice_admin_surper_removed_popup_copy)
                CommonTipsDialog.showTipsDialog(fragment.childFragmentManager, null, model)
            }
            fragment.updateApplyMicView()
        }
    }

}
