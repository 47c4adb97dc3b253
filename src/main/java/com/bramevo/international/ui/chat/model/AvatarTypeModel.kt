/*
 * Serializable holder pairing a tag with optional Privacy and Avatar parts, both null by default.
 */
package com.bramevo.international.ui.chat.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class AvatarTypeModel(
    var tag: String = "",
    var privacy: Privacy? = null,
    var avatar: Avatar? = null,
) : Serializable
