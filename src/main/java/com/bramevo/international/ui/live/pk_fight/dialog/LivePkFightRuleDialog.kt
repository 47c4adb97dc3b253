/*
 * Shows the PK fight rules in a full-screen transparent window placed at the bottom. The title
 * picture comes from the companion's titleUrl, a static shared by every instance that the join
 * sheet sets when it binds. If nothing has set it, the empty string is handed to ImageLoader. The
 * view binding is kept in a field and read in onViewCreated to load the picture and wire alpha_bg
 * and tvBack to dismiss the dialog.
 */
package com.bramevo.international.ui.live.pk_fight.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLivePkFightRuleBinding

/**
 * The rules of the PK fight, under the same title picture as the fight's lists (setTitleUrl keeps
 * the last one the lists loaded). Back or a tap outside the panel closes it.
 */
class LivePkFightRuleDialog : BaseDialogFragment() {

    /**
     * Filled in onCreateView; onViewCreated returns early if it is still null.
     */
    private var binding: DialogLivePkFightRuleBinding? = null

    companion object {
        private var titleUrl: String = ""

        @JvmStatic
        fun setTitleUrl(url: String?) {
            // A null URL becomes the empty string, so titleUrl itself is never null.
            titleUrl = url ?: ""
        }

        @JvmStatic
        fun show(manager: FragmentManager): LivePkFightRuleDialog {
            val dialog = LivePkFightRuleDialog()
            dialog.show(manager, "")
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.transparentFrameWindowStyleLive)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(R.color.transparent)
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLivePkFightRuleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        ImageLoader.url(fragmentActive, titleUrl).into(binding.imHeaderTitle)
        binding.alphaBg.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvBack.setOnClickListener { dismissAllowingStateLoss() }
    }
}
