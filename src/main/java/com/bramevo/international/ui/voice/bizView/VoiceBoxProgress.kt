/*
 * Fills a bar up to a percentage of the view's own width. setProgress clamps and stores the
 * percent, and applyProgress turns it into a pixel width on the bar root and the bar picture. The
 * width is 0 before layout, so onSizeChanged applies the stored percent again once the size is
 * known.
 */
package com.bramevo.international.ui.voice.bizView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.databinding.ViewVoiceBoxProgressBinding

/**
 * The treasure box's progress bar in the voice room: the bar picture over its background, shown
 * up to the given percentage of the width.
 */
class VoiceBoxProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVoiceBoxProgressBinding.inflate(LayoutInflater.from(context), this, true)
    private var percent = 0

    /** The filled part, 0 to 100. */
    fun setProgress(progress: Int) {
        percent = progress.coerceIn(0, 100)
        applyProgress()
    }

    fun updateCover(host: IRequestHost?, barUrl: String?, backgroundUrl: String?) {
        ImageLoader.url(host, barUrl ?: "").into(binding.imInPic)
        ImageLoader.url(host, backgroundUrl ?: "").into(binding.imBgPic)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posting changes the child layout params after the current layout pass instead of during
        // it.
        post { applyProgress() }
    }

    private fun applyProgress() {
        // The product is taken before dividing, so small percents are not lost: a width of 300 at
        // 45 gives 135 px.
        val filled = width * percent / 100
        for (view in listOf(binding.progressInRoot, binding.imInPic)) {
            val params = view.layoutParams ?: continue
            params.width = filled
            view.layoutParams = params
        }
    }
}
