package com.bramevo.international.ui.voice.bizView

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The voice room page's root: a ConstraintLayout, since the page lines its parts up on barriers.
 */
class VoiceChatRoomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
