package com.bramevo.international.ui.live.gift.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.international.databinding.ViewGiftProgressBinding

/**
 * A level bar of the gift panel header, in percent (0 to 100): progressOne is the level reached,
 * progressTwo how far the chosen gift would take it (drawn behind, 0 for none).
 */
class GiftProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewGiftProgressBinding.inflate(LayoutInflater.from(context), this, true)

    var progressOne: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            updateBars()
        }

    var progressTwo: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            updateBars()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post { updateBars() }
    }

    private fun updateBars() {
        val full = binding.frRoot.width
        setBarWidth(binding.pr1, full * progressOne / 100)
        setBarWidth(binding.pr2Bg, full * progressTwo / 100)
    }

    private fun setBarWidth(bar: android.view.View, width: Int) {
        val params = bar.layoutParams ?: return
        if (params.width != width) {
            params.width = width
            bar.layoutParams = params
        }
    }
}
