/*
 * Shows a tap-to-close guide overlay in a transparent activity. It positions `icon1` from location
 * events on a `LiveEventBus` channel, not from a value passed to `show`. Each event whose y is set
 * moves the icon again. Tapping finishes only the task at sort 0 in `TaskOrderManager`, then
 * closes the host activity.
 */
package com.bramevo.international.ui.mine.guide_view

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.VoiceUserCardGuardGuideDialogBinding
import com.bramevo.international.ui.live.util.ViewLocationModel
import com.bramevo.international.ui.mine.guide_view.presenter.EmptyPresenter
import com.bramevo.international.ui.voice.chat_room.TaskOrderManager
import com.bramevo.international.utils.ActivityChangeAnimationUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class VoiceUserCardGuardGuideFragment : MvpFragment<EmptyPresenter, VoiceUserCardGuardGuideDialogBinding>() {

    companion object {
        @JvmOverloads
        @JvmStatic
        fun show(context: Context?) {
            val args = Bundle()
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, VoiceUserCardGuardGuideFragment::class.java, args)
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let {
            it.step1Root.setOnClickListener { completeGuide() }
        }

        // The observer is bound to this fragment's lifecycle, so it stops receiving events when
        // the fragment is destroyed.
        LiveEventBus.get("KEY_EVENT_VOICE_USER_CARD_GUARD_GUIDE", ViewLocationModel::class.java).observe(this) {
            // Events with a null y are ignored, and the layout keeps its current margin.
            it.y?.let {
                // Example: height 1920, y 1500, 42dp = 126px gives 294. There is no lower clamp
                // here, so a y within 42dp of the bottom gives a negative margin.
                val controlHeight = AppInfo.screenHeightForPortrait - it.toInt() - (UiUtils.dip2px(context, 42f))
                mViewBinding?.apply {
                    val params = icon1.layoutParams as? ConstraintLayout.LayoutParams
                    params?.bottomMargin = controlHeight
                    icon1.layoutParams = params
                }
            }
        }
    }

    private fun completeGuide() {
        try {
            // If no task exists at sort 0, the overlay simply closes without finishing a task.
            TaskOrderManager.getInstance().getTaskBySort(0)?.let {
                TaskOrderManager.getInstance().onFinish(it)
            }
            activity?.finish()
            ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
        } catch (e: Exception) {

        }
    }

}
