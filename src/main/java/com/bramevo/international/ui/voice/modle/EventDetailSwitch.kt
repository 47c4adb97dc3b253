/*
 * Pairs a party_id with a room_id in one Serializable value, both defaulting to 0L.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class EventDetailSwitch @JvmOverloads constructor(
    var party_id:Long =0L,
    var room_id:Long =0L

):Serializable {

}
