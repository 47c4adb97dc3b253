/*
 * Sends the flash chat page's tracking events, each as a ChatRoomProto built with one event and
 * its fields. Every public method hands its builder to send, which builds the message and passes
 * it to ProtoTrackUtils. Partner uids that arrive as strings go through parseUid first; long uids
 * are set directly.
 */
package com.bramevo.android.module.base.log.proto;

import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.log.ProtoTrackUtils;

/** The app's event tracking, for the modules: the flash chat page's events. */
public class ProtoTrackProxy {

    private static final ProtoTrackProxy INSTANCE = new ProtoTrackProxy();

    public static ProtoTrackProxy getInstance() {
        return INSTANCE;
    }

    public void flashCreatePageCloseClick() {
        send(ChatRoomProtos.ChatRoomProto.newBuilder()
                .setEvent(ChatRoomProtos.Event.FLASH_CHAT_CREATE_PAGE_CLOSE_CLICK));
    }

    /** The end button of a match: the round, the partner and whether they were chatting. */
    public void flashEndBtnClick(int matchRound, String targetUid, boolean chatting) {
        send(ChatRoomProtos.ChatRoomProto.newBuilder()
                .setEvent(ChatRoomProtos.Event.FLASH_CHAT_END_BTN_CLICK)
                .setNum(matchRound)
                .setTargetUid(parseUid(targetUid))
                .setIsTrue(chatting));
    }

    public void flashSendMsgBtnClick(long targetUid) {
        send(ChatRoomProtos.ChatRoomProto.newBuilder()
                .setEvent(ChatRoomProtos.Event.FLASH_CHAT_SEND_MSG_CLICK)
                .setTargetUid(targetUid));
    }

    public void flashMachSuccess(String targetUid) {
        send(ChatRoomProtos.ChatRoomProto.newBuilder()
                .setEvent(ChatRoomProtos.Event.FLASH_CHAT_MATCH_SUCCESS)
                .setTargetUid(parseUid(targetUid)));
    }

    /**
     * Returns 0 for a null or non-numeric uid (for example "12a"), so a bad uid still sends the
     * event with target 0 rather than throwing.
     */
    private static long parseUid(String uid) {
        try {
            return Long.parseLong(uid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void send(ChatRoomProtos.ChatRoomProto.Builder builder) {
        // The event's enum name goes along as the second argument to ProtoTrackUtils.sendTrack.
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }
}
