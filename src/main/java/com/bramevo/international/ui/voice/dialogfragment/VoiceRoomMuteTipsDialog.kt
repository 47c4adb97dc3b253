package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.DialogVoiceRoomMuteTipsBinding
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.voice.modle.MuteTipsDialogModel

/**
 * The first-time confirmation of muting (or unmuting) every mic of the room: title and text from
 * the model; confirming runs the listener, then the tip closes; cancelling only closes it.
 */
class VoiceRoomMuteTipsDialog : BaseAnimDialogFragment<DialogVoiceRoomMuteTipsBinding>() {

    var model: MuteTipsDialogModel? = null
    var listener: (() -> Unit)? = null

    override fun getNeedShadow(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding?.run {
            tvTitle.text = model?.title
            tvTips.text = model?.content
            tvCommit.setOnClickedListener {
                listener?.invoke()
                dismissAllowingStateLoss()
            }
            tvCancel.setOnClickedListener { dismissAllowingStateLoss() }
        }
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?, model: MuteTipsDialogModel, listener: () -> Unit): VoiceRoomMuteTipsDialog? {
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
