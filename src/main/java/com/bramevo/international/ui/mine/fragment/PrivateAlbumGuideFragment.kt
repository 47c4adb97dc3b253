/*
 * Shows a three-step guide over a TransparentActivity, at most once per stored preference flag.
 * The static show method checks and sets that flag, then opens this fragment with arguments from
 * TerminalActivity.addWithoutFituiArgs. Tapping a step's root reveals the next step, and tapping
 * the third step closes the host activity. ActivityChangeAnimationUtils.startActivityWithoutAnim
 * is applied to the activity after creation and again on close.
 */
package com.bramevo.international.ui.mine.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.databinding.FragmentGuidePrivateAlbumBinding
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.utils.ActivityChangeAnimationUtils
import kotlin.jvm.JvmStatic

class PrivateAlbumGuideFragment : MvpFragment<MvpPresenter, FragmentGuidePrivateAlbumBinding>() {
    /**
     * Finishes the host activity, then applies startActivityWithoutAnim to it. Any exception is
     * printed and swallowed, so closing never crashes the guide.
     */
    fun close() {
        try {
            activity?.finish()
            ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            // Push the icon below the status bar
            ivIcon.layoutParams = (ivIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = StatusBarHelper.getStatusBarHeight(context)
            }
            // Exactly one step root is visible after each tap, so the guide moves 1 → 2 → 3.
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
                close()
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context?) {
            // The flag is written before the fragment is opened, so a failed show still counts as
            // seen.
            if (MinePreferencesUtils.getPrivateAlbumGuide()) return
            MinePreferencesUtils.setPrivateAlbumGuide(true)
            val args = Bundle().apply {
                TerminalActivity.addWithoutFituiArgs(this)
            }
            TransparentActivity.showFragment(context, PrivateAlbumGuideFragment::class.java, args)
        }
    }
}
