/*
 * Shows a help dialog at the same fixed height as the level dialog. Its close button posts event
 * -1 on the VOICE_CHANGE_DIALOG bus, which also closes the level dialog that opened it, and then
 * dismisses itself.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.DialogVoiceRoomLevelHelperBinding
import com.bramevo.international.ui.voice.modle.VoiceRoomChangeDialogModel
import com.bramevo.international.ui.voice.presenter.VoiceRoomLevelPresenter
import com.jeremyliao.liveeventbus.LiveEventBus

class VoiceRoomLevelHelperDialog : MvpDialogFragment<VoiceRoomLevelPresenter, DialogVoiceRoomLevelHelperBinding>() {

    override fun getDialogHeight() = UiUtils.dip2px(context, 529.5f)

    companion object {

        @JvmStatic
        fun show(manager: FragmentManager?): VoiceRoomLevelHelperDialog? {
            return manager?.let {
                VoiceRoomLevelHelperDialog().apply {
                    arguments = Bundle()
                }.apply {
                    show(manager, "")
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let {
            // The event is posted before this dialog dismisses itself, so any listening dialogs
            // close along with it.
            it.ivClose.setOnClickedListener {
                LiveEventBus.get("VOICE_CHANGE_DIALOG", VoiceRoomChangeDialogModel::class.java)
                    .post(VoiceRoomChangeDialogModel(-1))
                dismissAllowingStateLoss()
            }
        }
    }
}
