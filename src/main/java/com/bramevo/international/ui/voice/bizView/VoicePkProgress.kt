package com.bramevo.international.ui.voice.bizView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramevo.international.databinding.ViewVoicePkProgressBinding

/**
 * The cross-room PK's score bar: our side's part (0 to 100) fills from the start, the rest is the
 * opponent's, and the centre mark sits on the border between them.
 */
class VoicePkProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = ViewVoicePkProgressBinding.inflate(LayoutInflater.from(context), this, true)
    private var totalWidth = 0
    private var currentProgress = 50

    /** The bar's full width in pixels. */
    fun initProgress(width: Int) {
        totalWidth = width
        setProgress(currentProgress)
    }

    fun setProgress(percent: Int) {
        currentProgress = percent.coerceIn(0, 100)
        if (totalWidth <= 0) {
            return
        }
        val ourWidth = totalWidth * currentProgress / 100
        val params = binding.progressInRoot.layoutParams
        params.width = ourWidth
        binding.progressInRoot.layoutParams = params
        binding.imBgCenter.translationX = (ourWidth - totalWidth / 2).toFloat()
    }
}
