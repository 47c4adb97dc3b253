/*
 * Serializable holder of a single integer check value, which defaults to 0.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class EventDetailHeartbeat @JvmOverloads constructor (var check: Int = 0) : Serializable {

}
