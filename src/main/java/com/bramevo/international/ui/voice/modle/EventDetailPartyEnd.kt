/*
 * Holds just a party id like EventDetailEnd, but data-class equality still treats the two types as
 * unequal.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class EventDetailPartyEnd @JvmOverloads constructor (var party_id: Long = 0L) : Serializable {

}
