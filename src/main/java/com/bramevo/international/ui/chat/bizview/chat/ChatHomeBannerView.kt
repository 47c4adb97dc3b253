package com.bramevo.international.ui.chat.bizview.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The ad banner row of the message list (the root of item_msg_list_banner_view).
 */
class ChatHomeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
