/*
 * Shows a bottom-anchored dialog that takes no arguments; its only wired action is the close icon,
 * which dismisses it. showDialog adds it to the back stack under an empty tag, and a null activity
 * shows nothing.
 */
package com.bramevo.international.ui.live.dialogfragment.private_club

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.DialogLivePriavteClubHelperBinding

class LivePrivateClubInvisibleHelperDialog :
    MvpDialogFragment<MvpPresenter, DialogLivePriavteClubHelperBinding>() {

    companion object {
        @JvmStatic
        fun showDialog(activity: FragmentActivity?) {
            if (activity != null) {
                val ft = activity.supportFragmentManager.beginTransaction()
                ft.addToBackStack(null)
                val bundle = Bundle()
                // The bundle is empty, so the dialog reads no arguments.
                LivePrivateClubInvisibleHelperDialog().apply {
                    arguments = bundle
                }.show(ft, "")
            }
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            // Uses dismissAllowingStateLoss, so closing after the host has saved its state does
            // not throw.
            ivClose.setOnClickedListener { dismissAllowingStateLoss() }
        }
    }
}
