package com.bramevo.international.ui.voice.chat_room

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.chat.data.AudioRoomChatData
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.chat.utils.MsgPackHelper
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.Logger
import com.bramevo.android.module.base.ui.IFloatWindow
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.app.BluedApplication
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver
import com.bramevo.international.ui.voice.kernel.TRTCVoiceChatRoomImp
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomListener
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.LogUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic

class VoiceChatRoomManager {

    private val maxSeatCount: Int

    private var trtcRoom: TRTCVoiceChatRoomImp? = null

    @JvmField
    var roomListener: IVoiceRoomListener? = null
    private var floatWindow: IFloatWindow? = null
    private var floatApngView: ImageView? = null
    private var contentView: View? = null
    private var closeImageView: ImageView? = null
    private var floatY = 0

    @JvmField
    var liveTimerObserver: LiveTimerObserver? = null

    /**
     * 房间计时器累计的秒数
     */
    private var timerTickCount = 0

    /**
     * 本人在麦上的秒数
     */
    private var onMicSeconds = 0

    private var blockMicShow = false

    /**
     * 处理上麦、下麦、拒绝上麦、取消上麦及邀请超时的房间消息
     */
    private fun handleRoomMemberMessage(model: ChattingModel) {
        when (model.msgType.toInt()) {
            197 -> {
                val data = AudioRoomChatData()
                data.parseExtraData(model.msgMapExtra)
                if (VoiceChatRoomInfoManager.instance.isOneSelfRoomManager()
                    || VoiceChatRoomInfoManager.instance.isRoomSuperManager()
                ) {
                    onManagerMemberOnMic(model)
                }
                // Self-only steps: clear the apply state, close the apply and invite dialogs, stop
                // the invite countdown, set role 1 and unmute local audio before the self mic info
                // is updated.
                if (isSelfChangeMemberMessage(model)) {
                    VoiceChatRoomInfoManager.instance.extraRoomData.apply_view_state = 0
                    VoiceChatRoomInfoManager.instance.getFragment()?.hideApplyOnAnchorDialog()
                    VoiceChatRoomInfoManager.instance.getFragment()?.closeBeInviteAnchorDialog()
                    finishBeInviteCountDown()
                    // Role 1 is the on-mic role here; onEnterRoomResult starts local audio for the
                    // same value.
                    VoiceChatRoomInfoManager.instance.extraRoomData.self_role = 1
                    muteLocalAudio(false)
                    onSelfUpMic()
                    updateSelfMicInfo(data)
                    LiveEventBus.get("KEY_EVENT_AUDIO_SHOW_APPLY_VIEW").post(false)
                    ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_apply_succeed_toast))
                }
                val roomData = data.room_data
                if (roomData != null) {
                    val changeMembers = roomData.change_members
                    // Only the first entry of change_members is read; a message listing several
                    // changed members adds just that one to the seat list.
                    if (changeMembers != null && changeMembers[0] != null) {
                        val member = data.room_data.change_members[0]
                        val roomData1 = data.room_data
                        // The seat is recorded and the member leaves the apply list only when
                        // canAddAnchorMember accepts them, so a rejected or duplicate member
                        // leaves both lists untouched.
                        if (canAddAnchorMember(member, roomData1.room_owner, roomData1.looker_count)) {
                            addAnchorMember(member!!, data.room_data.room_owner, data.room_data.looker_count)
                            removeApplyMember(member, data.room_data.apply_count)
                        }
                    }
                }
                updateRoomData(data)
                LiveEventBus.get("KEY_EVENT_AUDIO_REFRESH_APPLY_LIST").post(false)
            }
            196 -> {
                LogUtils.i("voice_room", "\u6709\u4eba\u4e0b\u9ea6")
                val data = AudioRoomChatData()
                data.parseExtraData(model.msgMapExtra)
                if (VoiceChatRoomInfoManager.instance.isOneSelfRoomManager()
                    || VoiceChatRoomInfoManager.instance.isRoomSuperManager()
                ) {
                    onManagerMemberOffMic(model)
                }
                // A null room_data or change_members list yields a null member, which skips the
                // self handling below but still refreshes the room data.
                val member = data.room_data?.change_members?.get(0)
                val event = MsgPackHelper.getIntValue(model.msgMapExtra, "event")
                if (member != null && isSelfUid(member.uid)) {
                    // Role 2 is the off-mic role; a member who leaves the mic falls back to it.
                    VoiceChatRoomInfoManager.instance.extraRoomData.self_role = 2
                    onSelfDownMic()
                    // Event 2 reports a removal and event 3 a room mode change; any other event
                    // value sets the role and calls onSelfDownMic without a toast or dialog.
                    if (event == 2) {
                        ToastManager.showToast(R.string.bd_voice_room_succeed_remove_toast)
                        // Mic time in whole seconds, for example 95,400 ms since startOnMicTime
                        // gives 95.
                        val micDuration = (System.currentTimeMillis()
                                - VoiceChatRoomInfoManager.instance.extraRoomData.startOnMicTime) / 1000
                        ProtoAudioRoomUtils.pushMessageAndCount(
                            ChatRoomProtos.Event.VOICE_CHAT_ROOM_MIKE_BE_EXIT_SUCCESS,
                            currentRoomIdOrZero.toString(), member.seat_num, micDuration, member.uid
                        )
                    } else if (event == 3) {
                        val tipsModel = CommonTipsDialogModel()
                        tipsModel.isWeightButton = true
                        tipsModel.buttonType = 2
                        tipsModel.contentString = ResourceUtils.getString(R.string.bd_voice_roommode_changedpopup_copy)
                        tipsModel.yesString = ResourceUtils.getString(R.string.bd_voice_roommode_changedpopup_button)
                        tipsModel.buttonCount = 1
                        CommonTipsDialog.showTipsDialog(roomListener?.getVoiceFragmentManager(), null, tipsModel)
                    }
                }
                updateRoomData(data)
                LiveEventBus.get("KEY_EVENT_AUDIO_REFRESH_APPLY_LIST").post(false)
            }
            198 -> {
                LogUtils.i("voice_room", "\u623f\u4e3b\u62d2\u7edd\u4e0a\u9ea6")
                VoiceChatRoomInfoManager.instance.extraRoomData.apply_view_state = 0
                LiveEventBus.get("KEY_EVENT_AUDIO_SHOW_APPLY_VIEW").post(false)
                LiveEventBus.get("KEY_EVENT_AUDIO_SHOW_TIPS_DIALOG").post(true)
            }
            259 -> {
                LogUtils.i("voice_room", "\u7528\u6237\u53d6\u6d88\u4e0a\u9ea6")
                // An apply count of -1 goes to removeApplyMember in place of a count from the
                // message.
                removeApplyMember(getChangedMember(model), -1)
            }
            260 -> {
                LogUtils.i("voice_room", "\u5012\u8ba1\u65f6\u7ed3\u675f\u7528\u6237\u62d2\u7edd\u4e0a\u9ea6\u9080\u8bf7")
                val name = getChangedMember(model).name
                val tipsModel = CommonTipsDialogModel()
                val format: String = ResourceUtils.getString(R.string.bd_voice_invite_refuse_meslist)
                tipsModel.contentString = String.format(format, name)
                tipsModel.yesString = ResourceUtils.getString(R.string.bd_voice_invite_popupfailed_button)
                tipsModel.buttonCount = 1
                CommonTipsDialog.showTipsDialog(roomListener?.getVoiceFragmentManager(), null, tipsModel)
            }
        }
    }

    /**
     * 进房结果回调：result > 0 表示进房成功
     */
    private fun onEnterRoomResult(data: AudioRoomChatExtraData, result: Long) {
        // isJoining is cleared on both outcomes, so a failed join can be retried.
        VoiceChatRoomInfoManager.instance.extraRoomData.isJoining = false
        // Only a positive result counts as joined; zero or a negative value leaves hasJoinRoom
        // false and roomData unchanged.
        if (result > 0L) {
            VoiceChatRoomInfoManager.instance.extraRoomData.hasJoinRoom = true
            VoiceChatRoomInfoManager.instance.roomData = data
            VoiceChatRoomInfoManager.instance.extraRoomData.self_role = data.member_role
            // Local audio follows the role given by the server: it is started for role 1 and
            // stopped for every other role.
            if (data.member_role == 1) {
                trtcRoom?.startLocalAudio()
            } else {
                trtcRoom?.stopLocalAudio()
            }
            return
        }
        VoiceChatRoomInfoManager.instance.extraRoomData.hasJoinRoom = false
    }

    private fun onHatCountDown(integer: Int?) {
        // Null and -1 are ignored, so -1 can serve to stop the display without updating the text.
        if (integer != null && integer != -1) {
            Logger.d("voice_hat", "\u5012\u8ba1\u65f6\uff1ainteger=$integer")
            try {
                val fragment = VoiceChatRoomInfoManager.instance.getFragment()
                if (fragment != null) {
                    val binding = fragment.mViewBinding as FragmentAudioRoomBinding?
                    if (binding != null) {
                        // The tick value is in milliseconds, for example 125000 becomes 125
                        // seconds before formatting.
                        binding.voiceHatTime.text = DateUtils.formatMins(integer / 1000)
                        binding.voiceHatTimeRoot.toVisible()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onLockRoomCountDownTick(integer: Int?) {
        // The counter drops by one per tick; at zero or below, refresh is posted with false and
        // the countdown stops, so the display is not refreshed with a non-positive value.
        VoiceChatRoomInfoManager.instance.extraRoomData.lock_room_count_down--
        if (VoiceChatRoomInfoManager.instance.extraRoomData.lock_room_count_down <= 0L) {
            LiveEventBus.get("TIMER_VOICE_HERO_CARD_LOCK_ROOM_REFRESH").post(false)
            finishLockRoomCountDown()
            return
        }
        LiveEventBus.get("TIMER_VOICE_HERO_CARD_LOCK_ROOM_REFRESH").post(true)
    }

    /**
     * 房间每秒计时：刷新每日任务、麦上任务、派对和 PK 倒计时
     */
    private fun onRoomTimerTick(integer: Int?) {
        // Every 60th tick, about once a minute, the service is notified after a 3 second delay.
        if (++timerTickCount % 60 == 0) {
            AppInfo.getUIHandler().postDelayed({ notifyService() }, 3000L)
        }
        // The daily task counts down while it is zero or more; once it falls below zero it is
        // marked with status 1, the progress is pinned at 1.0 and the service is notified once,
        // because later ticks fail this check.
        if (VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_count_down >= 0L) {
            VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_count_down--
            VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_count_down_progress +=
                VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_count_down_progress_ratio
            if (VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_count_down < 0L) {
                VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_model?.task_status = 1
                VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_count_down_progress = 1.0
                notifyService()
            }
        }
        if (VoiceChatRoomInfoManager.instance.isOneSelfOnMic()) {
            // onMicSeconds counts consecutive seconds on the mic and resets when the user leaves
            // it, so the on-mic task fires only when a single stretch reaches the exact target.
            onMicSeconds++
            if (VoiceChatRoomInfoManager.instance.extraRoomData.on_mic_task_count_down == onMicSeconds) {
                notifyService()
            }
        } else {
            onMicSeconds = 0
        }
        LiveEventBus.get("TIMER_VOICE_FIRST_RECHARGE_REFRESH").post(0)
        LiveEventBus.get("REFRESH_VOICE_BOX_COUNT_DOWN").post(0)
        // Party and PK countdowns go down on every tick with no lower bound; the refresh methods
        // work with whatever value results.
        VoiceChatRoomInfoManager.instance.extraRoomData.partyCountDown--
        VoiceChatRoomInfoManager.instance.extraRoomData.partyCountDownFollow--
        VoiceChatRoomInfoManager.instance.getFragment()?.refreshPartyCountDown()
        VoiceChatRoomInfoManager.instance.getFragment()?.refreshPartyFollowCountDown()
        VoiceChatRoomInfoManager.instance.extraRoomData.voicePkCountDown--
        VoiceChatRoomInfoManager.instance.getFragment()?.refreshPkCountDownView()
    }

    /**
     * 悬浮窗关闭按钮：麦上用户先弹离开确认框
     */
    private fun onFloatWindowCloseClick(view: View?) {
        val event = ChatRoomProtos.Event.VOICE_CHAT_HOVER_WINDOW_CLOSE
        ProtoAudioRoomUtils.pushEventWithRoomId(event, VoiceChatRoomInfoManager.instance.getRoomId())
        // Only a user on the mic with a FragmentActivity in front gets the leave confirmation;
        // otherwise the room is left and the float window closed at once.
        if (!blockMicShow && VoiceChatRoomInfoManager.instance.isOneSelfOnMic()
            && BluedApplication.getCurrentActivity() != null
            && BluedApplication.getCurrentActivity() is FragmentActivity
        ) {
            val model = TipsDialogModel()
            model.contentString = ResourceUtils.getString(R.string.bd_voice_room_leavepopup_cpoy)
            model.yesString = ResourceUtils.getString(R.string.bd_voice_room_leavepopup_button1)
            model.noString = ResourceUtils.getString(R.string.bd_voice_room_leavepopup_button2)
            model.buttonType = 2
            model.buttonCount = 2
            CommonAlertDialog.showTipsDialog(
                BluedApplication.getCurrentActivity(), model,
                object : CommonAlertDialog.TipsDialogClickListener {
                    override fun onYesClick() {
                        leaveRoomAndCloseTrtc()
                        closeFloatWindow()
                    }

                    override fun onNoClick() {
                    }
                })
            // The early return leaves room exit to the yes button; no leaves the room and float
            // window as they are.
            return
        }
        // blockMicShow is reset so a later close follows the normal check again.
        blockMicShow = false
        leaveRoomAndCloseTrtc()
        closeFloatWindow()
    }

    private fun refreshFloatWindowViews() {
        if (contentView != null) {
            // The content view is shown only while an invite to the mic is pending.
            contentView!!.visibility = if (hasBeInvitingToAnchor()) View.VISIBLE else View.GONE
        }
        ImageLoader.assets(null, "apng/audio_float_voice.png").loop(-1).apng().into(floatApngView)
        // A missing room avatar becomes an empty URL, so the default avatar placeholder is shown.
        val roomAvatar = VoiceChatRoomInfoManager.instance.roomData?.room_avatar ?: ""
        ImageLoader.url(null, roomAvatar).roundCorner(8.0f)
            .placeholder(AvatarUtils.getUserDefaultAvatar()).into(closeImageView)
    }

    private fun notifyAnchorMembersChanged(members: List<RoomMember>, roomOwner: Long, audienceCount: Int) {
        roomListener?.onAnchorMembersChanged(members, roomOwner, audienceCount)
    }

    private fun notifyApplyMembersChanged(members: ArrayList<RoomMember>, applyCount: Int) {
        roomListener?.onApplyMembersChanged(members, applyCount)
    }

    private fun notifyMemberOnAnchor(member: RoomMember, extraData: String?, state: Int) {
        roomListener?.onMemberOnAnchor(member, extraData, state)
    }

    fun postAnchorMembersRefresh(members: ArrayList<RoomMember>, roomOwner: Long, audienceCount: Int) {
        AppInfo.getUIHandler().post(Runnable { notifyAnchorMembersRefresh(members, roomOwner, audienceCount) })
    }

    fun postRoomData(audioRoomChatData: AudioRoomChatData?) {
        AppInfo.getUIHandler().post(Runnable { notifyRoomDataOnUi(audioRoomChatData) })
    }

    /**
     * 记录上麦成员
     */
    @Synchronized
    fun addAnchorMember(member: RoomMember, roomOwner: Long, audienceCount: Int) {
        val currentAnchorMembersMap = VoiceChatRoomInfoManager.instance.currentAnchorMembersMap
        val mCurrentAnchorMembers = VoiceChatRoomInfoManager.instance.mCurrentAnchorMembers
        // The map is keyed by uid as a string and keeps the list free of duplicates; a uid already
        // seated is ignored without notifying anyone.
        if (!currentAnchorMembersMap.containsKey("${member.uid}")) {
            currentAnchorMembersMap["" + member.uid] = member
            mCurrentAnchorMembers.add(member)

            postMemberOnAnchor(member, "${member.uid}", audienceCount)

            // Listeners receive a copy, so later changes to the shared list do not alter a list
            // already posted.
            var canPostList = ArrayList<RoomMember>(mCurrentAnchorMembers.size)
            canPostList.addAll(mCurrentAnchorMembers)
            postAnchorMembersChanged(
                canPostList,
                roomOwner, audienceCount
            )
        }
    }

    /****************************** Listener ******************************/
    interface INotifyServiceCallback {
        fun onSuccess()
        fun onFailure()

    }

    companion object {
        @JvmStatic
        val instance: VoiceChatRoomManager by lazy { VoiceChatRoomManager() }
    }
}
