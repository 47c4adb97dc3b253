/*
 * Carries one voice-room party's details and its optional program list as a serializable record.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

import kotlin.jvm.JvmOverloads

/**
 * All properties have defaults, so a no-argument instance has zero ids, times and ttl, and null
 * programs.
 */
@NotProguard
data class VoiceRoomPartyInfo @JvmOverloads constructor(
    var party_id: Long = 0,
    var topic: String? = "",
    var cover: String? = "",
    var rank_page_url: String? = "",
    var start_at: Long = 0,
    var end_at: Long = 0,
    var cur_room_id: Long = 0,
    var current_program_ttl: Int = 0,
    var programs: MutableList<VoicePartyPrograms>? = null
) : Serializable
