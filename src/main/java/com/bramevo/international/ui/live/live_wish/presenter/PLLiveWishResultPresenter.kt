/*
 * Loads the room's wish lists for a viewer and lets the viewer buy a wished gift for the host.
 * onFetchData sends the reply's extra ahead of its lists and ends with "finish". sendGift buys by
 * goods id, and when the purchase reply arrives it posts "code_action" with that id. When its view
 * is torn down, the view should call onReleaseView so that late purchase replies are dropped.
 */
package com.bramevo.international.ui.live.live_wish.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.live_wish.model.WishListModel
import com.bramevo.international.ui.live.live_wish.model.WishResultExtra
import com.bramevo.international.ui.live.live_wish.model.WishResultModel
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The host's wishes as a viewer sees them (/live/overseas/wish-list/process): "data_extra",
 * "user_data_refresh", then "finish" with whether it worked. sendGift gives the host one of a
 * wished gift; once it is bought, "code_action" names the gift so its progress goes up by one.
 */
class PLLiveWishResultPresenter : MvpPresenter() {

    /**
     * Only onReleaseView sets this, and it never goes back to false. Only the purchase reply
     * checks it.
     */
    private var released = false

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        LiveHttpUtils.getWishResult(
            object : BluedUIHttpResponse<BluedEntity<WishResultModel, WishResultExtra>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntity<WishResultModel, WishResultExtra>) {
                    // A null extra is skipped. The extra is sent first, so the view holds it
                    // before the lists arrive.
                    parseData.extra?.let { setDataToUI("data_extra", it) }
                    // If the data is null, the view gets an empty list, never null.
                    setDataToUI("user_data_refresh", parseData.data ?: emptyList<WishResultModel>())
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    setDataToUI("finish", success)
                }
            }, LiveRoomInfoManager.getInstance().lid.toString()
        )
    }

    fun sendGift(wish: WishListModel) {
        // A wish with no goods, or with goods but no goods id, returns here. Nothing is bought and
        // nothing is posted.
        val goodsId = wish.goods?.goods_id ?: return
        LiveHttpUtils.bugGoods(
            LiveRoomInfoManager.getInstance().uid, LiveRoomInfoManager.getInstance().lid.toString(),
            goodsId, "", false, 1, "", "", 0, 0,
            object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntityA<Any>?) {
                    // Posts the goods id the purchase used, so the view can match it to its wish.
                    // After onReleaseView it posts nothing.
                    if (!released) setDataToUI("code_action", goodsId, false)
                }
            }, requestHost
        )
    }

    fun onReleaseView() {
        released = true
    }
}
