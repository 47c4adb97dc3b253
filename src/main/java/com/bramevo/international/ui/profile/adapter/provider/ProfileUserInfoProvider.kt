/*
 * Binds the profile basic-information item to a card with one child view. The first convert that
 * has a fragment, a ProfileUserInfoModel and base info creates the binding and initializes the
 * child. Every later convert reuses that binding and passes the base info to the child. The card
 * is shown with a 16dp bottom margin only when the child reports that it is shown. onReleaseView
 * releases the child and clears the binding.
 */
package com.bramevo.international.ui.profile.adapter.provider

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemProfileUserInfoViewBinding
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.ProfileUserInfoModel
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.provider.BaseItemProvider

class ProfileUserInfoProvider(fragment: ProfileFragment?) : BaseItemProvider<MultiBaseItem>() {
    private var fragment: ProfileFragment? = fragment

    /**
     * Null until the first full convert, and null again after onReleaseView.
     */
    private var infoBinding: ItemProfileUserInfoViewBinding? = null

    override fun getItemViewType(): Int {
        return 32
    }

    override fun getLayoutId(): Int {
        return R.layout.item_profile_user_info_view
    }

    override fun canBindClick(): Boolean {
        return false
    }

    fun onReleaseView() {
        infoBinding?.run {
            viewBasicInformation.onReleaseView()
        }
        infoBinding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
        val mFragment = fragment ?: return
        // Items of any other class are skipped here; the reported view type alone does not stop
        // them from arriving.
        if (item !is ProfileUserInfoModel) return

        val baseInfo = item.baseInfo ?: return

        if (null == infoBinding) {
            infoBinding = helper.getBinding(ItemProfileUserInfoViewBinding::bind)
            infoBinding?.run {
                viewBasicInformation.initView(mFragment)
            }
        }

        infoBinding?.run {
            viewBasicInformation.updateUserInfo(baseInfo)

            // The margin is set only on the visible path; a gone card keeps its old margin but
            // takes no space.
            if (viewBasicInformation.isViewShow()) {
                root.toVisible()
                root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = 16.dp2px(context).toInt()
                }
            } else {
                root.toGone()
            }
        }
    }

}
