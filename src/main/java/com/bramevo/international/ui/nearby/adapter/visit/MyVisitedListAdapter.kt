/*
 * Renders a list of profile visitors, binding each row of view type 3 to a visitor record. Each
 * row shows a presence badge, last-active text, a traceless mark, basic stats, an avatar and a
 * visit-count line with the count highlighted. SVIP status from VipConfigManager is read again on
 * every bind and every click. It decides whether live and voice badges, the traceless mark and
 * sharp avatars show, and whether a tap opens the profile or the VIP purchase screen. setUserData
 * replaces the rows and refreshes the whole list; opening a profile records the uid and refreshes
 * again.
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
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSkinTextColor
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVisitedUserBinding
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.nearby.model.BluedMyVisitorList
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
 * The nullable context is stored in mContext during init, and later passed to the profile and
 * purchase screens.
 */
class MyVisitedListAdapter(
    context: Context?,
    var requestHost: IRequestHost?
) : BaseMultiItemQuickAdapter<MultiBaseItem, BaseViewHolder>(null) {

    private var hasAndVip = false
    /**
     * Uids of visitors whose profile was opened from this list, appended in openVisitorProfile
     * without a duplicate check, so the same uid can appear more than once.
     */
    private val visitedUids = ArrayList<String>()
    /**
     * Resolved once at construction; it falls back to an empty string when context or its
     * resources are null.
     */
    private val undisclosedText: String

    init {
        mContext = context
        // Only type 3 is registered and handled in convert, so items reporting any other type get
        // no binding.
        addItemType(
            3,
            R.layout.item_visited_user
        )
        undisclosedText = context?.resources?.getString(R.string.vip_undisclosed) ?: ""
    }

    override fun convert(helper: BaseViewHolder, data: MultiBaseItem?) {
        when (helper.itemViewType) {
            3 -> {
                initUserList(helper, data as BluedMyVisitorList?)
            }
        }
    }

    /**
     * Everything runs inside let, so nothing is bound when item is null. Each branch sets
     * visibility explicitly, because recycled rows keep the state left by an earlier item.
     */
    fun initUserList(helper: BaseViewHolder, item: BluedMyVisitorList?) {
        val binding = helper.getBinding { ItemVisitedUserBinding.bind(it) }
        item?.let { visitor ->
            val isLive = StringUtils.StringToLong(visitor.live, 0)
            val isVoice = StringUtils.StringToLong(visitor.chatlive_id, 0)
            val voicgGame =
                StringUtils.StringToLong(visitor.is_chatlive_gaming, 0)
            // The first matching branch wins: live, then voice game, then voice room, each only
            // for SVIP viewers; then hidden activity, then online. Example: a non-SVIP viewer
            // seeing a visitor with live "1" and online_state 1 falls through to the online branch
            // and gets only the online dot.
            when {
                isLive > 0 && VipConfigManager.isSVIP() -> {
                    ImageUtils.showLiveIconAni(binding.imgVoiceLive)
                    binding.viewOnline.toGone()
                }
                voicgGame > 0 && VipConfigManager.isSVIP() -> {
                    ImageUtils.showVoiceGameIconAni(binding.imgVoiceLive)
                    binding.viewOnline.toGone()
                }
                isVoice > 0 && VipConfigManager.isSVIP() -> {
                    ImageUtils.showVoiceIconAni(binding.imgVoiceLive)
                    binding.viewOnline.toGone()
                }
                visitor.is_hide_last_operate == 1 -> {
                    binding.imgVoiceLive.toGone()
                    binding.viewOnline.toGone()
                }
                visitor.online_state == 1 -> {
                    binding.imgVoiceLive.toGone()
                    binding.viewOnline.toVisible()
                }
                else -> {
                    binding.imgVoiceLive.toGone()
                    binding.viewOnline.toGone()
                }
            }

            // Hidden activity keeps the label visible but empty. Online shows the "online now"
            // string. Otherwise the label shows relative time from last_operate, coloured Text02
            // when DateUtils.isSmall1Day holds and Text04 otherwise. The online and relative-time
            // texts get a leading space.
            if (visitor.is_hide_last_operate == 1) {
                binding.tvOnlineTime.text = ""
                binding.tvOnlineTime.toVisible()
            } else {
                if (visitor.online_state == 1) {
                    binding.tvOnlineTime.toVisible()
                    binding.tvOnlineTime.setSkinTextColor( R.color.Color_Text02)
                    binding.tvOnlineTime.text = " ${binding.root.context.getString(R.string.user_info_online_now)}"
                } else {
                    if (DateUtils.isSmall1Day(DateUtils.toDateLong(visitor.last_operate))) {
                        binding.tvOnlineTime.toVisible()
                        binding.tvOnlineTime.setSkinTextColor( R.color.Color_Text02)
                    }else{
                        binding.tvOnlineTime.toVisible()
                        binding.tvOnlineTime.setSkinTextColor( R.color.Color_Text04)
                    }
                    binding.tvOnlineTime.text = " ${
                        DateUtils.getTimeForUser2(binding.root.context, DateUtils.toDateLong(visitor.last_operate))
                    }"
                }
            }

            // The mark appears only for SVIP viewers, and its drawable follows the same
            // isSmall1Day test that colours the time label.
            if (visitor.is_traceless == 1 && VipConfigManager.isSVIP()) {
                binding.imgNoTrance.setImageDrawable(
                    BluedSkinUtils.getSkinDrawable(
                        binding.root.context,
                        if (DateUtils.isSmall1Day(DateUtils.toDateLong(visitor.last_operate)))
                            R.drawable.skin_visit_no_trance_list_mark
                        else
                            R.drawable.skin_visit_no_trance_list_gray_mark
                    )
                )
                binding.imgNoTrance.toVisible()
            } else {
                binding.imgNoTrance.toGone()
            }

            // Fallbacks of 18, 180 and 80 are used when age, height or weight fail to parse, so
            // the row always shows numbers.
            ResourceInfoUtils.showBaseInfo(
                binding.tvUserInfo,
                "",
                StringUtils.StringToInteger(visitor.age, 18),
                StringUtils.StringToInteger(visitor.height, 180),
                StringUtils.StringToInteger(visitor.weight, 80)
            )

            // Non-SVIP users only see a blurred avatar
            val avatar = if (!VipConfigManager.isSVIP()) {
                    ImageUtils.getBlurHeaderUrlSmall(visitor.raw_avatar)
                } else {
                // For SVIP viewers, cancelled or locked accounts get an empty URL, so only the
                // placeholder is drawn.
                if((visitor.is_cancel == 1) || (visitor.is_locked == 1)) {
                    ""
                } else {
                    ImageUtils.getHeaderUrl(3, visitor.raw_avatar)
                }
            }
            // The placeholder is seeded with the fixed string "4" for cancelled or locked
            // accounts, and otherwise with the visitor's uid.
            ImageLoader
                .url2(binding.imgUserAvatar, avatar)
                .placeholder(
                    AvatarUtils.getUserDefaultAvatar(
                        if ((visitor.is_cancel == 1) || (visitor.is_locked == 1)) {
                            "4"
                        } else {
                            visitor.uid
                        },
                        true
                    )
                )
                .into(binding.imgUserAvatar)

            // The second title, after a " | " separator, is appended only when hee_count is
            // positive.
            val extraText = if (visitor.hee_count > 0) {
                "${
                    binding.root.context.getString(
                        R.string.bd_vip_visitorPAGE_MainTitle2,
                        visitor.visitors_num.toString()
                    )
                }  | ${
                    binding.root.context.getString(R.string.bd_vip_visitorPAGE_MainTitle4)
                }"
            } else {
                binding.root.context.getString(
                    R.string.bd_vip_visitorPAGE_MainTitle2,
                    visitor.visitors_num.toString()
                )
            }
            // The colour span covers the first occurrence of visitors_num in the final text.
            // Example: visitors_num 12 in "… 12 …" spans from the index of "12" to that index plus
            // 2.
            val spannable = SpannableString(extraText)
            binding.tvExtraInfo.text = setTextColorSpan(spannable, BluedSkinUtils.getSkinColor(binding.root.context, R.color.skin_normal_main),
                spannable.indexOf(visitor.visitors_num.toString(), ignoreCase = false),
                spannable.indexOf(
                    visitor.visitors_num.toString(),
                    0,
                    false
                ) + visitor.visitors_num.toString().length
            )

            // SVIP status is checked at click time, not at bind time, so a status change takes
            // effect without rebinding. Otherwise the purchase screen opens with this row's source
            // tag.
            binding.root.setOnClickedListener {
                if (VipConfigManager.isSVIP()){
                    openVisitorProfile(visitor)
                } else {
                    goVipBuy(
                        mContext,
                        "i_visit_page_profile_area"
                    )
                }
            }
        }
    }

    /**
     * Mutates the given SpannableString in place and returns the same instance. The colour covers
     * start inclusive to end exclusive.
     */
    private fun setTextColorSpan(
        spannableString: SpannableString,
        textColor: Int,
        start: Int,
        end: Int
    ): SpannableString {
        spannableString.setSpan(
            ForegroundColorSpan(textColor),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * Cancellation is checked before locking, so an account that is both shows the deletion toast.
     * Each return exits the whole method from inside let. After launching the profile with source
     * 38, the uid is recorded and every row is rebound.
     */
    fun openVisitorProfile(item: BluedMyVisitorList?) {
        item?.let {
            if(it.is_cancel == 1){
                ToastManager.showToast(R.string.bd_me_account_removal_deleted)
                return
            }
            if(it.is_locked == 1){
                ToastManager.showToast(R.string.bd_me_account_removal_locked)
                return
            }
            ProfileFragment.showFromUid(
                mContext,
                it.uid,
                38
            )
            visitedUids.add(it.uid)
            notifyDataSetChanged()
        }
    }

    /**
     * The click event is pushed before the screen opens, so it is logged even if showing fails.
     * The other arguments are fixed; only context and the detail tag vary by caller.
     */
    fun goVipBuy(context: Context?, vipDetail: String) {
        ProtoVipUtils.pushMessage(VipProtos.Event.VISIT_PAGE_BUY_VIP_CLICK)
        VipPayMainFragment.show(
            context,
            1,
            vipDetail,
            false,
            "",
            107
        )
    }

    /**
     * Stores the flag, then clears mData and copies the new items in. Null or empty input leaves
     * the list empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setUserData(
        item: List<MultiBaseItem>?,
        hasAndVip: Boolean,
        emptyView: View?
    ) {
        this.hasAndVip = hasAndVip
        mData.clear()

        if (!item.isNullOrEmpty()) {
            mData.addAll(item)
        }

        // The empty view is attached only when the list ended up empty and a view was supplied.
        if (mData.isEmpty() && null != emptyView) {
            setEmptyView(emptyView)
        }

        notifyDataSetChanged()
    }

}
