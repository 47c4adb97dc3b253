package com.bramevo.international.ui.live.dialogpresenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The host's choice when the live house's group live stops: keep the guests on the mics (1) or
 * let them leave (2). Once saved the dialog is told (DATA_LIVE_SAVE_MIC).
 */
class LiveHouseStopGroupLivePresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
    }

    fun saveMultiLiveMic(type: Int) {
        LiveHttpUtils.saveMultiLiveMic(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                setDataToUI("DATA_LIVE_SAVE_MIC")
            }
        }, LiveRoomInfoManager.getInstance().lid, type, requestHost)
    }
}
