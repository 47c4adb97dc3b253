package com.bramevo.international.ui.mine.guide_view

import android.app.Activity
import android.os.Bundle
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.DialogBoostGuideBinding
import com.bramevo.international.ui.boost.util.BoostPreferencesUtils
import com.bramevo.international.ui.mine.guide_view.presenter.EmptyPresenter

/**
 * DESC：boost页面的引导: shown over the boost page the first time the user opens it; the close
 * button ends it.
 */
class BoostGuideFragment : MvpFragment<EmptyPresenter, DialogBoostGuideBinding>() {

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.dialogAvatarGuideClose?.setOnClickListener {
            activity?.finish()
        }
    }

    companion object {
        @JvmStatic
        fun showGuide(activity: Activity?) {
            if (activity == null || BoostPreferencesUtils.isBoostGuideShown()) {
                return
            }
            BoostPreferencesUtils.setBoostGuideShown()
            val args = Bundle()
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(activity, BoostGuideFragment::class.java, args)
        }
    }
}
