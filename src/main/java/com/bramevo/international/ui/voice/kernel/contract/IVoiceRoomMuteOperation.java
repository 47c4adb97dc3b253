package com.bramevo.international.ui.voice.kernel.contract;

/**
 * Muting of the own microphone and of the other speakers.
 */
public interface IVoiceRoomMuteOperation {
    boolean isMuteLocal();

    boolean isMuteRemote();

    void muteAllRemoteAudio(boolean mute);

    void muteLocalAudio(boolean mute);

    boolean switchMuteAllRemote();

    boolean switchMuteLocal();
}
