package com.bramevo.international.ui.vip.model

/** One card of the member center's level banner. */
data class VipCenterLevelModel(val level: Int)
