package com.bramevo.international.ui.live.dialogfragment.reservation

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The host's reservation of a coming live: its mode, start time (seconds) and time zone. Once
 * the server confirms it, the reservation dialog is closed (LIVE_CLOSE_RESERVATION).
 */
class LiveReservationPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
    }

    fun getReservation(liveType: Int, reserveTime: Long, gmt: String, olsonId: String?) {
        LiveHttpUtils.setReservation(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                LiveEventBus.get("LIVE_CLOSE_RESERVATION", Boolean::class.java).post(true)
            }
        }, liveType, reserveTime, gmt, olsonId)
    }
}
