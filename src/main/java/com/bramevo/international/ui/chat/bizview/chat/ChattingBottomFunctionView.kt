package com.bramevo.international.ui.chat.bizview.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bramevo.international.databinding.ItemMsgChattingBottomFunctionBinding

/**
 * The conversation page's bottom bar (FragmentMsgChatingBinding.msgBottomFunction): the text box
 * or the hold-to-talk button, the send button and the function buttons.
 */
class ChattingBottomFunctionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    val binding: ItemMsgChattingBottomFunctionBinding =
        ItemMsgChattingBottomFunctionBinding.inflate(LayoutInflater.from(context), this, true)
}
