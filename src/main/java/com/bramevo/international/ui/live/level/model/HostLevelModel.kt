/*
 * A serializable record of a host's level: the current and next level, the experience values kept
 * as strings, the progress percent and two integer flags, all defaulting to empty or zero.
 */
package com.bramevo.international.ui.live.level.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class HostLevelModel(
    var name: String? = "",
    var badge: String? = "",
    var badge_icon: String? = "",
    var level: Int = 0,
    var next_level: Int = 0,
    var exp: String? = "",
    var pre_exp: String? = "",
    var next_exp: String? = "",
    var percent: Int = 0,
    var level_exception: Int = 0,
    var is_active: Int = 0
) : Serializable
