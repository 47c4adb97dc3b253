package com.bramevo.international.log.protoTrack

import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.chatroom.ChatRoomProtos.Event
import com.bramevo.das.client.chatroom.ChatRoomProtos.GuideType
import com.bramevo.das.client.chatroom.ChatRoomProtos.Role
import com.bramevo.das.client.chatroom.ChatRoomProtos.Source
import com.bramevo.das.client.chatroom.ChatRoomProtos.VoiceBtn
import com.bramevo.international.log.ProtoTrackUtils

object ProtoVoiceRoomUtils {

    fun pushCommon(builder: ChatRoomProtos.ChatRoomProto.Builder) {
        ProtoTrackUtils.sendTrack(builder.build(), builder.event.name)
    }

    fun pushMessage(
        event: Event,
        roomId: String? = null,
        roomUid: Long? = null,
        role: Role? = null,
        isTrue: Boolean? = null,
        targetUid: Long? = null,
        source: Source? = null,
        type: String? = null,
        btn: VoiceBtn? = null,
        num: Int? = null,
        id: String? = null,
        isOpen: Boolean? = null,
        name: String? = null,
        guideType: GuideType? = null,
        isSuccess: Boolean? = null,
    ) {
        var builder: ChatRoomProtos.ChatRoomProto.Builder =
            ChatRoomProtos.ChatRoomProto.newBuilder() ?: return
        builder.setEvent(event)

        roomId?.let {
            builder.roomId = it
        }
        roomUid?.let {
            builder.roomUid = it
        }
        role?.let {
            builder.role = it
        }
        isTrue?.let {
            builder.isTrue = it
        }
        targetUid?.let {
            builder.targetUid = it
        }
        name?.let {
            builder.name = it
        }
        source?.let {
            builder.source = it
        }
        type?.let {
            builder.type = it
        }
        btn?.let {
            builder.btn = it
        }
        num?.let {
            builder.num = it
        }
        id?.let {
            builder.id = it
        }
        isOpen?.let {
            builder.isOpen = it
        }
        guideType?.let {
            builder.guideType = it
        }
        isSuccess?.let {
            builder.isSuccess = it
        }

        pushCommon(builder)
    }

}
