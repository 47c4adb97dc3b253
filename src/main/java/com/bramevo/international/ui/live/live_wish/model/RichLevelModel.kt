package com.bramevo.international.ui.live.live_wish.model

import java.io.Serializable

/**
 * The viewer's wealth level progress, a fraction (0.35 is 35%).
 */
data class RichLevelModel(
    var wealth_percent: Double = 0.0
) : Serializable
