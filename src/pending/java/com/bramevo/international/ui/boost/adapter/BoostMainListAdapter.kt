package com.bramevo.international.ui.boost.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemBoostMainListBinding
import com.bramevo.international.ui.boost.model.BoostUser
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.utils.ImageUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The boost page's list: one row per user boosting now (avatar, name, VIP mark, verified face,
 * voice room, age / height / weight and city); a tap opens the user's profile.
 */
class BoostMainListAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<BoostUser, BaseViewHolder>(R.layout.item_boost_main_list) {

    override fun convert(helper: BaseViewHolder, item: BoostUser) {
        val binding = helper.getBinding(ItemBoostMainListBinding::bind)
        ImageLoader.url(requestHost, item.avatar).circle().into(binding.headerView)
        binding.nameView.text = item.name
        NearbyUtils.setVipStatus(binding.imgVipMark, item.vip_grade, item.vip_exp_lvl, item.is_hide_vip_look, item.pay_year_badge)
        if (item.face_status == 1) binding.imgFaceVerify.toVisible() else binding.imgFaceVerify.toGone()
        if (item.chatroom_id > 0) {
            binding.imgVoiceLive.toVisible()
            ImageUtils.showVoiceIconAni(binding.imgVoiceLive)
        } else {
            binding.imgVoiceLive.toGone()
        }
        binding.tvUserInfo.text = listOf(item.age, item.height, item.weight).filter { !it.isNullOrEmpty() }.joinToString(" / ")
        binding.tvCity.text = item.city_settled
        binding.root.setOnClickListener {
            // 15 is the profile's from code for a boosted user (as in the nearby list).
            ProfileFragment.showFromUid(mContext, item.uid, 15)
        }
    }
}
