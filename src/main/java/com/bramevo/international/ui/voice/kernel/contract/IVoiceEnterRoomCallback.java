package com.bramevo.international.ui.voice.kernel.contract;

/**
 * Told once when the voice engine has entered (elapsed above 0) or failed to enter (0 or below) a room.
 */
public interface IVoiceEnterRoomCallback {
    void onEnterRoom(long elapsedTime);
}
