package com.bramevo.international.ui.chat.adapter;

import android.os.Message;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.chat.model.MsgPrivatePhotoExtra;
import com.bramevo.international.utils.DialogUtils;

/**
 * Response handler for the "close" private-photo request, with the loading dialog shown for the
 * request's duration.
 */
class MessageChatAdapter$35$1 extends BluedUIHttpResponse<BluedEntityA<Object>> {
    public final MessageChatAdapter$35 outer;

    MessageChatAdapter$35$1(MessageChatAdapter$35 outer, IRequestHost requestHost) {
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

    public void onUIUpdate(BluedEntityA<Object> entity) {
        // The extra is replaced with a new object, not merged. Any fields stored in it before,
        // such as unlockStatus, are discarded and only revokeStatus = 1 is kept.
        MsgPrivatePhotoExtra msgPrivatePhotoExtra = new MsgPrivatePhotoExtra();
        msgPrivatePhotoExtra.revokeStatus = 1;
        this.outer.model.setMsgExtra(this.outer.gson.toJson(msgPrivatePhotoExtra));
        // The updated model goes to the fragment handler under what = 308, which is distinct from
        // 307 used for unlock.
        Message message = new Message();
        message.what = 308;
        message.obj = this.outer.model;
        MessageChatAdapter.getFragment(this.outer.adapter).mHandler.sendMessage(message);
    }
}
