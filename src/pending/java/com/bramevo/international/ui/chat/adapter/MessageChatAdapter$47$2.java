package com.bramevo.international.ui.chat.adapter;

import android.content.DialogInterface;

import com.bramevo.international.log.protoTrack.ProtoMsgUtils;

/**
 * Cancel button of the safety dialog. It only logs event 53, and no request is made.
 */
class MessageChatAdapter$47$2 implements DialogInterface.OnClickListener {
    public final MessageChatAdapter$47 outer;

    MessageChatAdapter$47$2(MessageChatAdapter$47 outer) {
        this.outer = outer;
    }

    public void onClick(DialogInterface dialog, int which) {
        ProtoMsgUtils.msgEventTarget(53, MessageChatAdapter.getFragment(this.outer.adapter).sessionId);
    }
}
