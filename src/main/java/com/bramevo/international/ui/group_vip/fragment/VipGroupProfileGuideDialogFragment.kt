/*
 * Shows a one-time guide dialog for a group, with a button that opens that group's profile screen.
 * showDialog first checks a stored preference and returns if it is already set. Otherwise it sets
 * the preference and shows the dialog, passing the group id in its arguments. onCreateConfigured
 * reads the id back before the view is built.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipGroupProfileGuideBinding
import com.bramevo.international.ui.group_vip.util.VipGroupPreferencesUtils
import kotlin.jvm.JvmStatic

class VipGroupProfileGuideDialogFragment : MvpDialogFragment<MvpPresenter, FragmentVipGroupProfileGuideBinding>() {

    /**
     * Replaced in onCreateConfigured. It is "" when the argument is missing.
     */
    private var groupId: String? = ""

    override fun getDialogHeight(): Int {
        // The fixed 323 dp height is converted to pixels for the current screen density.
        return UiUtils.dip2px(context, 323f)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        groupId = arguments?.getString("group_id", "")
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.run {

            this.ivImage.setImageResource(R.drawable.skin_group_profile_guide)

            // Opens the profile only when a context and an id exist. The dialog itself is not
            // dismissed here.
            this.tvCreate.setOnClickedListener {
                context?.apply {
                    groupId?.let {
                        VipGroupChatProfileFragment.show(this, it)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: FragmentActivity, group_id: String) {
            val isGuide = VipGroupPreferencesUtils.isGroupProfileGuide()
            if (isGuide) return

            // The flag is set before the dialog is shown, so the guide is not offered again even
            // if this showing never completes.
            VipGroupPreferencesUtils.setGroupProfileGuide(true)

            val beginTransaction = activity.supportFragmentManager.beginTransaction()
            // Adding to the back stack lets the back key pop the dialog through the fragment
            // manager.
            beginTransaction.addToBackStack(null)
            VipGroupProfileGuideDialogFragment().apply {
                val args = Bundle().apply {
                    putString("group_id", group_id)
                }
                arguments = args
            }.show(beginTransaction, "VipGroupProfileGuideDialogFragment")
        }
    }
}
