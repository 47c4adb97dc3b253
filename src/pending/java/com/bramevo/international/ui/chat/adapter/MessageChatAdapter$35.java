package com.bramevo.international.ui.chat.adapter;

import android.view.View;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.google.gson.Gson;

/**
 * Click handler that revokes private photo access for the session's user. Nothing changes locally
 * until the server request succeeds.
 */
class MessageChatAdapter$35 implements View.OnClickListener {
    public final MessageChatAdapter adapter;
    public final ChattingModel model;
    public final Gson gson;

    MessageChatAdapter$35(MessageChatAdapter adapter, ChattingModel model, Gson gson) {
        this.adapter = adapter;
        this.model = model;
        this.gson = gson;
    }

    public void onClick(View view) {
        // Same endpoint as unlock, but with "close". The local model update happens in the
        // response handler, not here.
        MineHttpUtils.grantOrRevokeOrApplyPrivatePhotoRight(UserInfo.getInstance().getUserId(), String.valueOf(MessageChatAdapter.getFragment(this.adapter).sessionId), "close", new MessageChatAdapter$35$1(this, MessageChatAdapter.getFragment(this.adapter).getFragmentActive()), MessageChatAdapter.getFragment(this.adapter).getFragmentActive());
    }
}
