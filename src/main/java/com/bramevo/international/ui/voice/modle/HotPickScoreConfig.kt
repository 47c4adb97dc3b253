package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * One rule of the hot pick: a gift (name, picture) and the score it gives.
 */
@NotProguard
data class HotPickScoreConfig @JvmOverloads constructor(
    var name: String? = "",
    var image: String? = "",
    var score: Int = 0
) : Serializable
