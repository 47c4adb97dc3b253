/*
 * Fetches the room's wish progress for the host's side. The reply's extra, when present, goes to
 * the view as "data_extra" ahead of the lists. The lists go as "user_data_refresh", as an empty
 * list when the data is null. "finish" follows with the outcome.
 */
package com.bramevo.international.ui.live.live_wish.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.live_wish.model.WishResultExtra
import com.bramevo.international.ui.live.live_wish.model.WishResultModel
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The host's wish progress in this room (/live/overseas/wish-list/process): the wish id as
 * "data_extra", the wish lists as "user_data_refresh", then "finish" with whether it worked.
 */
class RcLiveWishResultPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        LiveHttpUtils.getWishResult(
            object : BluedUIHttpResponse<BluedEntity<WishResultModel, WishResultExtra>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntity<WishResultModel, WishResultExtra>) {
                    // Sending the extra first lets the view hold the wish id before it handles the
                    // lists.
                    parseData.extra?.let { setDataToUI("data_extra", it) }
                    setDataToUI("user_data_refresh", parseData.data ?: emptyList<WishResultModel>())
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    // Sent after the base finish handling, whether the request worked or not.
                    setDataToUI("finish", success)
                }
            }, LiveRoomInfoManager.getInstance().lid.toString()
        )
    }
}
