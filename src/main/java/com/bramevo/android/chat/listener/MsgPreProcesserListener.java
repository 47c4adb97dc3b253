package com.bramevo.android.chat.listener;

import com.bramevo.android.chat.model.ChattingModel;

/** Takes a message back from a MsgPreProcesser: to store it (as it stands), and to send it. */
public interface MsgPreProcesserListener {
    void onProcessToSave(ChattingModel chatModel);

    void onProcessToSend(ChattingModel chatModel);
}
