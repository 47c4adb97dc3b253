package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.modle.VoiceJoinInvisibleModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt

/**
 * The rich user's room-entry invisibility in voice and live rooms: fetched when the dialog opens,
 * posted on each switch; the server's answer sets the switches again.
 */
class RoomRichInvisibleSettingPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        AudioHttpUtilKt.getRichInvisible(handler(), requestHost)
    }

    fun postInvisibleSetting(voice: Int, live: Int) {
        AudioHttpUtilKt.postRichInvisible(handler(), voice, live, requestHost)
    }

    private fun handler() = object : BluedUIHttpResponse<BluedEntityA<VoiceJoinInvisibleModel>>(requestHost) {
        override fun onUIUpdate(entity: BluedEntityA<VoiceJoinInvisibleModel>?) {
            entity?.singleData?.let { setDataToUI("DATA_TYPE_INVISIBLE_DATA", it) }
        }
    }
}
