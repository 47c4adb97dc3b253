/*
 * Fills one row of the family assemble list from a FamilyAssembleUserModel. The row shows the
 * avatar, name, badge, weekly and current beans, family role label, live and voice level icons,
 * VIP mark, and a summary line. Every image loads through ImageLoader using the requestHost given
 * at construction. Each optional view is shown or hidden on every bind, so a reused holder never
 * keeps the previous row's state.
 */
package com.bramevo.international.ui.family.assemble

import android.view.View
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemFamilyAssembleDetailBinding
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class FamilyAssembleDetailAdapter(fragmentActive: IRequestHost?) :
    BaseQuickAdapter<FamilyAssembleUserModel, BaseViewHolder>(R.layout.item_family_assemble_detail,null) {

    /**
     * Mutable, and read by every ImageLoader call in convert, so it applies to all later binds.
     */
    var requestHost: IRequestHost?=fragmentActive

    override fun convert(helper: BaseViewHolder, item: FamilyAssembleUserModel?) {
        // Views are reached through the generated binding created from the holder's item view.
        val binding: ItemFamilyAssembleDetailBinding = helper.getBinding(ItemFamilyAssembleDetailBinding::bind)

        //头像
        ImageLoader.url(requestHost, item?.avatar ?: "")
            .circle()
            .placeholder(R.drawable.skin_user_default_avatar_circle_0)
            .into(binding.headerView)
        //名字
        binding.tvListName.text = item?.name
        //特殊标识
        ImageLoader.url(requestHost, item?.badge_small ?: "").into(binding.imgUserMark)
        //贡献
        binding.tvListBeansAll.text = item?.week_beans.toString()
        //当次贡献
        binding.tvListBeans.text = "+${item?.beans.toString()}"
        // Null or zero beans hide the increment; e.g. beans 5 shows "+5", while beans 0 hides it.
        binding.tvListBeans.visibility = if((item?.beans ?: 0) > 0 ) View.VISIBLE  else View.GONE
        //角色
        when (item?.family_role) {
            1 -> {
                binding.tvUserRole.toVisible()
                binding.tvUserRole.background = BluedSkinUtils.getSkinDrawable(
                    F,
                    R.drawable.skin_live_family_leader_mark_bg
                )
                binding.tvUserRole.text = F.getString(R.string.bd_group_family_profile_leader)
                binding.tvUserRole.setTextColor(
                    BluedSkinUtils.getSkinColor(
                        F,
                        R.color.skin_label_text_color1
                    )
                )
            }
            3 -> {
                binding.tvUserRole.toVisible()
                binding.tvUserRole.background = BluedSkinUtils.getSkinDrawable(
                    F,
                    R.drawable.skin_live_family_deputy_mark_bg
                )
                binding.tvUserRole.text = F.getString(R.string.bd_group_family_profile_deputy)
                binding.tvUserRole.setTextColor(
                    BluedSkinUtils.getSkinColor(F, R.color.skin_label_text_color2)
                )
            }
            4 -> {
                binding.tvUserRole.toVisible()
                binding.tvUserRole.background = BluedSkinUtils.getSkinDrawable(
                    F,
                    R.drawable.skin_live_family_elder_mark_bg
                )
                binding.tvUserRole.text = F.getString(R.string.bd_group_family_profile_elder)
                binding.tvUserRole.setTextColor(
                    BluedSkinUtils.getSkinColor(F, R.color.skin_label_text_color2)
                )
            }
            else -> {
                // Holders are reused, so without this a role label from an earlier row would stay
                // visible.
                binding.tvUserRole.toGone()
            }
        }
        //直播等级
        if (item?.live_rich_level ?: 0 > 0){
            ImageLoader.url(requestHost, item?.rich_badge_icon_small ?: "").into(binding.imgLiveMark)
            binding.imgLiveMark.toVisible()
        }else{
            binding.imgLiveMark.toGone()
        }
        //语音房等级
        if (item?.voice_rich_level.isNullOrEmpty()) {
            binding.imgVoiceMark.toGone()
        } else {
            ImageLoader.url(requestHost, item?.voice_rich_level ?: "").into(binding.imgVoiceMark)
            binding.imgVoiceMark.toVisible()
        }
        //贵族标识
        NearbyUtils.setVipStatus(
            binding.imgVipMark,
            item?.vip_grade ?: 0,
            item?.vip_exp_lvl,
            isHideVipLook = item?.is_hide_vip_look ?: 0,
            payYearBadge = item?.pay_year_badge
        )

        // Joins the age, the optional shape and the optional role with slashes; e.g. age 25 with
        // no shape name and a null role gives "25yrs".
        val buffer = StringBuffer()
        buffer.append(item?.age.toString() + "yrs")
        val shapeName = ResourceUtils.getShapeString(item?.shape)
        if (!shapeName.isNullOrEmpty()) {
            buffer.append("/")
            buffer.append(shapeName)
        }
        // Shape is skipped when its name is null or empty, but a non-null role is appended
        // whatever string it maps to.
        item?.role?.let {
            buffer.append("/")
            buffer.append(ResourceUtils.getRoleString(it.toString()))
        }
        binding.tvUserInfo.text = buffer.toString()
    }
}
