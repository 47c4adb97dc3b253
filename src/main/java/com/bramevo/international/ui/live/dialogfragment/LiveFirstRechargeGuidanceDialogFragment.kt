/*
 * Shows a centred first-recharge offer dialog in a live room: six bean price rows, a countdown,
 * gift previews and a buy button. The price list lives in the companion `pay`, which must be set
 * before `show`; it is refreshed by id from GooglePayManager and cleared in `onDestroy`. Setup
 * runs in `initData`, then `initView` and `bindData`, then `loadBeansPrices`, whose callback binds
 * the rows again. Tapping a row writes `default_select` back into `pay` and fills the
 * selected-gift slots. The buy button purchases whichever entry has `default_select == 1`. A timer
 * key and two event-bus keys close the dialog or hide its progress layer.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeFrameLayout
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogFirstRechargeGuidanceBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.beans.manager.GooglePayManager
import com.bramevo.international.ui.beans.model.BeansPayPrice
import com.bramevo.international.ui.live.bizview.AutoGiftView
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.model.GiftInfo
import com.bramevo.international.ui.live.model.LiveMemberInfo
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class LiveFirstRechargeGuidanceDialogFragment  : BaseDialogFragment(), View.OnClickListener {
    /**
     * Set in onCreateView, so it is null before then; every use goes through `?.` and does nothing
     * while it is null.
     */
    private var binding: DialogFirstRechargeGuidanceBinding? = null

    private var liveId: String? = null
    private var giftNames: String? = null
    private var giftIcons: MutableList<String>? = null
    var countdown: Int = 0
    var mSessionId: Long = 0
    var targetUid: String? = null

    companion object {
        /**
         * Shared by every instance of the dialog, not per instance. The setter clears
         * `default_select` on the sixth entry (index 5) as the list is stored, so that entry never
         * starts preselected. A later price merge in loadBeansPrices can copy a server value back
         * over it.
         */
        var pay: List<BeansPayPrice>? = null
            set(value) {
                value?.getOrNull(5)?.default_select = 0
                field = value
            }

        /**
         * The fragment manager is force-unwrapped, so a null one throws here. The dialog is shown
         * with an empty tag, and `objectId` becomes `liveId` through the "id" argument.
         */
        fun show(mFragmentManager: FragmentManager?, objectId: String?,   sessionId: Long,targetUid:String?): LiveFirstRechargeGuidanceDialogFragment {
            val create = LiveFirstRechargeGuidanceDialogFragment()
            val args = Bundle()
            args.putString("id", objectId)
            args.putLong("sessionid", sessionId)
            args.putString("targetuid", targetUid)
            create.arguments = args
            create.show(mFragmentManager!!, "")

            return create
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog is built, so the custom theme is in effect when
        // the window is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFirstRechargeGuidanceBinding.inflate(inflater, null, false)
        // The show event is tracked on each view creation. This uses `mSessionId` and `targetUid`,
        // which initData already filled from the arguments in onCreate.
        trackEvent(LiveProtos.Event.PAY_GUIDE_CHARGE_POP_SHOW)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the billing connection and drops the shared price list, so the next dialog must
        // assign `pay` again before showing.
        GooglePayManager.get().endConnection()
        pay = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog window only exists once started, so its size and background are set here
        // rather than in onCreate.
        setWindowLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initData() {
        // `show` puts no "names" or "icons" arguments. When they are absent, `giftNames` and
        // `giftIcons` stay null, the hint shows only the intro string, and no preview icons are
        // bound.
        arguments?.apply {
            liveId = getString("id")
            mSessionId = getLong("sessionid")
            targetUid = getString("targetuid")
            giftNames = getString("names")
            giftIcons = getSerializable("icons") as? MutableList<String>
        }

        // Observing with the fragment as lifecycle owner stops updates once the dialog is
        // destroyed. A value of 0 schedules a dismiss 200 ms later. Any non-negative value, 0
        // included, also updates the countdown text first.
        LiveEventTimer.get("live_pay_guide")
            ?.observe(this) {
                it?.apply {
                    if (it == 0) {
                        postDelaySafeRunOnUiThread({ dismissAllowingStateLoss() }, 200)
                    }
                    if (it >= 0) {
                        showCountdown(it.toLong())
                    }
                }
            }
        // After a successful purchase, the timer key is removed before the dialog closes, so the
        // countdown does not keep driving this key.
        LiveEventBus.get("google_pay_manager_success", Boolean::class.java)
            .observe(this) {
                if (it == true) {
                    postDelaySafeRunOnUiThread({
                        LiveEventTimer.removeKey("live_pay_guide")
                        dismissAllowingStateLoss()
                    }, 200)
                }
            }
        // A purchase error only hides the progress layer and leaves the dialog open, so the user
        // can pick again.
        LiveEventBus.get("KEY_EVENT_GOOGLE_PAY_MANAGER_ERROR", Boolean::class.java)
            .observe(this) {
                if (it == true) {
                    postDelaySafeRunOnUiThread({
                        binding?.progressLayout?.toGone()
                    }, 200)
                }
            }
    }

    private fun initView() {
        // The countdown is drawn once from the timer's current value, so the text is filled before
        // the first observer update arrives.
        showCountdown(LiveEventTimer.get("live_pay_guide").time.toLong())
        bindData()
        loadBeansPrices()
    }

    private fun bindData() {
        binding?.apply {
            ImageLoader.res(fragmentActive, R.drawable.icon_live_recharge_header).into(ivHeader)
            ivClose.setOnClickListener(this@LiveFirstRechargeGuidanceDialogFragment)
            tvCommit.setOnClickListener(this@LiveFirstRechargeGuidanceDialogFragment)
            content1.setOnClickListener(this@LiveFirstRechargeGuidanceDialogFragment)
            content2.setOnClickListener(this@LiveFirstRechargeGuidanceDialogFragment)
            content3.setOnClickListener(this@LiveFirstRechargeGuidanceDialogFragment)
            content4.setOnClickListener(this@LiveFirstRechargeGuidanceDialogFragment)
            content5.setOnClickListener(this@LiveFirstRechargeGuidanceDialogFragment)
            content6.setOnClickListener(this@LiveFirstRechargeGuidanceDialogFragment)

            // Each preview slot is filled only if an icon exists at that index; slots without an
            // icon keep their layout state.
            giftIcons?.getOrNull(0)?.let { bindNoneGift(it, giftItemNone1) }
            giftIcons?.getOrNull(1)?.let { bindNoneGift(it, giftItemNone2) }
            giftIcons?.getOrNull(2)?.let { bindNoneGift(it, giftItemNone3) }
            giftIcons?.getOrNull(3)?.let { bindNoneGift(it, giftItemNone4) }
            giftIcons?.getOrNull(4)?.let { bindNoneGift(it, giftItemNone5) }
            giftIcons?.getOrNull(5)?.let { bindNoneGift(it, giftItemNone6) }
        }

        bindPriceTexts()
    }

    fun bindPriceTexts() {
        binding?.apply {
            val pTex = getString(R.string.bd_live_First_payment_Gift_Package_intro3)
            val names = giftNames?:""
            val giftNameText = pTex + names
            val span = SpannableString(giftNameText)
            // The colour starts at the first place the names text appears in the combined string
            // and runs to the end. If the intro text already contains that text, the colour begins
            // earlier.
            val start = giftNameText.indexOf(names)
            val nameColor = ForegroundColorSpan(resources.getColor(R.color.color_66F1FF))
            span.setSpan(nameColor, start, giftNameText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvGiftHint.text = span

            pay?.getOrNull(0)?.apply {
                tvBeans1.text = beans.toString()
                // The bonus is compared as a string, so only an exact "0" hides it. For example,
                // "50" shows as "+50".
                tvGiveBeans1.text = if (gift_beans != "0") {
                        "+$gift_beans"
                    } else {
                        ""
                    }
                // A price of 0.0 leaves the money text empty. Otherwise currency and amount are
                // joined by two spaces; for example, currency "X" and 0.99 give "X  0.99".
                tvMoneys1.text = if (money != 0.0) {
                    currency + "  " + money
                } else {
                    ""
                }
            }

            pay?.getOrNull(1)?.apply {
                tvBeans2.text = beans.toString()
                tvGiveBeans2.text = if (gift_beans != "0") {
                    "+$gift_beans"
                } else {
                    ""
                }
                tvMoneys2.text = if (money != 0.0) {
                    currency + "  " + money
                } else {
                    ""
                }
            }

            pay?.getOrNull(2)?.apply {
                tvBeans3.text = beans.toString()
                tvGiveBeans3.text = if (gift_beans != "0") {
                    "+$gift_beans"
                } else {
                    ""
                }
                tvMoneys3.text = if (money != 0.0) {
                    currency + "  " + money
                } else {
                    ""
                }
            }

            pay?.getOrNull(3)?.apply {
                tvBeans4.text = beans.toString()
                tvGiveBeans4.text = if (gift_beans != "0") {
                    "+$gift_beans"
                } else {
                    ""
                }
                tvMoneys4.text = if (money != 0.0) {
                    currency + "  " + money
                } else {
                    ""
                }
            }

            pay?.getOrNull(4)?.apply {
                tvBeans5.text = beans.toString()
                tvGiveBeans5.text = if (gift_beans != "0") {
                    "+$gift_beans"
                } else {
                    ""
                }
                tvMoneys5.text = if (money != 0.0) {
                    currency + "  " + money
                } else {
                    ""
                }
            }

            pay?.getOrNull(5)?.apply {
                tvBeans6.text = beans.toString()
                tvGiveBeans6.text = if (gift_beans != "0") {
                    "+$gift_beans"
                } else {
                    ""
                }
                tvMoneys6.text = if (money != 0.0) {
                    currency + "  " + money
                } else {
                    ""
                }
            }
        }
    }

    fun bindNoneGift(icon: String, giftItemNone: AutoGiftView?) {
        giftItemNone?.setGiftNameGone()
        giftItemNone?.toVisible()
        giftItemNone?.showGift()

        // The icon is loaded by URL with the default gift image as placeholder. Name, count and
        // time labels are then hidden, so only the picture shows.
        giftItemNone?.giftView?.apply {
            ImageLoader.url(fragmentActive, icon?:"")
                .placeholder(R.drawable.icon_live_blind_box_gift_default).into(this)
        }

        giftItemNone?.setGiftCountGone()
        giftItemNone?.setGiftNameGone()
        giftItemNone?.setGiftTimeGone()
        // The time label background is tinted only while the fragment still has a context.
        giftItemNone?.giftTimeView?.apply {
            this@LiveFirstRechargeGuidanceDialogFragment.context?.let { ctx ->
                shapeModel = shapeModel?.apply {
                    solidColor = ContextCompat.getColor(ctx, R.color.color_66000000)
                }
            }
        }
    }

    fun loadBeansPrices() {
        // The progress layer stays up until the price query's callback hides it on the UI thread,
        // whether the query succeeded or not.
        binding?.progressLayout?.toVisible()
        GooglePayManager.get().initBeansPay()
        GooglePayManager.get().getBeansPriceList(pay)
        {code, list ->
            if (code == 0) {
                pay?.apply {
                    list?.apply {
                        for (pBean in pay!!) {
                            for (item in list) {
                                if (pBean.id == item.id) {
                                    pBean.apply {
                                        productDetails = item.productDetails
                                        gift = item.gift
                                        default_select = item.default_select
                                        money = item.money
                                        id = item.id
                                        beans = item.beans
                                        coefficient = item.coefficient
                                        currency = item.currency
                                        encouraging_beans = item.encouraging_beans
                                        gift_beans = item.gift_beans
                                        micros = item.micros
                                        text = item.text
                                        selected = false
                                    }
                                }
                            }
                        }
                    }
                }

                // The callback may run off the main thread, so rebinding is posted to the UI
                // thread. Until this merge, entries have no `productDetails` and cannot be bought.
                postSafeRunOnUiThread({
                    bindData()
                })
            }

            postSafeRunOnUiThread({
                binding?.progressLayout?.toGone()
            })
        }
    }

    fun showCountdown(time: Long) {
        val date = Date(time)
        // The timer value is read as milliseconds and formatted in UTC, so the local offset cannot
        // shift the minutes. For example, 65000 prints "01:05". Minutes wrap each hour, so
        // 3,600,000 prints "00:00".
        val formatter: DateFormat = SimpleDateFormat("mm:ss")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        binding?.apply {
            tvTime?.text = getString(R.string.bd_live_First_payment_Gift_Package_rule) + formatter.format(date)
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
            R.id.tv_commit -> {
                // In a channel build the user is sent to the recharge flow instead of buying in
                // place. Otherwise the first entry marked `default_select == 1` is bought.
                if (AppUtils.isInChannel()) {
                    toRecharge()
                } else {
                    binding?.progressLayout?.toVisible()
                    // With no price list, the progress layer is hidden again at once. The
                    // charge-click event is tracked only when a list exists, even if no entry is
                    // selected.
                    pay?.let { prices ->
                        purchaseBeans2(prices.firstOrNull { it?.default_select == 1 })
                        trackEvent(LiveProtos.Event.PAY_GUIDE_CHARGE_POP_CHARGE_CLICK)
                    } ?: binding?.progressLayout?.toGone()
                }
            }
            R.id.content_1 -> {
                selectItem(0)
            }
            R.id.content_2 -> {
                selectItem(1)
            }
            R.id.content_3 -> {
                selectItem(2)
            }
            R.id.content_4 -> {
                selectItem(3)
            }
            R.id.content_5 -> {
                selectItem(4)
            }
            R.id.content_6 -> {
                selectItem(5)
            }
        }
    }

    /**
     * Acts only when the current room fragment is a PlayingOnliveFragment. If
     * checkIfNeedShowNotOutTips returns true, nothing happens and the dialog stays open. Otherwise
     * playback switches to the floating window before the recharge screen opens.
     */
    private fun toRecharge() {
        var fragment = LiveRoomInfoManager.getFragment()

        if (fragment == null || ( fragment !is PlayingOnliveFragment)) return


        if (!(fragment as PlayingOnliveFragment).checkIfNeedShowNotOutTips() ) {
            (fragment as PlayingOnliveFragment).exitPlayingAndShowFloat()

            PayUtils.toRecharge(AppInfo.getAppContext(), 149)
        }
    }

    fun setWindowLayout() {
        // The background is made transparent and the decor padding is removed, so the layout's own
        // shape is what shows. The window is a fixed 327 × 508.5 dp, centred.
        dialog.apply {
            this?.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                decorView.setPaddingRelative(0, 0, 0, 0)
                attributes =
                    attributes?.apply {
                        width = UiUtils.dip2px(context, 327f)
                        height = UiUtils.dip2px(context, 508.5f)
                        gravity = Gravity.CENTER
                    }
            }
            this?.setCancelable(true)
            this?.setCanceledOnTouchOutside(true)
        }
    }

    fun purchaseBeans2(selectData: BeansPayPrice?) {
        // Both a missing selection and a price not yet merged with product details stop here, and
        // the progress layer is hidden.
        if (selectData == null || selectData!!.productDetails == null) {
            binding?.progressLayout?.toGone()
            return
        }

        // The third argument joins the live id and the price id with a dash; for example, liveId
        // "a1" and id "7" give "a1-7".
        GooglePayManager.get().purchaseBeans(activity, selectData, "$liveId-${selectData.id}",149)
    }

    fun trackEvent(payGuideChargePopClick: LiveProtos.Event) {
        // `targetUid` is sent as a Long only if ResourceUtils.isLongString accepts it. A null or
        // non-numeric id is sent as 0.
        ProtoLiveUtils.pushLivePayGuide(
            payGuideChargePopClick,
            mSessionId,
            targetUid?.run { if (ResourceUtils.isLongString(this)) toLong() else 0L }?:0L)
    }

    /**
     * Position is the tapped row, 0 to 5. The chosen entry gets `default_select` 1 and every other
     * entry 0, and the tapped entry's gifts and members fill the selected-gift slots. The view
     * changes below run whenever `pay` is non-null, even when the loop is skipped.
     */
    fun selectItem(position: Int) {
        pay?.apply {
            // With `position` equal to `size`, the loop still runs but no index matches, so every
            // entry ends up with `default_select` 0.
            if (position <= size) {
                for (index in 0 until size) {
                    get(index).apply {
                        default_select = if (position == index) 1 else 0
                        if (position == index) {
                            bindSelectedGifts(gift, member)
                        }
                    }
                }
            }

            // The first tap swaps the preview layout for the selected-gift layout and reveals the
            // buy button. All six rows are then restyled, so only the tapped row looks selected.
            binding?.apply {
                rlItemNoneLayout?.toGone()
                rlItemSelectedLayout?.toVisible()
                tvCommit?.toVisible()

                run {
                    val defaultSelect = position == 0
                    updateItemStyle(defaultSelect, content1, ivBeans1, tvBeans1, tvGiveBeans1, tvMoneys1)
                }

                run {
                    val defaultSelect = position == 1
                    updateItemStyle(defaultSelect, content2, ivBeans2, tvBeans2, tvGiveBeans2, tvMoneys2)
                }

                run {
                    val defaultSelect = position == 2
                    updateItemStyle(defaultSelect, content3, ivBeans3, tvBeans3, tvGiveBeans3, tvMoneys3)
                }

                run {
                    val defaultSelect = position == 3
                    updateItemStyle(defaultSelect, content4, ivBeans4, tvBeans4, tvGiveBeans4, tvMoneys4)
                }

                run {
                    val defaultSelect = position == 4
                    updateItemStyle(defaultSelect, content5, ivBeans5, tvBeans5, tvGiveBeans5, tvMoneys5)
                }

                run {
                    val defaultSelect = position == 5
                    updateItemStyle(defaultSelect, content6, ivBeans6, tvBeans6, tvGiveBeans6, tvMoneys6)
                }
            }
        }
    }

    /**
     * A selected row gets the `color_FFCB48` fill, the selected bean icon and `color_100460` text.
     * An unselected row gets the `color_100460` fill with white, `color_FFCB48` and `color_6F689F`
     * text.
     */
    fun updateItemStyle(defaultSelect: Boolean, content1: ShapeFrameLayout, ivBeans1: ImageView, tvBeans1: TextView, tvGiveBeans1: TextView, tvMoneys1: TextView) {
        content1?.apply {
            // Start and end colours are set to the same value, so the row fill is solid. The model
            // is changed and then assigned back to the property.
            shapeModel = shapeModel.also {
                it.startColor = getBeansColor(defaultSelect)
                it.endColor = getBeansColor(defaultSelect)
            }
        }

        ImageLoader.res(fragmentActive, getBeansIcon(defaultSelect)).into(ivBeans1)
        tvBeans1?.setTextColor(resources.getColor(if(defaultSelect) R.color.color_100460 else R.color.white))
        tvGiveBeans1?.setTextColor(resources.getColor(if(defaultSelect) R.color.color_100460 else R.color.color_FFCB48))
        tvMoneys1?.setTextColor(resources.getColor(if(defaultSelect) R.color.color_100460 else R.color.color_6F689F))
    }

    /**
     * Eight slots are filled. Slot one shows the first member, or else `gift[0]`. For example,
     * with no members and three gifts, slots one to three get gifts 0 to 2 and slots four to eight
     * become invisible. With one member, slots two to eight get gifts 0 to 6.
     */
    fun bindSelectedGifts(gift: MutableList<GiftInfo>?, member:  MutableList<LiveMemberInfo>?) {
        binding?.run {
            bindSelectedGift(giftItemSelected1, gift?.getOrNull(0), member?.getOrNull(0))
            // Without a member entry the first gift already fills slot one
            var index = if (member == null || member?.isEmpty() == true) 1 else 0
            bindSelectedGift(giftItemSelected2, gift?.getOrNull(index), null)
            bindSelectedGift(giftItemSelected3, gift?.getOrNull(index + 1), null)
            bindSelectedGift(giftItemSelected4, gift?.getOrNull(index + 2), null)
            bindSelectedGift(giftItemSelected5, gift?.getOrNull(index + 3), null)
            bindSelectedGift(giftItemSelected6, gift?.getOrNull(index + 4), null)
            bindSelectedGift(giftItemSelected7, gift?.getOrNull(index + 5), null)
            index += 6
            bindSelectedGift(giftItemSelected8, gift?.getOrNull(index), null)
        }
    }

    /**
     * A member takes priority over a gift. A slot with neither is made invisible rather than gone,
     * so the grid keeps its spacing.
     */
    fun bindSelectedGift(giftItemSelected: AutoGiftView, gift: GiftInfo?, member: LiveMemberInfo?) {
        giftItemSelected.apply {
            setGiftNameGone()

            giftTimeView?.apply {
                this@LiveFirstRechargeGuidanceDialogFragment.context?.let { ctx ->
                    shapeModel = shapeModel?.also {
                        it?.solidColor = ContextCompat.getColor(ctx, R.color.color_66000000)
                    }
                }
            }

            if (member != null) {
                toVisible()
                showGift()
                giftView?.apply {
                    // Member type 2 gets the VIP icon; every other type, null included, gets the
                    // other mark.
                    ImageLoader.res(fragmentActive, when(member?.type) {
                        2 -> R.drawable.icon_live_recharg_vip
                        1 -> R.drawable.icon_common_live_bluedx_mark
                        else -> R.drawable.icon_common_live_bluedx_mark
                    }).placeholder(R.drawable.icon_live_blind_box_gift_default).into(this)
                }

                setGiftCountGone()
                setGiftNameGone()

                member?.apply {
                    // An expiry of -1 shows a fixed string. A positive expiry is passed to
                    // DateUtils.secondToDaysNoStr and inserted into a format string. Zero or any
                    // other negative value hides the time label.
                    if (expire == -1L) {
                        setGiftTime(getString(R.string.bd_live_gamble_buy_validation_tickets))
                    } else if (expire > 0) {
                        setGiftTime(
                            String.format(
                                getString(R.string.bd_live_gamble_buy_validation_items),
                                DateUtils.secondToDaysNoStr(member?.expire?:0)
                            )
                        )
                    } else {
                        setGiftTimeGone()
                    }
                }
            } else if (gift != null) {
                toVisible()

                if (gift.expire == -1L) {
                    setGiftTime(getString(R.string.bd_live_gamble_buy_validation_tickets))

                } else if (gift.expire > 0) {
                    setGiftTime(
                        String.format(
                            getString(R.string.bd_live_gamble_buy_validation_items),
                            DateUtils.secondToDaysNoStr(gift.expire)
                        )
                    )
                } else {
                    setGiftTimeGone()
                }

                // Goods type 4 is drawn with the pendant view, and the count is hidden. If that
                // view is null, the slot becomes invisible.
                if (gift.goods_type == 4) {
                    showNewPendant()
                    setGiftCountGone()

                    newPendantView?.apply {
                        if (scale != 0.9375f){// 如果大小不是90/96,需要初始化头像大小
                            scale = 0.9375f
                            initHeaderSize()
                        }
                        setDataToView(fragmentActive, gift)
                        ImageLoader.res(fragmentActive, R.drawable.user_bg_round_alpha_gray).into(headerView)
                    } ?: toInVisible()
                } else {
                    showGift()

                    giftView?.apply {
                        ImageLoader.url(fragmentActive, gift?.icon?:"")
                            .placeholder(R.drawable.icon_live_blind_box_gift_default).into(this)
                    }

                    // Goods type 2 hides the count. Other types show it, with a null count shown
                    // as 0.
                    if (gift?.goods_type == 2) {
                        setGiftCountGone()
                    } else {
                        setGiftCount(gift?.count?:0)
                    }
                }
            } else {
                toInVisible()
            }
        }
    }

    /**
     * Chooses the bean icon for a row by its selected state.
     */
    fun getBeansIcon(selected: Boolean): Int {
        if (selected) {
            return R.drawable.icon_live_recharge_beans_selected
        } else {
            return R.drawable.icon_live_recharge_beans
        }
    }

    /**
     * Gives the row fill colour: selected rows use `color_FFCB48`, others `color_100460`.
     */
    fun getBeansColor(selected: Boolean): Int {
        if (selected) {
            return  resources.getColor(R.color.color_FFCB48)
        } else {
            return resources.getColor(R.color.color_100460)
        }
    }
}
