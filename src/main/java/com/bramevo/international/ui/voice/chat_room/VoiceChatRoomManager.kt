/*
 * Runs a voice chat room on the client through one shared manager: it opens and joins rooms,
 * drives the TRTC audio room, turns room IM messages into state changes and UI work, and keeps a
 * floating mini window. audioRoomChatInfoListener drops messages for other sessions, parses their
 * extras, writes shared state in VoiceChatRoomInfoManager and posts UI work to the UI handler for
 * roomListener or the room fragment. Member lists are a uid-string map plus an ordered list, and
 * each change posts a copied list. enterRoom rebuilds everything through initRoom, and
 * leaveRoomAndCloseTrtc tears it down by calling exitRoom before closeTrtc.
 */
package com.bramevo.international.ui.voice.chat_room

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.data.AudioRoomChatData
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.ProfileData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.chat.listener.AudioRoomChatInfoListener
import com.bramevo.android.chat.listener.IMStatusListener
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.chat.utils.ChatHelper
import com.bramevo.android.chat.utils.MsgPackHelper
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.StringHttpResponseHandler
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.ui.ActivityFragmentActive
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.framework.permission.PermissionCallbacks
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.Logger
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.base.chat.ChatHelperV4Proxy
import com.bramevo.android.module.base.ui.FloatWindowProxy
import com.bramevo.android.module.base.ui.IFloatWindow
import com.bramevo.android.module.base.user.UserProxy
import com.bramevo.android.module.i1v1.fragment.ChannelFragment
import com.bramevo.android.module.i1v1.manager.ChannelManager
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.app.BluedApplication
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.family.assemble.FamilyAssembleAnimationModel
import com.bramevo.international.ui.family.assemble.FamilyAssembleDialogModel
import com.bramevo.international.ui.family.assemble.FamilyAssembleRoomIconModel
import com.bramevo.international.ui.family.utils.FamilyHttpUtils
import com.bramevo.international.ui.lion_tiger.data.GameGoodsPlayModel
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra
import com.bramevo.international.ui.live.manager.LiveFloatManager
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver
import com.bramevo.international.ui.login_register.util.AccountUtils
import com.bramevo.international.ui.voice.activity.AudioFloatDialogActivity
import com.bramevo.international.ui.voice.bgm.BgmSongModel
import com.bramevo.international.ui.voice.game_hat.model.VoiceGameHatModel
import com.bramevo.international.ui.voice.guard.UserGuardAnimModel
import com.bramevo.international.ui.voice.kernel.TRTCVoiceChatRoomImp
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRequestCallback
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomListener
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomStreamListener
import com.bramevo.international.ui.voice.manager.VoiceGiftAnimManager
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.modle.SeatPosModel
import com.bramevo.international.ui.voice.modle.AudioEntranceModel
import com.bramevo.international.ui.voice.modle.CrownProgress
import com.bramevo.international.ui.voice.modle.EventDetailEnd
import com.bramevo.international.ui.voice.modle.EventDetailEndCountDown
import com.bramevo.international.ui.voice.modle.EventDetailHeartbeat
import com.bramevo.international.ui.voice.modle.EventDetailPartyEnd
import com.bramevo.international.ui.voice.modle.EventDetailStart
import com.bramevo.international.ui.voice.modle.EventDetailStartCountDown
import com.bramevo.international.ui.voice.modle.EventDetailStartNotice
import com.bramevo.international.ui.voice.modle.EventDetailStartWarnAlert
import com.bramevo.international.ui.voice.modle.EventDetailSwitch
import com.bramevo.international.ui.voice.modle.VoiceBgmExtraModel
import com.bramevo.international.ui.voice.modle.VoiceBoxProgressModel
import com.bramevo.international.ui.voice.modle.VoiceBoxResultModel
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.modle.VoiceMuteExtra
import com.bramevo.international.ui.voice.modle.VoicePlayModel
import com.bramevo.international.ui.voice.modle.VoiceRecommendModel
import com.bramevo.international.ui.voice.modle.VoiceRoomGameModel
import com.bramevo.international.ui.voice.modle.VoiceRoomPartyInfo
import com.bramevo.international.ui.voice.modle.VoiceThemeResourceWarpModel
import com.bramevo.international.ui.voice.modle.VoiceTopMarkModel
import com.bramevo.international.ui.voice.pk.fragment.VoicePkReceiveDialogFragment
import com.bramevo.international.ui.voice.pk.model.VoicePkInviteFailedModel
import com.bramevo.international.ui.voice.pk.model.VoicePkInviteModel
import com.bramevo.international.ui.voice.pk.model.VoicePkOnDetailData
import com.bramevo.international.ui.voice.rich_host_system.VoiceInviteChatExtraData
import com.bramevo.international.ui.voice.rich_host_system.VoiceInviteOwnerModel
import com.bramevo.international.ui.voice.rich_host_system.model.VoiceLevelUpdateModel
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.ui.voice.utils.AudioCountDownTimeUtils
import com.bramevo.international.ui.voice.utils.AudioDialogUtils
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.ui.voice.utils.MsgContentUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.LogUtils
import com.bramevo.international.utils.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.trtc.TRTCCloudDef
import java.lang.ref.WeakReference
import org.libpag.PAGImageView
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class VoiceChatRoomManager private constructor() {
    companion object {
        /**
         * -1 is also the count that removeApplyMember treats as "report the remaining list size
         * instead".
         */
        const val NO_APPLY_COUNT = -1
        // 创建------直播间------
        const val TYPE_CREATE = 0
        // 加入------直播间------
        const val TYPE_JOIN = 1
        // 恢复------直播间------
        const val TYPE_RECOVER = 2

        const val TAG: String = "voice_room"
        const val ONE_MINUTE_SECOND = 60

        val instance: VoiceChatRoomManager
            @JvmName("instanceOf") get() = instanceHolder.value

        /** The manager as Java callers, and Kotlin callers in Java's form, ask for it. */
        @JvmStatic
        fun getInstance(): VoiceChatRoomManager = instanceHolder.value

        /**
         * A SYNCHRONIZED lazy lets the first caller build the manager while concurrent callers
         * wait, so the init block that sets self_role to 2 runs only once.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        private fun createInstance(): VoiceChatRoomManager {
            // Init lazily through instance property. Any other thread calling this function should be blocked by synchronized.
            return VoiceChatRoomManager()
        }

        /**
         * The companion handlers take the manager as an argument and are the targets of the
         * runnables this class posts to the UI handler. This one forwards the audience snapshot,
         * its total and its type to roomListener, and does nothing when no listener is registered.
         */
        fun handleAudienceChanged(manager: VoiceChatRoomManager, list: List<RoomMember>, totalCount: Long, type: Int) {
            manager.roomListener?.onAudienceMembersChanged(list, totalCount, type)
        }

        /**
         * Shows a mic invitation only when no earlier invitation countdown is still running: an
         * unfinished countDownTimeUtils makes it return, so a second invitation inside the 10 s
         * window is ignored. Otherwise it starts a fresh countdown, hands the data to roomListener
         * and refreshes the float window so its tips view appears while the countdown runs.
         */
        fun handleBeInviteAnchor(manager: VoiceChatRoomManager, data: AudioRoomChatData) {
            manager.countDownTimeUtils?.let {
                if (!it.isFinish) {
                    LogUtils.i("voice_room", "notifyBeInvateAnchor() | 不符合提示弹窗条件")
                    return
                }
            }
            manager.startBeInviteCountDown()
            manager.roomListener?.notifyBeInviteAnchor(data)

            manager.postShowFloatWindow()
        }

        fun handleEntranceEffect(entranceModel: AudioEntranceModel?, manager: VoiceChatRoomManager) {
            if (entranceModel != null) {
                manager.roomListener?.onEntranceEffect(entranceModel)
            }
        }

        /**
         * total_beans is updated from gift messages before the listener gets the message, so the
         * stored total is already current when the listener runs.
         */
        fun handleNewMessage(manager: VoiceChatRoomManager, chattingModel: ChattingModel) {
            manager.updateTotalBeans(chattingModel)
            manager.roomListener?.onReceiveNewMsg(chattingModel)
        }

        /**
         * Acts only when the stored role is 2. handleRoomMemberMessage sets that role just before
         * calling this for the user's own off-mic message; TRTC then switches to audience and the
         * listener is told.
         */
        fun handleOffAnchor(manager: VoiceChatRoomManager) {
            if (VoiceChatRoomInfoManager.getInstance().extraRoomData.self_role == 2) {
                manager.trtcRoom?.switchAudience()
                manager.roomListener?.oneselfOffAnchor()
            }
        }

        /**
         * Mirror of handleOffAnchor for role 1. It also stamps startOnMicTime, which the off-mic
         * branch for event 2 later subtracts to get the mic duration in seconds.
         */
        fun handleOnAnchor(manager: VoiceChatRoomManager) {
            val infoManager = VoiceChatRoomInfoManager.getInstance()
            if (infoManager.extraRoomData.self_role == 1) {
                infoManager.extraRoomData.startOnMicTime = System.currentTimeMillis()
                manager.trtcRoom?.switchAnchor()
                manager.roomListener?.oneselfOnAnchor()
            }
        }

        /**
         * The listener is told before the room is torn down.
         */
        fun handleCloseRoom(manager: VoiceChatRoomManager) {
            manager.roomListener?.onCloseRoom()
            manager.leaveRoomAndCloseTrtc()
        }

        fun handleAREmoji(manager: VoiceChatRoomManager, fromUserId: String, emojiId: String?) {
            manager.roomListener?.onAREmoji(fromUserId, emojiId)
        }

        /**
         * Needs both the room fragment and its view binding; without either nothing runs, not even
         * the countdown. With them it restarts the hat countdown from end_seconds, plays the start
         * animation, refreshes the seats from room_members and adds a start notice when the
         * starter's name is not empty.
         */
        fun handleGameHatStart(manager: VoiceChatRoomManager, data: VoiceGameHatModel) {
            VoiceChatRoomInfoManager.getInstance().fragment?.let { sf ->
                sf.mViewBinding?.let { vb ->
                    manager.startHatCountDown(data.end_seconds)

                    vb.pagGameHatStart.toVisible()
                    // The start animation plays once, and its listener hides the view that
                    // played it when playback ends.
                    vb.pagGameHatStart.setRepeatCount(1)
                    vb.pagGameHatStart.playAsset("pag/pag_game_hat_start.pag")
                    // GameHatStartListener is a single object, so removing it before adding it
                    // keeps a second start message from registering it twice on the same view.
                    vb.pagGameHatStart.removeListener(GameHatStartListener)
                    vb.pagGameHatStart.addListener(GameHatStartListener)
                    sf.updateSeatsListView(data.room_members, null, 7)
                    data.from_user?.let { u ->
                        if(!TextUtils.isEmpty(u.name)) {
                            val notice = String.format(ResourceUtils.getString(R.string.bd_voice_tool_king_startnotice_all), u.name)
                            instance.insertSystemHat(notice)
                        }
                    }
                }
            }
        }

        /**
         * Restarts the countdown with the new end_seconds. Only the fragment must exist here, not
         * its binding, and the notice is skipped when the adder's name is empty.
         */
        fun handleHatAdd(manager: VoiceChatRoomManager, data: VoiceGameHatModel) {
            VoiceChatRoomInfoManager.getInstance().fragment?.let { sf ->
                manager.startHatCountDown(data.end_seconds)
                data.from_user?.let {
                    if(!TextUtils.isEmpty(it.name)) {
                        val notice = String.format(ResourceUtils.getString(R.string.bd_voice_tool_king_mesadd), it.name)
                        instance.insertSystemHat(notice)
                    }
                }
            }
        }

        /**
         * Builds one end notice from the starter's name and the ranking. With a named starter and
         * a rank_list of size 2, the text is endnotice1 with the name, then a line for first place
         * and a line for second. A null or empty rank list, or more than three entries, replaces
         * the text with endnotice2. Without a name, endnotice3 is the head, and endnotice4
         * replaces it when no ranking size fits. No notice is posted when from_user is null.
         */
        fun handleHatEnd(manager: VoiceChatRoomManager, data: VoiceGameHatModel) {
            if(VoiceChatRoomInfoManager.getInstance().fragment?.mViewBinding == null) {
                return
            }
            VoiceChatRoomInfoManager.getInstance().fragment?.let { sf ->
                manager.stopHatCountDown()
                data.from_user?.let { fu ->
                    var notice = ""
                    if(!TextUtils.isEmpty(fu.name)) {
                        notice = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice1), fu.name)
                        when(data.rank_list?.size) {
                            3 -> {
                                val fuRank1 = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice1_1), data.rank_list?.get(0)?.name)
                                val fuRank2 = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice1_2), data.rank_list?.get(1)?.name)
                                val fuRank3 = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice1_3), data.rank_list?.get(2)?.name)
                                notice += ("\n" + fuRank1 + "\n" + fuRank2 + "\n" + fuRank3)
                            }
                            2 -> {
                                val fuRank1 = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice1_1), data.rank_list?.get(0)?.name)
                                val fuRank2 = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice1_2), data.rank_list?.get(1)?.name)
                                notice += ("\n" + fuRank1 + "\n" + fuRank2)
                            }
                            1 -> {
                                val fuRank1 = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice1_1), data.rank_list?.get(0)?.name)
                                notice += ("\n" + fuRank1)
                            }
                            else -> {
                                notice = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice2), fu.name)
                            }
                        }
                    }
                    else {
                        notice = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice3), fu.name)
                        when(data.rank_list?.size) {
                            3 -> {
                                val fuRank1 = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice1_1), data.rank_list?.get(0)?.name)
                                val fuRank2 = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice1_2), data.rank_list?.get(1)?.name)
                                val fuRank3 = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice1_3), data.rank_list?.get(2)?.name)
                                notice += ("\n" + fuRank1 + "\n" + fuRank2 + "\n" + fuRank3)
                            }
                            2 -> {
                                val fuRank1 = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice1_1), data.rank_list?.get(0)?.name)
                                val fuRank2 = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice1_2), data.rank_list?.get(1)?.name)
                                notice += ("\n" + fuRank1 + "\n" + fuRank2)
                            }
                            1 -> {
                                val fuRank1 = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice1_1), data.rank_list?.get(0)?.name)
                                notice += ("\n" + fuRank1)
                            }
                            else -> {
                                notice = ResourceUtils.getString(R.string.bd_voice_king_endnotice4)
                            }
                        }
                    }

                    instance.insertSystemHat(notice)
                }
                // Clearing hat_rank on every member before the seat refresh removes the hat marks
                // from the seats; with no members the seats are left as they are.
                if(!data.room_members.isNullOrEmpty()) {
                    data.room_members!!.forEach { it.hat_rank = 0 }
                    sf.updateSeatsListView(data.room_members, null, 7)
                }
            }
        }

        /**
         * Restarts the countdown only while a room fragment exists.
         */
        fun handleHatCountStart(manager: VoiceChatRoomManager, data: VoiceGameHatModel) {
            VoiceChatRoomInfoManager.getInstance().fragment?.let { sf ->
                manager.startHatCountDown(data.end_seconds)
            }
        }

        fun handleShowFloatWindow(manager: VoiceChatRoomManager) {
            manager.roomListener?.onShowFloatWindow()
        }

        fun refreshGameHatSeats(data: VoiceGameHatModel) {
            VoiceChatRoomInfoManager.getInstance().fragment?.let { sf ->
                sf.updateSeatsListView(data.room_members, null, 7)
            }
        }

        /**
         * The seat data is stored as the current roomData before the listener is told, so the
         * listener reads the same object through VoiceChatRoomInfoManager.
         */
        fun handleSeatChanged(data: AudioRoomChatExtraData, manager: VoiceChatRoomManager) {
            VoiceChatRoomInfoManager.getInstance().roomData = data
            manager.roomListener?.onSeatChanged(data)
        }

        private val instanceLazy: Lazy<VoiceChatRoomManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createInstance() }
    }

    /**
     * Holds the last entrance effect built in onMemebersIncrease for another user; each new member
     * replaces it.
     */
    var entranceModel: AudioEntranceModel? = null
    var joinRoomCountTime = 0 // 在房间时间
    var isActive = false // 当前房间是否是活动房间
    var countDownSeconds = 0 // 活动房间倒计时

    var trtcRoom: TRTCVoiceChatRoomImp? = null // TRTC房间
    var roomListener: IVoiceRoomListener? = null // 直播间监听器
    var countDownTimeUtils: AudioCountDownTimeUtils? = null // 倒计时
    var giftAnimManager: VoiceGiftAnimManager? = null // 礼物动画
    /**
     * Non-null exactly while a float window exists. isFloatWindowCreated tests it, and
     * closeFloatWindow releases and clears it.
     */
    var floatWindow: IFloatWindow? = null
    /**
     * These float window views are bound in createFloatView and set back to null in
     * closeFloatWindow.
     */
    private var floatApngView: ImageView? = null
    private var contentView: View? = null
    var bottomView: View? = null
    var closeImageView: ImageView? = null
    /**
     * Holds the float window width in px, converted from 80 dp in createFloatWindow.
     */
    private var firstCounter = 0 // 定时器启动
    private var floatHeight = 0
    var floatY: Int = 0
    private var floatX = 0
    /**
     * Set when the room is shown as a float window and cleared when openRoom shows the full room.
     * isAudioRoomInFloat also requires the room to be joined.
     */
    var audioRoomInFloat = false
    /**
     * insertWelcomeEnterRoomNotice uses this as a once-only flag and
     * insertWelcomeEnterRoomSystemNotice checks it; exitRoom clears it for the next room.
     */
    var isMicMuted = false // 自己上麦后禁麦

    /**
     * When true, closing the float window skips the leave confirmation for users on the mic.
     * clickCloseWindow sets it and the close handler clears it.
     */
    var blockMicShow: Boolean = false
    /**
     * Timer observers are kept so that each is registered at most once and can be removed on exit;
     * a null field means nothing is observing.
     */
    private var heroCardLockObserver: LiveTimerObserver? = null
    private var roomStateCountDownObserver: LiveTimerObserver? = null
    private var hatCountDownObserver: LiveTimerObserver? = null
    var liveTimerObserver: LiveTimerObserver? = null
    private var fifthTimerObserver: LiveTimerObserver? = null
    /**
     * Values from the last showVoiceRoom call, stored only after the microphone permission is
     * granted.
     */
    var joinPassPort: String? = null
    var joinInviteUid: Long? = null
    var joinRecommendUser: VoiceRecommendModel? = null

    /**
     * A fixed observer, so startVoicePartyCountdown and removeVoicePartyTimeObserver can remove
     * the same instance before re-adding it.
     */
    val partyTimeObserver: LiveTimerObserver = LiveTimerObserver { time ->
        onFloatCountDownEmpty(time)
    }

    /**
     * IM连接登录监听
     */
    private val imStatusListener: IMStatusListener = object : IMStatusListener {
        // 连接中
        override fun onConnecting() {
        }

        // 已连接
        override fun onConnected() {
            // Keeps the TRTC room's connection flag in step with IM, which isConnectSuccess reads;
            // when no TRTC room exists, nothing records the change.
            trtcRoom?.setConnectSuccess(true)
        }

        // 已断开连接
        override fun onDisconnected() {
            trtcRoom?.setConnectSuccess(false)
        }

        // 接收中
        override fun onReceiving() {

        }
    }



    /**
     * 直播间回调
     */
    private val streamListener: IVoiceRoomStreamListener = object : IVoiceRoomStreamListener {
        override fun onShowFloatWindow() {
            roomListener?.onShowFloatWindow()
        }

        // A result of zero or less is a failed entry. TRTC is torn down first, and the listener
        // still receives the result afterwards.
        override fun onEnterRoom(result: Long) {
            if (result <= 0) {
                leaveRoomAndCloseTrtc()
            }
            roomListener?.onEnterRoom(result)
        }

        // The listener is told before teardown, while room data is still present.
        override fun onExitRoom() {
            roomListener?.onExitRoom()
            leaveRoomAndCloseTrtc()
        }

        override fun onUserAudioAvailable(userId: String, available: Boolean) {
            roomListener?.onUserAudioAvailable(userId, available)
        }

        override fun onConnectionLost() {
            roomListener?.onConnectionLost()
        }

        override fun onConnectionRecovery() {
            roomListener?.onConnectionRecovery()
        }

        override fun onUserVoiceVolume(
            userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>,
            totalVolume: Int
        ) {
            roomListener?.onUserVoiceVolume(userVolumes, totalVolume)
        }
    }



    // 接收房间 IM 消息，分发到房间页面、弹窗和房间数据
    private val audioRoomChatInfoListener = object : AudioRoomChatInfoListener {
        override fun onAcceptInviteAnchor(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "同意上麦申请-暂时无用")
            if (audioRoomChatData != null) {
                currentRoomIdOrZero
            }
        }

        // Every handler in this listener first compares session_id with currentRoomIdOrZero (0
        // when there is no room data) and drops messages that do not match. Here the owner side
        // refreshes both manager lists and adds the first changed member to the apply list with
        // the server's apply_count.
        override fun onApplyAnchor(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "房主收到 申请上麦 ")
            if (audioRoomChatData?.session_id?.equals(currentRoomIdOrZero) == true) {// 判断房间一致性
                VoiceChatRoomInfoManager.instance.updateSuperManagerList(audioRoomChatData.room_data, false) //超级管理员更新
                VoiceChatRoomInfoManager.instance.updateManagerList(audioRoomChatData.room_data, false) //管理员更新
                //添加申请
                audioRoomChatData.room_data?.change_members?.also { memberList ->
                    memberList[0]?.also { member ->
                        addApplyMember(member,audioRoomChatData.room_data.apply_count)
                    }
                }
            }
        }

        // The seat change toast is shown only to the member who moved; all members are then
        // refetched rather than patched in the local lists.
        override fun onChangeSeatSuccess(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "换座位成功")
            if (audioRoomChatData?.session_id?.equals(currentRoomIdOrZero) == true) {
                audioRoomChatData.room_data?.change_members?.also { memberList ->
                    if (memberList.size > 0) {
                        memberList[0]?.also { member ->
                            if (!TextUtils.isEmpty(UserInfo.getInstance().getUserId()) && TextUtils.equals(UserInfo.getInstance().getUserId(), member.uid.toString())) {
                                ToastManager.showToast(R.string.bd_voice_room_seat_change)
                            }
                        }
                    }
                    postRoomData(audioRoomChatData)
                }
            }
        }

        // Dissolving runs on the UI handler because it shows dialogs and tears down TRTC.
        override fun onCloseRoom(audioRoomChatData: AudioRoomChatData?) {
            if (audioRoomChatData?.session_id?.equals(currentRoomIdOrZero) == true) {
                AppInfo.getUIHandler().post {
                    handleRoomDissolve(audioRoomChatData)
                }
            }
        }
        private fun refreshFamilyAssembleInfo() {
            FamilyHttpUtils.getUserFamilyInfoAssemble(StringHttpResponseHandler())
        }

        // Returns early for a user already on the mic. invite_extend is stored on this thread,
        // before the posted handleBeInviteAnchor runs, and is 0 when the message lacks it.
        override fun onInviteAnchor(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "被邀请上麦，展示提示弹窗或者小窗时展示红点")
            if (audioRoomChatData?.session_id?.equals(currentRoomIdOrZero) == true) {// 判断房间一致性
                if (VoiceChatRoomInfoManager.instance.isOnMic(UserInfo.getInstance().getUserId())) return //用户已经在麦上
                VoiceChatRoomInfoManager.instance.mInviteExtend = audioRoomChatData.room_data?.invite_extend ?: 0
                AppInfo.getUIHandler().post { handleBeInviteAnchor(this@VoiceChatRoomManager, audioRoomChatData) }
            }
        }

        // Kick messages arrive as a ChattingModel, so the extra map is parsed into an
        // AudioRoomChatData for handleTickOut, which reads event and from_user.
        override fun onKickedOut(chattingModel: ChattingModel?) {
            LogUtils.i("voice_room", "被踢出")
            if (chattingModel?.sessionId?.equals(currentRoomIdOrZero) == true) {// 判断房间一致性
                AudioRoomChatData().apply {
                    parseExtraData(chattingModel.msgMapExtra)
                    AppInfo.getUIHandler().post {
                        handleTickOut(this)
                    }
                }

            }
        }

        // The order fixes what the UI receives. The anchor list is rebuilt from room_members
        // first, then the leaver is dropped from the audience and apply lists, and last a system
        // line is added when a manager removed them. Missing owner or looker counts become -1.
        override fun onMemebersDecrease(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "观众减少，退出房间")
            if (audioRoomChatData?.session_id?.equals(currentRoomIdOrZero) == true) {// 判断房间一致性
                audioRoomChatData.room_data?.also { roomData ->
                    roomData.change_members?.getOrNull(index = 0)?.also { member ->
                        //减少退出房间
                        updateAnchorMembers(
                            audioRoomChatData.room_data.room_members,
                            audioRoomChatData.room_data.room_owner ?: -1,
                            audioRoomChatData.room_data.looker_count ?: -1,
                            true
                        )
                        removeAudienceMember(member,audioRoomChatData.room_data.room_owner ?: -1, audioRoomChatData.room_data.looker_count ?: -1)
                        removeApplyMember(member,audioRoomChatData.room_data.apply_count ?: -1)
                        sendRemoveMemberMessage(audioRoomChatData)
                    }
                }
            }
        }

        // The first changed member is added to the audience list. Entrance effects are built only
        // for other users, never for the user's own join.
        override fun onMemebersIncrease(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "观众增加，进入房间")
            if (audioRoomChatData?.session_id?.equals(currentRoomIdOrZero) == true) {// 判断房间一致性
                audioRoomChatData.room_data?.change_members?.also { memberList ->
                    memberList[0]?.also { member ->
                        addAudienceMember(member,audioRoomChatData.room_data!!.room_owner,audioRoomChatData.room_data.looker_count)
                        // When isSelfUid(member.uid) is false, the welcome model goes to F0 first, and
                        // only when isSelfUid(index_uid) is true. The entrance model follows.
                        if (!isSelfUid(member.uid)) { // 非本人
                            if (isSelfUid(audioRoomChatData.room_data?.index_uid ?: 0)) {
                                val welcomeModel = AudioEntranceModel().apply {
                                    welcome_join_user = VoiceRecommendModel(audioRoomChatData.room_data?.index_uid ?: 0L, member.avatar, member.name)
                                    welcome_join = 1
                                    welcome_join_tips = ResourceUtils.getString(R.string.bd_bd_explore_online_Voice_1)
                                }
                                postAudioEntranceEffect(welcomeModel)
                            }
                            // The entrance model copies the full-screen effect, the badge and the
                            // invite flags from room_data; is_voice_new arrives as an int, and
                            // only 1 becomes true.
                            entranceModel = AudioEntranceModel(
                                audioRoomChatData.room_data!!.full_effects_time,
                                audioRoomChatData.room_data!!.wealth_level_badge_icon_small,
                                audioRoomChatData.room_data!!.msg_animation,
                                related_uid = audioRoomChatData.room_data!!.related_uid,
                                hide_invite_btn_times = audioRoomChatData.room_data!!.hide_invite_btn_times,
                                is_unlimited_mic = audioRoomChatData.room_data!!.is_unlimited_mic,
                                is_voice_new = audioRoomChatData.room_data!!.is_voice_new==1,
                                invite_extend = audioRoomChatData.room_data!!.invite_extend); //初始化动画数据
                            entranceModel!!.userData = ProfileData().apply {
                                name=member.name
                                avatar=member.avatar
                                uid=member.uid
                            }
                            entranceModel?.entranceMp4 =audioRoomChatData.room_data!!.full_effects
                            postAudioEntranceEffect(entranceModel!!)
                        }
                    }
                }
            }
        }

        // Name and avatar are always overwritten and become empty strings when missing. room_bg
        // and card_bg change only when the message carries a non-empty value, so a title change
        // alone keeps the old backgrounds.
        override fun onModifyRoomTitle(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "更新房间信息")
            if (audioRoomChatData?.session_id?.equals(currentRoomIdOrZero) == true) {// 判断房间一致性
                //更新同步
                VoiceChatRoomInfoManager.instance.roomData?.also {
                    it.room_name = audioRoomChatData.room_data?.room_name ?: ""
                    it.room_avatar = audioRoomChatData.room_data?.room_avatar ?: ""
                }
                 if (!TextUtils.isEmpty(audioRoomChatData.room_data?.room_bg)) {// 背景图
                      VoiceChatRoomInfoManager.instance.roomData?.also {
                          it.room_bg = audioRoomChatData.room_data?.room_bg
                      }
                }
                if (!TextUtils.isEmpty(audioRoomChatData.room_data?.card_bg)) {

                    VoiceChatRoomInfoManager.instance.roomData?.also {
                        it.card_bg = audioRoomChatData.room_data?.card_bg
                    }
                }
                roomListener?.onModifyRoomTitle(audioRoomChatData)
            }
        }

        override fun onRecvNewMsg(chattingModel: ChattingModel?) {
            // Only messages whose sessionId equals currentRoomIdOrZero are handled. Messages for any other
            // session are dropped silently, including the else branch that would pass them to H.
            if (chattingModel != null && currentRoomIdOrZero == chattingModel.sessionId) {
                // Branches parse on the calling thread and mostly post UI work to the UI handler,
                // though a few update fragments or state directly here. In the party, PK and
                // family branches, a parse that yields null leaves onRecvNewMsg through the
                // labelled return, which drops the message.
                when (chattingModel.msgType) {
                    316.toShort() -> {
                        // Only a non-null effects list replaces guard_anim_list; the refresh event
                        // is posted either way.
                        val effects = AppInfo.getGson().fromJson(chattingModel.msgExtra, UserGuardAnimModel::class.java).effects
                        if (effects != null) {
                            VoiceChatRoomInfoManager.instance.extraRoomData.guard_anim_list = effects
                        }
                        AppInfo.getUIHandler().post {
                            LiveEventBus.get("DATA_REFRESH_GUARD_ANIM_LIST").post(true)
                        }
                    }
                    315.toShort() -> {
                        //更新红点
                        AppInfo.getUIHandler().post {
                            updateRedPointCount(chattingModel)
                        }
                    }
                    309.toShort() -> { //被禁言或取消禁言
                        val voiceMuteExtra = AppInfo.getGson().fromJson(chattingModel.msgExtra, VoiceMuteExtra::class.java)
                        AppInfo.getUIHandler().post {
                            roomListener?.onReceiveMute(voiceMuteExtra)
                        }
                        // The listener hears every mute message, but mute state is recorded only
                        // when the user's own id is in uids. isMicMuteBy keeps the raw value;
                        // is_mic_mute 1 mutes and any other value unmutes.
                        if (voiceMuteExtra?.uids?.contains(UserInfo.getInstance().getUserId()) == true) {
                            VoiceChatRoomInfoManager.instance.isMicMuteBy = voiceMuteExtra.is_mic_mute
                            if(voiceMuteExtra.is_mic_mute==1){
                                muteByAudio(true)
                            }else{
                                muteByAudio(false)
                            }
                        }
                    }
                    308.toShort() -> { // 触发游戏互动
                        // status is set to 0 on the incoming map before the listener receives the
                        // message.
                        chattingModel.msgMapExtra?.put("status",0)
                        AppInfo.getUIHandler().post {
                            roomListener?.onReceiveInteractionGame(chattingModel)
                        }
                    }
                    307.toShort() -> { //修改主题
                        LogUtils.i("voice_room", "修改席位")
                        // Seat count, seat type and theme are stored first. The anchor lists are
                        // then rebuilt without a callback, with owner and count passed as 0,
                        // although notifyRoleChanged still runs. Last, the seat view is refreshed
                        // directly on this thread with the lock list.
                        val audioRoomChatData = AudioRoomChatData()
                        audioRoomChatData.parseExtraData(chattingModel.msgMapExtra)
                        val data = AppInfo.getGson().fromJson(chattingModel.msgExtra, VoiceThemeResourceWarpModel::class.java)
                        val theme_resource=data?.theme_resource

                        val room_theme=data?.room_theme ?:0L
                        //更新
                        VoiceChatRoomInfoManager.instance.extraRoomData.seats_count = audioRoomChatData.room_data.room_member_total.toLong()
                        VoiceChatRoomInfoManager.instance.extraRoomData.seats_type = audioRoomChatData.room_data.seats_type
                        VoiceChatRoomInfoManager.instance.extraRoomData.room_theme = room_theme
                        VoiceChatRoomInfoManager.instance.extraRoomData.theme_resource = theme_resource
                        updateAnchorMembers(audioRoomChatData.room_data.room_members, 0, 0, false)
                        //通知刷新麦位
                        VoiceChatRoomInfoManager.instance.fragment?.updateSeatsListView(audioRoomChatData.room_data.room_members,audioRoomChatData.room_data.lock_list,6)

                    }
                    301.toShort() -> { // 直播间心跳监测
                        LogUtils.i("voice_room", "心跳检测")
                        // Each heartbeat asks the server whether the room still runs;
                        // CheckChatRoomLiveCallback closes the room when the server answers with
                        // an error code.
                        checkChatRoomLive()
                    }
                    299.toShort() -> { // 申请上麦列表变化
                        LogUtils.i("voice_room", "申请列表变化")
                        VoiceChatRoomInfoManager.instance.fragment?.getApplyListIfNeed()
                    }
                    298.toShort() -> { // 管理员列表变化 增加减少
                        LogUtils.i("voice_room", "管理员列表变化")
                        val audioRoomChatData = AudioRoomChatData()
                        audioRoomChatData.parseExtraData(chattingModel.msgMapExtra)
                        // The manager list is updated with true here, where onApplyAnchor passes
                        // false, and the anchor rebuild posts a copy to the UI.
                        VoiceChatRoomInfoManager.instance.updateManagerList(audioRoomChatData.room_data, true)
                        audioRoomChatData.room_data?.also { room ->
                            updateAnchorMembers(audioRoomChatData.room_data.room_members, room.room_owner, room.looker_count, true)
                        }
                        AppInfo.getUIHandler().post {
                            VoiceChatRoomInfoManager.instance.fragment?.refreshPkSeatView()
                        }
                    }
                    335.toShort() -> { // 管理员列表变化 增加减少
                        LogUtils.i("voice_room", "Super 管理员列表变化")
                        val audioRoomChatData = AudioRoomChatData()
                        audioRoomChatData.parseExtraData(chattingModel.msgMapExtra)
                        VoiceChatRoomInfoManager.instance.updateSuperManagerList(audioRoomChatData.room_data, true)
                        audioRoomChatData.room_data?.also { room ->
                            updateAnchorMembers(
                                audioRoomChatData.room_data.room_members,
                                room.room_owner,
                                room.looker_count,
                                true
                            )
                        }
                        AppInfo.getUIHandler().post {
                            VoiceChatRoomInfoManager.instance.fragment?.refreshPkSeatView()
                        }
                        // 非管理员停止播放音乐  关闭列表
                        if (!VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner && !VoiceChatRoomInfoManager.instance.isRoomSuperManager()) {
                            if(VoiceChatRoomInfoManager.instance.fragment==null){  //主页面未打开 弹出提示
                                ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_admin_surper_removed_popup_copy))
                            }
                            // A user who is neither owner nor super manager after the change loses
                            // background music: playback stops and the BGM list closes. The toast
                            // above appears only when the room page is not open.
                            stopMusic()
                            LiveEventBus.get("KEY_VOICE_BGM_CLOSE_LIST_VIEW", Int::class.java).post(0)
                        }
                    }
                    247.toShort() -> { // 用户送礼物
                        LogUtils.i("voice_room", "收到礼物")
                        val liveMsgGiftMsgExtra = AppInfo.getGson().fromJson(chattingModel.msgExtra, LiveMsgGiftMsgExtra::class.java)
                        // type_name 17 also plays a game gift for the receiver, whose uid string
                        // falls back to 0 when it is not a number. The gift still reaches the chat
                        // and the banner.
                        if(liveMsgGiftMsgExtra.type_name == 17 ){
                            val giftMsgGlobalPlayModel = GameGoodsPlayModel(liveMsgGiftMsgExtra.to.uid.toLongOrNull() ?: 0L, images_apng2 = liveMsgGiftMsgExtra.gift_pic_apng2);
                            LiveEventBus.get("key_event_game_gift_play", GameGoodsPlayModel::class.java).post(giftMsgGlobalPlayModel)
                        }
                        postChatMessage(chattingModel)
                        //飘屏礼物
                        AppInfo.getUIHandler().post {
                            giftAnimManager?.addGiftToBannerAdapter(chattingModel)
                        }
                    }
                    // These five types go to handleRoomMemberMessage on this thread, not through
                    // postChatModelTask.
                    196.toShort(),197.toShort(),198.toShort(),259.toShort(),260.toShort() -> {
                        handleRoomMemberMessage(chattingModel)
                    }
                    225.toShort() -> { // 房主逻辑 拒绝邀请上麦
                        if (chattingModel.msgMapExtra != null) {
                            LogUtils.i("voice_room", "房主邀请上麦被拒绝")
                            val audioRoomChatData = AudioRoomChatData()
                            audioRoomChatData.parseExtraData(chattingModel.msgMapExtra)
                            audioRoomChatData.room_data?.also { roomData ->
                                roomData.change_members?.get(0)?.also { member ->
                                    val model = CommonTipsDialogModel().apply {
                                        contentString = ResourceUtils.getString(R.string.bd_voice_invite_popupfailed_copy, member.name)
                                        yesString = ResourceUtils.getString(R.string.bd_voice_invite_popupfailed_button)
                                        buttonCount = 1
                                    }
                                    CommonTipsDialog.showTipsDialog(this@VoiceChatRoomManager.roomListener?.voiceFragmentManager, null, model);
                                }
                            }
                        }
                    }
                    261.toShort() -> { // 刷新席位列表-头像帽子变化等触发
                        LogUtils.i("voice_room", "刷新席位列表-头像帽子变化等触发")
                        val audioRoomChatData = AudioRoomChatData()
                        audioRoomChatData.parseExtraData(chattingModel.msgMapExtra)
                        audioRoomChatData.room_data?.also {
                            updateAnchorMembers(
                                audioRoomChatData.room_data.room_members,
                                it.room_owner,
                                it.looker_count,
                                true
                            )
                        }
                    }

                    265.toShort() -> { // ar表情
                        LogUtils.i("voice_room", "ar表情")
                        val images_apng = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "images_apng")
                        val anim_uid = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "uid")
                        AppInfo.getUIHandler().post { handleAREmoji(this@VoiceChatRoomManager, images_apng!!, anim_uid) }
                    }
                    277.toShort() -> { //升级消息
                        try {
                            LogUtils.i("voice_room", "升级消息")
                            // The MessagePack map is turned back into JSON so Gson can fill the
                            // model. Any parse failure is caught and shown only as a toast in
                            // debug builds.
                            val updateLevelJson = AppInfo.getGson().toJson(chattingModel.msgMapExtra)
                            val voiceLevelUpdate = AppInfo.getGson().fromJson(updateLevelJson, VoiceLevelUpdateModel::class.java)
                            // component2 and component7 are the model's second and seventh
                            // constructor properties, used as the name and level arguments of the
                            // message text.
                            val nameArg = voiceLevelUpdate.component2()
                            val levelArg = voiceLevelUpdate.component7()
                            val user = ResourceUtils.getString(R.string.bd_voice_room_levelup_voicer_mes1)
                            val content = String.format(ResourceUtils.getString(R.string.bd_voice_room_levelup_voicer_mes2), nameArg, levelArg.toString())
                            VoiceChatRoomManager.instance.insertSystemNotice(user, content)
                        } catch (e: Exception) {
                            if (AppInfo.isDebuging()) {
                                ToastManager.showToast("主播等级im解析异常")
                            }
                        }
                    }
                    310.toShort(), 276.toShort(), 278.toShort() -> { //3 种升级弹窗
                        try {
                            LogUtils.i("voice_room", "升级弹窗（财富 主播 房间 等级）")
                            val updateLevelJson = AppInfo.getGson().toJson(chattingModel.msgMapExtra)
                            val voiceLevelUpdate = AppInfo.getGson().fromJson(updateLevelJson, VoiceLevelUpdateModel::class.java)
                            // Two dialog paths run: the dialog manager on the UI handler, and the
                            // listener directly on this thread.
                            AppInfo.getUIHandler()?.post {
                                showUpLevelDialog2(voiceLevelUpdate)
                            }
                            roomListener?.showLevelUpdateDialog(voiceLevelUpdate)

                            // 更新 全部级别 如果存在
                            if (voiceLevelUpdate != null) {
                                if (!TextUtils.isEmpty(voiceLevelUpdate.wealth_level_badge_icon)) {
                                    VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level_badge_icon = voiceLevelUpdate.wealth_level_badge_icon
                                }
                                if (!TextUtils.isEmpty(voiceLevelUpdate.wealth_level_badge_icon_small)) {
                                    VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level_badge_icon_small = voiceLevelUpdate.wealth_level_badge_icon_small
                                }

                                // wealth_level is always overwritten, while the badge icons above
                                // change only for non-empty values.
                                VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level = voiceLevelUpdate.wealth_level
                            }

                        } catch (e: Exception) {
                            if (AppInfo.isDebuging()) {
                                ToastManager.showToast("财富等级主播等级im解析异常")
                            }
                        }
                    }
                    284.toShort() -> { // 被邀请成为房主
                        try {
                            LogUtils.i("voice_room", "被邀请成为房主")
                            // Shows the owner invitation and adds a chat line naming the inviting
                            // owner, with an empty name when owner_info is missing.
                            val inviteOwnerJson = AppInfo.getGson().toJson(chattingModel.msgMapExtra)
                            val inviteOwner = AppInfo.getGson().fromJson(inviteOwnerJson, VoiceInviteOwnerModel::class.java)
                            roomListener?.showInviteOwnerDialog(inviteOwner)
                            // 成为房主
                            val text = String.format(ResourceUtils.getString(R.string.bd_voice_room_owner_information), inviteOwner.owner_info?.name ?: "")
                            insertTextNotice(text)
                        } catch (e: Exception) {
                            if (AppInfo.isDebuging()) {
                                ToastManager.showToast("邀请群主im解析异常")
                            }
                        }
                    }
                    286.toShort() -> { // 对方同意成为新房主（转移成功）
                        try {
                            LogUtils.i("voice_room", "对方同意成为新房主（转移成功）")
                            AppInfo.getUIHandler().post {
                                handleOwnerTransferred(chattingModel)
                            }
                        } catch (e: Exception) {
                            if (AppInfo.isDebuging()) {
                                ToastManager.showToast("邀请群主im解析异常")
                            }
                        }

                    }
                    285.toShort() -> { // 对方拒绝成为房主邀请
                        try {
                            LogUtils.i("voice_room", "对方拒绝成为房主邀请")
                            AppInfo.getUIHandler().post {
                                handleOwnerInviteRejected(chattingModel)
                            }
                        } catch (e: Exception) {
                            if (AppInfo.isDebuging()) {
                                ToastManager.showToast("邀请群主im解析异常")
                            }
                        }
                    }
                    311.toShort() -> { // heroCard被禁言提示
                        LogUtils.i("voice_room", "heroCard被禁言提示")
                        val chatData = AudioRoomChatData()
                        chatData.parseExtraData(chattingModel.msgMapExtra)
                    }
                    312.toShort() -> { // heroCard防踢成功
                        LogUtils.i("voice_room", "heroCard防踢成功")
                        val chatData = AudioRoomChatData()
                        chatData.parseExtraData(chattingModel.msgMapExtra)
                    }
                    313.toShort() -> { // heroCard锁房
                        LogUtils.i("voice_room", "heroCard锁房")
                        val chatData = AudioRoomChatData()
                        chatData.parseExtraData(chattingModel.msgMapExtra)
                        AppInfo.getUIHandler().post {
                            handleLudoGameLock(chatData,chattingModel);
                        }
                    }
                    314.toShort() -> { // 置顶卡
                        LogUtils.i("voice_room", "置顶卡")
                        val dataJson =AppInfo.getGson().toJson(chattingModel.msgMapExtra);
                        val topMarkModel = AppInfo.getGson().fromJson(
                            dataJson, VoiceTopMarkModel::class.java)
                        AppInfo.getUIHandler().post {
                            roomListener?.showTopMark(topMarkModel)
                        }
                    }
                    280.toShort() -> { // 大喇叭广播顶部
                        LogUtils.i("voice_room", "大喇叭广播顶部")
                        AppInfo.getUIHandler().post {
                            showHornTop(chattingModel)
                        }
                    }
                    319.toShort() -> { // 大喇叭守护关系顶部
                        LogUtils.i("voice_room", "大喇叭守护关系顶部")
                        AppInfo.getUIHandler().post {
                            showGuardHornTop(chattingModel)
                        }
                    }
                    322.toShort() -> { // 宝箱结果仅开奖用户
                        LogUtils.i("voice_room", "宝箱结果仅开奖用户")
                        val voiceBoxResultModel = AppInfo.getGson().fromJson(
                            AppInfo.getGson().toJson(chattingModel.msgMapExtra),
                            VoiceBoxResultModel::class.java
                        )
                        AppInfo.getUIHandler().post {
                            updateVoiceBoxResult(voiceBoxResultModel)
                        }
                    }
                    323.toShort() -> { // 宝箱进度房间内
                        LogUtils.i("voice_room", "宝箱进度房间内")
                        val voiceBoxModel = AppInfo.getGson().fromJson(
                            AppInfo.getGson().toJson(chattingModel.msgMapExtra),
                            VoiceBoxProgressModel::class.java
                        )
                        AppInfo.getUIHandler().post {
                            updateVoiceBoxProgress(voiceBoxModel)
                        }
                    }
                    324.toShort() -> { // 大喇叭众筹礼物
                        LogUtils.i("voice_room", "大喇叭众筹礼物")
                        AppInfo.getUIHandler().post {
                            showCrowdHorn(chattingModel)
                        }
                    }
                    329.toShort() -> { // 游戏模式修改席位
                        LogUtils.i("voice_room", "游戏模式修改席位")
                        val vmodel = AppInfo.getGson().fromJson(
                            AppInfo.getGson().toJson(chattingModel.msgMapExtra),
                            VoiceRoomGameModel::class.java
                        )
                        AppInfo.getUIHandler().post {
                            handleLudoGame(vmodel,chattingModel);
                        }

                    }
                    336.toShort() -> { // 百顺 游戏模式修改席位
                        LogUtils.i("voice_room", "游戏模式修改席位")
                        val vmodel = AppInfo.getGson().fromJson(
                            AppInfo.getGson().toJson(chattingModel.msgMapExtra),
                            VoiceRoomGameModel::class.java
                        )

                        AppInfo.getUIHandler().post {
                            handleBaiShunGame(vmodel,chattingModel);
                        }
                    }
                    338.toShort() -> { // 语音房排行榜更新
                        LogUtils.i("voice_room", "语音房排行榜更新")
                        val audioRoomChatData = AudioRoomChatData()
                        audioRoomChatData.parseExtraData(chattingModel.msgMapExtra)
                        // Only room_data.type 1 triggers the ranking refresh.
                        if (audioRoomChatData.room_data.type == 1) {
                            AppInfo.getUIHandler().post {
                                LiveEventBus.get("EVENT_VOICE_RANKING_LIST_UPDATE").post(true)
                            }
                        }
                    }
                    340.toShort() -> { // 系统公告
                        VoiceChatRoomManager.instance.insertSystemNoticeCommon(chattingModel.msgExtra);
                    }
                    339.toShort() -> { // 抢帽子游戏
                       Logger.d("voice_hat","收到抢帽子游戏消息");
                        val dataJson =AppInfo.getGson().toJson(chattingModel.msgMapExtra);
                        val gameModel = AppInfo.getGson().fromJson(
                            dataJson, VoiceGameHatModel::class.java)
                        // A message that Gson maps to null is ignored.
                        gameModel?.also {
                            handleHatGameEvent(gameModel)
                        }
                    }
                    330.toShort() -> { // 礼物墙达成
                        LogUtils.i("voice_room", "礼物墙达成消息")
                        postChatMessage(chattingModel)
                    }
                    341.toShort() -> { // 派对房
                        // event_type selects the party event and event_detail holds its fields.
                        // Every branch serializes that map back to JSON so Gson can build the
                        // typed model.
                        val eventType = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "event_type")
                        val extraDataMap = MsgPackHelper.getMapValue(chattingModel.msgMapExtra, "event_detail")
                        when (eventType) {
                            "start" -> {
                                val eventDetailStart = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap),
                                    EventDetailStart::class.java
                                )?:return@onRecvNewMsg
                                // Only start and end store the event type in shared state before
                                // the fragment is told; the other party events leave it unchanged.
                                VoiceChatRoomInfoManager.instance.eventType = eventType
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePartyStart(eventDetailStart)
                                }
                            }
                            "end"->{
                                val eventDetailEnd = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailEnd::class.java)?:return@onRecvNewMsg
                                VoiceChatRoomInfoManager.instance.eventType = eventType
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePartyEnd(eventDetailEnd)
                                }
                            }
                            "heartbeat"->{
                                val eventDetailHeartbeat = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailHeartbeat::class.java)?:return@onRecvNewMsg

                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePartyHeartBeat(eventDetailHeartbeat)
                                }
                            }
                            "refresh"->{
                                val eventDetailRefresh = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), VoiceRoomPartyInfo::class.java)?:return@onRecvNewMsg
                                // The topic is picked from topic_langs with a lowercase
                                // language-region key built from AreaUtils, falling back to en-us.
                                // For example, a locale pair of pt and BR looks up pt-br; if
                                // neither key exists, the topic that Gson parsed is kept.
                                val sLocale = AreaUtils.getSLocale()

                                val language = "${sLocale[0].lowercase(Locale.getDefault())}-${sLocale[1].lowercase(Locale.getDefault())}"
                                //设置多语
                                if (extraDataMap != null) {
                                    val topicLangs = MsgPackHelper.getMapValue(extraDataMap, "topic_langs") as MutableMap<String, Any?>?
                                    var topicLanguageString = topicLangs?.get(language) as? String ?: topicLangs?.get("en-us") as? String
                                    topicLanguageString?.let {
                                        eventDetailRefresh.topic = it
                                    }
                                }
                                AppInfo.getUIHandler().post {
                                    refreshPartyInfo(eventDetailRefresh)

                                }
                            }
                            "switch"->{
                                val eds = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailSwitch::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePartySwitch(eds)
                                }
                            }
                            "start_warn_alert"->{
                                val edswa = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailStartWarnAlert::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    showPartyStartWarn(edswa)
                                }
                            }
                            "start_notice"->{
                                val edsn = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailStartNotice::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    showPartyStartNotice(edsn)
                                }
                            }
                            "start_countdown"->{
                                val edsc = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailStartCountDown::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    showPartyStartCountdown(edsc)
                                }
                            }
                            "end_countdown"->{
                                val eedc = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailEndCountDown::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    showPartyEndCountdown(eedc)
                                }
                            }
                            "party_end"->{
                                val pe = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailPartyEnd::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePartyPartyEnd(pe)
                                }
                            }

                        }
                    }
                    342.toShort() -> { // pk房
                        val eventType = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "event_type")
                        val extraDataMap = MsgPackHelper.getMapValue(chattingModel.msgMapExtra, "event_detail")
                        // Every PK message is posted on the event bus with its type before the
                        // switch runs, including types the switch ignores.
                        LogUtils.d("pk_event_type=$eventType")
                        LiveEventBus.get("event_voice_pk_event_type", String::class.java).post(eventType)
                        when (eventType) {
                            "invite" -> { // pk 邀请
                                val eventDetailPkInvite = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), VoicePkInviteModel::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    showPkInvite(eventDetailPkInvite)
                                }
                            }
                            "open" -> { // pk 开启
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePKOpen()
                                }
                            }
                            "close" -> { // pk 关闭
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePKClose()
                                }
                            }
                            "heartbeat" -> { // pk 心跳
                                // heartbeat, pk, punishment and pk_animate update the cached PK
                                // data on this thread before the UI refresh, whereas finish does
                                // it inside the posted block.
                                handlePkEvent(eventType, extraDataMap)
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.refreshPkSeatView()
                                }
                            }
                            "pk" -> { // pk 开始
                                handlePkEvent(eventType, extraDataMap)
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.closeVoicePKEnterView()
                                    VoiceChatRoomInfoManager.instance.fragment?.refreshPkSeatView()
                                }
                            }
                            "punishment" -> { // 惩罚
                                handlePkEvent(eventType, extraDataMap)
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.updateSeatsListView(VoiceChatRoomInfoManager.instance.mCurrentAnchorMembers, null, 4)
                                    VoiceChatRoomInfoManager.instance.fragment?.refreshPkSeatView()
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePKPunishment()
                                }
                            }
                            "pk_animate" -> {// 动画
                                handlePkEvent(eventType, extraDataMap)
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.startPkAnim()
                                    VoiceChatRoomInfoManager.instance.fragment?.closeVoicePKEnterView()
                                    VoiceChatRoomInfoManager.instance.fragment?.getAllRoomMembersFromNet(false)
                                }
                            }
                            "finish" -> { // pk 结束
                                AppInfo.getUIHandler().post {
                                    handlePkEvent(eventType, extraDataMap)
                                    VoiceChatRoomInfoManager.instance.fragment?.closePkSeatView()
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePKFinish()
                                }
                            }
                            "invite_failed" -> { // 邀请失败
                                val eventDetailPkInviteFailed = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), VoicePkInviteFailedModel::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePKInviteFailed(eventDetailPkInviteFailed)
                                }
                            }
                            "match_failed" -> { // 匹配失败
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePKMatchFailed()
                                }
                                ToastManager.showToast(R.string.bd_voice_pk_toast_8)
                            }
                            else -> {}
                        }

                    }
                    349.toShort() -> { // 家族集结号
                        // type is read as an int from the extra; values not listed below do
                        // nothing.
                        val eventType = MsgPackHelper.getIntValue(chattingModel.msgMapExtra, "type")
                        val extraDataMap = MsgPackHelper.getMapValue(chattingModel.msgMapExtra, "rally_call")
                        when (eventType) {
                            6 -> { // 刷新集结信息
                                AppInfo.getUIHandler().post {
                                    refreshFamilyAssembleInfo()
                                }
                            }
                            5 -> { // 抽取结果
                                val model = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), FamilyAssembleDialogModel::class.java)
                                if (model == null) {
                                    return@onRecvNewMsg
                                }

                                // The draw result is shown only in a room of the same family, with
                                // the room's family_id converted to Long for the comparison.
                                if (model.family_id == VoiceChatRoomInfoManager.instance.extraRoomData.family_id.toLong()) {
                                    AppInfo.getUIHandler().post {
                                        VoiceChatRoomInfoManager.instance.fragment?.showFamilyAssembleDrawDialog(model)
                                    }
                                }
                            }
                            4 -> { // 提示弹窗
                                val model = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), FamilyAssembleDialogModel::class.java)
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.showFamilyAssembleTipsDialog(model)
                                }
                            }
                            2 -> { // 动画
                                val model = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), FamilyAssembleAnimationModel::class.java)
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.showFamilyAssembleAnimationWithTask(model)
                                }
                            }
                            1 -> { // 入口图标
                                val model = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), FamilyAssembleRoomIconModel::class.java)
                                AppInfo.getUIHandler().post {
                                    // The icon state is written on the UI thread, in the same
                                    // runnable that redraws the icon.
                                    VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_show = 1
                                    VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_view_state = model
                                    VoiceChatRoomInfoManager.instance.fragment?.dealFamilyAssembleIcon()
                                }
                            }
                            0 -> { // 隐藏入口图标
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_show = 0
                                    VoiceChatRoomInfoManager.instance.fragment?.dealFamilyAssembleIcon()
                                }
                            }
                        }
                    }
                    352.toShort() -> { // 嘉宾大作战
                        LogUtils.i("voice_room", "嘉宾大作战")
                        // Fields are read up front. List fields are serialized back to JSON for
                        // TypeToken parsing, and from_user's name decides whether a switch toast
                        // appears.
                        val event_type = MsgPackHelper.getIntValue(chattingModel.msgMapExtra, "event_type")
                        val end_seconds = MsgPackHelper.getLongValue(chattingModel.msgMapExtra, "end_seconds")
                        val room_members = AppInfo.getGson().toJson(chattingModel.msgMapExtra["room_members"])
                        val hot_pick_position_list = AppInfo.getGson().toJson(chattingModel.msgMapExtra["hot_pick_position_list"])
                        val crown_progress = AppInfo.getGson().toJson(chattingModel.msgMapExtra["crown_progress"])
                        val room_bg = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "room_bg")
                        val seats_type = MsgPackHelper.getIntValue(chattingModel.msgMapExtra, "seats_type")
                        val from_user = MsgPackHelper.getMapValue(chattingModel.msgMapExtra, "from_user");
                        val name: CharSequence? = MsgPackHelper.getStringValue(from_user,"name");
                        // Events 1 and 4 add a hot pick tip to the chat and show a toast only when
                        // the acting user has a name; event 4 also replaces theme_resource from
                        // msgExtra.
                        if(event_type == 1){
                            insertHotPickTips(chattingModel.msgMapExtra);
                            if(name!=null&& name.length>0){
                                ToastManager.showToast(R.string.bd_voice_hotpick_switch);
                            }

                        }else if(event_type == 4 ){ // 礼物切换
                            insertHotPickTips(chattingModel.msgMapExtra);
                            if(name!=null&& name.length>0){
                                ToastManager.showToast(R.string.bd_voice_hotpick_switch);
                            }
                            var  data = AppInfo.getGson().fromJson(chattingModel.msgExtra, VoiceThemeResourceWarpModel::class.java)
                            VoiceChatRoomInfoManager.instance.extraRoomData.theme_resource = data?.theme_resource
                        }

                        LogUtils.d("HotPick_event_type=$event_type");
                        // TypeToken keeps the element types, so Gson builds lists of RoomMember
                        // and SeatPosModel rather than lists of maps.
                        val memberType = object : TypeToken<List<RoomMember>>() {}.type
                        val positionType = object : TypeToken<List<SeatPosModel>>() {}.type
                        val room_members_list = AppInfo.getGson().fromJson<List<RoomMember>>(room_members, memberType)
                        val hot_pick_position_list_list = AppInfo.getGson().fromJson<List<SeatPosModel>>(hot_pick_position_list, positionType)
                        val crown_progress_list: CrownProgress = AppInfo.getGson().fromJson(crown_progress, object : TypeToken<CrownProgress>() {}.type)
                        // 更新数据
                        VoiceChatRoomInfoManager.instance.extraRoomData.crown_progress = crown_progress_list
                        VoiceChatRoomInfoManager.instance.extraRoomData.roomBgUrl = room_bg
                        VoiceChatRoomInfoManager.instance.extraRoomData.seats_type = seats_type
                        // The fragment is updated directly on this thread, for any event type,
                        // after the shared room state has been written.
                        VoiceChatRoomInfoManager.instance.fragment?.updateHotPick(event_type, end_seconds, room_members_list, hot_pick_position_list_list)
                    }
                    353.toShort() -> { // 背景乐设置
                        LogUtils.i("voice_room", "背景乐设置")
                        val vmodel = AppInfo.getGson().fromJson(chattingModel.msgExtra, VoiceBgmExtraModel::class.java)
                        AppInfo.getUIHandler().post {
                            handleBgmSetting(vmodel)
                        }
                    }
                    355.toShort() -> {//用户自己静音取消静音设置
                        LogUtils.i("voice_room", "用户自己静音取消静音设置")
                        val vmodel = AppInfo.getGson().fromJson(chattingModel.msgExtra, VoiceBgmExtraModel::class.java)
                        AppInfo.getUIHandler().post {
                            handleMuteSetting(vmodel)
                        }
                    }
                    358.toShort() -> { // Rich大喇叭
                        LogUtils.i("voice_room", "Rich大喇叭")
                        AppInfo.getUIHandler().post {
                            showRichHorn(chattingModel);
                        }
                    }
                    else -> {
                        // Any other type for this room goes to the chat list unchanged.
                        postChatMessage(chattingModel)
                    }
                }
            }
        }

        // Locking a seat updates the seat data and also refetches all members; unlocking below
        // only updates the seat data.
        override fun onSeatDecrease(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "锁定麦位")
            if (audioRoomChatData?.session_id?.equals(currentRoomIdOrZero) == true) {// 判断房间一致性
                postChatExtraData(audioRoomChatData.room_data)
                postRoomData(audioRoomChatData)
            }
        }

        override fun onSeatIncrease(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "解锁麦位")
            if (audioRoomChatData?.session_id?.equals(currentRoomIdOrZero) == true) {// 判断房间一致性
                postChatExtraData(audioRoomChatData.room_data)
            }
        }

        override fun onSeatOccupancyNotice(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "麦位已经被占")
            if (audioRoomChatData?.session_id?.equals(currentRoomIdOrZero) == true) {// 判断房间一致性
                ToastManager.showToast(R.string.bd_voice_room_seat_occupied)
            }
        }

        // An empty or missing notice ends the handler, so neither the chat line nor the listener
        // sees it.
        override fun onUpdateRoomNotice(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "房间公告修改成功")
            if (audioRoomChatData?.session_id?.equals(currentRoomIdOrZero) == true) {// 判断房间一致性
                if ((audioRoomChatData.room_data?.room_notice ?: "").length == 0) {
                    return
                }
                sendRoomNotice(audioRoomChatData.room_data.room_notice)
                if (null != roomListener) {
                    roomListener?.onUpdateRoomNotice(audioRoomChatData)
                }

            }
        }
    }

    /**
     * Picks the toast from room_data.event: 1 names from_user, 2 uses the game removal text, and
     * any other value uses the generic blocked text. The listener is told before the room is left.
     */
    private fun handleTickOut(data :AudioRoomChatData){

        val event=data.room_data.event

        data.room_data.let {
            if (event == 1){
                ToastManager.showToast(String.format(ResourceUtils.getString(R.string.bd_heerocard_out_voiceroom_toast),data.room_data.from_user.name))
            }else if(event == 2){//游戏
                ToastManager.showToast(R.string.bd_voice_game_liontiger_roomremove_toast)
            }else{
                ToastManager.showToast(R.string.bd_voice_room_blocked_toast_new)
            }
        }
        roomListener?.onTickOut()
        leaveRoomAndCloseTrtc()
    }

    // 房间解散处理
    private fun handleRoomDissolve(data :AudioRoomChatData){
        // The dialog or toast is delayed 300 ms, so it runs after the teardown below, which
        // happens at once within this call.
        val uid = data.room_data?.room_owner ?: -1L
        val event = data?.room_data?.event ?:0
        AppInfo.getUIHandler().postDelayed({
            showBannedRoomDialog(event, uid)
        }, 300)
        roomListener?.onRoomDissolve()
        leaveRoomAndCloseTrtc()
    }

    private fun updateRedPointCount(message: ChattingModel){
        val count = MsgPackHelper.getIntValue(message.msgMapExtra, "un_rewarded_task_count")
        VoiceChatRoomInfoManager.instance.extraRoomData.un_rewarded_task_count = count
        LiveEventBus.get("DATA_REFRESH_SET_BTN_RED_POINT").post(true)
    }
    /**
     * isInBaiShunGame is 1 only for event_type 1, so any other event or a null model marks the
     * game as over. majiang and liontiger record the name and refresh the game entry; any other
     * name only updates the tips with is_chatlive_gaming. The message is always added to the chat.
     */
    private fun handleBaiShunGame(gameModel : VoiceRoomGameModel?,msg: ChattingModel){
        VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame = if(gameModel!=null&& gameModel.event_type==1) 1 else 0
        when {
            gameModel?.chatlive_game_name == "majiang" -> {
                VoiceChatRoomInfoManager.instance.extraRoomData.gameNameBaiShun = gameModel?.chatlive_game_name ?: null
                LiveEventBus.get("REFRESH_LUDO_GAME").post(1)
            }
            gameModel?.chatlive_game_name == "liontiger" -> {
                VoiceChatRoomInfoManager.instance.extraRoomData.gameNameBaiShun = gameModel?.chatlive_game_name ?: null
                LiveEventBus.get("REFRESH_LUDO_GAME").post(1)
            }
            else -> {
                LiveEventBus.get("REFRESH_BAI_SHUN_GAME_TIPS").post(gameModel?.is_chatlive_gaming ?: 0)
            }
        }
        postChatMessage(msg)

    }

    /**
     * Only a ludo model changes state and reaches the chat; a message with any other name is
     * dropped.
     */
    private fun  handleLudoGame(gameModel : VoiceRoomGameModel?,message: ChattingModel){
        if (gameModel?.chatlive_game_name == "ludo") {
            VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame = if(gameModel!=null&& gameModel.event_type==1)1 else 0
            VoiceChatRoomInfoManager.instance.extraRoomData.gameNameBaiShun = gameModel?.chatlive_game_name ?: null// 游戏 ludo
            LiveEventBus.get("REFRESH_LUDO_GAME").post(1)
            postChatMessage(message)
        }
    }
    /**
     * lock_privilege_source is stored first so the type 0 branch can test it. Type 0 locks the
     * room with the passport and lock_ttl, and starts the per-second lock countdown when the
     * source is heero. Types 1 and 2 unlock the room and zero the countdown. Only type 0 adds the
     * message to the chat.
     */
    private fun handleLudoGameLock(chatData: AudioRoomChatData,msg: ChattingModel){
        VoiceChatRoomInfoManager.instance.extraRoomData.lock_privilege_source = chatData.room_data.lock_privilege_source
        when (chatData.room_data.type) {
            0 -> {
                VoiceChatRoomInfoManager.instance.extraRoomData.is_room_locked =1
                VoiceChatRoomInfoManager.instance.roomData?.also {
                    it.passport = chatData.room_data.passport
                }
                VoiceChatRoomInfoManager.instance.extraRoomData.lock_room_count_down = chatData.room_data.lock_ttl
                if ("heero" == VoiceChatRoomInfoManager.instance.extraRoomData.lock_privilege_source) {

                    observeHeroCardLock()
                }
                LiveEventBus.get("key_event_voice_room_lock",Boolean::class.java).post(true)
                //更新
                postChatMessage(msg)
            }
            1->{
                VoiceChatRoomInfoManager.instance.extraRoomData.is_room_locked = 0
                VoiceChatRoomInfoManager.instance.extraRoomData.lock_room_count_down = 0L
                LiveEventBus.get("key_event_voice_room_lock",Boolean::class.java).post(false)
            }
            2->{
                LiveEventBus.get("key_event_voice_room_lock",Boolean::class.java).post(false)
                VoiceChatRoomInfoManager.instance.extraRoomData.is_room_locked = 0
                VoiceChatRoomInfoManager.instance.extraRoomData.lock_room_count_down = 0L
            }
        }
    }

    /**
     * The dialog names the target user, with an empty name when missing, and the dialog display is
     * reported with the owner id and the room id.
     */
    private fun handleOwnerInviteRejected(message: ChattingModel){
        val json = AppInfo.getGson().toJson(message?.msgMapExtra)
        val data = AppInfo.getGson().fromJson(json, VoiceInviteOwnerModel::class.java)
        CommonTipsDialog.showTipsDialog(roomListener?.voiceFragmentManager, BaseTipsDialog.DialogClickListener(), CommonTipsDialogModel().apply {
            contentString = String.format(ResourceUtils.getString(R.string.bd_voice_room_pupup_refuseowner_copy), data?.target_info?.name ?: "")
            yesString = ResourceUtils.getString(R.string.bd_voice_room_pupup_refuseowner_button2)
            noString = ResourceUtils.getString(R.string.bd_voice_room_pupup_refuseowner_button1)
            buttonCount = 2
            buttonType = 2
        })
        //邀請转让流程上报弹窗展示
        ProtoAudioRoomUtils.pushEventWithTargetIdAndRoomId(ChatRoomProtos.Event.VOICE_CHAT_OWNER_TRANSFER_REJECT_POP_SHOW, VoiceChatRoomInfoManager.instance.roomOwnerId, VoiceChatRoomInfoManager.instance.roomId)

    }
    /**
     * The text depends on the viewer: the new owner and the old owner each get a one-button
     * dialog, and anyone else gets a toast and a chat line. uids are compared as strings.
     * Afterwards roomOwner is cleared, the message data becomes roomData and the listener redraws
     * the room info.
     */
    private fun handleOwnerTransferred(message: ChattingModel){
        val json = AppInfo.getGson().toJson(message?.msgMapExtra)
        val data = AppInfo.getGson().fromJson(json, VoiceInviteChatExtraData::class.java)
        val newName = getNewOwnerName(data)
        if (UserProxy.getInstance().getUID() == "" + data.new_owner_uid) {
            CommonTipsDialog.showOneButton(
                roomListener?.voiceFragmentManager, "", ResourceUtils.getString(R.string.bd_voice_room_transfer_succed_popup_copy2),
                ResourceUtils.getString(R.string.bd_voice_room_transfer_succed_popup_button), null, true, true
            )
        } else if (UserProxy.getInstance().getUID() == "" + data.old_owner_uid) {
            CommonTipsDialog.showOneButton(
                roomListener?.voiceFragmentManager, "", ResourceUtils.getString(R.string.bd_voice_room_transfer_succed_popup_copy1),
                ResourceUtils.getString(R.string.bd_voice_room_transfer_succed_popup_button), null, true, true
            )
        }else{
            ToastManager.showToast(String.format(ResourceUtils.getString(R.string.bd_voice_room_transfer_succed_toast), newName))
            val text = String.format(ResourceUtils.getString(R.string.bd_voice_room_transfer_succed_information), newName)
            insertTextNotice(text)
        }
        VoiceChatRoomInfoManager.instance.roomOwner = null
        VoiceChatRoomInfoManager.instance.roomData = data
        roomListener?.updateRoomInfo(data)
    }

    /**
     * Event 1 with a current activity shows an alert whose text depends on whether uid is the
     * user's own. Otherwise a toast appears: another_chat_room when uid is the user's,
     * leave_room_tip when it is not.
     */
    private fun showBannedRoomDialog(event: Int, uid: Long) {
        if (event == 1 && BluedApplication.getCurrentActivity() != null) {
            // 显示提示弹窗
            CommonAlertDialog.showTipsDialog(BluedApplication.getCurrentActivity(), TipsDialogModel().apply {
                buttonCount = 1
                contentString =  ResourceUtils.getString(if (isSelfUid(uid))R.string.bd_voice_popupcopy_bannedroom  else R.string.bd_voice_popup_bannedroom_copy )
                yesString = ResourceUtils.getString(R.string.bd_voice_popup_bannedroom_button)
            }, null)
        } else {
            val tipStr: Int = if (isSelfUid(uid)) {
                R.string.another_chat_room
            } else {
                R.string.leave_room_tip
            }
            ToastManager.showToast(tipStr)
        }
    }

    private fun showUpLevelDialog2(data: VoiceLevelUpdateModel){
        VoiceRoomDialogManager.instance.showUpLevelDialog(data)
    }
    private fun showHornTop(message: ChattingModel) {
        roomListener?.showHorn(message)
    }
    private fun showGuardHornTop(message: ChattingModel) {
        roomListener?.showHorn(message)
    }
    private fun showCrowdHorn(message: ChattingModel) {
        roomListener?.showHorn(message)
    }
    private fun showRichHorn(bean: ChattingModel) {
        roomListener?.showHorn(bean)
    }

    private fun updateVoiceBoxResult(data: VoiceBoxResultModel) {
        VoiceChatRoomInfoManager.instance.updateVoiceBoxResultData(data)
        LiveEventBus.get("key_event_crowd_funding_reward_result",Boolean::class.java).post(true)
    }

    private fun updateVoiceBoxProgress(data: VoiceBoxProgressModel) {
        VoiceChatRoomInfoManager.instance.updateVoiceBoxData(data,false)
    }

    // pk 邀请：房间页面不在时弹出接收弹窗
    private fun showPkInvite(model: VoicePkInviteModel) {
        val fragment = VoiceChatRoomInfoManager.instance.fragment
        if (fragment != null) {
            fragment.onVoicePKInvite(model)
            return
        }
        // Without the room page, the receive dialog needs a FragmentActivity; any other current
        // activity drops the invitation.
        val currentActivity = ActivityManager.getCurrentActivity()
        if (currentActivity is FragmentActivity) {
            VoicePkReceiveDialogFragment.show(currentActivity, model)
        }
    }

    /**
     * Only users on the mic get the start notice. partyCountDownType is set to 1 before the tips
     * appear, with show_seconds and countdown passed as longs.
     */
    private fun showPartyStartNotice(notice: EventDetailStartNotice) {
        if (VoiceChatRoomInfoManager.instance.isOneSelfOnMic()) {
            val tips = ResourceUtils.getString(R.string.bd_voice_party_room_countdown_copy3)
            VoiceChatRoomInfoManager.instance.extraRoomData.partyCountDownType = 1
            VoiceChatRoomInfoManager.instance.fragment?.showVoicePartyStartCountDownTips(true, notice.show_seconds.toLong(), tips, notice.countdown.toLong(), false)
        }
    }

    private fun showPartyStartCountdown(down: EventDetailStartCountDown) {
        if (VoiceChatRoomInfoManager.instance.isOneSelfOnMic()) {
            val tips = ResourceUtils.getString(R.string.bd_voice_party_room_countdown_copy3)
            VoiceChatRoomInfoManager.instance.extraRoomData.partyCountDownType = 2
            VoiceChatRoomInfoManager.instance.fragment?.showVoicePartyStartCountDownTips(true, down.countdown.toLong(), tips, down.countdown.toLong())
        }
    }

    /**
     * Three cases are checked in order. A listener in a room that joined the party gets the end
     * tips with the room avatar. A user on the mic gets the channel countdown. A listener also
     * gets it when the message allows lookers, the room is a party room and party info exists.
     * Anyone else sees nothing.
     */
    private fun showPartyEndCountdown(down: EventDetailEndCountDown) {
        val manager = VoiceChatRoomInfoManager.instance
        if (manager.isRoomJoinVoiceParty && !manager.isOneSelfOnMic() && !manager.isOnMicJoinVoiceParty) {
            val roomAvatar = manager.roomData?.room_avatar ?: ""
            manager.fragment?.showVoicePartyEndCountDownTips(true, roomAvatar, down.countdown.toLong())
        } else if (manager.isOneSelfOnMic()) {
            val tips = ResourceUtils.getString(R.string.bd_voice_party_channel_countdown_copy1)
            manager.extraRoomData.partyCountDownType = 3
            manager.fragment?.showVoicePartyStartCountDownTips(true, down.countdown.toLong(), tips, down.countdown.toLong())
        } else if (down.is_looker_show_countdown == 1 && manager.isVoiceParty && !manager.isOnMicJoinVoiceParty && manager.partyInfo != null) {
            val tips = ResourceUtils.getString(R.string.bd_voice_party_channel_countdown_copy5)
            manager.extraRoomData.partyCountDownType = 3
            manager.fragment?.showVoicePartyStartCountDownTips(true, down.countdown.toLong(), tips, down.countdown.toLong())
        }
    }

    /**
     * No dialog appears when is_empty_mic is 1 or when the room page is gone. If both is_gaming
     * and is_private are 1, the private text wins because it is assigned last.
     */
    private fun showPartyStartWarn(alert: EventDetailStartWarnAlert) {
        if (alert.is_empty_mic != 1) {
            val fragment = VoiceChatRoomInfoManager.instance.fragment
            if (fragment != null) {
                val model = CommonTipsDialogModel()
                model.buttonCount = 1
                if (alert.is_gaming == 1) {
                    model.contentString = ResourceUtils.getString(R.string.bd_voice_party_room_pupup_copy1)
                }
                if (alert.is_private == 1) {
                    model.contentString = ResourceUtils.getString(R.string.bd_voice_party_room_pupup_copy2)
                }
                model.yesString = ResourceUtils.getString(R.string.bd_voice_party_room_pupup_button)
                model.buttonType = 2
                CommonTipsDialog.showTipsDialog(fragment.childFragmentManager, null, model)
            }
        }
    }

    // 更新派对信息并重新开始倒计时
    private fun refreshPartyInfo(info: VoiceRoomPartyInfo) {
        // Existing party info is updated field by field and keeps its old topic when the new one
        // is empty; without existing info, the new object is kept as it is. The program countdown
        // then restarts from current_program_ttl seconds, so 90 becomes 90000 ms.
        val manager = VoiceChatRoomInfoManager.instance
        if (manager.partyInfoOfRoom != null) {
            manager.partyInfoOfRoom?.party_id = info.party_id
            if (!TextUtils.isEmpty(info.topic)) {
                manager.partyInfoOfRoom?.topic = info.topic
            }
            manager.partyInfoOfRoom?.cover = info.cover
            manager.partyInfoOfRoom?.rank_page_url = info.rank_page_url
            manager.partyInfoOfRoom?.start_at = info.start_at
            manager.partyInfoOfRoom?.end_at = info.end_at
            manager.partyInfoOfRoom?.end_at = info.end_at
            manager.partyInfoOfRoom?.cur_room_id = info.cur_room_id
            manager.partyInfoOfRoom?.current_program_ttl = info.current_program_ttl
            manager.partyInfoOfRoom?.programs = info.programs
        } else {
            manager.partyInfoOfRoom = info
        }
        manager.fragment?.onVoicePartyRefresh(info)
        startVoicePartyCountdown(info.current_program_ttl * 1000)
    }

    // 背景乐设置：别人开关背景乐时停止本地播放
    private fun handleBgmSetting(model: VoiceBgmExtraModel) {
        // Seats always refresh; the rest applies only while this user has a song playing. Event
        // types 1 and 3 from another user stop the local music, with a dialog if the page is
        // attached or a toast if there is no page. The user's own events and other types keep the
        // music playing.
        VoiceChatRoomInfoManager.instance.fragment?.updateSeatsListView(model.room_members, null, 10)
        if (VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong != null) {
            if (model.event_type != 1 && model.event_type != 3) {
                return
            }
            if (model.from_user?.uid != null) {
                if (!TextUtils.equals(UserInfo.getInstance().getUserId(), model.from_user?.uid.toString())) {
                    val fragment = VoiceChatRoomInfoManager.instance.fragment
                    if (fragment != null && fragment.isAdded) {
                        val tipsModel = CommonTipsDialogModel()
                        tipsModel.buttonCount = 1
                        tipsModel.weightButton = true
                        tipsModel.titleString = ResourceUtils.getString(R.string.bd_voice_music_list_copy15)
                        tipsModel.contentString = ResourceUtils.getString(R.string.bd_voice_music_list_copy16)
                        tipsModel.yesString = ResourceUtils.getString(R.string.bd_voice_music_list_copy17)
                        tipsModel.buttonType = 2
                        CommonTipsDialog.showTipsDialog(fragment.childFragmentManager, null, tipsModel)
                    }
                    if (VoiceChatRoomInfoManager.instance.fragment == null) {
                        ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_music_list_copy16))
                    }
                    stopMusic()
                }
            }
        }
    }

    /**
     * userMicStateMap stores true for an open mic, so is_mic_mute 0 maps to true and any other
     * value maps to false.
     */
    private fun handleMuteSetting(model: VoiceBgmExtraModel) {
        val roomMembers = model.room_members
        if (roomMembers != null) {
            for (member in roomMembers) {
                VoiceChatRoomInfoManager.instance.userMicStateMap[member.uid.toString()] = member.is_mic_mute == 0
            }
        }
        VoiceChatRoomInfoManager.instance.fragment?.updateSeatsListView(model.room_members, null, 1)
    }

    /**
     * Limit of the join counter, counted in ticks of JoinRoomCountTimeHandler at one tick per 1000
     * ms.
     */
    val maxSeatCount = 300
    /**
     * Message what for JoinRoomCountTimeHandler; resetJoinRoomCount removes pending messages by
     * this value.
     */
    val capacity = 1001

    /**
     * Runs once, with the lazy singleton. Role 2 is the off-mic value that handleOffAnchor checks.
     */
    init {
        VoiceChatRoomInfoManager.getInstance().extraRoomData.self_role = 2
    }

    /**
     * 房间计时器累计的秒数
     */
    private var timerTickCount = 0

    /**
     * 本人在麦上的秒数
     */
    private var onMicSeconds = 0

    /**
     * 处理上麦、下麦、拒绝上麦、取消上麦及邀请超时的房间消息
     */
    /**
     * Records the mic state of the member who just went on the mic (the user's own seat).
     */
    private fun updateSelfMicInfo(data: AudioRoomChatData) {
        // Only the first changed member is recorded; an empty or missing list leaves the map
        // untouched.
        val member = data.room_data?.change_members?.getOrNull(0) ?: return
        VoiceChatRoomInfoManager.instance.userMicStateMap[member.uid.toString()] = member.is_mic_mute == 0
    }

    private fun handleRoomMemberMessage(model: ChattingModel) {
        // Branches are keyed by msgType as an Int; any type outside these five does nothing.
        when (model.msgType.toInt()) {
            197 -> {
                val data = AudioRoomChatData()
                data.parseExtraData(model.msgMapExtra)
                // Managers and super managers get a system chat line about the new mic member,
                // which addInviteSucceedMessage skips when that member is the user.
                if (VoiceChatRoomInfoManager.instance.isOneSelfRoomManager
                    || VoiceChatRoomInfoManager.instance.isRoomSuperManager()
                ) {
                    addInviteSucceedMessage(model)
                }
                if (isSelfChangeMemberMessage(model)) {
                    VoiceChatRoomInfoManager.instance.extraRoomData.apply_view_state = 0
                    VoiceChatRoomInfoManager.instance.fragment?.hideApplyOnAnchorDialog()
                    VoiceChatRoomInfoManager.instance.fragment?.closeBeInviteAnchorDialog()
                    finishBeInviteCountDown()
                    // self_role must be 1 before handleOnAnchor runs, because it switches TRTC to
                    // anchor and stamps the start time only for role 1.
                    VoiceChatRoomInfoManager.instance.extraRoomData.self_role = 1
                    muteLocalAudio(false)
                    handleOnAnchor(this)
                    updateSelfMicInfo(data)
                    LiveEventBus.get("KEY_EVENT_AUDIO_SHOW_APPLY_VIEW").post(false)
                    ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_apply_succeed_toast))
                }
                val roomData = data.room_data
                if (roomData != null) {
                    val changeMembers = roomData.change_members
                    if (changeMembers != null && changeMembers[0] != null) {
                        val member = data.room_data.change_members[0]
                        val roomData1 = data.room_data
                        // The member moves from the audience to the anchors only if found in the
                        // audience map; otherwise only the refetch below runs.
                        if (removeAudienceMember(member, roomData1.room_owner, roomData1.looker_count)) {
                            addAnchorMember(member!!, data.room_data.room_owner, data.room_data.looker_count)
                            removeApplyMember(member, data.room_data.apply_count)
                        }
                    }
                }
                // Whatever the local lists now hold, all members are refetched from the network.
                postRoomData(data)
                LiveEventBus.get("KEY_EVENT_AUDIO_REFRESH_APPLY_LIST").post(false)
            }
            196 -> {
                LogUtils.i("voice_room", "\u6709\u4eba\u4e0b\u9ea6")
                val data = AudioRoomChatData()
                data.parseExtraData(model.msgMapExtra)
                if (VoiceChatRoomInfoManager.instance.isOneSelfRoomManager
                    || VoiceChatRoomInfoManager.instance.isRoomSuperManager()
                ) {
                    onMemberRemovedFromMic(model)
                }
                val member = data.room_data?.change_members?.get(0)
                // event comes straight from the extra map. 2 shows the removal toast and reports
                // the mic time, 3 shows the room mode dialog, and other values only change the
                // role.
                val event = MsgPackHelper.getIntValue(model.msgMapExtra, "event")
                if (member != null && isSelfUid(member.uid)) {
                    VoiceChatRoomInfoManager.instance.extraRoomData.self_role = 2
                    handleOffAnchor(this)
                    if (event == 2) {
                        ToastManager.showToast(R.string.bd_voice_room_succeed_remove_toast)
                        // Example: a startOnMicTime of 1,000,000 ms and a current time of
                        // 1,095,400 ms give 95 s.
                        val micDuration = (System.currentTimeMillis()
                                - VoiceChatRoomInfoManager.instance.extraRoomData.startOnMicTime) / 1000
                        ProtoAudioRoomUtils.pushMessageAndCount(
                            ChatRoomProtos.Event.VOICE_CHAT_ROOM_MIKE_BE_EXIT_SUCCESS,
                            currentRoomIdOrZero.toString(), member.seat_num, micDuration, member.uid
                        )
                    } else if (event == 3) {
                        val tipsModel = CommonTipsDialogModel()
                        tipsModel.weightButton = true
                        tipsModel.buttonType = 2
                        tipsModel.contentString = ResourceUtils.getString(R.string.bd_voice_roommode_changedpopup_copy)
                        tipsModel.yesString = ResourceUtils.getString(R.string.bd_voice_roommode_changedpopup_button)
                        tipsModel.buttonCount = 1
                        CommonTipsDialog.showTipsDialog(roomListener?.getVoiceFragmentManager(), null, tipsModel)
                    }
                }
                postRoomData(data)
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
                // Passing -1 makes removeApplyMember report the remaining list size as the count.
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
        // isJoining is cleared whatever the result, so enterRoom can be tried again after a
        // failure. On success the room data and role follow the server, and member_role 1 starts
        // local audio while anything else stops it.
        VoiceChatRoomInfoManager.instance.extraRoomData.isJoining = false
        if (result > 0L) {
            VoiceChatRoomInfoManager.instance.extraRoomData.hasJoinRoom = true
            VoiceChatRoomInfoManager.instance.roomData = data
            VoiceChatRoomInfoManager.instance.extraRoomData.self_role = data.member_role
            if (data.member_role == 1) {
                trtcRoom?.startLocalAudio()
            } else {
                trtcRoom?.stopLocalAudio()
            }
            return
        }
        VoiceChatRoomInfoManager.instance.extraRoomData.hasJoinRoom = false
    }

    /**
     * Shows the remaining hat time and ignores null or -1. The timer value is in ms, so 90000
     * becomes 90 s before DateUtils.formatMins; view errors are caught and printed.
     */
    private fun onHatCountDown(integer: Int?) {
        if (integer != null && integer != -1) {
            Logger.d("voice_hat", "\u5012\u8ba1\u65f6\uff1ainteger=$integer")
            try {
                val fragment = VoiceChatRoomInfoManager.instance.fragment
                if (fragment != null) {
                    val binding = fragment.mViewBinding as FragmentAudioRoomBinding?
                    if (binding != null) {
                        binding.voiceHatTime.text = DateUtils.formatMins((integer / 1000).toLong())
                        binding.voiceHatTimeRoot.toVisible()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Decrements the lock countdown once per tick. Example: a lock_ttl of 3 posts true at 2 and at
     * 1, then at 0 posts false and removes this observer.
     */
    private fun onLockRoomCountDownTick(integer: Int?) {
        VoiceChatRoomInfoManager.instance.extraRoomData.lock_room_count_down--
        if (VoiceChatRoomInfoManager.instance.extraRoomData.lock_room_count_down <= 0L) {
            LiveEventBus.get("TIMER_VOICE_HERO_CARD_LOCK_ROOM_REFRESH").post(false)
            removeHeroCardLockObserver()
            return
        }
        LiveEventBus.get("TIMER_VOICE_HERO_CARD_LOCK_ROOM_REFRESH").post(true)
    }

    /**
     * 房间每秒计时：刷新每日任务、麦上任务、派对和 PK 倒计时
     */
    private fun onRoomTimerTick(integer: Int?) {
        // Every 60th tick schedules a task report 3 s later.
        if (++timerTickCount % 60 == 0) {
            AppInfo.getUIHandler().postDelayed({ taskReport(null) }, 3000L)
        }
        // The daily countdown moves only while it is 0 or more. Example: a count of 1 with
        // progress 0.75 and ratio 0.25 becomes 0 and 1.0. The next tick makes the count -1, marks
        // the task done with progress 1.0 and reports; later ticks leave it alone.
        if (VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_count_down >= 0L) {
            VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_count_down--
            VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_count_down_progress +=
                VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_count_down_progress_ratio
            if (VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_count_down < 0L) {
                VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_model?.task_status = 1
                VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_count_down_progress = 1.0
                taskReport(null)
            }
        }
        // Counts consecutive seconds on the mic and reports once the count equals
        // on_mic_task_count_down, for example on the 600th tick when that value is 600. Leaving
        // the mic restarts the count from 0.
        if (VoiceChatRoomInfoManager.instance.isOneSelfOnMic()) {
            onMicSeconds++
            if (VoiceChatRoomInfoManager.instance.extraRoomData.on_mic_task_count_down == onMicSeconds.toLong()) {
                taskReport(null)
            }
        } else {
            onMicSeconds = 0
        }
        LiveEventBus.get("TIMER_VOICE_FIRST_RECHARGE_REFRESH").post(0)
        LiveEventBus.get("REFRESH_VOICE_BOX_COUNT_DOWN").post(0)
        // Party and PK countdowns are decremented on every tick with no lower bound, and the
        // fragment redraws them.
        VoiceChatRoomInfoManager.instance.extraRoomData.partyCountDown--
        VoiceChatRoomInfoManager.instance.extraRoomData.partyCountDownFollow--
        VoiceChatRoomInfoManager.instance.fragment?.refreshPartyCountDown()
        VoiceChatRoomInfoManager.instance.fragment?.refreshPartyFollowCountDown()
        VoiceChatRoomInfoManager.instance.extraRoomData.voicePkCountDown--
        VoiceChatRoomInfoManager.instance.fragment?.refreshPkCountDownView()
    }

    /**
     * 悬浮窗关闭按钮：麦上用户先弹离开确认框
     */
    private fun onFloatWindowCloseClick(view: View?) {
        // Users on the mic must confirm leaving, unless clickCloseWindow set blockMicShow or no
        // FragmentActivity is showing. Yes leaves the room and closes the window; no keeps both.
        val event = ChatRoomProtos.Event.VOICE_CHAT_HOVER_WINDOW_CLOSE
        ProtoAudioRoomUtils.pushEventWithRoomId(event, VoiceChatRoomInfoManager.instance.roomId)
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
            return
        }
        // blockMicShow is reset here so the next close asks again.
        blockMicShow = false
        leaveRoomAndCloseTrtc()
        closeFloatWindow()
    }

    private fun refreshFloatWindowViews() {
        if (contentView != null) {
            // The tips view is visible only while an invitation countdown runs.
            contentView!!.visibility = if (hasBeInvitingToAnchor()) View.VISIBLE else View.GONE
        }
        ImageLoader.assets(null, "apng/audio_float_voice.png").loop(-1).apng().into(floatApngView)
        val roomAvatar = VoiceChatRoomInfoManager.instance.roomData?.room_avatar ?: ""
        // The room avatar is drawn with rounded corners and uses the default user avatar as its
        // placeholder.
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
        AppInfo.getUIHandler().post(Runnable { notifyAnchorMembersChanged(members, roomOwner, audienceCount) })
    }

    /**
     * Posts a full member refetch, passing the message data through to getAllRoomMembersFromNet as
     * it is.
     */
    fun postRoomData(audioRoomChatData: AudioRoomChatData?) {
        AppInfo.getUIHandler().post(Runnable { requestAllRoomMembers(audioRoomChatData) })
    }

    /**
     * 记录上麦成员
     */
    @Synchronized
    fun addAnchorMember(member: RoomMember, roomOwner: Long, audienceCount: Int) {
        // Synchronized, so the map check and the two inserts happen together; a uid already in the
        // map is ignored. The new member is announced first, then a copied list is posted, so the
        // UI thread never reads the shared list while it changes.
        val currentAnchorMembersMap = VoiceChatRoomInfoManager.instance.currentAnchorMembersMap
        val mCurrentAnchorMembers = VoiceChatRoomInfoManager.instance.mCurrentAnchorMembers
        if (!currentAnchorMembersMap.containsKey("${member.uid}")) {
            currentAnchorMembersMap["" + member.uid] = member
            mCurrentAnchorMembers.add(member)

            postMeOnAnchorMember(member, "${member.uid}", audienceCount)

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

    var extraState: Int = 0
    var extraCount: Int = 0

    /**
     * Scans room_members for new_owner_uid and returns that member's name, or an empty string when
     * there are no members or none matches.
     */
    fun getNewOwnerName(model: VoiceInviteChatExtraData?): String {
        var userName = ""
        if(model?.room_members != null && model.room_members.isNotEmpty()){
            val newOwnerUid = model.new_owner_uid
            for(member in model.room_members){
                if(member != null && member.uid == newOwnerUid){
                    userName = member.name
                    break
                }
            }
        }
        return userName
    }

    /**
     * Starts the per-second lock countdown only when time remains and no observer is registered,
     * so repeated lock messages do not add observers.
     */
    fun observeHeroCardLock() {
        val roomExtra = VoiceChatRoomInfoManager.instance.extraRoomData
        if (roomExtra.lock_room_count_down > 0 && heroCardLockObserver == null) {
            heroCardLockObserver = LiveTimerObserver { integer -> onLockRoomCountDownTick(integer) }

            LiveEventTimer.get("TIMER_VOICE_HERO_CARD_LOCK_ROOM", Int.MAX_VALUE).observeForever(heroCardLockObserver!!)
        }
    }

    /**
     * Registers the room's per-second timer once; onRoomTimerTick does the work.
     */
    fun observeRoomStateCountDown() {
        if (roomStateCountDownObserver == null) {
            roomStateCountDownObserver = LiveTimerObserver { integer -> onRoomTimerTick(integer) }
            LiveEventTimer.get("TIMER_VOICE_ROOM_STATE_COUNT_DOWN", Int.MAX_VALUE).observeForever(roomStateCountDownObserver!!)
        }
    }

    fun postAnimationForUser(apng: String?, uid: String?) {
        AppInfo.getUIHandler().post {
            giftAnimManager?.playAPNGToBanner(uid, apng)
        }
    }

    fun addTaskMaxPriority(model: ChattingModel?) {
        giftAnimManager?.addGiftToBannerAdapter(model, true)
    }

    /**
     * Returns when the first changed member is null. Event 1 maps to initiative and event 2 to
     * passive for the report; anything else maps to an empty string.
     */
    fun pushAgreeMikeMessage(audioRoomChatData: AudioRoomChatData) {
        val member = audioRoomChatData.room_data.change_members.get(0)?:return
        val event = audioRoomChatData.room_data?.event
        val eventDesc = when (event) {
            1-> "initiative"
            2-> "passive"
            else -> ""
        }

        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_AGREE_MIKE_SHOW, VoiceChatRoomInfoManager.instance.roomId.toString() + "", member.seat_num,eventDesc)
    }

    fun postChatMessage(chattingModel: ChattingModel) {
        AppInfo.getUIHandler().post { handleNewMessage(this, chattingModel) }
    }

    fun postChatModelTask(chattingModel: ChattingModel?) {
        if (chattingModel == null) {
            return
        }
        AppInfo.getUIHandler().post { handleRoomMemberMessage(chattingModel) }
    }

    fun postChatExtraData(audioRoomChatExtraData: AudioRoomChatExtraData) {
        AppInfo.getUIHandler().post { handleSeatChanged(audioRoomChatExtraData, this) }
    }

    /**
     * Resets the start time of the stay only if more than 1000 ms passed since the last reset.
     * Example: if it was set at 10,000 ms, a call at 10,500 keeps it and a call at 11,200 moves
     * it.
     */
    fun updateStartInRoomTime() {
        if (System.currentTimeMillis() - VoiceChatRoomInfoManager.instance.extraRoomData.startInRoomTime > 1000) {
            VoiceChatRoomInfoManager.instance.extraRoomData.startInRoomTime = System.currentTimeMillis()
        }
    }

    fun postRoomRefresh() {
        AppInfo.getUIHandler().post { handleOffAnchor(this) }
    }

    fun postRoomStateUpdate() {
        AppInfo.getUIHandler().post { handleOnAnchor(this) }
    }

    fun postAudioEntranceEffect(effectModel : AudioEntranceModel){
        AppInfo.getUIHandler().post { handleEntranceEffect(effectModel, this) }
    }

    /**
     * Reads only gift messages (type 247), and only a positive total_beans replaces the stored
     * total; empty or non-numeric values count as 0 and are ignored.
     */
    fun updateTotalBeans(chattingModel: ChattingModel?) {
        if (chattingModel != null && chattingModel.msgType == 247.toShort()) {
            val formatData = MsgContentUtils.formatData(chattingModel)
            if (StringUtils.StringToLong(formatData?.total_beans, 0L) > 0) {
                VoiceChatRoomInfoManager.instance.extraRoomData.total_beans = StringUtils.StringToLong(formatData?.total_beans, 0L)
            }
        }
    }

    fun requestAllRoomMembers(audioRoomChatData: AudioRoomChatData?){
       roomListener?.getAllRoomMembersFromNet(audioRoomChatData)
    }

    fun notifyRoomClosed() {
        roomListener?.onCloseRoom()
    }

    /**
     * isInPk and the cache are cleared first, so a message without a type or detail leaves PK
     * state off. finish shows one toast: a surrender_room_id equal to this room names the
     * surrendering user, any other id shows the generic text, and a null id shows none; the
     * countdown then becomes -1 and the cache is dropped. Other types take the countdown from ttl,
     * or -1 when it is missing, and isInPk becomes true for states 4 or 5.
     */
    fun handlePkEvent(eventType: String?, eventDetail: Map<*,*>?) {
        VoiceChatRoomInfoManager.instance.extraRoomData.isInPk = false
        VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache =null

        if (TextUtils.isEmpty(eventType)||eventDetail==null){
            return
        }
        VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(eventDetail),VoicePkOnDetailData::class.java)
        if (eventType=="finish"){
            val surrenderRoomId = VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.surrender_room_id
            if (surrenderRoomId != null) {
                if (surrenderRoomId.toLong()==
                    VoiceChatRoomInfoManager.instance.roomId){
                    val pkResultToast = String.format(ResourceUtils.getString(R.string.bd_voice_pk_toast_9),VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.surrender_username)
                    ToastManager.showToast(pkResultToast)
                }else{
                    val pkResultToast = ResourceUtils.getString(R.string.bd_voice_pk_toast_10)
                    ToastManager.showToast(pkResultToast)
                }
            }
            VoiceChatRoomInfoManager.instance.extraRoomData.voicePkCountDown = -1L
            VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache = null
        }else{
            VoiceChatRoomInfoManager.instance.extraRoomData.voicePkCountDown = VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.ttl?:-1
            val pkState = VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.states
            if((VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache != null
                            && pkState != null
                            && (pkState==4)
                        ) || VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.states==5
            ){
                VoiceChatRoomInfoManager.instance.extraRoomData.isInPk = true
            }
        }
    }

    /**
     * event_type values 1 to 5 map to start, seat refresh, added time, end and countdown; other
     * values are ignored. isHatGameIng is set on this thread before the UI work runs.
     */
    fun handleHatGameEvent(vom: VoiceGameHatModel?){
        if(vom != null){
            Logger.d("voice_hat", "开始处理抢帽子游戏消息")
            when(vom.event_type){
                1 ->{
                    VoiceChatRoomInfoManager.instance.extraRoomData.isHatGameIng = true
                    AppInfo.getUIHandler().post{handleGameHatStart(this, vom)}
                }
                2 ->{
                    AppInfo.getUIHandler().post{refreshGameHatSeats(vom)}
                }
                3 ->{
                    AppInfo.getUIHandler().post{handleHatAdd(this, vom)}
                }
                4 ->{
                    VoiceChatRoomInfoManager.instance.extraRoomData.isHatGameIng = false
                    AppInfo.getUIHandler().post{handleHatEnd(this, vom)}
                }
                5 ->{
                    AppInfo.getUIHandler().post{handleHatCountStart(this, vom)}
                }
            }
        }
    }

    /**
     * Returns true at once when overlays are allowed. Otherwise, if the settings screen can be
     * opened, AudioFloatDialogActivity starts with the type under check_overlay_permission_key; if
     * it cannot, the room is closed with a toast. Both of those paths return false.
     */
    fun requestOverlayPermission(checkOverlayPermissionType: Int): Boolean {
        if (Settings.canDrawOverlays(AppInfo.getAppContext())) {
            return true
        }

        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + AppInfo.getAppContext().packageName))
        if (AppUtils.canHandleIntent(intent)) {
            val dialogActivity = Intent(AppInfo.getAppContext(), AudioFloatDialogActivity::class.java)
            dialogActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            dialogActivity.putExtra("check_overlay_permission_key", checkOverlayPermissionType)
            AppInfo.getAppContext().startActivity(dialogActivity)
        } else {
            closeVoiceRoomAndLeave()
            ToastManager.showToast(R.string.live_float_toast)
        }
        return false
    }

    /**
     * Null until startJoinRoomCountTime creates it; resetJoinRoomCount drops it again.
     */
    var joinRoomCountHandler: JoinRoomCountTimeHandler? = null

    /**
     * Stops the join counter: pending capacity messages are removed and the handler is dropped, so
     * startJoinRoomCountTime builds a new one.
     */
    fun resetJoinRoomCount(){
        joinRoomCountTime = 0
        isActive = false
        if(joinRoomCountHandler != null){
            joinRoomCountHandler?.removeMessages(capacity)
            joinRoomCountHandler = null
        }
    }

    /**
     * Opens the room page when either a party id or a room id above 0 is given; otherwise it only
     * closes the float window. roomListener gets onCloseRoom before the page is shown, and
     * open_from falls back to UNKNOWN.
     */
    fun openRoom(roomModel: AudioRoomChatExtraData?, from: String?, openType: Int, partyInfo: VoiceListExtraPartyInfo? = null) {
        if (partyInfo?.party_id != null && partyInfo.party_id > 0
            || roomModel != null && roomModel.room_id > 0
        ) {
            notifyRoomClosed()
            VoiceChatRoomFragment.show(roomModel, from, openType, partyInfo)
            audioRoomInFloat=false
            VoiceChatRoomInfoManager.instance.extraRoomData.open_from = from ?: "UNKNOWN"
            updateStartInRoomTime()
        } else {
            closeFloatWindow()
        }
    }

    /**
     * Always leaves the current room and TRTC first, then opens with openType 1 and a minimal room
     * model holding the id and the related fields.
     */
    fun joinRoomById(roomId: Long, from: String?, relatedUid: Long?, relatedType: String?, partyInfo: VoiceListExtraPartyInfo?) {
        leaveRoomAndCloseTrtc()
        openRoom(AudioRoomChatExtraData().apply {
            room_id = roomId
            related_uid = relatedUid ?: 0
            related_type = relatedType ?: ""
        }, from, 1, partyInfo)
    }

    /**
     * Reuses one AudioCountDownTimeUtils. Each call restarts a countdown of 10,000 ms that ticks
     * every 1000 ms; its end closes the invite dialog and refreshes the float window.
     */
    fun startBeInviteCountDown() {
        if (countDownTimeUtils == null) {
            countDownTimeUtils = AudioCountDownTimeUtils()
        }
        countDownTimeUtils!!.onRunTimer(
            10000, 1000,
            object : AudioCountDownTimeUtils.ICountDownCallback {
                override fun onFinish() {
                    dismissBeInviteAnchor()
                }

                override fun onTick(millisUntilFinished: Long) {}
            }
        )
        countDownTimeUtils!!.start()
    }

    /**
     * A callback added after the countdown has ended gets onFinish at once; when no countdown
     * object exists, it is never called.
     */
    fun addBeInviteAnchorCountDownCallback(callback: AudioCountDownTimeUtils.ICountDownCallback?) {
        if (countDownTimeUtils != null) {
            if (countDownTimeUtils!!.isFinish) {
                callback?.onFinish()
            } else {
                countDownTimeUtils!!.addCountDownCallback(callback)
            }
        }
    }

    fun finishBeInviteCountDown() {
        if (countDownTimeUtils != null) {
            if (countDownTimeUtils != null) {
                countDownTimeUtils!!.finish()
            }
        }
    }

    fun dismissBeInviteAnchor() {
        VoiceChatRoomInfoManager.instance.fragment?.closeBeInviteAnchorDialog()
        postShowFloatWindow()
    }

    // Returns the first changed member carried in the message extra, or an empty member
    fun getChangedMember(chattingModel: ChattingModel): RoomMember {
        // An empty member with name "" is returned when the extra, room_data or change_members is
        // missing, so callers can read name without null checks.
        val member = RoomMember()
        member.name = ""
        if (chattingModel.msgMapExtra != null) {
            val data = AudioRoomChatData()
            data.parseExtraData(chattingModel.msgMapExtra)
            val roomData = data.room_data
            if (roomData != null) {
                val changeMembers = roomData.change_members
                if (changeMembers != null && changeMembers.size > 0) {
                    return data.room_data.change_members[0]
                }
            }
        }
        return member
    }

    fun applyAnchor(roomId: Long, seatNum: Int, fragmentActivity: IRequestHost?, fastJoinRoomCallback: IVoiceRequestCallback?) {
        // mIsSeatApplied is set before the request and is later sent as a flag with leaveRoom.
        VoiceChatRoomInfoManager.instance.mIsSeatApplied = true
        AudioHttpUtils.applyAnchor(ApplyAnchorCallback(fragmentActivity, fastJoinRoomCallback), roomId, seatNum)
    }

    fun acceptInviteAnchor(callback: IVoiceRequestCallback?, fragmentActivity: IRequestHost?) {
        currentRoomData()?:return
        VoiceChatRoomInfoManager.instance.mIsSeatApplied = true
        AudioHttpUtils.acceptInviteAnchor(AcceptInviteAnchorCallback(fragmentActivity, callback, this), currentRoomIdOrZero)
    }

    val currentRoomIdOrZero: Long
        get() {
            // The room id counts only while roomData exists; otherwise the value is 0, which the
            // IM handlers compare with session ids.
            if (currentRoomData() != null) {
                return VoiceChatRoomInfoManager.instance.roomId
            }
            return 0L
        }

    fun checkChatRoomLive() {
        currentRoomData()?:return
        AudioHttpUtils.checkChatRoomLive(CheckChatRoomLiveCallback(), VoiceChatRoomInfoManager.instance.roomId)
    }

    fun checkMuteLocal() {
        // Without RECORD_AUDIO the local stream is muted.
        if (!PermissionHelperUtils.hasPermissions("android.permission.RECORD_AUDIO")) {
            trtcRoom?.muteLocalAudio(true)
        }
    }

    fun notifyServiceLeaveRoom(roomId: Long, callback: INotifyServiceCallback?) {
        // Ownership is read now, before room data is released, and travels with the callback so a
        // successful leave by the owner can be announced. The gift, seat apply and comment flags
        // are sent as 1 or 0.
        val isOwner = isSelfRoomOwner()
        AudioHttpUtils.leaveRoom(
            NotifyServiceLeaveRoomCallback(callback, isOwner, VoiceChatRoomInfoManager.instance.fragment?.getFragmentActive()), roomId, 2, if (VoiceChatRoomInfoManager.instance.mIsGiftSent) 1 else 0, if (VoiceChatRoomInfoManager.instance.mIsSeatApplied) 1 else 0, if (VoiceChatRoomInfoManager.instance.mIsComment) 1 else 0
        )
    }

    fun checkOverlayPermission(): Boolean {
        return requestOverlayPermission(1)
    }

    fun checkOverlayPermissionNoCloseRoom(): Boolean {
        return requestOverlayPermission(2)
    }

    /**
     * New audience members go to the front of the list, and a uid already in the map is ignored.
     * The copy is posted through postAnchorMembersChanged.
     */
    fun addAudienceMember(member: RoomMember, roomOwner: Long, audienceCount: Int) {
        synchronized(this) {
            val audienceMap = VoiceChatRoomInfoManager.instance.currentAudienceMembersMap
            val audienceList = VoiceChatRoomInfoManager.instance.currentAudienceMembers
            if (!audienceMap.containsKey(member.uid.toString() + "")) {
                audienceMap[member.uid.toString() + ""] = member
                audienceList.add(0, member)
                val list = ArrayList<RoomMember>(audienceList.size)
                list.addAll(audienceList)
                postAnchorMembersChanged(list, roomOwner, audienceCount)
            }
        }
    }

    /**
     * Returns true only if the member was in the audience map; the map returns the exact object to
     * remove from the list. The count passed in is forwarded unchanged.
     */
    fun removeAudienceMember(member: RoomMember?, roomOwner: Long, audienceCount: Int): Boolean {
        if (member == null) {
            return false
        }
        val key = member.uid.toString() + ""
        val audienceMap = VoiceChatRoomInfoManager.instance.currentAudienceMembersMap
        val audienceList = VoiceChatRoomInfoManager.instance.currentAudienceMembers
        if (audienceMap.containsKey(key)) {
            audienceList.remove(audienceMap.remove(key))
            val list = ArrayList<RoomMember>(audienceList.size)
            list.addAll(audienceList)
            postAnchorMembersChanged(list, roomOwner, audienceCount)
            return true
        }
        return false
    }

    /**
     * Same pattern for the apply list: newest first, duplicates by uid ignored, and a copy posted
     * with the given applyCount.
     */
    fun addApplyMember(member: RoomMember, applyCount: Int) {
        synchronized(this) {
            val applyMap = VoiceChatRoomInfoManager.instance.currentApplyMembersMap
            val applyList = VoiceChatRoomInfoManager.instance.currentApplyMembers
            if (!applyMap.containsKey(member.uid.toString() + "")) {
                applyMap[member.uid.toString() + ""] = member
                applyList.add(0, member)
                val list = ArrayList<RoomMember>(applyList.size)
                list.addAll(applyList)
                postApplyMembersChanged(list, applyCount)
            }
        }
    }

    /**
     * Sets blockMicShow before the synthetic click, so the close handler skips the leave
     * confirmation.
     */
    fun clickCloseWindow() {
        blockMicShow = true
        if (null != bottomView) {
            bottomView!!.performClick()
        }
    }

	/**
	 * Releases the window if one exists, drops the view references and always posts
	 * KEY_VOICE_CLOSE_FLOAT, even when no window existed.
	 */
	fun closeFloatWindow() {
		if (isFloatWindowCreated()) {
			floatWindow?.hideFloatWindow()
			floatWindow?.release()
			floatWindow = null
		}
		floatApngView = null
		contentView = null
		bottomView = null
		closeImageView = null
		LiveEventBus.get("KEY_VOICE_CLOSE_FLOAT", Int::class.java).post(1)
	}

	fun closeTrtc() {
		trtcRoom?.leaveRoom()
		trtcRoom?.destroyRoom()
		trtcRoom = null
	}

	/**
	 * All teardown runs in one posted block on the UI handler: a final task report, a state reset,
	 * TRTC release, cache and broadcast queue clearing, then staticRoomId set back to "0". Unlike
	 * exitRoom, it neither tells the server nor releases VoiceChatRoomInfoManager.
	 */
	fun closeVoiceRoomAndLeave() {
		AppInfo.getUIHandler().post {
			taskReport(null)
			resetRoomState()
			trtcRoom?.leaveRoom()
			trtcRoom?.destroyRoom()
			trtcRoom = null

			// 退出房间时 调用
			AudioUtils.clearCache()
			//清空公屏广播数据
			VoiceBroadcastQueue.clearData()

			AudioIM.getInstance().staticRoomId = "0"
		}
	}

	private fun currentRoomData(): AudioRoomChatExtraData? {
		return VoiceChatRoomInfoManager.getInstance().roomData
	}

	fun dealBgmPauseIfNeed(muteAll: Boolean) {
		trtcRoom?.dealBgmPauseIfNeed(muteAll)
	}

	/**
	 * Kicks target_uid only when that uid is a key in either the audience map or the anchor map;
	 * otherwise nothing is sent.
	 */
	fun dealBlackListIfNeed(target_uid: String) {
		var mAnchorMembersMap = VoiceChatRoomInfoManager.getInstance().currentAudienceMembersMap
		var mEmcseeMembersMap = VoiceChatRoomInfoManager.getInstance().currentAnchorMembersMap
		var isOnMic = mAnchorMembersMap?.containsKey(target_uid)!! || mEmcseeMembersMap?.containsKey(target_uid)!!
		if (!isOnMic) return
		val callback = BlackListKickOutCallback()
		AudioHttpUtils.kickOut(callback, currentRoomIdOrZero, target_uid)
	}

	/**
	 * Clears anything left from an earlier room before building a new TRTC room, gift manager and
	 * IM status listener. The timers are registered last, and each registers only once.
	 */
	fun initRoom() {

		taskReport(null)
		resetRoomState()
		trtcRoom?.leaveRoom()
		trtcRoom?.destroyRoom()
		trtcRoom = null

		trtcRoom = TRTCVoiceChatRoomImp()
		trtcRoom?.addVoiceRoomStreamListener(streamListener)
		// Each room gets its own gift animations; exitRoom lets them go.
		giftAnimManager = VoiceGiftAnimManager()

		ChatManager.getInstance()
			.registerIMStatusListener(imStatusListener)
		//倒计时
		startJoinRoomCountTime()
		observeHeroCardLock()
		observeRoomStateCountDown()

		observeTopMarkTimers()
	}

	/**
	 * Each top card timer is observed once; its observer clears top_queue_ttl or top_ttl when the
	 * time runs out.
	 */
	private fun observeTopMarkTimers() {
		if (liveTimerObserver == null) {
			liveTimerObserver = LiveTimerObserver {
				onTopMarkWaitTimer(it)
			}
			LiveEventTimer.get("TYPE_TOP_MARK_WAIT")
				.observeForever(liveTimerObserver!!)
		}

		if (fifthTimerObserver == null) {
			fifthTimerObserver = LiveTimerObserver {
				onTopMarkTimer(it)
			}
			LiveEventTimer.get("TYPE_TOP_MARK")
				.observeForever(fifthTimerObserver!!)
		}
	}

	/**
	 * Returns while a join is done or in progress, so repeated calls do not start a second TRTC
	 * entry. isJoining is set only when initRoom produced a TRTC room, and onEnterRoomResult
	 * clears it. room_id is narrowed to Int for TRTC.
	 */
	fun enterRoom(roomModel: AudioRoomChatExtraData) {
		if (VoiceChatRoomInfoManager.getInstance().extraRoomData.hasJoinRoom || VoiceChatRoomInfoManager.getInstance().extraRoomData.isJoining) {
			return
		}
		//进入房间之前 先保证 房间状态 以及 保证进入房间 的时机
		initRoom()
		if (trtcRoom != null) {
			VoiceChatRoomInfoManager.getInstance().extraRoomData.isJoining = true
			trtcRoom?.enterRoom(
				roomModel.room_id.toInt(),
				UserProxy.getInstance().uid,
				roomModel.user_sig, roomModel.member_role) {
				onEnterRoomResult(roomModel, it)
			}
		}

	}

	/**
	 * Creates an 80 by 80 dp window at x 0 and y 154 dp. A click that AudioUtils.isFastClickEvent
	 * does not reject reopens the full room with openType 2, the stored origin and the party info.
	 */
	private fun createFloatWindow() {
		firstCounter = UiUtils.dip2px(AppInfo.getAppContext(), 80f)
		floatHeight = UiUtils.dip2px(AppInfo.getAppContext(), 80f)

		floatX = UiUtils.dip2px(AppInfo.getAppContext(), 0f)
		floatY = UiUtils.dip2px(AppInfo.getAppContext(), 154f)

		floatWindow = FloatWindowProxy.getInstance().createWindow(
			AppInfo.getAppContext(),
			floatX, floatY, firstCounter, floatHeight, true, object : IFloatWindow.IFloatWindowCallback {
				override fun createView(): View? {
					return createFloatView()
				}

				override fun onClicked() {
					if (AudioUtils.isFastClickEvent(544,
							1000)) {
						return
					}
					openRoom(currentRoomData(), VoiceChatRoomInfoManager.getInstance().extraRoomData.open_from, 2, VoiceChatRoomInfoManager.getInstance().partyInfo)
					ProtoAudioRoomUtils.pushEventWithRoomId(ChatRoomProtos.Event.VOICE_CHAT_HOVER_WINDOW_CLICK,VoiceChatRoomInfoManager.getInstance().roomId)
				}
			})
	}

	/**
	 * Binds the view references used by refreshFloatWindowViews and closeFloatWindow, wires the
	 * close button to onFloatWindowCloseClick and fills the views once.
	 */
	private fun createFloatView(): View {
		val inflater = LayoutInflater.from(AppInfo.getAppContext())
		val floatView =
			inflater.inflate(R.layout.layout_audio_float, null) as FrameLayout
		floatApngView = floatView.findViewById(R.id.img_audio) as ImageView
		contentView = floatView.findViewById(R.id.img_tips)
		closeImageView = floatView.findViewById(R.id.im_header) as ImageView
		bottomView = floatView.findViewById(R.id.im_close)
		bottomView?.performClick()
		bottomView?.setOnClickListener {
			onFloatWindowCloseClick(it)
		}
		refreshFloatWindowViews()
		return floatView
	}

	/**
	 * 移除英雄卡锁房倒计时监听
	 */
	private fun removeHeroCardLockObserver() {
		if (heroCardLockObserver != null) {
			LiveEventTimer.get("TIMER_VOICE_HERO_CARD_LOCK_ROOM").removeObserver(heroCardLockObserver!!)
			heroCardLockObserver = null
		}
	}

	fun heroEnableLockRoom(lock: Boolean, roomId: Long, callback: INotifyServiceCallback?) {
		val fragment = VoiceChatRoomInfoManager.getInstance().fragment
		val active = fragment?.fragmentActive
		AudioHttpUtils.enableLockRoom(HeroEnableLockRoomCallback(callback, lock, active), roomId, lock)
	}

	fun hasBeInvitingToAnchor(): Boolean {
		return countDownTimeUtils != null && !countDownTimeUtils!!.isFinish
	}

	/**
	 * Builds a system chat line for a member taken off the mic; removal of the user's own seat
	 * adds nothing. Event 1 uses the owner-leave text and any other value uses the removal text.
	 */
	private fun onMemberRemovedFromMic(chattingModel: ChattingModel) {
		val nickName = getChangedMember(chattingModel).name
		val onMicUid: Long = getChangedMember(chattingModel).uid
		val operType = MsgPackHelper.getIntValue(chattingModel.msgMapExtra, "event")
		chattingModel.fromId = -1L
		//移除的是自己麦位的话 不处理了

		var kickMySelf = isSelfUid(onMicUid)

		if ( kickMySelf ) {
			return
		}

		//房主下麦移除
		if ( operType == 1 ) {
			val content = String.format(ResourceUtils.getString(R.string.bd_voice_owner_leave_meslist), nickName)
			chattingModel.msgContent = content
		} else {
			val content = String.format(ResourceUtils.getString(R.string.bd_voice_removemic_meslist), nickName)
			chattingModel.msgContent = content
		}

		postChatMessage(chattingModel)
	}

	/**
	 * The party program's countdown (ms left): once it is empty the program's time is used up and
	 * the timer is let go.
	 */
	private fun onFloatCountDownEmpty(time: Int?) {
		// A time of 0 or less marks the program as over and stops observing; positive ticks are
		// ignored.
		if (time != null && time <= 0) {
			VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.current_program_ttl = 0
			removeVoicePartyTimeObserver()
		}
	}

	/**
	 * The top card's queue and pinning timers (ms left): once one runs out, the room data no longer
	 * holds that time, so a page opened later does not show the card again.
	 */
	private fun onTopMarkWaitTimer(time: Int?) {
		if (time != null && time <= 0) {
			VoiceChatRoomInfoManager.instance.roomData?.top_queue_ttl = 0
		}
	}

	private fun onTopMarkTimer(time: Int?) {
		if (time != null && time <= 0) {
			VoiceChatRoomInfoManager.instance.roomData?.top_ttl = 0
		}
	}

	/**
	 * Clears what a room left behind before another starts: the join counter, a pending invitation
	 * and the top card timers.
	 */
	private fun resetRoomState() {
		resetJoinRoomCount()
		finishBeInviteCountDown()
		removeTopMarkObservers()
	}

	private fun stopRoomTimers() {
		removeTopMarkObservers()
		removeHeroCardLockObserver()
	}

	private fun stopLiveTimers() {
		stopRoomTimers()
	}

	/**
	 * Calls LiveEventTimer.get with 0 for both top card keys, then removes and clears each
	 * observer that exists.
	 */
	private fun removeTopMarkObservers() {
		LiveEventTimer.get("TYPE_TOP_MARK_WAIT", 0)
		LiveEventTimer.get("TYPE_TOP_MARK", 0)
		liveTimerObserver?.let {
			LiveEventTimer.get("TYPE_TOP_MARK_WAIT")
				.removeObserver(it)
			liveTimerObserver = null
		}
		fifthTimerObserver?.let {
			LiveEventTimer.get("TYPE_TOP_MARK")
				.removeObserver(it)
			fifthTimerObserver = null
		}
	}

	/**
	 * Wraps the hot pick extra in a local type 352 message for the chat list.
	 */
	fun insertHotPickTips(map: Map<String, Any>?) {
		val chattingModel = ChattingModel()
		chattingModel.msgType = 352
		chattingModel.msgMapExtra = map
		postChatMessage(chattingModel)
	}

	/**
	 * Builds a local type 308 game message from the user's profile, family, wealth and pendant
	 * data, with game_result and anim_count at 0, and hands it directly to the listener instead of
	 * sending it through ChatManager. The static bubble image is added only when the chat bubble
	 * status is 1. A null model does nothing.
	 */
	fun insertPlay(model: VoicePlayModel?) {
		if (model != null) {
			val fromProfile = ChatHelperV4Proxy.getInstance().myProfile
			fromProfile.family_id = (VoiceChatRoomInfoManager.getInstance()
				.extraRoomData.my_family_info?.family_id ?: 0).toString()
			fromProfile.family_level = VoiceChatRoomInfoManager.getInstance()
				.extraRoomData.my_family_info?.level ?: 0
			fromProfile.family_custom_name = VoiceChatRoomInfoManager.getInstance()
				.extraRoomData.my_family_info?.custom_name ?: ""
			fromProfile.family_custom_name_color = VoiceChatRoomInfoManager.getInstance()
				.extraRoomData.my_family_info?.custom_name_color ?: ""
			fromProfile.family_badge = VoiceChatRoomInfoManager.getInstance()
				.extraRoomData.my_family_info?.badge ?: ""

			var msgContent = ""
			//获取model对象，添加msgExtra信息
			val chatModel: ChattingModel = ChatHelper.getChattingModelForSendmsg(
				VoiceChatRoomInfoManager.getInstance().roomId,
				308.toShort(),
				msgContent,
				fromProfile,
				"",
				8.toShort())

			if (chatModel.msgMapExtra == null) {
				chatModel.msgMapExtra = HashMap()
			}
			chatModel.msgMapExtra.apply {
				//设置相关参数
				put("uid", StringUtils.StringToLong(UserInfo.getInstance().userId, 0))
				put("name", UserInfo.getInstance().loginUserInfo.name)
				put("avatar", UserInfo.getInstance().loginUserInfo.avatar)
				put("wealth_level", VoiceChatRoomInfoManager.getInstance().extraRoomData.wealth_level)
				put("wealth_level_badge_icon", VoiceChatRoomInfoManager.getInstance().extraRoomData.wealth_level_badge_icon)
				put("wealth_level_badge_icon_small", VoiceChatRoomInfoManager.getInstance().extraRoomData.wealth_level_badge_icon_small)

				put("avatar_pendant_halo", VoiceChatRoomInfoManager.getInstance().extraRoomData.avatar_pendant_halo)
				put("avatar_pendant_halo_apng", VoiceChatRoomInfoManager.getInstance().extraRoomData.avatar_pendant_halo_apng)

				put("game_type", model.game_type)
				put("game_result", 0)

				put("uni_id",model.uni_id )
				put("anim_count", 0)

				//聊天气泡
				var bubbleInfo = VoiceChatRoomInfoManager.getInstance().chatBubble
				if (bubbleInfo != null) {
					if (bubbleInfo.status == 1) {
						put(
							"chat_bubble_image_static",
							VoiceChatRoomInfoManager.getInstance().chatBubble?.goods_images_static ?: ""
						)
					}
				}
			}
			chatModel.rich_card_level =
				UserInfo.getInstance().loginUserInfo.rich_card_level
			chatModel.rich_card_access_status =
				UserInfo.getInstance().loginUserInfo.rich_card_access_status
			chatModel.super_card_level_coefficient_mini =
				UserInfo.getInstance().loginUserInfo.coefficient_mini // 角标系数
			roomListener?.onReceiveInteractionGame(chatModel)
		}
	}

	/**
	 * Local chat entries are plain ChattingModels posted like received messages; type 339 carries
	 * the hat notice text.
	 */
	fun insertSystemHat(systemNotice: String?) {
		val chattingModel = ChattingModel()
		chattingModel.msgType = 339
		chattingModel.msgContent = systemNotice
		postChatMessage(chattingModel)
	}

	/**
	 * Type 248 carries the title and the content in the extra map.
	 */
	fun insertSystemNotice(title: String?, systemNotice: String?) {
		val chattingModel = ChattingModel()
		chattingModel.msgType = 248
		if (chattingModel.msgMapExtra == null) {
			chattingModel.msgMapExtra = HashMap()
		}
		chattingModel.msgMapExtra.apply {
			put("content", systemNotice)
			put("title", title)
		}
		postChatMessage(chattingModel)
	}

	/**
	 * Type 340 keeps the raw system notice extra.
	 */
	fun insertSystemNoticeCommon(msgExtra: String?) {
		val chattingModel = ChattingModel()
		chattingModel.msgType = 340
		chattingModel.setMsgExtra(msgExtra)
		postChatMessage(chattingModel)
	}

	/**
	 * Type 1 with fromId -1 appears as a plain system line.
	 */
	fun insertTextNotice(tips: String?) {
		val chattingModel = ChattingModel()
		chattingModel.msgType = 1
		chattingModel.fromId = -1L
		chattingModel.msgContent = tips
		postChatMessage(chattingModel)
	}

	fun insertWelcomeEnterRoomNotice(roomNotice: String?) {
		// 欢迎公告只插入一次
		if (isMicMuted) return
		isMicMuted = true

		val chattingModel = ChattingModel()
		chattingModel.msgType = 230
		// An empty notice falls back to the default room notice text.
		chattingModel.msgContent = if (TextUtils.isEmpty(roomNotice)) ResourceUtils.getString(R.string.bd_voice_room_notice_content) else roomNotice
		postChatMessage(chattingModel)
	}

	/**
	 * Runs only before insertWelcomeEnterRoomNotice has set the flag, and does not set the flag
	 * itself.
	 */
	fun insertWelcomeEnterRoomSystemNotice(title: String?, systemNotice: String?) {
		if (isMicMuted) return
		val chattingModel = ChattingModel()
		chattingModel.msgType = 248
		if (chattingModel.msgMapExtra == null) {
			chattingModel.msgMapExtra = HashMap()
		}
		chattingModel.msgMapExtra.apply {
			put("content", systemNotice)
			put("title", title)
		}
		postChatMessage(chattingModel)
	}

	fun insertWelcomeMsg() {
		val chattingModel = ChattingModel()
		chattingModel.msgType = -100
		postChatMessage(chattingModel)
	}

    @JvmField var isBlockMicShow = false//X麦提示
    /**
     * stopRoomStateCountDown sets this to 1 when it removes an observer.
     */
    var roomStateCode = 0//保存房间状态
    var isWelcomeEnterRoomNotice = false

    fun removeVoicePartyTimeObserver() {
        LiveEventTimer.get("KEY_EVENT_VOICE_PARTY_TIME").removeObserver(partyTimeObserver)
    }

    /**
     * Removes the room timer only if it is registered; roomStateCode changes only in that case.
     */
    fun stopRoomStateCountDown() {
        roomStateCountDownObserver?.let {
            LiveEventTimer.get("TIMER_VOICE_ROOM_STATE_COUNT_DOWN").removeObserver(it)
            roomStateCountDownObserver = null
            roomStateCode = 1
        }
    }

    fun removeBeInviteAnchorCountDownCallback(callback: AudioCountDownTimeUtils.ICountDownCallback?) {
        countDownTimeUtils?.removeCountDownCallback(callback)
    }

    /**
     * Marks the message as a system line with fromId -1 and fills its text with the member's name;
     * messages about the user are not shown.
     */
    fun addInviteSucceedMessage(model: ChattingModel) {
        var tempMsg = ""
        val uId = getChangedMember(model).uid
        val name = getChangedMember(model).name
        val eventStatus = MsgPackHelper.getIntValue(model.msgMapExtra, "event")
        model.fromId = -1 // 系统消息
        if (isSelfUid(uId)) { // 自己被操作的消息不显示
            return
        }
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

    /**
     * Does nothing without room data; relatedUid and invite_extend default to an empty string and
     * 0.
     */
    fun inviteAnchor(
        callback: IVoiceRequestCallback?,
        inviteUid: String?,
        relatedUid: String?,
        invite_extend: Int?,
        fragmentActivity: IRequestHost?,
    ) {
        if (currentRoomData() == null) {
            return
        }
        AudioHttpUtils.inviteAnchor(
            audience_callback(callback, fragmentActivity, this),
            currentRoomIdOrZero,
            inviteUid,
            relatedUid ?: "",
            invite_extend ?: 0
        )
    }

    /**
     * Reports false whenever the room is not joined, even if audioRoomInFloat was left true.
     */
    val isAudioRoomInFloat: Boolean
        get() = if (isAudioRoomOn) {
            audioRoomInFloat
        } else {
            false
        }
    val isAudioRoomOn: Boolean
        get() = VoiceChatRoomInfoManager.instance.extraRoomData.hasJoinRoom
    /**
     * These read TRTC state and report false when no TRTC room exists.
     */
    val isConnectSuccess: Boolean
        get() = trtcRoom?.isConnectSuccess ?: false
    val isMuteBy: Boolean
        get() = trtcRoom?.isMuteBy() ?: false
    val isMuteLocal: Boolean
        get() = trtcRoom?.isMuteLocal ?: false
    val isMuteRemote: Boolean
        get() = trtcRoom?.isMuteRemote ?: false

    /**
     * 任务上报
     */
    fun taskReport(mINotifyServiceCallBack: INotifyServiceCallback?) {
        // Reports only when roomData holds a room id of 0 or more; invite_uid defaults to 0.
        val roomData: AudioRoomChatExtraData? = VoiceChatRoomInfoManager.instance.roomData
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
        // Same teardown order as exitRoom: the stream listener goes first, the server is told
        // while room data is still present, and VoiceChatRoomInfoManager is released last.
        trtcRoom?.removeVoiceRoomStreamListener(streamListener)

        if (currentRoomData() != null) {
            notifyServiceLeaveRoom(
                VoiceChatRoomInfoManager.instance.roomId,
                mINotifyServiceCallBack
            )
        }
        isWelcomeEnterRoomNotice = false
        finishBeInviteCountDown()
        resetJoinRoomCount()
        removeTopMarkObservers()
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

    /**
     * Returns false without room data; otherwise compares the user's uid with roomOwnerId as
     * strings.
     */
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
        // True only for a type 197 message whose first changed member is the current user.
        val noEmpty = model?.msgMapExtra
        if (noEmpty != null) {
            var setAudioRoomChatData: AudioRoomChatData? = AudioRoomChatData()
            setAudioRoomChatData!!.parseExtraData(model?.msgMapExtra)
            if (setAudioRoomChatData!!.room_data != null && setAudioRoomChatData!!.room_data.change_members != null && setAudioRoomChatData!!.room_data.change_members.size > 0) {
                val member: RoomMember? = setAudioRoomChatData!!.room_data.change_members[0]
                if (member != null && UserProxy.getInstance().uid == "" + member.uid && model?.msgType == 197.toShort()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Compares string forms: uid 123 matches "123".
     */
    fun isSelfUid(uid: Long): Boolean {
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

    /**
     * roleType 1 posts the on-mic handling and reports mic status true; anything else posts the
     * off-mic handling and false. Both handlers still check self_role.
     */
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

    /**
     * Returns TRTC's result, or false when there is no TRTC room.
     */
    fun playMusic(bgmInfo: BgmSongModel?): Boolean {
        trtcRoom?.apply {
            return playMusic(bgmInfo)
        }
        return false
    }

    /**
     * sign_status 0 shows the page's red point and any other value hides it; reward_status 0 also
     * sets the settings red point to the task value. Errors are printed.
     */
    fun refreshDailyTaskData() {
        AudioHttpUtils.getDailyData(object : BaseHttpCallback<VoiceTaskData?>() {
            override fun onUiSuccess(voiceTaskData: VoiceTaskData?) {
                // 任务签到红点
                try {
                    if (voiceTaskData != null && voiceTaskData.sign_status == 0) {
                        VoiceChatRoomInfoManager.instance.fragment?.setImPointVisible(true)
                    } else {
                        VoiceChatRoomInfoManager.instance.fragment?.setImPointVisible(false)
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

    /**
     * A null argument leaves the stored value unchanged.
     */
    fun refreshHeaderPendantIcon(tagIcon: String?, tagIconApng: String?) {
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
        // wealth_level is always set; the icons change only when not null.
        VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level = wealthLevel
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
        if (currentRoomData() == null) {
            return
        }
        AudioHttpUtils.refuseInviteAnchor(
            RefuseInviteAnchorCallBack(fragmentActivity, callback, this),
            currentRoomIdOrZero, 0
        )
    }

    // >>> 注册 接口
    fun registerAudioRoomChatListener() {
        ChatManager.getInstance().registerAudioRoomChatListener(audioRoomChatInfoListener)
    }

    /**
     * Removes by uid key and reports the remaining list. A count of -1 reports the list size, so
     * with three applicants and one removed the UI gets 2. A member not in the map changes nothing
     * and posts nothing.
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
        if (allMembers.containsKey(uId)) {
            val i: RoomMember? = allMembers.remove(uId)
            list.remove(i)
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
        AppInfo.getUIHandler().post(Runnable { refreshFloatWindowViews() })
    }

    fun registerVoiceRoomListener(l: IVoiceRoomListener?) {
        roomListener = l
    }

    /**
     * 进房计时
     */
    @SuppressLint("HandlerLeak")
    inner class JoinRoomCountTimeHandler : Handler() {
        /**
         * Each capacity message adds one and reschedules itself 1000 ms later until
         * joinRoomCountTime reaches maxSeatCount. The first message, sent at once by
         * startJoinRoomCountTime, counts 1, so the 300th arrives about 299 s later and posts the
         * share message before resetJoinRoomCount stops the loop. Handler() uses the looper of the
         * thread that creates it.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == capacity) {
                joinRoomCountTime++
            }
            if (joinRoomCountTime < maxSeatCount) {
                sendEmptyMessageDelayed(capacity, 1000)
            } else {
                sendRoomShareMessage()
                resetJoinRoomCount()
            }
        }
    }

    /**
     * Needs room data; an empty uid is sent as null.
     */
    fun reportRoom() {
        if (currentRoomData() == null) {
            return
        }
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
        // Skipped while isActive is true; otherwise the counter restarts from 0 with a new or
        // reused handler.
        if (isActive) {
            return
        }
        if (joinRoomCountHandler == null) {
            joinRoomCountHandler = JoinRoomCountTimeHandler()
        }
        joinRoomCountTime = 0
        joinRoomCountHandler!!.sendEmptyMessage(capacity)
    }

    fun seekMusicToPositionMs(timeStampMS: Int) {
        trtcRoom?.seekMusicToPositionMs(timeStampMS)
    }

    /**
     * role holds room_data.event, or 1 when the data is missing. Only event 2, seen by a room
     * manager, posts the removal line, which names the first changed member or uses an empty name.
     */
    fun sendRemoveMemberMessage(audioRoomExtraData: AudioRoomChatData?) {
        var role: Int =
            if (audioRoomExtraData == null || audioRoomExtraData.room_data == null) 1 else audioRoomExtraData.room_data.event
        if (role == 2) {
            if (!VoiceChatRoomInfoManager.instance.isOneSelfRoomManager) {
                return
            }
            var changeMemberName: String = ""
            if (audioRoomExtraData?.room_data != null && audioRoomExtraData.room_data.change_members != null) {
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

    /**
     * Posts the type 169 share prompt and sets isActive.
     */
    fun sendRoomShareMessage() {
        var model: ChattingModel = ChattingModel()
        model.msgType = 169
        model.msgContent = ResourceUtils.getString(R.string.bd_voice_room_share_comment)
        isActive = true
        postChatMessage(model)
    }

    @Synchronized
    fun pauseAndHideFloatWindow() {
        // Closes the window only when the room is joined and in float mode.
        if (isAudioRoomInFloat) {
            closeFloatWindow()
        }
    }

    fun setAllMusicVolume(volume: Int) {
        trtcRoom?.setAllMusicVolume(volume)
    }

    fun showFloatWindow(isCloseFullScreenRoom: Boolean) {
        // A joined room is required; otherwise a toast is shown. The listener hears about the full
        // room closing only when asked. The window is created once, its views are refreshed, and
        // it is shown, set to keep showing in the background and positioned.
        if (!VoiceChatRoomInfoManager.instance.extraRoomData.hasJoinRoom) {
            ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_zoomoutroom_netfailed_toast))
            return
        }
        if (isCloseFullScreenRoom) {
            AppInfo.getUIHandler().post { handleShowFloatWindow(this@VoiceChatRoomManager) }
        }
        if (!isFloatWindowCreated()) {
            createFloatWindow()
        }
        postShowFloatWindow()
        audioRoomInFloat = true
        if (isFloatWindowCreated()) {
            floatWindow!!.setFloatShowingWhenBackground(true)
            floatWindow!!.showFloatwindow()
            floatWindow!!.updatePosition()
        }
    }

    @Synchronized
    fun startAndShowFloatWindow() {
        // Shows the window only when the room was already floating and the overlay permission is
        // present; members are refetched in every case.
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
        // A null countDown keeps the running countdown. Otherwise the old observer is removed
        // first, so a new one is always made, and the entrance report uses the highest role that
        // applies: owner, then manager, then super manager. The timer gets seconds times 1000, so
        // 120 gives 120000.
        if (countDown == null) return
        stopHatCountDown()
        if (hatCountDownObserver == null) {
            var myObserver = LiveTimerObserver { time ->
                onHatCountDown(time)
            }
            hatCountDownObserver = myObserver

            val role =
                if (VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner) ChatRoomProtos.Role.HOMEOWNER
                else if (VoiceChatRoomInfoManager.instance.isOneSelfRoomManager) ChatRoomProtos.Role.MANAGER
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
            LiveEventTimer.get("COUNT_DOWN_GAME_HAT", countDown * 1000).observeForever(myObserver)
        }
    }

    /**
     * 语聊派对房倒计时
     */
    fun startVoicePartyCountdown(time: Int) {
        // Removing before observing keeps partyTimeObserver registered once while the timer
        // restarts with the new time.
        LiveEventTimer.get("KEY_EVENT_VOICE_PARTY_TIME").removeObserver(partyTimeObserver)
        LiveEventTimer.get("KEY_EVENT_VOICE_PARTY_TIME", time).observeForever(partyTimeObserver)
    }

    private class RefuseInviteAnchorCallBack(
        targe: IRequestHost?,
        ICallBack: IVoiceRequestCallback?,
        manager: VoiceChatRoomManager?
    ) : BaseHttpCallback<VoiceChatRoomModel?>(targe) {
        /**
         * Request callbacks hold their listeners weakly, so a pending request does not keep a
         * closed page alive; a cleared reference drops the result.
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

    private class TaskReportCallback(mINotifyServiceCallBack: INotifyServiceCallback?) :
        BaseHttpCallback<LiveFreeGiftModel?>() {
        /**
         * Weakly held service callback; when built from null, it holds nothing and no call is
         * made.
         */
        var mINotifyServiceCallBack: WeakReference<INotifyServiceCallback>? = null
        override fun onSuccess(voiceTaskData: LiveFreeGiftModel?) {
            if (mINotifyServiceCallBack?.get() != null) {
                mINotifyServiceCallBack?.get()?.onSuccess()
            }
        }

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

    private class ApplyAnchorCallback(
        target: IRequestHost?,
        ICallBack: IVoiceRequestCallback?
    ) : BaseHttpCallback<VoiceChatRoomModel?>(target) {
        /**
         * On failure the server message is shown before being forwarded.
         */
        var ICallBack: WeakReference<IVoiceRequestCallback> = WeakReference<IVoiceRequestCallback>(ICallBack)

        override fun onSuccess(response: VoiceChatRoomModel?) {
            ICallBack.get()?.onSuccess(true)
        }

        override fun onFailure(e: Throwable?, errorCode: Int, msg: String) {
            ToastManager.showToast(msg)
            ICallBack.get()?.onFailure(errorCode, msg, e)
        }
    }

    private class AcceptInviteAnchorCallback(
        target: IRequestHost?,
        ICallBack: IVoiceRequestCallback?,
        manager: VoiceChatRoomManager?
    ) : BaseHttpCallback<VoiceChatRoomModel?>(target) {
        var ICallBack: WeakReference<IVoiceRequestCallback> = WeakReference<IVoiceRequestCallback>(ICallBack)
        var manager: WeakReference<VoiceChatRoomManager> = WeakReference<VoiceChatRoomManager>(manager)

        override fun onSuccess(response: VoiceChatRoomModel?) {
            // The invitation is answered, so its countdown ends.
            manager.get()?.finishBeInviteCountDown()
            ICallBack.get()?.onSuccess(true)
        }

        override fun onFailure(e: Throwable?, errorCode: Int, msg: String) {
            ToastManager.showToast(msg)
            ICallBack.get()?.onFailure(errorCode, msg, e)
        }
    }

    /**
     * The room heartbeat's check: a room that the server no longer runs is closed here too.
     */
    private class CheckChatRoomLiveCallback : BaseHttpCallback<Any?>() {
        /**
         * Only a server answer with a non-zero code and no exception closes the room; a failure
         * that carries an exception leaves the room open.
         */
        override fun onFailure(e: Throwable?, errorCode: Int, msg: String) {
            if (e == null && errorCode != 0) {
                handleCloseRoom(instance)
            }
        }
    }

    private class NotifyServiceLeaveRoomCallback(
        callback: INotifyServiceCallback?,
        private val isOwner: Boolean,
        target: IRequestHost?
    ) : BaseHttpCallback<Any?>(target) {
        var callback: WeakReference<INotifyServiceCallback> = WeakReference<INotifyServiceCallback>(callback)

        override fun onSuccess(response: Any?) {
            callback.get()?.onSuccess()
            // The owner leaving ends the room for everyone in it.
            if (isOwner) {
                LiveEventBus.get("key_event_leave_out_room").post(true)
            }
        }

        override fun onFailure(e: Throwable?, errorCode: Int, msg: String) {
            // Status 4031305 means the owner has left, as on success.
            if (errorCode == 4031305) {
                LiveEventBus.get("key_event_leave_out_room").post(true)
            }
            callback.get()?.onFailure()
        }
    }

    /**
     * Kicks a blacklisted user off the mic; only a failure is shown.
     */
    private class BlackListKickOutCallback : BaseHttpCallback<Any?>() {
        override fun onFailure(e: Throwable?, errorCode: Int, msg: String) {
            ToastManager.showToast(msg)
        }
    }

    private class HeroEnableLockRoomCallback(
        callback: INotifyServiceCallback?,
        private val lock: Boolean,
        target: IRequestHost?
    ) : BaseHttpCallback<Any?>(target) {
        var callback: WeakReference<INotifyServiceCallback> = WeakReference<INotifyServiceCallback>(callback)

        override fun onSuccess(response: Any?) {
            // is_room_locked follows the requested state only on success.
            VoiceChatRoomInfoManager.instance.extraRoomData.is_room_locked = if (lock) 1 else 0
            callback.get()?.onSuccess()
        }

        override fun onFailure(e: Throwable?, errorCode: Int, msg: String) {
            ToastManager.showToast(msg)
            callback.get()?.onFailure()
        }
    }

    /**
     * The answer to "leave the mic and switch room": yes leaves this room and opens the other.
     */
    private class ShowVoiceRoomDialogCallback(
        private val manager: VoiceChatRoomManager,
        private val roomId: Long,
        private val from: String?,
        private val relatedUid: Long?,
        private val relatedType: String?,
        private val partyInfo: VoiceListExtraPartyInfo?
    ) : CommonAlertDialog.TipsDialogClickListener {
        override fun onYesClick() {
            manager.joinRoomById(roomId, from, relatedUid, relatedType, partyInfo)
        }

        override fun onNoClick() {
        }
    }

    /**
     * Hides the hat game's start animation once it has played.
     */
    private object GameHatStartListener : PAGImageView.PAGImageViewListener {
        override fun onAnimationStart(view: PAGImageView?) {
        }

        /**
         * End and cancel both hide the view that played the animation.
         */
        override fun onAnimationEnd(view: PAGImageView?) {
            view?.toGone()
        }

        override fun onAnimationCancel(view: PAGImageView?) {
            view?.toGone()
        }

        override fun onAnimationRepeat(view: PAGImageView?) {
        }

        override fun onAnimationUpdate(view: PAGImageView?) {
        }
    }

    private var joinRoomCount = 0
    private val maxJoinRoomCount: Int = 2160000
    private val msgJoinRoomCount: Int = 1

    /**
     * Set room info and mic info
     */
    @Synchronized
    fun updateAnchorMembers(members: List<RoomMember?>?, roomOwner: Long, audienceCount: Int, isCallBack: Boolean) {
        // Replaces both anchor collections from members, skipping nulls, and sets self_role to 1
        // when the user is among them. A copy is posted only with isCallBack, but
        // notifyRoleChanged always runs.
        val currentMap = VoiceChatRoomInfoManager.instance.currentAnchorMembersMap
        val current = VoiceChatRoomInfoManager.instance.mCurrentAnchorMembers

        currentMap.clear()
        current.clear()
        members?.forEach { member ->
            member?.let {
                currentMap[it.uid.toString() + ""] = it
                current.add(it)
                if (isSelfUid(it.uid)) {
                    VoiceChatRoomInfoManager.instance.extraRoomData.self_role = 1
                }
            }
        }
        if (isCallBack) postAnchorMembersChanged(VoiceChatRoomInfoManager.instance.currentAnchorMembersCopy, roomOwner, audienceCount)
        notifyRoleChanged()
    }

    fun updateRoleType(newType: Int) {
        VoiceChatRoomInfoManager.instance.extraRoomData.self_role = newType
    }

    fun postApplyMembersChanged(members: ArrayList<out RoomMember?>?, applyCount: Int) {
        AppInfo.getUIHandler().post {
            roomListener?.onApplyMembersChanged(members, applyCount)
        }
    }

    @Synchronized
    fun updateApplyMembers(members: List<RoomMember?>?, applyCount: Int, isCallBack: Boolean) {
        // Same rebuild for the apply list, posting a copy only with isCallBack.
        val currentMap = VoiceChatRoomInfoManager.instance.currentApplyMembersMap
        val current = VoiceChatRoomInfoManager.instance.currentApplyMembers

        currentMap.clear()
        current.clear()
        members?.forEach { member ->
            member?.let {
                currentMap[it.uid.toString() + ""] = it
                current.add(it)
            }
        }
        if (isCallBack) postApplyMembersChanged(VoiceChatRoomInfoManager.instance.currentApplyMembersCopy, applyCount)
    }

    fun postAnchorMembersChanged(members: List<RoomMember?>?, roomOwner: Long, audienceCount: Int) {
        // Runs on the UI handler. After the listener gets the list, the room owner's entry also
        // goes to anchorStateChange when the owner is not the logged-in user.
        AppInfo.getUIHandler().post {
            roomListener?.onAnchorMembersChanged(members, roomOwner, audienceCount)

            members?.forEach {
                it?.let {
                    if (it.uid == roomOwner && roomOwner != UserInfo.getInstance().getLoginUserInfo().getUid().toLong()) {
                        roomListener?.anchorStateChange(audienceCount, it)
                    }
                }
            }
        }
    }

    fun postMeOnAnchorMember(member: RoomMember, uid: String, audienceCount: Int) {
        AppInfo.getUIHandler().post {
            roomListener?.onMemberOnAnchor(member, uid, audienceCount)
        }
    }

    @JvmOverloads
    fun leaveRoomAndCloseTrtc(callBack: INotifyServiceCallback? = null) {
        // exitRoom must come before closeTrtc, because it removes the stream listener from
        // trtcRoom, which closeTrtc sets to null. Both IM listeners are unregistered here, so room
        // messages stop until registerAudioRoomChatListener runs again.
        resetJoinRoomCount()
        closeFloatWindow()
        giftAnimManager?.clearTask()
        ChatManager.getInstance().unregisterAudioRoomChatListener(audioRoomChatInfoListener)
        ChatManager.getInstance().unregisterIMStatusListener(imStatusListener)
        exitRoom(callBack)
        closeTrtc()
    }

    fun exitRoom(callBack: INotifyServiceCallback? = null) {
        trtcRoom?.removeVoiceRoomStreamListener(streamListener)
        // The server is told while room data exists. VoiceChatRoomInfoManager.release comes last
        // because notifyServiceLeaveRoom reads the room id and ownership first.
        if (currentRoomData() != null) notifyServiceLeaveRoom(
            VoiceChatRoomInfoManager.instance.roomId,
            callBack
        )
        isMicMuted = false
        finishBeInviteCountDown()
        resetJoinRoomCount()
        stopRoomTimers()
        stopRoomStateCountDown()
        stopHatCountDown()
        removeVoicePartyTimeObserver()
        resetRoomState()
        giftAnimManager = null
        VoiceChatRoomInfoManager.release()

        KeepLiveService.stop()
    }

    fun unRegisterVoiceRoomListener() {
        roomListener = null
    }

    @Synchronized
    fun updateAudienceMembers(
        members: List<RoomMember?>?,
        roomOwner: Long,
        audienceCount: Int,
        isCallBack: Boolean
    ) {
        // Same rebuild for the audience; the copy is taken on this thread and posted through
        // handleAudienceChanged.
        val currentMap = VoiceChatRoomInfoManager.instance.currentAudienceMembersMap
        val current = VoiceChatRoomInfoManager.instance.currentAudienceMembers

        currentMap.clear()
        current.clear()
        members?.forEach { member ->
            member?.let {
                currentMap[it.uid.toString() + ""] = it
                current.add(it)
            }
        }
        if (isCallBack) {
            val audienceMembersCopy = VoiceChatRoomInfoManager.instance.currentAudienceMembersCopy
            AppInfo.getUIHandler().post { handleAudienceChanged(this, audienceMembersCopy, roomOwner, audienceCount) }
        }
    }

    @JvmOverloads
    fun sendMsg(sessionId: Long, textString: String?, bgColor: String? = null) {
        // Empty text only shows a toast.
        if (StringUtils.isEmpty(textString)) {
            ToastManager.showToast(R.string.chat_send_alert)
            return
        }
        try {
            var text = textString!!
            // Each match is @ followed by non-space characters and one whitespace. The inner loop
            // trims characters up to space from both ends, the first character is dropped, and a
            // name found in mAtMap is replaced by its name and id. Example: "@Ann " trims to
            // "@Ann", looks up Ann and becomes "@(name:Ann,id:7) " when Ann maps to 7.
            val m = Pattern.compile("@\\S+\\s").matcher(textString)
            var atMatched = false
            while (m.find()) {
                val group = m.group()
                var st = 0
                var et = group.length - 1
                var startAlready = false
                var endAlready = false
                while (st <= et) {
                    val charAtSt = group[if (startAlready) et else st] <= ' '
                    val endChat = group[if (endAlready) st else et] <= ' '
                    if (!startAlready) {
                        if (!charAtSt) {
                            startAlready = true
                        } else {
                            st++
                        }
                    } else if (endAlready) {
                        break
                    } else if (!endChat) endAlready = true else et--
                }
                val charSequence = group.subSequence(st, et + 1).toString()
                val sub = charSequence.substring(1, charSequence.length)
                sub.let {
                    if (VoiceChatRoomInfoManager.instance.mAtMap.containsKey(it)) {
                        text = text.replace(group, "@(name:${sub},id:${VoiceChatRoomInfoManager.instance.mAtMap[it]}) ")
                        // The map is cleared once every mention in the message has been
                        // looked up.
                        atMatched = true
                    }
                }
            }

            if (atMatched) {
                VoiceChatRoomInfoManager.instance.mAtMap.clear()
            }

            val myProfile = ChatHelperV4Proxy.getInstance().getMyProfile()
            // Family fields are copied onto the profile and default to 0 or empty strings when
            // there is no family info.
            myProfile.family_id = (VoiceChatRoomInfoManager.instance.extraRoomData.my_family_info?.family_id?:0).toString()
            myProfile.family_level = VoiceChatRoomInfoManager.instance.extraRoomData.my_family_info?.level?:0
            myProfile.family_custom_name = VoiceChatRoomInfoManager.instance.extraRoomData.my_family_info?.custom_name?:""
            myProfile.family_custom_name_color = VoiceChatRoomInfoManager.instance.extraRoomData.my_family_info?.custom_name_color?:""
            myProfile.family_badge =  VoiceChatRoomInfoManager.instance.extraRoomData.my_family_info?.badge?:""
            val model: ChattingModel
            model = ChatHelper.getChattingModelForSendmsg(
                sessionId,
                1.toShort(),
                text.toString(),
                myProfile,
                "",
                8.toShort()
            )

            // The extra map carries the background colour (empty when null), the wealth and
            // pendant fields, the static bubble only when the bubble status is 1, and is_voice_new
            // as 1 or 0.
            val preColorMap = mutableMapOf<String, Any?>()
            preColorMap["bg_color"] = bgColor?.let { it } ?: ""
            preColorMap["wealth_level_badge_icon"] = VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level_badge_icon
            preColorMap["wealth_level_badge_icon_small"] = VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level_badge_icon_small
            preColorMap["wealth_level"] = VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level
            preColorMap["avatar_pendant_halo"] = VoiceChatRoomInfoManager.instance.extraRoomData.avatar_pendant_halo
            preColorMap["avatar_pendant_halo_apng"] = VoiceChatRoomInfoManager.instance.extraRoomData.avatar_pendant_halo_apng
            val chatBubble = VoiceChatRoomInfoManager.instance.chatBubble
            if (chatBubble?.status == 1) {
                preColorMap["chat_bubble_image_static"] = VoiceChatRoomInfoManager.instance.chatBubble?.goods_images_static?.let { it } ?: ""
            }
            preColorMap["is_voice_new"] = if (VoiceChatRoomInfoManager.instance.extraRoomData.is_voice_new) 1 else 0

            model.msgMapExtra = preColorMap

            model.super_card_level_coefficient_mini = UserInfo.getInstance().getLoginUserInfo().coefficient_mini
            model.rich_card_level = UserInfo.getInstance().getLoginUserInfo().rich_card_level
            model.rich_card_access_status = UserInfo.getInstance().getLoginUserInfo().rich_card_access_status

            ChatManager.getInstance().sendMsg(model, myProfile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmOverloads
    fun showVoiceRoom(activity: Context,
                      roomId: Long,
                      from: String,
                      openType: Int,
                      passPort: String? = null,
                      inviteUid: Long? = null,
                      recommendUser: VoiceRecommendModel? = null,
                      relatedUid: Long? = null,
                      relatedType: String? = null,
                      partyInfo: VoiceListExtraPartyInfo? = null) {
        // Fast repeated taps are dropped. Everything else waits for the microphone permission, and
        // a denial does nothing.
        if (AudioUtils.isFastClickEvent(544, 1000)) {
            return
        }
        PermissionHelperUtils.checkMicroPhone(object : PermissionCallbacks {
            override fun onPermissionsGranted() {
                joinPassPort = passPort
                joinInviteUid = inviteUid
                joinRecommendUser = recommendUser

                if (AccountUtils.getInstance().isLinkShow(activity)) {
                    return
                }

                run {
                    // The checks run in order: openType 1 for the room already joined reopens it
                    // with type 2, type 2 reopens the current room, and type 0 opens it with type
                    // 0. Only after these is a different room joined.
                    if (openType == 1 && roomId != 0L && roomId == currentRoomIdOrZero) {
                        openRoom(currentRoomData(), from, 2, partyInfo)
                        return
                    }
                    if (openType == 2) {
                        openRoom(currentRoomData(), from, 2, partyInfo)
                        return
                    }
                    if (openType == 0) {
                        openRoom(currentRoomData(), from, 0)
                        return
                    }
                    // on mic: confirm before switching room
                    if (VoiceChatRoomInfoManager.instance.isOneSelfOnMic()) {
                        val dataModel = TipsDialogModel()
                        dataModel.contentString = ResourceUtils.getString(R.string.bd_voice_exchangeroom_onmic_popupcopy)
                        dataModel.yesString = ResourceUtils.getString(R.string.bd_voice_exchangeroom_onmic_popupbutton1)
                        dataModel.noString = ResourceUtils.getString(R.string.bd_voice_exchangeroom_onmic_popupbutton2)
                        dataModel.buttonType = 2
                        dataModel.buttonCount = 2
                        CommonAlertDialog.showTipsDialog(activity, dataModel, ShowVoiceRoomDialogCallback(this@VoiceChatRoomManager,roomId, from, relatedUid, relatedType, partyInfo))
                        return
                    }

                    //1on1video call? -> end
                    if (ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom) {
                        AudioDialogUtils.showDialog(activity, 2) {
                            ChannelManager.getInstance().endVideoCall()
                            joinRoomById(roomId, from, relatedUid, relatedType, partyInfo)
                        }
                    }
                    //Live? -> end
                    else if (PlayingOnliveFragment.mIsLoaded || (LiveFloatManager.getInstance() != null && LiveFloatManager.getInstance().isLiveRoomInit)) {
                        AudioDialogUtils.showDialog(activity, 3) {
                            LiveFloatManager.getInstance().closeFloatWindow()
                            joinRoomById(roomId, from, relatedUid, relatedType, partyInfo)
                        }
                    } else {
                        joinRoomById(roomId, from, relatedUid, relatedType, partyInfo)
                    }
                }
            }
            override fun onPermissionsDenied(perms: Array<out String>) {}
        })
    }

    fun stopHatCountDown() {
        // Hides the hat timer when the page has a binding, then removes the observer if one is
        // registered; the two steps do not depend on each other.
        val binding = VoiceChatRoomInfoManager.instance.fragment?.mViewBinding as FragmentAudioRoomBinding?
        binding?.apply {
            this.voiceHatTimeRoot.toGone()
            voiceHatTime.text = ""
        }
        hatCountDownObserver?.let {
            LiveEventTimer.get("COUNT_DOWN_GAME_HAT").removeObserver(it)
            hatCountDownObserver = null
        }
    }

    fun stopMusic() {
        trtcRoom?.stopMusic()
    }

    fun switchMuteLocal(): Boolean {
        // Without the microphone permission, true is returned and the mute state is left
        // untouched.
        if (!PermissionHelperUtils.hasPermissions(
                Manifest.permission.RECORD_AUDIO
             )
        ) return true
        return if (trtcRoom != null) (trtcRoom as TRTCVoiceChatRoomImp).switchMuteLocal() else false
    }
}
