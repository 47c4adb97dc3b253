/*
 * Holds timestamp, countdown and show_seconds in one Serializable value, and every field defaults
 * to zero.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class EventDetailStartNotice @JvmOverloads constructor(
    var timestamp:Long =0L,
    var countdown:Int =0,
    var show_seconds:Int =0
):Serializable {
}
