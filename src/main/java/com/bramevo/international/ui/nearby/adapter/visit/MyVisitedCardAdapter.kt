/*
 * Renders a list of visitor cards for one item type (4) and decides what each card reveals from
 * whether the viewer is SVIP, read fresh from VipConfigManager on every bind and click. For SVIP
 * viewers a card can show a live, game or voice badge, a traceless mark and a clear avatar, and a
 * tap opens the visitor's profile. For other viewers the avatar is blurred and a tap opens the VIP
 * purchase page. setUserData replaces the whole list, and openProfile records each opened uid in
 * clickedUids and then redraws every row.
 */
package com.bramevo.international.ui.nearby.adapter.visit

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSkinNoTextColor
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVisitedCardUserBinding
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.nearby.model.BluedMyVisitorCard
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.ResourceInfoUtils
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * Starts with a null data list; rows arrive through setUserData.
 */
class MyVisitedCardAdapter(mContext: Context?, requestHost: IRequestHost?) :
    BaseMultiItemQuickAdapter<MultiBaseItem, BaseViewHolder>(null) {
    private var hasAndVip = false
    var requestHost: IRequestHost? = requestHost
    private val clickedUids = ArrayList<String>()
    private val undisclosedText: String

    init {
        // Stores the constructor context in the base adapter's mContext, which openProfile later
        // passes to ProfileFragment.
        super.mContext = mContext
        // view type 4: visitor user card
        addItemType(4, R.layout.item_visited_card_user)
        // Falls back to an empty string when no context is given.
        undisclosedText = mContext?.resources?.getString(R.string.vip_undisclosed) ?: ""
    }

    /**
     * Only type 4 rows are bound; rows of any other type are left as inflated.
     */
    override fun convert(helper: BaseViewHolder, data: MultiBaseItem) {
        val viewType = helper.itemViewType
        if (viewType == 4) {
            initUserList(helper, data as BluedMyVisitorCard)
        }
    }

    fun initUserList(helper: BaseViewHolder, data: BluedMyVisitorCard) {
        val binding = helper.getBinding {
            ItemVisitedCardUserBinding.bind(it)
        }
        // StringToLong returns 0 for missing or non-numeric text, and 0 means the user is not in
        // that activity.
        val liveId = StringUtils.StringToLong(data.live, 0)
        val chatLiveId = StringUtils.StringToLong(data.chatlive_id, 0)
        val gameLiveId = StringUtils.StringToLong(data.is_chatlive_gaming, 0)
        // Badges are checked in the order live, game, voice, and each requires SVIP; for example
        // live "0" and is_chatlive_gaming "5" shows the Game badge.
        if (liveId > 0 && VipConfigManager.isSVIP()) {
            ShapeHelper.setSolidColor(binding.tvLiveMark, R.color.Color_Live01)
            binding.imgLiveMark.setImageResource(R.drawable.skin_visit_video_mark)
            binding.tvLiveMark.text = "Live"
            binding.tvLiveMark.toVisible()
            binding.imgLiveMark.toVisible()
            binding.rootOnlineStatus.toGone()
        } else if (gameLiveId > 0 && VipConfigManager.isSVIP()) {
            ShapeHelper.setSolidColor(binding.tvLiveMark, R.color.Color_Game01)
            binding.imgLiveMark.setImageResource(R.drawable.skin_visit_game_mark)
            binding.tvLiveMark.toVisible()
            binding.tvLiveMark.text = "Game"
            binding.imgLiveMark.toVisible()
            binding.rootOnlineStatus.toGone()
        } else if (chatLiveId > 0 && VipConfigManager.isSVIP()) {
            ShapeHelper.setSolidColor(binding.tvLiveMark, R.color.Color_Voice01)
            binding.imgLiveMark.setImageResource(R.drawable.skin_visit_voice_mark)
            binding.tvLiveMark.toVisible()
            binding.tvLiveMark.text = "Voice"
            binding.imgLiveMark.toVisible()
            binding.rootOnlineStatus.toGone()
        } else {
            // The status pill is hidden first so the hidden-activity branch leaves it gone even
            // when the user is online.
            binding.tvLiveMark.toGone()
            binding.imgLiveMark.toGone()
            binding.rootOnlineStatus.toGone()
            if (data.is_hide_last_operate == 1) {
                binding.rootOnlineStatus.toGone()
            } else if (data.online_state == 1) {
                binding.rootOnlineStatus.toVisible()
                ShapeHelper.setSolidColor(binding.rootOnlineStatus, R.color.color_CCFFFFFF)
                binding.onlineMark.toVisible()
                binding.tvOnline.text = binding.root.context.getString(R.string.bd_explore_title_online)
                binding.tvOnline.setSkinNoTextColor(R.color.Color_Text02)
            } else {
                // Activity within one day gets a light background with dark text, older activity a
                // dark translucent background with light text; both show the formatted time and
                // hide the online dot.
                if (DateUtils.isSmall1Day(DateUtils.toDateLong(data.last_operate))) {
                    ShapeHelper.setSolidColor(binding.rootOnlineStatus, R.color.color_CCFFFFFF)
                    binding.tvOnline.setSkinNoTextColor(R.color.Color_Text02)
                } else {
                    ShapeHelper.setSolidColor(binding.rootOnlineStatus, R.color.biao_bgcolor_black_40)
                    binding.tvOnline.setSkinNoTextColor(R.color.color_common_white60)
                }
                binding.rootOnlineStatus.toVisible()
                binding.onlineMark.toGone()
                binding.tvOnline.text = DateUtils.getTimeForUser2(binding.root.context, DateUtils.toDateLong(data.last_operate))
            }
        }

        // The traceless mark is shown only to SVIP viewers.
        if (data.is_traceless == 1 && VipConfigManager.isSVIP()) {
            binding.imgNoTrance.setImageResource(R.drawable.skin_visit_no_trance_mark)
            binding.imgNoTrance.toVisible()
        } else {
            binding.imgNoTrance.toGone()
        }

        // Unparseable age, height or weight fall back to 18, 180 and 80.
        ResourceInfoUtils.showBaseInfo(binding.tvBasicInfo, "", StringUtils.StringToInteger(data.age, 18), StringUtils.StringToInteger(data.height, 180), StringUtils.StringToInteger(data.weight, 80))

        // A cancelled or locked account gets an empty URL for SVIP viewers, so the placeholder
        // shows; non-SVIP viewers always get the blurred avatar.
        val avatarPic =
            if (VipConfigManager.isSVIP()) {
                if (data.is_cancel == 1 || data.is_locked == 1) "" else ImageUtils.getHeaderUrl(3, data.raw_avatar)
            } else {
                ImageUtils.getBlurHeaderUrlCustom300(data.raw_avatar)
            }
        // Cancelled or locked accounts pick their default avatar from the fixed uid "4" instead of
        // their own.
        val avatarUid = if (data.is_cancel == 1 || data.is_locked == 1) "4" else data.uid
        ImageLoader.url2(binding.imgUserAvatar, avatarPic).placeholder(AvatarUtils.getUserDefaultAvatar(avatarUid, false)).into(binding.imgUserAvatar)

        // When hee_count is above zero, a second title is appended after "  |  ".
        val lb = if (data.hee_count > 0) {
            binding.root.context.getString(R.string.bd_vip_visitorPAGE_MainTitle2, data.visitors_num.toString()) + "  |  " + binding.root.context.getString(R.string.bd_vip_visitorPAGE_MainTitle4)
        } else {
            binding.root.context.getString(R.string.bd_vip_visitorPAGE_MainTitle2, data.visitors_num.toString())
        }
        binding.tvExtraInfo.text = lb

        // The SVIP check runs at tap time, so a viewer who upgrades after the row was drawn opens
        // the profile.
        binding.root.setOnClickedListener {
            if (VipConfigManager.isSVIP()) {
                openProfile(data)
            } else {
                goVipBuy(mContext, "i_visit_page_profile_area")
            }

        }
    }

    /**
     * Cancelled is checked before locked, so an account that is both shows the deletion toast. A
     * successful open appends the uid even if it is already listed and redraws the whole list.
     */
    fun openProfile(item: BluedMyVisitorCard?) {
        if (item == null) return
        if (item.is_cancel == 1) {
            ToastManager.showToast(R.string.bd_me_account_removal_deleted)
            return
        }
        if (item.is_locked == 1) {
            ToastManager.showToast(R.string.bd_me_account_removal_locked)
            return
        }
        ProfileFragment.showFromUid(mContext, item.uid, 38)
        clickedUids.add(item.uid)
        notifyDataSetChanged()
    }

    fun getDistance(user: BluedMyVisitorCard): Double {
        return if (StringUtils.isEmpty(user.distance)) {
            0.0
        } else if (user.is_hide_distance_heesay == 1) {
            0.0
        } else {
            user.distance.toDouble()
        }
    }

    /**
     * Logs the purchase-click event before opening the pay page with the given source tag.
     */
    fun goVipBuy(context: Context?, vipDetail: String) {
        ProtoVipUtils.pushMessage(VipProtos.Event.VISIT_PAGE_BUY_VIP_CLICK)
        VipPayMainFragment.show(context, 1, vipDetail, false, "", 107)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUserData(users: List<MultiBaseItem>?, vip: Boolean, emptyView: View?) {
        hasAndVip = vip
        data.clear()
        if (users?.isNotEmpty() == true) {
            data.addAll(users)
        }
        if (data.isEmpty() && emptyView != null) {
            setEmptyView(emptyView)
        }
        notifyDataSetChanged()
    }
}
