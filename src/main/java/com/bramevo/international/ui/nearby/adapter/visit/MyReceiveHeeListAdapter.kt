/*
 * Binds a list of user entries into rows of one layout and opens a profile when a row is tapped.
 * setUserData replaces the adapter's mData and refreshes it. convert then sends each row whose
 * view type is USER_ITEM_TYPE to initUserList, which fills the live or online indicator, the
 * last-active text, the age/height/weight line, the avatar and the distance text from a
 * BluedHeeModel. The row's click handler passes its item to openUserProfile, which relies on the
 * mContext stored in init.
 */
package com.bramevo.international.ui.nearby.adapter.visit

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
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
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemHeeListUserBinding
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

/**
 * description: hee列表适配器
 */
class MyReceiveHeeListAdapter(context: Context?, var requestHost: IRequestHost?) : BaseMultiItemQuickAdapter<MultiBaseItem, BaseViewHolder>(null) {

    companion object {
        /**
         * This is the only view type registered in init, and rows of any other type fall through
         * convert's when unbound.
         */
        private const val USER_ITEM_TYPE = 3
    }

    init {
        // mContext is stored here because openUserProfile passes it to
        // ProfileFragment.showFromUid, and a null context is stored as given.
        mContext = context
        addItemType(USER_ITEM_TYPE, R.layout.item_hee_list_user)
    }

    override fun convert(helper: BaseViewHolder, item: MultiBaseItem?) {
        when (helper.itemViewType) {
            USER_ITEM_TYPE -> {
                // A null item passes this cast, but an item of another class that reports this
                // view type fails with a cast exception.
                initUserList(helper, item as BluedHeeModel?)
            }
        }
    }

    private fun initUserList(helper: BaseViewHolder, item: BluedHeeModel?) {
        val binding = helper.getBinding(ItemHeeListUserBinding::bind)
        item?.let {
            // The flags arrive as strings and parse to 0 when they can't be read, so a missing or
            // malformed value counts as off.
            val isOnline = StringUtils.StringToLong(it.live, 0)
            val chatLive = StringUtils.StringToLong(it.chatlive_id, 0)
            val gameLive = StringUtils.StringToLong(it.is_chatlive_gaming, 0)
            // Branch order sets priority, so a user with both live and chatlive_id set shows only
            // the live animation. The hidden-activity and online_state checks apply only when no
            // live state is set, and each live branch hides viewOnline.
            when {
                isOnline > 0 -> {
                    ImageUtils.showLiveIconAni(binding.imgVoiceLive)
                    binding.viewOnline.toGone()
                }
                gameLive > 0 -> {
                    ImageUtils.showVoiceGameIconAni(binding.imgVoiceLive)
                    binding.viewOnline.toGone()
                }
                chatLive > 0 -> {
                    ImageUtils.showVoiceIconAni(binding.imgVoiceLive)
                    binding.viewOnline.toGone()
                }
                it.is_hide_last_operate == 1 -> {
                    binding.imgVoiceLive.toGone()
                    binding.viewOnline.toGone()
                }
                it.online_state == 1 -> {
                    binding.imgVoiceLive.toGone()
                    binding.viewOnline.toVisible()
                }
                else -> {
                    binding.imgVoiceLive.toGone()
                    binding.viewOnline.toGone()
                }
            }

            // This check is independent of the indicator above, so a user with
            // is_hide_last_operate 1 gets no time text even while live.
            if (it.is_hide_last_operate == 1) {
                binding.tvOnlineTime.toGone()
            } else if (it.online_state == 1) {
                binding.tvOnlineTime.toVisible()
                binding.tvOnlineTime.setSkinTextColor(R.color.Color_Text02)
                binding.tvOnlineTime.text = binding.root.context.getString(R.string.user_info_online_now)
            } else {
                // last_operate is converted once for the colour choice and again for the text,
                // giving Color_Text02 within a day and Color_Text04 otherwise.
                val isOneDay: Boolean = DateUtils.isSmall1Day(DateUtils.toDateLong(it.last_operate))
                if (isOneDay) {
                    binding.tvOnlineTime.toVisible()
                    binding.tvOnlineTime.setSkinTextColor(R.color.Color_Text02)
                } else {
                    binding.tvOnlineTime.toVisible()
                    binding.tvOnlineTime.setSkinTextColor(R.color.Color_Text04)
                }
                binding.tvOnlineTime.text = DateUtils.getTimeForUser2(binding.root.context, DateUtils.toDateLong(it.last_operate))
            }
            // Unparseable age, height or weight fall back to 18, 180 and 80, so those defaults
            // show instead of blanks.
            ResourceInfoUtils.showBaseInfo(
                    binding.tvUserInfo, "", StringUtils.StringToInteger(it.age, 18),
                    StringUtils.StringToInteger(it.height, 180), StringUtils.StringToInteger(it.weight, 80))
            // Cancelled or locked accounts get an empty URL instead of their raw_avatar, and in
            // the same case the placeholder uses the fixed key "4" instead of the uid.
            val url = if (it.is_cancel == 1 || it.is_locked == 1) "" else ImageUtils.getHeaderUrl(3, it.raw_avatar)
            ImageLoader.url2(binding.imgUserAvatar, url).placeholder(AvatarUtils.getUserDefaultAvatar(
                    if (it.is_cancel == 1 || it.is_locked == 1) "4" else it.uid, true)).into(binding.imgUserAvatar)
            if (it.is_hide_distance_heesay == 1) {
                binding.tvExtraInfo.text = binding.root.context.getString(R.string.bd_user_Like2)
            } else {
                // For example, value 1.2 and unit km give "1.2km  |  " followed by the like label.
                // Since the value starts the string, indexOf finds it at 0 and only "1.2" is
                // coloured.
                val model = ResourceUtils.getDistanceModel(it.distance.toString(), it.is_vague_distance)
                val string = SpannableString("${model.value}${model.unit}  |  ${binding.root.context.getString(R.string.bd_user_Like2)}")
                binding.tvExtraInfo.text = setTextColorSpan(string, BluedSkinUtils.getSkinColor(binding.root.context, R.color.skin_normal_main),
                        string.indexOf("${model.value}"), string.indexOf("${model.value}") + "${model.value}".length)
            }
            // The listener captures the item from this bind, so a recycled view opens the user it
            // was last bound to.
            binding.root.setOnClickedListener {
                openUserProfile(item) // 打开个人名片
            }
        }
    }

    private fun openUserProfile(item: BluedHeeModel?) {
        item?.let {
            // Cancelled is checked before locked, so an account with both flags shows only the
            // deletion toast and no profile opens.
            if (it.is_cancel == 1) {
                ToastManager.showToast(R.string.bd_me_account_removal_deleted)
                return
            } else if (it.is_locked == 1) {
                ToastManager.showToast(R.string.bd_me_account_removal_locked)
                return
            }
            ProfileFragment.showFromUid(mContext, it.uid, 215)
            // This rebinds every visible row once the profile has been requested.
            notifyDataSetChanged() // 刷新当前页面
        }
    }

    /** 设置 SpannableString 特定文字颜色的公共方法 */
    fun setTextColorSpan(spannableString: SpannableString, textColor: Int, start: Int, end: Int): SpannableString {
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right at end take the colour, while text
        // inserted at start does not. The given SpannableString is changed in place and returned.
        spannableString.setSpan(ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannableString
    }

    fun goVipBuy(context: Context?, vipDetail: String) {
        VipPayMainFragment.show(context, 1, vipDetail, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUserData(users: List<MultiBaseItem>?, emptyView: View?) {
        // Clearing first means a null or empty list empties the adapter instead of keeping the old
        // rows.
        mData.clear()
        if (!users.isNullOrEmpty()) {
            mData.addAll(users)
        }
        // The empty view is installed only when the result is empty and one is supplied, so a
        // non-empty load leaves any earlier empty view in place.
        if (mData.isEmpty() && null != emptyView) {
            emptyView?.apply {
                setEmptyView(emptyView)
            }
        }
        // A full refresh is used because mData was replaced wholesale, with no per-item positions
        // tracked.
        notifyDataSetChanged()
    }
}
