/*
 * Holds an optional next_template_id, null by default, as extra data on top of the parser's base
 * extra type.
 */
package com.bramevo.international.ui.live.command_gift

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import java.io.Serializable

@NotProguard
data class CommandGiftExtra(var next_template_id: Long? = null) : BluedEntityBaseExtra(),
    Serializable
