/*
 * Backs the random-match waiting dialog, which has only one action: cancelling the match for the
 * current room.
 */
package com.bramevo.international.ui.voice.pk.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt

/** A random cross-room PK match under way (VoicePkMatchingDialogFragment): its cancelling closes the dialog ("data_action_finish"). */
class VoicePKMatchingDialogPresenter : MvpPresenter() {

    /**
     * There is nothing to load; the dialog needs no data before the user cancels.
     */
    override fun onFetchData(fetchDataListener: IFetchDataListener) {}

    fun cancelMatch() {
        AudioHttpUtilKt.cancelPkMatch(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // This is sent from onUIFinish, so the dialog closes on success and on failure
                // alike.
                setDataToUI("data_action_finish")
            }
        }, VoiceChatRoomInfoManager.instance.roomId.toString(), requestHost)
    }
}
