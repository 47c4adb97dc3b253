/*
 * Shows a non-cancelable guide dialog for voice room admins, with its title and body chosen by a
 * role argument. show puts role into the arguments, and onViewCreated reads it back before
 * initView fills in the text. A tap on the root or on the OK button calls the optional
 * StateListener and then dismiss. dismiss reports the TaskOrderManager task at sort 1 as finished
 * before closing.
 */
package com.bramevo.international.ui.mine.guide_view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceDescriptionGuideBinding
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.voice.chat_room.TaskOrderManager

class VoiceRoomManagerGuideDialog : BaseAnimDialogFragment<DialogVoiceDescriptionGuideBinding>() {

    /**
     * Set through setStateListener after show returns; while it is null, taps just dismiss.
     */
    private var listener: StateListener? = null

    override fun getCancelAble(): Boolean {
        return false
    }

    override fun getNeedShadow() = true

    /**
     * 1 selects the bd_voice_admin_surper_added_popup strings; every other value, including the
     * default 0, selects the bd_voice_adminset_add_popup2 pair.
     */
    private var role = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            role = getInt("role", 0)
        }

        initView()
    }

    /**
     * Both tap handlers route through this override, so the sort-1 task is finished first; when
     * there is none, the dialog simply closes.
     */
    override fun dismiss() {
        val task = TaskOrderManager.getInstance().getTaskBySort(1)
        if (task != null) {
            TaskOrderManager.getInstance().onFinish(task)
        }

        super.dismiss()
    }

    fun setStateListener(listener: StateListener?) {
        this.listener = listener
    }

    private fun initView() {
        mViewBinding?.run {
            llRoot.setOnClickListener {
                // The listener runs before dismiss, so it sees the dialog while it is still shown.
                listener?.onDismiss()
                dismiss()
            }

            btnOk.setOnClickListener {
                listener?.onDismiss()
                dismiss()
            }

            if (role == 1) {
                tvGuideTitle.text = getString(R.string.bd_voice_admin_surper_added_popup_copy1)
                tvGuideContent.text = getString(R.string.bd_voice_admin_surper_added_popup_copy2)
            } else {
                tvGuideTitle.text = getString(R.string.bd_voice_adminset_add_popup2_copy)
                tvGuideContent.text = getString(R.string.bd_voice_adminset_add_popup2_copy2)
            }
        }
    }

    interface StateListener {
        fun onDismiss()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(manager: FragmentManager?, role: Int = 0): VoiceRoomManagerGuideDialog? {
            // With no FragmentManager nothing is shown and null is returned, so callers must check
            // for null before calling setStateListener.
            if (manager == null) {
                return null
            }

            val args = Bundle()
            args.putInt("role", role)
            val viewer = VoiceRoomManagerGuideDialog()
            viewer.arguments = args
            // The dialog is shown with an empty tag. The instance is returned so the caller can
            // attach a listener after showing it.
            viewer.show(manager, "")
            return viewer
        }
    }

}
