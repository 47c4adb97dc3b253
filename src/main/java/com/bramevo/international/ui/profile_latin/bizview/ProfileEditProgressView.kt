/*
 * A compound view that shows profile completion as a progress bar with a percent label. It
 * inflates its binding into itself, and the getters return 0 whenever the binding or bar is
 * missing.
 */
package com.bramevo.international.ui.profile_latin.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.international.databinding.ViewProfileEditProgressBinding

/**
 * description:资料完成度
 */
class ProfileEditProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var binding: ViewProfileEditProgressBinding? = null

    init {
        binding = ViewProfileEditProgressBinding.inflate(LayoutInflater.from(context), this, true)
        // inflate with attachToRoot true already attaches the root, so the children are cleared
        // and the root is added again, leaving it as the only child.
        removeAllViews()
        addView(binding?.root)
    }

    fun getMaxProgress(): Int {
        return binding?.progressBar?.max ?: 0
    }

    fun setMaxProgress(maxProgress: Int) {
        binding?.progressBar?.max = maxProgress
    }

    fun getProgress(): Int {
        return binding?.progressBar?.progress ?: 0
    }

    /**
     * A null progress sets the bar to 0 and the label reads "0%".
     */
    fun setProgress(progress: Int?) {
        binding?.progressBar?.progress = progress ?: 0
        // The label shows the raw value, not a share of max: 45 reads "45%" even when max is 200.
        binding?.tvEditProgress?.text = "${progress ?: 0}%"
    }
}
