/*
 * Shows a fixed-layout guide overlay in a transparent activity that closes when tapped. Nothing is
 * positioned at runtime. On tap it finishes the `TaskOrderManager` task at sort 1, if one exists,
 * then finishes the host activity. Any exception raised during those steps is caught and dropped.
 */
package com.bramevo.international.ui.mine.guide_view

import android.content.Context
import android.os.Bundle
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.VoiceUserCardGuideDialogBinding
import com.bramevo.international.ui.mine.guide_view.presenter.EmptyPresenter
import com.bramevo.international.ui.voice.chat_room.TaskOrderManager
import com.bramevo.international.utils.ActivityChangeAnimationUtils

class VoiceUserCardMuteGuideFragment : MvpFragment<EmptyPresenter, VoiceUserCardGuideDialogBinding>() {

    companion object {
        @JvmOverloads
        @JvmStatic
        fun show(context: Context?) {
            val args = Bundle()
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, VoiceUserCardMuteGuideFragment::class.java, args)
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // The whole root area acts as the close button.
        mViewBinding?.let {
            it.step1Root.setOnClickListener { completeGuide() }
        }
    }

    private fun completeGuide() {
        try {
            // Sort 1 is used here, while the guard guide fragment finishes sort 0.
            TaskOrderManager.getInstance().getTaskBySort(1)?.let {
                TaskOrderManager.getInstance().onFinish(it)
            }
            activity?.finish()
            ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
        } catch (e: Exception) {

        }
    }

}
