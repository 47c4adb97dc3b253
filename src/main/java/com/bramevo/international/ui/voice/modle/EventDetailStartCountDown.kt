/*
 * Carries a timestamp and a countdown, both zero by default; @JvmOverloads adds Java constructors
 * that omit trailing fields.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class EventDetailStartCountDown @JvmOverloads constructor(
    var timestamp:Long =0L,
    var countdown:Int =0

):Serializable {

}
