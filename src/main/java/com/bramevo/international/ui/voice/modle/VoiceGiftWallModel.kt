package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * A user's gift wall: the gifts shown on the card, how many are lit, the nameplate won and
 * the tag of what was lit last (shown as new until it is seen).
 */
@NotProguard
data class VoiceGiftWallModel @JvmOverloads constructor(
    var show_goods_icon: List<String>? = null,
    var lighten_count: Int = 0,
    var goods_nameplate_icon: String? = "",
    var new_tag: String? = ""
) : Serializable
