package com.bramevo.international.ui.chat.adapter;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bramevo.android.framework.utils.ClickUtils;

/**
 * Clickable span on the gift-wall label. It opens the gift wall for the captured info and user.
 */
class MessageChatAdapter$42$2 extends ClickableSpan {
    public final MessageChatAdapter$42 outer;

    MessageChatAdapter$42$2(MessageChatAdapter$42 outer) {
        this.outer = outer;
    }

    public void onClick(@NonNull View view) {
        // Fast repeated taps are ignored.
        if (ClickUtils.isFastDoubleClick(view.getId()))
            return;
        MessageChatAdapter.openGiftWall(this.outer.adapter, this.outer.giftWallInfo, this.outer.uid);
    }
}
