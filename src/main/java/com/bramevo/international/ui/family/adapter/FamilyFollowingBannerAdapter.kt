/*
 * Binds recommended users into a banner list, showing each one's avatar, name and a relationship
 * label. Rows come through convert, which passes only view type 4 items that are
 * FamilyRecommendUser to bindUser. Tapping a row opens either the family info page or the join
 * page, depending on whether the logged-in user's family id matches the user's family id. The host
 * fragment is held for image loading until onReleaseView clears it.
 */
package com.bramevo.international.ui.family.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemFamilyUserFollowingBinding
import com.bramevo.international.ui.family.fragment.FamilyInfoFragment
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment
import com.bramevo.international.ui.family.model.FamilyRecommendUser
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class FamilyFollowingBannerAdapter(var fragment: MvpFragment<*, *>?) :
    BaseMultiItemQuickAdapter<MultiBaseItem, BaseViewHolder>(null) {
    init {
        // mContext is set once here from the fragment, and onReleaseView does not clear it.
        mContext = fragment?.requireContext()
        addItemType(
            4,
            R.layout.item_family_user_following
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

    fun bindUser(h: BaseViewHolder, user: FamilyRecommendUser) {
        val binding = h.getBinding(ItemFamilyUserFollowingBinding::bind)
        // A null avatar becomes an empty url, and the uid-based default avatar is the placeholder.
        // After onReleaseView, the request host passed here is null.
        ImageLoader.url(fragment?.fragmentActive, user.avatar ?: "")
            .placeholder(AvatarUtils.getUserDefaultAvatar(user.getUid(), true))
            .into(binding.imgAvatar)
        binding.tvName.text = user.name
        // A relationship of "3" picks tag2, and any other value picks tag1.
        binding.tvFollowState.text =
            if (user.getRelationship() == "3") mContext.getString(R.string.bd_group_list_recommand_tag2) else mContext.getString(
                R.string.bd_group_list_recommand_tag1
            )

        binding.root.setOnClickedListener {
            // For a user without family_info, tapping the row does nothing.
            user.family_info?.let { familyInfo ->
                val loginUserFamily = UserInfo.getInstance().getLoginUserInfo().family_info
                // If both family ids are, say, 12, the logged-in user already has that family, so
                // its info page opens. If the login user has no family, or the ids differ, the
                // join page opens instead.
                if (loginUserFamily != null && loginUserFamily.getFamily_id() == familyInfo.getFamily_id()) {
                    FamilyInfoFragment.show(
                        mContext,
                        familyInfo.getFamily_id(),
                        LiveProtos.Source.SQUARE_FRIEND_FAMILY
                    )
                } else {
                    JoinFamilyFragment.show(
                        mContext,
                        familyInfo.getFamily_id(),
                        LiveProtos.Source.SQUARE_FRIEND_FAMILY
                    )
                }
            }
        }
    }

    fun onReleaseView() {
        // Only the fragment reference is dropped. Later binds pass a null request host to
        // ImageLoader.
        fragment = null
    }


}
