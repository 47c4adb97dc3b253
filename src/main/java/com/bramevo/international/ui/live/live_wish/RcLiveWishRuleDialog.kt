/*
 * Static rules page opened from the wish result dialog. On init it sets the navigation bar to the
 * skin's dark colour. The back icon, the back text and the root frame each dismiss it, so a tap on
 * any of them closes the page.
 */
package com.bramevo.international.ui.live.live_wish

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveWishRuleLayoutBinding

class RcLiveWishRuleDialog : CommonMvpDialogFragment<DialogLiveWishRuleLayoutBinding>() {

    companion object {
        fun show(manager: FragmentManager) : RcLiveWishRuleDialog {
            val dialog = RcLiveWishRuleDialog()
            dialog.show(manager, "RcLiveWishRuleDialog")
            return dialog
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val skinDarkColor = BluedSkinUtils.getSkinColor(requireContext(), R.color.color_171717)
        // The navigation bar uses the same dark colour as the result dialog behind it.
        StatusBarHelper.setNavbarColor(requireActivity(), skinDarkColor)
        initView()
    }

    private fun initView() {
        withViewBinding {
            it.imBack.setOnClickedListener { dismiss() }
            it.tvBack.setOnClickListener { dismiss() }
            // A tap on the root frame closes the dialog, as do the two back controls.
            it.frRoot.setOnClickListener { dismiss() }
        }
    }

    override fun getDialogWindowStyle(): Int = R.style.transparentFrameWindowStyleLive

}
