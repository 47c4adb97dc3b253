package com.bramevo.international.ui.live.manager.multiple

/** Hears a multi-PK being stopped: the request went out, was answered or failed, and came back. */
interface OnMultipleStop {
    fun onStart()

    fun onFinish()

    fun onSuccess()

    fun onFail()
}
