/*
 * Binds the profile SNS item to a card with one child view, using the same cached-binding pattern
 * as the other profile providers: the first convert binds and initializes, and later ones reuse
 * that binding. It passes the item's relationship user info to the child and shows or hides the
 * whole card by the child's own shown state. No margins are changed here. onReleaseView releases
 * the child and clears the binding.
 */
package com.bramevo.international.ui.profile.adapter.provider

import android.annotation.SuppressLint
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemProfileUserSnsViewBinding
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.ProfileSNSModel
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.provider.BaseItemProvider

class ProfileUserSnsProvider(fragment: ProfileFragment?) : BaseItemProvider<MultiBaseItem>() {
    private var fragment: ProfileFragment? = fragment

    private var snsBinding: ItemProfileUserSnsViewBinding? = null

    override fun getItemViewType(): Int {
        return 40
    }

    override fun getLayoutId(): Int {
        return R.layout.item_profile_user_sns_view
    }

    override fun canBindClick(): Boolean {
        return false
    }

    fun onReleaseView() {
        snsBinding?.run {
            viewUserSns.onReleaseView()
        }
        snsBinding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
        val mFragment = fragment ?: return
        if (item !is ProfileSNSModel) return
        // Missing relationship info returns early, so the card stays as the last bind left it.
        val relationshipUserInfo = item.relationshipUserInfo ?: return
        // The holder is used only here, so later holders passed to convert do not replace the
        // cached binding.
        if (null == snsBinding) {
            snsBinding = helper.getBinding(ItemProfileUserSnsViewBinding::bind)
            snsBinding?.run {
                viewUserSns.initView(mFragment)
            }
        }

        snsBinding?.run {
            viewUserSns.updateRelationshipUserInfoForSNS(relationshipUserInfo)

            // Visibility is set on every bind, so a card hidden earlier appears again once the
            // child reports that it is shown.
            if (viewUserSns.isViewShow()) {
                root.toVisible()
            } else {
                root.toGone()
            }
        }
    }
}
