package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * A winner of a spinach game round, shown on the round's detail: avatar and the beans won.
 */
@NotProguard
data class EuropeanEmperor(
    var avatar: String? = null,
    var beans: String? = null
) : Serializable
