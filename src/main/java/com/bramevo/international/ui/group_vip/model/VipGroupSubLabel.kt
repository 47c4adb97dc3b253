package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * A topic (label) a group can carry, shown as a coloured tag: text_color tints the tag and its
 * text. selected is the picker's local state.
 */
@NotProguard
data class VipGroupSubLabel(
    var id: Int = 0,
    var parent_id: Int = 0,
    var name: String = "",
    var bg_color: String = "",
    var text_color: String = "#FFFFFF"
) : Serializable {
    var selected: Boolean = false
}
