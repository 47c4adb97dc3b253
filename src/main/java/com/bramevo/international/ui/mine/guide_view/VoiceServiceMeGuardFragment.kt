/*
 * Shows a full-screen guide overlay inside a transparent activity and closes it when the user taps
 * it. `show` saves the caller's `ViewLocationModel` in a companion field instead of the argument
 * Bundle, and `onInitView` reads that field later, so `show` must run before the view is built.
 * `onInitView` moves the root below the status bar and, when a model is present, sets `icon1`'s
 * bottom margin from the model's y. Tapping the root clears the whole `TaskOrderManager` queue and
 * finishes the host activity.
 */
package com.bramevo.international.ui.mine.guide_view

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.FragmentSettingVoiceServiceGuideBinding
import com.bramevo.international.ui.live.util.ViewLocationModel
import com.bramevo.international.ui.mine.guide_view.presenter.EmptyPresenter
import com.bramevo.international.ui.voice.chat_room.TaskOrderManager
import com.bramevo.international.utils.ActivityChangeAnimationUtils

class VoiceServiceMeGuardFragment : MvpFragment<EmptyPresenter, FragmentSettingVoiceServiceGuideBinding>() {

    companion object {
        /**
         * Hands the model from `show` to `onInitView`; it keeps the last value passed until `show`
         * runs again.
         */
        var modelLocation: ViewLocationModel? = null
        /**
         * A raw pixel lower bound for `icon1`'s bottom margin; it is compared with pixel values
         * and is not converted from dp.
         */
        const val MIN_BOTTOM_MARGIN = 40

        @JvmOverloads
        @JvmStatic
        fun show(context: Context?, model: ViewLocationModel? = null) {
            val args = Bundle()
            modelLocation = model
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, VoiceServiceMeGuardFragment::class.java, args)
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Uses the same no-animation helper as `dismissGuide`, so opening and closing the overlay
        // are handled alike.
        ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let {
            val statusBarHeight = StatusBarHelper.getStatusBarHeight(requireContext())
            val step1Root = it.step1Root
            // Sets only the top margin, so the guide's content starts just below the status bar.
            val params1 = step1Root.layoutParams as FrameLayout.LayoutParams?
            params1?.setMargins(0, statusBarHeight, 0, 0)
            step1Root.layoutParams = params1

            step1Root.setOnClickListener { dismissGuide() }

            modelLocation?.let {
                // Distance from the model's y to the screen bottom, minus 28dp. Example: height
                // 1920, y 1500, 28dp = 84px gives 336. A null y falls back to the screen height
                // and gives -84.
                val controlHeight = AppInfo.screenHeightForPortrait - (it.y?.toInt() ?: AppInfo.screenHeightForPortrait) - (UiUtils.dip2px(context, 28f))
                mViewBinding?.apply {
                    val params = icon1.layoutParams as? ConstraintLayout.LayoutParams
                    // Keeps the icon at least 40px from the bottom, so the -84 case becomes 40.
                    params?.bottomMargin = if (controlHeight < MIN_BOTTOM_MARGIN) MIN_BOTTOM_MARGIN else controlHeight
                    icon1.layoutParams = params
                }
            }


        }
    }

    /**
     * Empties the task queue instead of finishing one task; any exception from these steps is
     * caught and dropped.
     */
    private fun dismissGuide() {
        try {
            TaskOrderManager.getInstance().clearTask()
            activity?.finish()
            ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
        } catch (e: Exception) {

        }
    }

}
