/*
 * Binds the nearby-list discount banner row. It reads the countdown SKU type and JSON price data
 * from VipPreferencesUtils, then fills the duration label and the VIP or SVIP artwork. It starts a
 * CountDownTextView from the stored seconds left, and the companion helper splits each tick into
 * three zero-padded time views. When the countdown ends, false is posted on a LiveEventBus
 * channel. Every bind logs an exposure event, and tapping the row opens SVipOffsetPayFragment.
 */
package com.bramevo.international.ui.nearby.adapter.provider

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.CountDownTextView
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.nearby.adapter.NearbyProviderAdapter
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.pay.model.VipPayPrice
import com.bramevo.international.ui.vip.fragment.SVipOffsetPayFragment
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.provider.BaseItemProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 同城页面折扣相关的provider
 */
class NearbyVipDiscountProvider(mType: String) : BaseItemProvider<MultiBaseItem>() {
    var type: String = mType


    override fun getLayoutId(): Int {
        return R.layout.item_nearby_vip_discount
    }

    override fun getItemViewType(): Int {
        return 13
    }

    /**
     * Returns false; convert instead installs its own tap handler on the whole item view.
     */
    override fun canBindClick(): Boolean {
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
        // Returns early, binding nothing, when there is no adapter, the adapter has no activity,
        // or its view is inactive. The cast throws unless this provider sits in a
        // NearbyProviderAdapter.
        val adapter = adapter ?: return
        val providerAdapter = adapter as NearbyProviderAdapter
        val activity = providerAdapter.activity ?: return
        if (!providerAdapter.isViewActive) {
            return
        }
        // 0 vip 1svip
        val bannerBg = helper.getView<ImageView>(R.id.img_banner_bg)
        val badge = helper.getView<ImageView>(R.id.im_badge)
        val offset = helper.getView<TextView>(R.id.tv_offset)
        val offsetTips = helper.getView<TextView>(R.id.tv_offset_tips)
        val offsetBottom = helper.getView<ImageView>(R.id.im_off_set_bottom)
        val hours = helper.getView<TextView>(R.id.tv_hours_view)
        val minutes = helper.getView<TextView>(R.id.tv_minutes_view)
        val seconds = helper.getView<TextView>(R.id.tv_seconds_view)
        val bannerCountDown = helper.getView<CountDownTextView>(R.id.tv_banner_count_down)

        //显示vip、svip
        val isSVip = VipPreferencesUtils.countDownSkuType()
        val sku = VipPreferencesUtils.getCountDownSkuData()

        // Parses the stored SKU JSON into VipPayPrice; when the result is null, the default
        // promotion text is used below.
        val priceInfo: VipPayPrice? = AppInfo.getGson().fromJson(sku, VipPayPrice::class.java)

        // The discount figure is fixed text and is not read from priceInfo.
        offset.text = "50"
        offsetTips.text = "% ${ResourceUtils.getString(R.string.bd_vip_onsale_sku_discount)}"
        val content = helper.getView<TextView>(R.id.tv_day_tips)
        priceInfo?.let {
            val month = it.month
            val week = it.week
            // A positive week count takes priority over months. Week 2 gives the number plus the
            // week string. Week 0 with month 1 uses the singular month string, and any other
            // month, including 0 or 3, uses the plural.
            val txt = if (week > 0) {
                "$week ${ResourceUtils.getString(R.string.bd_vip_week)}"
            } else {
                if (month == 1) {
                    "$month ${ResourceUtils.getString(R.string.vip_month)}"
                } else {
                    "$month ${ResourceUtils.getString(R.string.vip_months)}"
                }
            }
            content.text = txt
        }
        if (priceInfo == null) {
            content.text = ResourceUtils.getString(R.string.bd_vip_promotion_month_default)
        }

        // Only a SKU type of 1 selects the SVIP artwork; any other value falls to the VIP branch.
        // Badges are loaded through BluedSkinUtils so they follow the current skin.
        if (isSVip == 1) {
            bannerBg.setImageResource(R.drawable.skin_svip_offset_banner_bg)

            badge.setImageDrawable(BluedSkinUtils.getSkinDrawable(badge.context, R.drawable.icon_common_svip_mark))
            offsetBottom.setImageResource(R.drawable.skin_offset_svip_bottom_icon)
        } else {
            bannerBg.setImageResource(R.drawable.skin_vip_offset_banner_bg)
            badge.setImageDrawable(BluedSkinUtils.getSkinDrawable(badge.context, R.drawable.icon_common_vip_mark))
            offsetBottom.setImageResource(R.drawable.skin_offset_vip_bottom_icon)
        }

        // Each tick refreshes the separate hour, minute and second views, and the finish callback
        // announces the end of the banner countdown.
        bannerCountDown.setTextFormat(true)
        bannerCountDown
            .setOnCountDownTickListener { millisUntilFinished, timeStr, view ->
                updateCountDownViews(hours, minutes, seconds, millisUntilFinished, timeStr, view)
            }
            .setOnCountDownFinishListener { notifyCountDownFinished() }
            .setIsAddPrefix(true)
            .startCountDown(
                VipPreferencesUtils.getVipPayCountDownTimeLeft(),
                TimeUnit.SECONDS
            )

        // The entrance value only feeds the click event; the pay fragment always opens with the
        // home_banner source.
        helper.itemView.setOnClickListener {
            onBannerClick(activity, "vip_buy", it)
        }
        // Sent on every bind, so the exposure event fires each time the row is bound.
        ProtoVipUtils.pushMessage(
            VipProtos.Event.VIP_SUBSCRIBE_GUIDE_BANNER_SHOW,
            "vip_buy"
        )
    }


    private fun onBannerClick(activity: Activity, entrance: String, view: View) {
        SVipOffsetPayFragment.show(activity, "home_banner")
        ProtoVipUtils.pushMessage(
            VipProtos.Event.VIP_SUBSCRIBE_GUIDE_BANNER_BTN_CLICK,
            entrance
        )
    }

    private fun notifyCountDownFinished() {
        LiveEventBus.get<Boolean>("nearby_svip_banner_countdown_status_changed").post(false)
    }

    companion object {
        private fun updateCountDownViews(
            hours: TextView,
            minutes: TextView,
            seconds: TextView,
            millisUntilFinished: Long,
            timeStr: String,
            view: CountDownTextView
        ) {
            // Derives hours wrapped to 24, minutes and seconds with divisors 3600 and 60, then
            // pads each to two digits. Locale.ENGLISH keeps the digits ASCII. For example, 3725
            // yields 01, 02 and 05.
            val h: Int = ((millisUntilFinished / 3600) % 24).toInt()
            val m: Int = ((millisUntilFinished / 60) % 60).toInt()
            val s: Int = ((millisUntilFinished) % 60).toInt()

            hours.text = String.format(Locale.ENGLISH, "%02d", h)
            minutes.text = String.format(Locale.ENGLISH, "%02d", m)
            seconds.text = String.format(Locale.ENGLISH, "%02d", s)
        }
    }
}
