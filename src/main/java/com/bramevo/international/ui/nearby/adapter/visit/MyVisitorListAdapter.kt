/*
 * Binds visitor rows (view type 3) into a list and turns a tap on a row into a rewarded-video ad,
 * a profile page or a VIP purchase screen. Each bind reads two reward flags: the adapter-wide
 * hasReward field, set through setRewardData, and a per-uid flag read from NearbyPreferencesUtils.
 * Together with the viewer's SVIP status, these decide whether the first data row shows the reward
 * prompt, whether the avatar is clear or blurred and where a tap leads. setRewardData only
 * refreshes the reward row through notifyRewardChanged, while setUserData and openProfile refresh
 * the whole list.
 */
package com.bramevo.international.ui.nearby.adapter.visit

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ads.manager.data.biz.AdVisitorRewardDataManger
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSkinTextColor
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.ad.AdProtos
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVisitorUserBinding
import com.bramevo.international.log.protoTrack.ProtoAdUtils
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.nearby.model.BluedMyVisitorList
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.profile.BuriedPointTool
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.ResourceInfoUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * Item type 3 is the only view type registered, so rows of any other type are left unbound by
 * convert.
 */
class MyVisitorListAdapter(context: Context?, requestHost: IRequestHost?) :
    BaseMultiItemQuickAdapter<MultiBaseItem, BaseViewHolder>(null) {

    private val undisclosedText: String = context?.resources?.getString(R.string.vip_undisclosed) ?: ""
    /**
     * Adapter-wide reward flag; initUserList reads it to decide whether the first data row shows
     * the rewarded-video prompt.
     */
    private var hasReward = false
    var requestHost: IRequestHost? = requestHost
    private var clickedUids: ArrayList<String> = ArrayList()

    init {
        // Stores the context in the base adapter's mContext, which openProfile and goVipBuy later
        // pass on for navigation.
        mContext = context
        // The type value 3 must match the branch in convert, or rows of this layout are never
        // bound.
        addItemType(3, R.layout.item_visitor_user)
    }

    override fun convert(helper: BaseViewHolder, data: MultiBaseItem?) {
        when (helper.itemViewType) {
            3 -> initUserList(helper, data as BluedMyVisitorList?)
        }
    }

    /**
     * Fills one visitor row: reward prompt, live or online status, last-active time, body info,
     * avatar and the visitors/distance line, then sets the tap handler.
     */
    private fun initUserList(helper: BaseViewHolder, item: BluedMyVisitorList?) {
        val binding = helper.getBinding { ItemVisitorUserBinding.bind(it) }
        if (item == null) return

        // This local shadows the field: it is the per-uid flag for this visitor, while
        // this.hasReward is the adapter-wide flag.
        val hasReward = NearbyPreferencesUtils.hasRewardUserIds(item.uid ?: "")
        // Picks the first data row: position 0 when there is no header, position 1 when a header
        // sits above it. The prompt shows there only if the adapter flag is on and this uid has no
        // reward yet.
        if (((helper.layoutPosition == 0 && headerLayoutCount == 0) || (helper.layoutPosition == 1 && headerLayoutCount > 0)) && this.hasReward && !hasReward) {
            // 显示激励视频view
            binding.rewardRoot.toVisible()
            binding.rewardBg.toVisible()
            // The title falls back to an empty string when the ad manager has no extra data or
            // inline text.
            binding.tvAdDesc.text = AdVisitorRewardDataManger.get().getAdsExtraData()?.inline_text?.title ?: ""
            // Logs a prompt-shown event each time this row is bound with the prompt visible.
            ProtoAdUtils.pushMessage(
                AdProtos.Event.MOTIVATE_VIDEO_AD_BUTTON_SHOW,
                AdProtos.PageFrom.VISIT, AdProtos.AdType.MEMBER_EXPERIENCE_REWARDED,
                extra_value = 0,
                to_uid = StringUtils.StringToLong(item.uid, 0),
                has_show = AdVisitorRewardDataManger.get().hasAdAvailable(), tag = AdVisitorRewardDataManger.get().mBluedAdsData?.show_url?.firstOrNull()
            )
        } else {
            // 隐藏激励视频view
            binding.rewardRoot.toGone()
            binding.rewardBg.toGone()
        }
        // 优先级：直播 > 语音游戏 > 语音房
        val liveId = StringUtils.StringToLong(item.live, 0)
        val isVoiceIng = StringUtils.StringToLong(item.chatlive_id, 0)
        val isVoiceGameIng = StringUtils.StringToLong(item.is_chatlive_gaming, 0)
        // Live and voice icons need SVIP. For other viewers, only the hidden-activity and online
        // branches below can apply, so a non-SVIP viewer sees at most the online dot.
        if (liveId > 0 && VipConfigManager.isSVIP()) {
            ImageUtils.showLiveIconAni(binding.imgVoiceLive)
            binding.viewOnline.toGone()
        } else if (isVoiceGameIng > 0 && VipConfigManager.isSVIP()) {
            ImageUtils.showVoiceGameIconAni(binding.imgVoiceLive)
            binding.viewOnline.toGone()
        } else if (isVoiceIng > 0 && VipConfigManager.isSVIP()) {
            ImageUtils.showVoiceIconAni(binding.imgVoiceLive)
            binding.viewOnline.toGone()
        } else if (item.is_hide_last_operate == 1) {
            binding.imgVoiceLive.toGone()
            binding.viewOnline.toGone()
        } else if (item.online_state == 1) {
            binding.imgVoiceLive.toGone()
            binding.viewOnline.toVisible()
        } else {
            binding.imgVoiceLive.toGone()
            binding.viewOnline.toGone()
        }

        // Last-active text: hidden when the user hides activity, "online now" when online,
        // otherwise a relative time built from last_operate.
        if (item.is_hide_last_operate == 1) {
            binding.tvOnlineTime.toGone()
        } else if (item.online_state == 1) {
            binding.tvOnlineTime.toVisible()
            binding.tvOnlineTime.setSkinTextColor(R.color.Color_Text02)
            binding.tvOnlineTime.text = binding.root.context.getString(R.string.user_info_online_now)
        } else {
            // 小于1天 黑字，其他深灰
            if (DateUtils.isSmall1Day(DateUtils.toDateLong(item.last_operate))) {
                binding.tvOnlineTime.toVisible()
                binding.tvOnlineTime.setSkinTextColor(R.color.Color_Text02)
            } else {
                binding.tvOnlineTime.toVisible()
                binding.tvOnlineTime.setSkinTextColor(R.color.Color_Text04)
            }
            binding.tvOnlineTime.text = DateUtils.getTimeForUser2(binding.root.context, DateUtils.toDateLong(item.last_operate))
        }
        // 18, 180 and 80 are the fallback values given to StringToInteger when age, height or
        // weight can't be parsed.
        ResourceInfoUtils.showBaseInfo(binding.tvUserInfo, "", StringUtils.StringToInteger(item.age, 18), StringUtils.StringToInteger(item.height, 180), StringUtils.StringToInteger(item.weight, 80))
        // 头像
        val headerUrl = if (VipConfigManager.isSVIP() || hasReward) {
            if (item.is_cancel == 1 || item.is_locked == 1) {
                "" // 账号状态为注销/锁定时，不显示原图
            } else {
                ImageUtils.getHeaderUrl(3, item.raw_avatar) // 原图
            }
        } else {
            ImageUtils.getBlurHeaderUrlSmall(item.raw_avatar) // 模糊小图
        }
        // The placeholder gets "4" instead of the uid for cancelled or locked accounts, matching
        // the empty avatar URL above.
        ImageLoader.url2(binding.imgUserAvatar, headerUrl)
            .placeholder(AvatarUtils.getUserDefaultAvatar(if (item.is_cancel == 1 || item.is_locked == 1) "4" else item.uid, true))
            .into(binding.imgUserAvatar)
        // When distance is hidden, only the visitors count text is shown, with no colouring.
        if (item.is_hide_distance_heesay == 1) {
            binding.tvExtraInfo.text = binding.root.context.getString(R.string.bd_vip_visitorPAGE_MainTitle1, item.visitors_num.toString())
        } else {
            val distanceModel = ResourceUtils.getDistanceModel(item.distance.toString(), item.is_vague_distance)
            val visitorsText = binding.root.context.getString(R.string.bd_vip_visitorPAGE_MainTitle1, item.visitors_num.toString())
            val infoText = visitorsText + "  |  " + distanceModel.value + distanceModel.unit
            val styledInfo = SpannableString(infoText)
            // Colours the first occurrence of the visitors number. For example, with 12 visitors,
            // "12" at offsets 0 to 2 would be coloured if the formatted text starts with it.
            applyColorSpan(
                styledInfo,
                BluedSkinUtils.getSkinColor(binding.root.context, R.color.skin_normal_main),
                styledInfo.indexOf(item.visitors_num.toString()),
                styledInfo.indexOf(item.visitors_num.toString()) + item.visitors_num.toString().length
            )
            // Uses lastIndexOf so that the distance, which comes last, is coloured even when its
            // value equals the visitors number, as in "12 ... | 12km".
            applyColorSpan(
                styledInfo,
                BluedSkinUtils.getSkinColor(binding.root.context, R.color.skin_normal_main),
                styledInfo.lastIndexOf(distanceModel.value.toString()),
                styledInfo.lastIndexOf(distanceModel.value.toString()) + distanceModel.value.toString().length
            )
            binding.tvExtraInfo.text = styledInfo
        }

        // The listener is replaced on every bind and captures this bind's item and per-uid flag.
        binding.root.setOnClickedListener {
           onVisitorClick(binding, item, item, hasReward, this, it)
        }
    }

    /**
     * renderData and item are the same object at the only call site. The branch is chosen from
     * what the last bind made visible, not from fresh flag checks.
     */
    private fun onVisitorClick(binding: ItemVisitorUserBinding, renderData: BluedMyVisitorList, item: BluedMyVisitorList, hasReward: Boolean, adapter: MyVisitorListAdapter, it: View) {
        if (binding.rewardRoot.visibility == View.VISIBLE) {  // 激励视频模式
            ProtoAdUtils.pushMessage(
                AdProtos.Event.MOTIVATE_VIDEO_AD_BUTTON_CLICK,
                AdProtos.PageFrom.VISIT, AdProtos.AdType.MEMBER_EXPERIENCE_REWARDED,
                extra_value = 0,
                to_uid = StringUtils.StringToLong(renderData.uid, 0),
                has_show = AdVisitorRewardDataManger.get().hasAdAvailable(),
                tag = AdVisitorRewardDataManger.get().mBluedAdsData?.show_url?.firstOrNull()
            )
            // The prompt tap only starts the ad and returns, so no profile click event is logged
            // for it.
            AdVisitorRewardDataManger.get().showAd(null)
            return
        }

        ProtoProfileUtils.pushEvent(
            PersonalProfileProtos.Event.ME_VISITOR_USER_CLICK,
            null, item.uid, null, null, item.status_content, item.protoValue, null, null, null, null)

        // Uses the per-uid flag captured at bind time together with the current SVIP status.
        if (hasReward || VipConfigManager.isSVIP()) {
            // 跳转到个人主页
            ProtoExploreUtils.pushMessage(
                ExploreProtos.Event.VISIT_USER_CLICK,
                item.uid
            )
            openProfile(item)
        } else {
            // 跳转到会员开通
            adapter.goVipBuy(mContext, "visit_page_profile_area")
        }
    }
    /**
     * Cancelled is checked before locked, so an account flagged as both shows the removal toast.
     * Neither case navigates or updates clickedUids.
     */
    private fun openProfile(item: BluedMyVisitorList?) {
        if (item == null) {
            return
        }
        if (item.is_cancel == 1) {
            ToastManager.showToast(R.string.bd_me_account_removal_deleted)
            return
        }
        if (item.is_locked == 1) {
            ToastManager.showToast(R.string.bd_me_account_removal_locked)
            return
        }
        BuriedPointTool.getInstance().userTrack("private_visit")
        // Opens the profile for the visitor's uid; 37 is passed through unchanged.
        ProfileFragment.showFromUid(mContext, item.uid, 37)
        clickedUids.add(item.uid)
        // Rebinds every row after the uid is recorded.
        notifyDataSetChanged()
    }

    /**
     * Returns 0.0 when distance is empty or hidden by the user; otherwise it parses the string, so
     * "2.5" gives 2.5.
     */
    fun getDistance(user: BluedMyVisitorList): Double {
        if (StringUtils.isEmpty(user.distance)) {
            return 0.0
        }
        return if (user.is_hide_distance_heesay == 1) {
            0.0
        } else user.distance.toDouble()
    }

    private fun applyColorSpan(spannableString: SpannableString, textColor: Int, start: Int, end: Int): SpannableString {
        val foregroundSpan = ForegroundColorSpan(textColor)
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end would also take the
        // colour; text inserted at its start would not.
        spannableString.setSpan(foregroundSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannableString
    }

    /**
     * Logs the purchase click, then opens the VIP pay screen with vipDetail as its source tag; the
     * other arguments are fixed.
     */
    fun goVipBuy(context: Context?, vipDetail: String) {
        ProtoVipUtils.pushMessage(
            VipProtos.Event.VISIT_PAGE_BUY_VIP_CLICK
        )
        VipPayMainFragment.show(
            context,
            1, vipDetail, false, "", 107
        )
    }

    /**
     * Uses the same position rule as initUserList, so only the row that can hold the reward prompt
     * is rebound.
     */
    fun notifyRewardChanged() {
        if (headerLayoutCount == 0) {
            notifyItemChanged(0)
        } else {
            notifyItemChanged(1)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUserData(item: List<MultiBaseItem>?, emptyView: View?) {
        mData.clear()
        if (item != null && item.isNotEmpty()) {
            mData.addAll(item)
        }
        if (mData.isEmpty() && emptyView != null) {
            setEmptyView(emptyView)
        }
        notifyDataSetChanged()
    }

    /**
     * Does nothing when there are no rows or the flag is unchanged. For example, going from false
     * to true with rows present rebinds only the first data row, which then shows the prompt.
     */
    fun setRewardData(has: Boolean) {
        if (mData.isNotEmpty() && this.hasReward != has) {
            this.hasReward = has
            notifyRewardChanged()
        }
    }
}
