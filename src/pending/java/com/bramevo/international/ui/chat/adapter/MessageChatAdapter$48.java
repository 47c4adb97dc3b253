package com.bramevo.international.ui.chat.adapter;

import android.view.View;
import android.widget.TextView;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;

/**
 * Click handler for the block button. It asks for confirmation before any request is sent.
 */
class MessageChatAdapter$48 implements View.OnClickListener {
    public final MessageChatAdapter adapter;
    public final TextView blockView;
    public final ChattingModel model;

    MessageChatAdapter$48(MessageChatAdapter adapter, TextView blockView, ChattingModel model) {
        this.adapter = adapter;
        this.blockView = blockView;
        this.model = model;
    }

    public void onClick(View view) {
        // The "no" text is passed in the position before the "yes" text, while the blocking
        // listener is passed first. Check which button each listener is bound to before reordering
        // these arguments.
        CommonAlertDialog.showDialogWithTwo(MessageChatAdapter.getContext(this.adapter), MessageChatAdapter.getContext(this.adapter).getResources().getString(R.string.bd_blocklist_alert_title), MessageChatAdapter.getContext(this.adapter).getResources().getString(R.string.bd_blocklist_alert_des), MessageChatAdapter.getContext(this.adapter).getResources().getString(R.string.bd_blocklist_alert_no), MessageChatAdapter.getContext(this.adapter).getResources().getString(R.string.bd_blocklist_alert_yes), new MessageChatAdapter$48$1(this),
                new MessageChatAdapter$48$2(this),  null, true);
    }

}
