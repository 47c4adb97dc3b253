package com.bramevo.international.ui.nearby.bizview.nearby

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The find home's filter guide (fragment_nearby_home's filter_guide); nothing fills it from code. */
class NearbyFilterNoArView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
