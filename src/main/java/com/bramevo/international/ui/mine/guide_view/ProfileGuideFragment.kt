/*
 * Shows a one-time, three-step profile guide in a TransparentActivity launched by the companion
 * show method. show checks and stores the GUIDE_PROFILE_VIEW flag, so later calls return early. It
 * also sets sShowing for as long as the guide is up. When the view is released, sShowing is
 * cleared and true is posted on the key_event_profile_show_privacy_dialog bus channel, so
 * listeners react only after the guide goes away.
 */
package com.bramevo.international.ui.mine.guide_view

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.FragmentGuideProfileBinding
import com.bramevo.international.ui.mine.guide_view.presenter.EmptyPresenter
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.utils.ActivityChangeAnimationUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * DESC：展示用户首次进入的引导界面
 */
class ProfileGuideFragment : MvpFragment<EmptyPresenter, FragmentGuideProfileBinding>() {

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // Each handler sets all three step roots, so one step is visible at a time, moving from 1
        // to 2 to 3; a tap on step 3 ends the guide.
        mViewBinding?.run {
            step1Root.setOnClickListener {
                step2Root.visibility = View.VISIBLE

                step1Root.visibility = View.GONE
                step3Root.visibility = View.GONE
            }

            step2Root.setOnClickListener {
                step2Root.visibility = View.GONE
                step1Root.visibility = View.GONE

                step3Root.visibility = View.VISIBLE
            }

            step3Root.setOnClickListener {
                closeGuide()
            }
        }
    }

    private fun closeGuide() {
        try {
            activity?.finish()
            ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
        } catch (e: Exception) {

        }
    }

    override fun onReleaseView() {
        super.onReleaseView()

        // This is cleared here rather than in closeGuide, so it turns false however the view is
        // torn down.
        sShowing = false
        // 展示隐私协议Dialog
        LiveEventBus.get<Boolean>("key_event_profile_show_privacy_dialog").post(true)
    }

    companion object {
        /**
         * True from show until onReleaseView; as a companion field it is shared across the process
         * and readable by other code.
         */
        var sShowing = false

        @JvmStatic
        fun show(context: Context?) {
            if (NearbyPreferencesUtils.getHasShowGuide("GUIDE_PROFILE_VIEW")) {
                return
            }

            // The flag is stored before the fragment is shown, so the guide counts as seen even if
            // the user never reaches step 3.
            NearbyPreferencesUtils.setHasShowGuide("GUIDE_PROFILE_VIEW", true)

            sShowing = true

            val args = Bundle()
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, ProfileGuideFragment::class.java, args)
        }
    }
}
