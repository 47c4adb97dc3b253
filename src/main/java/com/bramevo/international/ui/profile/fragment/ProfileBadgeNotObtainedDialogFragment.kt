/*
 * Shows a fixed-height dialog describing one badge. showDia puts the badge model and a user id
 * into the arguments, and onCreateConfigured reads them back into fields. onInitView then fills
 * the icon, name and description from the model and hides the expiry row. The title bar's close
 * action dismisses it, and a show that throws IllegalStateException is reported as -1.
 */
package com.bramevo.international.ui.profile.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.R
import com.bramevo.international.databinding.ProfileBadgeDialogFragmentBinding
import com.bramevo.international.ui.profile.model.ProfileBadgeModel

class ProfileBadgeNotObtainedDialogFragment
:
    MvpDialogFragment<MvpPresenter, ProfileBadgeDialogFragmentBinding>(),
    View.OnClickListener {

    var badgeModel: ProfileBadgeModel? = null
    var targetUid: String? = null

    companion object {
        const val TARGET_BADGE_MODEL: String = "targetBadgeModel"
        const val TARGET_USER_ID: String = "targetUserId"
        /**
         * The model is stored with putSerializable, so ProfileBadgeModel has to be Serializable
         * for this call to compile. The transaction joins the back stack before showing.
         */
        @JvmStatic
        fun showDia(activity: FragmentActivity, badgeModel: ProfileBadgeModel, targetUid: String) {
            val ft = activity.supportFragmentManager.beginTransaction()
            ft.addToBackStack(null) //将当前的Fragment添加到栈顶
            val args = Bundle()
            args.putSerializable(TARGET_BADGE_MODEL, badgeModel)
            args.putString(TARGET_USER_ID, targetUid)
            val dialog = ProfileBadgeNotObtainedDialogFragment()
            dialog.arguments = args
            dialog.show(ft, "ProfileBadgeDialogFragment")
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.apply {
            // This runs before onInitView, which reads badgeModel. With no arguments bundle, both
            // fields stay null and only the title bar is set up.
            badgeModel = getSerializable(ProfileBadgeNotObtainedDialogFragment.TARGET_BADGE_MODEL) as ProfileBadgeModel
            targetUid = getString(ProfileBadgeNotObtainedDialogFragment.TARGET_USER_ID)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            titleView.setTitleCloseClick {
                dismissAllowingStateLoss()
            }
            badgeModel?.apply {
                // The icon is drawn as a circle, with a grey colour placeholder until it loads. A
                // null name or description is shown as empty text.
                ImageLoader.url(fragmentActive, icon).circle().placeholder(R.color.color_8C8D8F).into(ivBadgeIcon)
                tvBadgeName.text = name ?: ""
                tvBadgeManifesto.text = description ?: ""
                // The expiry row stays hidden here even though the model carries expiry fields.
                tvBadgeExpiry.toGone()
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun getDialogHeight(): Int {
        // 322 dp is converted to pixels.
        return UiUtils.dip2px(context, 322f)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            -1
        }
    }
}
