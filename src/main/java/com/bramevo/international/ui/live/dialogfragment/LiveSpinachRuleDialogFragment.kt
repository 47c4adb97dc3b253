/*
 * Shows the spinach game's rules centred on screen, with the binding and presenter set up by
 * MvpDialogFragment.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.os.Bundle
import android.view.Gravity
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.databinding.DialogLiveSpinachRuleBinding

/**
 * The rules of the spinach game; the close button closes it.
 */
class LiveSpinachRuleDialogFragment : MvpDialogFragment<MvpPresenter, DialogLiveSpinachRuleBinding>() {

    override fun getDialogGravity(): Int = Gravity.CENTER

    /**
     * Screen width minus 40 dp, which leaves 20 dp at each side. For example, 1080 px at density 3
     * gives 1080 − 120 = 960 px.
     */
    override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels - UiUtils.dip2px(context, 40f)

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // mViewBinding is read null-safely, so no listener is set if the binding is absent.
        mViewBinding?.btnClose?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
