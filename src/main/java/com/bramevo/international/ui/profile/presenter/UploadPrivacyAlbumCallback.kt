package com.bramevo.international.ui.profile.presenter

import android.app.Activity
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.international.ui.mine.fragment.PrivateAlbumSettingFragment

/**
 * The "upload your private album" prompt (ProfilePresenter): yes opens the viewer's own private
 * album settings, where photos are uploaded; no only closes the prompt.
 */
class UploadPrivacyAlbumCallback(private val activity: Activity) : CommonAlertDialog.TipsDialogClickListener {
    override fun onYesClick() {
        PrivateAlbumSettingFragment.show(activity)
    }

    override fun onNoClick() {
    }
}
