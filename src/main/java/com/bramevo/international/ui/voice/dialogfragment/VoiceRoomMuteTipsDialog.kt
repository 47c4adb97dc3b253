package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.DialogVoiceRoomMuteTipsBinding
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.voice.modle.MuteTipsDialogModel

/**
 * The confirmation of muting mics (one user's, or every mic of the room): title and text from the
 * model; confirming tells the listener whether "don't remind again" is checked, then the tip
 * closes; cancelling only closes it.
 */
class VoiceRoomMuteTipsDialog : BaseAnimDialogFragment<DialogVoiceRoomMuteTipsBinding>() {

    var model: MuteTipsDialogModel? = null
    var listener: MuteDialogClickListener? = null

    open class MuteDialogClickListener {
        open fun onClickYes(isChecked: Boolean) {
        }
    }

    override fun getNeedShadow(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding?.run {
            tvTitle.text = model?.title
            tvTips.text = model?.content
            tvCommit.setOnClickedListener {
                listener?.onClickYes(checkBox.isChecked)
                dismissAllowingStateLoss()
            }
            tvCancel.setOnClickedListener { dismissAllowingStateLoss() }
        }
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?, model: MuteTipsDialogModel, listener: MuteDialogClickListener?): VoiceRoomMuteTipsDialog? {
            return manager?.let {
                VoiceRoomMuteTipsDialog().apply {
                    this.model = model
                    this.listener = listener
                    show(it, "VoiceRoomMuteTipsDialog")
                }
            }
        }
    }
}
