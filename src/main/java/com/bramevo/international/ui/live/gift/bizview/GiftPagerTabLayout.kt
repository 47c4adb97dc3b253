package com.bramevo.international.ui.live.gift.bizview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.bramevo.international.ui.live.gift.Pager2TabLayout

/** The package tabs of the gift panels, with a dot on tabs that hold new gifts; light titles on the panels' dark card. */
class GiftPagerTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Pager2TabLayout(context, attrs, defStyleAttr) {
    init {
        setTextSelectColor(Color.WHITE)
        setTextUnselectColor(0xAAFFFFFF.toInt())
    }
}
