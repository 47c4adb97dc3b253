package com.bramevo.international.ui.live.bizview

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The layer over the live room's pages on which a treasure box item flies into the box of the
 * header. Each page of the room has its own header, so each has its own target view; the page
 * shown (setTargetPosition) picks the one the items fly to.
 */
class BoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val targets = SparseArray<View>()
    var targetPosition = 0
        private set

    fun setTargetPosition(position: Int) {
        targetPosition = position
    }

    fun setTarget(position: Int, target: View?) {
        if (target == null) targets.remove(position) else targets.put(position, target)
    }

    /**
     * Flies the icon from the middle of this layer into the target of the page shown; without a
     * target (or before layout) nothing flies.
     */
    fun flyToTarget(iconRes: Int) {
        val target = targets.get(targetPosition) ?: return
        if (width == 0 || target.width == 0) return
        val size = target.width.coerceAtLeast(target.height)
        val icon = ImageView(context)
        icon.setImageResource(iconRes)
        addView(icon, LayoutParams(size, size))
        val own = IntArray(2)
        val to = IntArray(2)
        getLocationOnScreen(own)
        target.getLocationOnScreen(to)
        icon.x = (width - size) / 2f
        icon.y = (height - size) / 2f
        icon.animate()
            .x((to[0] - own[0]).toFloat())
            .y((to[1] - own[1]).toFloat())
            .scaleX(0.5f)
            .scaleY(0.5f)
            .setDuration(FLY_MILLIS)
            .withEndAction { removeView(icon) }
            .start()
    }

    companion object {
        const val FLY_MILLIS = 800L
    }
}
