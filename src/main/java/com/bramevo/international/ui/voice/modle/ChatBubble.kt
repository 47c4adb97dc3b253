package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The chat bubble a user wears in a voice room: its picture and whether it is on.
 */
@NotProguard
data class ChatBubble @JvmOverloads constructor(
    var status: Int = 0,
    var goods_images_static: String? = ""
) : Serializable
