package com.bramevo.international.ui.voice.kernel.contract;

/**
 * Answer of a voice room request (apply for a seat, invite, accept an invitation, join).
 */
public interface IVoiceRequestCallback {
    void onResult(boolean result);

    /** The Kotlin room's form of a success: the result goes to onResult. */
    default void onSuccess(boolean result) {
        onResult(result);
    }

    /** The Kotlin room's form of a failure: onResult(false). */
    default void onFailure(int errorCode, String message, Throwable error) {
        onResult(false);
    }
}
