/*
 * A clickable span that passes a tap on the target name to onGiftWallGiftClick, along with the
 * enclosing listener's adapter, gift id and uid.
 */
package com.bramevo.international.ui.live.liveForMsg.data;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

class LiveMsgContentAdapter$2$2 extends ClickableSpan {
    public final LiveMsgContentAdapter$2 this$1;

    public LiveMsgContentAdapter$2$2(LiveMsgContentAdapter$2 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(@NonNull View widget) {
        LiveMsgContentAdapter.onGiftWallGiftClick(this.this$1.this$0, this.this$1.giftId, this.this$1.uid);
    }
}
