/*
 * Binds the membership cards on the Me page, one item per tab. Tab 1 is the SVIP card and any
 * other tab is the VIP card. convert resets the shared views and sets the badge, then lets
 * convertSvip or convertVip style the card and route its clicks. It then picks between the
 * promotion layout (dealOffsetView) and the regular privileges layout (dealCommonView). The
 * promotion layout applies only when the user is not a full VIP, a countdown is still running in
 * VipPreferencesUtils, and the countdown's SKU type equals the item's tab; getPageSource repeats
 * that test. The user type from VipConfigManager decides badges, button labels, and whether clicks
 * open the pay page or VipConfigManager.show.
 */
package com.bramevo.international.ui.vip.adapter.pay

import android.text.SpannableStringBuilder
import android.widget.ImageView
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVipMeBinding
import com.bramevo.international.ui.live.util.setTextColor
import com.bramevo.international.ui.pay.model.VipPayPrice
import com.bramevo.international.ui.vip.fragment.VipPayDetailListFragment
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.model.VipMeBannerModel
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The host passed in is kept in requestHost and given to ImageLoader when privilege icons load.
 */
class VipMeCardAdapter(fragmentActive: IRequestHost?) :
    BaseQuickAdapter<VipMeBannerModel, BaseViewHolder>(R.layout.item_vip_me) {

    /**
     * May be null; it is passed unchanged to every ImageLoader.url call in dealCommonView.
     */
    val requestHost: IRequestHost? = fragmentActive

    /**
     * A null item leaves the recycled view holder exactly as it was last bound.
     */
    override fun convert(helper: BaseViewHolder, item: VipMeBannerModel?) {
        val binding = helper.getBinding(ItemVipMeBinding::bind)
        if (item != null) {
            setVipBadgeView(item.tab, binding.imgBadge)
            // Hidden first because view holders are reused; convertSvip or convertVip makes it
            // visible again only for the user types that should see it.
            binding.tvSeeAll.toGone()
            binding.tvSeeAll.text = ResourceUtils.getString(R.string.bd_vip_me_see_all_btn)
            // Opens the detail list for this card's tab, with 0 as the third argument and the Me
            // page card as the source.
            binding.tvSeeAll.setOnClickedListener {
                VipPayDetailListFragment.show(
                    binding.tvSeeAll.context,
                    item.tab,
                    0,
                    VipProtos.Source.ME_PAGE_VIP_CARD
                )
            }

            // Any tab other than 1, including null, is styled as the VIP card.
            if (item.tab == 1) {
                //svip的卡片
                convertSvip(helper, item)
            } else {
                convertVip(helper, item)
            }

            // Runs after the convert helpers on purpose, because dealOffsetView can overwrite the
            // button text they set. Example: a non-full-VIP user with 120 seconds left on a
            // countdown of SKU type 2 sees the promotion layout on a tab 2 card and the regular
            // layout on the SVIP card.
            if (!VipConfigManager.isFullVip() && VipPreferencesUtils.getVipPayCountDownTimeLeft() > 0 && VipPreferencesUtils.countDownSkuType() == item.tab) {
                dealOffsetView(helper, item)
                binding.groupOffset.toVisible()
                binding.groupCommon.toGone()
            } else {
                dealCommonView(helper, item)
                binding.groupOffset.toGone()
                binding.groupCommon.toVisible()
            }
        }

    }

    /**
     * 处理卡片背景,文案,按钮相关逻辑
     */
    fun convertSvip(helper: BaseViewHolder, item: VipMeBannerModel) {
        // Styles the button for SVIP; its three-stop gradient differs from the two-stop one used
        // by convertVip.
        val binding = helper.getBinding(ItemVipMeBinding::bind)
        //按钮
        ShapeHelper.setTextColor(binding.tvBtn, R.color.white)
        ShapeHelper.setGradientColor(
            binding.tvBtn,
            R.color.skin_me_svip_card_btn_start,
            R.color.skin_me_svip_card_btn_center,
            R.color.skin_me_svip_card_btn_end
        )

        //bg
        binding.imCardBg.setImageDrawable(
            BluedSkinUtils.getSkinDrawable(
                F,
                R.drawable.skin_me_svip_card_bg
            )
        )

        // Computed once at bind time and captured by both click listeners. A VIP user upgrading
        // from this card is reported as me_vip_card_upgrade; everyone else gets the promotion or
        // center source from getPageSource(1).
        val pageStatSource = if (VipConfigManager.userType == VipConfigManager.UserType.VIP) "me_vip_card_upgrade" else getPageSource(1)

        //常规业务
        if (VipConfigManager.userType != VipConfigManager.UserType.PREMIUM) {
            // The see-all entry stays hidden on this card only for PREMIUM users.
            binding.tvSeeAll.toVisible()
        }


        // PREMIUM users see the details label, VIP users see upgrade, and everyone else sees
        // unlock; dealOffsetView may later replace this with unlock during the same convert.
        binding.tvBtn.text = when (VipConfigManager.userType) {
            VipConfigManager.UserType.PREMIUM -> {
                ResourceUtils.getString(R.string.bd_vip_me_details_btn)
            }

            VipConfigManager.UserType.VIP -> {
                ResourceUtils.getString(R.string.bd_vip_me_upgrade_btn)
            }

            else -> {
                ResourceUtils.getString(R.string.bd_vip_me_unlock_btn)
            }
        }

        // userType is read again at click time. A PREMIUM user goes to VipConfigManager.show;
        // anyone else opens the pay page for type 1 with the captured source.
        binding.tvBtn.setOnClickedListener {
            if (VipConfigManager.userType == VipConfigManager.UserType.PREMIUM) {
                VipConfigManager.show(binding.tvBtn.context)
                return@setOnClickedListener
            }
            VipPayMainFragment.show(
                binding.tvBtn.context,
                1, pageStatSource,
                isGotoVipCenter = true,
                "", 69
            )
        }

        // Tapping the card background behaves exactly like tapping the button.
        binding.imCardBg.setOnClickedListener {
            if (VipConfigManager.userType == VipConfigManager.UserType.PREMIUM) {
                VipConfigManager.show(binding.tvBtn.context)
                return@setOnClickedListener
            }
            VipPayMainFragment.show(
                binding.tvBtn.context,
                1, pageStatSource,
                isGotoVipCenter = true,
                "", 69
            )
        }
    }

    /**
     * 处理卡片背景,文案,按钮相关逻辑
     */
    fun convertVip(helper: BaseViewHolder, item: VipMeBannerModel) {
        // Mirrors convertSvip for pay type 2; the see-all, label and click rules differ for
        // PREMIUM users as noted below.
        val binding = helper.getBinding(ItemVipMeBinding::bind)
        //按钮
        ShapeHelper.setTextColor(binding.tvBtn, R.color.color_222222)
        ShapeHelper.setGradientColor(
            binding.tvBtn,
            R.color.skin_me_vip_card_btn_start,
            R.color.skin_me_vip_card_btn_end
        )

        //bg
        binding.imCardBg.setImageDrawable(
            BluedSkinUtils.getSkinDrawable(
                F,
                R.drawable.skin_me_vip_card_bg
            )
        )


        //常规业务
        if (VipConfigManager.userType != VipConfigManager.UserType.VIP) {
            // Only VIP users lose the see-all entry here; PREMIUM users still see it on this card.
            binding.tvSeeAll.toVisible()
        }

        // Only VIP users get the details label; PREMIUM users also get unlock on this card.
        binding.tvBtn.text = when (VipConfigManager.userType) {
            VipConfigManager.UserType.VIP -> {
                ResourceUtils.getString(R.string.bd_vip_me_details_btn)
            }

            else -> {
                ResourceUtils.getString(R.string.bd_vip_me_unlock_btn)
            }
        }

        // A VIP user goes to VipConfigManager.show; anyone else, PREMIUM users included, opens the
        // pay page for type 2.
        binding.tvBtn.setOnClickedListener {
            if (VipConfigManager.userType == VipConfigManager.UserType.VIP) {
                VipConfigManager.show(binding.tvBtn.context)
                return@setOnClickedListener
            }

            // getPageSource(2) is evaluated inside the listener, so the source reflects the
            // countdown state at the moment of the click rather than at bind time.
            VipPayMainFragment.show(
                binding.tvBtn.context,
                2,
                getPageSource(2),
                isGotoVipCenter = true,
                "",
                69
            )
        }

        // Same routing as the button.
        binding.imCardBg.setOnClickedListener {
            if (VipConfigManager.userType == VipConfigManager.UserType.VIP) {
                VipConfigManager.show(binding.tvBtn.context)
                return@setOnClickedListener
            }
            VipPayMainFragment.show(
                binding.tvBtn.context,
                2,
                getPageSource(2),
                isGotoVipCenter = true,
                "", 69
            )
        }
    }

    /**
     * Fills the regular layout: a title carrying the privilege count and up to three highlighted
     * privileges.
     */
    fun dealCommonView(helper: BaseViewHolder, item: VipMeBannerModel?) {
        val binding = helper.getBinding(ItemVipMeBinding::bind)
        item ?: return
        val desText = ResourceUtils.getString(R.string.bd_vip_me_see_all_desc)
        // The count is put into the localized format as a string. The same string is passed below
        // so the extension can colour that text, with the colour chosen by whether tab is 1.
        val content = String.format(desText, item.privileges_count.toString())
        val redText = item.privileges_count.toString()

        val sb = SpannableStringBuilder(content)

        sb.setTextColor(
            if (item.tab == 1) R.color.color_EF61FF else R.color.color_EA9F27, redText,
            0
        )

        binding.tvTitle.text = sb

        /**
         * 标题下面展示的内容
         */
        val count = item.main_privileges?.size ?: 0
        // Only indices 0 to 2 have slots, so a list of five privileges shows the first three. A
        // null list gives count 0 and leaves the slots as they were.
        for (i in 0 until count) {
            when (i) {
                0 -> {
                    //填充
                    binding.tvContent1.text = item.main_privileges?.get(i)?.title
                    // A null icon is passed as an empty URL; the placeholder drawable is requested
                    // for every load.
                    ImageLoader.url(requestHost, item.main_privileges?.get(i)?.icon ?: "")
                        .placeholder(R.drawable.group_bg_round_black)
                        .into(binding.imIcon1)
                }

                1 -> {
                    binding.tvContent2.text = item.main_privileges?.get(i)?.title
                    ImageLoader.url(requestHost, item.main_privileges?.get(i)?.icon ?: "")
                        .placeholder(R.drawable.group_bg_round_black)
                        .into(binding.imIcon2)
                }

                2 -> {
                    binding.tvContent3.text = item.main_privileges?.get(i)?.title
                    ImageLoader.url(requestHost, item.main_privileges?.get(i)?.icon ?: "")
                        .placeholder(R.drawable.group_bg_round_black)
                        .into(binding.imIcon3)
                }
            }
        }
    }

    /**
     * 秒杀卡片文案处理
     */
    fun dealOffsetView(helper: BaseViewHolder, item: VipMeBannerModel?) {
        // The promotion price is stored as JSON in preferences and parsed into VipPayPrice on each
        // bind. When parsing yields null, the default promotion price text is used below.
        val offsetDate = AppInfo.getGson().fromJson(
            VipPreferencesUtils.getCountDownSkuData(),
            VipPayPrice::class.java
        )
        val binding = helper.getBinding(ItemVipMeBinding::bind)
        // The bottom icon depends only on the tab: the SVIP icon for tab 1, and the VIP icon for
        // anything else, including a null item.
        binding.imOffSetBottom.setImageResource(
            if (item?.tab == 1) R.drawable.skin_offset_svip_bottom_icon else R.drawable.skin_offset_vip_bottom_icon
        )
        // Re-checks the SKU match so a call for a non-matching card keeps the label set by
        // convertSvip or convertVip.
        if (item != null && VipPreferencesUtils.countDownSkuType() == item.tab) {
            binding.tvBtn.text = ResourceUtils.getString(R.string.bd_vip_me_unlock_btn)
        }

        //折扣文案

        binding.tvOffset.text = "50"
        binding.tvOffsetTips.text = "% ${ResourceUtils.getString(R.string.bd_vip_onsale_sku_discount)}"
        val desText = ResourceUtils.getString(R.string.bd_vip_me_see_all_desc)
        // With a null item, the null-safe chain's toString() yields the text "null" in both the
        // title and the coloured part.
        val content = String.format(desText, item?.privileges_count.toString())
        val redText = item?.privileges_count.toString()

        val sb = SpannableStringBuilder(content)

        sb.setTextColor(
            if (item?.tab == 1) R.color.color_EF61FF else R.color.color_EA9F27, redText,
            0
        )

        binding.tvOffsetAllContent.text = sb

        /**
         * 文案处理
         */
        val deafultPriceText = ResourceUtils.getString(R.string.bd_vip_promotion_price_default) //促销价
        // Example: money 9.99 and currency USD give the argument "9.99 USD" for the now-price
        // string.
        val showPriceText = if (offsetDate != null) {
            ResourceUtils.getString(R.string.bd_vip_discount_popup_price_now, "${offsetDate.money} ${offsetDate.currency}")
        } else {
            deafultPriceText
        }

        binding.tvOffsetPay.text = showPriceText

        //倒计时初始化
        binding.tvBannerCountDown.setTextFormat(true)
        // setTextFormat(true) and setIsAddPrefix(true) configure the countdown widget's own text.
        // The tick listener also splits the remaining value into separate hour, minute and second
        // views.
        binding.tvBannerCountDown
            .setOnCountDownTickListener { millisUntilFinished, formattedTime, countDownTextView ->
                val seconds = (millisUntilFinished % 60).toInt()
                // The arithmetic treats the tick value as a count of seconds, matching the SECONDS
                // unit given to startCountDown. For example, 3725 gives 01, 02 and 05. Hours wrap
                // at 24, so 90000 shows 01:00:00.
                val minutes = ((millisUntilFinished / 60) % 60).toInt()
                val hours = ((millisUntilFinished / 3600) % 24).toInt()
                // Locale.ENGLISH keeps the two-digit output in ASCII digits whatever the device
                // locale is.
                binding.tvHoursView.text = String.format(Locale.ENGLISH, "%02d", hours)
                binding.tvMinutesView.text = String.format(Locale.ENGLISH, "%02d", minutes)
                binding.tvSecondsView.text = String.format(Locale.ENGLISH, "%02d", seconds)
            }
            .setOnCountDownFinishListener {
                // When time runs out, false is posted on this event-bus key and the whole list
                // rebinds, so convert re-runs the promotion test for every card.
                LiveEventBus.get("nearby_svip_banner_countdown_status_changed").post(false)
                notifyDataSetChanged()
            }
            .setIsAddPrefix(true)
            .startCountDown(VipPreferencesUtils.getVipPayCountDownTimeLeft(), TimeUnit.SECONDS)

    }

    /**
     * Returns me_center_promotion while the promotion for this vipType is live, under the same
     * three conditions convert uses, and me_vip_center otherwise.
     */
    fun getPageSource(vipType: Int): String {
        if (!VipConfigManager.isFullVip() && VipPreferencesUtils.getVipPayCountDownTimeLeft() > 0 && VipPreferencesUtils.countDownSkuType() == vipType) {
            return "me_center_promotion"
        }

        return "me_vip_center"
    }

    /**
     * Each card shows a generic mark unless the user holds that card's own tier. In that case the
     * rank mark from getVipRankMark is used, with 1 for the SVIP card and 2 for the VIP card. A
     * null rank mark leaves whatever drawable the recycled ImageView already had.
     */
    fun setVipBadgeView(tab: Int?, imgBadge: ImageView) {
        if (tab != 1) {
            if (VipConfigManager.userType != VipConfigManager.UserType.VIP) {
                imgBadge.setImageDrawable(BluedSkinUtils.getSkinDrawable(imgBadge.context, R.drawable.icon_common_vip_mark))
            } else {
                val vipRankMark = VipConfigManager.get().getVipRankMark(imgBadge.context, 2)
                vipRankMark?.let {
                    imgBadge.setImageDrawable(BluedSkinUtils.getSkinDrawable(imgBadge.context, it))
                }
            }
        } else {
            if (VipConfigManager.userType != VipConfigManager.UserType.PREMIUM) {
                imgBadge.setImageDrawable(BluedSkinUtils.getSkinDrawable(imgBadge.context, R.drawable.icon_common_svip_mark))
            } else {
                val vipRankMark = VipConfigManager.get().getVipRankMark(imgBadge.context, 1)
                vipRankMark?.let {
                    imgBadge.setImageDrawable(BluedSkinUtils.getSkinDrawable(imgBadge.context, it))
                }
            }
        }
    }

}
