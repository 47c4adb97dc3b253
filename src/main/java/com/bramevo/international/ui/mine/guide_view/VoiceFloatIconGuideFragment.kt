/*
 * Shows a one-time, single-step guide for the voice float icon in a TransparentActivity. show
 * returns early once the GUIDE_VOICE_FLOAT_ICON_GUIDE flag is stored, and it stores the flag
 * before launching. So the guide appears at most once while that flag stays set. A tap on the step
 * finishes the host activity.
 */
package com.bramevo.international.ui.mine.guide_view

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.FragmentVoiceFloatIconSettingBinding
import com.bramevo.international.ui.mine.guide_view.presenter.EmptyPresenter
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.utils.ActivityChangeAnimationUtils

class VoiceFloatIconGuideFragment:
    MvpFragment<EmptyPresenter, FragmentVoiceFloatIconSettingBinding>() {

    /**
     * Finishes the host activity and then passes the same activity reference to
     * startActivityWithoutAnim; if the fragment is detached, activity is null and finish is
     * skipped.
     */
    private fun closeGuide(){
        try {
            activity?.finish()
            ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
        }catch (e:Exception){

        }
    }

    /**
     * Runs the same startActivityWithoutAnim call on the host as soon as the fragment is
     * configured, before any view setup.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            // step1Root gets a top margin equal to the status bar height, so its content starts
            // below the status bar; its params are treated as FrameLayout.LayoutParams, and when
            // they are null no margin is set.
            val statusBarHeight = StatusBarHelper.getStatusBarHeight(requireContext())
            val layoutParams = step1Root.layoutParams as FrameLayout.LayoutParams?
            layoutParams?.setMargins(0, statusBarHeight, 0, 0)
            // Reassigning the params is what makes the view pick up the changed margin.
            step1Root.layoutParams = layoutParams

            step1Root.setOnClickListener {
                closeGuide()
            }
        }
    }

    companion object{
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?){
            if (NearbyPreferencesUtils.getHasShowGuide("GUIDE_VOICE_FLOAT_ICON_GUIDE")){
                return
            }

            NearbyPreferencesUtils.setHasShowGuide("GUIDE_VOICE_FLOAT_ICON_GUIDE",true)

            val args = Bundle()
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, VoiceFloatIconGuideFragment::class.java, args)
        }
    }
}
