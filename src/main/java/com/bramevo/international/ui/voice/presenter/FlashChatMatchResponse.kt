/*
 * Callback for a flash chat match request. When the reply has data, it passes entity.data to the
 * presenter under DATA_FLASH_CHAT_MATCH_REFRESH_SUCCESS. presenter must be assigned before a reply
 * arrives, since reading an unset lateinit property throws.
 */
package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.ui.meet.model.FlashChatMatchModel

class FlashChatMatchResponse : BluedUIHttpResponse<BluedEntityA<FlashChatMatchModel>>() {
    lateinit var presenter: AudioListPresenterV2

    override fun onUIFinish() {
        super.onUIFinish()
    }

    override fun onUIUpdate(entity: BluedEntityA<FlashChatMatchModel>?) {
        if (entity != null && entity.hasData()) {
            presenter.setDataToUI(AudioListPresenterV2.DATA_FLASH_CHAT_MATCH_REFRESH_SUCCESS, entity.data)
        }
    }
}
