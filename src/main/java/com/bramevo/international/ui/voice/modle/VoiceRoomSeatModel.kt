/*
 * Serializable seat record for a voice room: image URL, drawable resource id, name and seat type.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.R

import java.io.Serializable

import kotlin.jvm.JvmOverloads

/**
 * With no arguments, urlId is R.drawable.voice_seat_icon_8 and seats_type is 0.
 */
@NotProguard
data class VoiceRoomSeatModel @JvmOverloads constructor(
    var url: String? = "",
    var urlId: Int = R.drawable.voice_seat_icon_8,
    var name: String? = "",
    var seats_type: Int? = 0
) : Serializable
