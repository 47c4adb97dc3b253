package com.bramevo.international.ui.group_vip.view

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.databinding.FragmentVipGroupChatProfileBinding
import com.bramevo.international.ui.group_v1.fragment.GroupMemberListFragment
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatNoticeFragment
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatProfileEditFragment
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatProfileFragment
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatReminderFragment
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.bramevo.international.ui.group_vip.model.VipGroupNotice
import com.bramevo.international.ui.group_vip.model.VipGroupSetting
import com.bramevo.international.ui.profile.fragment.ReportV1Fragment
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.H5UrlUtils

/**
 * The body of a group's profile (join) page: the group's avatar, name, id, description, member
 * count and notice; its button opens the group's chat through the page, its quit button leaves the
 * group or, for the owner (member_role 5), dissolves it. Its rows open the owner's edit page (810),
 * the notices (1100), the members, the reminder (811), the report and the group's share page; the
 * top toggle and clearing the messages act at once. The join mode, nearby and profile toggles,
 * which nothing stores, start gone.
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
        binding.run {
            listOf(gDetailToggleApplyRoot, gDetailToggleApply, tvApplyTitle, lineApply, gDetailToggleNearbyRoot,
                gDetailToggleNearby, tvNearbyTitle, lineNearby, llToggleProfile, gDetailToggleProfile, lineProfile)
                .forEach { it.toGone() }
            gDetailEditTo.setOnClickListener {
                detail?.run { VipGroupChatProfileEditFragment.show(fragment, group_id, group_avatar,
                    gDetailName.text.toString(), gDetailDesc.text.toString(), group_languages, null) }
            }
            noticeLayout.setOnClickListener {
                VipGroupChatNoticeFragment.show(fragment, fragment.groupId, isOwner(), gDetailNotice.text.toString(),
                    (detail?.family_id ?: 0L) != 0L)
            }
            membersLayout.setOnClickListener {
                detail?.run { GroupMemberListFragment.show(context, group_id, group_member_nums?.total ?: 0,
                    group_type?.member_limit ?: 0) }
            }
            llMsgGroupSetting.setOnClickListener {
                VipGroupChatReminderFragment.show(fragment, VipGroupSetting(fragment.groupId,
                    if (gDetailToggleLieTop.isChecked) 1 else 0, isDisablePush))
            }
            gDetailToggleLieTop.setOnClickListener {
                fragment.presenter.updateMemberSetting(if (gDetailToggleLieTop.isChecked) 1 else 0, -1)
            }
            gDetailClear.setOnClickListener {
                ChatManager.getInstance().deleteChattings(listOf(Pair(3.toShort(), fragment.groupId?.toLongOrNull() ?: 0L)))
            }
            gDetailReport.setOnClickListener { ReportV1Fragment.show(context, ReportV1Fragment.GROUP, fragment.groupId) }
            tvShare.setOnClickListener { H5UrlUtils.showGroupShare(context, fragment.groupId) }
        }
    }

    private fun isOwner(): Boolean = detail?.group_members?.any {
        it.member_role == 5 && it.member_uid == UserInfo.getInstance().getUserId()
    } == true

    fun setNewData(detail: VipGroupDetail) {
        this.detail = detail
        binding.gDetailId.text = detail.group_id
        binding.gDetailNum.text = (detail.group_member_nums?.total ?: 0).toString()
        if (isOwner()) binding.gDetailEditTo.toVisible() else binding.gDetailEditTo.toGone()
        binding.gDetailToggleLieTop.isChecked = detail.group_setting?.is_top == 1
        isDisablePush = detail.group_setting?.is_disable_push ?: 0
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
