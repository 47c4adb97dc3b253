/*
 * Serializable countdown data with an optional next room, a timestamp, a countdown value and a
 * looker-display flag, all defaulting to null or zero.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * next_room is an EventDetailRoom, which is Serializable itself, so the whole object can be
 * serialized.
 */
@NotProguard
data class EventDetailEndCountDown @JvmOverloads constructor(var next_room: EventDetailRoom? = null,
                                                             var timestamp: Long = 0L,
                                                             var countdown: Int = 0,
                                                             var is_looker_show_countdown: Int = 0
) : Serializable {

}
