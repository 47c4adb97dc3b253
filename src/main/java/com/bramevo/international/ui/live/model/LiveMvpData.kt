/*
 * Serializable MVP level data for a live room; every field is nullable and defaults to null, so
 * Kotlin also generates a no-argument constructor.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class LiveMvpData (
    var is_max: Int? = null,
    var level: String? = null,
    var score_lacking: String? = null,
    var is_show_up_level: Int? = null,
    var is_show: Int? = null
) : Serializable {
}
