/*
 * Shows a one-time guide for the voice room owner's first visit, hosted in a TransparentActivity.
 * show stores the GUIDE_VOICE_ROOM_OWNER flag before launching, so later calls return early. The
 * guide runs through three roots in the order step1Root, step15Root, step2Root. Each tap hides the
 * current root and reveals the next one. A tap on step2Root finishes the host activity.
 */
package com.bramevo.international.ui.mine.guide_view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.VoiceRoomOwnerGuideDialogBinding
import com.bramevo.international.ui.mine.guide_view.presenter.EmptyPresenter
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.utils.ActivityChangeAnimationUtils

/**
 * 语音房 - 房主首次进入引导页
 */
class VoiceRoomOwnerGuideFragment :
    MvpFragment<EmptyPresenter, VoiceRoomOwnerGuideDialogBinding>() {

    /**
     * The host activity is passed to startActivityWithoutAnim as soon as the fragment is
     * configured, before its views are set up.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            // step1Root gets a top margin of the status bar height, so it sits below the status
            // bar; its params are treated as FrameLayout.LayoutParams, and when they are null the
            // margin step is skipped.
            val statusBarHeight = StatusBarHelper.getStatusBarHeight(requireContext())
            val layoutParams = step1Root.layoutParams as FrameLayout.LayoutParams?
            layoutParams?.setMargins(0, statusBarHeight, 0, 0)
            // Reassigning the params makes the view apply the changed margin.
            step1Root.layoutParams = layoutParams
            // Every handler sets all three roots explicitly, so after any tap exactly one step is
            // visible, whatever the starting state.
            step1Root.setOnClickListener {
                step1Root.visibility = View.GONE
                step15Root.visibility = View.VISIBLE
                step2Root.visibility = View.GONE
            }
            step15Root.setOnClickListener {
                step1Root.visibility = View.GONE
                step15Root.visibility = View.GONE
                step2Root.visibility = View.VISIBLE
            }
            step2Root.setOnClickListener {
                closeGuide()
            }
        }
    }

    /**
     * Finishes the host and then calls startActivityWithoutAnim with the same activity; with no
     * attached activity, finish is skipped.
     */
    private fun closeGuide() {
        try {
            activity?.finish()
            ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
        } catch (e: Exception) {

        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?) {
            if (NearbyPreferencesUtils.getHasShowGuide("GUIDE_VOICE_ROOM_OWNER")) {
                return
            }
            NearbyPreferencesUtils.setHasShowGuide("GUIDE_VOICE_ROOM_OWNER", true)

            val args = Bundle()
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, VoiceRoomOwnerGuideFragment::class.java, args)
        }
    }
}
