package com.bramevo.international.ui.voice.gift

import android.content.Context
import android.util.AttributeSet
import com.bramevo.international.ui.live.gift.bizview.LiveGiftBottomBtnView

/**
 * The bottom bar of the voice room's gift panel: the same bar as the live gift panel's (balance,
 * count button, send button and combo).
 */
class VoiceGiftBottomBtnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LiveGiftBottomBtnView(context, attrs, defStyleAttr)
