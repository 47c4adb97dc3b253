package com.bramevo.international.ui.voice.gift

import android.content.Context
import android.util.AttributeSet
import com.bramevo.international.ui.live.gift.bizview.GiftCountListView

/**
 * The send counts over the voice room's gift panel: the same list as the live gift panel's (a
 * picked count goes to the panel on LIVE_GIFT_COUNT_CHANGE).
 */
class VoiceGiftCountListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GiftCountListView(context, attrs, defStyleAttr)
