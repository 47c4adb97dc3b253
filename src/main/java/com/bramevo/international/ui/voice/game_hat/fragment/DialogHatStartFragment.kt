package com.bramevo.international.ui.voice.game_hat.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.international.databinding.DialogFragmentHatStartBinding

/**
 * The hat game's start dialog of a voice room (argument room_id). Layout: dialog_fragment_hat_start.
 * DialogHatIngFragment shows the same page while a game runs, without the start button.
 */
open class DialogHatStartFragment : BaseDialogFragment() {

    companion object {
        const val ROOM_ID = "room_id"

        @JvmStatic
        fun show(activity: Activity?, roomId: String) {
            show(activity, roomId, DialogHatStartFragment())
        }

        internal fun show(activity: Activity?, roomId: String, fragment: DialogHatStartFragment) {
            val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
            fragment.arguments = Bundle().apply { putString(ROOM_ID, roomId) }
            fragment.show(manager, fragment.javaClass.simpleName)
        }
    }

    var roomId: String? = null
    var binding: DialogFragmentHatStartBinding? = null

    /** Whether the page offers the start button. */
    open val canStart: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        roomId = arguments?.getString(ROOM_ID)
        val vb = DialogFragmentHatStartBinding.inflate(inflater, container, false)
        binding = vb
        vb.hatStartBack.setOnClickListener { dismissAllowingStateLoss() }
        vb.hatStartTo.visibility = if (canStart) View.VISIBLE else View.GONE
        return vb.root
    }
}
