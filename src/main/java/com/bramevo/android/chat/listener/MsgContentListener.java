package com.bramevo.android.chat.listener;

import com.bramevo.android.chat.model.ChattingModel;

import java.util.List;

/** Follows the messages of one session: called with the loaded messages, oldest first, after each change. */
public interface MsgContentListener {
    void onMsgDataChanged(List<ChattingModel> chatList);
}
