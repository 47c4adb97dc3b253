/*
 * Shows the fragment's chat messages in a vertical list backed by FlashChatMsgAdapter. Each new
 * message is appended and scrolled into view. Calls before initView or after onReleaseView do
 * nothing, because the adapter and the binding are then null.
 */
package com.bramevo.android.module.flashvideo.bizview.flashchat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.module.flashvideo.adapter.FlashChatMsgAdapter
import com.bramevo.android.module.flashvideo.databinding.ItemFlashChatMessageListBinding
import com.bramevo.android.module.flashvideo.fragment.FlashChatFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible

/** The chat's messages over the video, newest at the bottom. */
class FlashChatMessageListView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    private var binding: ItemFlashChatMessageListBinding? = null
    private var adapter: FlashChatMsgAdapter? = null

    fun initView(fg: FlashChatFragment) {
        if (binding == null) {
            binding = ItemFlashChatMessageListBinding.inflate(LayoutInflater.from(context), this, true)
        }
        // Unlike the binding, the adapter is rebuilt on every initView, starting empty, so
        // messages held by an earlier adapter are dropped.
        val msgAdapter = FlashChatMsgAdapter(context, fg.fragmentActive, ArrayList())
        msgAdapter.setUserAvatar(fg.getUserData()?.avatar)
        adapter = msgAdapter
        binding?.rvFlashChatMsg?.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = msgAdapter
        }
    }

    fun onRecvNewMsg(chat: ChattingModel) {
        adapter?.let {
            it.addData(chat)
            // itemCount - 1 is the row just added; for example, the third message lands at
            // position 2, which keeps the newest message in view at the bottom.
            binding?.rvFlashChatMsg?.scrollToPosition(it.itemCount - 1)
        }
    }

    fun cleanMsg() {
        adapter?.cleanMsg()
    }

    /** The list hides while the keyboard is up (state 1) and shows again when it is down. */
    fun onKeyboardChanged(state: Int) {
        // Any state other than 1 shows the list again.
        if (state == 1) toGone() else toVisible()
    }

    fun onReleaseView() {
        binding = null
        adapter = null
    }
}
