/*
 * Shows a dialog holding the command gift rule layout. The user closes it with its close button or
 * by tapping outside it, but the back key does not close it.
 */
package com.bramevo.international.ui.live.command_gift

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.DialogCommandGiftRuleLayoutBinding
import com.bramevo.international.ui.mine.mvvm.base.dialog_fragment.SimpleMvvmDialogFragment
import kotlin.jvm.JvmStatic

class CommandGiftRuleDialog : SimpleMvvmDialogFragment<DialogCommandGiftRuleLayoutBinding>() {

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?): CommandGiftRuleDialog? {
            // Without a manager nothing is shown and the caller gets null.
            if (manager == null) return null

            val dialog = CommandGiftRuleDialog()
            dialog.show(manager, "")

            return dialog
        }
    }

    override fun getAnimView(): View? {
        // Returns the root of the layout as the view to animate, or null while the binding is not
        // yet set.
        return mViewBinding?.llRoot
    }

    override fun getBackKeyCancelAble(): Boolean {
        return false
    }

    override fun getBlankCancelAble(): Boolean {
        return true
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // If the binding is null, no close listener is attached.
        mViewBinding?.apply {
            imClose.setOnClickedListener { dismiss() }
        }
    }
}
