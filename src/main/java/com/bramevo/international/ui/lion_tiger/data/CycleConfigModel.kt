package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/** How long each part of a round lasts, in seconds: betting, opening, showing the winner. */
@NotProguard
data class CycleConfigModel @JvmOverloads constructor(
    var consume: Int? = null,
    var open: Int? = null,
    var win: Int? = null
) : Serializable
