/*
 * Builds a plain AlertDialog from string resources. The positive button opens customer service
 * through H5UrlUtils.showServiceExpress with 0, and the negative button only closes the dialog.
 * showDia puts uid into the fragment's arguments and shows the dialog.
 */
package com.bramevo.international.ui.mine.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bramevo.international.R
import com.bramevo.international.utils.H5UrlUtils

/**
 * Told when the user's avatar may not change while the face check of user uid is pending: the
 * user may reach customer service from it.
 */
class FaceVerificationContactUsDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // AlertDialog buttons dismiss the dialog after their action, so both buttons close it and
        // the negative one has no action of its own.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.face_verification_title)
            .setMessage(R.string.face_verification_under_review)
            .setPositiveButton(R.string.face_verification_contact_us) { _, _ ->
                H5UrlUtils.showServiceExpress(activity, 0)
            }
            .setNegativeButton(R.string.common_got_it, null)
            .create()
    }

    companion object {
        @JvmStatic
        fun showDia(activity: FragmentActivity, uid: String?) {
            val dialog = FaceVerificationContactUsDialogFragment()
            // Unlike fields, arguments survive the fragment being recreated; a null uid is stored
            // as null under the key uid.
            dialog.arguments = Bundle().apply { putString("uid", uid) }
            dialog.show(activity.supportFragmentManager, FaceVerificationContactUsDialogFragment::class.java.simpleName)
        }
    }
}
