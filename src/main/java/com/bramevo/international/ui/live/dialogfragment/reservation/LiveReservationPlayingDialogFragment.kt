/*
 * Builds a bottom sheet from the ReservationData in its arguments. It picks one of three layouts
 * by first comparing the signed-in user with the room's uid, then by the reservation's status.
 * Reserve and cancel each send a single LiveHttpUtils request keyed by live_reserve_id and bound
 * to fragmentActive. When the response reaches the UI, refreshAndClose posts the refresh event and
 * dismisses. onStart restyles the window as a full-width sheet with a transparent background.
 */
package com.bramevo.international.ui.live.dialogfragment.reservation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.R
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.ReservationData
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The anchor's next live, opened from the header's reservation item ("time_data"). The anchor may
 * cancel it; a viewer who has not reserved it (status other than 1) reserves it with the live
 * reminder on. Either change refreshes the header (LIVE_RESERVATION_REFRESH) and closes the dialog.
 */
class LiveReservationPlayingDialogFragment : BaseDialogFragment() {

    /**
     * Null when the argument is missing or is not ReservationData. Then the reserved branch cannot
     * match, and reserve and cancel send nothing.
     */
    private var data: ReservationData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        data = arguments?.getSerializable("time_data") as? ReservationData
        val view = inflater.inflate(R.layout.dialog_live_reservation_playing, container, false)
        val tips: TextView = view.findViewById(R.id.tv_tips)
        val commit: TextView = view.findViewById(R.id.tv_commit)
        // Tested first, so the host always gets the cancel layout, whatever the status says.
        val isHost = UserInfo.getInstance().userId == LiveRoomInfoManager.getInstance().uid
        when {
            isHost -> {
                tips.setText(R.string.live_reservation_playing_host)
                commit.setText(R.string.live_reservation_playing_cancel)
                commit.setOnClickListener { cancelReservation() }
            }
            // A null data or a null status is not 1, so the viewer falls through to the reserve
            // layout.
            data?.status == 1 -> {
                tips.setText(R.string.live_reservation_playing_reserved)
                commit.setText(R.string.ok)
                commit.setOnClickListener { dismissAllowingStateLoss() }
            }
            else -> {
                tips.setText(R.string.live_reservation_playing_not_reserved)
                commit.setText(R.string.live_reservation_playing_reserve)
                commit.setOnClickListener { reserve() }
            }
        }
        return view
    }

    /**
     * Window attributes are set here because the dialog window exists by onStart. Gravity BOTTOM
     * and MATCH_PARENT make the sheet span the bottom edge.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    private fun reserve() {
        // Without an id no request is made and the dialog stays open.
        val id = data?.live_reserve_id ?: return
        LiveHttpUtils.requestReservationPlaying(object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                refreshAndClose()
            }
        }, id, 1)
    }

    private fun cancelReservation() {
        val id = data?.live_reserve_id ?: return
        LiveHttpUtils.cancelReservation(object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                refreshAndClose()
            }
        }, id)
    }

    /**
     * The refresh is posted before dismissing, so listeners hear it even though this dialog then
     * goes away.
     */
    private fun refreshAndClose() {
        LiveEventBus.get<Boolean>("LIVE_RESERVATION_REFRESH").post(true)
        dismissAllowingStateLoss()
    }
}
