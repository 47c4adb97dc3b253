package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.chat.data.AudioRoomChatData
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomListener
import com.bramevo.international.ui.voice.modle.AudioEntranceModel
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.modle.VoiceMuteExtra
import com.bramevo.international.ui.voice.modle.VoiceTopMarkModel
import com.bramevo.international.ui.voice.rich_host_system.VoiceInviteOwnerModel
import com.bramevo.international.ui.voice.rich_host_system.model.VoiceLevelUpdateModel
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.trtc.TRTCCloudDef
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(), IShowDialog, PlayGifObserver.IPlayGifObserver, NetworkChangeReceiver.NetWorkStatusListener,
    View.OnClickListener, PAGImageView.PAGImageViewListener {
    private var roomId: Long = 0

    var chatExtraData: AudioRoomChatExtraData? = null

    @JvmField
    val voiceRoomListener: IVoiceRoomListener = object : IVoiceRoomListener {
        override fun onSeatChanged(audioRoomChatExtraData: AudioRoomChatExtraData?) {
            updateLockSeats(audioRoomChatExtraData?.lock_list)
        }

        override fun onShowFloatWindow() {
            exitRoom()
        }

        override fun onAnchorMembersChanged(members: List<RoomMember?>?, room_owner: Long, audienceCount: Int) {
            updateAnchorMembers(members, room_owner)
        }

        @SuppressLint("StringFormatInvalid")
        override fun onApplyMembersChanged(members: List<RoomMember?>?, applyCount: Int) {

            // Ignored until room data is loaded and the view is active. The members passed in are
            // not used, because the apply list is fetched fresh for roomId.
            if (chatExtraData == null) return

            if (!isViewActive) return

            presenter.getApplyList(roomId)
        }

        override fun onAudienceMembersChanged(members: List<RoomMember?>?, room_owner: Long, audienceCount: Int) {
            // Only the owner id is stored when extra data exists. The audience header is updated
            // even when chatExtraData is null.
            chatExtraData?.let {
                it.room_owner = room_owner
            }
            mViewBinding?.roomHeaderView?.setAudienceData(members, audienceCount)
        }

        override fun updateRoomInfo(model: AudioRoomChatExtraData?) {
        }

        override fun notifyBeInviteAnchor(audioRoomChatData: AudioRoomChatData?) {
            // The inviter's name and avatar are stored before the dialog opens, so the dialog can
            // read them. A missing avatar is stored as an empty string; a missing name is stored
            // as null.
            VoiceChatRoomInfoManager.getInstance().extraRoomData.invite_name = audioRoomChatData?.room_data?.from_user?.name
            VoiceChatRoomInfoManager.getInstance().extraRoomData.invite_avatar = audioRoomChatData?.room_data?.from_user?.avatar ?: ""
            showBeInviteAnchorDialog()
        }

        override fun onUpdateBeRefuseInviteCount(uidStr: String?) {
        }

        override fun onCloseBeInviteAnchorDialog() {
            closeBeInviteAnchorDialog()
        }

        override fun oneselfOnAnchor() {
            refreshAnchorState()
        }

        override fun oneselfOffAnchor() {
            refreshAnchorState()
        }

        override fun onAREmoji(apng: String?, uid: String?) {
            mViewBinding?.seatListView?.onAREmojiChange(apng, uid)
        }

        // Exit, kick-out, close and dissolve all log leaving the room before exitRoom.
        override fun onExitRoom() {
            ProtoFlashAudioRoomUtils.leaveRoomSuccess("" + VoiceChatRoomInfoManager.getInstance().roomId)
            exitRoom()
        }

        override fun onConnectionLost() {
            mViewBinding?.let {
                it.loadingPb?.toVisible()
            }
        }

        override fun onConnectionRecovery() {
            mViewBinding?.let {
                it.loadingPb?.toGone()
            }
        }

        override fun onApplyAnchor(audioRoomChatData: AudioRoomChatExtraData?, applyCount: Int) {

        }

        override fun onTickOut() {
            ProtoFlashAudioRoomUtils.leaveRoomSuccess("" + VoiceChatRoomInfoManager.getInstance().roomId)
            exitRoom()
        }

        override fun onCloseRoom() {
            ProtoFlashAudioRoomUtils.leaveRoomSuccess(VoiceChatRoomInfoManager.getInstance().roomId.toString())
            exitRoom()
        }

        override fun onModifyRoomTitle(audioRoomChatData: AudioRoomChatData?) {
            // Title changes may arrive off the main thread, so the UI update is posted to it.
            postSafeRunOnUiThread {
                updateRoomInfoUi(audioRoomChatData, this@VoiceChatRoomFragment)
            }
        }

        override fun onUpdateRoomNotice(audioRoomChatData: AudioRoomChatData?) {
            // The notice is written both to the shared room data and to this fragment's extra
            // data, so the two stay in step.
            VoiceChatRoomInfoManager.getInstance().getRoomData()?.let {
                it.room_notice = audioRoomChatData?.room_data?.room_notice
            }

            chatExtraData?.let {
                it.room_notice = audioRoomChatData?.room_data?.room_notice
            }
        }

        override fun onRefuseAnchor(audioRoomChatData: AudioRoomChatExtraData?) {
        }

        override fun onMemberOnAnchor(member: RoomMember?, uid: String?, audienceCount: Int) {
            LiveEventBus.get("KEY_EVENT_MEMBER_ON_ANCHOR", String::class.java).post(uid)
        }

        override fun onRoomDissolve() {
            ProtoFlashAudioRoomUtils.leaveRoomSuccess(VoiceChatRoomInfoManager.getInstance().roomId.toString())
            exitRoom()
        }

        override fun onEnterRoom(result: Long) {
            // A positive result means the room was entered; it restores local mute, reloads the
            // cached messages and hides the loader. Zero or a negative result closes the room and
            // leaves instead.
            if (result > 0L) {
                updateLocalMute(VoiceChatRoomManager.getInstance().isMuteLocal)
                mMsgContentAdapter?.setNewData(VoiceChatRoomInfoManager.getInstance().getMsgWrapList())
                refreshFragmentDelayed()
                mViewBinding?.loadingPb?.toGone()

                // An invite that arrived before entering finished is shown here, once the room is
                // ready.
                if (VoiceChatRoomManager.getInstance().hasBeInvitingToAnchor()) {
                    showBeInviteAnchorDialog()
                }
            } else VoiceChatRoomManager.getInstance().closeVoiceRoomAndLeave()
        }

        override fun showLevelUpdateDialog(model: VoiceLevelUpdateModel?) {
        }

        override fun onEntranceEffect(effectModel: AudioEntranceModel) {
            _mvpPresenter?.effectManager?.addEntranceEffect(effectModel)
        }

        override fun onReceiveNewMsg(chattingModel: ChattingModel?) {
            // Message type 247 is kept out of the chat list, but every message, 247 included,
            // still goes through updateGiftBeans.
            if (chattingModel?.msgType != 247) {
                handleChattingModel(chattingModel)
            }
            updateGiftBeans(chattingModel)
        }

        override fun onUserVoiceVolume(userVolumes: java.util.ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
            mViewBinding?.seatListView?.setAudioVolumeInfo(userVolumes)
        }

        override fun showHorn(chattingModel: ChattingModel?) {
            mViewBinding?.hornView?.setFromType(2)
            mViewBinding?.hornView?.playHornView(fragmentActive, chattingModel)
        }

        override fun onReceiveInteractionGame(chattingModel: ChattingModel?) {
            mMsgContentAdapter?.addInteractionGame(chattingModel)
            refreshFragmentDelayed()
        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            // Skips the SDK's audio-available signal for a user whose entry in userMicByStateMap
            // is true, so a mic muted by another member is not shown as live again. A user with no
            // entry, or a false entry, follows the SDK state.
            if(!VoiceChatRoomInfoManager.getInstance().userMicByStateMap.containsKey(userId) || VoiceChatRoomInfoManager.getInstance().userMicByStateMap[userId] != true) {
                mViewBinding?.seatListView?.onUserMicStateChanged(userId, available)
            }
        }

        override fun getAllRoomMembersFromNet(audioRoomChatData: AudioRoomChatData?) {
            this@VoiceChatRoomFragment.getAllRoomMembersFromNet()
        }

        override fun getVoiceFragmentManager(): FragmentManager? {
            // Returns null once the fragment is detached, since childFragmentManager would throw
            // without a host.
            if (host == null) return null
            return childFragmentManager
        }

        override fun showInviteOwnerDialog(model: VoiceInviteOwnerModel?) {
            postSafeRunOnUiThread {
                showOwnerTransferDialog()
            }
        }

        override fun showTopMark(model: VoiceTopMarkModel?) {
            VoiceChatRoomInfoManager.getInstance().roomData?.let {
                try {
                    // A missing uid stores 0; a uid that is not a number throws, is caught and
                    // printed, and top_avatar is then left unchanged.
                    it.top_uid = model?.from_user?.uid?.toLong() ?: 0
                    it.top_avatar = model?.from_user?.avatar
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The top mark is told whether the party countdown is showing, so it can lay itself
            // out around it. Both of its callbacks leave the room the same way.
            mViewBinding?.topMarkView?.setShowVoiceParty(mViewBinding?.llPartyCountDown?.visibility == View.VISIBLE)
            mViewBinding?.topMarkView?.initView(this@VoiceChatRoomFragment, model, {
                exitRoomAfterTopMark()
            }, {
                exitRoomAfterTopMark()
            })
            // Runs after the top mark is set up so the PK time layout can account for it.
            schedulePkTimeLayoutUpdate()
        }

        override fun onReceiveMute(extra: VoiceMuteExtra?) {
            extra?.let {
                chatExtraData?.is_mic_mute_all = it.is_mic_mute_all()
                // Seats are refreshed from the member list for every mute event, whether or not
                // the current user is one of the uids.
                updateSeatsListView(it.room_members, null, 1)

                // Only a mute aimed at the current user changes the local mic state. is_mic_mute()
                // == 1 means muted, and any other value unmutes.
                if (it.uids?.contains(UserInfo.getInstance().getUserId()) == true) {
                    VoiceChatRoomInfoManager.getInstance().setMicMuteBy(it.is_mic_mute())
                    if (it.is_mic_mute() == 1) updateMicMutedBy(true)
                    else updateMicMutedBy(false)
                }
            }
        }
    }

    /**
     * Does nothing when data is null. A missing name or avatar is shown as an empty string, while
     * an empty background or card background leaves the current one unchanged.
     */
    private fun updateRoomInfoUi(data: AudioRoomChatData?, fragment: VoiceChatRoomFragment) {
        if (data == null) return
        var roomTitle = ""
        data.room_data?.let {
            if (it.room_name != null) {
                roomTitle = it.room_name
            }
        }

        fragment.mViewBinding?.let {
            val headerView = it.roomHeaderView
            if (headerView != null) {
                headerView.setRoomName(roomTitle)
            }
        }

        var avatar = ""
        data.room_data?.let {
            if (it.room_avatar != null) {
                avatar = it.room_avatar
            }
        }

        fragment.mViewBinding?.let {
            val headerView = it.roomHeaderView
            if (headerView != null) {
                headerView.setRoomAvatar(fragment.fragmentActive, avatar)
            }
        }

        if (!TextUtils.isEmpty(data.room_data?.room_bg)) {
            // The new background URL is stored in shared room data before the seat list refreshes,
            // because the refresh reads it from there.
            VoiceChatRoomInfoManager.getInstance().extraRoomData.roomBgUrl = data.room_data?.room_bg
            fragment.mViewBinding?.seatListView?.refreshRoomBgIfNeed()
        }

        if (!TextUtils.isEmpty(data.room_data?.card_bg)) {
            // The card background is sent on the event bus, so any listener can update without
            // holding a reference to this fragment.
            LiveEventBus
                .get("KEY_EVENT_VOICE_ROOM_CARD_BG_UPDATE")
                .post(data.room_data?.card_bg)
        }
    }

    companion object {

        @JvmStatic
        fun show(
            data: AudioRoomChatExtraData?,
            from: String,
            openType: Int,
            partyInfo: VoiceListExtraPartyInfo? = null
        ) {
            // Opens only when there is a positive party id or a positive room id; otherwise the
            // call does nothing. The microphone permission check runs before entering, so the
            // callback decides whether the room is opened.
            if ((partyInfo != null && partyInfo.party_id > 0) || (data != null && data.room_id > 0)) {
                PermissionHelperUtils.checkMicroPhone(
                    micPermissionCallback(
                        data,
                        partyInfo,
                        from,
                        openType
                    )
                )
            }
        }
    }
}
