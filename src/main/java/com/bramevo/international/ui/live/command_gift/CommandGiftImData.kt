/*
 * Pairs a show or hide type code with an optional list of command goods; type falls back to
 * TYPE_HIDE when omitted.
 */
package com.bramevo.international.ui.live.command_gift

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class CommandGiftImData(
    val type: Int? = TYPE_HIDE,
    var command_goods: List<CommandGiftData>?
) : Serializable {
    companion object {
        const val TYPE_HIDE = 1
        const val TYPE_SHOW = 2
    }
}
