package com.bramevo.international.ui.nearby.bizview.nearby

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The find home's avatar upload tip (fragment_nearby_home's avatar_upload_tip); nothing fills it from code. */
class NearbyAvatarUploadTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
