package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard

/** A topic category of the group filter, with its topics as children; selected marks the open one. */
@NotProguard
data class VipGroupLabel(
    var id: Int = 0,
    var name: String = "",
    var children: List<VipGroupSubLabel>? = null
) {
    var selected: Boolean = false
}
