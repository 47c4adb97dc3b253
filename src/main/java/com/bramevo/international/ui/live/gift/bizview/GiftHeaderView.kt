/*
 * Drives the header strip above the live-room gift panel. Depending on the selected tab and gift,
 * it shows wealth, fan-club, bag, tools or rich progress, or swaps them all for a gift-wall or
 * command-gift overlay, plus luck-pool and special-gift banners. The panel pushes state in through
 * setGiftFragment, initData, setRichInfo, setLuckGiftData, refreshTab and onGiftSelect, while
 * every tips method reads the shared selected gift, the wealth and fans models and focusedRoot.
 * Tips are recomputed from gift beans, count, selected recipients and several ratios. Long tips
 * restart their marquee through delayed runnables on the app UI handler, which onDestroyView
 * cancels.
 */
package com.bramevo.international.ui.live.gift.bizview

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.AppMethods
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.constant.H5ProtoSourcePage
import com.bramevo.international.databinding.LiveGiftHeaderTopBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment
import com.bramevo.international.ui.live.dialogfragment.task.LiveTaskMainDialogFragment
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.gift.constant.LiveGiftConstant
import com.bramevo.international.ui.live.gift.fragment.LiveGiftPanelFragment
import com.bramevo.international.ui.live.gift.fragment.LiveRandomGiftDialog
import com.bramevo.international.ui.live.gift.manager.LiveGiftManager
import com.bramevo.international.ui.live.gift.model.GiftFansModel
import com.bramevo.international.ui.live.gift.model.GiftLuckGiftModel
import com.bramevo.international.ui.live.gift.model.GiftWealthModel
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.level.fragment.LiveWealthLevelFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.ui.live.model.LiveZanExtraModel
import com.bramevo.international.ui.live.util.AdvancedGradientColorSpan
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.international.ui.live.util.setTextGradientColor
import com.bramevo.international.ui.live.util.UnitUtils
import com.bramevo.international.ui.rich.fragment.RichFragment
import com.bramevo.international.ui.rich.model.RichModel
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.ResourceUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * 礼物面板头部统一业务 View。
 */
class GiftHeaderView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Set once in init; every method still reads it through a null check and does nothing without
     * it.
     */
    private var binding: LiveGiftHeaderTopBinding? = null
    private var giftFragment: LiveGiftPanelFragment? = null
    private var wealthModel: GiftWealthModel? = null
    private var fansModel: GiftFansModel? = null
    private var luckGiftModel: GiftLuckGiftModel? = null

    /**
     * Last gift passed to onGiftSelect, null when nothing is selected; initData and
     * refreshAllTipsView recompute tips from it.
     */
    private var currentGift: LiveGiftModel? = null
    private var selectedTab = 0
    /**
     * True while the gift-wall or command-gift overlay replaces the tab rows; onGiftSelect checks
     * it to know when focusedRoot must be shown again.
     */
    private var commandGiftVisible = false
    /**
     * Root row of the tab most recently shown by a show*Layout method, brought back when an
     * overlay is dismissed for an ordinary gift.
     */
    private var focusedRoot: View? = null

    /**
     * Created once in init, so restartTipsScroll and onDestroyView can remove the very instance
     * that was posted; each one starts the marquee of one tips TextView.
     */
    private var wealthTipsRunnable: Runnable? = null
    private var fanTipsRunnable: Runnable? = null
    private var specialTipsRunnable: Runnable? = null
    private var giftWallTipsRunnable: Runnable? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToParent true, so the header layout becomes this FrameLayout's
        // child.
        val dataBinding = LiveGiftHeaderTopBinding.inflate(inflater, this, true)
        binding = dataBinding

        // The tools and bag icons both open the same prop bag dialog.
        dataBinding.imTools.setOnClickListener { openPropBag() }
        dataBinding.imBag.setOnClickListener { openPropBag() }

        // Each runnable captures the non-null binding from this block, so it can run later without
        // re-checking it.
        specialTipsRunnable = Runnable { marqueeSpecialTips(dataBinding) }
        wealthTipsRunnable = Runnable { marqueeWealthTips(dataBinding) }
        fanTipsRunnable = Runnable { marqueeFanTips(dataBinding) }
        giftWallTipsRunnable = Runnable { marqueeGiftWallTips(dataBinding) }
    }

    /**
     * A marquee TextView scrolls only while selected or focused, so setting both starts the
     * scroll; restartTipsScroll clears them first and posts this after a delay.
     */
    private fun marqueeSpecialTips(binding: LiveGiftHeaderTopBinding) {
        binding.tvSpecialGiftTips.isSelected = true
        binding.tvSpecialGiftTips.requestFocus()
    }

    private fun marqueeWealthTips(binding: LiveGiftHeaderTopBinding) {
        binding.tvWealthTips.isSelected = true
        binding.tvWealthTips.requestFocus()
    }

    private fun marqueeFanTips(binding: LiveGiftHeaderTopBinding) {
        binding.tvFanTips.isSelected = true
        binding.tvFanTips.requestFocus()
    }

    private fun marqueeGiftWallTips(binding: LiveGiftHeaderTopBinding) {
        binding.tvGiftWallTips.isSelected = true
        binding.tvGiftWallTips.requestFocus()
    }

    /**
     * Image loading, click targets, ratio lookups and the group multiplier all read this fragment,
     * and they skip or fall back while it is null.
     */
    fun setGiftFragment(giftFragment: LiveGiftPanelFragment?) {
        this.giftFragment = giftFragment
    }

    /**
     * Stores the new wealth and fans models and redraws both rows, then re-runs onGiftSelect for
     * the current gift so its tips use the new scores.
     */
    fun initData(
        wealthModel: GiftWealthModel?,
        fansModel: GiftFansModel?
    ) {
        this.wealthModel = wealthModel
        this.fansModel = fansModel
        updateWealthView()
        updateFansView()
        currentGift?.let { onGiftSelect(it) }
    }

    /**
     * Shows the rich row and, when a model is given, picks one of three tips. access_status 1 uses
     * the gold shortfall from unfrozen_score_lacking; otherwise is_max 1 uses the fixed top-level
     * copy; otherwise the diamond shortfall and next level fill the format string. Shortfall
     * strings are parsed with 0.0 passed as the fallback.
     */
    fun setRichInfo(model: RichModel?) {
        val b = binding ?: return
        b.hasRichRoot.toVisible()
        model?.let { rich ->
            val lackingDiamond = UnitUtils.toBeansString(
                StringUtils.StringToDouble(rich.score_lacking, 0.0)
            )
            val lackingGold = UnitUtils.toBeansString(
                StringUtils.StringToDouble(rich.unfrozen_score_lacking, 0.0)
            )
            val nextLevel = rich.next_level.toString()
            val tips = if (rich.access_status == 1) {
                String.format(
                    ResourceUtils.getString(R.string.bd_rich_privilegepage_recharge_copy5),
                    lackingGold
                )
            } else if (rich.is_max == 1) {
                ResourceUtils.getString(R.string.bd_rich_giftbar_copy2)
            } else {
                String.format(
                    ResourceUtils.getString(R.string.bd_rich_giftbar_copy1),
                    lackingDiamond,
                    nextLevel
                )
            }
            b.tvRichTips.text = tips
            // Acts only inside a playing room whose fragment is a PlayingOnliveFragment, and a
            // user on a group connection gets a limit toast instead. Otherwise the rich page opens
            // with the gift-tools source, and the playing view drops to its floating window.
            b.imRich.setOnClickListener {
                if (!LiveRoomInfoManager.isPlayingRoom()) {
                    return@setOnClickListener
                }
                val playingFragment =
                    LiveRoomInfoManager.getFragment() as? PlayingOnliveFragment ?: return@setOnClickListener
                val playingGroup = playingFragment.playingGroupLiveViewManager
                if (playingGroup?.isConnectUser == true) {
                    ToastManager.showToast(R.string.bd_live_party_toast_limit)
                    return@setOnClickListener
                }
                RichFragment.show(
                    context,
                    source = VocativeProtos.Source.LIVE_GIFT_TOOLS_TOP
                )
                playingFragment.exitPlayingAndShowFloat()
            }
        }
    }


    /**
     * Redraws the luck-gift banner from luckGiftModel and returns early until setLuckGiftData has
     * supplied one.
     */
    fun updateLuckGiftView() {
        val b = binding ?: return
        val luckModel = luckGiftModel ?: return

        ImageLoader.url(giftFragment?.getFragmentActive(), luckModel.luck_banner_images)
            .placeholder(R.drawable.live_luck_gift_banner_bg)
            .roundCorner(17f)
            .into(b.imLuckBanner)

        // The pool string is parsed with 1000 passed as the fallback. A parsed value below 400,
        // for example 250, is masked as three stars and gets the smaller bottom margin; anything
        // else shows luck_pool unchanged.
        val pool = StringUtils.StringToLong(luckModel.luck_pool, 1000)
        if (pool < 400L) {
            b.tvPoolBeans.text = "***"
            adjustPoolBeansMargin(true, b.tvPoolBeans)
        } else {
            b.tvPoolBeans.text = luckModel.luck_pool
            adjustPoolBeansMargin(false, b.tvPoolBeans)
        }

        // With no avatar list, only the first slot gets the default icon. Otherwise all three
        // slots are hidden and then filled in order, so a two-item list shows slots 1 and 2 and
        // leaves slot 3 gone.
        if (luckModel.avatar == null || luckModel.avatar.isEmpty()) {
            ImageLoader.res(giftFragment?.getFragmentActive(), R.drawable.live_luck_gift_header_icon)
                .circle()
                .into(b.imHeader1)
            b.imHeader1.toVisible()
        } else {
            b.imHeader1.toGone()
            b.imHeader2.toGone()
            b.imHeader3.toGone()
            if (!luckModel.avatar.isEmpty()) {
                ImageLoader.url(giftFragment?.getFragmentActive(), luckModel.avatar[0])
                    .circle()
                    .into(b.imHeader1)
                b.imHeader1.toVisible()
            }
            if (luckModel.avatar.size >= 2) {
                ImageLoader.url(giftFragment?.getFragmentActive(), luckModel.avatar[1])
                    .circle()
                    .into(b.imHeader2)
                b.imHeader2.toVisible()
            }
            if (luckModel.avatar.size >= 3) {
                ImageLoader.url(giftFragment?.getFragmentActive(), luckModel.avatar[2])
                    .circle()
                    .into(b.imHeader3)
                b.imHeader3.toVisible()
            }
        }

        // Reads luckGiftModel at click time, so a later setLuckGiftData changes the link without
        // rebinding the listener.
        b.hasLuckRoot.setOnClickListener {
            giftFragment ?: return@setOnClickListener
            var url = luckGiftModel?.luck_h5_link ?: ""
            val height = AppInfo.screenHeightForPortrait / 2
            // Appends the sizing query with the right separator. A link with no query gets
            // ?gravity=4&height=960 on a 1920 px portrait screen, and one that already has a query
            // gets &gravity=4&height=960.
            val beginSymbol = if (url.contains("?")) "&" else "?"
            url = "$url${beginSymbol}gravity=4&height=$height"
            LiveWebViewDialogFragment.show(giftFragment?.getChildFragmentManager(), url, "")
            ProtoLiveUtils.pushEventWithLuckGift(
                LiveProtos.Event.LIVE_LUCKY_GIFT_BANNER_CLICK,
                currentGift?.goods_id
            )
        }
    }

    /**
     * The pool text's bottom margin is 2 dp when stars are shown and 5 dp otherwise. It is skipped
     * without a gift fragment, because the dp conversion uses that fragment's context. The cast
     * requires the TextView's parent to be a ConstraintLayout.
     */
    private fun adjustPoolBeansMargin(isShowStar: Boolean, tvPoolBeans: AppCompatTextView) {
        if (giftFragment == null) {
            return
        }
        var marginBottom = 5f
        if (isShowStar) {
            marginBottom = 2f
        }
        val layoutParams = tvPoolBeans.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = UiUtils.dip2px(giftFragment?.context, marginBottom)
        tvPoolBeans.layoutParams = layoutParams
    }

    /**
     * Cases are checked in order. Null clears progress and tips, and mark_type 1 shows the
     * gift-wall overlay. A gift whose type_name is not 17, or whose info is empty, restores the
     * normal row and tips. Only type_name 17 with non-empty info reaches the command-gift overlay.
     */
    fun onGiftSelect(gift: LiveGiftModel?) {
        currentGift = gift
        if (gift == null) {
            resetWealthProgress()
            resetFansProgress()
            setBagDefaultTips()
            setToolsEmptyTips()
            refreshLuckAndSpecial()
        } else if (gift.mark_type == 1) {
            showGiftWallLayout()
            binding?.let { b ->
                b.tvGiftWallTips.text = gift.info
                // Gift-wall text starts scrolling after 1500 ms. The entrance-show event is logged
                // with room id, host uid and goods id each time such a gift is selected.
                restartTipsScroll(giftWallTipsRunnable, b.tvGiftWallTips, 1500)
                b.giftWallRoot.setOnClickListener { openGiftWall() }
                ProtoAudioRoomUtils.pushMessageWithRoomIdRoomUidIdSource(
                    ChatRoomProtos.Event.GIFT_PANEL_GIFT_WALL_ENTRANCE_SHOW,
                    LiveRoomInfoManager.getInstance().lid.toString(),
                    StringUtils.StringToLong(LiveRoomInfoManager.getInstance().uid, 0),
                    gift.goods_id,
                    ChatRoomProtos.Source.LIVE_GIFT
                )
            }
        } else if (gift.type_name != 17 || TextUtils.isEmpty(gift.info)) {
            // Undoes an overlay only when one is actually up; focusedRoot is the tab row that
            // showGiftWallLayout or showCommandGiftLayout hid.
            if (commandGiftVisible) {
                focusedRoot?.toVisible()
                binding?.giftWallRoot?.toGone()
                binding?.commandGiftRoot?.toGone()
                commandGiftVisible = false
            }
            refreshAllTipsView()
        } else {
            showCommandGiftLayout()
            binding?.let { b ->
                val command = "\"" + gift.info + "\""
                val content = String.format(
                    ResourceUtils.getString(R.string.bd_live_private_trigger_cmd_simple),
                    gift.name,
                    command
                )
                // The quoted command is both inserted by the format string and passed as the
                // target text, with two colours and a horizontal gradient type, so only that
                // substring is styled.
                val builder = setTextGradientColor(
                    SpannableStringBuilder(content),
                    intArrayOf(
                        ResourceUtils.getColor(R.color.color_FF8668),
                        ResourceUtils.getColor(R.color.color_AE5EFF)
                    ),
                    command,
                    AdvancedGradientColorSpan.GradientType.HORIZONTAL,
                    null,
                    1
                )
                b.commandGiftTips.text = builder
                ImageLoader.url(giftFragment?.getFragmentActive(), gift.images_static)
                    .placeholder(R.drawable.gift_default_icon)
                    .into(b.commandGiftIcon)
            }
        }
    }

    /**
     * Hides every tab row and shows only the command-gift row; commandGiftVisible records that
     * focusedRoot must be restored later.
     */
    private fun showCommandGiftLayout() {
        binding?.let { b ->
            b.bagRoot.toGone()
            b.wealthRoot.toGone()
            b.richRoot.toGone()
            b.fansRoot.toGone()
            b.toolsRoot.toGone()
            b.giftWallRoot.toGone()
            b.commandGiftRoot.toVisible()
            commandGiftVisible = true
        }
    }

    /**
     * Works like showCommandGiftLayout but shows the gift-wall row; it sets the same flag, so
     * either overlay is undone the same way.
     */
    private fun showGiftWallLayout() {
        binding?.let { b ->
            b.bagRoot.toGone()
            b.wealthRoot.toGone()
            b.richRoot.toGone()
            b.fansRoot.toGone()
            b.toolsRoot.toGone()
            b.giftWallRoot.toVisible()
            b.commandGiftRoot.toGone()
            commandGiftVisible = true
        }
    }

    /**
     * Takes entry_link from the shared gift data extra, cast to LiveZanExtraModel. It passes the
     * link to H5UrlUtils with hashids-encoded user and host ids, the gift-tab source and the room
     * id. Nothing happens without a live fragment. An empty link only shows a toast; otherwise the
     * recording or playing dialog manager opens it and the gift panel hides.
     */
    fun openGiftWall() {
        var giftWallUrl =
            (LiveGiftManager.giftData?.extra as LiveZanExtraModel?)?.entry_link ?: ""
        giftWallUrl = H5UrlUtils.dealGiftWallUrl(
            giftWallUrl,
            EncryptTool.hashidsEncode(UserInfo.getInstance().userId),
            H5ProtoSourcePage.LIVE_GIFT_TAB,
            LiveRoomInfoManager.getInstance().lid.toString(),
            EncryptTool.hashidsEncode(LiveRoomInfoManager.getInstance().uid)
        )
        giftFragment?.liveFragment?.let {
            if (TextUtils.isEmpty(giftWallUrl)) {
                AppMethods.showToast("action link url is empty!")
            } else {
                val url = H5UrlUtils.addDialogConfigUrl(giftWallUrl)
                if (LiveRoomInfoManager.isRecordingRoom()) {
                    RecordingDialogManager.getInstance().showWebViewDialog(url)
                } else {
                    PlayingDialogManager.getInstance().showWebViewDialog(url)
                }
                it.hideNewGiftFragment()
            }
        }
    }

    /**
     * Routes by the gift's package tab: fan, bag and tools have their own tips. Every other tab
     * refreshes the luck and special banners before the wealth tips. Does nothing when no gift is
     * selected.
     */
    fun refreshAllTipsView() {
        val gift = currentGift
        if (gift != null) {
            val tabIndex = gift.packageTabIndex
            if (tabIndex == LiveGiftConstant.TAB_FAN) {
                updateFansTips()
            } else if (tabIndex == LiveGiftConstant.TAB_BAG) {
                refreshBagTips()
            } else if (tabIndex == LiveGiftConstant.TAB_TOOLS) {
                updateToolsTips()
            } else {
                refreshLuckAndSpecial()
                updateWealthTips()
            }
        }
    }

    private fun updateToolsTips() {
        val b = binding ?: return
        val gift = currentGift ?: return
        // type_name 2 and 4 each have their own accessory copy; every other value gets the
        // host-buff copy.
        when (gift.type_name) {
            2 -> {
                b.tvToolsTips.text =
                    ResourceUtils.getString(R.string.bd_live_gift_accessory_entrance_effect)
            }


            4 -> {
                b.tvToolsTips.text =
                    ResourceUtils.getString(R.string.bd_live_gift_accessory_hat)
            }

            else -> {
                b.tvToolsTips.text =
                    ResourceUtils.getString(R.string.bd_live_gift_accessory_host_buff)
            }
        }
    }

    /**
     * Builds the fan-club tips and the preview segment of prFan for the current gift. The gift
     * value is clamped to today's fan limit for the progress and upgrade check. The displayed
     * ratio text starts from the unclamped value divided by GIFT_BEANS_TO_FAN.
     */
    private fun updateFansTips() {
        val b = binding ?: return
        // When the fan row is hidden, no fan tips are built, and wealth tips may be refreshed
        // instead.
        if (b.fansRoot.visibility == View.GONE) {
            if (b.hasWealthRoot.visibility == visibility) {
                updateWealthTips()
            }
            return
        }
        val gift = currentGift ?: return
        var remainScore = 0.0f
        var need = 0.0f
        var fansNeedLevelMax = 0
        val fansTotalValue = calcGiftValue(gift)
        val cappedGiftValue = clampToFansLimit(fansTotalValue)
        val giftRatio = getFansWithRatio()
        // Without a fans model, remainScore and need stay 0 and the progress bar is left
        // untouched.
        if (fansModel != null) {
            fansNeedLevelMax = if (fansModel!!.is_max == 1) 1 else 0
            remainScore = fansModel!!.score
            // need is remainScore scaled by GIFT_BEANS_TO_FAN, so it is on the same scale as
            // cappedGiftValue for the comparisons below.
            need = remainScore * LiveGiftConstant.GIFT_BEANS_TO_FAN
            val progressPercent = calcProgressPercent(
                cappedGiftValue,
                giftRatio,
                need,
                b.prFan.progressOne
            )
            // progressTwo is drawn as the current level progress plus this gift's share of what
            // remains.
            b.prFan.progressTwo = b.prFan.progressOne + progressPercent
        }
        val toScore = " $remainScore "
        var withRatio = formatRatioText(
            gift,
            (fansTotalValue.toDouble() / LiveGiftConstant.GIFT_BEANS_TO_FAN).toString()
        )
        withRatio = "  $withRatio "
        val wealthScore = " $remainScore "
        val fansRatio = if (!TextUtils.isEmpty(gift.info)) gift.info else ""

        val wealthInfo = "  $fansRatio"
        // Copy order: the max-level copy wins, then the upgrade copy when this gift covers need,
        // else the copy naming the remaining score.
        val tipsContent = if (fansNeedLevelMax != 0) {
            String.format(
                ResourceUtils.getString(R.string.bd_live_gift_fan_club_max),
                "$withRatio"
            )
        } else if (cappedGiftValue >= need) {
            String.format(
                ResourceUtils.getString(R.string.bd_live_gift_fan_club_upgrade),
                "$withRatio"
            )
        } else {
            String.format(
                ResourceUtils.getString(R.string.bd_live_gift_fan_club_more),
                "$toScore",
                "$withRatio"
            )
        }
        val content = tipsContent + wealthInfo
        // Spans are placed by searching the final text for the padded strings; if a string is not
        // found, indexOf returns -1 and that span is skipped.
        val start = content.indexOf(toScore)
        val start1 = content.indexOf(withRatio)
        val stringSpan = SpannableString(content)
        if (start != -1) {
            val fillColorSpan =
                ForegroundColorSpan(Color.parseColor("#ddffffff"))
            stringSpan.setSpan(
                fillColorSpan,
                start,
                start + wealthScore.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (start1 != -1) {
            val toLevelColorSpan =
                ForegroundColorSpan(Color.parseColor("#ddffffff"))
            stringSpan.setSpan(
                toLevelColorSpan,
                start1,
                start1 + withRatio.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val spanned = SpannableStringBuilder(stringSpan)
        // The upgrade arrow shows only when this gift reaches the next level and the club is not
        // at max level.
        if (cappedGiftValue >= need && fansNeedLevelMax == 0) {
            b.imUpFansIcon.toVisible()
        } else {
            b.imUpFansIcon.toGone()
        }
        b.tvFanTips.text = spanned
        // The marquee is stopped and restarted 1500 ms after each redraw, so a long tip scrolls
        // again after every change.
        restartTipsScroll(fanTipsRunnable, b.tvFanTips, 1500)
    }

    /**
     * Wealth counterpart of updateFansTips, without a daily limit. The value is beans ×
     * selectCount × recipients; for example, 100 beans × 10 × 3 selected users = 3000. Returns
     * early when the wealth row is hidden.
     */
    private fun updateWealthTips() {
        val b = binding ?: return
        if (b.hasWealthRoot.visibility == View.GONE) {
            return
        }
        val gift = currentGift ?: return
        val giftValue =
            (gift.beans.toLong() * gift.selectCount.toLong()).let { applyGroupMultiplier(it) }
        val ratio = getGiftRatio(gift)
        var needLevelMax = false
        var remainScore = 0.0f
        var need = 0.0f
        if (wealthModel != null) {
            needLevelMax = wealthModel!!.is_max == 1
            remainScore = wealthModel!!.score
            // need is remainScore scaled by GIFT_BEANS_TO_WEALTH, so it is on the same scale as
            // giftValue.
            need = remainScore * LiveGiftConstant.GIFT_BEANS_TO_WEALTH
            val progressPercent = calcProgressPercent(
                giftValue,
                ratio,
                need,
                b.prWealth.progressOne
            )
            b.prWealth.progressTwo = b.prWealth.progressOne + progressPercent
        }

        val toScore = " $remainScore "
        var swPs = formatRatioText(gift, (giftValue / LiveGiftConstant.GIFT_BEANS_TO_WEALTH).toDouble().toString())
        swPs = "  $swPs "
        val wealthScore = " $remainScore "
        val wealthInfo = if (!TextUtils.isEmpty(gift.info)) gift.info else ""
        val desc = "  $wealthInfo"
        // Same copy order as the fan tips: max level, then upgrade, then the remaining score.
        val tipsContent = if (needLevelMax) {
            String.format(ResourceUtils.getString(R.string.bd_live_gift_wealth_max), "$swPs")
        } else if (giftValue >= need) {
            String.format(ResourceUtils.getString(R.string.bd_live_gift_wealth_upgrade), "$swPs")
        } else {
            String.format(
                ResourceUtils.getString(R.string.bd_live_gift_wealth_more),
                "$toScore",
                "$swPs"
            )
        }
        val content = tipsContent + desc
        val start = content.indexOf(toScore)
        val start1 = content.indexOf(swPs)
        val stringSpan = SpannableString(content)
        if (start != -1) {
            val fillColorSpan =
                ForegroundColorSpan(Color.parseColor("#ddffffff"))
            stringSpan.setSpan(fillColorSpan, start, start + wealthScore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (start1 != -1) {
            val toLevelColorSpan =
                ForegroundColorSpan(Color.parseColor("#ddffffff"))
            stringSpan.setSpan(toLevelColorSpan, start1, start1 + swPs.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val spanned = SpannableStringBuilder(stringSpan)
        if (giftValue >= need && !needLevelMax) {
            b.imUpIcon.toVisible()
        } else {
            b.imUpIcon.toGone()
        }
        b.tvWealthTips.text = spanned
        restartTipsScroll(wealthTipsRunnable, b.tvWealthTips, 1500)
    }

    /**
     * Stores the tab and shows its row; any index not matched below falls through to the wealth
     * row.
     */
    fun refreshTab(tabIndex: Int) {
        selectedTab = tabIndex
        when {
            tabIndex == LiveGiftConstant.TAB_FAN -> showFansLayout()
            tabIndex == LiveGiftConstant.TAB_BAG -> showBagLayout()
            tabIndex == LiveGiftConstant.TAB_TOOLS -> showToolsLayout()
            tabIndex == LiveGiftConstant.TAB_RICH -> showRichLayout()
            else -> showWealthLayout()
        }
    }

    /**
     * If the fans model says fans can be used but today's limit is 0 or below, the wealth row is
     * shown instead, and focusedRoot becomes the wealth row.
     */
    private fun showFansLayout() {
        val b = binding ?: return
        fansModel?.let { fan ->
            if (fan.isFansCanUse && fan.limit_balance_today <= 0.0f) {
                showWealthLayout()
                return
            }
        }
        b.fansRoot.toVisible()
        b.wealthRoot.toGone()
        b.richRoot.toGone()
        b.bagRoot.toGone()
        b.toolsRoot.toGone()
        b.giftWallRoot.toGone()
        b.commandGiftRoot.toGone()
        // Recorded so that onGiftSelect can bring this row back after an overlay.
        focusedRoot = b.fansRoot
    }

    private fun showBagLayout() {
        val b = binding ?: return
        b.bagRoot.toVisible()
        b.wealthRoot.toGone()
        b.richRoot.toGone()
        b.fansRoot.toGone()
        b.toolsRoot.toGone()
        b.giftWallRoot.toGone()
        b.commandGiftRoot.toGone()
        focusedRoot = b.bagRoot
    }

    private fun showToolsLayout() {
        val b = binding ?: return
        b.bagRoot.toGone()
        b.wealthRoot.toGone()
        b.richRoot.toGone()
        b.fansRoot.toGone()
        b.toolsRoot.toVisible()
        b.giftWallRoot.toGone()
        b.commandGiftRoot.toGone()
        focusedRoot = b.toolsRoot
        // Entering the tools tab resets its tips to the empty copy until a tool gift is selected.
        setToolsEmptyTips()
    }

    private fun showWealthLayout() {
        val b = binding ?: return
        b.wealthRoot.toVisible()
        b.richRoot.toGone()
        b.bagRoot.toGone()
        b.fansRoot.toGone()
        b.toolsRoot.toGone()
        b.giftWallRoot.toGone()
        b.commandGiftRoot.toGone()
        focusedRoot = b.wealthRoot
    }

    private fun showRichLayout() {
        val b = binding ?: return
        b.bagRoot.toGone()
        b.richRoot.toVisible()
        b.wealthRoot.toGone()
        b.fansRoot.toGone()
        b.toolsRoot.toGone()
        b.giftWallRoot.toGone()
        b.commandGiftRoot.toGone()
        focusedRoot = b.richRoot
        // The rich-strip show event is logged each time this tab is shown.
        ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_GIFT_TOOLS_RICH_STRIP_SHOW)
    }

    /**
     * Returns the bonus text for a base count. Blank input gives an empty string. On the fan tab,
     * if count × ratio exceeds today's limit, the limit itself (not below 0) is returned. With a
     * ratio of exactly 1, the count is returned, multiplied by rich_coefficient for rich gifts.
     * Otherwise the product is spelled out, e.g. 10.0 x 1.5 = 15.0000.
     */
    private fun formatRatioText(currentGift: LiveGiftModel, baseCount: String?): String {
        if (baseCount == null || baseCount.isBlank()) {
            return ""
        }
        // The fan tab uses the VIP and happy-time fan ratio; all other tabs use getGiftRatio.
        val ratio = if (currentGift.packageTabIndex == LiveGiftConstant.TAB_FAN) {
            getFansWithRatio()
        } else {
            getGiftRatio(currentGift)
        }
        val countValue = StringUtils.StringToFloat(baseCount, 0f)
        fansModel?.let { fans ->
            val limit = fans.limit_balance_today
            if (countValue * ratio > limit && currentGift.packageTabIndex == LiveGiftConstant.TAB_FAN) {
                return 0f.coerceAtLeast(limit).toString()
            }
        }
        return if (ratio.toDouble() == 1.0) {
            if (currentGift.is_rich == 1) {
                (countValue * currentGift.rich_coefficient).toString()
            } else {
                baseCount
            }
        } else {
            val finalValue = StringUtils.StringToDouble(baseCount, 0.0) * ratio
            // Only the result gets four fixed decimals; the factors keep their default string
            // form.
            val decimalFormat: NumberFormat = DecimalFormat("0.0000")
            if (currentGift.is_rich == 1) {
                "$baseCount x $ratio x ${currentGift.rich_coefficient} = ${decimalFormat.format(finalValue * currentGift.rich_coefficient)}"
            } else {
                "$baseCount x $ratio = ${decimalFormat.format(finalValue)}"
            }
        }
    }

    /**
     * Opens the wealth level page only when a live fragment exists and checkIfNeedShowNotOutTips
     * returns false.
     */
    private fun openWealthLevel() {
        val fragment = giftFragment?.liveFragment
        if (fragment != null && !fragment.checkIfNeedShowNotOutTips()) {
            LiveWealthLevelFragment.show(context, true)
        }
    }

    /**
     * Caches the model and redraws the banner; the banner's click handler reads the cached model
     * later.
     */
    fun setLuckGiftData(giftLuckModel: GiftLuckGiftModel?) {
        luckGiftModel = giftLuckModel
        updateLuckGiftView()
    }

    /**
     * When there is no live fragment, the safe call makes this a no-op.
     */
    private fun openFansRule() {
        val fragment = giftFragment?.liveFragment
        if (fragment == null || !fragment.checkIfNeedShowNotOutTips()) {
            fragment?.jumpFansRule()
        }
    }

    /**
     * Debounced by ClickUtils. The task dialog needs a live fragment, but the prop-bag click is
     * logged with the room id and host uid either way.
     */
    private fun openPropBag() {
        if (ClickUtils.isFastDoubleClick()) {
            return
        }
        val fragment = giftFragment?.liveFragment
        if (fragment != null) {
            LiveTaskMainDialogFragment.show(fragment.requireActivity())
        }
        ProtoLiveUtils.clickMyPropBagBtn(
            LiveRoomInfoManager.getInstance().lid,
            StringUtils.StringToLong(LiveRoomInfoManager.getAnchorInfo().uid, 0)
        )
    }

    /**
     * Hides the gift panel before showing the fan club, and logs the fans-entry click with the
     * host uid, parsed with 0 as the fallback.
     */
    private fun openFanClub() {
        val fragment = giftFragment?.liveFragment
        if (fragment != null && !fragment.checkIfNeedShowNotOutTips()) {
            fragment.hideNewGiftFragment()
            fragment.showFanClub()
            val uid = LiveRoomInfoManager.getAnchorInfo()?.uid ?: ""
            ProtoLiveUtils.pushLidTargetId(
                LiveRoomInfoManager.getInstance().lid,
                StringUtils.StringToLong(uid, 0),
                LiveProtos.Event.LIVE_FANS_ENTER_CLICK
            )
        }
    }

    /**
     * Chooses one of three fan row states. is_enable 2 shows the closed-club copy with rule links.
     * is_member 2 shows the join copy, where every click opens the fan club. Anything else shows
     * the level and base progress. Nothing changes while fansModel is null.
     */
    fun updateFansView() {
        val b = binding ?: return
        fansModel?.let { fan ->
            when {
                fan.is_enable == 2 -> {
                    b.noFansRoot.toVisible()
                    b.hasFansRoot.toGone()
                    b.tvNoFans.text = ResourceUtils.getString(R.string.bd_live_gift_fan_club_close)
                    b.tvJoin.toGone()
                    b.imNoFansIcon.setOnClickListener { openFansRule() }
                    b.tvBtnFan.setOnClickListener { openFansRule() }
                }

                fan.is_member == 2 -> {
                    b.noFansRoot.toVisible()
                    b.hasFansRoot.toGone()
                    b.tvNoFans.text = ResourceUtils.getString(R.string.bd_live_gift_fan_club_no_join)
                    b.tvJoin.toVisible()
                    b.imNoFansIcon.setOnClickListener { openFanClub() }
                    b.tvBtnFan.setOnClickListener { openFanClub() }
                    b.tvJoin.setOnClickListener { openFanClub() }
                }

                else -> {
                    b.noFansRoot.toGone()
                    b.hasFansRoot.toVisible()
                    b.tvBtnFanLv.text = "Lv.${fan.level}"
                    // percent is a fraction, so 0.37 becomes progressOne 37, with the remainder
                    // truncated.
                    b.prFan.progressOne = (fan.percent * 100).toInt()
                    // Tips reset to the no-gift copy; updateFansTips replaces it once a gift is
                    // selected.
                    b.tvFanTips.text = ResourceUtils.getString(R.string.bd_live_gift_wealth_no_gift)
                    b.imFan.setOnClickListener { openFansRule() }
                    b.tvBtnFanLvClick.setOnClickListener { openFansRule() }
                }
            }
        }
    }

    /**
     * is_open 1 shows the level row and base progress (wealth_percent 0.5 gives 50), and copies
     * the level into the logged-in user's info. Any other value shows the closed row. Click
     * listeners are bound even without a model.
     */
    fun updateWealthView() {
        val b = binding ?: return
        wealthModel?.let { wealth ->
            if (wealth.is_open == 1) {
                b.hasWealthRoot.toVisible()
                b.noWealthRoot.toGone()
                b.tvBtnLv.text = "Lv.${wealth.level}"
                b.prWealth.progressOne = (wealth.wealth_percent * 100).toInt()
                b.tvWealthTips.text = ResourceUtils.getString(R.string.bd_live_gift_wealth_no_gift)
                UserInfo.getInstance().loginUserInfo.wealth_level = wealth.level
            } else {
                b.noWealthRoot.toVisible()
                b.hasWealthRoot.toGone()
            }
        }
        b.imWealth.setOnClickListener { openWealthLevel() }
        b.imWealth2.setOnClickListener { openWealthLevel() }
        b.tvBtnLvClick.setOnClickListener { openWealthLevel() }
        b.tvBtn0Click.setOnClickListener { openWealthLevel() }
    }

    /**
     * Combines the wealth bonus ratio. It starts at 1 and takes wealth_ratio when tab and target
     * match (TAB_AR with 2, or TAB_FAN with 3). It then applies the birthday and card coefficients
     * and the VIP ratio, and rounds down to two decimals.
     */
    private fun getGiftRatio(currentGift: LiveGiftModel): Float {
        val extra = LiveGiftManager.giftData?.extra as LiveZanExtraModel?
        var multiplier = 1.0f

        val isRideRatio =
            currentGift.packageTabIndex == LiveGiftConstant.TAB_AR
                    && extra != null
                    && extra.wealth_ratio_target == 2

        val isFansRatio = currentGift.packageTabIndex == LiveGiftConstant.TAB_FAN
                && extra != null
                && extra.wealth_ratio_target == 3

        if (isRideRatio || isFansRatio) {
            multiplier = (extra?.wealth_ratio ?: 0f)
        }

        // 生日派对礼物：birthday_party_label == 1 时，ratio * birthday_party_coefficient
        var ratioResult = BigDecimal(multiplier.toString())
        if (currentGift.birthday_party_label == 1) {
            val birthdayCoeff = extra?.birthday_party_coefficient ?: 1.0
            ratioResult = ratioResult.multiply(BigDecimal(birthdayCoeff))
            multiplier = ratioResult.toFloat()
        }

        // FavorCard / HappyTimeCard 系数叠加
        val fragment = giftFragment?.liveFragment
        // Card multipliers apply to ratioResult, which already includes the birthday coefficient;
        // for example, wealth_ratio 1.5 with a happy-time card gives 1.5 × 1.2 = 1.8. With no card
        // in use, multiplier is used directly.
        val result = if (fragment?.isUseFavorCard == true) {
            val fValue = extra?.speed_up_coefficient ?: 1.0
            ratioResult.multiply(BigDecimal(fValue)).toFloat()
        } else if (fragment?.isUseHappyTimeCard == true) {
            ratioResult.multiply(BigDecimal(1.2)).toFloat()
        } else {
            multiplier
        }
        // The VIP ratio is applied last and roundToTwoDecimals truncates the result, so 1.8 with a
        // VIP ratio of 1 stays 1.8.
        val calculator = BigDecimal(result.toDouble())
        val vipRatioVal = BigDecimal(LiveUtils.getVipRatio().toString())
        return roundToTwoDecimals(calculator.multiply(vipRatioVal).toFloat())
    }

    /**
     * 粉丝值加成系数：VIP 系数，使用欢乐时光卡时再乘 1.2
     */
    private fun getFansWithRatio(): Float {
        val liveFragment = giftFragment?.liveFragment
        var ratio = 1.0f
        if (liveFragment != null && liveFragment.isUseHappyTimeCard) {
            ratio = 1.2f
        }
        // For example, a VIP ratio of 1.1 with the happy-time card gives 1.1 × 1.2 = 1.32.
        return roundToTwoDecimals(LiveUtils.getVipRatio() * ratio)
    }

    /**
     * Shows the special-gift banner for type_name 13, 12, 10 and 11, each with its own icon and
     * copy, and hides it for every other type. Its tips scroll after 1000 ms.
     */
    private fun updateSpecialGift() {
        val b = binding ?: return
        val typeName = currentGift?.type_name
        when (typeName) {
            13 -> {
                b.specialGiftRoot.toVisible()
                ImageLoader.res(giftFragment?.getFragmentActive(), R.drawable.icon_gift_special_random)
                    .into(b.imSpecial)
                b.tvSpecialGiftTips.text =
                    ResourceUtils.getString(R.string.bd_live_random_introcopy)
                restartTipsScroll(specialTipsRunnable, b.tvSpecialGiftTips, 1000)
                // The arrow opens the random-gift dialog for 13 and the fan club for 12. For 10
                // and 11 it is bound to the box description but kept gone.
                b.imSpecialArr.setOnClickListener { openRandomGiftDialog() }
                b.imSpecialArr.toVisible()
            }

            12 -> {
                b.specialGiftRoot.toVisible()
                ImageLoader.res(giftFragment?.getFragmentActive(), R.drawable.icon_gift_special_fans)
                    .into(b.imSpecial)
                b.tvSpecialGiftTips.text =
                    ResourceUtils.getString(R.string.bd_live_featuregift_barcopy_fan)
                restartTipsScroll(specialTipsRunnable, b.tvSpecialGiftTips, 1000)
                b.imSpecialArr.setOnClickListener { openFanClub() }
                b.imSpecialArr.toVisible()
            }

            10 -> {
                b.specialGiftRoot.toVisible()
                ImageLoader.res(giftFragment?.getFragmentActive(), R.drawable.icon_gift_special_box)
                    .into(b.imSpecial)
                b.tvSpecialGiftTips.text =
                    ResourceUtils.getString(R.string.bd_live_featuregift_barcopy_box)
                restartTipsScroll(specialTipsRunnable, b.tvSpecialGiftTips, 1000)
                b.imSpecialArr.setOnClickListener { showBoxDesc() }
                b.imSpecialArr.toGone()
            }

            11 -> {
                b.specialGiftRoot.toVisible()
                ImageLoader.res(giftFragment?.getFragmentActive(), R.drawable.icon_gift_special_box_2)
                    .into(b.imSpecial)
                b.tvSpecialGiftTips.text =
                    ResourceUtils.getString(R.string.bd_live_featuregift_barcopy_box)
                restartTipsScroll(specialTipsRunnable, b.tvSpecialGiftTips, 1000)
                b.imSpecialArr.setOnClickListener { showBoxDesc() }
                b.imSpecialArr.toGone()
            }

            else -> b.specialGiftRoot.toGone()
        }
    }

    /**
     * Debounced; passes the current gift to the dialog and logs the blind-box tips click.
     */
    private fun openRandomGiftDialog() {
        if (ClickUtils.isFastDoubleClick()) {
            return
        }
        val fragment = giftFragment?.liveFragment
        fragment?.let {
            LiveRandomGiftDialog.show(it.getChildFragmentManager(), currentGift)
            ProtoLiveUtils.pushEventAndLid(LiveProtos.Event.LIVE_GIFT_BLIND_BOX_TOOL_TIPS_CLICK)
        }
    }

    /**
     * Acts only in a playing room; the gift panel is hidden before the box description dialog
     * opens.
     */
    private fun showBoxDesc() {
        val fragment = LiveRoomInfoManager.getFragment()
        if (fragment is PlayingOnliveFragment) {
            fragment.hideNewGiftFragment()
            fragment.startViewMsg?.boxViewUtils?.showBoxDescDialog()
        }
    }

    /**
     * Shows the luck banner only for type_name 9, and logs a banner-show event every time this
     * runs for such a gift.
     */
    private fun updateLuckGiftVisibility() {
        val b = binding ?: return
        if (currentGift?.type_name == 9) {
            b.hasLuckRoot.toVisible()
            ProtoLiveUtils.pushEventWithLuckGift(
                LiveProtos.Event.LIVE_LUCKY_GIFT_BANNER_SHOW,
                currentGift?.goods_id
            )
        } else {
            b.hasLuckRoot.toGone()
        }
    }

    /**
     * Luck visibility and the special banner are refreshed together; both refreshAllTipsView and
     * onGiftSelect(null) go through here.
     */
    private fun refreshLuckAndSpecial() {
        if (binding != null) {
            updateLuckGiftVisibility()
            updateSpecialGift()
        }
    }

    /**
     * Non-empty gift info replaces the bag tips; otherwise the default bag copy is restored.
     */
    fun refreshBagTips() {
        val b = binding ?: return
        if (currentGift == null) {
            return
        }
        val info = currentGift!!.info
        if (info != null && info.length > 0) {
            b.tvBagTips.text = info.toString()
        } else {
            setBagDefaultTips()
        }
    }

    /**
     * Cancels any pending start of this marquee, stops the current scroll by clearing focus and
     * selection, then posts the runnable again after time ms. Rapid selections therefore leave
     * only the last start pending.
     */
    private fun restartTipsScroll(runnable: Runnable?, tvTips: AppCompatTextView, time: Long) {
        binding ?: return
        runnable?.let { AppInfo.getUIHandler().removeCallbacks(it) }
        tvTips.clearFocus()
        tvTips.setSelected(false)
        AppInfo.getUIHandler().postDelayed(runnable!!, time)
    }

    /** 本次送礼可增加的进度，不足 1 时按 1 显示 */
    private fun calcProgressPercent(
        currentGiftValue: Long,
        currentGiftRatio: Float,
        nextLevelNeedValue: Float,
        progressOne: Int
    ): Int {
        // A ratio of exactly 1 skips the Float multiply; otherwise the product is truncated to a
        // Long.
        val value = if (currentGiftRatio != 1f) {
            (currentGiftValue * currentGiftRatio).toLong()
        } else {
            currentGiftValue
        }
        // Computes this gift's share of the remaining bar: value 600, need 2000 and progressOne 40
        // give 600 / 2000 × 60 = 18.
        var scorProgress = (value.toFloat() / nextLevelNeedValue) * (100 - progressOne)
        // A positive share under 1, say 0.4, is raised to 1 so that any gift shows some movement.
        if (scorProgress > 0.0f && scorProgress < 1.0f) {
            scorProgress = 1.0f
        }
        return scorProgress.toInt()
    }

    /**
     * Goods ids 1411 and 499 count GIFT_BEANS_TO_FAN per unit instead of their bean price; the
     * total is then multiplied by count and recipients.
     */
    private fun calcGiftValue(gift: LiveGiftModel): Long {
        val giftBeans =
            if (TextUtils.equals(gift.goods_id, "1411") || TextUtils.equals(gift.goods_id, "499")) {
                LiveGiftConstant.GIFT_BEANS_TO_FAN.toLong()
            } else {
                gift.beans.toLong()
            }
        return applyGroupMultiplier(giftBeans * gift.selectCount.toLong())
    }

    /** 多人送礼：按选中用户数量倍乘 */
    private fun applyGroupMultiplier(giftValue: Long): Long {
        // Without the anchor list view, the value is unchanged. With multi-recipient sending, 500
        // for 4 selected users becomes 2000, and a null selection list counts as 1.
        val w = giftFragment?.giftAnchorListView ?: return giftValue
        return if (w.isMorePeopleGiftCanUsed) {
            val n = giftFragment?.giftAnchorListView?.selectUserList?.size ?: 1
            giftValue * n.toLong()
        } else {
            giftValue
        }
    }

    /**
     * Caps the value at today's fan limit, never going below 0: 5000 with a limit of 1200.0 gives
     * 1200, and with a limit of -5 gives 0. Without a fans model, the value is returned as is.
     */
    private fun clampToFansLimit(giftValue: Long): Long {
        var v = giftValue
        fansModel?.let { fan ->
            val limit = fan.limit_balance_today
            if (v > limit) {
                v = 0L.coerceAtLeast(limit.toLong())
            }
        }
        return v
    }

    /**
     * Truncates rather than rounds, so 1.239 becomes 1.23. The formatted text is parsed back with
     * 1f passed as the fallback.
     */
    private fun roundToTwoDecimals(input: Float): Float {
        val df = DecimalFormat("0.00")
        df.roundingMode = RoundingMode.DOWN
        val formatted = df.format(StringUtils.StringToDouble(input.toString(), 0.0))
        return StringUtils.StringToFloat(formatted, 1f)
    }

    private fun setBagDefaultTips() {
        binding?.tvBagTips?.text = ResourceUtils.getString(R.string.bd_live_gift_bag_gifts)
    }

    private fun setToolsEmptyTips() {
        binding?.tvToolsTips?.text =
            ResourceUtils.getString(R.string.bd_live_gift_accessory_empty)
    }

    /**
     * Hides the upgrade arrow whenever the binding exists; the preview segment and tips are
     * cleared only when the wealth feature is open.
     */
    fun resetWealthProgress() {
        binding?.let { b ->
            b.imUpIcon.toGone()
            val wealthModel = wealthModel ?: return
            if (wealthModel.is_open == 1) {
                b.prWealth.progressTwo = 0
                b.tvWealthTips.text = ResourceUtils.getString(R.string.bd_live_gift_wealth_no_gift)
            }
        }
    }

    /**
     * The fan preview is cleared only for a member of an enabled club (is_member 1 and is_enable
     * 1); the arrow hides regardless.
     */
    fun resetFansProgress() {
        binding?.let { b ->
            b.imUpFansIcon.toGone()
            val fans = fansModel ?: return
            if (fans.is_member == 1 && fans.is_enable == 1) {
                b.prFan.progressTwo = 0
                b.tvFanTips.text = ResourceUtils.getString(R.string.bd_live_gift_wealth_no_gift)
            }
        }
    }

    /**
     * Drops the fragment reference and removes every pending marquee runnable from the shared UI
     * handler. Each runnable holds the binding and would otherwise still run after the view is
     * gone.
     */
    fun onDestroyView() {
        giftFragment = null
        wealthTipsRunnable?.let { AppInfo.getUIHandler().removeCallbacks(it) }
        fanTipsRunnable?.let { AppInfo.getUIHandler().removeCallbacks(it) }
        specialTipsRunnable?.let { AppInfo.getUIHandler().removeCallbacks(it) }
        giftWallTipsRunnable?.let { AppInfo.getUIHandler().removeCallbacks(it) }
    }

}
