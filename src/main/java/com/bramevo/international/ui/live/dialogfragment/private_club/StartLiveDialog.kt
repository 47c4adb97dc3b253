/*
 * Offers a bottom dialog that either opens the reservation list or starts an ordinary live
 * broadcast, logging which way the user left. Creation pushes two show events, and each button
 * then logs or opens the next screen before dismissing. The BluedLiveState needed to start a
 * broadcast is set by showDialog directly on the instance, not passed through the arguments
 * Bundle.
 */
package com.bramevo.international.ui.live.dialogfragment.private_club

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.databinding.DialogLiveStartLiveBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.fragment.StartOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.BluedLiveState

/**
 * 选择 普通直播/明星预约直播
 */
class StartLiveDialog : MvpDialogFragment<MvpPresenter, DialogLiveStartLiveBinding>() {

    /**
     * Set only by showDialog; when it is null, the start-live button does nothing and the dialog
     * stays open.
     */
    var state: BluedLiveState? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        ProtoLiveUtils.pushMessage(LiveProtos.Event.PRIVATE_LIVE_OPEN_LIVE_POP_SHOW)
        // This second event carries the uidLong from LiveRoomInfoManager, a STARS status and the
        // bottom-pop source.
        ProtoLiveUtilsKt.pushMessage(
            LiveProtos.Event.LIVE_PREVIEW_LIST_ENTRANCE_SHOW,
            null,
            LiveRoomInfoManager.getInstance().uidLong,
            starStatus = "STARS",
            segFrom = LiveProtos.Source.BOTTOM_POP
        )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            tvStartPrivateClub.setOnClickedListener {
                // The reservation list is shown on the parent fragment manager before this dialog
                // dismisses itself.
                LiveReservationListDialogFragment.show(parentFragmentManager, LiveProtos.Source.BOTTOM_POP)
                dismissAllowingStateLoss()
            }
            tvStartLive.setOnClickedListener {
                // Records the OPEN_LIVE choice before the null checks, so it is logged even when
                // no broadcast screen opens.
                ProtoLiveUtils.pushNotInterestedMessage(
                    LiveProtos.Event.PRIVATE_LIVE_OPEN_LIVE_POP_SHOW,
                    "OPEN_LIVE"
                )
                context?.apply {
                    state?.also {
                        // The last argument 0 is passed unchanged to StartOnliveFragment.show.
                        StartOnliveFragment.show(this, it, 0)
                        dismissAllowingStateLoss()
                    }
                }
            }
            tvCancel.setOnClickedListener {
                // Records RETURN as the choice for the same popup event.
                ProtoLiveUtils.pushNotInterestedMessage(
                    LiveProtos.Event.PRIVATE_LIVE_OPEN_LIVE_POP_SHOW,
                    "RETURN"
                )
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
            state: BluedLiveState?
        ) {
            activity ?: return
            val transaction = activity.supportFragmentManager.beginTransaction()
            // The back-stack entry lets back navigation pop this dialog's transaction.
            transaction.addToBackStack(null)

            val bundle = Bundle()
            val dialogStartLive = StartLiveDialog()
            // State is assigned directly while the Bundle stays empty, so it is not kept in the
            // fragment's arguments.
            dialogStartLive.state = state
            dialogStartLive.arguments = bundle
            dialogStartLive.show(transaction, "StartLiveDialog")
        }
    }
}
