/*
 * Shows family members in a list grouped under role headers, with an optional multi-select mode.
 * The list base class calls convert for each row, which sends header items (type 1) to bindTitle
 * and member items (type 3) to bindUser. The selectedData list is shared by every bound row and
 * lasts across rebinds: tapping a row toggles it in that list, redraws that row and reports the
 * new count through callback. setSelectedMode redraws all rows so check boxes appear or vanish.
 * Long presses go to fragment.longClickAction, depending on the row's role and mUserRole.
 * onReleaseView detaches the fragment and empties the selection.
 */
package com.bramevo.international.ui.family.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemFamilyUserListTitleBinding
import com.bramevo.international.databinding.ItemFamilyUserListUserBinding
import com.bramevo.international.ui.family.fragment.FamilyUserListFragment
import com.bramevo.international.ui.family.model.FamilyUserContributionModel
import com.bramevo.international.ui.family.model.FamilyUserTitle
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * mUserRole is 4 unless given, so the long-press and selection rules for role 1 and 3 stay off by
 * default; callback receives the number of selected members after each tap.
 */
class FamilyUserListAdapter(
    var fragment: FamilyUserListFragment?,
    var mUserRole: Int = 4,
    var requestHost: IRequestHost?,
    val callback: ((total: Int) -> Unit)
) : BaseMultiItemQuickAdapter<MultiBaseItem, BaseViewHolder>(null) {


    // 1 means selection is off: no check boxes are shown
    private  var selectedMode:Int=1

    /**
     * Nothing is redrawn when the mode is unchanged. selectedData is kept across mode changes, so
     * turning selection back on shows the earlier picks as checked.
     */
    fun setSelectedMode(mode: Int) {
        if (selectedMode != mode) {
            selectedMode = mode
            notifyDataSetChanged()
        }
    }

    /**
     * Membership is tested with contains and remove, so it follows the model's equality. A row is
     * only added when contains is false, so the list never holds the same model twice.
     */
    val selectedData=ArrayList<FamilyUserContributionModel>()

    /**
     * Each item type must match a layout registered here: 1 for role headers and 3 for member
     * rows.
     */
    init {
        mContext = fragment?.requireContext()
        addItemType(1, R.layout.item_family_user_list_title)
        addItemType(3, R.layout.item_family_user_list_user)
    }

    /**
     * An item whose class does not match its view type is skipped, and its row keeps whatever the
     * view already showed.
     */
    override fun convert(helper: BaseViewHolder, item: MultiBaseItem?) {
        when (helper.itemViewType) {
            1 -> {
                if (item is FamilyUserTitle) {
                    bindTitle(helper, item)
                }
            }

            3 -> {
                if (item is FamilyUserContributionModel) {
                    bindUser(helper = helper, data = item)
                }
            }
        }
    }

    /**
     * Role 1 shows the bare label. Roles 3 and 4 and any other role add the count, so a deputy
     * header with count 2 reads as the deputy label followed by " (2)".
     */
    private fun bindTitle(helper: BaseViewHolder, data: FamilyUserTitle) {
        val binding = helper.getBinding(ItemFamilyUserListTitleBinding::bind)
        when (data.role) {
            1 -> {
                binding.tvTitle.text = mContext.getString(R.string.bd_group_family_profile_leader)
            }

            3 -> {
                binding.tvTitle.text =
                    "${mContext.getString(R.string.bd_group_family_profile_deputy)} (${data.count})"
            }

            4 -> {
                binding.tvTitle.text =
                    "${mContext.getString(R.string.bd_group_family_profile_elder)} (${data.count})"
            }

            else -> {
                binding.tvTitle.text =
                    "${mContext.getString(R.string.bd_group_family_profile_members)} (${data.count})"
            }
        }
    }

    private fun bindUser(helper: BaseViewHolder, data: FamilyUserContributionModel) {
        val binding = helper.getBinding(ItemFamilyUserListUserBinding::bind)
        // Row views are reused, so a long-press handler from an earlier bind is removed before the
        // role branches. Role-1 rows never get a new one.
        binding.root.setOnLongClickListener(null)
        when (data.role) {
            1 -> {
                with(binding.tvUserRole) {
                    toVisible()
                    background = BluedSkinUtils.getSkinDrawable(
                        mContext,
                        R.drawable.skin_live_family_leader_mark_bg
                    )
                    text = mContext.getString(R.string.bd_group_family_profile_leader)
                    setTextColor(BluedSkinUtils.getSkinColor(mContext, R.color.skin_label_text_color1))
                }
            }

            3 -> {
                with(binding.tvUserRole) {
                    toVisible()
                    background = BluedSkinUtils.getSkinDrawable(
                        mContext,
                        R.drawable.skin_live_family_deputy_mark_bg
                    )
                    text = mContext.getString(R.string.bd_group_family_profile_deputy)
                    setTextColor(BluedSkinUtils.getSkinColor(mContext, R.color.skin_label_text_color2))
                }
                // A deputy row reacts to long press only when mUserRole is 1. The press is always
                // consumed by returning true, even when no action runs.
                binding.root.setOnLongClickListener {
                    if (data.user_info != null && mUserRole == 1) {
                        fragment?.longClickAction(data)
                    }
                    return@setOnLongClickListener true
                }
            }

            4 -> {
                with(binding.tvUserRole) {
                    toVisible()
                    background = BluedSkinUtils.getSkinDrawable(
                        mContext,
                        R.drawable.skin_live_family_elder_mark_bg
                    )
                    text = mContext.getString(R.string.bd_group_family_profile_elder)
                    setTextColor(BluedSkinUtils.getSkinColor(mContext, R.color.skin_label_text_color2))
                }
                // Role-4 rows, and the rows in the else branch, get a long-press handler only when
                // the viewer's role is 1 or 3. Any handler from an earlier bind is cleared first.
                if (mUserRole == 1 || mUserRole == 3) {
                    binding.root.setOnLongClickListener {
                        if (data.user_info != null) {
                            fragment?.longClickAction(data)
                        }
                        return@setOnLongClickListener true
                    }
                }
            }

            else -> {
                binding.tvUserRole.toGone()
                if (mUserRole == 1 || mUserRole == 3) {
                    binding.root.setOnLongClickListener {
                        if (data.user_info != null) {
                            fragment?.longClickAction(data)
                        }
                        return@setOnLongClickListener true
                    }
                }
            }
        }

        // Same reset for clicks: only selectable rows get a click handler again below.
        binding.root.setOnClickListener(null)
        // Mode 1 hides the check box and leaves the row without a click handler.
        if (selectedMode==1){
             binding.cbSelectView.toGone()
        }else{
            // Role-1 rows can never be picked. When mUserRole is 3, rows with role 3 can't be
            // picked either. All other rows show their checked state from selectedData.
            if (data.role == 1) {
                binding.cbSelectView.toGone()
            }else if(mUserRole==3&& data.role==3){
                binding.cbSelectView.toGone()
            }
            else {
                binding.cbSelectView.isChecked = selectedData.contains(data)
                binding.root.setOnClickListener {

                    // notifyItemChanged binds the row again, which reads selectedData and updates
                    // the check box. For example, with two rows picked, tapping one of them
                    // removes it and the callback gets 1.
                    if (selectedData.contains(data)) {
                        selectedData.remove(data)
                        notifyItemChanged(helper.layoutPosition)
                    } else {
                        selectedData.add(data)
                        notifyItemChanged(helper.layoutPosition)
                    }
                    callback.invoke(selectedData.size)
                }
                binding.cbSelectView.toVisible()
            }
        }

        // When user_info is null, no avatar, name, badges, contribution or info line is set for
        // this bind.
        data.user_info?.let { userInfo ->
            binding.imgAvatar.setOnClickedListener {
                ProfileFragment.showFromUid(mContext, userInfo.uid, 0)
            }
            // A null avatar loads from an empty URL, and the uid-based default avatar is used as
            // the placeholder.
            ImageLoader.url(requestHost, userInfo.avatar ?: "")
                .placeholder(AvatarUtils.getUserDefaultAvatar(userInfo.uid, true))
                .into(binding.imgAvatar)

            binding.tvUserName.text = userInfo.name
            // The badge image is loaded whether or not it is shown. Whether it is visible depends
            // only on live_rich_level being above zero.
            ImageLoader.url(requestHost, userInfo.rich_badge_icon_small ?: "").into(binding.imgLiveMark)
            if (userInfo.live_rich_level > 0) {
                binding.imgLiveMark.toVisible()
            } else {
                binding.imgLiveMark.toGone()
            }
            // voice_rich_level is used as an image URL and is only loaded when it is not empty.
            if (userInfo.voice_rich_level.isNullOrEmpty().not()) {
                ImageLoader.url(requestHost, userInfo.voice_rich_level!!).into(binding.imgVoiceMark)
                binding.imgVoiceMark.toVisible()
            } else {
                binding.imgVoiceMark.toGone()
            }
            // When badge_small is empty, imgUserMark is hidden.
            if (userInfo.badge_small.isNullOrEmpty().not()) {
                ImageLoader.url(requestHost, userInfo.badge_small!!).into(binding.imgUserMark)
                binding.imgUserMark.toVisible()
            } else {
                binding.imgUserMark.toGone()
            }
            // VIP display is left to NearbyUtils.setVipStatus, based on grade, level, the hide
            // flag and the yearly badge.
            NearbyUtils.setVipStatus(
                binding.imgVipMark,
                userInfo.vip_grade,
                userInfo.vip_exp_lvl,
                userInfo.is_hide_vip_look,
                userInfo.pay_year_badge
            )

            binding.tvContribution.text = data.power
            // The text is built as age, then "/shape" if getShapeString gives a non-empty value,
            // then "/role" if the raw role is non-empty. So age 25 with both present gives
            // "25yrs/<shape>/<role>", and with neither present just "25yrs".
            val showText = StringBuffer().apply {
                append("${userInfo.age}yrs")
                ResourceUtils.getShapeString(userInfo.shape)?.let { shape ->
                    if (shape.isNotEmpty()) {
                        append("/")
                        append(shape)
                    }
                }

                userInfo.role?.let { role ->
                    if (role.isNotEmpty()) {
                        append("/")
                        val roleString = ResourceUtils.getRoleString(userInfo.role)
                        append(roleString)
                    }
                }
            }
            binding.tvUserInfo.text = showText.toString()
        }
    }

    /**
     * Long-press handlers that are already attached use fragment?., so after this call they do
     * nothing. mContext is left as it was.
     */
    fun onReleaseView() {
        fragment = null
        selectedData.clear()
    }
}
