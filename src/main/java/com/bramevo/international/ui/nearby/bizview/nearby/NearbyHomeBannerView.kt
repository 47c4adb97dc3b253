package com.bramevo.international.ui.nearby.bizview.nearby

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The find home's banner strip (fragment_nearby_home's banner_view); nothing fills it from code. */
class NearbyHomeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
