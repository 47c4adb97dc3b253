/*
 * Serializable holder for one command gift: goods id, static image, beans, name and a
 * string-to-string map of command messages.
 */
package com.bramevo.international.ui.live.command_gift

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class CommandGiftData(
    var android_goods_id: Long? = null,
    var images_static: String? = null,
    var beans: String? = null,
    var name: String? = null,
    var command_message: Map<String, String> = emptyMap(),
) : Serializable
