/*
 * Shows a dialog card for one member of a group or family-group chat. It can open that member's
 * profile, family page and gift wall, and offers follow, @-mention, send-gift, report and
 * moderation actions. The companion show() packs uid, group id, family id, canDelete,
 * isFamilyGroup and from into the fragment arguments. The presenter's results come back through
 * showDataToUI, keyed by "group_user_card", "code_action" and "group_user_card_follow", and these
 * render the card, close it after a moderation action, and refresh the follow button. Kick, mute
 * and unmute each show a confirmation dialog first and call the presenter only when the user taps
 * yes.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentManager

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.base.user.UserProxy
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogGroupUserCardBinding
import com.bramevo.international.log.protoTrack.ProtoChatUtils
import com.bramevo.international.log.protoTrack.ProtoMsgUtils
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment
import com.bramevo.international.ui.family.fragment.FamilyInfoFragment
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment
import com.bramevo.international.ui.group_vip.model.GroupUserInfo
import com.bramevo.international.ui.group_vip.model.VipGroupMember
import com.bramevo.international.ui.group_vip.presenter.GroupUserCardPresenter
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.fragment.ReportV1Fragment
import com.bramevo.international.ui.voice.modle.VoiceGiftWallModel
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Implements View.OnClickListener so that onInitView can pass this to each action view; onClick
 * then dispatches by view id.
 */
class GroupUserCard : MvpDialogFragment<GroupUserCardPresenter, DialogGroupUserCardBinding>(), View.OnClickListener {

    /**
     * Holds the name from the most recent card response rendered by showUserInfo.
     */
    private var userName = ""

    @SuppressLint("SetTextI18n")
    fun showUserInfo(model: GroupUserInfo?) {
        val binding = mViewBinding
        if (null != binding && model != null) {
            showGiftWall(model)
            binding.headerView.setOnClickedListener {
                openProfile()
            }
            ImageLoader.url(fragmentActive, model.avatar).circle().into(binding.headerView)
            // 头像挂件
            val url = if (!TextUtils.isEmpty(model.avatar_pendant_apng)) {
                model.avatar_pendant_apng
            } else {
                model.avatar_pendant_static
            }
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.url(fragmentActive, url).apng().loop(-1).into(binding.headerViewApng)
                binding.headerViewApng.toVisible()
            } else {
                binding.headerViewApng.toGone()
            }
            userName = model.name
            binding.tvName.text = model.name
            // Family groups show a text label in imRoleFamily, and other groups show an icon in
            // imRole; each branch touches only its own view.
            if (presenter.isFamilyGroup) {
                // In a family group a card response without family_info falls to the else
                // branch.
                when (model.family_info?.role) {
                    // Roles 1, 3 and 4 each get their own background and label; role 1 uses text
                    // colour 1, while 3 and 4 share text colour 2.
                    1 -> {
                        binding.imRoleFamily.toVisible()
                        binding.imRoleFamily.background =
                            BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_live_family_leader_mark_bg)
                        binding.imRoleFamily.setText(R.string.bd_group_family_profile_leader)
                        binding.imRoleFamily.setTextColor(
                            BluedSkinUtils.getSkinColor(
                                context,
                                R.color.skin_label_text_color1
                            )
                        )
                    }

                    3 -> {
                        binding.imRoleFamily.toVisible()
                        binding.imRoleFamily.background =
                            BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_live_family_deputy_mark_bg)
                        binding.imRoleFamily.setText(R.string.bd_group_family_profile_deputy)
                        binding.imRoleFamily.setTextColor(
                            BluedSkinUtils.getSkinColor(
                                context,
                                R.color.skin_label_text_color2
                            )
                        )
                    }

                    4 -> {
                        binding.imRoleFamily.toVisible()
                        binding.imRoleFamily.background =
                            BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_live_family_elder_mark_bg)
                        binding.imRoleFamily.setText(R.string.bd_group_family_profile_elder)
                        binding.imRoleFamily.setTextColor(
                            BluedSkinUtils.getSkinColor(
                                context,
                                R.color.skin_label_text_color2
                            )
                        )
                    }

                    else -> {
                        binding.imRoleFamily.toGone()
                    }
                }
            } else {
                // member_role 5 shows the master icon and 4 the manager icon; every other value
                // hides the icon.
                when (model.member_role) {
                    5 -> {
                        binding.imRole.toVisible()
                        binding.imRole.setImageResource(R.drawable.skin_group_icon_master)
                    }

                    4 -> {
                        binding.imRole.toVisible()
                        binding.imRole.setImageResource(R.drawable.skin_group_manager)
                    }

                    else -> {
                        binding.imRole.toGone()
                    }
                }
            }
            // The whole VIP badge, including the hide flag and the yearly badge, is left to
            // NearbyUtils.
            NearbyUtils.setVipStatus(
                binding.imVipBadge,
                model.vip_grade,
                model.vip_exp_lvl,
                model.is_hide_vip_look,
                model.pay_year_badge
            )

            // Builds the profile line as "distance   age / height / weight". When
            // is_hide_distance_heesay is 1, the undisclosed text replaces the distance. Each
            // branch ends with three spaces, so the age is always offset by the same gap.
            var data: String = ""
            if (model.is_hide_distance_heesay == 1) {
                data += getString(R.string.vip_undisclosed) + "   "
            } else if (!StringUtils.isEmpty("${model.distance}")) {
                data += ResourceUtils.getDistanceString("${model.distance}", 0) + "   "
            } else {
                data += "   "
            }
            data += "${model.age}"

            // Height and weight start as raw values with no unit. Unit mode 1 appends units, so
            // height 180 becomes "180 cm". Mode 2 formats both through ResourceUtils with the app
            // locale, and any other mode keeps the raw numbers.
            var height = "${model.height}"
            var weight = "${model.weight}"

            when (ResourceUtils.getUnit(MinePreferencesUtils.getUNIT_SETTING(), LocaleUtils.getAppInnerLocale())) {
                1 -> {
                    height = "$height cm"
                    weight = "$weight kg"
                }

                2 ->  {
                    height = ResourceUtils.getHeightString("${model.height}",LocaleUtils.getAppInnerLocale(),false)
                    weight = ResourceUtils.getWeightStringNoUnit("${model.weight}",
                        LocaleUtils.getAppInnerLocale())
                }
            }

            // A segment and its " / " separator are added only when the formatted string is
            // non-empty. For example, age 28, "180 cm" and "70 kg" give "… 28 / 180 cm / 70 kg".
            if (!TextUtils.isEmpty(height)) {
                data += " / $height"
            }

            if (!TextUtils.isEmpty(weight)) {
                data += " / $weight"
            }

            binding.tvProfile.text = data

            // The description view stays visible either way; an empty or null description shows
            // the no-intro placeholder instead.
            if (!model.description.isNullOrEmpty()) {
                binding.tvDesc.text = model.description
                binding.tvDesc.visibility = View.VISIBLE
            } else {
                binding.tvDesc.text = ResourceUtils.getString(R.string.bd_voice_room_usercard_noneintro_copy)
                binding.tvDesc.visibility = View.VISIBLE
            }

            val gift_wall = model.gift_wall
            // Logs the card-shown event, recording whether group_info and family_info are present
            // and whether the gift wall has at least one icon. A from value of 278 is reported as
            // GROUP_MSG_GO, and anything else as GROUP_MSG_PAGE.
            ProtoMsgUtils.pushEventGroup(
                MessageProtos.Event.GROUP_PERSONAL_CARD_SHOW,
                presenter.groupId.toString(),
                presenter.uid,
                model.group_info != null,
                model.family_info != null,
                (gift_wall?.show_goods_icon?.size ?: 0) > 0,
                if (presenter.from == 278) MessageProtos.From.GROUP_MSG_GO else MessageProtos.From.GROUP_MSG_PAGE,
            )

            // The family block appears only when family_info exists and its family_id is above 0;
            // otherwise the whole group of views is hidden.
            if (null != model.family_info && (model.family_info?.family_id ?: 0) > 0) {
                binding.groupFamily.toVisible()
                binding.flFamily.setImageResource(R.drawable.skin_mini_card_family_bg)
                ImageLoader.url(fragmentActive, model.family_info?.avatar ?: "")
                    .placeholder(R.drawable.skin_group_avatar).circle().into(binding.ivFamilyAvatar)

                ImageLoader.url(fragmentActive, model.family_info?.badge_small ?: "")
                    .circle().into(binding.ivFamilyLevel)
                binding.tvFamilyName.text = model.family_info?.name
                binding.tvFamilyLocation.text = AreaUtils.getCountryName(model.family_info?.geo_code ?: "")
                binding.tvFamilyPower.text = "${model.family_info?.month_power}"
                binding.tvFamilyCount.text = "${model.family_info?.count}"

                binding.flFamily.setOnClickedListener {
                    openFamilyPage(model)
                }
            } else {
                binding.groupFamily.toGone()
            }

            // Compares the logged-in UID string with presenter.uid. On the member's own card both
            // the @ and follow buttons are hidden; otherwise only the follow button is refreshed
            // here.
            if (TextUtils.equals(UserProxy.getInstance().getUID(), presenter.uid.toString())) {
                binding.bgAt.toGone()
                binding.bgFollow.toGone()
            } else {
                updateFollowButton()
            }
        }
    }

    /**
     * Does nothing when the fragment has no context, for example after it is detached.
     */
    private fun openProfile() {
        context?.let {
            ProfileFragment.showFromUid(it, presenter.uid.toString(), 266)
        }
    }

    /**
     * Chooses the family page by comparing the card's family id with the logged-in user's. For
     * example, 42 and 42 open the family info page, while 42 and 0 (no family) open the join page.
     * Both ids must be non-zero, so two zero ids never count as the same family.
     */
    private fun openFamilyPage(groupUserInfo: GroupUserInfo) {
        val familyId = groupUserInfo.family_info?.family_id ?: 0
        val userInfo = UserInfo.getInstance().loginUserInfo
        val myFamilyId = userInfo?.family_info?.family_id ?: 0
        if (familyId != 0L && myFamilyId != 0L && familyId == myFamilyId) {
            FamilyInfoFragment.show(context, familyId, LiveProtos.Source.GROUP_PERSONAL_CARD)
        } else {
            JoinFamilyFragment.show(context, groupUserInfo.family_info?.family_id ?: 0,
                LiveProtos.Source.GROUP_PERSONAL_CARD)
        }
    }

    /**
     * Styles the follow button from presenter.userInfo.relationship. "1" shows the followed text
     * and icon, "3" shows the mutual-follow icon, and anything else, including a null userInfo,
     * shows the follow prompt. It always makes the button visible, so the own-card check in
     * showUserInfo must run before this call. It is also called again for the
     * "group_user_card_follow" result.
     */
    fun updateFollowButton() {
        val binding = mViewBinding
        if (binding != null) {
            binding.bgFollow.visibility = View.VISIBLE
            when (presenter.userInfo?.relationship) {
                "1" -> {
                    binding.tvFollow.text = ResourceUtils.getString(R.string.bd_voice_room_usercard_button_follow_copy2)
                    binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_voice_followed),
                        null,
                        null,
                        null
                    )
                    binding.tvFollow.setTextColor(
                        BluedSkinUtils.getSkinColor(context, R.color.skin_text_color3)
                    )
                }

                "3" -> {
                    binding.tvFollow.text = ResourceUtils.getString(R.string.bd_voice_room_usercard_button_follow_copy3)
                    binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_voice_follow_each),
                        null,
                        null,
                        null
                    )
                    binding.tvFollow.setTextColor(
                        BluedSkinUtils.getSkinColor(context, R.color.skin_text_color1)
                    )
                }

                else -> {
                    binding.tvFollow.text = ResourceUtils.getString(R.string.bd_voice_room_usercard_button_follow_copy1)
                    binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_voice_no_follow),
                        null,
                        null,
                        null
                    )
                    binding.tvFollow.setTextColor(
                        BluedSkinUtils.getSkinColor(context, R.color.skin_text_color1)
                    )
                }
            }
        }
    }


    /**
     * Returns early when the binding or gift_wall is null, leaving the gift-wall views as they
     * were. Up to three icons are taken by index from show_goods_icon, and a missing or empty
     * entry hides that slot. For example, a list of two URLs shows slots one and two and hides
     * three. The empty-wall text shows only when the list is null or empty.
     */
    fun showGiftWall(model: GroupUserInfo) {
        val binding = mViewBinding ?: return
        val gift_wall = model.gift_wall ?: return

        binding.flGiftWallBg.setOnClickedListener {
            onGiftWallClick(gift_wall)
        }
        binding.ivGiftWallBgStart.setImageResource(R.drawable.icon_voice_gift_wall_bg_start)
        binding.ivGiftWallBgCenter.setImageResource(R.drawable.icon_voice_gift_wall_bg_center)
        // 礼物墙图案1
        val url1 = gift_wall.show_goods_icon?.getOrNull(0)
        if (!url1.isNullOrEmpty()) {
            binding.ivGiftWallOne.toVisible()
            ImageLoader.url(fragmentActive, url1).into(binding.ivGiftWallOne)
        } else {
            binding.ivGiftWallOne.toGone()
        }
        // 无礼物共用
        binding.tvGiftWallEmpty.visibility = if (!gift_wall.show_goods_icon.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // 礼物墙图案2
        val url2 = gift_wall.show_goods_icon?.getOrNull(1)
        if (!url2.isNullOrEmpty()) {
            binding.ivGiftWallTwo.toVisible()
            ImageLoader.url(fragmentActive, url2).into(binding.ivGiftWallTwo)
        } else {
            binding.ivGiftWallTwo.toGone()
        }
        // 礼物墙图案3
        val url3 = gift_wall.show_goods_icon?.getOrNull(2)
        if (!url3.isNullOrEmpty()) {
            binding.ivGiftWallThree.toVisible()
            ImageLoader.url(fragmentActive, url3).into(binding.ivGiftWallThree)
        } else {
            binding.ivGiftWallThree.toGone()
        }
        // 礼物墙红点
        if (!gift_wall.new_tag.isNullOrEmpty()) {
            // The new-marker state is stored per new_tag; a stored value of 1 hides the marker,
            // and any other value shows it.
            if (AudioPreferencesUtils.getGiftNameplateShow(gift_wall.new_tag) == 1) {
                binding.ivGiftWallNew.toGone()
            } else {
                binding.ivGiftWallNew.toVisible()
            }
        } else {
            binding.ivGiftWallNew.toGone()
        }
        // 点亮礼物数量
        binding.tvGiftWallCount.text = "(" + gift_wall.lighten_count + ")"

    }

    /**
     * Records the current new_tag, then posts the member's uid as a string on
     * "VOICE_CHANGE_DIALOG" and closes this card. The card itself never opens the wall; whatever
     * listens on that key does.
     */
    private fun onGiftWallClick(model: VoiceGiftWallModel) {
        AudioPreferencesUtils.setGiftNameplateShow(model.new_tag)
        LiveEventBus.get("VOICE_CHANGE_DIALOG", String::class.java).post(presenter.uid.toString())
        dismissAllowingStateLoss()
    }


    /**
     * Asks for confirmation before removing the member; cancel does nothing. On yes, a family
     * group removes the member through the family API with presenter.familyId, and any other group
     * removes them by group id. The "code_action" branch of showDataToUI then shows a toast and
     * closes the card.
     */
    fun deleteUser() {
        val dialogModel = CommonTipsDialogModel()
        dialogModel.buttonCount = 2
        dialogModel.titleString = getString(R.string.bd_group_family_kick)
        dialogModel.contentString = getString(R.string.bd_group_family_kick_content)
        dialogModel.yesString = getString(R.string.common_ok)
        dialogModel.noString = getString(R.string.common_cancel)
        CommonTipsDialog.showTipsDialog(childFragmentManager,
            object : BaseTipsDialog.DialogClickListener() {
                override fun onClickYes() {
                    if (presenter.isFamilyGroup) {
                        presenter.removeMemberFamily(
                            16,
                            presenter.uid.toString(),
                            presenter.familyId
                        )
                    } else {
                        presenter.removeMemberGroup(presenter.groupId.toString(), presenter.uid.toString())
                    }
                }
            }, dialogModel
        )

    }

    /**
     * Both the title and the content embed the configured mute duration string. requireContext()
     * throws if the fragment is detached when this is called. Each button logs
     * GROUP_FORBIDDEN_SPEECH_POP_CLICK with source "forbidden_speech" and a click position of
     * "sure" or "cancel"; only "sure" mutes.
     */
    fun muteUser() {
        val dialogModel = CommonTipsDialogModel()
        dialogModel.buttonCount = 2
        dialogModel.titleString =
            getString(R.string.bd_group_family_mute_title, BluedConfigPreferencesUtils.getGroupMuteDurationStr(
                    requireContext()))
        dialogModel.contentString =
            getString(R.string.bd_group_family_mute_content, BluedConfigPreferencesUtils.getGroupMuteDurationStr(
                    requireContext()))
        dialogModel.yesString = getString(R.string.bd_group_family_minicard_mute)
        dialogModel.noString = getString(R.string.common_cancel)
        CommonTipsDialog.showTipsDialog(childFragmentManager,
            object : BaseTipsDialog.DialogClickListener() {
                override fun onClickYes() {
                    presenter.muteMemberGroup(presenter.groupId.toString(), presenter.uid);
                    ProtoChatUtils.pushEvent(
                        MessageProtos.Event.GROUP_FORBIDDEN_SPEECH_POP_CLICK,
                        groupId = presenter.groupId.toString(),
                        page = "group_minicard",
                        toUid = presenter.uid,
                        sourcePage = "forbidden_speech",
                        clickPosition = "sure")
                }

                override fun onClickNo() {
                    ProtoChatUtils.pushEvent(
                        MessageProtos.Event.GROUP_FORBIDDEN_SPEECH_POP_CLICK,
                        groupId = presenter.groupId.toString(),
                        page = "group_minicard", toUid = presenter.uid,
                        sourcePage = "forbidden_speech",
                        clickPosition = "cancel")
                }
            }, dialogModel)

    }

    /**
     * Works like muteUser but without a duration, logging the source page "life_the_ban"; only the
     * yes button calls unMuteMemberGroup.
     */
    fun unMuteUser() {
        val dialogModel = CommonTipsDialogModel()
        dialogModel.buttonCount = 2
        dialogModel.titleString = getString(R.string.bd_group_family_unmute_title)
        dialogModel.contentString = getString(R.string.bd_group_family_unmute_content)
        dialogModel.yesString = getString(R.string.common_ok)
        dialogModel.noString = getString(R.string.common_cancel)
        CommonTipsDialog.showTipsDialog(childFragmentManager,
            object : BaseTipsDialog.DialogClickListener() {
                override fun onClickYes() {
                    presenter.unMuteMemberGroup(presenter.groupId.toString(), presenter.uid);
                    ProtoChatUtils.pushEvent(
                        MessageProtos.Event.GROUP_FORBIDDEN_SPEECH_POP_CLICK,
                        groupId = presenter.groupId.toString(),
                        page = "group_minicard",
                        toUid = presenter.uid,
                        sourcePage = "life_the_ban",
                        clickPosition = "sure")
                }

                override fun onClickNo() {
                    ProtoChatUtils.pushEvent(
                        MessageProtos.Event.GROUP_FORBIDDEN_SPEECH_POP_CLICK,
                        groupId = presenter.groupId.toString(),
                        page = "group_minicard", toUid = presenter.uid,
                        sourcePage = "life_the_ban",
                        clickPosition = "cancel")
                }
            }, dialogModel)

    }

    /**
     * Handles the action views wired in onInitView; a null view or an unknown id falls through and
     * does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the action menu and shows the full-card outClickView overlay, so a tap outside
            // the menu reaches hideUserMenu.
            R.id.img_delete -> {
                mViewBinding?.apply {
                    outClickView.toVisible()
                    viewUserAction.showMenu()
                }
            }
            R.id.im_report -> {
                activity?.let {
                    ReportV1Fragment.show(
                        it, 1,
                        presenter.uid.toString()
                    )
                }
            }

            // Relationship "1" or "3" unfollows, and anything else follows. The button text
            // changes only later, when the "group_user_card_follow" result calls
            // updateFollowButton.
            R.id.bg_follow -> {
                when (presenter.userInfo?.relationship) {
                    "1", "3" -> {
                        presenter.cancelFollow()
                    }

                    else -> {
                        presenter.addFollow()
                    }
                }
            }

            // Before posting, writes presenter.uid into the shared userInfo object so the receiver
            // knows whom to mention. Nothing happens until the card data has loaded.
            R.id.bg_at -> {
                presenter.userInfo?.let {
                    it.uid = presenter.uid
                    LiveEventBus.get("key_event_group_user_at", GroupUserInfo::class.java).post(it)
                    dismissAllowingStateLoss()
                }
            }

            R.id.bg_sent_gift -> {
                presenter.userInfo?.let {
                    // Only uid, member_role and avatar are carried over from userInfo; itemType is
                    // fixed at 2.
                    val member = VipGroupMember(uid = presenter.uid.toString(), member_role = it.member_role, avatar = it.avatar, itemType = 2)
                    LiveEventBus.get("key_event_group_user_send_gift", VipGroupMember::class.java).post(member)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Hides delete and report on the member's own card. On other cards the delete menu appears
     * only when canDelete is set, and report is always shown. Click listeners are attached to all
     * five views whether or not they are visible.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val binding = mViewBinding
        if (null != binding) {
            if (TextUtils.equals(UserProxy.getInstance().getUID(), presenter.uid.toString())) {
                binding.imgDelete.toGone()
                binding.imReport.toGone()
            } else {
                if (presenter.canDelete) {
                    binding.viewUserAction.initView(this)
                    binding.imgDelete.toVisible()
                    binding.outClickView.setOnClickedListener {
                        hideUserMenu(binding)
                    }
                } else {
                    binding.imgDelete.toGone()
                }
                binding.imReport.toVisible()
            }
            binding.imReport.setOnClickListener(this)
            binding.imgDelete.setOnClickListener(this)
            binding.bgFollow.setOnClickListener(this)
            binding.bgAt.setOnClickListener(this)
            binding.bgSentGift.setOnClickListener(this)
            // The send-gift button is shown only when the first fragment in the parent manager is
            // a MsgChattingFragment that reports gifts as available. Any other first fragment, or
            // none, hides it.
            val fragment = (parentFragmentManager.fragments.getOrNull(0) as? MsgChattingFragment)
            val show = fragment?.isGiftAvailable() ?: false
            binding.bgSentGift.visibility =  if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Closes both the overlay and the action menu, undoing what the img_delete click opened.
     */
    private fun hideUserMenu(binding: DialogGroupUserCardBinding) {
        binding.apply {
            outClickView.toGone()
            viewUserAction.hideMenu()
        }
    }

    /**
     * Removes only the overlay and leaves the action menu's own state untouched, unlike
     * hideUserMenu.
     */
    fun hideOutClickView() {
        mViewBinding?.apply {
            outClickView.toGone()
        }
    }

    /**
     * Releases the action view before super.onReleaseView(), while the binding can still be
     * reached.
     */
    override fun onReleaseView() {
        mViewBinding?.apply {
            viewUserAction.onReleaseView()
        }
        super.onReleaseView()
    }

    /**
     * Expects the card object at index 0 for "group_user_card". That object both renders the card
     * and feeds the action menu so its options match this member.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "group_user_card" -> {
                val info = TypeUtils.cast(dataList[0]) as GroupUserInfo
                showUserInfo(info)
                mViewBinding?.apply {
                    viewUserAction.setNewData(info)
                }
            }

            "code_action" -> {
                // Hides the loading dialog first. An empty list leaves the card open; otherwise
                // code 1 shows the mute toast with its duration, 2 shows the unmute toast, and any
                // other value shows a generic success toast. The card then closes.
                ToastManager.hideLoadingDialog()
                if (dataList.isNotEmpty()) {
                    when (dataList.first() as Int) {
                        1 -> {
                            ToastManager.showToast(getString(R.string.bd_group_family_mute_toast1, BluedConfigPreferencesUtils.getGroupMuteDurationStr(context)))
                        }
                        2 -> {
                            ToastManager.showToast(getString(R.string.bd_group_family_unmute_toast1))
                        }
                        else -> {
                            ToastManager.showToast(R.string.bd_succeed)
                        }
                    }
                    finish()
                }
            }

            "group_user_card_follow" -> {
                updateFollowButton()
            }
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(manager: FragmentManager?, groupId: Long = 0,
                 familyId: Long = 0,
                 uid: Long = 0,
                 canDelete: Boolean = false,
                 isFamilyGroup: Boolean = false,
                 from:Int = 0): GroupUserCard {
            val dialogFragment = GroupUserCard()
            val args = Bundle()
            args.putLong("uid", uid)
            args.putLong("group_id", groupId)
            args.putLong("familyId", familyId)
            args.putBoolean("canDelete", canDelete)
            args.putBoolean("isFamilyGroup", isFamilyGroup)
            args.putInt("from", from)
            dialogFragment.arguments = args
            dialogFragment.show(manager!!, "")
            return dialogFragment
        }
    }
}
