/*
 * Shows a dialog whose main option reads as either the set-admin or the recall-admin text, chosen
 * by a boolean argument. Clicking that option passes the click to a listener supplied by the
 * caller and then closes the dialog, while cancel only closes it.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogGroupManagerSettingBinding

class GroupManagerSettingDialog : MvpDialogFragment<MvpPresenter, DialogGroupManagerSettingBinding>() {

    /**
     * Assigned by show before the dialog appears; when null, the main option only dismisses.
     */
    var listener: View.OnClickListener? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.tvManager?.setOnClickedListener {
            // Runs before dismissal and receives the clicked tvManager view.
            listener?.onClick(it)
            dismissAllowingStateLoss()
        }

        mViewBinding?.tvCancel?.setOnClickedListener {
            dismissAllowingStateLoss()
        }

        // A missing bundle or key falls back to false, so the set-admin text is shown.
        val isManager = arguments?.getBoolean("is_manager") ?: false
        mViewBinding?.tvManager?.text = getString(
            if (isManager) R.string.bd_group_admin_recall
            else R.string.bd_group_admin_set
        )
    }

    companion object {
        @JvmOverloads
        @JvmStatic
        fun show(manager: FragmentManager, isManager: Boolean = false, listener: View.OnClickListener): GroupManagerSettingDialog {
            val dialog = GroupManagerSettingDialog().apply { 
                this.listener = listener
            }
            val bundle = Bundle()
            // This key must match the one read in onInitView.
            bundle.putBoolean("is_manager", isManager)
            dialog.arguments = bundle
            dialog.show(manager, "")
            return dialog
        }
    }
}
