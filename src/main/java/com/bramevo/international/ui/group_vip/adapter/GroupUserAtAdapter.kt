/*
 * Binds the rows of a member-picking dialog: section subtitles, a check-all header and member
 * rows, each registered with its own layout. convert dispatches on itemType and casts the item to
 * the matching model. The member and header binders read the dialog fragment's fromTag and
 * isCheckAll each time a row binds. Member rows build their avatar, badge, role, info and
 * last-seen text from the VipGroupMember fields alone.
 */
package com.bramevo.international.ui.group_vip.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatUserAtDialogFragment
import com.bramevo.international.ui.group_vip.model.VipGroupAllTitle
import com.bramevo.international.ui.group_vip.model.VipGroupMember
import com.bramevo.international.ui.group_vip.model.VipGroupSubTitle
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * requestHost may be null and is only handed to the image loader. mFragment is required because
 * member and header rows read its state on every bind.
 */
class GroupUserAtAdapter @JvmOverloads constructor(
    fragmentActive: IRequestHost?,
    mFragment: VipGroupChatUserAtDialogFragment) :
    BaseMultiItemQuickAdapter<MultiBaseItem, BaseViewHolder>(null) {

    var fragment: VipGroupChatUserAtDialogFragment
    var requestHost: IRequestHost?

    init {
        requestHost = fragmentActive

        this.fragment = mFragment

        // These numbers must equal the itemType values that convert switches on. An item whose
        // itemType disagrees with its class would fail the cast in convert.
        addItemType(1, R.layout.item_group_user_at_title)
        addItemType(22, R.layout.item_group_check_all_title)
        addItemType(5, R.layout.item_group_user_at)
    }



    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {

        // An itemType other than 1, 5 or 22 matches no branch, so convert binds nothing.
        when (item.itemType) {

            5 -> {
                bindMemberItem(helper, item as VipGroupMember)
            }

            1 -> {
                bindSubTitle(helper, item as VipGroupSubTitle)
            }

            22 -> {
                bindCheckAllTitle(helper, item as VipGroupAllTitle)
            }
        }
    }

    fun bindMemberItem(helper: BaseViewHolder, item: VipGroupMember) {
        val imgAvatar = helper.getView<ImageView>(R.id.img_avatar)
        val imgOnline = helper.getView<ImageView>(R.id.img_online)
        val imgVipStatus = helper.getView<ImageView>(R.id.img_vip_status)
        val tvUserName = helper.getView<TextView>(R.id.tv_user_name)
        val ivUserRole = helper.getView<ImageView>(R.id.iv_user_role)
        val imgIconCheck = helper.getView<ImageView>(R.id.img_icon_check)

        // The check icon appears only when fromTag is 2. While isCheckAll is set, every member
        // shows skin_check_all_no whatever its own select flag. Only otherwise does select choose
        // between skin_check_one and skin_check_not.
        if (fragment.fromTag == 2) {

            imgIconCheck.visibility = View.VISIBLE

            if (fragment.isCheckAll) {
                imgIconCheck.setImageResource(R.drawable.skin_check_all_no)
            } else {
                if (item.select) {
                    imgIconCheck.setImageResource(R.drawable.skin_check_one)
                } else {
                    imgIconCheck.setImageResource(R.drawable.skin_check_not)
                }

            }
        } else {
            imgIconCheck.visibility = View.GONE
        }


        val defaultAvatar = AvatarUtils.getUserDefaultAvatar(item.member_uid, true, false)
        // A null avatar skips the loader and shows the default drawable at once. Otherwise the
        // default drawable is the placeholder while the circle-cropped image loads.
        item.member_avatar?.let {
            ImageLoader.url(requestHost, it).placeholder(defaultAvatar).circle().into(imgAvatar)
        } ?: run {
            imgAvatar.setImageDrawable(defaultAvatar)
        }

        // 会员徽章
        val vipRankMark: Int? = VipConfigManager.get().getVipRankMark(
            mContext,
            item.vip_grade,
            item.vip_exp_lvl, false)
        // A null mark from the config hides the badge, as does is_hide_vip_look being 1.
        if (item.is_hide_vip_look != 1 && vipRankMark != null) {
            imgVipStatus.setImageResource(vipRankMark)
            imgVipStatus.toVisible()
        } else {
            imgVipStatus.toGone()
        }

        var roleStr = ""
        var userInfoStr = ""
        // Only roles 4 and 5 add a prefix. For example, role 5 with age 28 gives
        // "<owner>/28/<shape>/<role>", and any other role gives "28/<shape>/<role>".
        when (item.member_role) {
            4 -> {
                roleStr = mContext.getString(R.string.bd_group_admin_info) + "/"
            }
            5 -> {
                roleStr = mContext.getString(R.string.owner) + "/"
            }
        }

        userInfoStr = roleStr + item.age + "/" + ResourceUtils.getShapeString(item.shape) + "/" + ResourceUtils.getRoleString(item.role)

        helper.setText(R.id.tv_user_info, userInfoStr)

        // The text is always two parts joined by "·": distance or the undisclosed text, then the
        // last-operate time or the undisclosed text.
        var sortInfo = ""
        if (item.is_hide_distance_heesay == 1) {
            sortInfo = sortInfo + mContext.resources.getString(R.string.vip_undisclosed) + "·"
        } else {
            val distanceStr = ResourceUtils.getDistanceString(item.distance.toString(), 0)
            sortInfo = sortInfo + "${distanceStr}·"
        }

        if (item.is_hide_last_operate == 1) {
            sortInfo = sortInfo + mContext.resources.getString(R.string.vip_undisclosed)
        } else {
            val timeStr = DateUtils.getTimeForUser2(mContext, item.last_operate * 1000)
            sortInfo = sortInfo + timeStr
        }


        helper.setText(R.id.tv_sort_info, sortInfo)

        // The dot needs is_hide_last_operate to be exactly 0, while the time above is hidden only
        // at exactly 1, so any other value shows the time but no dot. The string template accepts
        // any type, and a null online_state becomes "null" and stays hidden.
        if (item.is_hide_last_operate == 0) {
            if ("${item.online_state}" == "1") {
                imgOnline.toVisible()
            } else {
                imgOnline.toGone()
            }
        } else {
            imgOnline.toGone()
        }


        tvUserName.text = item.member_name


        // The else branch hides the icon so that a recycled view does not keep an earlier row's
        // badge.
        when (item.member_role) {
            4 -> {
                ivUserRole.toVisible()
                ivUserRole.setImageResource(R.drawable.skin_group_manager)
            }
            5 -> {
                ivUserRole.toVisible()
                ivUserRole.setImageResource(R.drawable.skin_group_icon_master)
            }
            else -> {
                ivUserRole.toGone()
            }
        }



    }


    fun bindSubTitle(helper: BaseViewHolder, item: VipGroupSubTitle) {
    }

    fun bindCheckAllTitle(helper: BaseViewHolder, item: VipGroupAllTitle) {
        val imgIconCheckAll = helper.getView<ImageView>(R.id.img_icon_check_all)
        if (fragment.isCheckAll) {
            imgIconCheckAll.setImageResource(R.drawable.skin_check_one)

        } else {
            imgIconCheckAll.setImageResource(R.drawable.skin_check_not)
        }
    }

    fun onDestroy() {

    }
}
