/*
 * Shows a full-height rules panel over a background image loaded from a drawable. A tap on the
 * close button or anywhere on the root outside the image dismisses it. It is opened from the
 * ranking dialog through its child fragment manager.
 */
package com.bramevo.international.ui.lion_tiger.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLionUserRankingRuleBinding

class VoiceLionUserRankingAboutDialog : CommonMvpDialogFragment<DialogLionUserRankingRuleBinding>() {

    private fun initView() {
        mViewBinding?.apply {
            ImageLoader.res(
                fragmentActive,
                R.drawable.skin_game_ranking_dlg_bg
            ).into(imgBodyBg)

            imClose.setOnClickedListener {
                dismiss()
            }

            // Because the dialog fills the full height, the root covers the screen and catches
            // taps outside the panel.
            root.setOnClickListener {
                dismiss()
            }
            // Passing null still makes the image clickable, so taps on it are consumed and do not
            // reach the root's dismiss listener.
            imgBodyBg.setOnClickListener(null)
        }
    }

    override fun getDialogAnimations(): Int {
        return com.bramevo.android.module.ui.R.style.dialogFragmentNullAnimStyle
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?): VoiceLionUserRankingAboutDialog? {
            if (manager == null) {
                return null
            }
            val dialog = VoiceLionUserRankingAboutDialog()
            dialog.show(manager, "LionUserRankingAboutDialog")
            return dialog
        }
    }


}
