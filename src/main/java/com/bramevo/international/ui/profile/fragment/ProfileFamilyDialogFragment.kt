/*
 * Opens on a FragmentActivity with the target uid in its arguments and reads the uid back in
 * onCreateConfigured. onInitView hides the rank block and requests the family card for that uid.
 * Once a response carries a family, showFamily fills the emblem, name, manifesto and leader row. A
 * response without data leaves the layout as first inflated.
 */
package com.bramevo.international.ui.profile.fragment

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentProfileFamilyDialogBinding
import com.bramevo.international.ui.live.model.FamilyModel
import com.bramevo.international.ui.profile.util.ProfileHttpUtils

/**
 * The family card of a user (opened from the live user card): the family's emblem, name and
 * manifesto and its leader, from the family info card of the target user.
 */
class ProfileFamilyDialogFragment :
    MvpDialogFragment<MvpPresenter, FragmentProfileFamilyDialogBinding>() {

    var targetUid: String? = null

    companion object {
        const val TARGET_USER_ID: String = "targetUserId"

        @JvmStatic
        fun show(activity: Activity?, targetUid: String?) {
            // A null activity also fails this check, so nothing opens.
            if (activity !is FragmentActivity) {
                return
            }
            val dialog = ProfileFamilyDialogFragment()
            dialog.arguments = Bundle().apply { putString(TARGET_USER_ID, targetUid) }
            dialog.show(activity.supportFragmentManager, "ProfileFamilyDialogFragment")
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        targetUid = arguments?.getString(TARGET_USER_ID)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            titleBar.setTitleCloseClick { dismissAllowingStateLoss() }
            flFamilyRank.toGone()
        }
        // A null uid is sent as an empty string instead of skipping the request.
        ProfileHttpUtils.getFamilyCardInfo(targetUid ?: "",
            object : BluedUIHttpResponse<BluedEntityA<FamilyModel>>(fragmentActive) {
                override fun onUIUpdate(entity: BluedEntityA<FamilyModel>?) {
                    val family = entity?.singleData ?: return
                    showFamily(family)
                }
            })
    }

    private fun showFamily(family: FamilyModel) {
        mViewBinding?.apply {
            ImageLoader.url(fragmentActive, family.avatar).placeholder(R.color.color_8C8D8F).into(ivFamilyIcon)
            // A null name or manifesto shows as empty text.
            tvFamilyName.text = family.name ?: ""
            ivFamilyManifesto.text = family.manifesto ?: ""
            val leader = family.leader_info
            // A family without leader_info hides the whole owner row. Otherwise the leader's
            // avatar loads round over a placeholder.
            if (leader == null) {
                familyOwnerLayout.toGone()
            } else {
                ImageLoader.url(fragmentActive, leader.avatar).circle().placeholder(R.drawable.user_bg_round).into(ivOwnerAvatar)
                tvOwnerName.text = leader.name ?: ""
            }
        }
    }
}
