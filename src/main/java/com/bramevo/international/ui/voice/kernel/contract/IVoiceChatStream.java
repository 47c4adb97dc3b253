package com.bramevo.international.ui.voice.kernel.contract;

/**
 * The voice engine of a room: entering and leaving, the speaker role and the audio.
 */
public interface IVoiceChatStream extends IVoiceRoomMuteOperation {
    void addVoiceRoomStreamListener(IVoiceRoomStreamListener listener);

    void removeVoiceRoomStreamListener(IVoiceRoomStreamListener listener);

    void destroyRoom();

    void enterRoom(int roomId, String userId, String userSig, int roleType, IVoiceEnterRoomCallback callback);

    void leaveRoom();

    boolean isConnectSuccess();

    void setConnectSuccess(boolean success);

    void startLocalAudio();

    void stopLocalAudio();

    void switchAnchor();

    void switchAudience();

    /**
     * Muted by a room manager; only the Kotlin room's engine (TRTCVoiceChatRoomImp) takes it.
     */
    default void muteByAudio(boolean mute) {
    }

    /**
     * Mutes one speaker; only the Kotlin room's engine (TRTCVoiceChatRoomImp) takes it.
     */
    default void muteRemoteUser(String uid, boolean mute) {
    }
}
