/*
 * Draws a group's profile page body from one inflated binding. initView comes first: it keeps the
 * fragment, makes the title's back action finish the activity and sends the button to the
 * fragment's startChat. setNewData then fills the texts and loads the avatar through the
 * fragment's fragmentActive. onReleaseView drops the fragment reference.
 */
package com.bramevo.international.ui.group_vip.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.international.databinding.FragmentVipGroupChatProfileBinding
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatInfoFragment
import com.bramevo.international.ui.group_vip.model.VipGroupDetail

/**
 * The body of a group's info page: the group's avatar, name, id, description and member count;
 * its button opens the group's chat through the page.
 */
class VipGroupInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = FragmentVipGroupChatProfileBinding.inflate(LayoutInflater.from(context), this, true)
    private var fragment: VipGroupChatInfoFragment? = null

    fun initView(fragment: VipGroupChatInfoFragment) {
        this.fragment = fragment
        binding.title.setLeftClickListener { fragment.activity?.finish() }
        binding.flBtn.setOnClickListener { fragment.startChat() }
    }

    fun setNewData(detail: VipGroupDetail) {
        binding.gDetailId.text = detail.group_id
        binding.gDetailName.text = detail.group_name
        binding.gDetailDesc.text = detail.group_desc ?: ""
        // A missing member count shows as 0.
        binding.gDetailNum.text = (detail.group_member_nums?.total ?: 0).toString()
        // If this runs before initView, the image loads with a null host; a missing avatar is
        // passed as an empty string.
        ImageLoader.url(fragment?.fragmentActive, detail.group_avatar ?: "").into(binding.gDetailAvatar)
    }

    fun onReleaseView() {
        fragment = null
    }
}
