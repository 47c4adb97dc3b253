/*
 * Sends a rank-page impression event for live rooms or voice rooms. trackRoomRankShow routes on
 * the model's roomType. Each room-specific method reads the current room ids from its room manager
 * and maps the tab numbers to type and duration strings plus a source enum. It then pushes one
 * proto message.
 */
package com.bramevo.international.ui.room_rank.util

import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.room_rank.model.FragmentPackageModel
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import kotlin.jvm.JvmStatic

object RoomRankTrackUtils {

    @JvmStatic
    fun trackLiveRoomRankShow(parentTabType: Int, childTabType: Int, hasData: Boolean) {
        val lid = LiveRoomInfoManager.getInstance().lid
        val uidLong = LiveRoomInfoManager.getInstance().uidLong
        // No event is sent until both lid and uidLong are positive.
        if (lid <= 0 || uidLong <= 0) {
            return
        }
        // An unknown parent tab stops tracking here, unlike the voice version, which falls back to
        // SEND_GIFT.
        val type = when (parentTabType) {
            1 -> "RECEIVE_GIFT"
            2 -> "SEND_GIFT"
            3 -> "ONLINE"
            else -> {
                return
            }
        }
        // Online tabs have no period, so they send an empty duration, and an unmapped child tab
        // counts as DAILY. For example, parent 1 with child 5 gives RECEIVE_GIFT and DAILY.
        val durationType = when {
            parentTabType == 3 -> ""
            childTabType == 0 -> "NOW"
            childTabType == 6 -> "TOTAL"
            childTabType == 2 -> "DAILY"
            childTabType == 3 -> "WEEKLY"
            childTabType == 4 -> "MONTHLY"
            else -> "DAILY"
        }
        val source = if (parentTabType == 3) {
            LiveProtos.Source.ROOM_ONLINE_NUM
        } else {
            LiveProtos.Source.ROOM_TOP_THREE
        }
        // The arguments are positional; durationType, source, hasData and type must stay in
        // exactly these slots.
        ProtoLiveUtilsKt.pushMessage(
            LiveProtos.Event.LIVE_ROOM_RANK_SHOW,
            lid,
            uidLong,
            null,
            null,
            null,
            null,
            durationType,
            null,
            null,
            source,
            hasData,
            null,
            null,
            null,
            type
        )
    }

    @JvmStatic
    fun trackRoomRankShow(model: FragmentPackageModel?, hasData: Boolean) {
        model ?: return
        // Any roomType other than 0 or 1 sends nothing.
        when (model.roomType) {
            0 -> {
                trackLiveRoomRankShow(model.parentTabType, model.tabType, hasData)
            }

            1 -> {
                trackVoiceRoomRankShow(model.parentTabType, model.tabType, hasData)
            }
        }
    }

    @JvmStatic
    fun trackVoiceRoomRankShow(parentTabType: Int, childTabType: Int, hasData: Boolean) {
        val roomId = VoiceChatRoomInfoManager.getInstance().roomId
        val roomOwnerId = VoiceChatRoomInfoManager.getInstance().roomOwnerId
        if (roomId <= 0 || roomOwnerId <= 0) {
            return
        }
        val type = when (parentTabType) {
            1 -> "RECEIVE_GIFT"
            2 -> "SEND_GIFT"
            3 -> "ONLINE"
            else -> "SEND_GIFT"
        }
        val durationType = when {
            parentTabType == 3 -> ""
            // Voice rooms map child tab 1 to HOURLY and have no NOW or TOTAL, so 0 and 6 fall
            // through to DAILY.
            childTabType == 1 -> "HOURLY"
            childTabType == 2 -> "DAILY"
            childTabType == 3 -> "WEEKLY"
            childTabType == 4 -> "MONTHLY"
            else -> "DAILY"
        }
        val source = if (parentTabType == 3) {
            // On the online tab, child 3 reports MIKE_INVITE and every other child reports
            // ROOM_ONLINE_NUM.
            when (childTabType) {
                3 -> ChatRoomProtos.Source.MIKE_INVITE
                2 -> ChatRoomProtos.Source.ROOM_ONLINE_NUM
                else -> ChatRoomProtos.Source.ROOM_ONLINE_NUM
            }
        } else {
            ChatRoomProtos.Source.ROOM_TOP_THREE
        }
        ProtoAudioRoomUtils.pushVoiceRoomRankShow(
            source,
            roomId,
            roomOwnerId,
            type,
            durationType,
            hasData
        )
    }
}
