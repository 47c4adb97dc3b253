/*
 * Shows a full-screen rules dialog with a title, a tips text and a close button. show() sets the
 * public fields before displaying the dialog, so initView can read them once the view exists.
 */
package com.bramevo.international.ui.lion_tiger.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLionRuleBinding
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.utils.ResourceUtils

class LionRuleDialog : BaseAnimDialogFragment<DialogLionRuleBinding>() {

    companion object {

        @JvmOverloads
        @JvmStatic
        fun show(
            manager: FragmentManager?,
            title: String? = null, //传null会用默认文案
            tips: String? = null
        ): LionRuleDialog? {
            if (manager == null)
                return null

            val dialog = LionRuleDialog()
            // Tips are assigned even when null, which leaves the tips text empty; the title is
            // overwritten only when it is non-null, so the default string is kept.
            dialog.tips = tips
            if (title != null) {
                dialog.title = title
            }
            dialog.show(manager, "")
            return dialog
        }
    }

    /**
     * The default title is resolved when the dialog is constructed.
     */
    var title = ResourceUtils.getString(R.string.bd_play_text21)
    var tips: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initExtras()
    }

    private fun initView() {
        mViewBinding?.apply {
            // Fields are read only here, so changing them after the view is created does not
            // update the text.
            tvTitle.text = title
            tvTips.text = tips
            imClose.setOnClickedListener {
                dismiss()
            }
        }
    }

    private fun initExtras() {

    }

    override fun getDialogWindowStyle(): Int = R.style.dialogFragmentFullScreen
    override fun getAnimDuration(): Long = 300
    override fun getCancelAble(): Boolean = false
    override fun getNeedShadow(): Boolean = true
}
