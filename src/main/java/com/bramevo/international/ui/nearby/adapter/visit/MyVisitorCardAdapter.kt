/*
 * Binds visitor cards in a list whose only registered row type is 4. convert sends those rows to
 * bindCardView, which sets the status badge, the reward guide, the avatar, the second-row text and
 * the click behaviour on each bind. The hasReward flag is changed only through setRewardData,
 * which refreshes just the first data row through notifyRewardChanged. A click on a card does one
 * of three things: it launches the rewarded ad while the guide is showing, it opens the profile
 * for SVIP or already-rewarded viewers, or it opens the VIP purchase screen.
 */
package com.bramevo.international.ui.nearby.adapter.visit

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.view.View
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ads.manager.data.biz.AdVisitorRewardDataManger
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSkinNoTextColor
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.ad.AdProtos
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVisitorCardUserBinding
import com.bramevo.international.log.protoTrack.ProtoAdUtils
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.nearby.model.BluedMyVisitorCard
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
 * Card-style adapter for the visitor list, backed by [BluedMyVisitorCard] items.
 */
class MyVisitorCardAdapter(context: Context?, requestHost: IRequestHost?) :
    BaseMultiItemQuickAdapter<MultiBaseItem, BaseViewHolder>(null) {

    /**
     * View type registered in init and matched in convert. Rows of any other type bind nothing.
     */
    private val ITEM_TYPE_USER = 4

    var requestHost: IRequestHost? = null

    // Uids of users whose profile was opened from this list
    private val clickedUids = arrayListOf<String>()

    /**
     * Resolved once at construction. It falls back to an empty string when no context is passed.
     */
    private val undisclosedText = context?.resources?.getString(R.string.vip_undisclosed) ?: ""

    /**
     * mContext is assigned here because the base adapter is built with null data and no context.
     */
    init {
        mContext = context
        addItemType(ITEM_TYPE_USER, R.layout.item_visitor_card_user)
        this.requestHost = requestHost
    }

    /**
     * When true, the first data row may show the reward guide. It is changed only by
     * setRewardData.
     */
    private var hasReward = false

    private fun bindCardView(helper: BaseViewHolder, item: BluedMyVisitorCard) {
        val v = getBinding(helper) { ItemVisitorCardUserBinding.bind(it) }

        // Show avatar status marks (Live/Game/Voice/Online)
        val isLive = StringUtils.StringToLong(item.live, 0) > 0
        // StringToLong with default 0 treats null or non-numeric ids as not live, so those users
        // get the online-status branch.
        val isChatLive = StringUtils.StringToLong(item.chatlive_id, 0) > 0
        val isChatGaming = StringUtils.StringToLong(item.is_chatlive_gaming, 0) > 0

        // Branch order sets the priority: Live beats Game, and Game beats Voice. Every badge also
        // needs SVIP, so a non-SVIP viewer always gets the else branch. Example: live "5" and
        // is_chatlive_gaming "1" with SVIP shows Live.
        when {
            isLive && VipConfigManager.isSVIP() -> {
                // Live
                ShapeHelper.setSolidColor(v.tvLiveMark, R.color.Color_Live01)
                v.imgLiveMark.setImageResource(R.drawable.skin_visit_video_mark)
                toVisible(v.tvLiveMark); v.tvLiveMark.text = "Live"
                toVisible(v.imgLiveMark); toGone(v.rootOnlineStatus)
            }
            isChatGaming && VipConfigManager.isSVIP() -> {
                ShapeHelper.setSolidColor(v.tvLiveMark, R.color.Color_Game01)
                v.imgLiveMark.setImageResource(R.drawable.skin_visit_game_mark)
                toVisible(v.tvLiveMark); v.tvLiveMark.text = "Game"
                toVisible(v.imgLiveMark); toGone(v.rootOnlineStatus)
            }
            isChatLive && VipConfigManager.isSVIP() -> {
                ShapeHelper.setSolidColor(v.tvLiveMark, R.color.Color_Voice01)
                v.imgLiveMark.setImageResource(R.drawable.skin_visit_voice_mark)
                toVisible(v.tvLiveMark); v.tvLiveMark.text = "Voice"
                toVisible(v.imgLiveMark); toGone(v.rootOnlineStatus)
            }
            else -> {
                toGone(v.tvLiveMark)
                toGone(v.imgLiveMark)
                // All badge views are reset first, so a recycled row does not keep the state of
                // the card it showed before.
                toGone(v.rootOnlineStatus) // start hidden, shown below unless last activity is hidden

                // A value of 1 hides the whole status pill, whatever online_state holds.
                if(item.is_hide_last_operate==1){
                    toGone(v.rootOnlineStatus)
                }else{
                    if (item.online_state == 1) {
                        toVisible(v.rootOnlineStatus)
                        // Online — solid color + dot + text
                        ShapeHelper.setSolidColor(v.rootOnlineStatus, R.color.color_CCFFFFFF)
                        toVisible(v.onlineMark)
                        v.tvOnline.text = v.root.context.getString(R.string.bd_explore_title_online)
                        v.tvOnline.setSkinNoTextColor(R.color.Color_Text02)
                    } else {
                        // Offline — solid color
                        if (DateUtils.isSmall1Day(DateUtils.toDateLong(item.last_operate))) {
                            // Activity within a day, as isSmall1Day judges it, gets the light
                            // pill. Older activity gets the dark 40% pill with white60 text. The
                            // label shows the relative time from getTimeForUser2.
                            ShapeHelper.setSolidColor(v.rootOnlineStatus, R.color.color_CCFFFFFF)
                            v.tvOnline.setSkinNoTextColor(R.color.Color_Text02)
                        } else {
                            ShapeHelper.setSolidColor(v.rootOnlineStatus, R.color.biao_bgcolor_black_40)
                            v.tvOnline.setSkinNoTextColor(R.color.color_common_white60)
                        }
                        toVisible(v.rootOnlineStatus)
                        // The online dot is hidden for offline users, because a recycled view may
                        // still show it.
                        toGone(v.onlineMark)
                        v.tvOnline.text = DateUtils.getTimeForUser2(
                            v.root.context,
                            DateUtils.toDateLong(item.last_operate)
                        )
                    }
                }

            }
        }

        // Whether this uid was already unlocked by a reward; a null uid is looked up as an empty
        // string. This flag decides guide visibility, avatar blur and the click target.
        val isHasReward = NearbyPreferencesUtils.hasRewardUserIds(item.uid ?: "");
        // The guide shows only on the first data row, under three conditions: hasReward is true,
        // the user is not yet rewarded, and the row sits at the right index. With one header that
        // row is at layoutPosition 1, and with no header at 0. notifyRewardChanged uses the same
        // indices.
        if (((helper.layoutPosition == 0 && headerLayoutCount == 0) || (helper.layoutPosition == 1 && headerLayoutCount > 0)) &&  hasReward && !isHasReward) {
            toVisible(v.tvRewardGuide)
            v.tvRewardGuide.text =
                AdVisitorRewardDataManger.get().adsExtraData?.inline_text?.getTitle() ?: ""
            // The show event is pushed on every bind of that row. A full refresh, such as the one
            // after opening a profile, logs it again.
            ProtoAdUtils.pushMessage(
                AdProtos.Event.MOTIVATE_VIDEO_AD_BUTTON_SHOW,
                AdProtos.PageFrom.VISIT,
                AdProtos.AdType.MEMBER_EXPERIENCE_REWARDED,
                null, null,
                0,
                null,
                StringUtils.StringToLong(item.uid, 0),
                AdVisitorRewardDataManger.get().hasAdAvailable(),
                AdVisitorRewardDataManger.get().mBluedAdsData?.show_url?.firstOrNull()
            )

        } else {
            // Hidden in every other case, so recycled rows drop a guide shown earlier.
            toGone(v.tvRewardGuide)
        }

        // --- Bind info ---
        ResourceInfoUtils.showBaseInfo(
            v.tvBasicInfo, "",
            StringUtils.StringToInteger(item.age, 18),
            StringUtils.StringToInteger(item.height, 180),
            StringUtils.StringToInteger(item.weight, 80)
        )

        // Avatar: blurred unless SVIP or the user was unlocked by a reward
        val avatarUrl = if (VipConfigManager.isSVIP() ||
            isHasReward
        ) {
            // Even SVIP or rewarded viewers get an empty URL for cancelled or locked accounts, so
            // only the placeholder appears.
            if (item.is_cancel == 1 || item.is_locked == 1) ""
            else ImageUtils.getHeaderUrl(3, item.raw_avatar)
        } else {
            // Non-SVIP viewers without a reward for this uid always get the blurred avatar.
            ImageUtils.getBlurHeaderUrlCustom300(item.raw_avatar)
        }
        // For cancelled or locked accounts the placeholder is looked up with "4" instead of the
        // uid.
        ImageLoader.url2(v.imgUserAvatar, avatarUrl)
            .placeholder(
                AvatarUtils.getUserDefaultAvatar(
                    if (item.is_cancel == 1 || item.is_locked == 1) "4" else item.uid, false
                )
            )
            .into(v.imgUserAvatar)

        // Second row: visitor count, then distance unless hidden
        if (item.is_hide_distance_heesay == 1) {
            // With distance hidden, the row shows only the visitor count.
            v.tvExtraInfo.text =
                v.root.context.getString(R.string.bd_vip_visitorPAGE_MainTitle1, item.visitors_num.toString())
        } else {
            val distanceModel = ResourceUtils.getDistanceModel(
                item.distance.toString(),
                item.is_vague_distance
            )
            // Value and unit are joined with no space. getDistanceModel is also passed
            // is_vague_distance.
            val distanceStr = distanceModel.getValue() + distanceModel.getUnit()
            val viewersStr = v.root.context.getString(
                R.string.bd_vip_visitorPAGE_MainTitle1,
                item.visitors_num.toString()
            )
            // Visitor count and distance are separated by a padded bar, for example "<count text>
            // |  <distance>".
            v.tvExtraInfo.text = SpannableString("$viewersStr  |  $distanceStr")
        }

        // --- Card click ---
        v.root.setOnClickedListener {
            // The guide's visibility at click time decides the mode. While the guide is shown, the
            // click logs the ad click, shows the ad and returns, so no profile or purchase screen
            // opens.
            if(v.tvRewardGuide.visibility == View.VISIBLE){
                ProtoAdUtils.pushMessage(
                    AdProtos.Event.MOTIVATE_VIDEO_AD_BUTTON_CLICK,
                    AdProtos.PageFrom.VISIT,
                    AdProtos.AdType.MEMBER_EXPERIENCE_REWARDED,
                    null, null,
                    0,
                    null,
                    StringUtils.StringToLong (item.uid,0),
                    AdVisitorRewardDataManger.get().hasAdAvailable(),
                    AdVisitorRewardDataManger.get().mBluedAdsData?.show_url?.firstOrNull()
                )
                AdVisitorRewardDataManger.get().showAd(null)
                return@setOnClickedListener
            }

            // This visitor-click event fires for every non-ad click, before the SVIP check.
            ProtoProfileUtils.pushEvent(
                PersonalProfileProtos.Event.ME_VISITOR_USER_CLICK,
                null, item.uid, null, null,
                item.status_content, item.protoValue,
                null, null, null, null
            )
            // SVIP viewers, and non-SVIP viewers who were rewarded for this uid, open the profile.
            // Everyone else goes to the purchase screen with the "visit_page_profile_area" source.
            if (VipConfigManager.isSVIP()) {
                ProtoExploreUtils.pushMessage(ExploreProtos.Event.VISIT_USER_CLICK, item.uid)
                openUserProfile(item)
            } else {
                if (isHasReward ) {
                    ProtoExploreUtils.pushMessage(ExploreProtos.Event.VISIT_USER_CLICK, item.uid)
                    openUserProfile(item)
                } else {
                    goVipBuy(mContext, "visit_page_profile_area")
                }
            }
        }
    }


    fun getDistance(user: BluedMyVisitorCard): Double {
        if (StringUtils.isEmpty(user.distance)) return 0.0
        if (user.is_hide_distance_heesay == 1) return 0.0
        return user.distance!!.toDouble()
    }

    /**
     * Logs the purchase click, then opens the VIP pay screen with fixed arguments and the given
     * detail tag.
     */
    fun goVipBuy(context: Context?, vipDetail: String) {
        ProtoVipUtils.pushMessage(VipProtos.Event.VISIT_PAGE_BUY_VIP_CLICK)
        VipPayMainFragment.show(context, 1, vipDetail, false, "", 107)
    }

    /**
     * Refreshes only the first data row, which sits at index 1 when a header exists and 0
     * otherwise.
     */
    fun notifyRewardChanged() {
        if (headerLayoutCount == 0) {
            notifyItemChanged(0);
        } else {
            notifyItemChanged(1);
        }
    }

    fun setRewardData(has: Boolean) {
        // Does nothing while the list is empty or the value is unchanged. A flag sent before data
        // arrives is therefore dropped, and the guide stays hidden until this is called again with
        // data present.
        if(mData.isNotEmpty() && hasReward != has){
            hasReward = has
            notifyRewardChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUserData(item: List<MultiBaseItem>?, emptyView: View?) {
        // The list is replaced in full, and null or empty input leaves it empty. The empty view is
        // set only when the list is empty and a view is given.
        mData.clear();
        if (item != null && item.isNotEmpty()) {
            mData.addAll(item);
        }
        if (mData.isEmpty() && emptyView != null) {
            setEmptyView(emptyView);
        }
        notifyDataSetChanged();
    }

    /**
     * Cancelled is checked before locked, and either case shows a toast and returns without
     * navigating.
     */
    private fun openUserProfile(item: BluedMyVisitorCard?) {
        if (item != null) {
            if (item.is_cancel == 1) {
                ToastManager.showToast(R.string.bd_me_account_removal_deleted)
                return;
            }
            if (item.is_locked == 1) {
                ToastManager.showToast(R.string.bd_me_account_removal_locked)
                return
            }
            BuriedPointTool.getInstance().userTrack("private_visit")
            ProfileFragment.showFromUid(mContext, item.uid, 37);
            // The uid is appended on every open, so repeats add duplicates. The full list is then
            // rebound, which re-runs every bindCardView.
            clickedUids.add(item.uid)
            notifyDataSetChanged()
        }
    }
    /**
     * Only ITEM_TYPE_USER rows are bound, each cast to BluedMyVisitorCard.
     */
    override fun convert(helper: BaseViewHolder, data: MultiBaseItem) {
        when (helper.itemViewType) {
            ITEM_TYPE_USER -> {
                bindCardView(helper, data as BluedMyVisitorCard)
            }
        }
    }

}
