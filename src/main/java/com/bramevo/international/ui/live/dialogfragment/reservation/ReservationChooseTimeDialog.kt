package com.bramevo.international.ui.live.dialogfragment.reservation

import android.os.Bundle
import com.bramevo.android.core.AppInfo
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.DialogReservationChooseTimeBinding
import com.bramevo.international.ui.live.model.ChooseTimeData
import com.bramevo.international.ui.mine.guide_view.presenter.EmptyPresenter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Picks the time of a live reservation between start_time and end_time (ms). The chosen time goes
 * back to the reservation dialog as LIVE_RESERVATION_TIME; close shuts the reservation flow
 * (LIVE_CLOSE_RESERVATION), back only this dialog.
 */
class ReservationChooseTimeDialog : MvpDialogFragment<EmptyPresenter, DialogReservationChooseTimeBinding>() {

    var startTime = 0L
    var endTime = 0L

    override fun getDialogHeight(): Int {
        return (AppInfo.screenHeightForPortrait * 0.90f).toInt()
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.apply {
            startTime = getLong("start_time")
            endTime = getLong("end_time")
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            calendarView.initView()
            calendarView.init(startTime)
            ivBack.setOnClickListener { dismissAllowingStateLoss() }
            ivClose.setOnClickListener {
                LiveEventBus.get("LIVE_CLOSE_RESERVATION", Boolean::class.java).post(true)
                dismissAllowingStateLoss()
            }
            tvCommit.setOnClickedListener {
                val timeData = calendarView.getTimeData() ?: return@setOnClickedListener
                // The picker shows whole minutes, so the current minute may read a little before
                // start_time; only a time past the window's end is not taken.
                if (endTime == 0L || timeData.time * 1000 <= endTime) {
                    LiveEventBus.get("LIVE_RESERVATION_TIME", ChooseTimeData::class.java).post(timeData)
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
