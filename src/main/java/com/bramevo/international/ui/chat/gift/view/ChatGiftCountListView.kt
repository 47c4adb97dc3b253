package com.bramevo.international.ui.chat.gift.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The chat gift dialog's list of send counts (count_list_view in dialog_chat_gift_layout).
 */
class ChatGiftCountListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }
}
