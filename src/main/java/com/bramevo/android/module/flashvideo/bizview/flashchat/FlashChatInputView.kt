/*
 * Wraps an inflated input layout whose send button and mask both close the input. initView must
 * run first, since every other step works through the binding and does nothing while it is null.
 * sendMsg shows the view with the keyboard, sendInput hands trimmed text to the fragment, and
 * onReleaseView drops both references.
 */
package com.bramevo.android.module.flashvideo.bizview.flashchat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.module.flashvideo.databinding.ItemFlashChatInputMsgBinding
import com.bramevo.android.module.flashvideo.fragment.FlashChatFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible

/** The message input of the chat: opened from the bottom bar, it sends its text to the partner and closes. */
class FlashChatInputView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    private var fragment: FlashChatFragment? = null
    private var binding: ItemFlashChatInputMsgBinding? = null

    fun initView(fg: FlashChatFragment) {
        // The binding is kept across calls, so a second initView does not inflate the layout
        // twice, though the listeners and fragment are set again.
        if (binding == null) {
            binding = ItemFlashChatInputMsgBinding.inflate(LayoutInflater.from(context), this, true)
        }
        fragment = fg
        binding?.run {
            imgMsgSend.setOnClickedListener { sendInput() }
            viewMask.setOnClickedListener { closeInput() }
        }
        toGone()
    }

    /** Opens the input with the keyboard. */
    fun sendMsg() {
        binding?.run {
            toVisible()
            // Brings the input above its siblings in the parent so it can take touches.
            bringToFront()
            etSendMsg.requestFocus()
            KeyboardUtils.openKeyboard(context, etSendMsg)
        }
    }

    private fun sendInput() {
        binding?.run {
            // Text is trimmed before the check: "  hi " sends "hi" and clears the field, while "
            // " sends nothing and stays in the field. The input closes in both cases.
            val text = etSendMsg.text.toString().trim()
            if (text.isNotEmpty()) {
                fragment?.sendTextMsg(text)
                etSendMsg.setText("")
            }
        }
        closeInput()
    }

    private fun closeInput() {
        binding?.let { KeyboardUtils.closeKeyboard(context, it.etSendMsg) }
        toGone()
    }

    fun onReleaseView() {
        binding = null
        fragment = null
    }
}
