package com.bramevo.international.ui.chat.luckybag.bizview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The lucky bag send page's picker of how the bag is shared out (FragmentLuckyBagSendBinding's
 * modelSelectView); its menu waits with the send page (LuckyBagSendFragment), which is pending.
 */
class LuckyBagSendModeSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
