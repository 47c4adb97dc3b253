package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * The hot-pick place (position on the circle, 1 is the centre) that the server gives a seat.
 */
@NotProguard
data class SeatPosModel @JvmOverloads constructor(
    var seat_num: Int = 0,
    var position: Int = 0
) : Serializable
