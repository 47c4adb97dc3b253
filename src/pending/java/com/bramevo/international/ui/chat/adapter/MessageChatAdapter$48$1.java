package com.bramevo.international.ui.chat.adapter;

import android.content.DialogInterface;

import com.bramevo.international.log.protoTrack.ProtoMsgUtils;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.user.UserInfo;

class MessageChatAdapter$48$1 implements DialogInterface.OnClickListener {
    public final MessageChatAdapter$48 outer;

    MessageChatAdapter$48$1(MessageChatAdapter$48 outer) {
        this.outer = outer;
    }

    /**
     * Confirm button of the block dialog. It logs event 58 and then sends the block request for
     * the session user.
     */
    public void onClick(DialogInterface dialog, int which) {
        ProtoMsgUtils.msgEventTarget(58, MessageChatAdapter.getFragment(this.outer.adapter).sessionId);
        MineHttpUtils.addToUserBlack(new MessageChatAdapter$48$1$1(this, MessageChatAdapter.getFragment(this.outer.adapter).getFragmentActive()), UserInfo.getInstance().getUserId(), MessageChatAdapter.getFragment(this.outer.adapter).sessionId + "", MessageChatAdapter.getFragment(this.outer.adapter).getFragmentActive());
    }

}
