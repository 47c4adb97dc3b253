package com.bramevo.international.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView

/** A text drawn in a left-to-right gradient of the given colours across its width. */
class GradientColorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private var gradientColors: IntArray? = null

    fun setGradientColors(colors: IntArray) {
        gradientColors = colors
        applyGradient()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyGradient()
    }

    private fun applyGradient() {
        val colors = gradientColors
        // A gradient needs two colours and a width to run across; otherwise the text colour shows.
        paint.shader = if (colors != null && colors.size >= 2 && width > 0) {
            LinearGradient(0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
        } else {
            null
        }
    }
}
