/*
 * Keeps the anchor's next live reservation and shows it in the header. Data comes from chat
 * messages through onReceiveMsg or from a fresh request through showView, and both paths end in
 * show, which stores reservationData. The viewer's side shows or hides the shared header item by
 * the reservation id and asks about that id again. The anchor's side overrides show to draw its
 * own LiveReservationRecordingView and asks for the reservation status. Each side's click opens
 * its own dialog manager's reservation dialog with the stored data.
 */
package com.bramevo.international.ui.live.bizview.headerview.utils

import android.content.Context
import android.view.View
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView
import com.bramevo.international.ui.live.bizview.headerview.LiveReservationRecordingView
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.ui.live.model.ReservationData
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The anchor's next live reservation in the header (message 347): shown while it has an id, gone
 * when the id is 0. A click opens the reservation dialog.
 */
abstract class ReservationUtils : HeaderItemUtils(7) {
    var reservationData: ReservationData? = null
        protected set

    override fun onReceiveMsg(msg: ChattingModel?) {
        show(parse(msg, ReservationData::class.java))
    }

    protected open fun show(data: ReservationData?) {
        // Null data, from an unparsed message or an empty answer, keeps the earlier reservation
        // and item.
        data ?: return
        reservationData = data
        // For example, live_reserve_id 0L hides the item, while 42L shows it bound with no icon
        // and no text.
        if (data.live_reserve_id == 0L) hideItem() else showItem { it.bind(null, null) }
    }

    /** Asks again for the reservation and shows what the answer holds. */
    abstract fun showView(host: IRequestHost?)

    override fun onRelease() {
        super.onRelease()
        reservationData = null
    }
}

class ReservationPlayingUtils : ReservationUtils() {
    fun setConfigView(headerStartView: LiveHeaderStartView?, targetView: View?, context: Context?) =
        config(headerStartView, context)

    fun setConfigSimpleView(simpleHeaderStartView: LiveHeaderStartView?) = configSimple(simpleHeaderStartView)

    override fun showView(host: IRequestHost?) {
        // A request is made only when a reservation with a nonzero id is already stored, so it
        // needs an earlier message or answer.
        val id = reservationData?.live_reserve_id ?: return
        if (id == 0L) return
        LiveHttpUtils.requestReservationIsReserve(object : BluedUIHttpResponse<BluedEntityA<ReservationData>>(host) {
            override fun onUIUpdate(entity: BluedEntityA<ReservationData>?) {
                // The answer goes through show, so an answer whose id is 0 hides the item.
                show(entity?.singleData)
            }
        }, host, id.toString())
    }

    override fun onItemClick() {
        // A click before any reservation is stored does nothing.
        PlayingDialogManager.getInstance().showReservationDialog(reservationData ?: return)
    }
}

/** The anchor's side shows the reservation in LiveReservationRecordingView. */
class ReservationRecordingUtils : ReservationUtils() {
    fun setConfigView(headerStartView: LiveHeaderStartView?, targetView: View?, context: Context?) =
        config(headerStartView, context)

    /**
     * Here the base item is neither shown nor hidden, so the data is drawn whatever its id.
     */
    override fun show(data: ReservationData?) {
        data ?: return
        reservationData = data
        // The view work runs later on the UI handler, so the header and the context are read when
        // it runs and not when show is called.
        AppInfo.getUIHandler().post {
            val header = headerStartView ?: return@post
            // The header's existing reservation view is reused; only when there is none is a new
            // one made, wired to onItemClick and added to the header's view list.
            val view = header.getReservationView() ?: LiveReservationRecordingView(context ?: header.context).also {
                it.setOnClickListener { onItemClick() }
                LiveHeaderStartViewUtils.addView(header.viewList, header, it)
            }
            view.data = data
            view.bindData()
        }
    }

    override fun showView(host: IRequestHost?) {
        // This request takes no reservation id, so it works before any data is stored.
        LiveHttpUtils.requestReservationStatus(object : BluedUIHttpResponse<BluedEntityA<ReservationData>>(host) {
            override fun onUIUpdate(entity: BluedEntityA<ReservationData>?) {
                show(entity?.singleData)
            }
        })
    }

    override fun onItemClick() {
        RecordingDialogManager.getInstance().showReservedDialog(reservationData ?: return)
    }

}
