/*
 * Shows the target's round avatar and name, fills four phrase views from the given list, and wires
 * a send button for typed text. Both paths end in send, which drops empty text, hands the rest to
 * the Listener and closes the dialog. The companion's show sets the fields directly on the new
 * instance before showing it, and onInitView reads them when the view is built.
 */
package com.bramevo.international.ui.profile.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.DialogProfileQuickChatBinding

/**
 * A quick message to a profile's user: up to four preset phrases (a tap sends one) or a typed
 * text; the listener sends it, and the dialog closes.
 */
class ProfileQuickChatDialogFragment : CommonMvpDialogFragment<DialogProfileQuickChatBinding>() {

    interface Listener {
        fun onSend(text: String)
    }

    private var uid: String? = null
    private var avatar: String? = null
    private var name: String? = null
    private var phrases: List<String>? = null
    private var listener: Listener? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            ImageLoader.url(fragmentActive, avatar).circle().into(ivAvatar)
            tvName.text = name
            // Phrase views pair with list positions 0 to 3. A position that is missing, null or
            // empty hides its view, so ["Hi", ""] shows only the first view and hides the other
            // three.
            listOf(tvPhrase1, tvPhrase2, tvPhrase3, tvPhrase4).forEachIndexed { index, view ->
                val phrase = phrases?.getOrNull(index)
                if (phrase.isNullOrEmpty()) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                    view.text = phrase
                    view.setOnClickedListener { send(phrase) }
                }
            }
            // Typed text is trimmed, so input of only spaces sends nothing; preset phrases go out
            // exactly as given.
            ivSend.setOnClickedListener { send(etInput.text.toString().trim()) }
            ivClose.setOnClickedListener { dismissAllowingStateLoss() }
        }
    }

    private fun send(text: String) {
        if (text.isEmpty()) {
            return
        }
        listener?.onSend(text)
        // Closing with state loss allowed keeps the close from throwing when the activity has
        // already saved its state.
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun show(
            activity: FragmentActivity, uid: String?, avatar: String?, name: String?,
            phrases: List<String>?, listener: Listener?
        ) {
            val dialog = ProfileQuickChatDialogFragment()
            dialog.uid = uid
            dialog.avatar = avatar
            dialog.name = name
            dialog.phrases = phrases
            dialog.listener = listener
            dialog.show(activity.supportFragmentManager, "ProfileQuickChatDialogFragment")
        }
    }
}
