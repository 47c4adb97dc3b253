/*
 * Plays wish gift icons one at a time in a centred 80 dp image. Each icon grows from 0.3 to full
 * size and then fades out, and the next queued icon starts only when that fade ends. The playing
 * flag and the queue together keep one icon on screen; onRelease drops the queue and hides the
 * view.
 */
package com.bramevo.international.ui.live.bizview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader

/**
 * The live room's wish animation: when a wish gift is sent, its icon pops up over the room and
 * fades out. Icons that come while one plays wait their turn.
 */
class LiveWishAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val iconView = ImageView(context)
    private val queue = ArrayDeque<String>()
    private var playing = false

    init {
        // For example, at density 3 this is 240 px.
        val size = (resources.displayMetrics.density * 80).toInt()
        addView(iconView, LayoutParams(size, size, android.view.Gravity.CENTER))
        visibility = GONE
    }

    fun play(icon: String?) {
        if (icon.isNullOrEmpty()) return
        queue.addLast(icon)
        playNext()
    }

    private fun playNext() {
        if (playing) return
        val icon = queue.removeFirstOrNull()
        if (icon == null) {
            visibility = GONE
            return
        }
        // Stays set through the whole grow-and-fade cycle, so a play call made during it only adds
        // to the queue.
        playing = true
        visibility = VISIBLE
        ImageLoader.url(null, icon).into(iconView)
        // Reset here because the previous icon's fade left alpha at 0.
        iconView.alpha = 1f
        iconView.scaleX = 0.3f
        iconView.scaleY = 0.3f
        iconView.animate().scaleX(1f).scaleY(1f).setDuration(ANIM_MILLIS).withEndAction {
            // Each icon takes twice ANIM_MILLIS, 1.2 s, so three icons sent together finish after
            // 3.6 s, and the view then goes GONE.
            iconView.animate().alpha(0f).setDuration(ANIM_MILLIS).withEndAction {
                playing = false
                playNext()
            }.start()
        }.start()
    }

    fun onRelease() {
        iconView.animate().cancel()
        queue.clear()
        playing = false
        visibility = GONE
    }

    companion object {
        const val ANIM_MILLIS = 600L
    }
}
