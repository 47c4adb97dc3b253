package com.bramevo.international.ui.live.manager.multiple

import com.bramevo.android.core.net.StringHttpResponseHandler
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager
import com.bramevo.international.ui.live.util.LivePkHttpUtils

/**
 * The host's side of a multi-PK (link type 4 of the room's TRTC engine): whether one runs, ending
 * it (the battle is told to end and the link stops) and tracking how it was closed.
 */
class RecordingMultipleLiveViewManager private constructor() {

    /** A multi-PK runs in the host's room. */
    val isMultiplePKMode: Boolean
        get() = TRTCLiveRoomManager.isInit() && TRTCLiveRoomManager.getInstance().connectType == PlayingMultipleLiveViewManager.CONNECT_MULTIPLE_PK

    /** Ends the running multi-PK; the listener hears the request go and come back. */
    fun stopMultiplePK(listener: OnMultipleStop?) {
        val battleId = LiveRoomInfoManager.getInstance().battleModel?.battle_id ?: ""
        listener?.onStart()
        LivePkHttpUtils.overLiveMultiPk(object : StringHttpResponseHandler() {
            override fun onSuccess(result: String?) {
                listener?.onSuccess()
            }

            override fun onFailure(error: Throwable?, statusCode: Int, content: String?) {
                listener?.onFail()
            }

            override fun onFinish() {
                super.onFinish()
                listener?.onFinish()
            }
        }, LiveRoomInfoManager.getInstance().lid, battleId, null)
        if (TRTCLiveRoomManager.isInit()) {
            TRTCLiveRoomManager.getInstance().stopConnecting(true)
        }
    }

    /** Tracks how the host closed the multi-PK. */
    fun pushEventOnClose(event: LiveProtos.Event) {
        val manager = LiveRoomInfoManager.getInstance()
        ProtoLiveUtilsKt.pushMessage(event, liveId = manager.lid, targetUid = manager.uidLong)
    }

    companion object {
        private val instance = RecordingMultipleLiveViewManager()

        @JvmStatic
        fun getInstance(): RecordingMultipleLiveViewManager = instance
    }
}
