package com.bramevo.android.module.flashvideo.utils;

import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.log.ProtoTrackUtils;

/**
 * Events of the flash (quick) chat's buttons.
 */
public class FlashChatProtoUtils {

    public static void pushEvent(ChatRoomProtos.Event event) {
        ProtoTrackUtils.sendTrack(ChatRoomProtos.ChatRoomProto.newBuilder().setEvent(event).build(), event.name());
    }

    /** The event about the user uid (the partner); without a uid, the event alone. */
    public static void pushEvent(ChatRoomProtos.Event event, Long uid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder().setEvent(event);
        if (uid != null) {
            builder.setTargetUid(uid);
        }
        ProtoTrackUtils.sendTrack(builder.build(), event.name());
    }
}
