package com.bramevo.international.ui.live.bizview

import android.content.Context
import android.util.AttributeSet
import com.bramevo.international.ui.profile.bizview.profile.ProfileBannerView

/** The ad banner on top of the live list: the same banner slot as the profile page's. */
class LiveHomeBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ProfileBannerView(context, attrs, defStyleAttr)
