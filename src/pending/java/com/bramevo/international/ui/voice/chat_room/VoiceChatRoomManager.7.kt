package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.data.AudioRoomChatData
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.chat.utils.MsgPackHelper
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.ui.ActivityFragmentActive
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.module.base.ui.IFloatWindow
import com.bramevo.android.module.base.user.UserProxy
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver
import com.bramevo.international.ui.voice.bgm.BgmSongModel
import com.bramevo.international.ui.voice.kernel.TRTCVoiceChatRoomImp
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRequestCallback
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomListener
import com.bramevo.international.ui.voice.manager.VoiceGiftAnimManager
import com.bramevo.international.ui.voice.modle.VoiceRecommendModel
import com.bramevo.international.ui.voice.utils.AudioCountDownTimeUtils
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference

/**
 * 聊天室操作管理类
 */
class VoiceChatRoomManager private constructor() {

    /**
     * Kotlin's lazy is synchronized by default, so only one instance is ever created.
     */
    companion object {
        @JvmStatic
        val instance: VoiceChatRoomManager by lazy { VoiceChatRoomManager() }
    }

    var isActive = false
    var isBlockMicShow = false//X麦提示
    var joinRoomCountTime = 0      // 进房计时 second
    var joinRoomCountHandler: JoinRoomCountTimeHandler? = null
    var roomStateCode = 0//保存房间状态
    /**
     * 房间状态
     */
    private var roomStateCountDownObserver: LiveTimerObserver? = null
    private var hatCountDownObserver: LiveTimerObserver? = null
    private var liveTimerObserver: LiveTimerObserver? = null
    private var trtcRoom: TRTCVoiceChatRoomImp? = null
    private var roomListener: IVoiceRoomListener? = null
    private var countDownTimeUtils: AudioCountDownTimeUtils? = null// 观众倒计时 拉被邀请人上麦
    var giftAnimManager: VoiceGiftAnimManager? = null
    private var floatWindow: IFloatWindow? = null
    var audioRoomInFloat = false
    var isWelcomeEnterRoomNotice = false
    var joinPassPort: String? = null
    var joinInviteUid: Long? = null
    var joinRecommendUser: VoiceRecommendModel? = null
    val capacity: Int

    val partyTimeObserver: LiveTimerObserver = LiveTimerObserver { time ->
        onFloatCountDownEmpty(time)
    }

    fun removeVoicePartyTimeObserver() {
        LiveEventTimer.get("KEY_EVENT_VOICE_PARTY_TIME").removeObserver(partyTimeObserver)
    }

    fun stopRoomStateCountDown() {
        // The cleanup runs only when an observer is registered. Only then is roomStateCode set to
        // 1. A second call does nothing, because the observer has been nulled.
        roomStateCountDownObserver?.let {
            LiveEventTimer.get("TIMER_VOICE_ROOM_STATE_COUNT_DOWN").removeObserver(it)
            roomStateCountDownObserver = null
            roomStateCode = 1
        }
    }

    fun removeBeInviteAnchorCountDownCallback(callback: AudioCountDownTimeUtils.ICountDownCallback?) {
        countDownTimeUtils?.removeCountDownCallback(callback)
    }

    fun addInviteSucceedMessage(model: ChattingModel) {
        var tempMsg = ""
        val uId = getChangedMember(model).uid
        val name = getChangedMember(model).name
        val eventStatus = MsgPackHelper.getIntValue(model.msgMapExtra, "event")
        // fromId is set to -1 before the self check. The model is changed even when the method
        // returns without posting.
        model.fromId = -1 // 系统消息
        if (isSelfUid(uId)) { // 自己被操作的消息不显示
            return
        }
        // Both branches format the same string with the changed member's name.
        if (eventStatus == 1) {
            tempMsg =
                String.format(ResourceUtils.getString(R.string.bd_voice_invite_succeed_meslist), name)
            model.msgContent = tempMsg
        } else {
            tempMsg =
                String.format(ResourceUtils.getString(R.string.bd_voice_invite_succeed_meslist), name)
            model.msgContent = tempMsg
        }
        postChatMessage(model)
    }

    fun inviteAnchor(
        callback: IVoiceRequestCallback?,
        inviteUid: String?,
        relatedUid: String?,
        invite_extend: Int?,
        fragmentActivity: IRequestHost?,
    ) {
        // Does nothing when no room is joined.
        if (currentRoomData() == null) {
            return
        }
        AudioHttpUtils.inviteAnchor(
            audience_callback(callback, fragmentActivity, this),
            getCurrentRoomIdOrZero(),
            inviteUid,
            relatedUid ?: "",
            invite_extend ?: 0
        )
    }

    val isAudioRoomInFloat: Boolean
        get() = if (isAudioRoomOn) {
            audioRoomInFloat
        } else {
            false
        }
    val isAudioRoomOn: Boolean
        get() = VoiceChatRoomInfoManager.instance.extraRoomData.hasJoinRoom
    val isConnectSuccess: Boolean
        get() = trtcRoom?.isConnectSuccess ?: false
    val isMuteBy: Boolean
        get() = trtcRoom?.isMuteBy ?: false
    val isMuteLocal: Boolean
        get() = trtcRoom?.isMuteLocal ?: false
    val isMuteRemote: Boolean
        get() = trtcRoom?.isMuteRemote ?: false

    /**
     * 任务上报
     */
    fun taskReport(mINotifyServiceCallBack: INotifyServiceCallback?) {
        val roomData: AudioRoomChatExtraData? = VoiceChatRoomInfoManager.instance.roomData
        // Missing room data maps to -1 and skips the report. A room_id of 0 still passes and is
        // reported.
        val roomDataId = roomData?.room_id ?: -1L
        if (roomDataId < 0L) {
            return
        }
        AudioHttpUtils.taskReport(
            TaskReportCallback(mINotifyServiceCallBack),
            VoiceChatRoomInfoManager.instance.roomId,
            VoiceChatRoomInfoManager.instance.extraRoomData.invite_uid ?: 0L,
            0
        )
    }

    /**
     * 离开语聊
     */
    fun leaveVoiceParty(mINotifyServiceCallBack: INotifyServiceCallback?) {
        // The stream listener is removed first, before any room state below is reset.
        trtcRoom?.removeVoiceRoomStreamListener(streamListener)

        if (currentRoomData() != null) {
            leaveRoomOnService(
                VoiceChatRoomInfoManager.instance.roomId,
                mINotifyServiceCallBack
            )
        }
        isWelcomeEnterRoomNotice = false
        finishBeInviteCountDown()
        resetJoinRoomCount()
        releaseRoomObservers()
        // 停止计时
        stopRoomStateCountDown()
        stopHatCountDown()
        stopLiveTimers()
        // 重置动画
        giftAnimManager?.reset()
        // 重置信息数据
        VoiceChatRoomInfoManager.release()
    }

    fun isFloatWindowCreated(): Boolean {
        return floatWindow != null
    }

    fun isSelfRoomOwner(): Boolean {
        val roomData = currentRoomData()
        return if (roomData == null) {
            false
        } else UserProxy.getInstance().uid == "" + VoiceChatRoomInfoManager.instance.roomOwnerId
    }

    /**
     * 消息扩展位中第一个变更成员是否为自己，且为邀请上麦消息
     */
    fun isSelfChangeMemberMessage(model: ChattingModel?): Boolean {
        val noEmpty = model?.msgMapExtra
        if (noEmpty != null) {
            var setAudioRoomChatData: AudioRoomChatData? = AudioRoomChatData()
            setAudioRoomChatData!!.parseExtraData(model?.msgMapExtra)
            if (setAudioRoomChatData!!.room_data != null && setAudioRoomChatData!!.room_data.change_members != null && setAudioRoomChatData!!.room_data.change_members.size > 0) {
                val member: RoomMember? = setAudioRoomChatData!!.room_data.change_members[0]
                // Only the first changed member is checked, and only for msgType 197. Uids are
                // compared as strings.
                if (member != null && UserProxy.getInstance().uid == "" + member.uid && model?.msgType == 197) {
                    return true
                }
            }
        }
        return false
    }

    fun isSelfUid(uid: Long): Boolean {
        // Same string comparison as isSelfRoomOwner.
        return UserProxy.getInstance().uid == "" + uid
    }

    fun muteAllRemoteAudio(isMute: Boolean) {
        trtcRoom?.muteAllRemoteAudio(isMute)
    }

    fun muteByAudio(isMute: Boolean) {
        trtcRoom?.muteByAudio(isMute)
    }

    fun muteLocalAudio(mute: Boolean) {
        trtcRoom?.muteLocalAudio(mute)
    }

    /**
     * true 闭麦/ false 解除闭麦
     */
    fun muteRemoteUser(uid: String, isMute: Boolean) {
        trtcRoom?.muteRemoteUser(uid, isMute)
    }

    fun notifyRoleChanged() {
        if (VoiceChatRoomInfoManager.instance.roleType == 1) {
            postRoomStateUpdate()
            LiveEventBus.get("KEY_EVENT_VOICE_MIC_STATUS").post(true)
        } else {
            postRoomRefresh()
            LiveEventBus.get("KEY_EVENT_VOICE_MIC_STATUS").post(false)
        }
    }

    fun pauseMusic() {
        trtcRoom?.pauseMusic()
    }

    fun playMusic(bgmInfo: BgmSongModel?): Boolean {
        // Returns false when there is no TRTC room.
        trtcRoom?.apply {
            return playMusic(bgmInfo)
        }
        return false
    }

    fun refreshDailyTaskData() {
        AudioHttpUtils.getDailyData(object : BaseHttpCallback<VoiceTaskData?>() {
            override fun onUiSuccess(voiceTaskData: VoiceTaskData?) {
                // 任务签到红点
                try {
                    // Null data or a sign_status other than 0 hides the red point. Any exception
                    // is printed and ignored.
                    if (voiceTaskData != null && voiceTaskData.sign_status == 0) {
                        setRedPointVisibility(VIEW_VISIBLE)
                    } else {
                        setRedPointVisibility(VIEW_GONE)
                    }
                    if (voiceTaskData != null && voiceTaskData.reward_status == 0) {
                        BluedConfig.getInstance().settingRedShow = SETTING_RED_SHOW_TASK
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun refreshHeaderPendantIcon(tagIcon: String?, tagIconApng: String?) {
        // Null arguments keep the values already stored.
        if (tagIcon != null) {
            VoiceChatRoomInfoManager.instance.extraRoomData.avatar_pendant_halo = tagIcon
        }
        if (tagIconApng != null) {
            VoiceChatRoomInfoManager.instance.extraRoomData.avatar_pendant_halo_apng = tagIconApng
        }
    }

    /**
     * 刷新本地自己的财富等级
     */
    fun refreshSelfWealthIcon(bigIcon: String?, smallIcon: String?, wealthLevel: Int) {
        VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level = wealthLevel
        // wealth_level is always updated. The icons are replaced only when they are non-null.
        if (bigIcon != null) {
            VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level_badge_icon = bigIcon
        }
        if (smallIcon != null) {
            VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level_badge_icon_small =
                smallIcon
        }
    }

    fun refuseInviteAnchor(
        callback: IVoiceRequestCallback?,
        fragmentActivity: IRequestHost?,
    ) {
        // Does nothing when no room is joined. The request always passes 0 as its last argument.
        if (currentRoomData() == null) {
            return
        }
        AudioHttpUtils.refuseInviteAnchor(
            RefuseInviteAnchorCallBack(fragmentActivity, callback, this),
            getCurrentRoomIdOrZero(), 0
        )
    }

    // >>> 注册 接口
    fun registerAudioRoomChatListener() {
        ChatManager.getInstance().registerAudioRoomChatListener(audioRoomChatInfoListener)
    }

    /**
     * Synchronized, so the map and list are changed together and never by two threads at once.
     */
    @Synchronized
    fun removeApplyMember(member: RoomMember?, count: Int) {
        if (member == null) {
            return
        }
        val uId = "" + member.uid
        val allMembers: MutableMap<String, RoomMember> =
            VoiceChatRoomInfoManager.instance.currentApplyMembersMap
        val list: MutableList<RoomMember> =
            VoiceChatRoomInfoManager.instance.currentApplyMembers
        // The map is keyed by uid as a string and holds the same members as the list. Both are
        // updated together, so they stay in step.
        if (allMembers.containsKey(uId)) {
            val i: RoomMember? = allMembers.remove(uId)
            list.remove(i)
            // A copy is handed to listeners, so later changes to the shared list do not change
            // what they received.
            val removedApplyMembers = ArrayList<RoomMember>(list.size)
            removedApplyMembers.addAll(list)
            // >>> 界面通知
            if (count == -1) {
                notifyApplyMembersChanged(removedApplyMembers, removedApplyMembers.size)
            } else {
                notifyApplyMembersChanged(removedApplyMembers, count)
            }
        }
    }

    fun postShowFloatWindow() {
        AppInfo.getUIHandler().post(Runnable { refreshFloatWindowView(this) })
    }

    fun registerVoiceRoomListener(l: IVoiceRoomListener?) {
        roomListener = l
    }

    /**
     * 进房计时
     */
    @SuppressLint("HandlerLeak")
    inner class JoinRoomCountTimeHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each tick is one message whose `what` equals capacity, so joinRoomCountTime goes up
            // once per second. After N ticks the count reaches N seconds. When it reaches
            // maxSeatCount, the share message is posted and the counter is reset, which stops the
            // loop.
            if (msg.what == capacity) {
                joinRoomCountTime++
            }
            if (joinRoomCountTime < maxSeatCount) {
                // The handler schedules its own next tick 1000 ms ahead. Timing continues only
                // while no newer path calls resetJoinRoomCount.
                sendEmptyMessageDelayed(capacity, 1000)
            } else {
                sendRoomShareMessage()
                resetJoinRoomCount()
            }
        }
    }

    fun reportRoom() {
        if (currentRoomData() == null) {
            return
        }
        // An empty uid is sent as null.
        val uid: String? =
            if (TextUtils.isEmpty(UserProxy.getInstance().uid)) null else UserProxy.getInstance().uid
        val fragment: BaseFragment? = VoiceChatRoomInfoManager.instance.fragment
        AudioHttpUtils.reportRoom(
            ReportCallBack(if (fragment == null) null else fragment.fragmentActive),
            VoiceChatRoomInfoManager.instance.roomId,
            uid
        )
    }

    fun resumeMusic() {
        trtcRoom?.resumeMusic()
    }

    /**
     * 开始进房计时，分享消息已发送过则不再计时
     */
    fun startJoinRoomCountTime() {
        // sendRoomShareMessage sets isActive to true. After that, this method returns at once, so
        // the share message goes out at most once while isActive stays true.
        if (isActive) {
            return
        }
        if (joinRoomCountHandler == null) {
            joinRoomCountHandler = JoinRoomCountTimeHandler()
        }
        // The count restarts at zero on every start, so an earlier partial count never carries
        // over.
        joinRoomCountTime = 0
        joinRoomCountHandler!!.sendEmptyMessage(capacity)
    }

    fun seekMusicToPositionMs(timeStampMS: Int) {
        trtcRoom?.seekMusicToPositionMs(timeStampMS)
    }

    fun sendRemoveMemberMessage(audioRoomExtraData: AudioRoomChatData?) {
        // Null data counts as event 1, which posts nothing. Only event 2 posts the removal notice,
        // and only when the current user is a room manager.
        var role: Int =
            if (audioRoomExtraData == null || audioRoomExtraData.room_data == null) 1 else audioRoomExtraData.room_data.event
        if (role == 2) {
            if (!VoiceChatRoomInfoManager.instance.isOneSelfRoomManager()) {
                return
            }
            var changeMemberName: String = ""
            if (audioRoomExtraData?.room_data != null && audioRoomExtraData.room_data.change_members != null) {
                // The name falls back to an empty string when the first changed member or its name
                // is null.
                changeMemberName = audioRoomExtraData.room_data.change_members[0]?.name ?: ""
            }
            var model: ChattingModel = ChattingModel()
            model.msgType = 1
            model.fromId = -1
            val chatContent: String =
                String.format(ResourceUtils.getString(R.string.bd_voice_removeroom_meslist), changeMemberName)
            model.msgContent = chatContent
            postChatMessage(model)
        }
    }

    fun sendRoomNotice(noticeMsg: String?) {
        var model = ChattingModel()
        model.msgType = 230
        model.msgContent = noticeMsg
        postChatMessage(model)
    }

    fun sendRoomShareMessage() {
        var model: ChattingModel = ChattingModel()
        model.msgType = 169
        model.msgContent = ResourceUtils.getString(R.string.bd_voice_room_share_comment)
        // isActive is set before posting, so startJoinRoomCountTime stops timing from here on.
        isActive = true
        postChatMessage(model)
    }

    /**
     * Synchronized with the other float-window entry points.
     */
    @Synchronized
    fun pauseAndHideFloatWindow() {
        if (isAudioRoomInFloat) {
            closeFloatWindow()
        }
    }

    fun setAllMusicVolume(volume: Int) {
        trtcRoom?.setAllMusicVolume(volume)
    }

    fun showFloatWindow(isCloseFullScreenRoom: Boolean) {
        // Without a joined room, a toast is shown and no window is created.
        if (!VoiceChatRoomInfoManager.instance.extraRoomData.hasJoinRoom) {
            ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_zoomoutroom_netfailed_toast))
            return
        }
        if (isCloseFullScreenRoom) {
            AppInfo.getUIHandler().post { closeFullScreenRoom(this@VoiceChatRoomManager) }
        }
        if (!isFloatWindowCreated()) {
            createFloatWindow()
        }
        postShowFloatWindow()
        // audioRoomInFloat is set even if no window exists. isAudioRoomInFloat still returns true
        // while the room is joined.
        audioRoomInFloat = true
        // The creation above may not produce a window, so the null check is repeated before the
        // window is used.
        if (isFloatWindowCreated()) {
            floatWindow!!.setFloatShowingWhenBackground(true)
            floatWindow!!.showFloatwindow()
            floatWindow!!.updatePosition()
        }
    }

    /**
     * Member data is refreshed from the network whether or not the window is shown.
     */
    @Synchronized
    fun startAndShowFloatWindow() {
        if (isAudioRoomInFloat && checkOverlayPermission()) {
            showFloatWindow(true)
        }
        // >>> 获取房间最新成员列表
        val fragment: VoiceChatRoomFragment? = VoiceChatRoomInfoManager.instance.fragment
        fragment?.getAllRoomMembersFromNet()
    }

    /**
     * 夺帽子开启倒计时
     */
    fun startHatCountDown(countDown: Int?) {
        if (countDown == null) return
        // Any running countdown is stopped first, so a new call replaces it. After that,
        // hatCountDownObserver is null, so the block below always runs.
        stopHatCountDown()
        if (hatCountDownObserver == null) {
            var myObserver = LiveTimerObserver { time ->
                updateHatCountDownView(time)
            }
            hatCountDownObserver = myObserver

            // The first matching role wins: owner, then manager, then super manager, then normal.
            val role =
                if (VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner()) ChatRoomProtos.Role.HOMEOWNER
                else if (VoiceChatRoomInfoManager.instance.isOneSelfRoomManager()) ChatRoomProtos.Role.MANAGER
                else if (VoiceChatRoomInfoManager.instance.isRoomSuperManager()) ChatRoomProtos.Role.SUPER_MANAGER
                else ChatRoomProtos.Role.NORMAL

            ProtoVoiceRoomUtils.pushMessage(
                ChatRoomProtos.Event.VOICE_ROB_HAT_ENTRANCE_SHOW,
                VoiceChatRoomInfoManager.instance.roomId.toString(),
                VoiceChatRoomInfoManager.instance.roomOwnerId,
                role,
                null,
                null,
                ChatRoomProtos.Source.VOICE_ROOM
            )
            // countDown is in seconds and the timer takes milliseconds. For example, 30 becomes
            // 30000.
            LiveEventTimer.get("COUNT_DOWN_GAME_HAT", countDown * 1000).observeForever(myObserver)
        }
    }

    /**
     * 语聊派对房倒计时
     */
    fun startVoicePartyCountdown(time: Int) {
        // The observer is removed before it is added again, so the same observer is never
        // registered twice on this key.
        LiveEventTimer.get("KEY_EVENT_VOICE_PARTY_TIME").removeObserver(partyTimeObserver)
        LiveEventTimer.get("KEY_EVENT_VOICE_PARTY_TIME", time).observeForever(partyTimeObserver)
    }

    private class RefuseInviteAnchorCallBack(
        targe: IRequestHost?,
        ICallBack: IVoiceRequestCallback?,
        manager: VoiceChatRoomManager?
    ) : BaseHttpCallback<VoiceChatRoomModel?>(targe) {
        /**
         * Weak references keep a pending request from holding the caller or the manager in memory.
         * If either has been collected, its result is dropped.
         */
        var ICallBack: WeakReference<IVoiceRequestCallback>
        var manager: WeakReference<VoiceChatRoomManager>
        override fun onSuccess(response: VoiceChatRoomModel?) {
            val iCallBack = ICallBack.get()
            if (iCallBack != null) {
                iCallBack.onSuccess(true)
            }
        }

        override fun onFailure(e: Throwable?, errorCode: Int, msg: String) {
            val iCallBack = ICallBack.get()
            iCallBack?.onFailure(errorCode, msg, e)
        }

        init {
            this.ICallBack = WeakReference<IVoiceRequestCallback>(ICallBack)
            this.manager = WeakReference<VoiceChatRoomManager>(manager)
        }
    }

    private class ReportCallBack(ActivityFragmentActive: ActivityFragmentActive?) :
        BaseHttpCallback<Any?>(ActivityFragmentActive) {
        override fun onSuccess(response: Any?) {
            ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_report_success_toast))
        }
    }

    interface INotifyServiceCallback {
        fun onFailure()
        fun onSuccess()
    }

    private class TaskReportCallback(mINotifyServiceCallBack: INotifyServiceCallback?) :
        BaseHttpCallback<LiveFreeGiftModel?>() {
        var mINotifyServiceCallBack: WeakReference<INotifyServiceCallback>? = null
        override fun onSuccess(voiceTaskData: LiveFreeGiftModel?) {
            if (mINotifyServiceCallBack?.get() != null) {
                mINotifyServiceCallBack?.get()?.onSuccess()
            }
        }

        /**
         * Failure is reported from onUiFinish, not from an onFailure override.
         */
        override fun onUiFinish() {
            super.onUiFinish()
            if (mINotifyServiceCallBack?.get() != null) {
                mINotifyServiceCallBack?.get()?.onFailure()
            }
        }

        init {
            this.mINotifyServiceCallBack = WeakReference<INotifyServiceCallback>(
                mINotifyServiceCallBack
            )
        }
    }

    private class audience_callback(
        ICallBack: IVoiceRequestCallback?,
        target_type: IRequestHost?,
        manager: VoiceChatRoomManager?
    ) : BaseHttpCallback<VoiceChatRoomModel?>(target_type) {
        var manager: WeakReference<VoiceChatRoomManager>
        var ICallBack: WeakReference<IVoiceRequestCallback>
        override fun onSuccess(voiceChatRoomModel: VoiceChatRoomModel?) {
            if (ICallBack.get() != null) {
                ICallBack?.get()?.onSuccess(true)
            }
        }

        /**
         * Overridden with an empty body.
         */
        override fun onUiFinish() {
        }

        override fun onFailure(e: Throwable?, eCode: Int, msg: String) {
            if (ICallBack.get() != null) {
                ICallBack?.get()?.onFailure(eCode, msg, e)
            }
        }

        init {
            this.ICallBack = WeakReference<IVoiceRequestCallback>(ICallBack)
            this.manager = WeakReference<VoiceChatRoomManager>(manager)
        }
    }
}
