/*
 * Sends the user's answer to a PK invitation for the current room. acceptInvite and refuseInvite
 * differ only in the flag they pass.
 */
package com.bramevo.international.ui.voice.pk.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt

/**
 * Answers a cross-room PK invitation; once the answer is through, the dialog closes
 * ("data_refresh_data" true).
 */
class VoicePKReceiveDialogPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {}

    /**
     * The value 1 means accept and 0 means refuse, the flag answerPkInvite receives.
     */
    fun acceptInvite(inviteId: Long) = answer(inviteId, 1)

    fun refuseInvite(inviteId: Long) = answer(inviteId, 0)

    private fun answer(inviteId: Long, accept: Int) {
        AudioHttpUtilKt.answerPkInvite(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            // The answer's body is not used.
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {}

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // This is sent from onUIFinish, so the dialog closes after either a success or a
                // failure.
                setDataToUI("data_refresh_data", true)
            }
        }, VoiceChatRoomInfoManager.instance.roomId.toString(), inviteId.toString(), accept, requestHost)
    }
}
