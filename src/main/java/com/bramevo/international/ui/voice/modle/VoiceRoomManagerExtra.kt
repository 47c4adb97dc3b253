package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The extra of the room's managers: how many managers and super managers there are and may be,
 * the super managers, and whether the room may set more (with the reason when not).
 */
@NotProguard
data class VoiceRoomManagerExtra @JvmOverloads constructor(
    var count: Int = 0,
    var max_count: Int = 0,
    var super_count: Int = 0,
    var super_max_count: Int = 0,
    var super_manager_list: MutableList<VoiceRoomManagerModel?>? = null,
    var is_set_qualified: Int = 1,
    var not_qualified_msg: String? = null,
    var is_set_super_qualified: Int = 1,
    var super_not_qualified_msg: String? = null
) : Serializable
