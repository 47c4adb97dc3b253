/*
 * Fetches the current room's past wish lists and passes them to the view as "user_data_refresh".
 * It then sends "finish" with whether the request worked.
 */
package com.bramevo.international.ui.live.live_wish.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.live_wish.model.WishResultModel
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The host's earlier wish lists (/live/overseas/wish-list/history) as "user_data_refresh", then
 * "finish" with whether it worked.
 */
class PLLiveWishHistoryResultPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        LiveHttpUtils.getWishHistory(
            object : BluedUIHttpResponse<BluedEntityA<WishResultModel>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntityA<WishResultModel>?) {
                    // A null reply, or a reply without data, reaches the view as an empty list
                    // rather than null.
                    setDataToUI("user_data_refresh", parseData?.data ?: emptyList<WishResultModel>())
                }

                override fun onUIFinish(success: Boolean) {
                    // The framework's own finish handling runs first, and only then does the view
                    // get "finish".
                    super.onUIFinish(success)
                    setDataToUI("finish", success)
                }
            }, LiveRoomInfoManager.getInstance().lid.toString()
        )
    }
}
