package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.voice.game_hat.model.FromUserModel

import java.io.Serializable

/**
 * The top card of a room: how long it stays on top and in the queue (seconds) and who set it.
 */
@NotProguard
data class VoiceTopMarkModel @JvmOverloads constructor(
    var room_id: String? = "",
    var top_ttl: Long = 0,
    var top_queue_ttl: Long = 0,
    var top_type: Int = 0,
    var from_user: FromUserModel? = null
) : Serializable
