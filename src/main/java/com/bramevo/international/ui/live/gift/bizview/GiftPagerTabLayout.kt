package com.bramevo.international.ui.live.gift.bizview

import android.content.Context
import android.util.AttributeSet
import com.bramevo.international.ui.live.gift.Pager2TabLayout

/** The package tabs of the gift panels, with a dot on tabs that hold new gifts. */
class GiftPagerTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Pager2TabLayout(context, attrs, defStyleAttr)
