/*
 * Shows the in-room guide for voice room users in a TransparentActivity. Closing it is tied to
 * TaskOrderManager. A tap on step2Root reports the task at sort 0 as finished, then finishes the
 * host activity. show keeps no seen flag, so every call launches the guide again.
 */
package com.bramevo.international.ui.mine.guide_view

import android.content.Context
import android.os.Bundle
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.VoiceRoomAllUserGuideDialogBinding
import com.bramevo.international.ui.mine.guide_view.presenter.EmptyPresenter
import com.bramevo.international.ui.voice.chat_room.TaskOrderManager
import com.bramevo.international.utils.ActivityChangeAnimationUtils

/**
 * DESC：语音房间内 用户的引导页面
 */
class VoiceRoomAllUserGuideFragment :
    MvpFragment<EmptyPresenter, VoiceRoomAllUserGuideDialogBinding>() {

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // Only step2Root gets a listener, so taps elsewhere in the layout do not close the guide.
        mViewBinding?.run {
            step2Root.setOnClickListener {
                finishTask()
            }
        }
    }

    /**
     * The sort-0 task is reported before the activity closes; when no task exists at that sort,
     * only the activity is finished.
     */
    private fun finishTask() {
        try {
            val task = TaskOrderManager.getInstance().getTaskBySort(0)
            if (task != null) {
                TaskOrderManager.getInstance().onFinish(task)
            }

            activity?.finish()
            ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
        } catch (e: Exception) {

        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?) {
            val args = Bundle()
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, VoiceRoomAllUserGuideFragment::class.java, args)
        }
    }
}
