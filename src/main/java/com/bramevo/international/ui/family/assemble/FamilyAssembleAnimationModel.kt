/*
 * Serializable, nullable data for a family assemble animation; every field defaults to an empty
 * string or zero.
 */
package com.bramevo.international.ui.family.assemble

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class FamilyAssembleAnimationModel(
    var call_id: String? = "",
    var family_id: Long? = 0,
    var name: String? = "",
    var avatar: String? = "",
    var level: Long? = 0,
    var url: String? = "",
    var full_effect_time: Float? = 0f
) : Serializable {
}
