/*
 * Binds each family invite record to one list row: the status code picks the status label and its
 * skin color, and the invited user's avatar, name, badges, VIP mark and an age/shape/role line
 * fill the rest. Every image load goes through ImageLoader with the requestHost given to the
 * constructor. Each optional badge is shown or hidden on every bind, so recycled rows carry
 * nothing over. The host fragment is held only until onReleaseView clears it.
 */
package com.bramevo.international.ui.family.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemFamilyInviteBinding
import com.bramevo.international.ui.live.model.FamilyApplyModel
import com.bramevo.international.ui.live.model.FamilyUserInfo
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * Single-layout adapter over FamilyApplyModel. mFragment is nullable and is not read during
 * binding, while requestHost must be supplied and is passed to every image load.
 */
class FamilyInviteAdapter(var mFragment: MvpFragment<*,*>? = null, var requestHost: IRequestHost):
    BaseQuickAdapter<FamilyApplyModel, BaseViewHolder>(R.layout.item_family_invite)
{
    override fun convert(helper: BaseViewHolder, item: FamilyApplyModel) {
        with(helper.getBinding(ItemFamilyInviteBinding::bind)) {
            // A missing user_info is replaced inside the list item itself with a new
            // FamilyUserInfo. The block below then still runs and overwrites every view with that
            // object's defaults, instead of leaving a recycled row's data in place.
            if (item.user_info == null) item.user_info = FamilyUserInfo()
            // Status 0 and 1 use the main skin color; 2, 3 and any other value use
            // skin_text_color4. Any code outside 0 to 3 falls to the status4 string.
            when(item.status){
                0 -> {
                    tvStatus.text = mContext.getString(R.string.bd_group_family_myinvites_status1)
                    tvStatus.setTextColor(BluedSkinUtils.getSkinColor(root.context, R.color.skin_normal_main))
                }
                1 -> {
                    tvStatus.text = mContext.getString(R.string.bd_group_family_myinvites_status2)
                    tvStatus.setTextColor(BluedSkinUtils.getSkinColor(root.context, R.color.skin_normal_main))
                }
                2 -> {
                    tvStatus.text = mContext.getString(R.string.bd_group_family_myinvites_status5)
                    tvStatus.setTextColor(BluedSkinUtils.getSkinColor(root.context, R.color.skin_text_color4))
                }
                3 -> {
                    tvStatus.text = mContext.getString(R.string.bd_group_family_myinvites_status3)
                    tvStatus.setTextColor(BluedSkinUtils.getSkinColor(root.context, R.color.skin_text_color4))
                }
                else -> {
                    tvStatus.text = mContext.getString(R.string.bd_group_family_myinvites_status4)
                    tvStatus.setTextColor(BluedSkinUtils.getSkinColor(root.context, R.color.skin_text_color4))
                }
            }

            // Copied to a local val so the null check smart-casts and the avatar click lambda
            // keeps the user bound here, even if item.user_info is reassigned later.
            val user_info = item.user_info
            if (user_info != null) {

                imgAvatar.setOnClickedListener {
                    ProfileFragment.showFromUid(mContext,user_info.uid,0)
                }

                ImageLoader.url(requestHost, user_info.avatar ?: "").placeholder(AvatarUtils.getUserDefaultAvatar(user_info.uid,true)).into(imgAvatar)
                tvUserName.text = user_info.name
                ImageLoader.url(requestHost, user_info.rich_badge_icon_small).into(imgLiveMark)
                // The live badge image is loaded from rich_badge_icon_small on every bind, but it
                // is shown only when live_rich_level is above zero.
                if(user_info.live_rich_level > 0) imgLiveMark.toVisible() else
                    imgLiveMark.toGone()
                if (!user_info.voice_rich_level.isNullOrEmpty()) {
                    ImageLoader.url(requestHost, user_info.voice_rich_level!!).into(imgVoiceMark)
                    imgVoiceMark.toVisible()
                } else {
                    imgVoiceMark.toGone()
                }
                // imgUserMark is hidden when badge_small is empty, so a recycled row does not keep
                // the badge of an earlier user.
                if (user_info.badge_small.isNullOrEmpty().not()) {
                    ImageLoader.url(requestHost, user_info.badge_small).into(imgUserMark)
                    imgUserMark.toVisible()
                } else {
                    imgUserMark.toGone()
                }
                NearbyUtils.setVipStatus(imgVipMark, user_info.vip_grade, user_info.vip_exp_lvl, user_info.is_hide_vip_look, user_info.pay_year_badge)

                // Builds the detail line as the age first, then shape and role only when present,
                // each joined by a slash; e.g. age 25 with no shape string and a non-empty role
                // gives "25yrs/" followed by the role string.
                val edt = StringBuffer()
                edt.append("${user_info.age}yrs")
                val shapeStr: String? = ResourceUtils.getShapeString(user_info.shape)
                if (shapeStr.isNullOrEmpty().not()) {
                    edt.append("/")
                    edt.append(shapeStr)
                }
                if (user_info.role.isNullOrEmpty().not()) {
                    edt.append("/")
                    edt.append(ResourceUtils.getRoleString(user_info.role))
                }
                tvUserInfo.text = edt.toString()
            }
        }
    }

    /**
     * Drops the fragment reference so the adapter stops holding it once the hosting view is
     * released.
     */
    fun onReleaseView() {
        mFragment = null
    }
}
