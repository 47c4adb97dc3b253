/*
 * Holds what a family assemble dialog shows. It is Serializable so it can go through Java
 * serialization.
 */
package com.bramevo.international.ui.family.assemble

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * currentState and hasGetSuccess are transient, so Java serialization skips them, and they come
 * back null after deserialization.
 */
@NotProguard
data class FamilyAssembleDialogModel(
    var avatar: String? = "",
    var badge: String? = "",
    var badge_small: String? = "",
    var name: String? = "",
    var family_id: Long? = 0,
    var beans_pool: Long? = 0,
    var count_down: Long? = 0,
    var status: Int? = 0,
    var call_id: String? = "",
    @Transient
    var currentState: Int? = 0,
    @Transient
    var hasGetSuccess: Boolean? = false,
) : Serializable
