package com.bramevo.international.ui.voice.kernel.contract;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

/**
 * Events of the voice engine's audio stream, heard by the room managers.
 */
public interface IVoiceRoomStreamListener {
    void onEnterRoom(long elapsed);

    void onExitRoom();

    void onConnectionLost();

    void onConnectionRecovery();

    void onUserAudioAvailable(String userId, boolean available);

    void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

    void onShowFloatWindow();
}
