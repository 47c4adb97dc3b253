package com.bramevo.international.ui.chat.presenter

import android.content.Context
import androidx.fragment.app.Fragment
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.db.model.SessionSettingModel
import com.bramevo.international.ui.chat.adapter.ChatFriendRecyclerAdapter
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import java.util.Locale

/**
 * The chat history search: finds the local sessions whose note, name or last message holds the
 * keyword, and opens the chat of a found row.
 */
class MsgKeywordSearchPresenter : MvpPresenter() {

    override fun isNeedRefresh(): Boolean {
        return false
    }

    /** The sessions of list whose note, name or last message holds keyWord, in the list's order (case ignored). */
    fun searchLocalMsgList(keyWord: String, list: ArrayList<SessionModel>): ArrayList<SessionModel> {
        val key = keyWord.lowercase(Locale.getDefault())
        val found = ArrayList<SessionModel>()
        for (session in list) {
            val note = (session.sessionSettingModel as? SessionSettingModel)?.sessinoNote
            if (listOf(note, session.nickName, session.lastMsgContent)
                    .any { it != null && it.lowercase(Locale.getDefault()).contains(key) }) {
                found.add(session)
            }
        }
        return found
    }

    /** Opens the chat of the row at position: a private chat or a group chat. */
    fun onItemClick(context: Context, fragment: Fragment, position: Int, adapter: ChatFriendRecyclerAdapter?) {
        val session = adapter?.getItem(position) ?: return
        val type = session.sessionType.toInt()
        if (type == 2 || type == 3) {
            ChatHelperV4.getInstance().toChattingPage(context, fragment, session.sessionId, session.nickName,
                session.avatar, "msg_search", if (type == 3) 1 else 0, 0, "", false)
        }
    }
}
