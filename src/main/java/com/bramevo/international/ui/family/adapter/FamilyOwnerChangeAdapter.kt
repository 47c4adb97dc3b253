/*
 * Shows a family's members grouped under role title rows and lets the user pick exactly one
 * non-leader member, reporting the pick through the callback passed in. Rows are either
 * FamilyUserTitle headers (type 1) or FamilyUserContributionModel members (type 3). convert
 * dispatches by view type and checks the item's class before binding. The single selection lives
 * in selectedPosition and is compared against each row's layout position on every bind. A click
 * updates it and then rebinds the whole list. mContext comes from the fragment at construction, so
 * the fragment must already be attached then.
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
import com.bramevo.international.ui.family.fragment.FamilyOwnerChangeFragment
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
 * The callback receives the member model each time the selection moves to a different row.
 */
class FamilyOwnerChangeAdapter(var fragment: FamilyOwnerChangeFragment?, var requestHost: IRequestHost?, private val callback: (model: FamilyUserContributionModel) -> Unit) :
    BaseMultiItemQuickAdapter<MultiBaseItem, BaseViewHolder>(null) {

    init {
        // requireContext throws if the fragment is not yet attached, so the adapter must be built
        // after attachment.
        mContext = fragment?.requireContext()
        // 1: title row, 3: user row
        addItemType(1, R.layout.item_family_user_list_title)
        addItemType(3, R.layout.item_family_user_list_user)
    }

    /**
     * Layout position of the checked member row, or -1 when none is checked. Positions count title
     * rows too, since they index the whole adapter list.
     */
    private var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: MultiBaseItem?) {
        // A row whose item class doesn't match its view type is left unbound.
        when (helper.itemViewType) {
            1 -> {
                if (item is FamilyUserTitle) convertTitle(helper , item)
            }

            3 -> {
                if (item is FamilyUserContributionModel) convertUser(helper, item)
            }
        }
    }

    fun convertTitle(helper: BaseViewHolder, item: FamilyUserTitle) {
        with(helper.getBinding(ItemFamilyUserListTitleBinding::bind)) {
            // roles: 1 leader, 3 deputy, 4 elder, others members
            when(item.role){
                1 -> {
                    tvTitle.text = mContext.getString(R.string.bd_group_family_profile_leader)
                }
                3 -> {
                    tvTitle.text = mContext.getString(R.string.bd_group_family_profile_deputy) + " (" + item.count + ")"
                }
                4 -> {
                    tvTitle.text = mContext.getString(R.string.bd_group_family_profile_elder) + " (" + item.count + ")"
                }
                else -> {
                    tvTitle.text = mContext.getString(R.string.bd_group_family_profile_members) + " (" + item.count + ")"
                }
            }
        }
    }

    fun convertUser(helper: BaseViewHolder, item: FamilyUserContributionModel) {
        with(helper.getBinding(ItemFamilyUserListUserBinding::bind)) {
            // Role 1 shows the leader label and hides the checkbox, and roles 3 and 4 get their
            // own label drawable plus the checkbox. Any other role hides the label but keeps the
            // checkbox.
            when (item.role) {
                1 -> {
                    tvUserRole.toVisible()
                    tvUserRole.background = BluedSkinUtils.getSkinDrawable(mContext, R.drawable.skin_live_family_leader_mark_bg)
                    tvUserRole.text = mContext.getString(R.string.bd_group_family_profile_leader)
                    tvUserRole.setTextColor(BluedSkinUtils.getSkinColor(mContext, R.color.skin_label_text_color1))
                    cbSelectView.toGone()
                }
                3 -> {
                    tvUserRole.toVisible()
                    tvUserRole.background = BluedSkinUtils.getSkinDrawable(mContext, R.drawable.skin_live_family_deputy_mark_bg)
                    tvUserRole.text = mContext.getString(R.string.bd_group_family_profile_deputy)
                    tvUserRole.setTextColor(BluedSkinUtils.getSkinColor(mContext, R.color.skin_label_text_color2))
                    cbSelectView.toVisible()
                }
                4 -> {
                    tvUserRole.toVisible()
                    tvUserRole.background = BluedSkinUtils.getSkinDrawable(mContext, R.drawable.skin_live_family_elder_mark_bg)
                    tvUserRole.text = mContext.getString(R.string.bd_group_family_profile_elder)
                    tvUserRole.setTextColor(BluedSkinUtils.getSkinColor(mContext, R.color.skin_label_text_color2))
                    cbSelectView.toVisible()
                }
                else -> {
                    tvUserRole.toGone()
                    cbSelectView.toVisible()
                }
            }
            // Recomputed on every bind, so a recycled view never keeps a stale check.
            cbSelectView.isChecked = selectedPosition == helper.layoutPosition
            // When user_info is null, the click listener, images and texts are cleared, so a
            // recycled row doesn't keep showing the previous user.
            item.user_info?.let {
                // The leader row gets no click handler, so together with its hidden checkbox it
                // can never become selected.
                if (item.role == 1) root.setOnClickListener(null)
                else root.setOnClickListener {
                    // Tapping the row already selected does nothing. Otherwise the position is
                    // read at click time, stored and reported, and the full refresh rebinds every
                    // row: e.g. with row 2 selected, tapping row 5 sets selectedPosition to 5 and
                    // row 2 rebinds unchecked.
                    if (selectedPosition != helper.layoutPosition) {
                        selectedPosition = helper.layoutPosition
                        callback.invoke(item)
                        notifyDataSetChanged()
                    }
                }

                // it here is still the user_info from let; the click parameter is ignored.
                imgAvatar.setOnClickedListener { _ ->
                    ProfileFragment.showFromUid(mContext, it.uid, 0)
                }

                ImageLoader.url(requestHost, it.avatar ?: "").placeholder(AvatarUtils.getUserDefaultAvatar(it.uid, true)).into(imgAvatar)
                tvUserName.text = it.name
                ImageLoader.url(requestHost, it.rich_badge_icon_small ?: "").into(imgLiveMark)
                if (it.live_rich_level > 0) imgLiveMark.toVisible() else
                    imgLiveMark.toGone()
                if (it.voice_rich_level.isNullOrEmpty().not()) {
                    ImageLoader.url(requestHost, it.voice_rich_level!!).into(imgVoiceMark)
                    imgVoiceMark.toVisible()
                } else {
                    imgVoiceMark.toGone()
                }

                if (it.badge_small.isNullOrEmpty().not()) {
                    ImageLoader.url(requestHost, it.badge_small!!).into(imgUserMark)
                    imgUserMark.toVisible()
                } else {
                    imgUserMark.toGone()
                }

                NearbyUtils.setVipStatus(imgVipMark, it.vip_grade, it.vip_exp_lvl, it.is_hide_vip_look, it.pay_year_badge)
                tvContribution.text = item.power

                val edt = StringBuffer()
                edt.append("${it.age}yrs")
                val shapeStr: String? = ResourceUtils.getShapeString(it.shape)
                if (shapeStr.isNullOrEmpty().not()) {
                    edt.append("/")
                    edt.append(shapeStr)
                }
                // it.role is user_info's own role string, separate from the model's role that
                // chose the label and checkbox above.
                if (it.role.isNullOrEmpty().not()) {
                    edt.append("/")
                    edt.append(ResourceUtils.getRoleString(it.role))
                }
                tvUserInfo.text = edt.toString()
            } ?: run {
                root.setOnClickListener(null)
                imgAvatar.setOnClickListener(null)
                imgAvatar.setImageDrawable(null)
                tvUserName.text = ""
                imgLiveMark.toGone()
                imgVoiceMark.toGone()
                imgUserMark.toGone()
                // The VIP mark is hidden directly rather than through setVipStatus, and the
                // contribution text is still taken from the model.
                imgVipMark.toGone()
                tvContribution.text = item.power
                tvUserInfo.text = ""
            }
        }
    }

    /**
     * Drops the fragment reference; mContext, taken from it in init, is left in place.
     */
    fun onReleaseView() {
        fragment = null
    }
}
