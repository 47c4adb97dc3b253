package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.nearby.model.CommonModel
import com.bramevo.international.ui.voice.modle.AudioRoomItemModel
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.utils.AudioHttpUtils

/**
 * The voice home's room lists: sort 0 the recommended rooms under the chosen filter, else the
 * global rooms of the chosen region. A refreshed first page also hands on the party that the
 * list shows above the rooms ("load_audio_extra").
 */
class AudioChildPresenter : AudioRoomListPresenter() {

    override fun request(model: CommonModel, listener: IFetchDataListener) =
        AudioHttpUtils.getAudioRoomList(
            object : PageResponse<BluedEntity<AudioRoomItemModel, VoiceListExtraPartyInfo>>(model, listener) {},
            requestHost, model.page, PAGE_SIZE,
            if (mSort == 0) LiveUtil.getLiveVoiceFilterSelectData(false) else LiveUtil.getVoiceReginCode(),
            mSort
        )

    override fun onExtra(extra: Any?) {
        if (extra is VoiceListExtraPartyInfo) setDataToUI(DATA_EXTRA, extra)
    }

    companion object {
        const val DATA_EXTRA = "load_audio_extra"
    }
}
