/*
 * Loads the current room's crowd-funding list in one request. A response sends both the list and
 * the rules text. A failure, seen in onUIFinish, sends the error key instead.
 */
package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.modle.VoiceBoxDescChildModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt
import java.io.Serializable

/**
 * The room's crowd-funding boxes: the boxes ("DATA_TYPE_CROWD_FUNDING"), the rules text
 * ("DATA_TYPE_CROWD_FUNDING_EXTRA"), or the error page when the request fails.
 */
class VoiceCrowdFundingPresenter : MvpPresenter() {

    /**
     * The request is keyed by the room id that VoiceChatRoomInfoManager holds at call time.
     */
    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        AudioHttpUtilKt.getCrowdFunding(object :
            BluedUIHttpResponse<BluedEntity<VoiceBoxDescChildModel, VoiceCrowdFundingExtra>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntity<VoiceBoxDescChildModel, VoiceCrowdFundingExtra>?) {
                // A missing list is sent as an empty list, so the page clears instead of keeping
                // old boxes.
                setDataToUI("DATA_TYPE_CROWD_FUNDING", entity?.data ?: emptyList<VoiceBoxDescChildModel>())
                // Missing tips are sent as an empty string.
                setDataToUI("DATA_TYPE_CROWD_FUNDING_EXTRA", entity?.extra?.tips ?: "")
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // Without a success, only the error key goes out, with no data attached.
                if (!success) setDataToUI("DATA_TYPE_CROWD_FUNDING_ERROR")
            }
        }, VoiceChatRoomInfoManager.instance.roomId.toString(), requestHost)
    }

    /** The extra of the box list: the rules text under the boxes. */
    class VoiceCrowdFundingExtra(var tips: String? = null) : Serializable
}
