/*
 * Shows a popup offering a discounted VIP or SVIP subscription, with a countdown, inside a
 * transparent host activity. show() packs the parameters into a Bundle under "vipPayParams", and
 * onCreateConfigured reads them back. The presenter is put into "VIEW_OFFSET" mode in onCreate,
 * and onInitView calls refreshData(). Results come back through showDataToUI, keyed by type:
 * "banner_data" picks the privilege list and the skin, "sub_price_data" picks the price and fills
 * the countdown and texts, and "success" ends the flow. skuType and selectedPrice are shared
 * between these callbacks and the pay button. Every close path posts an event, and each view
 * teardown posts another.
 */
package com.bramevo.international.ui.vip.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.permission.PermissionCallbacks
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.CountDownTextView
import com.bramevo.android.module.ui.view.addDeleteLine
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentSvipOffsetPayVipBinding
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.live.util.setTextClick
import com.bramevo.international.ui.live.util.setTextColor
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.pay.model.VipPayPrice
import com.bramevo.international.ui.vip.adapter.pay.VipPayDetailListChildrenAdapter
import com.bramevo.international.ui.vip.manager.VipNotificationManager
import com.bramevo.international.ui.vip.model.VipPayDetailChildrenModel
import com.bramevo.international.ui.vip.model.VipPayParams
import com.bramevo.international.ui.vip.presenter.VipPayChildPresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale
import java.util.concurrent.TimeUnit

class SVipOffsetPayFragment : MvpFragment<VipPayChildPresenter, FragmentSvipOffsetPayVipBinding>() {

    companion object {
        @JvmOverloads
        @JvmStatic
        fun show(context: Context?, vipDetail: String = "") {
            val bundle = Bundle().apply {
                putSerializable(
                    "vipPayParams",
                    VipPayParams.newBuilder()
                        .setVipDetail(vipDetail)
                        .setH5Detail("")
                        .setIsNeedGotoVipCenter(false)
                        .build()
                )
            }
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(
                context,
                SVipOffsetPayFragment::class.java, bundle
            )
        }
    }

    /**
     * A value of 1 selects the SVIP privilege list and the SVIP skin; any other value selects VIP.
     * It is only refreshed from VipPreferencesUtils.countDownSkuType() when "banner_data" arrives,
     * so it is still 0 when the adapter is built in onInitView.
     */
    private var skuType = 0

    private var privilegesAdapter: VipPayDetailListChildrenAdapter? = null

    /**
     * Stays null until "sub_price_data" delivers a non-empty list, so a tap on the pay button
     * before then tracks the click but buys nothing.
     */
    private var selectedPrice: VipPayPrice? = null

    /**
     * Falls back to 10 when the arguments carry no "from_code" entry.
     */
    private var fromCode: Int = 0

    /**
     * Copied from VipPayParams and sent with both tracking events, the popup show and the buy
     * click.
     */
    private var vipDetail = ""

    /**
     * Hides the progress bar whenever the presenter ends a load, whether or not it succeeded.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mViewBinding?.progressBar?.toGone()
    }

    /**
     * Back does the same as the close button and an outside tap: it notifies the nearby banner's
     * countdown, closes, and returns true so the press is consumed here.
     */
    override fun onBackPressed(): Boolean {
        LiveEventBus.get("nearby_svip_banner_countdown_status_changed")
            .post(true)

        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the mode is in place before onInitView calls refreshData().
        getPresenter().setPresenterView("VIEW_OFFSET")
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()

        val countDownTimeLeft = VipPreferencesUtils.getVipPayCountDownTimeLeft()
        // A stored time left of zero or below is reset before the countdown reads it again in
        // "sub_price_data". Otherwise the countdown would start already expired.
        if (countDownTimeLeft <= 0) {
            VipPreferencesUtils.resetVipPayCountDownTimeLeft()
        }
        arguments?.let {
            val serializableVipParam =
                it.getSerializable("vipPayParams") as VipPayParams?
            if (serializableVipParam != null) {
                // Copies vip_type into the same arguments Bundle under "from_where", so later
                // readers of the arguments see it as a plain Int.
                it.putInt("from_where", serializableVipParam.vip_type)
                vipDetail = serializableVipParam.vipDetail
            }
            fromCode = it.getInt("from_code", 10)
        }

        StatusBarHelper.setNavbarColor(
            requireActivity(),
            BluedSkinUtils.getSkinColor(requireContext(), R.color.white)
        )
    }

    override fun onDestroy() {
        // Cancels the presenter's job before the fragment's own teardown runs.
        getPresenter().cancelJob()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Posted on every view teardown, whichever path closed the popup, and typed as Boolean so
        // only Boolean observers of this key receive it.
        LiveEventBus.get(
            "KEY_EVENT_VIP_OFFSET_CHANGE",
            Boolean::class.java
        ).post(true)

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarHelper.setStatusbarToDark(
            requireActivity(),
            true,
            true
        )

        mViewBinding?.apply {

            // skuType here is still its initial 0. Only the items are replaced later, through
            // setNewData in "banner_data".
            privilegesAdapter = VipPayDetailListChildrenAdapter(context, fragmentActive, skuType)
            rcMainPrivileges.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rcMainPrivileges.addItemDecoration(
                RecyclerViewSpacing(
                    context, 0, 8, 0
                )
            )
            rcMainPrivileges.adapter = privilegesAdapter

            // The buy click is tracked before the null check, so clicks are counted even when no
            // price has been chosen yet.
            tvPay.setOnClickedListener {
                ProtoVipUtils.pushMessage(VipProtos.Event.VIP_SUBSCRIBE_GUIDE_POP_BUY_CLICK, vipDetail)
                selectedPrice?.let {
                    getPresenterOrNull()?.purchase(it)
                }
            }


            ProtoVipUtils.pushMessage(VipProtos.Event.VIP_SUBSCRIBE_GUIDE_POP_SHOW, vipDetail)


            // A tap outside the content behaves the same as the close button and back.
            setOutClickedListener {
                LiveEventBus.get("nearby_svip_banner_countdown_status_changed")
                    .post(true)
                finish()
            }


            imgClose.setOnClickedListener {
                LiveEventBus.get("nearby_svip_banner_countdown_status_changed")
                    .post(true)
                finish()
            }

            // Starts the load whose results come back as showDataLoading, showDataToUI and
            // dismissDataLoading calls.
            getPresenterOrNull()?.apply {
                refreshData()
            }
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()

        // LiveEventBus postDelay posts the value 10 on "key_event_nearby_home" after a 500 ms
        // delay.
        LiveEventBus.get("key_event_nearby_home")
            .postDelay(10, 500)

        // For users who are not VIP or SVIP, notifications start only when the preference flag is
        // set. On Android 13 (TIRAMISU) and above, the notification permission must be granted
        // first, and a denial does nothing. VIP and SVIP users stop the manager instead.
        if (!VipConfigManager.isVIPOrSVIP()) {
            if (NearbyPreferencesUtils.isKeyTrue("vip_is_pop_notification_once")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionHelperUtils.checkNotification(object :
                        PermissionCallbacks {
                        override fun onPermissionsGranted() {
                            VipNotificationManager.instance.start()
                        }

                        override fun onPermissionsDenied(perms: Array<String?>?) {}
                    })
                } else {
                    VipNotificationManager.instance.start()
                }
            }
        } else {
            VipNotificationManager.instance.stop()
        }
    }

    override fun showDataLoading(type: String) {
        super.showDataLoading(type)
        mViewBinding?.progressBar?.toVisible()
    }

    @SuppressLint("SetTextI18n")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "banner_data" -> {
                // skuType is refreshed here, before the list and the skin are chosen.
                // "sub_price_data" reuses it later for the title, colours and privilege count.
                skuType = VipPreferencesUtils.countDownSkuType()
                // This local shadows the dataList parameter. It holds the presenter's config, not
                // the delivered list.
                val dataList = getPresenter().getConfigData()

                if (dataList != null) {
                    // skuType has just been refreshed from preferences, so the list comes from
                    // the branch matching the stored SKU type.
                    val vipDetail: List<VipPayDetailChildrenModel>? = if (skuType == 1) {
                        dataList.svip?.main_privileges?.let {
                            // Only a MutableList is kept. Any other list type becomes null, and
                            // setNewData then receives null.
                            if (it is MutableList<VipPayDetailChildrenModel>) {
                                it
                            } else null
                        }
                    } else {
                        dataList.vip?.main_privileges?.let {
                            if (it is MutableList<VipPayDetailChildrenModel>) {
                                it
                            } else null
                        }
                    }
                    privilegesAdapter?.setNewData(vipDetail)
                }

                mViewBinding?.apply {

                    // A 25 dp corner radius, converted to pixels, shared by both pay-button
                    // backgrounds.
                    val dp = UiUtils.dip2px(requireContext(), 25f)
                    // skuType, read above from the stored countdown SKU type: 1 selects the SVIP
                    // skin, anything else the VIP skin.

                    // 换肤
                    if (skuType == 1) {
                        // SVIP banner
                        imgBannerBg.setImageResource(R.drawable.skin_me_svip_card_bg)
                        imOffSetBottom.setImageResource(R.drawable.skin_offset_svip_bottom_icon)
                        tvPay.setTextColor(
                            BluedSkinUtils.getSkinColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        // The SVIP button gets white text on a three-colour horizontal gradient
                        // (angle 0). The VIP branch uses black text on a two-colour gradient.
                        tvPay.background = DrawableCreator.Builder()
                            .setCornersRadius(dp)
                            .setGradientAngle(0)
                            .setGradientColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_FFC390
                                ),
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_FA76FF
                                ),
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_996BFF
                                )
                            )
                            .build()

                    } else {
                        // VIP banner
                        imgBannerBg.setImageResource(R.drawable.skin_me_vip_card_bg)
                        imOffSetBottom.setImageResource(R.drawable.skin_offset_vip_bottom_icon)
                        tvPay.setTextColor(
                            BluedSkinUtils.getSkinColor(
                                requireContext(),
                                R.color.black
                            )
                        )

                        tvPay.background = DrawableCreator.Builder()
                            .setCornersRadius(dp)
                            .setGradientAngle(0)
                            .setGradientColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_FFE294
                                ),
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_FFE254
                                )
                            )
                            .build()
                    }
                }
            }
            "sub_price_data" -> {
                mViewBinding?.apply {
                    // The progress bar is hidden before the empty check, so an empty list still
                    // clears the loader but returns from showDataToUI with nothing else changed.
                    progressBar.toGone()
                    if (dataList.isEmpty())
                        return

                    // The !! throws if the cast yields null.
                    val priceList = TypeUtils.cast<List<VipPayPrice>>(dataList)!!
                    // Starts with the first price, then the last item with is_hot == 1 replaces
                    // it. For [A(is_hot 0), B(1), C(1)], C is chosen; if none is hot, A stays.
                    selectedPrice = priceList.first()
                    priceList.forEach { model ->
                        if (model.is_hot == 1) {
                            selectedPrice = model
                        }
                    }
                    selectedPrice?.let { model ->
                        VipPreferencesUtils.setCountDownSkuData(
                            AppInfo.getGson().toJson(model)
                        )
                        VipPreferencesUtils.updateShowUserPayCountdownDialogCycle()

                        // The countdown length comes from the stored time left in seconds, which
                        // was reset in onCreateConfigured if it had run out.
                        countDownView.setTextFormat(true)
                        countDownView.setOnCountDownStartListener { // 开始倒计时的回调
                                onCountDownStart()
                            }
                            .setOnCountDownTickListener { progress, countValue, view -> // 倒计时中的回调
                                updateCountDownTime(this, progress, countValue, view)
                            }
                            .setOnCountDownFinishListener { // 结束倒计时的回调
                                onCountDownFinish(this@SVipOffsetPayFragment, this)
                            }
                            .setIsAddPrefix(true)
                            .startCountDown(
                                VipPreferencesUtils.getVipPayCountDownTimeLeft(),
                                TimeUnit.SECONDS
                            )

                        // A week count above 0 wins. Otherwise months are used, with the singular
                        // string only for exactly 1: week 0 and month 3 gives "3" plus the plural
                        // string.
                        val week = model.week
                        val time: String
                        if (week > 0) {
                            time = "${week} ${getString(R.string.bd_vip_week)}"
                        } else {
                            val month = model.month
                            time = if (month == 1) {
                                "${month} ${getString(R.string.vip_month)}"
                            } else {
                                "${month} ${getString(R.string.vip_months)}"
                            }
                        }
                        // The title joins the period with "SVIP" when skuType is 1, and with "VIP"
                        // otherwise.
                        tvTitleMonth.text = "${time} ${if (skuType == 1) "SVIP" else "VIP"}"

                        // 划线价格
                        val basePrice = model.money * 2
                        // The struck-through price is double the real price, matching the fixed 50
                        // % shown below. Above 10,000 it is truncated to hundreds, above 100 to
                        // tens, and otherwise kept to two decimals. Money 5,123 gives 10,246,
                        // shown as "10200"; 79.99 gives 159.98, shown as "150"; 29.99 gives
                        // "59.98".
                        model.base = basePrice
                        val originPrice: String = if (basePrice > 10_000L) {
                            "${basePrice.toLong() / 100L * 100L}"
                        } else if (basePrice > 100L) {
                            "${basePrice.toInt() / 10 * 10}"
                        } else {
                            String.format(Locale.ENGLISH, "%.2f", model.base)
                        }

                        // The discount figure is fixed at 50, which agrees only because basePrice
                        // is always money * 2.
                        tvOffset.text = "50"
                        tvOffsetTips.text = "% ${ResourceUtils.getString(R.string.bd_vip_onsale_sku_discount)}"
                        tvOffsetPrice.text = String.format(ResourceUtils.getString(R.string.bd_vip_discount_popup_price_now),
                            "${model.currency} ${model.money}")
                        // The leading space separates the old price from text before it in the
                        // layout.
                        tvNormalPrice.text = " ${model.currency} ${originPrice}"
                        tvNormalPrice.addDeleteLine(originPrice)

                        // The format receives, in order, the doubled price, the period, the terms
                        // label and the period again.
                        val noticePriceFormat = String.format(
                            ResourceUtils.getString(R.string.bd_vip_subscription_notice_android),
                            "${model.currency} ${originPrice}",
                            time,
                            ResourceUtils.getString(R.string.bd_settings_terms),
                            time
                        )

                        val spannableString = SpannableStringBuilder(noticePriceFormat)
                        // Only the substring equal to the terms label becomes clickable, and it
                        // opens the user service protocol page.
                        spannableString.setTextClick(
                            ResourceUtils.getString(R.string.bd_settings_terms),
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    H5UrlUtils.showUserServiceProtocol(context)
                                }
                            },
                            tvPrivacyTitle,
                            R.color.color_888888,
                            true
                        )
                        // The doubled price and the period are found in the notice by their text
                        // and set in bold grey.
                        spannableString.setTextColor(
                            R.color.color_888888,
                            "${model.currency} ${originPrice}",
                            Typeface.BOLD
                        )
                        spannableString.setTextColor(
                            R.color.color_888888,
                            time,
                            Typeface.BOLD
                        )
                        tvPrivacyTitle.text = spannableString


                        val vipContent = if (skuType == 1) {
                            getPresenter().getConfigData()?.svip
                        } else {
                            getPresenter().getConfigData()?.vip
                        }
                        // If the config or the privilege count is missing, toString() on null
                        // gives the text "null", and that text is inserted and coloured.
                        val privilegesCount = vipContent?.privileges_count
                        val count = privilegesCount.toString()

                        val moreDesc = String.format(
                            ResourceUtils.getString(R.string.bd_vip_me_see_all_desc),
                            count
                        )
                        val moreDescSpannable = SpannableStringBuilder(moreDesc)
                        // The count substring is pink for SVIP and amber for VIP, matching the
                        // skin chosen in "banner_data".
                        moreDescSpannable.setTextColor(
                            if (skuType == 1) R.color.color_EF61FF else R.color.color_EA9F27,
                            count,
                            Typeface.NORMAL
                        )

                        tvMore.text = moreDescSpannable
                        tvMore.setOnClickedListener {
                            // Opens the full privilege list for the current skuType, tagged with
                            // the SALE_POP source.
                            VipPayDetailListFragment.show(
                                context,
                                skuType,
                                -1,
                                VipProtos.Source.SALE_POP
                            )
                        }

                    }
                }
            }
            "success" -> {
                // After a successful purchase, VipConfigManager.show(activity) runs and the popup
                // closes.
                VipConfigManager.show(activity)
                finish()
            }
        }
    }

    override fun onSplashAnimation(): Boolean {
        return true
    }

    /**
     * Treats progress as seconds remaining and splits it into hours, minutes and seconds. Hours
     * wrap at 24, so 90061 s (25 h 1 m 1 s) shows as 01:01:01.
     */
    private fun updateCountDownTime(
        viewBinding: FragmentSvipOffsetPayVipBinding,
        progress: Long,
        countValue: String?,
        view: CountDownTextView?
    ) {

        val second: Int = (progress % 60).toInt()
        val minute: Int = ((progress / 60) % 60).toInt()
        val hour: Int = ((progress / (60 * 60)) % 24).toInt()

        // Locale.ENGLISH keeps ASCII digits, padded to two places, whatever the device locale.
        viewBinding.tvHoursView.text = String.format(Locale.ENGLISH, "%02d", hour)
        viewBinding.tvMinutesView.text = String.format(Locale.ENGLISH, "%02d", minute)
        viewBinding.tvSecondsView.text = String.format(Locale.ENGLISH, "%02d", second)
    }

    private fun onCountDownStart() {

    }

    /**
     * Acts only while the fragment's view is still active. It zeroes the display and closes the
     * popup when the countdown ends.
     */
    private fun onCountDownFinish(holder: SVipOffsetPayFragment, viewBinding: FragmentSvipOffsetPayVipBinding) {

        if (holder.isViewActive) {
            viewBinding.tvHoursView.text = "00"
            viewBinding.tvMinutesView.text = "00"
            viewBinding.tvSecondsView.text = "00"

            holder.finish()
        }
    }

}
