package com.bramevo.international.ui.voice.controler;

import com.bramevo.das.client.chatroom.ChatRoomProtos;

/**
 * The room screen that opens the dialogs asked for by its seats, members and messages.
 */
public interface IShowDialog {
    void showAudienceList();

    void showApplyOnAnchor(long roomId, int seatNum);

    /**
     * The user card of the Java room (AudioRoomFragment), opened from its member and message lists.
     */
    default void showUserInfo(long roomId, long ownerId, long targetUid, boolean isOnline, boolean isMute,
                              ChatRoomProtos.Source source) {
    }

    /**
     * The user card of the Kotlin room (VoiceChatRoomFragment), opened from a seat.
     */
    default void showUserInfo(long roomId, long ownerId, long targetUid, boolean isOwner, int seatNum,
                              ChatRoomProtos.Source source) {
    }
}
