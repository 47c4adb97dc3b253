package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.view.View
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.core.ui.BaseFragmentActivity
import com.bramevo.android.core.utils.UiUtils
import com.bramevo.android.framework.permission.PermissionCallbacks
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.international.ui.voice.adapter.VoiceRoomMsgContentAdapter
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.dialogfragment.VoiceCrowdFundingDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceCrowdFundingRewardDialogStartFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceFirstRechargeDialog
import com.bramevo.international.ui.voice.modle.RoomUser
import com.bramevo.international.ui.voice.modle.VoiceBoxProgressModel
import com.bramevo.international.ui.voice.modle.VoiceGiftPanelOpenModel
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.modle.VoiceMuteUserModel
import com.bramevo.international.ui.voice.modle.VoicePlayModel
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.libpag.PAGImageView
import java.lang.ref.WeakReference

/**
 * 派对房间
 */
@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(),
    IShowDialog,
    PlayGifObserver.IPlayGifObserver
    , NetworkChangeReceiver.NetWorkStatusListener, View.OnClickListener,
    PAGImageView.PAGImageViewListener {

    var weakReference: WeakReference<*>? = null

    var isForeground = false

    var tipsDialog: CommonTipsDialog? = null

    var msgContentAdapter: VoiceRoomMsgContentAdapter? = null


    var chatExtraData: AudioRoomChatExtraData? = null

    companion object {
        fun show(
            data: AudioRoomChatExtraData?,
            from: String,
            openType: Int,
            partyInfo: VoiceListExtraPartyInfo? = null
        ) {
            // Entry needs a positive id from either source: a party id from the list entry or a
            // room id from the chat data. With both missing or zero, nothing happens and no
            // permission prompt is shown.
            if (partyInfo?.party_id ?: 0L > 0L || data?.room_id ?: 0L > 0L) {
                // Entering a voice room requires the microphone. A denial is silently dropped, so
                // the user stays where they are without entering.
                PermissionHelperUtils.checkMicroPhone(object : PermissionCallbacks {
                    override fun onGranted() {
                        VoiceChatRoomManager.getInstance().enterRoom(data, partyInfo, from, openType)
                    }

                    override fun onDenied(perms: Array<String>) {
                    }
                })
            }
        }
    }


    /**
     * 礼物面板打开事件
     */
    private fun onGiftPanelOpen(model: VoiceGiftPanelOpenModel?) {
        // The fixed number is a key for the double-click guard, so this handler is throttled
        // independently of other handlers.
        if (ClickUtils.isFastDoubleClick(12345)) {
            return
        }
        showGiftPanel(model?.tag, model?.selectUid ?: 0L)
    }

    private fun clearWeakReference() {
        weakReference = null
    }

    /**
     * 资料卡送礼点击
     */
    private fun onUserCardGiftClick(user: RoomUser?) {
        if (!ClickUtils.isFastDoubleClick(123456) && user != null) {
            // A uid that cannot be parsed becomes 0.
            val uid = StringUtils.StringToLong(user.uid, 0L)
            val member = RoomMember()
            member.uid = uid
            member.avatar = user.avatar
            // Users already on the mic appear in the panel's own member list, so only off-mic
            // users are passed in explicitly as a single-member list.
            if (VoiceChatRoomInfoManager.getInstance().isOnMic(user.uid)) {
                showGiftPanel("TAG_COMMON", uid, source = ChatRoomProtos.Source.USER_CARD)
                return
            }
            showGiftPanel(
                "TAG_COMMON",
                uid,
                showRoomMembers = mutableListOf(member),
                source = ChatRoomProtos.Source.USER_CARD
            )
        }
    }

    /**
     * 分享按钮点击
     */
    private fun onShareClick() {
        chatExtraData?.let {
            ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_SHARE_CLICK, it.room_id)
        }
        // The first-share tip is marked as seen only when the activity is alive. If the activity
        // is gone, the share dialog is not shown either.
        if (AudioPreferencesUtils.isShowFirstShareAudioListTipV()) {
            if (!UiUtils.isActivityAviable(activity)) {
                return
            }
            AudioPreferencesUtils.hidFirstShareAudioListTipV()
        }
        showShareDialog()
    }

    private fun onInteractionGamePlay(model: VoicePlayModel) {
        VoiceChatRoomManager.getInstance().insertPlay(model)
        getPresenter()?.requestInteractionGame(model.game_type, model.uni_id)
    }

    private fun showFirstRechargeDialog() {
        VoiceFirstRechargeDialog.show(childFragmentManager)
    }

    private fun onRoomTitleChanged(title: String) {
        chatExtraData?.let {
            getPresenter()?.updateRoomTitle(it.room_id.toString(), title)
        }
    }

    private fun onRoomNoticeChanged(notice: String) {
        chatExtraData?.let {
            getPresenter()?.updateRoomNotice(it.room_id.toString(), notice)
        }
    }

    private fun onMuteAllChanged() {
        chatExtraData?.let {
            getPresenter()?.setMuteAll(it.is_mic_mute_all)
        }
    }

    private fun pushFamilyRallyEntranceShow() {
        ProtoLiveUtilsKt.pushMessage(
            LiveProtos.Event.FAMILY_RALLY_ENTRANCE_SHOW,
            VoiceChatRoomInfoManager.getInstance().getRoomId(),
            null, null, null, null, null, null, null,
            source = LiveProtos.Source.VOICE_ROOM
        )
    }

    // The activity's back and key handling is pointed back at this fragment, in case another
    // screen replaced those listeners.
    private fun resetKeyListener() {
        (activity as? BaseFragmentActivity)?.setOnBackPressedListener(this)
        (activity as? BaseFragmentActivity)?.setOnKeyListener(this)
    }

    private fun onUserMuteChanged(model: VoiceMuteUserModel) {
        model.uid?.let { uid ->
            getPresenter()?.setMicMute(model.mute, uid)
        }
    }

    /**
     * 每日任务引导
     */
    private fun onDailyTaskGuide() {
        // The daily task guide is queued through the task order manager rather than shown
        // directly, so it takes its turn with other queued prompts. It is shown only until the
        // preference records it as seen.
        if (!ClickUtils.isFastDoubleClick(531) && !AudioPreferencesUtils.getVoiceRoomDailyTaskGuideShow()) {
            val model = TaskOrderManager.TaskSyncModel()
            model.sort = 2
            model.tag = "VOICE"
            model.taskSyncListener = object : TaskOrderManager.TaskSyncListener {
                override fun onTaskSync() {
                    showDailyTaskGuide()
                }
            }
            TaskOrderManager.getInstance().addTask(model)
            TaskOrderManager.getInstance().startTask()
        }
    }

    /**
     * 邀请成为房主弹窗倒计时，倒计时结束自动拒绝
     */
    private fun onInviteOwnerCountDown(time: Int?) {
        // A null time means the countdown is being cancelled, so only the timer key is cleared and
        // the dialog text is left untouched.
        if (time == null) {
            LiveEventTimer.removeKey("TYPE_INVITE_OWNER_DIALOG")
            return
        }
        // The countdown arrives in milliseconds and is shown in whole seconds, truncated. For
        // example 4999 shows as 4 and 999 shows as 0.
        val seconds = time / 1000
        val okText = String.format(
            ResourceUtils.getString(R.string.bd_voice_room_pupup_acceptowner_button2),
            "" + seconds
        )
        tipsDialog?.outSetOkText(okText)
        // Only an exact zero is treated as expiry. At that point the invitation is refused
        // automatically, the dialog is closed if still showing, and the timer key is removed so no
        // further ticks arrive.
        if (time == 0) {
            getPresenter()?.refuseToNewOwner(getRoomId())
            val dialog = tipsDialog?.dialog
            if (dialog != null && dialog.isShowing) {
                // State-loss-tolerant dismissal is used because expiry can fire while the fragment
                // is in the background after its state is saved.
                tipsDialog?.dismissAllowingStateLoss()
            }
            LiveEventTimer.removeKey("TYPE_INVITE_OWNER_DIALOG")
        }
    }

    private fun onChatModelAdded(model: ChattingModel) {
        updateNewMsgView(true, false)
        msgContentAdapter?.addChatModel(model, true)
        // New messages auto-scroll only when the room data allows smooth scrolling to the end, so
        // a user reading older history is not pulled down.
        if (VoiceChatRoomInfoManager.getInstance().extraRoomData.autoSmoothLastPosition) {
            scrollToLastMessage()
        }
    }


    /**
     * 更新礼物动画是否静音
     */
    private fun updateAnimationMute() {
        // Gift MP4 sound is always muted while the fragment is not in the foreground.
        if (isForeground) {
            val giftVoicePlay = AudioPreferencesUtils.getGiftVoicePlay()
            val isWired = LiveUtils.checkIsWired()
            val onMic =
                VoiceChatRoomInfoManager.getInstance().isOnMic(UserInfo.getInstance().userId)
            if (giftVoicePlay) {
                // A user on the mic only hears gift audio through wired output. On the speaker it
                // is muted, presumably so it does not feed back into the microphone. Listeners off
                // the mic hear it whenever the gift-voice setting is on.
                if (onMic) {
                    mViewBinding?.liveAnimationLayout?.setMp4Mute(
                        !isWired
                    )
                } else {
                    mViewBinding?.liveAnimationLayout?.setMp4Mute(false)
                }
            } else {
                mViewBinding?.liveAnimationLayout?.setMp4Mute(true)
            }
        } else {
            mViewBinding?.liveAnimationLayout?.setMp4Mute(true)
        }
    }

    /**
     * 宝箱图标点击
     */
    private fun onBoxIconClick(model: VoiceBoxProgressModel?) {
        // Countdown type 2 with box state 0 posts the reward event. Type 1 opens the countdown
        // dialog with the current remaining value. Any other case, including a null model, opens
        // the crowd-funding dialog. The click is tracked in every case.
        if (model?.countdown_type == 2 && VoiceChatRoomInfoManager.getInstance().getBoxOpenState() == 0) {
            LiveEventBus.get("key_event_crowd_funding_reward", Boolean::class.java).post(true)
        } else if (model?.countdown_type == 1) {
            val boxCurrentCountDown =
                VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDown
            VoiceCrowdFundingRewardDialogStartFragment.show(
                childFragmentManager,
                boxCurrentCountDown?.toInt()
            )
        } else {
            VoiceCrowdFundingDialogFragment.show(childFragmentManager)
        }
        ProtoAudioRoomUtils.pushMessageWithRoomIdUidType(
            ChatRoomProtos.Event.VOICE_GIFT_BOX_ICON_CLICK,
            VoiceChatRoomInfoManager.getInstance().getRoomId().toString(),
            VoiceChatRoomInfoManager.getInstance().getRoomOwnerId(),
            getBoxCountdownStatus()
        )
    }

    private fun playSettingAnimation() {
        // The settings animation plays at most once, because the flag is set before playback
        // starts. It plays only when voice games are shown.
        if (!AudioPreferencesUtils.getVoiceShowSettingAnim()) {
            if (LivePreferencesUtils.isVoiceGameShow()) {
                mViewBinding?.let {
                    AudioPreferencesUtils.setVoiceShowSettingAnim()
                    it.moreViewPag.setRepeatCount(2)
                    it.moreViewPag.setOnStateChangedListener(pagStateListener)
                    // The listener is removed before it is added so repeated calls never register
                    // the fragment twice.
                    it.moreViewPag?.removeListener(this@VoiceChatRoomFragment)
                    it.moreViewPag?.addListener(this@VoiceChatRoomFragment)
                    it.moreViewPag.playAsset("pag/pag_voice_more_btn.pag")
                }
                // Regardless of animation state, the static settings icon replaces the animation
                // after 5 seconds.
                postDelaySafeRunOnUiThread({ showSettingIcon() }, 5 * 1000L)
            }
        }
    }

    fun showSettingIcon() {
        mViewBinding?.let {
            it.ivSetting.toVisible()
            it.moreViewPag.toGone()
        }
    }

}
