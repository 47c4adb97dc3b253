/*
 * Shows a retry panel for the profile screen. The panel is hidden after initView, and show or hide
 * inflate the layout on first use before changing visibility. The retry button asks the fragment's
 * presenter to refresh, which does nothing once onReleaseView has cleared the fragment.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.databinding.ItemProfileEmptyViewBinding
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.presenter.ProfilePresenter

class ProfileUserEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var binding: ItemProfileEmptyViewBinding? = null

    private var fragment: ProfileFragment? = null

    private fun ensureBinding() {
        if(binding == null) {
            // Inflates with attachToRoot true, so the layout becomes this frame's child; the retry
            // listener is attached only on that first inflation.
            binding = ItemProfileEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
            binding?.btnRetry?.setOnClickedListener {
                fragment?.getPresenter()?.refreshLateData()
            }
        }
    }

    fun hide() {
        ensureBinding()

        this.toGone()
    }

    fun initView(fg: ProfileFragment) {
        fragment = fg

        this.toGone()
    }

    fun isShow(): Boolean {
        return this.visibility == View.VISIBLE
    }

    fun onReleaseView() {
        binding = null
        fragment = null
    }

    fun show() {
        ensureBinding()

        toVisible()
    }
}
