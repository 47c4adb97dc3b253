package com.bramevo.android.module.svgaplayer

/**
 * Play events of an [SVGAImageView].
 */
interface SVGACallback {

    fun onPause()

    /** All loops have played. */
    fun onFinished()

    /** A loop has ended and the next one starts. */
    fun onRepeat()

    fun onStep(frame: Int, percentage: Double)
}
