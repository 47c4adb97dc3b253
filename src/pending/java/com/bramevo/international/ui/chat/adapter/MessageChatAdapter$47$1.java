package com.bramevo.international.ui.chat.adapter;

import android.content.DialogInterface;

import com.bramevo.international.log.protoTrack.ProtoMsgUtils;
import com.bramevo.international.ui.chat.util.ChatHttpUtils;

/**
 * Confirm button of the safety dialog. It logs event 54 and then enables the safety tip on the
 * server for this session.
 */
class MessageChatAdapter$47$1 implements DialogInterface.OnClickListener {
    public final MessageChatAdapter$47 outer;

    MessageChatAdapter$47$1(MessageChatAdapter$47 outer) {
        this.outer = outer;
    }

    public void onClick(DialogInterface dialog, int which) {
        ProtoMsgUtils.msgEventTarget(54, MessageChatAdapter.getFragment(this.outer.adapter).sessionId);
        ChatHttpUtils.setChatSafeTip(new MessageChatAdapter$47$1$1(this, MessageChatAdapter.getFragment(this.outer.adapter).getFragmentActive()), MessageChatAdapter.getFragment(this.outer.adapter).sessionId + "", 1);
    }
}
