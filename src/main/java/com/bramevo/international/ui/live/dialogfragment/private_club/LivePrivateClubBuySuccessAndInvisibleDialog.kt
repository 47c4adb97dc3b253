/*
 * Shows a centered dialog that displays a name passed in through the fragment arguments, plus a
 * button whose label counts down from a shared LiveEventTimer entry. showDialog stores the name in
 * the arguments bundle. onCreateConfigured copies it into invisibleName and subscribes to the
 * timer key, and onInitView binds the name and the button click. The observer and the click
 * handler both use the same timer key string.
 */
package com.bramevo.international.ui.live.dialogfragment.private_club

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLivePriavteClubBuySuccessAndInvisibleBinding
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer

class LivePrivateClubBuySuccessAndInvisibleDialog :
    MvpDialogFragment<MvpPresenter, DialogLivePriavteClubBuySuccessAndInvisibleBinding>() {
    /**
     * Starts as an empty string, but becomes null if the arguments lack "invisible_name".
     */
    var invisibleName: String? = ""

    companion object {
        @JvmStatic
        fun showDialog(activity: FragmentActivity?, invisibleName: String) {
            // A null activity shows nothing; no exception is raised.
            if (activity != null) {
                val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
                // Because the dialog is on the back stack, pressing back pops this transaction.
                ft.addToBackStack(null)
                val bundle = Bundle()
                bundle.putString("invisible_name", invisibleName)
                val instance = LivePrivateClubBuySuccessAndInvisibleDialog().apply {
                    arguments = bundle
                }
                instance.show(ft, "buy_success")
            }
        }
    }

    override fun getDialogWidth(): Int {
        // The width is fixed at 300dp; it falls back to WRAP_CONTENT only when the fragment has no
        // context.
        return context?.let { 300.dp2px(it).toInt() } ?: WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()

        invisibleName = arguments?.getString("invisible_name")

        // Remaining time in milliseconds, shown as whole seconds on the button
        LiveEventTimer.get("key_event_live_private_club_buy_success")
            .observe(this) {
                mViewBinding?.run {
                    // Integer division yields whole seconds, so 4500 ms shows "4S …". Values below
                    // 1000 leave the last label unchanged rather than showing "0S".
                    if (it >= 1000) {
                        tvSwitchToNormalLive.text =
                            "${it / 1000}S ${getString(R.string.bd_live_gift_fan_club_go_join)}"
                    }
                }
            }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            tvInvisibleName.text = invisibleName

            tvSwitchToNormalLive.setOnClickedListener {
                // Passes 0 under the same key the observer watches, then dismisses even if the
                // countdown is still running.
                LiveEventTimer.get("key_event_live_private_club_buy_success", 0)
                dismissAllowingStateLoss()
            }
        }
    }
}
