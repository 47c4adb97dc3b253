/*
 * Shows a bottom-anchored dialog with two choices: tapping the not-interested row runs the
 * caller's callback and then closes the dialog, while cancel only closes it. A show event is
 * pushed to the live tracking log when the fragment is configured. The companion showDialog is the
 * entry point: it builds the fragment, attaches the callback and commits it through a back-stack
 * transaction.
 */
package com.bramevo.international.ui.live.dialogfragment.private_club

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.databinding.DialogLiveNotInterestedBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.model.BluedLiveState

class NotInterestedDialogFragment : MvpDialogFragment<MvpPresenter, DialogLiveNotInterestedBinding>() {

    var state: BluedLiveState? = null
    /**
     * Held only on the instance and assigned by showDialog; when it is null, the not-interested
     * tap just dismisses.
     */
    var callBack: Callback? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        ProtoLiveUtils.pushMessage(LiveProtos.Event.PRIVATE_LIVE_OPEN_LIVE_POP_SHOW)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            notInterestedLayout.setOnClickedListener {
                callBack?.callBack()
                dismissAllowingStateLoss()
            }
            tvCancel.setOnClickedListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }


    companion object {

        @JvmStatic
        fun showDialog(
            activity: FragmentActivity?,
            callBack: Callback? = null,
        ) {
            // A null activity shows nothing, and the callback is never attached.
            activity ?: return
            val transaction = activity.supportFragmentManager.beginTransaction()
            // Adding to the back stack lets back navigation pop the dialog's transaction, and
            // show(transaction, tag) commits it.
            transaction.addToBackStack(null)
            val bundle = Bundle()
            val dialogChooseMic = NotInterestedDialogFragment()
            dialogChooseMic.arguments = bundle
            dialogChooseMic.callBack = callBack
            dialogChooseMic.show(transaction, "NotInterestedDialogFragment")
        }
    }

    interface Callback {
        fun callBack()
    }
}
