package com.bramevo.international.ui.chat.adapter;

import android.view.View;
import android.widget.TextView;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoMsgUtils;

/**
 * Click handler for the safety tip. It logs event 52 and then asks for confirmation. The tip views
 * are kept so the success handler can update them.
 */
class MessageChatAdapter$47 implements View.OnClickListener {
    public final MessageChatAdapter adapter;
    public final ChattingModel model;
    public final TextView tipText;
    public final View tipLayout;

    MessageChatAdapter$47(MessageChatAdapter adapter, ChattingModel model, TextView tipText, View tipLayout) {
        this.adapter = adapter;
        this.model = model;
        this.tipText = tipText;
        this.tipLayout = tipLayout;
    }

    public void onClick(View view) {
        ProtoMsgUtils.msgEventTarget(52, MessageChatAdapter.getFragment(this.adapter).sessionId);
        // Title and message are empty strings, so only the notice text shows in the dialog.
        CommonAlertDialog.showDialogWithTwo(MessageChatAdapter.getContext(this.adapter), MessageChatAdapter.getContext(this.adapter).getResources().getString(R.string.msg_safety_dialog_notice), "", "", new MessageChatAdapter$47$1(this), new MessageChatAdapter$47$2(this), null, true);
    }
}
