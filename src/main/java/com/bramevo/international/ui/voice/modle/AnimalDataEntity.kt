package com.bramevo.international.ui.voice.modle

/**
 * A seat's place on the hot-pick circle: its circle radius and angle (degrees) in the
 * ConstraintLayout.
 */
data class AnimalDataEntity(val radius: Int, val angle: Float)
