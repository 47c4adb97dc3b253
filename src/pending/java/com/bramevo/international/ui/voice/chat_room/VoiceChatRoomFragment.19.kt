package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.voice.adapter.VoiceRoomMsgContentAdapter
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.dialogfragment.VoiceUserCard
import com.bramevo.international.ui.voice.modle.AudioUserCardModel
import com.bramevo.international.ui.voice.modle.SeatPosModel
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.utils.ResourceUtils
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>() ,IShowDialog,
    PlayGifObserver.IPlayGifObserver, NetworkChangeReceiver.NetWorkStatusListener,
    View.OnClickListener, PAGImageView.PAGImageViewListener {

    private var msgContentAdapter: VoiceRoomMsgContentAdapter? = null
    private var chatExtraData: AudioRoomChatExtraData? = null

    // 房间ID
    private var roomId: Long = 0

    private var extraDataLoaded = false

    private var tipsDialog: CommonTipsDialog? = null

    override fun showUserInfo(
        roomId: Long,
        ownerId: Long,
        targetUid: Long,
        isOwner: Boolean,
        seatNum: Int,
        source: ChatRoomProtos.Source
    ) {
        VoiceUserCard.show(
            childFragmentManager,
            AudioUserCardModel(source, seatNum, roomId, targetUid)
        )
    }
    
    fun showVoicePartyEndCountDownTips(
        isShow: Boolean,
        cover: String,
        countDown: Long?
    ) {
        // A null countDown leaves the stored follow countdown, its text and the cover image
        // unchanged.
        countDown?.let {
            VoiceChatRoomInfoManager.getInstance().extraRoomData.partyCountDownFollow = it
            mViewBinding?.tvFollowCountDown?.text = String.format(ResourceUtils.getString(R.string.bd_voice_party_channel_countdown_copy2),it.toString())
            ImageLoader.url(VoiceChatRoomInfoManager.getInstance().fragment?.getFragmentActive(), cover).placeholder(R.drawable.skin_user_default_avatar_0).roundCorner(4f).into(mViewBinding?.imCountHeader)
        }

        mViewBinding?.let {
            it.llFollowCountRoot?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        // Both texts are 136 dp wide when the follow button is shown, so the button has room. They
        // widen to 188 dp when the button is hidden.
        if (VoiceChatRoomInfoManager.getInstance().isRoomJoinVoiceParty()) {
            mViewBinding?.tvFollowCountDown?.let {
                it.layoutParams?.width = UiUtils.dip2px(context,136f)
            }

            mViewBinding?.tvFollowCountDownTips?.let {
                it.layoutParams?.width = UiUtils.dip2px(context,136f)
            }
            mViewBinding?.tvFollowCountBtn?.visibility = View.VISIBLE
        } else {
            mViewBinding?.tvFollowCountDown?.let {
                it.layoutParams?.width = UiUtils.dip2px(context,188f)
            }

            mViewBinding?.tvFollowCountDownTips?.let {
                it.layoutParams?.width = UiUtils.dip2px(context,188f)
            }
            mViewBinding?.tvFollowCountBtn?.visibility = View.GONE
        }

        mViewBinding?.tvFollowCountBtn?.setOnClickListener {
            onFollowRoomClick(it)
        }
        // The show event is tracked under the same condition that makes the follow button visible.
        if (VoiceChatRoomInfoManager.getInstance().isRoomJoinVoiceParty()) {
            ProtoAudioRoomUtils.pushMessage(
                ChatRoomProtos.Event.VOICE_PARTY_FOLLOW_BTN_SHOW,
                VoiceChatRoomInfoManager.getInstance().roomId.toString(),
                VoiceChatRoomInfoManager.getInstance().roomOwnerId
            )
        }
    }

    fun showVoicePartyStartCountDownTips(
        isShow: Boolean,
        delay: Long?,
        tips: String?,
        countDown: Long?,
        allowChange: Boolean
    ) {
        countDown?.let {
            VoiceChatRoomInfoManager.getInstance().extraRoomData.partyCountDown = it
            mViewBinding?.tvCountDownParty?.text = it.toString() + "s"
            mViewBinding?.tvCountDownPartyNoChange?.text = it.toString() + "s"
        }

        tips?.let {
            VoiceChatRoomInfoManager.getInstance().extraRoomData.partyCountDownTips = it
            mViewBinding?.tvCountDownPartyTips?.text = it
        }



        // Visibility checks the stored countdown, not the argument. A null countDown keeps the
        // last stored value, and a stored value of zero or less hides the block even when isShow
        // is true.
        mViewBinding?.llPartyCountDown?.visibility =
            if (isShow && VoiceChatRoomInfoManager.getInstance().extraRoomData.partyCountDown > 0) View.VISIBLE else View.GONE

        // While the start countdown is shown, the top mark and the look-room views are hidden so
        // they do not overlap it.
        if (isShow) {
            mViewBinding?.topMarkView?.toGone()
            mViewBinding?.lookRoomRoot?.toGone()
            audioTips(true)
        } else {
            audioTips(false)
        }
        // Only one of the two countdown labels is visible at a time, depending on whether changes
        // are allowed.
        if (allowChange) {
            mViewBinding?.tvCountDownParty?.toVisible()
            mViewBinding?.tvCountDownPartyNoChange?.toGone()
        } else {
            mViewBinding?.tvCountDownParty?.toGone()
            mViewBinding?.tvCountDownPartyNoChange?.toVisible()
        }
        if (delay != null) {
            // Delay is given in seconds. For example, 5 becomes 5000 ms before the block hides
            // itself. A null delay leaves it shown until something else hides it.
            postDelaySafeRunOnUiThread({
                hidePartyCountDown()
            }, delay * 1000)
        }
    }

    fun startPkAnim() {
        val viewBinding = mViewBinding
        viewBinding?.let {
            // Either side may be null when no PK data is cached. Both are passed on as they are.
            val pkSelfData = VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.let {
               it.pkSelfRoom
            }
            val pkTarget = VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.let {
                it.pkTargetRoom
            }
            SVGAParser.shareParser().decodeFromAssets(
                "svga/voice_pk_start_anim.svga",
                PkStartAnimCallback(pkSelfData, pkTarget,View.GONE, it)
            )

            viewBinding.svgPk.setCallback(PkStartSvgaCallback(it))

            // Seats and the PK state are refreshed 500 ms after the start animation is requested,
            // not when it finishes.
            postDelaySafeRunOnUiThread({
                refreshSeatsAndPk()
            }, 500)

        }
    }

    fun initRoomViews() {
        // The title, messages and background are drawn from current state before the room state
        // refresh and the event setup run.
        updateRoomTitle()
        refreshMsgList()
        loadRoomBg()
        refreshRoomState()
        initEvent()
    }

    fun showInviteOwnerDialog() {

        val dialogModel = CommonTipsDialogModel()
        dialogModel.contentString = ResourceUtils.getString(R.string.bd_voice_room_pupup_acceptowner_copy)
        dialogModel.yesString = String.format(ResourceUtils.getString(R.string.bd_voice_room_pupup_acceptowner_button2),"10")
        dialogModel.noString = ResourceUtils.getString(R.string.bd_voice_room_pupup_acceptowner_button1)
        dialogModel.isCancelable = false
        dialogModel.buttonType = 2
        dialogModel.buttonCount = 2

        // The dialog cannot be cancelled and has two buttons, so the user must accept or refuse,
        // or wait for the countdown.
        tipsDialog =  CommonTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {

            override fun onClickNo() {
                super.onClickNo()
                _mvpPresenter?.refuseToNewOwner(getRoomId())
                // Clearing the timer key on either answer stops the countdown, so it cannot act
                // after the user has already chosen.
                LiveEventTimer.removeKey("TYPE_INVITE_OWNER_DIALOG")
                ProtoAudioRoomUtils.pushEventWithTargetIdAndRoomId(
                    ChatRoomProtos.Event.VOICE_CHAT_OWNER_TRANSFER_POP_REJECT_CLICK,
                    chatExtraData?.room_owner ?: 0L,
                    roomId
                )
            }

            override fun onClickYes() {
                super.onClickYes()
                _mvpPresenter?.agreeToNewOwner(getRoomId())
                LiveEventTimer.removeKey("TYPE_INVITE_OWNER_DIALOG")
                ProtoAudioRoomUtils.pushEventWithTargetIdAndRoomId(
                    ChatRoomProtos.Event.VOICE_CHAT_OWNER_TRANSFER_POP_ACCEPT_CLICK,
                    chatExtraData?.room_owner ?: 0L,
                    roomId
                )
            }
        }, dialogModel)

        LiveEventTimer.removeKey("TYPE_INVITE_OWNER_DIALOG")
        // Removing the key before asking for it again restarts the 10 000 ms countdown on every
        // call instead of resuming an old one. The 10 seconds match the "10" shown on the accept
        // button.
        LiveEventTimer.get("TYPE_INVITE_OWNER_DIALOG",10_000).observe(this){
            onInviteOwnerCountdown(it ?: 0)
        }
    }

    private fun refreshMsgList(){
        // The adapter shows the manager's shared message list, not a copy kept here.
        msgContentAdapter?.setNewData(VoiceChatRoomInfoManager.getInstance().msgWrapList)
        onMsgListRefreshed()
    }

    fun updateHotPick(
        eventType: Int,
        endSeconds: Long,
        memberList: MutableList<out RoomMember>,
        positionList: MutableList<SeatPosModel>
    ) {
        // Posted to the UI handler because this may be called off the main thread.
        AppInfo.getUIHandler().post {
            onHotPickUpdated(memberList,eventType,endSeconds,positionList)
        }
    }

    fun updateRoomBg(bgUrl: String?) {

        mViewBinding?.let {
            // Both null and empty URLs fall back to the bundled default background.
            if (TextUtils.isEmpty(bgUrl)) {
                ImageLoader.res(getFragmentActive(),R.drawable.skin_voice_room_bg).into(it.ivBg)
            } else {
                ImageLoader.url(getFragmentActive(),bgUrl ?: "").into(it.ivBg)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun updateRoomTitleSuccess(data: AudioRoomChatExtraData?) {
        if (data == null) {
            return
        }
        // Only the notice is copied into the cached extra data, and only when that cache exists.
        // The room name goes straight to the header view.
        chatExtraData?.let {
            it.room_notice = data.room_notice
        }
        // The keyboard is closed after a successful title update.
        KeyboardUtils.closeKeyboard(activity)
        mViewBinding?.let {
            it.roomHeaderView?.setRoomName(data.room_name)
        }

    }

    /**
     * The lock only covers posting the task. The seat views themselves are updated later on the UI
     * thread.
     */
    @Synchronized
    fun updateSeatsListView(
        members: MutableList<out RoomMember>?,
        lockSeats: MutableList<Int>?,
        fromCode: Int
    ) {
        postSafeRunOnUiThread {
            updateSeatViews(members,lockSeats,fromCode)
        }
    }
    private fun postPkSeatViewRefresh(){
        // The PK seat refresh waits 300 ms before it runs.
        postDelaySafeRunOnUiThread({
           onPkSeatViewRefresh()
        }, 300)
    }

    private fun handleRoomExtraData(singleData: AudioRoomChatExtraData?) {
        // Room data is updated even for null input. The loaded flag and the wealth and pendant
        // refreshes apply only when data is present.
        updateRoomData(singleData)
        if (singleData == null) return
        // Set only after a non-null payload, so it records that real extra data has arrived at
        // least once.
        extraDataLoaded = true

        VoiceChatRoomManager.getInstance().refreshSelfWealthIcon(
            singleData.wealth_level_badge_icon,
            singleData.wealth_level_badge_icon_small ,
            singleData.wealth_level)

        VoiceChatRoomManager.getInstance().refreshHeaderPendantIcon(
            singleData.avatar_pendant_halo ,
            singleData.avatar_pendant_halo_apng)

    }

    private fun postChatMessage(data: ChattingModel) {
        postViewTask {
            onChatMessageReceived(data)
        }
    }
    companion object {

        fun show(
            chatRoomExtra : AudioRoomChatExtraData?,
            from: String,
            openType: Int,
            partyInfo: VoiceListExtraPartyInfo? = null){
            // The room is opened only when there is a party with a positive id or a room with a
            // positive id. Otherwise nothing happens. The microphone permission check runs first,
            // and its callback carries everything needed to continue.
            if((partyInfo != null && partyInfo.party_id > 0) || (chatRoomExtra != null && chatRoomExtra.room_id > 0)) {
                // 校验麦克风权限
                val cb = ShowMicPermissionCallback(chatRoomExtra, partyInfo, from, openType)
                PermissionHelperUtils.checkMicroPhone(cb)
            }
        }
    }

}
