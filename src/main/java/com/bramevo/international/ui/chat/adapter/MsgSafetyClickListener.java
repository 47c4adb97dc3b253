/*
 * Handles a tap on a chat safety tip. It logs event 60 and opens a two-button confirmation dialog.
 * Confirming logs 56 and sends a request that sets the session's safety tip to 0, with the
 * fragment's loading dialog shown while the request runs. When the response arrives in onUIUpdate,
 * the message's safety status is set to 2 and the tip view is redrawn in state 2. Cancelling only
 * logs 55.
 */
package com.bramevo.international.ui.chat.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoMsgUtils;
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils;
import com.bramevo.international.ui.chat.util.ChatHttpUtils;
import com.bramevo.international.utils.DialogUtils;

/**
 * Holds the message plus the text view and target view that setSafetyTipView needs to redraw the
 * tip after a successful request.
 */
class MsgSafetyClickListener implements View.OnClickListener {
    public final MessageChatAdapter adapter;
    public final ChattingModel chatModel;
    public final TextView textView;
    public final View targetView;

    public MsgSafetyClickListener(MessageChatAdapter messageChatAdapter, ChattingModel chattingModel, TextView textView, View view) {
        this.adapter = messageChatAdapter;
        this.chatModel = chattingModel;
        this.textView = textView;
        this.targetView = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ProtoMsgUtils.msgEventTarget(60, MessageChatAdapter.getFragment(this.adapter).sessionId);
        // confirming resets the safety tip on the server, then updates the tip view
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialog, int which) {
                ProtoMsgUtils.msgEventTarget(56, MessageChatAdapter.getFragment(adapter).sessionId);
                // The response is tied to the fragment's active state. onUIStart and onUIFinish
                // open and close the shared loading dialog around the request.
                BluedUIHttpResponse<BluedEntityA> yesListener = new BluedUIHttpResponse<BluedEntityA>(MessageChatAdapter.getFragment(adapter).getFragmentActive()) {
                    @Override // com.bramevo.android.framework.http.BluedUIHttpResponse
                    public void onUIFinish() {
                        super.onUIFinish();
                        DialogUtils.closeDialog(MessageChatAdapter.getFragment(adapter).loadingDialog);
                    }

                    @Override // com.bramevo.android.framework.http.BluedUIHttpResponse
                    public void onUIStart() {
                        super.onUIStart();
                        DialogUtils.showDialog(MessageChatAdapter.getFragment(adapter).loadingDialog);
                    }

                    @Override // com.bramevo.android.framework.http.BluedUIHttpResponse
                    public void onUIUpdate(BluedEntityA bluedEntity) {
                        // The local status and the tip view change only in onUIUpdate, so a
                        // request that never reaches it leaves the tip as it was.
                        MsgCommonUtils.updateSafeType2Status(chatModel, 2);
                        MessageChatAdapter.setSafetyTipView(adapter, 2, textView, chatModel, targetView);
                    }
                };
                // The session id is turned into a string by concatenation, and 0 is the value sent
                // for the tip.
                ChatHttpUtils.setChatSafeTip(yesListener, "" + MessageChatAdapter.getFragment(adapter).sessionId, 0);
            }
        };
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialog, int which) {
                ProtoMsgUtils.msgEventTarget(55, MessageChatAdapter.getFragment(adapter).sessionId);
            }
        };
        String content = MessageChatAdapter.getContext(this.adapter).getResources().getString(R.string.msg_safety_continue);
        // The dialog body is the msg_safety_continue text; okListener and cancelListener handle
        // its two buttons.
        CommonAlertDialog.showDialogWithTwo(MessageChatAdapter.getContext(this.adapter), content, "", "", okListener, cancelListener, null, true);
    }
}
