package com.bramevo.international.ui.voice.kernel.contract;

/**
 * Answer of a voice room request (apply for a seat, invite, accept an invitation, join).
 */
public interface IVoiceRequestCallback {
    void onResult(boolean result);
}
