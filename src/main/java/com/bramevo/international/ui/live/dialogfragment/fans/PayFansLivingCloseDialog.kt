/*
 * Shows a centred yes-or-no dialog over the live and reports the host's choice to whoever set the
 * listener. The check box and the two buttons work apart: the box writes its state to preferences
 * at every toggle, while each button calls the listener with the dialog itself and then dismisses.
 * With no listener set, a tap only closes the dialog.
 */
package com.bramevo.international.ui.live.dialogfragment.fans

import android.os.Bundle
import android.view.Gravity
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.databinding.DialogPayFansLivingCloseBinding
import com.bramevo.international.ui.live.listener.PayFansLivingCloseListener
import com.bramevo.international.ui.live.util.LivePreferencesUtils

/**
 * Asks the host whether to end a paid fans-only live. The check box stops the question for good
 * (LivePreferencesUtils.getLivePayFansClose); "continue" and "cancel" tell the listener.
 */
class PayFansLivingCloseDialog : MvpDialogFragment<MvpPresenter, DialogPayFansLivingCloseBinding>() {

    private var listener: PayFansLivingCloseListener? = null

    fun setListener(listener: PayFansLivingCloseListener?) {
        this.listener = listener
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    /**
     * 75 dp less than the screen width. For example, on a 1080 px wide screen where 75 dp is 225
     * px, the dialog is 855 px wide.
     */
    override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels - UiUtils.dip2px(context, 75f)

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Without a binding no listeners are wired, and the dialog cannot be answered.
        val binding = mViewBinding ?: return
        // Saved at each toggle, not at a button tap, so the last state before closing is what
        // stays.
        binding.checkBox.setOnCheckedChangeListener { _, checked -> LivePreferencesUtils.setLivePayFansClose(checked) }
        binding.tvContinue.setOnClickListener {
            // The listener runs before the dismiss, so it still gets a dialog that is showing.
            listener?.onClickExitListener(this)
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener {
            listener?.onClickNoExitListener(this)
            dismissAllowingStateLoss()
        }
    }
}
