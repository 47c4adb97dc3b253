package com.bramevo.international.ui.profile.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R

/**
 * Asking to see a user's locked private album (privacy_status 1): apply only, or apply and open
 * one's own album to them; the choice goes to the callback (true: open one's own too). An album
 * already applied for (privacy_status 3) only says so.
 */
class ProfilePrivacyAlbumDialog {

    companion object {
        private const val STATUS_APPLIED = 3

        @JvmStatic
        fun showDialog(activity: FragmentActivity, privacyStatus: Int, uid: String, onResult: (Boolean) -> Unit) {
            if (activity.isFinishing) {
                return
            }
            if (privacyStatus == STATUS_APPLIED) {
                ToastManager.showToast(R.string.bd_homepage_album_apply_tips_toast)
                return
            }
            CommonAlertDialog.showDialogWithTwo(
                activity,
                activity.getString(R.string.bd_private_album_locked),
                activity.getString(R.string.bd_homepage_album_apply_tips),
                activity.getString(R.string.bd_private_album_unlock_mine),
                activity.getString(R.string.bd_message_album_request),
                { _: DialogInterface?, _: Int -> onResult(false) },
                { _: DialogInterface?, _: Int -> onResult(true) },
                null as DialogInterface.OnCancelListener?,
                true
            )
        }
    }
}
