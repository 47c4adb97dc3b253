/*
 * Turns the chat layer's session updates into the rows of a list. Each SessionModel is copied into
 * a ChatMultiSessionModel, and the list passes through ChatHelperV4's filter. The result is both
 * kept in sessionUpDataAllList and handed to the adapter. The session listener is registered when
 * the view is made and removed when it is destroyed, so updates arrive only while the list exists.
 * A tapped row opens its chat through ChatHelperV4.toChattingPage.
 */
package com.bramevo.international.ui.chat.fragment

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.StableSessionListListener
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentMsgCoversationBinding
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.chat.model.ChatMultiSessionModel
import com.bramevo.international.ui.chat.search.MsgKeywordSearchFragment
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import java.lang.reflect.Modifier

/**
 * The conversations list of the messages page: the chat layer's sessions (private chats, groups and
 * the system session that ChatHelperV4 keeps), newest first; a row opens its chat.
 * sessionUpDataAllList holds what is shown, for the page's ignore-unread and clear actions.
 */
open class MsgConversationsFragment : BaseFragment() {

    /**
     * Replaced as a whole, not updated, on every session update, and holds the rows as they are
     * after the filter.
     */
    var sessionUpDataAllList: MutableList<ChatMultiSessionModel> = ArrayList()

    private var binding: FragmentMsgCoversationBinding? = null
    private val adapter = ConversationAdapter()

    /**
     * The same object is passed to register and unregister, so the removal matches the
     * registration.
     */
    private val sessionListener = object : StableSessionListListener() {
        override fun onUISessionDataChanged(sessionModels: List<SessionModel>) {
            showSessions(sessionModels)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentMsgCoversationBinding.inflate(inflater, container, false)
        binding = viewBinding
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        // getOrNull skips a tap whose position is no longer in the adapter's data.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.let { openChat(it) }
        }
        ChatManager.getInstance().registerSessionListener(sessionListener)
        return viewBinding.root
    }

    override fun onDestroyView() {
        ChatManager.getInstance().unregisterSessionListener(sessionListener)
        binding = null
        super.onDestroyView()
    }

    fun showSessions(sessionModels: List<SessionModel>) {
        val sessions = sessionModels.map { toMultiSession(it) }.toMutableList()
        // The filter gets the mutable list before it is stored and shown, so whatever it does to
        // the list is what the page keeps.
        ChatHelperV4.filterMsgFragmentSessionNew(sessions)
        sessionUpDataAllList = sessions
        adapter.setNewData(sessions)
        // binding is null once the view is destroyed, and the safe calls then leave the empty view
        // alone.
        binding?.emptyView?.root?.visibility = if (sessions.isEmpty()) View.VISIBLE else View.GONE
    }

    fun msgSearchClick() {
        MsgKeywordSearchFragment.show(context)
    }

    private fun openChat(session: ChatMultiSessionModel) {
        // The sixth argument is 1 for a group (session type 3) and 0 for any other type, so a
        // session of type 2 opens with 0.
        ChatHelperV4.getInstance().toChattingPage(context, session.sessionId, session.nickName, session.avatar,
            "msg_list", if (session.sessionType.toInt() == 3) 1 else 0, 0, "")
    }

    /** The chat layer's session with every field copied into the list's model. */
    private fun toMultiSession(session: SessionModel): ChatMultiSessionModel {
        val model = ChatMultiSessionModel()
        // Class.fields gives only public fields, inherited ones included. Static and final fields
        // are skipped, since they are not per session or cannot be set. field.set needs model to
        // be an instance of the field's declaring class.
        for (field in SessionModel::class.java.fields) {
            if (!Modifier.isStatic(field.modifiers) && !Modifier.isFinal(field.modifiers)) {
                field.set(model, field.get(session))
            }
        }
        return model
    }

    inner class ConversationAdapter : BaseQuickAdapter<ChatMultiSessionModel, BaseViewHolder>(R.layout.item_msg_friend_list) {
        override fun convert(helper: BaseViewHolder, item: ChatMultiSessionModel) {
            ImageLoader.url(fragmentActive, item.avatar).circle()
                .placeholder(R.drawable.user_bg_round_black)
                .into(helper.getView<ImageView>(R.id.msg_friend_item_avatar))
            helper.setText(R.id.msg_friend_item_name, item.nickName)
            // A non-empty draft is shown instead of the last message, and an empty draft counts as
            // none.
            helper.setText(R.id.msg_friend_item_content, item.lastDraft?.takeIf { it.isNotEmpty() } ?: item.lastMsgContent)
            helper.setText(R.id.msg_friend_item_time,
                if (item.lastMsgTime > 0) DateFormat.format("MM-dd HH:mm", item.lastMsgTime) else "")
            helper.setText(R.id.msg_friend_item_noreadnum, item.noReadMsgCount.toString())
            // Whether the unread badge shows follows whether the count is over zero.
            helper.setGone(R.id.msg_friend_item_noreadnum, item.noReadMsgCount > 0)
        }
    }
}
