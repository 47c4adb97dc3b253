package com.bramevo.international.ui.chat.adapter;

import android.os.Message;
import android.text.TextUtils;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.model.MsgPrivatePhotoExtra;
import com.bramevo.international.utils.DialogUtils;

/**
 * Response handler for the "open" private-photo request. A loading dialog is shown from start to
 * finish of the request.
 */
class MessageChatAdapter$33$1 extends BluedUIHttpResponse<BluedEntityA<Object>> {
    public final MessageChatAdapter$33 outer;

    MessageChatAdapter$33$1(MessageChatAdapter$33 outer, IRequestHost requestHost) {
        super(requestHost);
        this.outer = outer;
    }

    public void onUIStart() {
        super.onUIStart();
        DialogUtils.showDialog(MessageChatAdapter.getFragment(this.outer.adapter).loadingDialog);
    }

    public void onUIFinish() {
        super.onUIFinish();
        DialogUtils.closeDialog(MessageChatAdapter.getFragment(this.outer.adapter).loadingDialog);
    }

    /**
     * Runs only after the request succeeds. It sends the unlock message, then marks the request as
     * agreed on screen and in the stored extra.
     */
    public void onUIUpdate(BluedEntityA<Object> entity) {
        // A badge that cannot be parsed as an integer falls back to 0.
        ChatHelperV4.getInstance().sendMsgMethodForUnlockPhoto(String.valueOf(MessageChatAdapter.getFragment(this.outer.adapter).sessionId), MessageChatAdapter.getFragment(this.outer.adapter).oNickName, MessageChatAdapter.getFragment(this.outer.adapter).oAvatar, StringUtils.StringToInteger(MessageChatAdapter.getFragment(this.outer.adapter).oBadge, 0), MessageChatAdapter.getFragment(this.outer.adapter).oVip_grade, MessageChatAdapter.getFragment(this.outer.adapter).oIs_hide_vip_look, MessageChatAdapter.getFragment(this.outer.adapter).oFaceStatus);
        this.outer.statusView.setText(MessageChatAdapter.getContext(this.outer.adapter).getResources().getText(R.string.bd_message_album_request_agreed));
        MsgPrivatePhotoExtra msgPrivatePhotoExtra = null;
        // A missing or empty extra is replaced with a new object, so unlockStatus is always
        // written. Any other fields already in the extra are kept through the parse and
        // re-serialise.
        if (!TextUtils.isEmpty(this.outer.model.getMsgExtra()))
            msgPrivatePhotoExtra = this.outer.gson.fromJson(this.outer.model.getMsgExtra(), MsgPrivatePhotoExtra.class);
        MsgPrivatePhotoExtra msgPrivatePhotoExtra1 = msgPrivatePhotoExtra;
        if (msgPrivatePhotoExtra == null)
            msgPrivatePhotoExtra1 = new MsgPrivatePhotoExtra();
        msgPrivatePhotoExtra1.unlockStatus = 1;
        // The model is mutated in place. The fragment handler receives the same instance under
        // what = 307 and sees the updated extra.
        this.outer.model.setMsgExtra(this.outer.gson.toJson(msgPrivatePhotoExtra1));
        Message message = new Message();
        message.what = 307;
        message.obj = this.outer.model;
        MessageChatAdapter.getFragment(this.outer.adapter).mHandler.sendMessage(message);
    }
}
