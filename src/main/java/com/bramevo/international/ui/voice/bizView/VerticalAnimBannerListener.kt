package com.bramevo.international.ui.voice.bizView

/**
 * Told by VerticalAnimBannerLayout which banner has scrolled into view.
 */
interface VerticalAnimBannerListener {
    fun onChange(position: Int)
}
