/*
 * Runs the two network calls behind the waiting-for-answer dialog, both keyed by the current room
 * id. onFetchData loads the room's PK info, and cancelMatch withdraws the invitation. Results
 * reach the dialog only through setDataToUI keys.
 */
package com.bramevo.international.ui.voice.pk.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.pk.model.VoicePkRoomInfoModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt

/**
 * A cross-room PK invitation that waits for its answer (VoicePkInvitingDialogFragment): the room's
 * PK state with the invitation's time to live ("data_refresh_data"), and its cancelling, which
 * closes the dialog ("data_action_finish").
 */
class VoicePKInvitingDialogPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        AudioHttpUtilKt.getPkRoomInfo(object : BluedUIHttpResponse<BluedEntityA<VoicePkRoomInfoModel>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<VoicePkRoomInfoModel>?) {
                // An answer without a single model sends nothing to the UI.
                data?.singleData?.let { setDataToUI("data_refresh_data", it) }
            }
        }, VoiceChatRoomInfoManager.instance.roomId.toString(), requestHost)
    }

    /**
     * The room id is read from VoiceChatRoomInfoManager at call time.
     */
    fun cancelMatch() {
        AudioHttpUtilKt.cancelPkInvite(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // This is sent from onUIFinish, so the dialog closes whether the cancel succeeded
                // or failed.
                setDataToUI("data_action_finish")
            }
        }, VoiceChatRoomInfoManager.instance.roomId.toString(), requestHost)
    }
}
