package com.bramevo.international.ui.nearby.bizview.nearby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.international.databinding.ViewGameRecommendBinding

/** The find home's game recommendation (fragment_nearby_home's game_view): a tip icon over a flipper. */
class GameRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    init {
        ViewGameRecommendBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
