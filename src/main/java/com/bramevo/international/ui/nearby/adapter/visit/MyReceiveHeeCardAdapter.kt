/*
 * Shows a list of received card entries as user rows and opens the tapped user's profile.
 * setUserData replaces the backing list and refreshes it. For each row, convert sends the row by
 * view type to initUserList. initUserList builds a status badge, a basic info line, a distance
 * line and an avatar from the model's string and flag fields. A tap goes through openProfile,
 * which uses the context saved in mContext by the constructor and stops with a toast for cancelled
 * or locked accounts.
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
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemHeeCardUserBinding
import com.bramevo.international.ui.nearby.model.BluedHeeCardModel
import com.bramevo.international.ui.nearby.model.BluedHeeModel
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.ResourceInfoUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class MyReceiveHeeCardAdapter(context: Context?, requestHost: IRequestHost?) :
    BaseMultiItemQuickAdapter<MultiBaseItem, BaseViewHolder>(null) {

    var requestHost: IRequestHost? = null

    init {
        this.mContext = context
        this.requestHost = requestHost
        // Type 4 is the only registered view type, and convert casts every type-4 row to
        // BluedHeeCardModel, so items reporting type 4 must be that class.
        addItemType(4, R.layout.item_hee_card_user)
    }

    override fun convert(helper: BaseViewHolder, data: MultiBaseItem) {
        when (helper.getItemViewType()) {
            4 -> {
                initUserList(helper, data as BluedHeeCardModel)
            }
        }
    }

    fun initUserList(helper: BaseViewHolder, user: BluedHeeCardModel) {
        val binding = helper.getBinding(ItemHeeCardUserBinding::bind)
        // Each id is parsed with 0 as the fallback, so a missing or non-numeric string counts as
        // inactive in the checks below; for example live "12" gives 12, which is above 0 and
        // selects the Live badge.
        val liveId = StringUtils.StringToLong(user.live, 0)
        val chatLiveId = StringUtils.StringToLong(user.chatlive_id, 0)
        val gameId = StringUtils.StringToLong(user.is_chatlive_gaming, 0)

        // Live takes precedence over game, then voice; otherwise show the online state
        if (liveId > 0) {
            ShapeHelper.setSolidColor(binding.tvLiveMark, R.color.Color_Live01)
            binding.imgLiveMark.setImageResource(R.drawable.skin_visit_video_mark)
            binding.tvLiveMark.toVisible()
            binding.tvLiveMark.text = "Live"
            binding.imgLiveMark.toVisible()
            binding.rootOnlineStatus.toGone()
        } else if (gameId > 0) {
            ShapeHelper.setSolidColor(binding.tvLiveMark, R.color.Color_Game01)
            binding.imgLiveMark.setImageResource(R.drawable.skin_visit_game_mark)
            binding.tvLiveMark.toVisible()
            binding.tvLiveMark.text = "Game"
            binding.imgLiveMark.toVisible()
            binding.rootOnlineStatus.toGone()
        } else if (chatLiveId > 0) {
            ShapeHelper.setSolidColor(binding.tvLiveMark, R.color.Color_Voice01)
            binding.imgLiveMark.setImageResource(R.drawable.skin_visit_voice_mark)
            binding.tvLiveMark.toVisible()
            binding.tvLiveMark.text = "Voice"
            binding.imgLiveMark.toVisible()
            binding.rootOnlineStatus.toGone()
        } else {
            // Rows are reused by the list, so this branch hides both badge views and resets the
            // status pill to gone first. Then a user who hides their last activity keeps it
            // hidden, and only the online or last-seen cases show it again.
            binding.tvLiveMark.toGone()
            binding.imgLiveMark.toGone()
            binding.rootOnlineStatus.toGone()
            if (user.is_hide_last_operate == 1) {
                binding.rootOnlineStatus.toGone()
            } else if (user.online_state == 1) {
                binding.rootOnlineStatus.toVisible()
                ShapeHelper.setSolidColor(binding.rootOnlineStatus, R.color.color_CCFFFFFF)
                binding.onlineMark.toVisible()
                binding.tvOnline.text =
                    binding.root.context.getString(R.string.bd_explore_title_online)
                binding.tvOnline.setSkinNoTextColor(R.color.Color_Text02)
            } else {
                // Activity within one day keeps the light background and Text02 colour. Older
                // activity switches to the dark translucent background and white60 text. In both
                // cases the text is the relative time that getTimeForUser2 builds from the same
                // last_operate value.
                if (DateUtils.isSmall1Day(DateUtils.toDateLong(user.last_operate))) {
                    ShapeHelper.setSolidColor(binding.rootOnlineStatus, R.color.color_CCFFFFFF)
                    binding.tvOnline.setSkinNoTextColor(R.color.Color_Text02)
                } else {
                    ShapeHelper.setSolidColor(binding.rootOnlineStatus, R.color.biao_bgcolor_black_40)
                    binding.tvOnline.setSkinNoTextColor(R.color.color_common_white60)
                }
                binding.rootOnlineStatus.toVisible()
                binding.onlineMark.toGone()
                binding.tvOnline.text = DateUtils.getTimeForUser2(
                    binding.root.context,
                    DateUtils.toDateLong(user.last_operate)
                )
            }
        }

        // The first argument is an empty string, and age, height and weight fall back to 18, 180
        // and 80 when they are missing or not numbers; for example an empty age shows as 18.
        ResourceInfoUtils.showBaseInfo(
            binding.tvBasicInfo, "",
            StringUtils.StringToInteger(user.age, 18),
            StringUtils.StringToInteger(user.height, 180),
            StringUtils.StringToInteger(user.weight, 80)
        )
        // When distance is hidden only the like text is shown. Otherwise the distance value and
        // unit are joined with no space, followed by "  |  " and the like text.
        if (user.is_hide_distance_heesay == 1) {
            binding.tvExtraInfo.text = binding.root.context.getString(R.string.bd_user_Like2)
        } else {
            val distanceModel = ResourceUtils.getDistanceModel(
                user.distance.toString(),
                user.is_vague_distance
            )
            binding.tvExtraInfo.text =
                (distanceModel.value + distanceModel.unit + "  |  " + binding.root.context.getString(
                    R.string.bd_user_Like2
                ))
        }

        val picUrl: String
        // Cancelled or locked accounts load an empty URL. The placeholder then uses the fixed key
        // "4" instead of the uid, so their default avatar does not depend on who the user is.
        if (user.is_cancel == 1 || user.is_locked == 1) {
            picUrl = ""
        } else {
            picUrl = ImageUtils.getHeaderUrl(
                3,
                user.raw_avatar
            )
        }
        ImageLoader.url2(
            binding.imgUserAvatar,
            picUrl
        ).placeholder(
            AvatarUtils.getUserDefaultAvatar(
                if (user.is_cancel == 1 || user.is_locked == 1) "4" else user.uid,
                false
            )
        )
            .into(binding.imgUserAvatar)
        // The listener is set again on every bind, so a reused row always opens the user it
        // currently shows.
        binding.root.setOnClickedListener {
            openProfile(user)
        }
    }

    /**
     * The checks run in order: null, then cancelled, then locked. An account that is both
     * cancelled and locked shows only the deletion toast. After the profile opens,
     * notifyDataSetChanged rebinds every row.
     */
    fun openProfile(item: BluedHeeCardModel?) {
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
        ProfileFragment.showFromUid(mContext, item.uid, 215)
        notifyDataSetChanged()
    }

    fun getDistance(user: BluedHeeModel): Double {
        if (StringUtils.isEmpty(user.distance)) return 0.0
        return if (user.is_hide_distance_heesay == 1) 0.0 else user.distance.toDouble()

    }

    fun goVipBuy(context: Context?, vipDetail: String) {
        VipPayMainFragment.show(context, 1, vipDetail, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUserData(item: List<MultiBaseItem>?, emptyView: View?) {
        // The list is cleared before copying, so a null or empty argument leaves the adapter with
        // no rows. The empty view is attached only when no rows remain and a view was passed in.
        mData.clear()
        if (item != null && !item.isEmpty()) {
            mData.addAll(item)
        }
        if (mData.isEmpty() && emptyView != null) {
            setEmptyView(emptyView)
        }
        notifyDataSetChanged()
    }
}
