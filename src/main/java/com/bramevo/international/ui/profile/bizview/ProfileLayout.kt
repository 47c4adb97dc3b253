package com.bramevo.international.ui.profile.bizview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The profile page's root: a frame that stacks the page's list under its title and message bars. */
class ProfileLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
