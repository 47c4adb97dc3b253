/*
 * Loads the task info on each fetch and sends it only when the response carries an item. receive
 * and exchange each post one action. Each gets a fresh callback from refreshAfter, which ignores
 * the response body and calls refreshData on success.
 */
package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.modle.VoiceExchangeGoodsListModel
import com.bramevo.international.ui.voice.modle.VoiceTaskModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt

/**
 * The voice room tasks ("DATA_TASK_INFO"): receiving a done task's reward or exchanging jigsaw
 * pieces for a gift fetches them anew.
 */
class VoiceTaskPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        AudioHttpUtilKt.getTaskInfo(object : BluedUIHttpResponse<BluedEntityA<VoiceTaskModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<VoiceTaskModel>?) {
                // With no item, nothing is sent under DATA_TASK_INFO.
                entity?.singleData?.let { setDataToUI("DATA_TASK_INFO", it) }
            }
        }, requestHost)
    }

    fun receive(taskType: Int) {
        AudioHttpUtilKt.receiveTask(refreshAfter(), taskType, requestHost)
    }

    fun exchange(goods: VoiceExchangeGoodsListModel?) {
        // A null goods makes no request.
        goods ?: return
        AudioHttpUtilKt.exchangeTaskGoods(refreshAfter(), goods.goods_id, requestHost)
    }

    /**
     * Builds a new callback object on every call, so each request has its own handler bound to
     * requestHost.
     */
    private fun refreshAfter() = object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
        override fun onUIUpdate(entity: BluedEntityA<Any>?) {
            refreshData()
        }
    }
}
