/*
 * Holds one wealth-level record of level numbers, scores kept as strings, a percent value, badge
 * icon strings and color strings; every field has a default, and the class is Serializable.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class AudioGiftWealthLevelModel @JvmOverloads constructor(
    val level: Int? = 0,
    val next_level :Int? = 0,
    val score: String = "0",
    val prev_score: String = "0",
    val next_score: String = "0",
    val diff_score: String = "0",

    val badge_icon :String?= "",
    val badge_icon_small: String? = "",
    val percent: Float? = 0.0f,
    val start_color :String? = "",
    val end_color :String? = "",
    val text_color :String? = "",
):Serializable
