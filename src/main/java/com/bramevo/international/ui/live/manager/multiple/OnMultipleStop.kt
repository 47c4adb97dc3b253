package com.bramevo.international.ui.live.manager.multiple

/** Hears a multi-PK being stopped: the request went out, and it came back. */
interface OnMultipleStop {
    fun onStart()

    fun onFinish()
}
