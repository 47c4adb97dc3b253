/*
 * Bundles picture, colour and text settings with five optional whole-number timing and bet-limit
 * values; all fields are mutable and the whole object is Serializable.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class SpinachConfigModel(

    var picture: SpinachPictureModel,
    var colour: SpinachColourModel,
    var text: SpinachTextModel,
    var game_duration: Int?,
    var middle_time: Int?,
    var after_min_bet: Int?,
    var max_bet: Int?,
    var front_time: Int?,

):Serializable{
}
