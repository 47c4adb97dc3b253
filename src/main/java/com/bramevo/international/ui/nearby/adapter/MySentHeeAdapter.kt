/*
 * Shows the list of users the viewer has sent a hee to, with two row types: view type 3 is a user
 * row and view type 14 is a VIP banner line. Viewers who are not VIP or SVIP see rows at layout
 * position `line` or later covered, and tapping those rows opens the VIP purchase screen. Rows
 * before that position open the profile. setUserData replaces the data set and redraws everything.
 * Every visibility choice in a row is remade on each bind, because row views are reused.
 */
package com.bramevo.international.ui.nearby.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.live.util.addImgResToText
import com.bramevo.international.ui.nearby.model.BluedHeeModel
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.ResourceInfoUtils
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class MySentHeeAdapter(
    context: Context?,
    var requestHost: IRequestHost?
) : BaseMultiItemQuickAdapter<MultiBaseItem,BaseViewHolder>(null) {

    /**
     * This is the first layout position that is gated for non-VIP viewers. With the default of 1,
     * only position 0 is open. The same value is checked when a row is bound and again when it is
     * tapped.
     */
    var line = 1

    init {
        F = context
        J(3, R.layout.item_hee_user)
        J(14, R.layout.item_visitor_vip_line)
    }


    /**
     * For view type 3 the item is cast to BluedHeeModel?. Any view type other than 3 or 14 binds
     * nothing.
     */
    override fun convert(helper: BaseViewHolder, data: MultiBaseItem?) {
        when (helper.itemViewType) {
            3 -> {
                bindHeeUser(helper, data as BluedHeeModel?)
            }
            14 -> {
                bindVipLine(helper)
            }
            else -> {}
        }

    }

    /**
     * After the clear, a null or empty input adds nothing back. The size check then sees zero and
     * installs the empty view, if one was passed. notifyDataSetChanged always runs so that old
     * rows go away.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setUserData(item: List<MultiBaseItem?>?, emptyView: View?) {
        I?.clear()
        if (item != null && item.isNotEmpty()) {
            I.addAll(item)

        }
        if (I.size <= 0) {
            emptyView?.apply {
                setEmptyView(this)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Only PREMIUM and VIP users get a visible banner, each with its own background, mark, text
     * and skin color. Every other user type hides the whole item view.
     */
    fun bindVipLine(helper: BaseViewHolder) {
        val imgVipBg = helper.getView<ImageView>(R.id.img_vip_bg)
        val imgVipMark = helper.getView<ImageView>(R.id.img_vip_mark)
        val tvVipDesc = helper.getView<TextView>(R.id.tv_vip_desc)


        when (VipConfigManager.getUserType()) {
            VipConfigManager.UserType.PREMIUM -> {
                imgVipBg.setImageResource(R.drawable.skin_common_svip_banner_bg)
                imgVipMark.setImageResource(R.drawable.icon_common_svip_mark)
                tvVipDesc.text = F.getString(R.string.bd_vip_subscription_banner_unlimitedpro_title)
                tvVipDesc.setTextColor(BluedSkinUtils.getSkinColor(F, R.color.skin_svip_text_color7))
                helper.itemView.toVisible()
            }

            VipConfigManager.UserType.VIP -> {
                imgVipBg.setImageResource(R.drawable.skin_common_vip_banner_bg)
                imgVipMark.setImageResource(R.drawable.icon_common_vip_mark)
                tvVipDesc.text = F.getString(R.string.bd_vip_subscription_banner_morepro_title)
                tvVipDesc.setTextColor(BluedSkinUtils.getSkinColor(F, R.color.skin_vip_text_color7))
                helper.itemView.toVisible()
            }

            else -> {
                helper.itemView.toGone()
            }
        }

    }

    /**
     * A null item leaves the row's views exactly as they were from their last bind. For a non-null
     * item, the thumbnail strip, its covers and its sensitivity marks are all set to gone first.
     * They are then shown again only when this item qualifies, so a reused row never keeps the
     * previous user's overlays.
     */
    fun bindHeeUser(helper: BaseViewHolder, item: BluedHeeModel?) {
        item?.apply {
            val imaOnline = helper.getView<ImageView>(R.id.img_online)
            val imgAvatar = helper.getView<ImageView>(R.id.header_view)
            val imgCover = helper.getView<View>(R.id.header_view_cover)
            val tvName = helper.getView<TextView>(R.id.name_view)
            val tvDesc = helper.getView<TextView>(R.id.tv_user_info)

            val viceRoot = helper.getView<View>(R.id.visit_vice_avatar_root)
            val imgAvatar1 = helper.getView<ImageView>(R.id.visit_vice_avatar1)
            val imgAvatar2 = helper.getView<ImageView>(R.id.visit_vice_avatar2)
            val imgAvatar3 = helper.getView<ImageView>(R.id.visit_vice_avatar3)

            viceRoot.toGone()

            // The main avatar cover follows the same gate as the click handler: no VIP or SVIP,
            // and a position at or past `line`.
            if (!VipConfigManager.isVIPOrSVIP() && helper.layoutPosition >= line) {
                imgCover.toVisible()
            } else {
                imgCover.toGone()
            }

            val imgCover1 = helper.getView<View>(R.id.visit_vice_cover1)
            imgCover1.toGone()
            val imgSent1 = helper.getView<View>(R.id.visit_vice_sen1)
            imgSent1.toGone()
            val imgCover2 = helper.getView<View>(R.id.visit_vice_cover2)
            imgCover2.toGone()
            val imgSent2 = helper.getView<View>(R.id.visit_vice_sen2)
            imgSent2.toGone()
            val imgCover3 = helper.getView<View>(R.id.visit_vice_cover3)
            imgCover3.toGone()
            val imgSent3 = helper.getView<View>(R.id.visit_vice_sen3)
            imgSent3.toGone()

            if (item.is_hide_last_operate != 1 && item.online_state == 1) {
                imaOnline.toVisible()
            } else {
                imaOnline.toGone()
            }

            ImageLoader.url(requestHost, item.avatar)
                .circle()
                .placeholder(AvatarUtils.getUserDefaultAvatar(item.uid, true))
                .into(imgAvatar)

            // Thumbnails appear only when there are at least three avatars and the account is
            // neither cancelled nor locked. Only the first three are used.
            item.avatars?.apply {

                if(this.size >= 3&& item.is_cancel==0 && item.is_locked==0){
                    var url1 = this[0].url
                    var url2 = this[1].url
                    var url3 = this[2].url
                    // A sensitive picture is replaced by its blurred URL and gets its mark shown,
                    // for each of the three slots separately.
                    if (this[0].sensitive == 1) {
                        imgSent1.toVisible()
                        url1 = ImageUtils.getBlurHeaderUrl(url1)
                    }

                    if (this[1].sensitive == 1) {
                        imgSent2.toVisible()
                        url2 = ImageUtils.getBlurHeaderUrl(url2)
                    }

                    if (this[2].sensitive == 1) {
                        imgSent3.toVisible()
                        url3 = ImageUtils.getBlurHeaderUrl(url3)
                    }

                    ImageLoader.url(requestHost, url1)
                        .placeholder(AvatarUtils.getUserDefaultAvatar(item.uid))
                        .roundCorner(6f)
                        .into(imgAvatar1)

                    ImageLoader.url(requestHost, url2)
                        .placeholder(AvatarUtils.getUserDefaultAvatar(item.uid))
                        .roundCorner(6f)
                        .into(imgAvatar2)

                    ImageLoader.url(requestHost, url3)
                        .placeholder(AvatarUtils.getUserDefaultAvatar(item.uid))
                        .roundCorner(6f)
                        .into(imgAvatar3)
                    viceRoot.toVisible()

                    // The thumbnail covers use the same gate as the main cover, so a gated row
                    // hides both the avatar and all three pictures.
                    if (!VipConfigManager.isVIPOrSVIP() && helper.layoutPosition >= line) {
                        imgCover1.toVisible()
                        imgCover2.toVisible()
                        imgCover3.toVisible()
                    } else {
                        imgCover1.toGone()
                        imgCover2.toGone()
                        imgCover3.toGone()
                    }
                }
            }

            // A matched pair shows the "each other" text. Otherwise the count is shown, capped for
            // display: 42 shows "42", while 100 or 150 shows "99+".
            val tvTitle = if (item.is_matched == 1) {
                F.getString(R.string.bd_hee_record_sent_eachother)
            } else {
                if (item.hee_count < 100) {
                    F.getString(R.string.bd_hee_record_sent_times, item.hee_count.toString())
                } else F.getString(R.string.bd_hee_record_sent_times, "99+")
            }

            // A space is put before the title, and then addImgResToText is given the hee-mark
            // drawable at 19f by 19f.
            val ssb = SpannableStringBuilder(" $tvTitle")
            tvName.text = addImgResToText(
                1,
                ssb,
                R.drawable.skin_common_hee_mark,
                19f,
                19f
            )

            // The role is passed as empty. Age, height and weight fall back to 18, 180 and 80 when
            // StringToInteger cannot parse them.
            ResourceInfoUtils.showBaseInfo(
                tvDesc, "", StringUtils.StringToInteger(item.age, 18),
                StringUtils.StringToInteger(item.height, 180),
                StringUtils.StringToInteger(item.weight, 80)
            )

            // The gate is checked again at tap time, so a VIP change made after binding takes
            // effect without a rebind.
            helper.itemView.setOnClickedListener {
                if (VipConfigManager.isVIPOrSVIP() || helper.layoutPosition < line) {
                    openHeeUserProfile(this)
                } else {
                    showVipPay()
                }
            }

            // The lock icon depends on the item being locked or cancelled. When both flags are
            // set, the cancelled image wins.
            helper.setGone(R.id.iv_lock,item.is_locked==1 || item.is_cancel==1)
            helper.setImageResource(R.id.iv_lock,if(item.is_cancel==1) R.drawable.skin_common_user_cancel else R.drawable.skin_common_user_locked)
        }
    }

    /**
     * The two calls differ only in their second argument: 1 when vip_lower_price_area is 1, and 2
     * otherwise.
     */
    fun showVipPay() {
        if (BluedConfigHelper.getInstance().bluedConfig.vip_lower_price_area == 1) {
            //购买弹窗
            VipPayMainFragment.show(F, 1, "hee_sent", false, "", 216)
        } else {
            //购买弹窗
            VipPayMainFragment.show(F, 2, "hee_sent", false, "", 216)
        }

    }

    /**
     * A null item does nothing. Cancellation is checked before locking, so an account that is both
     * cancelled and locked shows the removal message. Opening a profile triggers a full redraw,
     * which rebinds every row.
     */
    fun openHeeUserProfile(item: BluedHeeModel?) {
        if (item != null) {

            if(item.is_cancel == 1){
                ToastManager.showToast(R.string.bd_me_account_removal_deleted)
                return
            }

            if(item.is_locked == 1){
                ToastManager.showToast(R.string.bd_me_account_removal_locked)
                return
            }

            ProfileFragment.showFromUid(F, item.uid,216)
            notifyDataSetChanged()
        }
    }
}
