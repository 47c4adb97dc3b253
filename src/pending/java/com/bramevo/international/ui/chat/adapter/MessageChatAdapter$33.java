package com.bramevo.international.ui.chat.adapter;

import android.view.View;
import android.widget.TextView;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.das.message.MessageProtos;
import com.bramevo.international.log.protoTrack.ProtoMsgNewUtils;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.google.gson.Gson;

/**
 * Click handler for the unlock button on a private-photo request message. It reports the click and
 * then asks the server to open private photo access to the session's user.
 */
class MessageChatAdapter$33 implements View.OnClickListener {
    public final MessageChatAdapter adapter;
    public final ChattingModel model;
    public final TextView statusView;
    public final Gson gson;

    MessageChatAdapter$33(MessageChatAdapter adapter, ChattingModel model, TextView statusView, Gson gson) {
        this.adapter = adapter;
        this.model = model;
        this.statusView = statusView;
        this.gson = gson;
    }

    public void onClick(View view) {
        // The click is tracked before the request is sent, so it is counted even if the request
        // fails.
        ProtoMsgNewUtils.pushMessage(MessageProtos.Event.MSG_UNLOCK_BTN_CLICK, Long.valueOf(this.model.fromId), "UNLOCK");
        // The fragment's active host is passed both to the response and to the request, tying the
        // callbacks to the fragment's lifetime.
        MineHttpUtils.grantOrRevokeOrApplyPrivatePhotoRight(UserInfo.getInstance().getUserId(), String.valueOf(MessageChatAdapter.getFragment(this.adapter).sessionId), "open", new MessageChatAdapter$33$1(this, MessageChatAdapter.getFragment(this.adapter).getFragmentActive()), MessageChatAdapter.getFragment(this.adapter).getFragmentActive());
    }
}
