/*
 * Callbacks for the voice room the user is in. New messages and being kicked out arrive as the
 * whole ChattingModel. Every other room event arrives as an AudioRoomChatData: the room id plus
 * the room parsed from the message's extra map, including seats, members and counts.
 */
package com.bramevo.android.chat.listener;

import com.bramevo.android.chat.data.AudioRoomChatData;
import com.bramevo.android.chat.model.ChattingModel;

/** Hears the messages of the voice room that the user is in: new messages and each kind of room event. */
public interface AudioRoomChatInfoListener {
    void onRecvNewMsg(ChattingModel chattingModel);

    /**
     * Receives the message itself rather than parsed room data, so the handler reads any details
     * from the message.
     */
    void onKickedOut(ChattingModel chattingModel);

    void onInviteAnchor(AudioRoomChatData audioRoomChatData);

    void onAcceptInviteAnchor(AudioRoomChatData audioRoomChatData);

    /**
     * The four default methods have empty bodies, so an implementer overrides only the ones it
     * reacts to.
     */
    default void onRefuseInviteAnchor(AudioRoomChatData audioRoomChatData) {
    }

    void onApplyAnchor(AudioRoomChatData audioRoomChatData);

    default void onRefuseAnchor(AudioRoomChatData audioRoomChatData) {
    }

    default void onOffAnchor(AudioRoomChatData audioRoomChatData) {
    }

    default void onOnAnchor(AudioRoomChatData audioRoomChatData) {
    }

    void onCloseRoom(AudioRoomChatData audioRoomChatData);

    void onModifyRoomTitle(AudioRoomChatData audioRoomChatData);

    void onMemebersDecrease(AudioRoomChatData audioRoomChatData);

    void onMemebersIncrease(AudioRoomChatData audioRoomChatData);

    void onChangeSeatSuccess(AudioRoomChatData audioRoomChatData);

    void onUpdateRoomNotice(AudioRoomChatData audioRoomChatData);

    void onSeatIncrease(AudioRoomChatData audioRoomChatData);

    void onSeatDecrease(AudioRoomChatData audioRoomChatData);

    void onSeatOccupancyNotice(AudioRoomChatData audioRoomChatData);
}
