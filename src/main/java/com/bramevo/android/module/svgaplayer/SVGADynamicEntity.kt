package com.bramevo.android.module.svgaplayer

import android.text.StaticLayout

/**
 * Content that replaces parts of a movie, by the key of the part: an image URL or a text layout.
 */
class SVGADynamicEntity {

    val dynamicImageUrls = HashMap<String, String>()

    val dynamicStaticLayoutText = HashMap<String, StaticLayout>()

    fun setDynamicImage(url: String, forKey: String) {
        dynamicImageUrls[forKey] = url
    }

    fun setDynamicText(layoutText: StaticLayout, forKey: String) {
        dynamicStaticLayoutText[forKey] = layoutText
    }
}
