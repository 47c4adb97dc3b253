package com.bramevo.android.module.i1v1.utils;

import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.log.ProtoTrackUtils;

/**
 * Events of the 1v1 video call (the paid mask dialog), sent with the goods they concern.
 */
public class Chat1v1VideoProtoUtils {

    public static void pushEventMessage(ChatRoomProtos.Event event, String goodsId) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder().setEvent(event);
        if (goodsId != null) {
            builder.setGoodsId(goodsId);
        }
        ProtoTrackUtils.sendTrack(builder.build(), event.name());
    }
}
