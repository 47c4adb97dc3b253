/*
 * Holds a region's nullable string code, name and icon, with a non-nullable is_select defaulting
 * to false.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

@NotProguard
data class LiveVoiceFilterRegionModel (
    var code: String? = "",
    var name: String? = "",
    var icon: String? = "",
    var is_select: Boolean = false
)
