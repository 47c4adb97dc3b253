/*
 * Builds a plain AlertDialog from the arguments that showDia writes. The name becomes the title,
 * and the rate, with a percent sign added, goes into the completion message. is_self picks either
 * one dismiss-only button or two buttons that call the listener. showDia shows the dialog and
 * returns it, keeping the listener in a field rather than in the arguments.
 */
package com.bramevo.international.ui.profile.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bramevo.international.R

/**
 * A user's profile completion (rate in percent). On the own profile it only tells it; on another's
 * the viewer may go to edit the own profile (iWannaToo) or write to the user (sendMsg).
 */
class ProfileUserCompleteDialogFragment : DialogFragment() {

    interface BtnClickListener {
        fun iWannaToo()
        fun sendMsg()
    }

    var btnClickListener: BtnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString("name"))
            .setMessage(getString(R.string.bd_profile_completion, args.getString("rate") + "%"))
        if (args.getBoolean("is_self")) {
            // A null click listener still closes the dialog, since AlertDialog buttons dismiss on
            // click.
            builder.setPositiveButton(R.string.common_got_it, null)
        } else {
            // With no listener set, either button only closes the dialog.
            builder.setPositiveButton(R.string.profile_complete_me_too) { _, _ -> btnClickListener?.iWannaToo() }
            builder.setNegativeButton(R.string.profile_complete_send_msg) { _, _ -> btnClickListener?.sendMsg() }
        }
        return builder.create()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun showDia(
            activity: FragmentActivity, uid: String?, avatar: String?, name: String?, isSelf: Boolean,
            rate: String?, listener: BtnClickListener? = null
        ): ProfileUserCompleteDialogFragment {
            val dialog = ProfileUserCompleteDialogFragment()
            dialog.arguments = Bundle().apply {
                putString("uid", uid)
                putString("avatar", avatar)
                putString("name", name)
                putBoolean("is_self", isSelf)
                putString("rate", rate)
            }
            dialog.btnClickListener = listener
            dialog.show(activity.supportFragmentManager, ProfileUserCompleteDialogFragment::class.java.simpleName)
            return dialog
        }
    }
}
