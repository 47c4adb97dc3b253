/*
 * Serializable avatar record; every field has a default, so any of them may be omitted.
 */
package com.bramevo.international.ui.chat.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class Avatar(
    var avatar: String? = null,
    var avatar_type: Int = 0,
    var feed_id: Int = 0,
    var sensitive: Int = 0,
) : Serializable
