/*
 * Fills each row of a group list shown inside NearbyPartyChildFragment, using a following-style
 * layout or the default one depending on mType. convert writes the avatar, name, distance, tag
 * chips, join button and member avatars for one VipGroupDetail, then wires the join button and row
 * clicks. Those clicks show dialogs or pages and call the fragment's presenter. After a join
 * request succeeds, updateJoinStatus changes the stored is_open_applied code and rebinds the row,
 * so convert and its click handlers read the new code. The fragment, requestHost and mContext are
 * shared by every row.
 */
package com.bramevo.international.ui.nearby.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.view.shape.ShapeFrameLayout
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.layout.FlowLayout
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toDisable
import com.bramevo.android.module.ui.view.toEnabled
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoMsgUtils
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment
import com.bramevo.international.ui.group_v1.util.GroupUtils
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatProfileFragment
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.bramevo.international.ui.group_vip.model.VipGroupSubLabel
import com.bramevo.international.ui.nearby.fragment.NearbyPartyChildFragment
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

/**
 * The layout is fixed once from mType at construction, and convert later branches on the same
 * string, so the layout and the avatar code must agree on which avatar ids exist.
 */
class NearbyPartyChildAdapter(
    var fragment: NearbyPartyChildFragment?,
    var requestHost: IRequestHost?,
    var mType: String,
) : BaseQuickAdapter<VipGroupDetail, BaseViewHolder>(
    if (mType == "following") R.layout.item_nearby_part_group_following else R.layout.item_nearby_part_group
) {

    /**
     * mContext is taken from the fragment once; a null fragment or a detached fragment leaves it
     * null, and convert uses it for strings, inflation and dialogs.
     */
    init {
        mContext = fragment?.context
    }

    /**
     * Views are recycled, so every field and listener is reset on each bind rather than only on
     * first use.
     */
    override fun convert(helper: BaseViewHolder, data: VipGroupDetail) {
        val imgHeader = helper.getView<ShapeableImageView>(R.id.img_header)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvDistance = helper.getView<TextView>(R.id.tv_distance)
        val labelContainer = helper.getView<FlowLayout>(R.id.label_container)
        val tvJoin = helper.getView<TextView>(R.id.tv_join)

        imgHeader.background =
            BluedSkinUtils.getSkinDrawable(mContext, R.drawable.skin_feed_image_default_shape)

        ImageLoader.url(requestHost, data.group_avatar ?: "")
            .into(imgHeader)
        tvName.text = data.group_name
        tvDistance.text = "${data.distance} km"

        // Runs on every bind, so scrolling a row back into view or calling notifyItemChanged
        // reports the show event again.
        ProtoMsgUtils.pushEvent(MessageProtos.Event.GROUP_LIST_PAGE_ONE_SHOW, fragment?.page, data.group_id)

        // 标签
        labelContainer.removeAllViews()
        // Colored chips are built when the group is active, belongs to a family, or has attributes
        // or languages; otherwise a single label shows group_desc.
        if (data.is_active() == 1 || data.family_id != 0L || data.group_attributes?.isNotEmpty() == true
            || data.group_languages?.isNotEmpty() == true
        ) {
            // Collects every chip, not only languages: language chips come first, then age, role
            // and shape attributes in list order, then the active chip, then the family chip.
            val languagesAttr = ArrayList<VipGroupSubLabel>()
            data.group_languages?.forEach {
                // Each language code is turned into display text; codes that yield an empty string
                // add no chip.
                val lan = ResourceUtils.getLanguagesByCodesForGroup(mContext, it)
                if (lan!!.isNotEmpty()) {
                    val languageAttr = VipGroupSubLabel(0, 0, lan, "#FFFFFF", "#FFBB00")
                    languagesAttr.add(languageAttr)
                }
            }

            data.group_attributes?.forEach {
                // Attribute types other than age, role and shape add no chip.
                when (it.type) {
                    "age" -> {
                        val ageAttr = VipGroupSubLabel(0, 0, it.name, "#FFFFFF", "#2AC0FF")
                        languagesAttr.add(ageAttr)
                    }

                    "role" -> {
                        val gradeAttr = VipGroupSubLabel(0, 0, it.name, "#FFFFFF", "#9B4AFF")
                        languagesAttr.add(gradeAttr)
                    }

                    "shape" -> {
                        val typeAttr = VipGroupSubLabel(0, 0, it.name, "#FFFFFF", "#FF6565")
                        languagesAttr.add(typeAttr)
                    }
                }
            }

            // 活跃(动态展示)
            if (data.is_active() == 1) {
                val textActive = mContext.getString(R.string.bd_group_tag_active)
                val activeAttr = VipGroupSubLabel(0, 0, textActive, "#FFFFFF", "#FF9743")
                languagesAttr.add(activeAttr)
            }
            // 加入星球获得
            if (data.family_id != 0L) {
                val textStarShip = mContext.getString(R.string.bd_group_tag_starship)
                val starShipAttr = VipGroupSubLabel(0, 0, textStarShip, "#FFFFFF", "#EF61FF")
                languagesAttr.add(starShipAttr)
            }

            // Chips whose name is empty are skipped, so an attribute with a blank name never takes
            // space in the flow layout.
            languagesAttr.forEach {
                if (it.name.isEmpty()) {
                    return@forEach
                }
                val layoutFilterTag = LayoutInflater.from(mContext).inflate(
                    R.layout.view_vip_group_filter_button_list,
                    labelContainer,
                    false
                )
                val flButton = layoutFilterTag.findViewById<ShapeFrameLayout>(R.id.fl_button)
                // The chip frame is drawn faint, at 0.16 in dark mode and 0.24 otherwise, while
                // the text color is set separately below.
                val alpha = if (AppUtils.isDark()) 0.16f else 0.24f
                flButton.alpha = alpha
                // The shape model is read, given the chip color and assigned back so the frame
                // redraws with the new fill.
                val shapeModel = flButton.shapeModel
                shapeModel?.solidColor = Color.parseColor(it.text_color)
                flButton.shapeModel = shapeModel

                val textButton = layoutFilterTag.findViewById<TextView>(R.id.tv_button)
                // The chip id is stored as the view tag.
                textButton.tag = it.id
                textButton.text = it.name
                textButton.setTextColor(Color.parseColor(it.text_color))
                labelContainer.addView(layoutFilterTag)
            }
        } else {
            val layoutFilterTag = LayoutInflater.from(mContext).inflate(
                R.layout.view_party_group_label,
                labelContainer,
                false
            )
            layoutFilterTag.findViewById<TextView>(R.id.tv_button).text = data.group_desc
            labelContainer.addView(layoutFilterTag)
        }

        // Re-enabled first because a recycled row may have been disabled by a previous group;
        // codes 3 and unknown, and a full group, disable it again.
        tvJoin.toEnabled()
        // Codes 1 and 2 show the apply and join texts, 3 shows the applied state, and 4 shows the
        // text of the button that opens the chat. A null setting or any other code shows the apply
        // text, disabled.
        when (data.group_setting?.is_open_applied()) {
            1 -> {
                tvJoin.setText(R.string.bd_group_chat_page_nearby_apply_btn)
            }

            2 -> {
                tvJoin.setText(R.string.bd_group_chat_page_nearby_join_btn)
            }

            3 -> {
                tvJoin.setText(R.string.bd_group_chat_page_nearby_applied)
                tvJoin.toDisable()
            }

            4 -> {
                tvJoin.setText(R.string.bd_community_btn_1)
            }

            else -> {
                tvJoin.setText(R.string.bd_group_chat_page_nearby_apply_btn)
                tvJoin.toDisable()
            }
        }
        // 达到成员上限
        val totalMember = data.group_member_nums?.total ?: 0
        // Overrides the text chosen above. When group_type is null the limit is 0, so any row
        // reads as full; with 50 of 50 members the button is disabled too.
        if (totalMember >= (data.group_type?.member_limit ?: 0)) {
            tvJoin.text = mContext.getString(R.string.bd_group_chat_page_nearby_full)
            tvJoin.toDisable()
        }

        // 成员头像
        if (mType == "following") {
            // In the following layout, up to three avatars are shown.
            val imgArray = arrayOf<ImageView>(
                helper.getView(R.id.img_avatar_0),
                helper.getView(R.id.img_avatar_1),
                helper.getView(R.id.img_avatar_2)
            )
            var i = 0
            val total = data.group_member_nums?.total ?: 0
            imgArray.forEach {
                if (i < (data.group_members?.size ?: 0)) {
                    val member = data.group_members?.get(i)
                    // An avatar is shown only when its index is below both the member list size
                    // and the total count. With total 2 and three listed members, the third view
                    // is hidden.
                    if (member != null && i < total) {
                        ImageLoader.url(requestHost, member.member_avatar ?: "")
                            .placeholder(AvatarUtils.getUserDefaultAvatar(member.member_uid, true))
                            .circle()
                            .into(it)
                        it.toVisible()
                    } else {
                        it.toGone()
                    }
                } else {
                    it.toGone()
                }
                i++
            }

            val size = data.group_members?.size ?: 0
            if (size > 0) {
                // Only the first member's name is used, and only when exactly one member is
                // listed. With 4 listed members the text uses the count "4".
                val member = data.group_members?.get(0) ?: return
                val textFollow = if (size == 1) {
                    mContext.getString(R.string.bd_group_follow, member.member_name)
                } else {
                    mContext.getString(R.string.bd_group_follow_1, size.toString())
                }
                helper.getView<TextView>(R.id.tv_follow_desc).text = textFollow
            }
        } else {
            // The default layout has four avatar slots plus a count label.
            val imgArray = arrayOf<ImageView>(
                helper.getView(R.id.img_avatar_0),
                helper.getView(R.id.img_avatar_1),
                helper.getView(R.id.img_avatar_2),
                helper.getView(R.id.img_avatar_3)
            )
            val tvMore = helper.getView<TextView>(R.id.tv_avatar_more)
            val total = data.group_member_nums?.total ?: 0
            var i = 0
            imgArray.forEach {
                if (i < (data.group_members?.size ?: 0)) {
                    val member = data.group_members?.get(i)
                    if (member != null && i < total) {
                        ImageLoader.url(requestHost, member.member_avatar ?: "")
                            .placeholder(AvatarUtils.getUserDefaultAvatar(member.member_uid, true))
                            .circle()
                            .into(it)
                        it.toVisible()
                    } else {
                        it.toGone()
                    }
                } else {
                    it.toGone()
                }
                i++
            }

            // The count label shows the total, capped as text: 120 shows "99+", 37 shows "37", and
            // totals below 5 hide it.
            if (total > 99) {
                tvMore.text = "99+"
                tvMore.toVisible()
            } else if (total < 5) {
                tvMore.toGone()
            } else {
                tvMore.text = total.toString()
                tvMore.toVisible()
            }
        }

        // The listener reads is_open_applied when clicked, not when bound, so a code changed by
        // updateJoinStatus takes effect even before the row is rebound. Code 3 and null have no
        // branch, so clicks do nothing.
        tvJoin.setOnClickedListener {
            when (data.group_setting?.is_open_applied()) {
                1 -> {
                    // The apply event is sent when the button is pressed, before the user confirms
                    // in the dialog.
                    ProtoMsgUtils.pushEvent(
                        MessageProtos.Event.GROUP_JION_APPLY_CLICK,
                        fragment?.page,
                        data.group_id
                    )
                    CommonAlertDialog.showDialogWithTwo(
                        mContext,
                        mContext.getString(R.string.bd_group_chat_page_join_notice_ttl),
                        mContext.getString(R.string.bd_group_chat_page_join_notice_info),
                        mContext.getString(R.string.bd_group_chat_notice_apply_reject),
                        mContext.getString(R.string.bd_group_chat_notice_apply_agree),
                        { _, _ ->
                            val settingType = data.group_setting?.is_open_applied() ?: return@showDialogWithTwo
                            fragment?.presenter?.applyJoinVipGroup(
                                data.group_id,
                                settingType,
                                requestHost
                            )
                        }, { _, _ -> }, null, false
                    )
                }

                2 -> {
                    CommonAlertDialog.showDialogWithTwo(
                        mContext,
                        mContext.getString(R.string.bd_group_chat_page_join_notice_ttl),
                        mContext.getString(R.string.bd_group_chat_page_join_notice_info),
                        mContext.getString(R.string.bd_group_chat_notice_apply_reject),
                        mContext.getString(R.string.bd_group_chat_notice_apply_agree),
                        { _, _ ->
                            val settingType = data.group_setting?.is_open_applied() ?: return@showDialogWithTwo
                            fragment?.presenter?.applyJoinVipGroup(
                                data.group_id,
                                settingType,
                                requestHost
                            )
                        }, { _, _ -> }, null, false
                    )

                    // Unlike code 1, the invite event is sent after the dialog is opened, but
                    // still without waiting for the user to confirm.
                    ProtoMsgUtils.pushEvent(
                        MessageProtos.Event.GROUP_JION_INVITE_CLICK,
                        fragment?.page,
                        data.group_id
                    )
                }

                4 -> {
                    // The chat source value depends on the fragment's mType, not on the adapter's,
                    // and any value other than hot or nearby maps to 231.
                    val type = when (fragment?.mType) {
                        "hot" -> {
                            229
                        }

                        "nearby" -> {
                            230
                        }

                        else -> {
                            231
                        }
                    }
                    GroupUtils.getInstance().startChat(
                        mContext,
                        data.group_id,
                        data.group_name,
                        data.group_avatar,
                        type
                    )

                    ProtoMsgUtils.pushEvent(
                        MessageProtos.Event.GROUP_LIST_PAGE_ONE_CLICK,
                        fragment?.page,
                        data.group_id
                    )
                }
            }
        }

        helper.itemView.setOnClickedListener {
            // Groups tied to a family open the family join page; other groups open the profile
            // only when the fragment has a page, or else do nothing. The detail event is sent in
            // every case.
            if (data.family_id == 0L) {
                fragment?.page?.let { page ->
                    VipGroupChatProfileFragment.show(mContext, data.group_id, page)
                }
            } else {
                JoinFamilyFragment.show(mContext, data.family_id, LiveProtos.Source.UNRECOGNIZED)
            }

            ProtoMsgUtils.pushEvent(
                MessageProtos.Event.GROUP_LIST_PAGE_ONE_DETAIL_CLICK,
                fragment?.page,
                data.group_id
            )
        }
    }

    /**
     * Changes only the first row whose group_id matches: code 1 becomes 3, which shows the applied
     * state, and 2 becomes 4, which opens the chat on the next click. Code 4 asks the presenter to
     * reload. The row is then rebound and the loop stops; with no match, nothing happens.
     */
    fun updateJoinStatus(groupId: String) {
        data.forEachIndexed { index, item ->
            if (item.group_id == groupId) {
                when (item.group_setting?.is_open_applied()) {
                    1 -> {
                        item.group_setting?.set_open_applied(3)
                    }

                    2 -> {
                        item.group_setting?.set_open_applied(4)
                    }

                    4 -> {
                        fragment?.presenter?.refreshData()
                    }
                }
                notifyItemChanged(index)
                return
            }
        }
    }
}
