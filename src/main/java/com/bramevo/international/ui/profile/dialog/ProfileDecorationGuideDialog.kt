/*
 * Fills the guide dialog's title and text from string resources. A tap on the root view only
 * closes it, while OK first opens ProfileDecorationFragment and then closes it. Each close through
 * dismiss looks up the task under sort 0 in the shared TaskOrderManager and reports it finished
 * before the dialog goes away.
 */
package com.bramevo.international.ui.profile.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceDescriptionGuideBinding
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.profile.fragment.ProfileDecorationFragment
import com.bramevo.international.ui.voice.chat_room.TaskOrderManager

/**
 * The one-time guide on the "me" page that points to profile decorations: OK opens the decoration
 * page. Closing it completes the guide task of sort 0, so the next queued guide can run.
 */
class ProfileDecorationGuideDialog : BaseAnimDialogFragment<DialogVoiceDescriptionGuideBinding>() {

    override fun getCancelAble(): Boolean {
        return false
    }

    override fun getNeedShadow() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding?.run {
            tvGuideTitle.text = getString(R.string.profile_decoration_guide_title)
            tvGuideContent.text = getString(R.string.profile_decoration_guide_content)
            llRoot.setOnClickListener { dismiss() }
            btnOk.setOnClickListener {
                // The decoration page opens only while the fragment still has a context, and the
                // dialog closes either way.
                context?.let { ProfileDecorationFragment.show(it) }
                dismiss()
            }
        }
    }

    override fun dismiss() {
        // The task is looked up at close time. If nothing sits under sort 0, the lookup gives null
        // and only the dialog closes.
        TaskOrderManager.getInstance().getTaskBySort(0)?.let {
            TaskOrderManager.getInstance().onFinish(it)
        }
        super.dismiss()
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: FragmentActivity?) {
            // A null activity shows nothing; the tag names the dialog in the activity's fragment
            // manager.
            activity ?: return
            ProfileDecorationGuideDialog().show(activity.supportFragmentManager, "ProfileDecorationGuideDialog")
        }
    }
}
