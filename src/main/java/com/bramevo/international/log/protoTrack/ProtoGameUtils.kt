package com.bramevo.international.log.protoTrack

import com.bramevo.das.client.game.GameProtos
import com.bramevo.das.client.game.GameProtos.Event
import com.bramevo.international.log.ProtoTrackUtils

/**
 * Game events: the lion vs tiger game and the live room's card battle.
 */
object ProtoGameUtils {

    const val LION_VS_TIGER = "lion_vs_tiger"

    fun pushCommon(builder: GameProtos.GameProto.Builder) {
        ProtoTrackUtils.sendTrack(builder.build(), builder.event.name)
    }

    @JvmStatic
    fun pushMessageWithName(event: Event, name: String) {
        pushCommon(GameProtos.GameProto.newBuilder().setEvent(event).setName(name))
    }

    @JvmStatic
    fun pushMessageWithNameId(event: Event, name: String, id: String) {
        pushCommon(GameProtos.GameProto.newBuilder().setEvent(event).setName(name).setId(id))
    }

    /**
     * The lion vs tiger stake (beans) raised or lowered.
     */
    @JvmStatic
    fun pushBean(isAdd: Boolean) {
        pushCommon(GameProtos.GameProto.newBuilder().setEvent(Event.G_BEAN_BTN_CLICK).setName(LION_VS_TIGER).setIsAdd(isAdd))
    }

    /**
     * The lion vs tiger game's activity link opened.
     */
    @JvmStatic
    fun pushActivityUrlClick() {
        pushCommon(GameProtos.GameProto.newBuilder().setEvent(Event.G_ACTIVITY_URL_CLICK).setName(LION_VS_TIGER))
    }

    /**
     * A card battle event in a live room: the room, its host, where the game was opened from and
     * the user.
     */
    @JvmStatic
    fun pushMessage(event: Event, roomId: Long, hostUid: Long, from: Int, targetUid: Long) {
        pushCommon(
            GameProtos.GameProto.newBuilder().setEvent(event)
                .setRoomId(roomId)
                .setHostUid(hostUid)
                .setFrom(from)
                .setTargetUid(targetUid)
        )
    }
}
