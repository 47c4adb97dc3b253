/*
 * Shows a profile's family card. updateUserInfo decides from the user's family_info whether the
 * view is visible at all, then setNewData inflates the layout lazily and fills in the avatar,
 * name, country, monthly power, member count, level mark and an optional medal. The fragment given
 * to initView is used only as the fragmentActive argument of the medal image load, and
 * onReleaseView clears it. Tapping the card opens the family detail page when the logged-in user
 * belongs to the same family, and the join page otherwise.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.setDrawableStart
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewProfileFamilyBannerBinding
import com.bramevo.international.ui.family.fragment.FamilyInfoFragment
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.model.FamilyInfoModel
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AreaUtils

/**
 * 个人主页的家族信息区
 */
class ProfileFamilyBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var profileFragment: ProfileFragment? = null
    private var binding: ViewProfileFamilyBannerBinding? = null

    /**
     * Inflation waits until data arrives and happens at most once, attaching the layout to this
     * FrameLayout. Later calls reuse the existing binding.
     */
    private fun ensureBinding() {
        if (binding == null) {
            binding = ViewProfileFamilyBannerBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    /**
     * Only stores the fragment and touches no views, so it can run before or after data is set.
     */
    fun initView(fg: ProfileFragment) {
        if (profileFragment != fg) {
            profileFragment = fg
        }

    }


    /**
     * 界面是否显示
     */
    fun isViewShow(): Boolean {
        // Reads this container's own visibility, which updateUserInfo toggles, rather than the
        // visibility of the inflated root.
        return visibility == VISIBLE
    }

    fun onReleaseView() {
        // Only the fragment is dropped and the binding stays. A later setNewData still fills the
        // views, but the medal load then gets a null fragment argument.
        profileFragment = null
    }


    /**
     * A null model leaves every field as it was. The medal area is shown only when the family has
     * both a badge and a badge name, and is hidden otherwise.
     */
    fun setNewData(data: FamilyInfoModel?) {
        if (data != null) {
            ensureBinding()
            // The local copy lets the compiler treat the binding as non-null for the rest of the
            // block.
            val binding = binding
            if (binding != null) {
                if (!data.family_badge.isNullOrEmpty() && !data.family_badge_name.isNullOrEmpty()) {
                    binding.ivFamilyMedalRoot.toVisible()
                    binding.ivFamilyMedalText.text = data.family_badge_name
                    ImageLoader.url(profileFragment?.fragmentActive, data.family_badge ?: "").into(binding.ivFamilyMedalImg)
                } else {
                    binding.ivFamilyMedalRoot.toGone()
                }
                // The listener captures this call's model, and each call replaces the previous
                // listener, so a tap uses the latest data set.
                binding.root.setOnClickedListener {
                    openFamilyPage(data)
                }

                binding.imgAvatar.toVisible()
                // A null avatar is passed as an empty string, and the skin group-avatar drawable
                // is set as the placeholder.
                ImageLoader.url2(binding.imgAvatar, data.avatar ?: "")
                    .placeholder(BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_group_avatar))
                    .into(binding.imgAvatar)
                binding.tvName.text = data.name

                binding.tvItemDesc1.setDrawableStart(BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_mine_family_banner_location_mark))
                // The geo code is turned into a country name, with a null code passed as an empty
                // string.
                binding.tvItemDesc1.text = AreaUtils.getCountryName(data.geo_code ?: "")

                binding.tvItemDesc2.setDrawableStart(BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_mine_family_banner_pk_mark))
                // Power and member count are shown as plain numbers with no formatting, so a
                // month_power of 12345 shows as "12345".
                binding.tvItemDesc2.text = data.month_power.toString()

                binding.tvItemDesc3.setDrawableStart(BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_mine_family_banner_count_mark))
                binding.tvItemDesc3.text = data.count.toString()

                val img3 = data.badge_small
                // Clearing the drawable when there is no small badge stops an earlier family's
                // level mark from staying on screen.
                if (!img3.isNullOrEmpty()) {
                    ImageLoader.url2(binding.imgLevelMark, img3).into(binding.imgLevelMark)
                } else {
                    binding.imgLevelMark.setImageDrawable(null)
                }
            }
        }
    }


    fun updateUserInfo(basicUserInfo: BasicUserInfoEntity?) {
        if (basicUserInfo != null) {
            // A family_id of 0 counts as having no family, which hides the view and leaves its
            // contents as they were. A null entity changes nothing.
            if (basicUserInfo.family_info == null || basicUserInfo.family_info.family_id == 0L) {
                toGone()
            } else {
                toVisible()
                ensureBinding()
                setNewData(basicUserInfo.family_info)
            }
        }
    }

    private fun openFamilyPage(model: FamilyInfoModel) {
        // The logged-in user's family is read at tap time, so the choice of page follows the
        // membership at the moment of the click.
        val family_info = UserInfo.getInstance().loginUserInfo.family_info
        if (family_info != null && family_info.family_id == model.family_id) {
            // 跳转家族详情页--我的家族
            FamilyInfoFragment.show(context, model.family_id, LiveProtos.Source.PERSONAL_PROFILE_OWNER)
        } else {
            // Both branches pass PERSONAL_PROFILE_OWNER as the source.
            JoinFamilyFragment.show(context, model.family_id, LiveProtos.Source.PERSONAL_PROFILE_OWNER)
        }
    }
}
