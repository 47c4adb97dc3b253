package com.bramevo.international.ui.nearby.model

/** The range of list positions shown so far, for the exposure log; isFirst until it is sent. */
data class ShowLogEntity(var startPos: Int, var finishPos: Int, var isFirst: Boolean)
