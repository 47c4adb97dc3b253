package com.bramevo.international.ui.live.live_wish.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.live_wish.model.LiveWishExtra
import com.bramevo.international.ui.live.live_wish.model.WishConfirmModel
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The host's wish setting (/goods/wish/change): the tasks and limits as "data_extra" (first, so
 * that gifts find tasks to pair with), the gifts to wish for as "user_data_refresh", then "finish"
 * with whether it worked. A confirmed list is posted and closes the dialog ("code_action").
 */
class RcLiveWishSetPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        LiveHttpUtils.getRandomWishGift(
            object : BluedUIHttpResponse<BluedEntity<LiveGiftModel, LiveWishExtra>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntity<LiveGiftModel, LiveWishExtra>) {
                    parseData.extra?.let { setDataToUI("data_extra", it) }
                    setDataToUI("user_data_refresh", parseData.data ?: emptyList<LiveGiftModel>())
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    setDataToUI("finish", success)
                }
            }, LiveRoomInfoManager.getInstance().lid.toString()
        )
    }

    fun postWishGit(list: List<WishConfirmModel>, source: String?) {
        LiveHttpUtils.confirmWishList(
            object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntityA<Any>?) {
                    setDataToUI("code_action", true, false)
                }
            }, LiveRoomInfoManager.getInstance().lid.toString(), list, source
        )
    }
}
