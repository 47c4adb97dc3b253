package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.ImageView
import com.bramevo.android.chat.data.AudioRoomChatData
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver
import com.bramevo.international.ui.voice.game_hat.model.VoiceGameHatModel
import com.bramevo.international.ui.voice.kernel.TRTCVoiceChatRoomImp
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomListener
import com.bramevo.international.ui.voice.modle.AudioEntranceModel
import com.bramevo.international.ui.voice.utils.AudioCountDownTimeUtils
import com.bramevo.international.utils.LogUtils
import com.bramevo.international.utils.ResourceUtils

class VoiceChatRoomManager {

    companion object {
        @JvmStatic
        val instance: VoiceChatRoomManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VoiceChatRoomManager() }

        fun handleAudienceChanged(manager: VoiceChatRoomManager, list: ArrayList<RoomMember?>, totalCount: Long, type: Int) {
            manager.roomListener?.onAudienceMembersChanged(list, totalCount, type)
        }

        fun handleBeInviteAnchor(manager: VoiceChatRoomManager, data: AudioRoomChatData) {
            // A running invite countdown suppresses a new invite prompt. The prompt is shown only
            // when no timer exists yet or the previous one has finished.
            manager.countDownTimeUtils?.let {
                if (!it.isFinish) {
                    LogUtils.i("voice_room", "notifyBeInvateAnchor() | 不符合提示弹窗条件")
                    return
                }
            }
            // The countdown is started before the listener is notified, so the listener already
            // sees an unfinished timer.
            manager.startBeInviteCountDown()
            manager.roomListener?.notifyBeInviteAnchor(data)

            manager.postShowFloatWindow()
        }

        fun handleEntranceEffect(entranceModel: AudioEntranceModel?, manager: VoiceChatRoomManager) {
            // A null entrance model is dropped without notifying the listener.
            if (entranceModel != null) {
                manager.roomListener?.onEntranceEffect(entranceModel)
            }
        }

        fun handleNewMessage(manager: VoiceChatRoomManager, chattingModel: ChattingModel) {
            // Bean totals are updated before the listener sees the message.
            manager.updateTotalBeans(chattingModel)
            manager.roomListener?.onReceiveNewMsg(chattingModel)
        }

        fun handleOffAnchor(manager: VoiceChatRoomManager) {
            // Switching the audio role happens only for the matching self_role, so a repeated or
            // stale off-mic event for a user in another role is ignored.
            if (VoiceChatRoomInfoManager.getInstance().extraRoomData.self_role == 2) {
                manager.trtcRoom?.switchAudience()
                manager.roomListener?.oneselfOffAnchor()
            }
        }

        fun handleOnAnchor(manager: VoiceChatRoomManager) {
            val infoManager = VoiceChatRoomInfoManager.getInstance()
            if (infoManager.extraRoomData.self_role == 1) {
                // The mic-on time is recorded before switching to anchor, so it is set by the time
                // the listener reacts.
                infoManager.extraRoomData.startOnMicTime = System.currentTimeMillis()
                manager.trtcRoom?.switchAnchor()
                manager.roomListener?.oneselfOnAnchor()
            }
        }

        fun handleCloseRoom(manager: VoiceChatRoomManager) {
            // Listeners are told the room is closing before the room is left and the audio engine
            // is shut down.
            manager.roomListener?.onCloseRoom()
            manager.leaveRoomAndCloseTrtc()
        }

        fun handleAREmoji(manager: VoiceChatRoomManager, fromUserId: String, emojiId: String?) {
            manager.roomListener?.onAREmoji(fromUserId, emojiId)
        }

        fun handleGameHatStart(manager: VoiceChatRoomManager, data: VoiceGameHatModel) {
            // Nothing happens, including the countdown, unless both the fragment and its view
            // binding exist.
            VoiceChatRoomInfoManager.getInstance().fragment?.let { sf ->
                sf.mViewBinding?.let { vb ->
                    manager.startHatCountDown(data.end_seconds)

                    vb.pagGameHatStart.toVisible()
                    // The start animation plays once, and its listener is given the binding so it
                    // can act when playback ends.
                    vb.pagGameHatStart.repeatCount = 1
                    vb.pagGameHatStart.playAsset("pag/pag_game_hat_start.pag")
                    vb.pagGameHatStart.addListener(GameHatStartListener(vb))
                    sf.updateSeatsListView(data.room_members, null, 7)
                    // The start notice is inserted only when the sender has a non-empty name.
                    data.from_user?.let { u ->
                        if(!TextUtils.isEmpty(u.name)) {
                            val notice = String.format(ResourceUtils.getString(R.string.bd_voice_tool_king_startnotice_all), u.name)
                            instance.insertSystemHat(notice)
                        }
                    }
                }
            }
        }

        fun handleHatAdd(manager: VoiceChatRoomManager, data: VoiceGameHatModel) {
            // The countdown restarts with the new end_seconds, but only while the fragment exists.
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

        fun handleHatEnd(manager: VoiceChatRoomManager, data: VoiceGameHatModel) {
            // The hat end is skipped entirely when the view binding is gone, so the countdown is
            // not stopped and the seats are not cleared.
            if(VoiceChatRoomInfoManager.getInstance().fragment?.mViewBinding == null) {
                return
            }
            VoiceChatRoomInfoManager.getInstance().fragment?.let { sf ->
                manager.stopHatCountDown()
                data.from_user?.let { fu ->
                    var notice = ""
                    // A non-empty sender name selects one family of messages and an empty one
                    // selects the other. Up to three rank names are appended, each on its own
                    // line.
                    if(!TextUtils.isEmpty(fu.name)) {
                        notice = String.format(ResourceUtils.getString(R.string.bd_voice_king_endnotice1), fu.name)
                        // A null rank list or a size other than 1 to 3 falls into the else branch,
                        // which replaces the whole notice instead of appending to it.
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

                    // The notice is inserted only when from_user is present; without it no end
                    // notice appears, though the seats are still reset.
                    instance.insertSystemHat(notice)
                }
                // Every member's hat_rank is cleared before the seats are redrawn, so no seat
                // keeps a rank after the game ends. A null or empty list leaves the seats
                // untouched.
                if(!data.room_members.isNullOrEmpty()) {
                    data.room_members!!.forEach { it.hat_rank = 0 }
                    sf.updateSeatsListView(data.room_members, null, 7)
                }
            }
        }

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

        fun handleSeatChanged(data: AudioRoomChatExtraData, manager: VoiceChatRoomManager) {
            // The shared room data is replaced before the listener runs, so the listener reads the
            // new seat state.
            VoiceChatRoomInfoManager.getInstance().roomData = data
            manager.roomListener?.onSeatChanged(data)
        }

    }

    val maxSeatCount = 300
    val capacity = 1001
    var trtcRoom: TRTCVoiceChatRoomImp? = null
    var roomListener: IVoiceRoomListener? = null
    var countDownTimeUtils: AudioCountDownTimeUtils? = null
    var joinRoomCountHandler: JoinRoomCountTimeHandler = JoinRoomCountTimeHandler()
    var closeImageView: ImageView? = null
    var roomStateCode = 1
    var liveTimerObserver: LiveTimerObserver? = null

    /**
     * New managers start with self_role set to 2, so handleOnAnchor does nothing until the role is
     * changed elsewhere.
     */
    init {
        VoiceChatRoomInfoManager.getInstance().extraRoomData.self_role = 2
    }

    // Counts seconds while in the room; once the limit is reached it stops rescheduling
    @SuppressLint("HandlerLeak")
    inner class JoinRoomCountTimeHandler: Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only messages tagged with capacity advance the counter; any other message still
            // keeps the loop going without counting.
            if(msg.what == capacity) {
                joinRoomCountTime++
            }

            // Each tick is rescheduled 1000 ms later, so with maxSeatCount at 300 the share
            // message goes out after roughly 300 seconds of ticks.
            if (joinRoomCountTime < maxSeatCount) {
                sendEmptyMessageDelayed(capacity, 1000)
            }
            else {
                // The share message is sent before the counter is reset, and the handler then
                // stops rescheduling itself.
                sendRoomShareMessage()
                resetJoinRoomCount()
            }
        }
    }
}
