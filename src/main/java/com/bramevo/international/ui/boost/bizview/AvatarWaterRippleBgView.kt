package com.bramevo.international.ui.boost.bizview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * The rings that spread out behind a boosting user's avatar: each addCircle starts one ring at the
 * view's centre that grows to the view's edge while it fades; clear drops them all.
 */
class AvatarWaterRippleBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val circleStarts = ArrayList<Long>()

    fun addCircle() {
        circleStarts.add(SystemClock.uptimeMillis())
        postInvalidateOnAnimation()
    }

    fun clear() {
        circleStarts.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val now = SystemClock.uptimeMillis()
        circleStarts.removeAll { now - it >= DURATION }
        val maxRadius = minOf(width, height) / 2f
        for (start in circleStarts) {
            val progress = (now - start).toFloat() / DURATION
            paint.alpha = ((1f - progress) * MAX_ALPHA).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * progress, paint)
        }
        if (circleStarts.isNotEmpty()) postInvalidateOnAnimation()
    }

    companion object {
        private const val DURATION = 2000L
        private const val MAX_ALPHA = 120
    }
}
