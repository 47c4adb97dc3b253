/*
 * A clickable span that passes a tap on the sender name to onGiftWallNameClick, along with the
 * enclosing listener's adapter, message model and uid.
 */
package com.bramevo.international.ui.live.liveForMsg.data;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

class LiveMsgContentAdapter$2$1 extends ClickableSpan {
    public final LiveMsgContentAdapter$2 this$1;

    public LiveMsgContentAdapter$2$1(LiveMsgContentAdapter$2 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(@NonNull View widget) {
        LiveMsgContentAdapter.onGiftWallNameClick(this.this$1.this$0, this.this$1.contnet.model, this.this$1.uid);
    }
}
