package com.bramevo.international.ui.live.bizview.headerview.utils

import android.content.Context
import android.view.View
import com.bramevo.international.R
import com.bramevo.international.databinding.HeaderRoomTopPeopleRankBinding

/**
 * The room's top-3 paymasters header: once it is put above the viewer list, its three places
 * start empty (the default avatar, no beans) until the first rank arrives.
 */
class Top3Utils {
    companion object {
        fun initHeader(context: Context?, binding: HeaderRoomTopPeopleRankBinding?) {
            binding ?: return
            listOf(binding.imgPaymasterTop1, binding.imgPaymasterTop2, binding.imgPaymasterTop3).forEach {
                it.setImageResource(R.drawable.skin_user_default_avatar_circle_0)
            }
            listOf(binding.tvPaymasterWealth1, binding.tvPaymasterWealth2, binding.tvPaymasterWealth3).forEach {
                it.text = ""
                it.visibility = View.GONE
            }
        }
    }
}
