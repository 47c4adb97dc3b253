package com.bramevo.international.ui.voice.chat_room

import android.view.View
import android.widget.ImageView
import com.bramevo.android.chat.listener.IMStatusListener
import com.bramevo.android.module.base.ui.IFloatWindow
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver
import com.bramevo.international.ui.voice.kernel.TRTCVoiceChatRoomImp
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomListener
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomStreamListener
import com.bramevo.international.ui.voice.manager.VoiceGiftAnimManager
import com.bramevo.international.ui.voice.modle.AudioEntranceModel
import com.bramevo.international.ui.voice.modle.VoiceRecommendModel
import com.bramevo.international.ui.voice.utils.AudioCountDownTimeUtils
import com.tencent.trtc.TRTCCloudDef
import java.util.ArrayList

/**
 * Singleton: the constructor is private, so the only way in is through instance.
 */
class VoiceChatRoomManager private constructor() {
    companion object {
        /**
         * Marks that there is no apply count.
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

        @JvmStatic
        val instance: VoiceChatRoomManager
            get() = instanceHolder.value

        /**
         * SYNCHRONIZED lazy builds the single instance on first access; concurrent callers block
         * until it exists, so only one manager is ever created.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        private fun createInstance(): VoiceChatRoomManager {
            // Init lazily through instance property. Any other thread calling this function should be blocked by synchronized.
            return VoiceChatRoomManager()
        }
    }

    var entranceModel: AudioEntranceModel? = null
    var joinRoomCountTime = 0 // 在房间时间
    var isActive = false // 当前房间是否是活动房间
    var countDownSeconds = 0 // 活动房间倒计时

    private var trtcRoom: TRTCVoiceChatRoomImp? = null // TRTC房间
    private var roomListener: IVoiceRoomListener? = null // 直播间监听器
    private var countDownTimeUtils: AudioCountDownTimeUtils? = null // 倒计时
    private var giftAnimManager: VoiceGiftAnimManager? = null // 礼物动画
    private var floatWindow: IFloatWindow? = null
    private var floatApngView: ImageView? = null
    private var contentView: View? = null
    private var bottomView: View? = null
    private var closeImageView: ImageView? = null
    private var firstCounter = 0 // 定时器启动
    private var floatHeight = 0
    private var floatY = 0
    private var floatX = 0
    private var audioRoomInFloat = false
    /**
     * Set only while this user is on the mic and has muted it.
     */
    private var isMicMuted = false // 自己上麦后禁麦

    var blockMicShow: Boolean = false
    private var heroCardLockObserver: LiveTimerObserver? = null
    private var roomStateCountDownObserver: LiveTimerObserver? = null
    private var hatCountDownObserver: LiveTimerObserver? = null
    private var liveTimerObserver: LiveTimerObserver? = null
    private var fifthTimerObserver: LiveTimerObserver? = null
    private var joinPassPort: String? = null
    private var joinInviteUid: Long? = null
    private var joinRecommendUser: VoiceRecommendModel? = null

    /**
     * Every tick of the party timer is forwarded to onFloatCountDownEmpty with the tick's integer
     * value.
     */
    private val partyTimeObserver = LiveTimerObserver { integer ->
        onFloatCountDownEmpty(integer)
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
            // Mirrors the IM connection state onto the TRTC room; it does nothing if no room
            // exists yet.
            trtcRoom?.connectSuccess = true
        }

        // 已断开连接
        override fun onDisconnected() {
            // Cleared on disconnect so the room knows IM is down; it does nothing when no room
            // exists.
            trtcRoom?.connectSuccess = false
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

        // A result of zero or below means entry failed: TRTC is torn down first, and the listener
        // still receives the same result so the UI can react.
        override fun onEnterRoom(result: Long) {
            if (result <= 0) {
                leaveRoomAndCloseTrtc()
            }
            roomListener?.onEnterRoom(result)
        }

        // The listener is told before teardown, so it can still read room state while handling the
        // exit.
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


}
