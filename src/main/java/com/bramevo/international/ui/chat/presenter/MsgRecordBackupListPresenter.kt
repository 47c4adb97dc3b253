package com.bramevo.international.ui.chat.presenter

import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils

/**
 * The chats that a backup can take, from the stored sessions ("new_user_message"): each chat as
 * it is, and the stranger message box as one row (session type 6668, id 1) that stands for the
 * box's chats (msgboxSessions).
 */
class MsgRecordBackupListPresenter : MvpPresenter() {

    val msgboxSessions = ArrayList<SessionModel>()

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        ChatManager.getInstance().getSessionModelList { sessions ->
            val all = sessions ?: emptyList()
            val box = MsgControllerUtils.getInstance().filterStrangerSessionList(all)
            val rows = ArrayList<SessionModel>()
            all.filterTo(rows) { it !in box }
            if (box.isNotEmpty()) {
                rows.add(SessionModel().apply {
                    sessionType = 6668
                    sessionId = 1L
                    lastMsgTime = box.maxOf { it.lastMsgTime }
                })
            }
            msgboxSessions.clear()
            msgboxSessions.addAll(box)
            setDataToUI("new_user_message", rows)
        }
    }
}
