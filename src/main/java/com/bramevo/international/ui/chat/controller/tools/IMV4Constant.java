package com.bramevo.international.ui.chat.controller.tools;

/**
 * State of the chat screen's voice messages that other parts look at.
 */
public class IMV4Constant {
    /** A voice message is being recorded. */
    public static boolean isRecording = false;
    /** A voice message is playing. */
    public static boolean msgVoiceIsPlaying = false;
}
