package com.bramevo.international.ui.live.bizview

import android.app.AlertDialog
import android.content.Context
import com.bramevo.international.R

/**
 * Tells a user who turns on private photo sharing without any private photos to upload some
 * first: "go" tells the listener, "cancel" only closes.
 */
class PrivatePhotosSettingsDialog(private val context: Context) {

    interface OnButtonClickedListener {
        fun onUploadButtonClicked()
    }

    private var listener: OnButtonClickedListener? = null

    fun setOnButtonClickedListener(listener: OnButtonClickedListener?) {
        this.listener = listener
    }

    fun show() {
        AlertDialog.Builder(context)
            .setMessage(R.string.bd_private_album_locked_apply_upload)
            .setPositiveButton(R.string.bd_private_album_locked_apply_upload_go) { _, _ -> listener?.onUploadButtonClicked() }
            .setNegativeButton(R.string.bd_private_album_locked_apply_upload_cancel, null)
            .show()
    }
}
