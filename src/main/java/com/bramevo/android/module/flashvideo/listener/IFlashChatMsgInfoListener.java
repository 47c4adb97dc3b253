package com.bramevo.android.module.flashvideo.listener;

import com.bramevo.android.chat.model.ChattingModel;

/** The flash chat's text messages: one received from the partner, and how a sent one went. */
public interface IFlashChatMsgInfoListener {
    void onRecvNewMsg(ChattingModel chat);

    void onSendMsgSuccess();

    void onSendMsgFail(String msg);
}
