/*
 * Updates one chat message's translation state from the outcome of a translate request and asks
 * the adapter to redraw the row it was made for. The status becomes 1 on start, 2 on success and 3
 * on failure. The row index is fixed when the listener is built, so the redraw targets that index
 * even if the list has changed since.
 */
package com.bramevo.international.ui.live.liveForMsg.data;

import com.bramevo.international.ui.chat.model.MsgContentTranslatedEntity;
import com.bramevo.international.utils.TranslateUtils;

class LiveMsgContentAdapterTranslateListener implements TranslateUtils.TranslateLisetener {
    public final LiveMsgContentAdapter val$adapter;
    public final LiveMsgContentAdapter.MsgContnet val$contnet;
    public final int val$position;

    public LiveMsgContentAdapterTranslateListener(LiveMsgContentAdapter adapter, LiveMsgContentAdapter.MsgContnet msgContnet, int position) {
        this.val$adapter = adapter;
        this.val$contnet = msgContnet;
        this.val$position = position;
    }

    @Override
    public void onTranslateStart() {
        this.val$contnet.model.msgTextTranslateStatus = 1;
        this.val$adapter.notifyItemSafety(this.val$position);
    }

    @Override
    public void onTranslateSuccess(MsgContentTranslatedEntity.TranslateResult translateResult) {
        // Success also stores the translated text and sets the show flag to 1. Failure leaves any
        // earlier translated content untouched.
        this.val$contnet.model.msgTextTranslateStatus = 2;
        this.val$contnet.model.msgTextTranslateContent = translateResult.dst;
        this.val$contnet.model.msgTextTranslateIsShow = 1;
        this.val$adapter.notifyItemSafety(this.val$position);
    }

    @Override
    public void onTranslateFailure(int code, String msg) {
        this.val$contnet.model.msgTextTranslateStatus = 3;
        this.val$adapter.notifyItemSafety(this.val$position);
    }
}
