/*
 * A dialog 584 dp tall showing a helper page, whose ivBack control dismisses it. show adds it
 * through a new transaction placed on the back stack and returns the instance right away.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.DialogVoiceCrowdFundingHelperBinding

class VoiceCrowdFundingHelperDialogFragment : MvpDialogFragment<MvpPresenter, DialogVoiceCrowdFundingHelperBinding>() {
    override fun getDialogHeight(): Int {
        return UiUtils.dip2px(context, 584f)
    }

    /**
     * Declared as a member extension on its own class, so inside the dialog it is called like a
     * plain method. It dismisses with state loss allowed, so a close after state is saved does not
     * throw.
     */
    fun VoiceCrowdFundingHelperDialogFragment.onCloseClicked(v : View) {
        dismissAllowingStateLoss()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            ivBack.setOnClickedListener({
                onCloseClicked(it)
            })
        }
    }

    companion object {
        fun show(activity: FragmentManager): VoiceCrowdFundingHelperDialogFragment {
            // The transaction is added to the back stack with a null name before show commits it
            // with the dialog, so the dialog is tied to that back-stack entry.
            val transaction = activity.beginTransaction()
            transaction.addToBackStack(null)
            val dialog = VoiceCrowdFundingHelperDialogFragment()
            dialog.arguments = Bundle()
            dialog.show(transaction, TAG)
            return dialog
        }
        private const val TAG = "VoiceCrowdFundingHelperDialogFragment"
    }
}
