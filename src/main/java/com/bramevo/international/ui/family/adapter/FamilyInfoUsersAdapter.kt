/*
 * Binds family member entries into rows showing an avatar, an online marker, a name and a role
 * badge. Each row goes through convert. A member whose uid is "-1" is drawn as an invite image
 * instead of an avatar. getItemCount caps the rows shown at five, however long the member list is.
 * The setters at the end only store flags on the adapter.
 */
package com.bramevo.international.ui.family.adapter

import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemGroupInfoUserBinding
import com.bramevo.international.ui.family.model.FamilyModel
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class FamilyInfoUsersAdapter(fragmentActive: IRequestHost?) :
    BaseQuickAdapter<FamilyModel.MemberInfo, BaseViewHolder>(
        R.layout.item_family_info_user,
        mutableListOf()
    ) {
    /**
     * This host is set once from the constructor and passed to every image load in convert.
     */
    private var requestHost: IRequestHost? = fragmentActive

    /**
     * These default to 0 and false, and change only through the setters below.
     */
    private var memberType: Int = 0
    private var familyGroup: Boolean = false
    private var myGroup: Boolean = false

    override fun convert(h: BaseViewHolder, item: FamilyModel.MemberInfo) {

        val binding = h.getBinding(ItemGroupInfoUserBinding::bind)
        //头像 和添加按钮
        if (item.uid == "-1") {
            ImageLoader.res(requestHost, R.drawable.skin_group_invite)
                .into(binding.imgHeaderView)
        } else {
            // A null avatar becomes an empty url and falls back to the uid-based default
            // placeholder, cropped to a circle.
            ImageLoader.url(requestHost, item.avatar ?: "")
                .circle()
                .placeholder(AvatarUtils.getUserDefaultAvatar(item.uid, true))
                .into(binding.imgHeaderView)
        }
        val imgOnline: ImageView = h.getView(R.id.img_owner_online_view)
        // An online_state of 1 shows the online icon. Any other value hides the view, so a
        // recycled row does not keep an earlier member's icon.
        if (item.getOnline_state() == ("1").toInt()) {
            imgOnline.setImageResource(R.drawable.skin_common_online_icon)
            imgOnline.toVisible()
        } else {
            imgOnline.toGone()
        }

        //昵称
        binding.tvName.text = item.name


        // Each branch sets visibility, background, text and color together, because holders are
        // reused and a badge from a previous member would otherwise stay. Role 1 uses text color1,
        // while roles 3 and 4 share color2.
        when (item.role) {
            1 -> {
                //族长 leader
                binding.tvUserRole.toVisible()
                binding.tvUserRole.background =
                    BluedSkinUtils.getSkinDrawable(mContext, R.drawable.skin_live_family_leader_mark_bg)
                binding.tvUserRole.setText(R.string.bd_group_family_profile_leader)
                binding.tvUserRole.setTextColor(
                    BluedSkinUtils.getSkinColor(mContext, R.color.skin_label_text_color1)
                )
            }
            4 -> {
                //长老 elder
                binding.tvUserRole.toVisible()
                binding.tvUserRole.background =
                    BluedSkinUtils.getSkinDrawable(mContext, R.drawable.skin_live_family_elder_mark_bg)
                binding.tvUserRole.setText(R.string.bd_group_family_profile_elder)
                binding.tvUserRole.setTextColor(
                    BluedSkinUtils.getSkinColor(mContext, R.color.skin_label_text_color2)
                )
            }
            3 -> {
                //副族长 deputy
                binding.tvUserRole.toVisible()
                binding.tvUserRole.background =
                    BluedSkinUtils.getSkinDrawable(mContext, R.drawable.skin_live_family_deputy_mark_bg)
                binding.tvUserRole.setText(R.string.bd_group_family_profile_deputy)
                binding.tvUserRole.setTextColor(
                    BluedSkinUtils.getSkinColor(mContext, R.color.skin_label_text_color2)
                )
            }
            else -> {
                //member
                binding.tvUserRole.toGone()
            }
        }
        // imgOwnerOnlineView is hidden on every row, after the online branch has run.
        binding.imgOwnerOnlineView.toGone()

    }

    override fun getItemCount(): Int {
        // With 8 members the list shows 5 rows. With 3 members it shows 3, and an empty list shows
        // none.
        return if (super.getItemCount() > 5) {
            5
        } else super.getItemCount()
    }

    fun setFamilyGroup(isFamilyGroup: Boolean) {
        familyGroup = isFamilyGroup
    }

    /**
     * Calling this with no argument resets the stored type to 0.
     */
    fun setMemberType(memberType: Int = 0) {
        this.memberType = memberType
    }

    fun setMyGroup(isMyGroup: Boolean) {
        myGroup = isMyGroup
    }

}
