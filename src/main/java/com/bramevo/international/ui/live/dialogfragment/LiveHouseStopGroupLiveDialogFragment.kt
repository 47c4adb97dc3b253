/*
 * Presents a centered, modal dialog with two buttons, leave and stay, which call the presenter's
 * saveMultiLiveMic with 2 and 1 respectively. A click does not close the dialog. It stays up until
 * the presenter answers through showDataToUI with type DATA_LIVE_SAVE_MIC, and then it dismisses
 * itself. The back key and outside touches cannot close it, and dismiss always goes through
 * dismissAllowingStateLoss.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveHouseStopGroupLiveBinding
import com.bramevo.international.ui.live.dialogpresenter.LiveHouseStopGroupLivePresenter

class LiveHouseStopGroupLiveDialogFragment : MvpDialogFragment<LiveHouseStopGroupLivePresenter, DialogLiveHouseStopGroupLiveBinding>(), View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks that ClickUtils.isFastDoubleClick flags for the same view id are dropped, so a
        // rapid second tap does not send a second save request.
        if (v != null && !ClickUtils.isFastDoubleClick(v.id, 2000)) {
            when (v.id) {
                R.id.tv_leave -> presenter.saveMultiLiveMic(2)
                R.id.tv_stay -> {
                    presenter.saveMultiLiveMic(1)
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Consumes every back key event at the dialog level. Together with onBackPressed returning
        // true, pressing back leaves the dialog open.
        dialog?.setOnKeyListener { dialogInterface, keyCode, event -> isBackKey(dialogInterface, keyCode, event) }
        mViewBinding?.run {
            tvLeave.setOnClickListener(this@LiveHouseStopGroupLiveDialogFragment)
            tvStay.setOnClickListener(this@LiveHouseStopGroupLiveDialogFragment)
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // The dialog closes only on this result type, so it stays visible while the save request
        // is pending.
        if (type == "DATA_LIVE_SAVE_MIC") {
            dismissAllowingStateLoss()
        }
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onBackPressed(): Boolean = true

    override fun getDialogDimAmount(): Float {
        return 0.6f
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogAnimations(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?): LiveHouseStopGroupLiveDialogFragment {
            val fragment = LiveHouseStopGroupLiveDialogFragment()
            // Throws a NullPointerException when manager is null. The dialog is added with an
            // empty tag.
            fragment.show(manager!!, "")
            return fragment
        }
        private fun isBackKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
