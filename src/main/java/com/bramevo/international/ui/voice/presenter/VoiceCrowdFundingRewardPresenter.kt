/*
 * Sends one request to grab a box's reward and passes the server's result model to the dialog.
 */
package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.modle.VoiceBoxRewardResultModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt

/**
 * Grabs a crowd-funding box's reward; the result (1, 2 won, 3, 4 not won) goes to the dialog.
 */
class VoiceCrowdFundingRewardPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {}

    /**
     * The caller supplies both the room id and the box id.
     */
    fun reward(roomId: String, id: String) {
        AudioHttpUtilKt.rewardCrowdFunding(object : BluedUIHttpResponse<BluedEntityA<VoiceBoxRewardResultModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<VoiceBoxRewardResultModel>?) {
                // An answer without a single model sends nothing, so the dialog gets no result.
                entity?.singleData?.let { setDataToUI("DATA_TYPE_CROWD_FUNDING_REWARD_RESULT", it) }
            }
        }, roomId, id, requestHost)
    }
}
