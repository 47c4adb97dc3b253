/*
 * Keeps the host's reservation list from the last answer and hands the page a copy of it, so the
 * page's changes to that list do not reach cacheData. Both requests go through LiveHttpUtils with
 * this presenter's requestHost. After each list answer, onEndFetch passes on the success flag that
 * onUIFinish receives.
 */
package com.bramevo.international.ui.live.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.model.LiveReservationListExtra
import com.bramevo.international.ui.live.model.LiveReservationListItemModel
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The host's live previews (reservations): the list (RESULT_CODE_LIVE_RESERVATION_LIST_DATA) with
 * how many may exist (extra.reservation_limit), and the removal of one
 * (RESULT_CODE_LIVE_RESERVATION_LIST_REMOVE with its id), after which the list is loaded again.
 */
class LiveReservationListPresenter : MvpPresenter() {

    /** The previews of the last answer. */
    var cacheData: MutableList<LiveReservationListItemModel> = ArrayList()
    var extra: LiveReservationListExtra? = null

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        LiveHttpUtils.getLiveReservationList(
            object : BluedUIHttpResponse<BluedEntity<LiveReservationListItemModel, LiveReservationListExtra>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntity<LiveReservationListItemModel, LiveReservationListExtra>?) {
                    // A null answer or null data empties the cache rather than keeping the old
                    // list.
                    cacheData = entity?.data?.toMutableList() ?: ArrayList()
                    // The extra is replaced with each answer, so a null answer leaves it null.
                    extra = entity?.extra
                    fetchDataListener?.onDataFetch("RESULT_CODE_LIVE_RESERVATION_LIST_DATA", ArrayList(cacheData))
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    fetchDataListener?.onEndFetch(success)
                }
            }, requestHost)
    }

    fun removeReservation(model: LiveReservationListItemModel) {
        // Without a reservation id, no request is sent.
        val id = model.reservation_id ?: return
        LiveHttpUtils.removeReservation(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                // Only the update path tells the page and reloads; nothing here handles a failed
                // removal.
                setDataToUI("RESULT_CODE_LIVE_RESERVATION_LIST_REMOVE", id)
                refreshData()
            }
        }, id, requestHost)
    }
}
