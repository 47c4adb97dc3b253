package com.bramevo.android.chat.listener;

import com.bramevo.android.chat.model.ChattingModel;

/**
 * Runs before a message is saved and sent (for example to upload its media); it hands the message
 * on through the listener: to be saved, then to be sent.
 */
public interface MsgPreProcesser {
    void preProcess(ChattingModel chatModel, MsgPreProcesserListener listener);
}
