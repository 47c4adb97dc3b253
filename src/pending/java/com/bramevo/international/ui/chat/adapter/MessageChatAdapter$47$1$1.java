package com.bramevo.international.ui.chat.adapter;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils;
import com.bramevo.international.utils.DialogUtils;

/**
 * Response handler for enabling the chat safety tip, with the loading dialog covering the request.
 */
class MessageChatAdapter$47$1$1 extends BluedUIHttpResponse<BluedEntityA> {
    public final MessageChatAdapter$47$1 outer;

    MessageChatAdapter$47$1$1(MessageChatAdapter$47$1 outer, IRequestHost requestHost) {
        super(requestHost);
        this.outer = outer;
    }

    public void onUIStart() {
        super.onUIStart();
        DialogUtils.showDialog(MessageChatAdapter.getFragment(this.outer.outer.adapter).loadingDialog);
    }

    public void onUIFinish() {
        super.onUIFinish();
        DialogUtils.closeDialog(MessageChatAdapter.getFragment(this.outer.outer.adapter).loadingDialog);
    }

    /**
     * The local safe-type status and the visible tip are set to 1 only after the server confirms.
     */
    public void onUIUpdate(BluedEntityA entity) {
        MsgCommonUtils.updateSafeType2Status(this.outer.outer.model, 1);
        MessageChatAdapter.updateSafeTip(this.outer.outer.adapter, 1, this.outer.outer.tipText, this.outer.outer.model, this.outer.outer.tipLayout);
    }
}
