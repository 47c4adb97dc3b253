/*
 * Shows a full-screen, two-tab list dialog that slides in from the right. The static show()
 * creates the fragment, stores the caller's origin in the companion's fromType and shows it. Once
 * the view is created, initView() sizes the status bar spacer and wires the close and rule icons.
 * It also binds a ViewPager, a tab adapter and a tab view to the same two titles.
 */
package com.bramevo.international.ui.voice.guard.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceMyGuardListBinding
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.voice.guard.adapter.MyGuardListTabAdapter
import com.bramevo.international.utils.ResourceUtils

class MyGuardListDialogFragment : BaseAnimDialogFragment<DialogVoiceMyGuardListBinding>() {

    /**
     * Both lateinit fields are assigned in initView(), so reading them before onViewCreated
     * throws.
     */
    lateinit var tabTitles: Array<String>
    lateinit var tabAdapter: MyGuardListTabAdapter

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance. Each show()
         * call overwrites it, and nothing in this class clears it.
         */
        var fromType: String? = null

        @JvmStatic
        @JvmOverloads
        fun show(manager: FragmentManager?, outFromType: String? = null): MyGuardListDialogFragment? {
            return manager?.run {
                MyGuardListDialogFragment().apply {
                    // This writes the shared companion field, not a per-instance one.
                    fromType = outFromType
                    show(manager, "")
                }
            }
        }
    }

    private fun initView() {
        mViewBinding?.run {
            blankView.updateLayoutParams { height = StatusBarHelper.getStatusBarHeight(requireContext()) }
            imClose.setOnClickedListener { dismiss() }
            imRule.setOnClickedListener {
                // Opens the rules in full-screen mode through childFragmentManager, so that dialog
                // is nested under this fragment.
                GuardRuleDialogFragment.show(childFragmentManager, true)
            }

            // The same array goes to both the adapter and the tab view, so each index names the
            // same page in both.
            tabTitles = arrayOf(ResourceUtils.getString(R.string.bd_voice_guard_mevoice_guardme_title),
                    ResourceUtils.getString(R.string.bd_voice_guard_mevoice_myguard_title))
            tabAdapter = MyGuardListTabAdapter(childFragmentManager, tabTitles)
            audioViewPager.adapter = tabAdapter
            // With two titles this is 2, which covers the one other page, so both pages stay alive
            // while swiping.
            audioViewPager.offscreenPageLimit = tabTitles.size
            audioTabView.setViewPager(audioViewPager, tabTitles)
        }
    }

    override fun getAnimView(): View? = mViewBinding?.cardRoot

    override fun getAnimDuration(): Long = 300

    override fun getDialogWindowStyle(): Int = R.style.dialogFragmentFullScreen

    override fun getDoEnterAnim(): Animation {
        // Always enters from one width to the right and exits the same way, matching the
        // full-screen window style.
        return TranslateAnimation(Animation.RELATIVE_TO_SELF, 1F, Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F)
    }

    override fun getDoExitAnim(): Animation {
        return TranslateAnimation(Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 1F, Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
