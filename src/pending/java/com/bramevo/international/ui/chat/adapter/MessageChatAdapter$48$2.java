package com.bramevo.international.ui.chat.adapter;

import android.content.DialogInterface;

/**
 * Negative button of the block dialog. Dismissing it does nothing else.
 */
class MessageChatAdapter$48$2 implements DialogInterface.OnClickListener {
    public final MessageChatAdapter$48 outer;

    MessageChatAdapter$48$2(MessageChatAdapter$48 outer) {
        this.outer = outer;
    }

    public void onClick(DialogInterface dialog, int which) {}
}
