package com.bramevo.international.ui.boost.constant

object BoostConstants {
    /** No boost bought (UN_PURCHASED), boosts left to start (IDLE), or one running (BOOSTING). */
    enum class BoostStatus {
        IDLE,
        BOOSTING,
        UN_PURCHASED
    }
}
