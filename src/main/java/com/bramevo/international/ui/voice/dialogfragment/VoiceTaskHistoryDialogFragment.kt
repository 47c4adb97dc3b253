package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.DialogVoiceTaskHistoryBinding
import com.bramevo.international.ui.voice.presenter.VoiceTaskHistoryPresenter

/**
 * 声聊房日常任务历史-弹窗, opened from the task dialog.
 */
class VoiceTaskHistoryDialogFragment : MvpDialogFragment<VoiceTaskHistoryPresenter, DialogVoiceTaskHistoryBinding>() {

    /** The task dialog's size, so the history opens over it at the same size. */
    override fun getDialogHeight(): Int {
        return AppInfo.screenHeightForPortrait - UiUtils.dip2px(context, 215f)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let {
            // The back button only closes this dialog; the task dialog beneath stays open.
            it.ivBack.setOnClickedListener {
                dismissAllowingStateLoss()
            }
        }
    }
}
