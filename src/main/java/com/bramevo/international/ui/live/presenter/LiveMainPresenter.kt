package com.bramevo.international.ui.live.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.model.LiveEmbedmentModel
import com.bramevo.international.ui.live.model.LiveRankListModel
import com.bramevo.international.ui.live.model.LiveUserOnlineModel
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The live tab's page: the notice shown once over the lists (DATA_LIVE_EMBEDMENT_DIALOG, an empty
 * list when there is none), the anchors on air at the top (DATA_LIVE_TOP_USER) and the rank banner
 * (DATA_LIVE_TOP_RANK_LIST). The lists themselves are fetched by the tab's child pages.
 */
class LiveMainPresenter : MvpPresenter() {

    /** Asked on each pull to refresh: the live home notice. */
    fun requestData() {
        LiveHttpUtils.getLiveHomeEmbedmentDialogData(
            object : BluedUIHttpResponse<BluedEntityA<LiveEmbedmentModel>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<LiveEmbedmentModel>?) {
                    val model = entity?.singleData
                    setDataToUI("DATA_LIVE_EMBEDMENT_DIALOG", if (model?.id.isNullOrEmpty()) null else model)
                }
            }, requestHost
        )
    }

    fun getTopRecommendUser() {
        LiveHttpUtils.getLiveTopUser(object : BluedUIHttpResponse<BluedEntityA<LiveUserOnlineModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<LiveUserOnlineModel>?) {
                setDataToUI("DATA_LIVE_TOP_USER", entity?.data ?: ArrayList<LiveUserOnlineModel>())
            }
        })
    }

    fun getTopRankList() {
        LiveHttpUtils.getLiveTopRankList(object : BluedUIHttpResponse<BluedEntityA<LiveRankListModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<LiveRankListModel>?) {
                setDataToUI("DATA_LIVE_TOP_RANK_LIST", entity?.data ?: ArrayList<LiveRankListModel>())
            }
        })
    }

    /**
     * The live tab shows no voice room float (its DATA_LIVE_AUDIO_FLOAT case does nothing), so
     * there is nothing to fetch for it.
     */
    fun getVoiceRecommendRooms() {
    }
}
