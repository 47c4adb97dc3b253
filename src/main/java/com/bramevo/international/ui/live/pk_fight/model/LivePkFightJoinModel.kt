/*
 * Carries pk fight join state: countdown type and time, is_applied kept as an Int, and a picture
 * string, each with a default.
 */
package com.bramevo.international.ui.live.pk_fight.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LivePkFightJoinModel @JvmOverloads constructor(
    var countdown_type: Int = 0,
    var is_applied: Int = 0,
    var countdown_time: Long = 0,
    var title_picture: String = ""
) : Serializable
