/*
 * Binds a group member list of subtitles and member rows, whose controls depend on memberType,
 * which is compared against the same numbers as each row's member_role. Four pieces of state are
 * shared across rows. selectMode and isSelectedAll redraw every row when set, managerMode redraws
 * only through notifyManagerMode, and selectedUserIds is filled by the row checkboxes. Every bind
 * rebuilds checkbox, manager-button and long-press state from these fields rather than from the
 * views. Long-press hands mute actions back to the owning fragment, which onDestroy drops so that
 * later mute calls do nothing.
 */
package com.bramevo.international.ui.group_vip.adapter

import android.annotation.SuppressLint
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemGroupUserBinding
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatUsersFragment
import com.bramevo.international.ui.group_vip.model.VipGroupMember
import com.bramevo.international.ui.group_vip.model.VipGroupSubTitle
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class GroupUsersAdapter constructor(
    mFragment: VipGroupChatUsersFragment?,
    val memberType: Int = 0) :
    BaseMultiItemQuickAdapter<MultiBaseItem, BaseViewHolder>(null) {

    var fragment: VipGroupChatUsersFragment?

    init {
        fragment = mFragment

        addItemType(1, R.layout.item_group_title)
        addItemType(5, R.layout.item_group_user)
    }

    var selectMode: Boolean = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A plain assignment does not redraw rows; notifyManagerMode sets this field and then rebinds.
     */
    var managerMode: Boolean = false

    /**
     * The setter clears selectedUserIds, so while select-all is on the list stays empty and every
     * eligible row is drawn checked. Ids are kept only for a partial selection.
     */
    var isSelectedAll: Boolean = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            selectedUserIds.clear()
            notifyDataSetChanged()
        }

    /**
     * Holds the member_uid of each row picked one by one. Binding reads it to restore the checkbox
     * on recycled rows.
     */
    val selectedUserIds = ArrayList<String>(64)


    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
        when (item.itemType) {
            1 -> {
                bindSubTitle(helper, item as VipGroupSubTitle)
            }
            5 -> {
                bindMemberItem(helper, item as VipGroupMember)
            }
        }
    }

    private fun bindMemberItem(helper: BaseViewHolder, item: VipGroupMember) {

        val binding = helper.getBinding<ItemGroupUserBinding>(ItemGroupUserBinding::bind)

        val defaultAvatar = AvatarUtils.getUserDefaultAvatar(item.member_uid, true, false)
        item.member_avatar?.let {
            // Images load through the fragment's fragmentActive. A null avatar shows the default
            // drawable directly.
            ImageLoader.url(fragment?.fragmentActive, it).placeholder(defaultAvatar).circle()
                .into(binding.imgAvatar)
        } ?: run {
            binding.imgAvatar.setImageDrawable(defaultAvatar)
        }

        // 会员徽章
        val vipRankMark: Int? = VipConfigManager.get().getVipRankMark(
            mContext,
            item.vip_grade,
            item.vip_exp_lvl, false)
        if (item.is_hide_vip_look() != 1 && vipRankMark != null) {
            binding.imgVipStatus.setImageResource(vipRankMark)
            binding.imgVipStatus.toVisible()
        } else {
            binding.imgVipStatus.toGone()
        }

        var roleStr = ""
        var userInfoStr = ""
        when (item.member_role) {
            4 -> {
                roleStr = mContext.getString(R.string.bd_group_admin_info) + "/"
            }
            5 -> {
                roleStr = mContext.getString(R.string.owner) + "/"
            }
        }

        userInfoStr =
            roleStr + item.age + "/" + ResourceUtils.getShapeString(item.shape) + "/" + ResourceUtils.getRoleString(
                item.role)

        helper.setText(R.id.tv_user_info, userInfoStr)

        var sortInfo = ""
        if (item.is_hide_distance_heesay() == 1) {
            sortInfo = sortInfo + mContext.resources.getString(R.string.vip_undisclosed) + "·"

        } else {
            // Unlike the hidden case, the distance is formatted with the member's
            // is_vague_distance flag.
            val distanceStr = ResourceUtils.getDistanceString(
                item.distance.toString(),
                item.is_vague_distance
            )
            sortInfo = sortInfo + "${distanceStr}·"
        }

        if (item.is_hide_last_operate() == 1) {
            sortInfo = sortInfo + mContext.resources.getString(R.string.vip_undisclosed)
        } else {
            val timeStr = DateUtils.getTimeForUser2(mContext, item.last_operate * 1000)
            sortInfo = sortInfo + timeStr
        }


        helper.setText(R.id.tv_sort_info, sortInfo)

        // The dot shows only when is_hide_last_operate is exactly 0 and online_state prints as
        // "1". A null online_state prints as "null".
        if (item.is_hide_last_operate() == 0) {
            if ("${item.online_state}" == "1") {
                binding.imgOnline.toVisible()
            } else {
                binding.imgOnline.toGone()
            }
        } else {
            binding.imgOnline.toGone()
        }

        helper.addOnClickListener(R.id.tv_manager)

        // Also picks the anchor for the sort-info text at the end of this method.
        val showManager = memberType == 5 && item.member_role != 5 && managerMode

        helper.setGone(R.id.tv_manager, showManager)

        // Eligible rows are any role but 5 when memberType is 5, and only role 0 when memberType
        // is 4. The same rule filters rows when select-all is broken below. An eligible box is
        // checked under select-all, and otherwise only if selectedUserIds holds its uid.
        if (selectMode && memberType == 5 && item.member_role != 5) {
            binding.cbMemberSelect.toVisible()

            if (isSelectedAll) {
                binding.cbMemberSelect.isChecked = true
            } else {
                if (selectedUserIds.size > 0) {
                    binding.cbMemberSelect.isChecked = selectedUserIds.contains(item.member_uid)
                } else {
                    binding.cbMemberSelect.isChecked = false
                }
            }

        } else if (selectMode && memberType == 4 && item.member_role == 0) {
            binding.cbMemberSelect.toVisible()

            if (isSelectedAll) {
                binding.cbMemberSelect.isChecked = true
            } else {
                if (selectedUserIds.size > 0) {
                    binding.cbMemberSelect.isChecked = selectedUserIds.contains(item.member_uid)
                } else {
                    binding.cbMemberSelect.isChecked = false
                }
            }

        } else {
            binding.cbMemberSelect.toGone()
        }


        // isPressed screens out the programmatic isChecked changes made above, which run while the
        // listener from the view's previous row is still attached.
        binding.cbMemberSelect.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                if (isChecked) {
                    selectedUserIds.add(item.member_uid)
                } else {
                    if (isSelectedAll) {
                        // Unchecking one member ends select-all; every other member that can be
                        // selected stays picked, by id.
                        isSelectedAll = false
                        // Order matters: the isSelectedAll setter clears the list, so the ids are
                        // added after it. For example, with eligible A, B and C under select-all,
                        // unchecking B leaves [A, C] once the remove below runs.
                        data.filterIsInstance<VipGroupMember>()
                            .filter { (memberType == 5 && it.member_role != 5) || (memberType == 4 && it.member_role == 0) }
                            .mapTo(selectedUserIds) { it.member_uid }
                    }
                    selectedUserIds.remove(item.member_uid)
                }
            }
        }

        binding.tvUserName.text = item.member_name

        // Long-press mute/unmute is set only for allowed role pairs; it is cleared first so a
        // recycled view does not keep an earlier row's listener.
        binding.root.setOnLongClickListener(null)
        // Role 4 rows get long-press only when memberType is 5, role 5 rows never, and other roles
        // when memberType is 5 or 4. An is_muted of 1 calls unMuteUser and any other value calls
        // muteUser; the press is consumed even when the fragment is null.
        when (item.member_role) {
            4 -> {
                if (memberType == 5) {
                    binding.root.setOnLongClickListener {
                        if (item.is_muted() == 1) {
                            fragment?.unMuteUser(item)
                        } else {
                            fragment?.muteUser(item)
                        }
                        true
                    }
                }

                binding.ivUserRole.toVisible()
                binding.ivUserRole.setImageResource(R.drawable.skin_group_manager)
            }
            5 -> {
                binding.ivUserRole.toVisible()
                binding.ivUserRole.setImageResource(R.drawable.skin_group_icon_master)
            }
            else -> {
                if (memberType == 5 || memberType == 4) {
                    binding.root.setOnLongClickListener {

                        if (item.is_muted() == 1) {
                            fragment?.unMuteUser(item)
                        } else {
                            fragment?.muteUser(item)
                        }
                        true
                    }
                }

                binding.ivUserRole.toGone()
            }

        }
        // An avatar tap opens the profile for member_uid without going through the fragment.
        binding.imgAvatar.setOnClickedListener {
            ProfileFragment.showFromUid(
                mContext,
                item.member_uid,
                0
            )
        }


        // Chooses the view that tv_sort_info is vertically constrained to: tv_user_name while the
        // manager button shows, and otherwise the parent.
        val paddingEnd = if (showManager) {
            R.id.tv_user_name
        } else {
            ConstraintLayout.LayoutParams.PARENT_ID
        }

        val sortInfoView = helper.getView<TextView>(R.id.tv_sort_info)
        sortInfoView.layoutParams = (sortInfoView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topToTop = paddingEnd
            bottomToBottom = paddingEnd
        }
    }

    private fun bindSubTitle(helper: BaseViewHolder, item: VipGroupSubTitle) {
        helper.setText(R.id.tv_title, item.title)
    }


    /**
     * After this, long-press mute calls become no-ops through the safe calls.
     */
    fun onDestroy() {
        fragment = null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyManagerMode(managerMode: Boolean) {

        this.managerMode = managerMode

        notifyDataSetChanged()

    }

}
