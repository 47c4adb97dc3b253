package com.bramevo.android.module.svgaplayer

/**
 * A decoded SVGA movie: its canvas size, frame rate and frame count. The sprites and images are not
 * kept; this player shows the movie's timing only.
 */
class SVGAVideoEntity(
    val version: String,
    val videoWidth: Double,
    val videoHeight: Double,
    val fps: Int,
    val frames: Int
)
