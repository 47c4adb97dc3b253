/*
 * Shows a permission notice whose two text lines embed the app name. show() hosts it in
 * TerminalActivity with an empty Bundle, and onInitView fills the views after the base setup has
 * run. Tapping done records the start preference and then opens sign-in.
 */
package com.bramevo.international.ui.welcome

import android.content.Context
import android.os.Bundle
import android.view.View

import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.i1v1.presenter.CommonMvpPresenter
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentPermissionKrBinding
import com.bramevo.international.ui.sign.SignInActivity
import com.bramevo.international.ui.welcome.util.WelcomePreferencesUtils

class PermissionKrFragment : MvpFragment<CommonMvpPresenter, FragmentPermissionKrBinding>() {

    private fun initView() {
        mViewBinding?.apply {
            tvTitle1.text = getString(R.string.bd_permission_kr_text1, getString(R.string.app_name_main))
            tvTitle2.text = getString(R.string.bd_permission_kr_text2, getString(R.string.app_name_main))
            // The preference is written before sign-in opens, and nothing here finishes the
            // fragment itself.
            tvDone.setOnClickListener {
                WelcomePreferencesUtils.setKR_START_PREFERENCE()
                SignInActivity.openSignInActivity(context, true)
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context?) {
            TerminalActivity.showFragment(context, PermissionKrFragment::class.java, Bundle())
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    /**
     * Returns true for every back press, so the done button is the only way out that this code
     * offers.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
}
