/*
 * Makes one request for the wealth level info and splits the response. The extra card is sent only
 * when present. The level list is always sent, copied into a new ArrayList so the view gets its
 * own list. A null response sends an empty list and no card.
 */
package com.bramevo.international.ui.voice.rich_host_system.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.rich_host_system.VoiceLevelParentModel
import com.bramevo.international.ui.voice.rich_host_system.model.VoiceLevelExtra
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt

/**
 * The wealth level page (VoiceWealthLevelFragment): the user's wealth card ("DATA_WEALTH_LEVEL_EXTRA")
 * and the levels with their privileges ("DATA_WEALTH_LEVEL_LIST").
 */
class VoiceWealthLevelPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        AudioHttpUtilKt.getWealthLevelInfo(object : BluedUIHttpResponse<BluedEntity<VoiceLevelParentModel, VoiceLevelExtra>>(requestHost) {
            override fun onUIUpdate(data: BluedEntity<VoiceLevelParentModel, VoiceLevelExtra>?) {
                data?.extra?.let { setDataToUI("DATA_WEALTH_LEVEL_EXTRA", it) }
                // A null response or null data becomes an empty list, so the view always receives
                // one.
                setDataToUI("DATA_WEALTH_LEVEL_LIST", ArrayList(data?.data ?: emptyList()))
            }
        }, requestHost)
    }
}
