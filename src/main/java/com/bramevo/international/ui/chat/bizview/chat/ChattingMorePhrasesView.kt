package com.bramevo.international.ui.chat.bizview.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The conversation page's panel of often-used phrases (FragmentMsgChatingBinding.morePhraseView). */
class ChattingMorePhrasesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
