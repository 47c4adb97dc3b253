/*
 * Binds recommended users into a full list row with avatar, name, relationship label and a family
 * description line. Rows come through convert, which passes only view type 4 items that are
 * FamilyRecommendUser to the private bindUser. Tapping the avatar opens that user's profile.
 * Tapping the rest of the row opens either the family info page or the join page, depending on
 * whether the logged-in user's family id matches. The host fragment is held for image loading
 * until onReleaseView clears it.
 */
package com.bramevo.international.ui.family.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemFamilyUserFollowingListBinding
import com.bramevo.international.ui.family.fragment.FamilyInfoFragment
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment
import com.bramevo.international.ui.family.model.FamilyRecommendUser
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class FamilyFollowingListAdapter(var fragment: MvpFragment<*, *>?) :
    BaseMultiItemQuickAdapter<MultiBaseItem, BaseViewHolder>(null) {
    init {
        // mContext is set once here from the fragment, and onReleaseView does not clear it.
        mContext = fragment?.requireContext()
        addItemType(
            4,
            R.layout.item_family_user_following_list
        )

    }


    override fun convert(h: BaseViewHolder, item: MultiBaseItem?) {
        val viewType = h.itemViewType
        // Any other view type, or an item that is not a FamilyRecommendUser, leaves the holder
        // unchanged.
        if (viewType == 4) {
            (item as? FamilyRecommendUser)?.let {
                bindUser(h, it)
            }
        }
    }

    private fun bindUser(h: BaseViewHolder, user: FamilyRecommendUser) {
        val binding = h.getBinding(ItemFamilyUserFollowingListBinding::bind)
        // A null avatar becomes an empty url, and the uid-based default avatar is the placeholder.
        // After onReleaseView, the request host is null.
        ImageLoader.url(fragment?.fragmentActive, user.avatar ?: "")
            .placeholder(AvatarUtils.getUserDefaultAvatar(user.getUid(), true))
            .into(binding.imgAvatar)
        binding.tvName.text = user.name
        // A relationship of "3" picks tag2, and any other value picks tag1.
        binding.tvFollowState.text =
            if (user.getRelationship() == "3") mContext.getString(R.string.bd_group_list_recommand_tag2) else mContext.getString(
                R.string.bd_group_list_recommand_tag1
            )

        // If the user has no family, only the description string is shown.
        binding.tvFamilyInfo.text =
            mContext.getString(R.string.bd_group_recommand_dec) + (user.getFamily_info()?.getName() ?: "")

        // The avatar has its own listener, so a tap on it opens the profile and is not handled by
        // the root listener below.
        binding.imgAvatar.setOnClickedListener {
            ProfileFragment.showFromUid(mContext, user.uid, 299)
        }

        binding.root.setOnClickedListener {
            // Rows whose user has no family_info ignore taps outside the avatar.
            user.family_info?.let { familyInfo ->
                val loginUserFamily = UserInfo.getInstance().getLoginUserInfo().family_info
                // If both ids are, say, 12, the logged-in user already has that family, so its
                // info page opens. Otherwise the join page opens. Both cases report
                // FRIEND_FAMILY_LIST as the source.
                if (loginUserFamily != null && loginUserFamily.getFamily_id() == familyInfo.getFamily_id()) {
                    FamilyInfoFragment.show(
                        mContext,
                        familyInfo.getFamily_id(),
                        LiveProtos.Source.FRIEND_FAMILY_LIST
                    )
                } else {
                    JoinFamilyFragment.show(
                        mContext,
                        familyInfo.getFamily_id(),
                        LiveProtos.Source.FRIEND_FAMILY_LIST
                    )
                }
            }
        }
    }

    fun onReleaseView() {
        // Only the fragment reference is dropped. Later binds load images with a null request
        // host.
        fragment = null
    }
}
