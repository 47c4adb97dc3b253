/*
 * Shows a centred prize dialog whose button opens a web page. onCreateConfigured reads the win
 * count and the URL from the fragment arguments, and onInitView sets both images and the button
 * action. A tap opens the URL, with the dialog config added by H5UrlUtils, through
 * RecordingDialogManager when it is not empty, and then closes the dialog.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveWinningBinding
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.utils.H5UrlUtils

class LiveWinningDialog : MvpDialogFragment<MvpPresenter, DialogLiveWinningBinding>() {
    private var winningCount = 0
    var url: String = ""

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        // Same width rule as the tips dialog: portrait screen width less 75dp.
        return AppInfo.screenWidthForPortrait - UiUtils.dip2px(
            context,
            75f
        )
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        val arguments: Bundle? = getArguments()
        if (arguments != null) {
            winningCount = arguments.getInt("winning_count", 0)
            // A missing key gives an empty URL, and the button then only closes the dialog.
            url = arguments.getString("winning_url", "")
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        if (mViewBinding == null){
            return
        }
        mViewBinding!!.ivWinning.setImageResource(R.drawable.icon_live_winning_dialog)
        mViewBinding!!.ivOk.setImageResource(R.drawable.icon_live_winning_dialog_btn)
        mViewBinding!!.ivOk.setOnClickedListener {
            if (!TextUtils.isEmpty(url)) RecordingDialogManager.getInstance().showWebViewDialog(H5UrlUtils.addDialogConfigUrl(url))
            // Closes the dialog even after its state has been saved, where a plain dismiss would
            // throw IllegalStateException.
            dismissAllowingStateLoss()
        }
    }
}
