package com.bramevo.android.module.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * The drawable of an SVGA movie at its current frame. The sprite renderer is not part of this build,
 * so a frame is drawn as an empty (transparent) canvas; [currentFrame] and [cleared] still follow
 * playback.
 */
class SVGADrawable @JvmOverloads constructor(
    val videoItem: SVGAVideoEntity,
    val dynamicItem: SVGADynamicEntity = SVGADynamicEntity()
) : Drawable() {

    var cleared = true
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    /** How a frame fits the drawable's bounds. */
    var scaleType = ImageView.ScaleType.MATRIX

    var currentFrame = 0
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    override fun draw(canvas: Canvas) {
    }

    override fun getIntrinsicWidth(): Int = videoItem.videoWidth.toInt()

    override fun getIntrinsicHeight(): Int = videoItem.videoHeight.toInt()

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
