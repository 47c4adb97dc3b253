package com.bramevo.international.ui.chat.gift.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The tab row over the chat gift dialog's pages (gift_tab_view in dialog_chat_gift_layout).
 */
class ChatGiftPagerTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = HORIZONTAL
    }
}
