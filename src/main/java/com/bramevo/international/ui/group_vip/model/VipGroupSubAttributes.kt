package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/** An attribute tag of a group (type "age", "role" or "shape") and its text. */
@NotProguard
data class VipGroupSubAttributes(
    var type: String = "",
    var name: String = ""
) : Serializable
