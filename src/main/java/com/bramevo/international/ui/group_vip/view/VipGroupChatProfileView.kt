package com.bramevo.international.ui.group_vip.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.international.databinding.FragmentVipGroupChatProfileBinding
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatProfileFragment
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.bramevo.international.ui.group_vip.model.VipGroupNotice
import com.bramevo.international.user.UserInfo

/**
 * The body of a group's profile (join) page: the group's avatar, name, id, description, member
 * count and notice; its button opens the group's chat through the page, its quit button leaves the
 * group or, for the owner (member_role 5), dissolves it.
 */
class VipGroupChatProfileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = FragmentVipGroupChatProfileBinding.inflate(LayoutInflater.from(context), this, true)
    private var fragment: VipGroupChatProfileFragment? = null
    private var detail: VipGroupDetail? = null

    /** The user's push setting for the group: 0 open, 1 do-not-disturb, 2 shield. */
    var isDisablePush = 0
        private set

    fun initView(fragment: VipGroupChatProfileFragment) {
        this.fragment = fragment
        binding.title.setLeftClickListener { fragment.activity?.finish() }
        binding.flBtn.setOnClickListener { fragment.startChat() }
        binding.gDetailQuite.setOnClickListener {
            if (isOwner()) fragment.presenter.dissolveGroup() else fragment.presenter.quitGroup()
        }
    }

    private fun isOwner(): Boolean = detail?.group_members?.any {
        it.member_role == 5 && it.member_uid == UserInfo.getInstance().getUserId()
    } == true

    fun setNewData(detail: VipGroupDetail) {
        this.detail = detail
        binding.gDetailId.text = detail.group_id
        binding.gDetailNum.text = (detail.group_member_nums?.total ?: 0).toString()
        updateBaseInfo(detail.group_avatar, detail.group_name, detail.group_desc)
    }

    /** Shows the base info; a null value leaves its part as it is. */
    fun updateBaseInfo(avatar: String?, name: String?, desc: String?) {
        avatar?.let { ImageLoader.url(fragment?.fragmentActive, it).into(binding.gDetailAvatar) }
        name?.let { binding.gDetailName.text = it }
        desc?.let { binding.gDetailDesc.text = it }
    }

    fun updateNotice(notice: String) {
        binding.gDetailNotice.text = notice
    }

    fun setVipGroupNotice(notice: VipGroupNotice) {
        updateNotice(notice.content ?: "")
    }

    fun changeMessageMute(isDisablePush: Int) {
        this.isDisablePush = isDisablePush
    }

    /** The user left or dissolved the group: the page closes. */
    fun quiteDismissGroup() {
        fragment?.activity?.finish()
    }

    fun onReleaseView() {
        fragment = null
    }
}
