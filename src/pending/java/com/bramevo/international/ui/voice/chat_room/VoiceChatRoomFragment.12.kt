package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.BaseFragmentActivity
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.dialogfragment.OnEmojiClickListener
import com.bramevo.international.ui.voice.dialogfragment.VoiceEmojiDialogFragment
import com.bramevo.international.ui.voice.modle.VoiceEmojiModel
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(), IShowDialog, PlayGifObserver.IPlayGifObserver,
    NetworkChangeReceiver.NetWorkStatusListener, View.OnClickListener, PAGImageView.PAGImageViewListener {

    @JvmField
    var guideState = 0
    @JvmField
    var roomId: Long = 0
    @JvmField
    var activityRef: WeakReference<VoiceEmojiDialogFragment>? = null

    @JvmField
    var chatExtraData: AudioRoomChatExtraData? = null

    /**
     * 初始化 声音房的数据和view
     */
    fun initRoomDataAndView() {
        // guideState 2 means the room was already entered, so the cached manager state is
        // re-applied to the views. Any other value enters the room with chatExtraData and then
        // starts PK messaging.
        if (guideState == 2) {
            VoiceChatRoomManager.getInstance().apply {
                updateMicIcon(isMuteLocal)
                notifyRoleChanged()
                refreshRoomViews()
            }
            VoiceChatRoomInfoManager.getInstance().apply {
                resetBoxCacheIfNeed()
                val countDownType = extraRoomData.partyCountDownType
                // The start countdown tips are shown only for countdown types 2 and 3.
                if (countDownType == 2 || countDownType == 3) {
                    showVoicePartyStartCountDownTips(true, tips = extraRoomData.partyCountDownTips)
                }
            }
            delayedRefresh()
            // PK messaging is restarted only when PK data is cached. The enter branch below always
            // starts it.
            if (VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache != null) {
                sendPkMsgStart()
            }
            dealFamilyAssembleIcon()
        } else {
            chatExtraData?.let { chatRoomData ->
                VoiceChatRoomManager.getInstance().enterRoom(chatRoomData)
            }
            sendPkMsgStart()
        }

        // 获取成员列表
        getAllRoomMembersFromNet()

        loadRoomExtraInfo()

        updateBoxProgress()

        playSettingAnimation()

        mvpPresenter?.getBoxInfo()
        mvpPresenter?.getRoomDailyRanking()
    }

    fun observeBgmEvents() {
        // These observers are bound to this fragment's lifecycle, so each BGM event refreshes the
        // room only while the fragment is active.
        LiveEventBus.get("KEY_VOICE_BGM_PLAY_SONG_START", String::class.java).observe(this) { refreshRoomFromString(this, it) }
        LiveEventBus.get("KEY_VOICE_BGM_FILE_STATE_CHANGE", Int::class.java).observe(this) { state -> refreshRoomFromInteger(this, state) }
        LiveEventBus.get("KEY_VOICE_BGM_PLAY_SONG_STOP", Int::class.java).observe(this) { state -> refreshRoomFromCount(this, state) }
        LiveEventBus.get("KEY_VOICE_BGM_PLAY_SONG_PAUSE", Boolean::class.java).observe(this) { play -> refreshRoomFromBoolean(this, play) }
    }

    fun initClickListeners() {
        mViewBinding?.apply {
            ivGift.setOnClickListener(this@VoiceChatRoomFragment)
            inputMsg.audioFragmentVBg.setOnClickListener(this@VoiceChatRoomFragment)
            inputMsg.imgSend.setOnClickListener(this@VoiceChatRoomFragment)
            applyMicClickV.setOnClickListener(this@VoiceChatRoomFragment)
            ivMsg.setOnClickListener(this@VoiceChatRoomFragment)
            ivSetting.setOnClickListener(this@VoiceChatRoomFragment)
            moreViewPag.setOnClickListener(this@VoiceChatRoomFragment)
            ivMic.setOnClickListener(this@VoiceChatRoomFragment)
            userApplyView.setOnClickListener(this@VoiceChatRoomFragment)
            skipNewMsg.setOnClickListener(this@VoiceChatRoomFragment)
            ivAr.setOnClickListener(this@VoiceChatRoomFragment)
        }
    }

    fun updateRoleViews() {
        mViewBinding?.apply {
            mvpPresenter?.getFastMsgData()
            // roleType 1 shows the mic and AR buttons. The AR show event is tracked only when the
            // AR button turns visible, not on every refresh.
            if (VoiceChatRoomInfoManager.getInstance().roleType == 1) {
                if (ivAr.visibility != View.VISIBLE) {
                    ivAr.toVisible()
                    chatExtraData?.let {
                        ProtoAudioRoomUtils.pushMessage(
                            ChatRoomProtos.Event.CHAT_ROOM_AR_EMOJI_ENTER_SHOW,
                            it.room_id.toString(), it.room_owner
                        )
                    }
                }
                ivMic.toVisible()
                updateMicIcon(VoiceChatRoomManager.getInstance().isMuteLocal)
            } else {
                ivMic.toGone()
                ivAr.toGone()
            }
            updateApplyMicView()
        }
    }

    fun onApplyMicClick() {
        //申请麦位按钮点击
        VoiceChatRoomInfoManager.getInstance().apply {
            // apply_view_state 1 means an application is pending, so the click asks whether to
            // cancel it. The dialog's labels are swapped: the "yes" button keeps the application
            // and the "no" button calls cancelApply, and the events are tracked to match.
            if (extraRoomData.apply_view_state == 1) {
                CommonTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener {
                    override fun onClickYes() {
                        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_MIKE_APPLY_POP_NO_CLICK, roomId, roomOwnerId, if (roomData?.is_unlimited_mic == 1) "free" else "apply")
                    }

                    override fun onClickNo() {
                        mvpPresenter?.cancelApply(getRoomId())
                        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_MIKE_APPLY_POP_YES_CLICK, roomId, roomOwnerId, if (roomData?.is_unlimited_mic == 1) "free" else "apply")
                    }
                }, CommonTipsDialogModel().apply {
                    contentString = ResourceUtils.getString(R.string.bd_voice_apply_popup_cancel)
                    yesString = ResourceUtils.getString(R.string.bd_voice_apply_popup_cancel_no)
                    noString = ResourceUtils.getString(R.string.bd_voice_apply_popup_cancel_yes)
                    cancelable = false
                    buttonType = 2
                    buttonCount = 2
                })
                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_MIKE_APPLY_POP_CLICK, "" + roomId)
            } else {
                // -1 is passed as the seat argument when applying from this button.
                showApplyOnAnchor(this@VoiceChatRoomFragment.roomId, -1)
                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_APPLY_MIKE_CLICK, this@VoiceChatRoomFragment.roomId.toString())
            }
        }
    }

    fun setBackPressedListener() {
        val mActivity = activity
        // The back-press listener is set only when the host is a BaseFragmentActivity; any other
        // host gets none.
        if (mActivity is BaseFragmentActivity) {
            mActivity.setOnBackPressedListener(this)
        }
    }

    fun updateRoomBgSettingView() {
        val urlEmpty = VoiceChatRoomInfoManager.getInstance().extraRoomData.currentPlaySong == null
        // isStartPlaying is true only when the current song exists and its playingState is exactly
        // 2. A null song or null state gives false.
        val isStartPlaying = VoiceChatRoomInfoManager.getInstance().extraRoomData.currentPlaySong?.playingState?.let {
            VoiceChatRoomInfoManager.getInstance().extraRoomData.currentPlaySong?.playingState == 2
        } ?: false

        mViewBinding?.let {
            // No song hides both BGM views. A playing state shows the static icon. Any other state
            // shows the SVGA animation.
            if (urlEmpty) {
                it.imBgm.toGone()
                it.svgBgm.toGone()
            } else if (isStartPlaying) {
                it.imBgm.toVisible()
                it.svgBgm.toGone()
            } else {
                // The SVGA asset is decoded only when the animation view is not visible yet, so
                // repeated refreshes do not decode it again.
                if (it.svgBgm.visibility != View.VISIBLE) {
                    SVGAParser.shareParser().decodeFromAssets("svga/voice_bgm_player.svga", roomBgSettingCallback(it))
                }
                it.svgBgm.toVisible()
                it.imBgm.toGone()
            }
        }
    }

    /**
     * 隐藏申请麦view
     */
    fun hideApplyMicView() {
        // Clearing the state to 0 makes the next mic click open a new application instead of the
        // cancel dialog.
        VoiceChatRoomInfoManager.getInstance().extraRoomData.apply_view_state = 0
        updateApplyMicView()
    }

    fun updateAnchorSeats(anchorMembers: MutableList<RoomMember>?, room_owner: Long) {
        // The owner is saved into chatExtraData before the seats refresh, so later tracking and
        // the emoji dialog use the new owner.
        chatExtraData?.room_owner = room_owner
        updateSeatsListView(anchorMembers, null, 2)
    }

    /**
     * 显示隐藏黄碰报名View
     */
    fun showVoicePartyView(show: Boolean) {
        mViewBinding?.apply {
            // When the party view is shown, the top mark view is hidden and the look-room view is
            // turned off. The off-party list is then re-checked against them.
            if (show) {
                topMarkView.setShowVoiceParty(true)
                topMarkView.toGone()
                updateLookRoomVisibility(false)
                updateOffPartyListVisibility()
            } else {
                topMarkView.setShowVoiceParty(false)
                topMarkView.resetShowView()
                updateOffPartyListVisibility()
            }
        }
    }

    fun showMuteToast(mute: Boolean) {
        if (mute) {
            ToastManager.showToast(R.string.bd_voice_micoff_toast4)
        } else {
            ToastManager.showToast(R.string.bd_voice_micoff_toast5)
        }
    }

    fun updateOffPartyListVisibility() {
        mViewBinding?.let {
            // The off-party list is hidden whenever the look-room view, top mark view or party
            // countdown is visible, so the three never overlap it.
            if (it.lookRoomRoot.visibility == View.VISIBLE || it.topMarkView.visibility == View.VISIBLE
                || it.llPartyCountDown.visibility == View.VISIBLE
            ) {
                mViewBinding?.offPartyListView?.toGone()
                mViewBinding?.offPartyListViewBlank?.toGone()
            } else {
                updatePartyListVisibility(null, null, false)
            }
        }
    }

    fun updateMicIcon(mute: Boolean) {
        mViewBinding?.ivMic?.setImageResource(if (mute) R.drawable.skin_voice_room_mic_off else R.drawable.skin_voice_room_mic_on)
    }

    fun clearKeepScreenOn() {
        activity?.window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun updateSeatLock(seatList: MutableList<Int>?) {
        mViewBinding?.seatListView?.onSeatLockChange(seatList)
    }

    fun showEmojiDialog() {
        chatExtraData?.apply {
            // Any emoji dialog that is still showing is dismissed before a new one is made. If it
            // were not, two dialogs could stack under the same "audio" tag.
            val dialog = activityRef?.get()?.dialog
            if (dialog != null && dialog.isShowing) {
                activityRef?.get()?.dismissAllowingStateLoss()
            }

            // The dialog is held only through a WeakReference, so every later step reads it again
            // with get() and does nothing if it has been collected.
            activityRef = WeakReference(VoiceEmojiDialogFragment())
            //emoji弹窗
            activityRef?.get()?.setListener(object : OnEmojiClickListener {
                override fun onEmojiClick(emojiModel: VoiceEmojiModel) {
                    val emojiId = emojiModel.id
                    mvpPresenter?.useAREmoji(getRoomId(), emojiModel)
                    ProtoAudioRoomUtils.pushMessage(
                        ChatRoomProtos.Event.CHAT_ROOM_AR_EMOJI_CLICK,
                        room_id.toString(),
                        room_owner,
                        emojiId.toString()
                    )
                }
            })

            // The room id goes in as a string and the owner as a long; the dialog reads these
            // arguments under the same keys.
            val bundle = Bundle()
            bundle.putString("room_id", this.room_id.toString())
            bundle.putLong("room_owner", this.room_owner)
            activityRef?.get()?.arguments = bundle
            activityRef?.get()?.show(this@VoiceChatRoomFragment.childFragmentManager, "audio")
        }
    }

    fun showActionWebView(data: MutableList<String?>?) {
        if (data == null) return
        // Only the first entry is used. An empty list throws here, because only a null list is
        // turned away above.
        val url = data[0]
        if (url.isNullOrEmpty()) return
        mViewBinding?.actionWebView?.toVisible()
        mViewBinding?.actionWebView?.initView(this)
        // The hashids-encoded uid comes from the logged-in user id, and falls back to AppInfo.uid
        // when that id is null or empty. It is then added to the page URL as the "uid" parameter.
        val uid = EncryptTool.hashidsEncode(
            UserInfo.getInstance().userId.takeIf { !it.isNullOrEmpty() }
                ?: AppInfo.uid
        )
        val newUrl = AudioUtils.addUrlKeyValue(url, "uid", uid)
        mViewBinding?.actionWebView?.updateViewSize(92f, 108f)
        mViewBinding?.actionWebView?.loadWebView(newUrl)
    }

    companion object {
        fun show(data: AudioRoomChatExtraData?, from: String, openType: Int, partyInfo: VoiceListExtraPartyInfo? = null) {
            // Only a party id above zero or a room id above zero lets the call go on; with both
            // null or zero nothing happens and no permission prompt is shown. The microphone check
            // runs before the callback gets the data.
            if ((partyInfo?.party_id?.toLong() ?: 0) > 0L || (data?.room_id ?: 0) > 0L) {
                PermissionHelperUtils.checkMicroPhone(
                    micPermissionCallback(data, partyInfo, from, openType)
                )
            }
        }
    }
}
