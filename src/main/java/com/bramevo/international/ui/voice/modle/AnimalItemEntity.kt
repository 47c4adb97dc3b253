package com.bramevo.international.ui.voice.modle

import android.view.View

/**
 * One seat's move on the hot-pick circle: type 0 animates the radius, type 1 the angle, from one
 * place to the other.
 */
data class AnimalItemEntity(val type: Int, val from: AnimalDataEntity, val to: AnimalDataEntity, val animView: View)
