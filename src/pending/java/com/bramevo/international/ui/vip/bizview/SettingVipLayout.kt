/*
 * Renders the settings-screen membership card, switching between an upsell panel for non-members
 * and a tier-styled panel for members, based on VipConfigManager.userType. The constructor
 * inflates the layout, wires clicks, builds the horizontally paged privileges list with dot
 * indicators, and renders once before any data arrives. The host then calls setConfig to supply
 * the request host, which the countdown checks before drawing each tick, and setNewData to supply
 * privileges and the scrolling label, which triggers another render. Clicks open a payment or
 * member screen chosen by the same rules as the styling and log the tier, and onViewDestroy
 * releases the countdown.
 */
package com.bramevo.international.ui.vip.bizview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.framework.view.shape.ShapeLinearLayout
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.CountDownTextView
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.android.module.ui.view.tool.LayerBuilder
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.nearby.manager.RecyclerLinearLayoutManager
import com.bramevo.international.ui.pay.bizview.IndicatorDecoration
import com.bramevo.international.ui.profile.model.BroadcastEntity
import com.bramevo.international.ui.vip.adapter.SettingVipLayoutAdapter
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.utils.AppUtils
import java.util.concurrent.TimeUnit
import com.bramevo.android.framework.utils.UiUtils as FrameworkUiUtils

/**
 * A FrameLayout that hosts the inflated card and handles clicks for its normal card, member card
 * and subscribe button through onClick.
 */
class SettingVipLayout  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * The view fields are nullable and set from findViewById in initView; most uses go through ?.
     * so a missing id skips that step, but normalHeader and countDownView are also dereferenced
     * with !!.
     */
    private var normalBackgroundImage: ImageView? = null
    private var vipBackgroundImage: ImageView? = null
    private var normalHeader: ShapeLinearLayout? = null
    private var vipMarkImage: ImageView? = null
    private var vipIconImage: ImageView? = null
    private var vipDescView: ShapeTextView? = null
    private var vipUserRoot: RelativeLayout? = null
    private var normalUserRoot: RelativeLayout? = null
    private var countDownView: CountDownTextView? = null
    private var scrollTextView: TextView? = null
    /**
     * Assigned in initView before anything reads it, so every later method can use it directly.
     */
    private lateinit var recyclerView: RecyclerView
    private var subscribeView: TextView? = null
    /**
     * Created in initView, which runs from init, so setConfig and setNewData always find it set.
     */
    private lateinit var adapter: SettingVipLayoutAdapter
    /**
     * Last value passed to setNewData, null included; the label section of updateVipConfig returns
     * early while it is null.
     */
    private var broadcastEntity: BroadcastEntity? = null
    /**
     * Set only in the non-member branch of updateVipConfig (2, 0 or 1), matching the first
     * argument onClick passes to VipPayMainFragment.show for the same case; setConfig hands the
     * adapter whatever value is current when it runs.
     */
    private var vipType = 0
    /**
     * Null until setConfig; while null, isViewActive is false, so countdown ticks and the finish
     * hide are ignored.
     */
    private var requestHost: IRequestHost? = null
    /**
     * These defaults are replaced in initView by dip2px conversions of 1, 20 and 15 dp;
     * borderMargin feeds every LayerBuilder margin, and the two radii separate the non-member card
     * from the member card.
     */
    private var borderMargin = 1
    private var normalCornerRadius: Float = 10F
    private var vipCornerRadius: Float = 10F

    init {
        initView(context)
    }

    /**
     * Order matters: views and click listeners are bound first, then the pager gets its layout
     * manager, decoration and snap helper before the adapter is attached, and the first render
     * comes last.
     */
    private fun initView(context: Context) {
        // Inflated without a parent and then added, so FrameLayout's default match_parent params
        // apply to the root instead of any layout_ attributes on it.
        var view: View =
            inflate(context, R.layout.view_setting_vip, null)
        addView(view)
        normalBackgroundImage = view.findViewById(R.id.img_normal_background)
        vipBackgroundImage = view.findViewById(R.id.img_vip_background)
        recyclerView = view.findViewById(R.id.recycle_view)
        normalUserRoot = view.findViewById(R.id.root_normal_user)
        normalHeader = view.findViewById(R.id.root_normal_header)
        vipUserRoot = view.findViewById(R.id.root_vip_user)
        vipMarkImage = view.findViewById(R.id.img_vip_mark)
        vipIconImage = view.findViewById(R.id.img_vip_icon)
        countDownView = view.findViewById(R.id.count_down_view)
        vipDescView = view.findViewById(R.id.tv_vip_desc)
        subscribeView = view.findViewById(R.id.tv_subscribe)
        scrollTextView = view.findViewById(R.id.tv_scroll_text)
        normalUserRoot?.setOnClickListener(this)
        vipUserRoot?.setOnClickListener(this)
        subscribeView?.setOnClickListener(this)
        // The pixel values are computed once here, so every background built later uses the same
        // margin and radii.
        borderMargin = FrameworkUiUtils.dip2px(context, 1f)
        normalCornerRadius = FrameworkUiUtils.dip2px(context, 20f).toFloat()
        vipCornerRadius = FrameworkUiUtils.dip2px(context, 15f).toFloat()

        val layoutManager = RecyclerLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        layoutManager.setSpeedSlow()
        recyclerView.layoutManager = layoutManager
        // Circle indicators 4 dp in size with 2 dp padding, using the two colors for the current
        // page and the other pages.
        val decoration = IndicatorDecoration(
            IndicatorDecoration.IndicatorType.CIRCLE,
            FrameworkUiUtils.dip2px(context, 4f),
            FrameworkUiUtils.dip2px(context, 4f),
            ContextCompat.getColor(context, R.color.color_CCFFFFFF),
            ContextCompat.getColor(context, R.color.color_4CFFFFFF)
        )
        decoration.setIndicatorItemPadding(FrameworkUiUtils.dip2px(context, 2f))
        recyclerView.addItemDecoration(decoration)

        // Posted so the subscribe button has finished layout; its width would still be 0 if read
        // here directly.
        subscribeView?.post { applyRecyclerPadding(this) }

        adapter = SettingVipLayoutAdapter(context)
        // Tapping a page runs the same path as tapping the normal card, the root_normal_user case
        // in onClick, including its fast-click check.
        adapter.setOnItemClickListener { adapter, view, position ->
            normalUserRoot?.let { onClick(it) }
        }
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, so the helper is attached only when none is set.
        if (recyclerView.onFlingListener == null) {
            // Marks the page the snap helper settles on as selected
            val helper: SnapHelper = object : PagerSnapHelper() {
                override fun findTargetSnapPosition(
                    layoutManager: RecyclerView.LayoutManager,
                    velocityX: Int,
                    velocityY: Int
                ): Int {
                    // SnapHelper calls this only on a fling, so the adapter's selection follows
                    // flings; the result can be RecyclerView.NO_POSITION, and it is passed to
                    // selectIndex unchanged.
                    val snapPosition = super.findTargetSnapPosition(
                        layoutManager, velocityX,
                        velocityY
                    )
                    adapter.selectIndex(snapPosition)
                    return snapPosition
                }
            }
            helper.attachToRecyclerView(recyclerView)
        }
        recyclerView.adapter = adapter

        // At this point broadcastEntity is still null, so only the card styling and visibility are
        // applied and the label is left untouched.
        updateVipConfig()
    }

    /**
     * Handles the three listeners set in initView plus the forwarded page clicks; the choice of
     * screen mirrors the branch order in updateVipConfig, so the screen that opens matches how the
     * card is styled.
     */
    override fun onClick(view: View) {
        // Repeated taps on the same id within the ClickUtils window are dropped, so the payment
        // screen opens only once.
        if (ClickUtils.isFastDoubleClick(view.id)) {
            return
        }
        when (view.id) {
            R.id.root_normal_user,
            R.id.tv_subscribe -> {
                // The order is plus/pro switch first, then vip_lower_price_area == 1, then the
                // default, and it must match updateVipConfig; for example, with the switch off and
                // the area flag 1, the screen opens with 0, the same value vipType holds.
                if (VipConfigManager.get().isPlusOrProOn) {
                    VipPayMainFragment.show(context, 2, "mine_my_blued_x", true, "", 69)
                    // The logged label is "plus" when isPlusOn is true and "pro" otherwise, which
                    // means pro is logged whenever the plus/pro switch is on without plus.
                    ProtoVipUtils.pushClickWithIsVip(
                        VipProtos.Event.MINE_VIP_BTN_CLICK,
                        if (VipConfigManager.get().isPlusOn) "plus"
                        else "pro"
                    )
                } else if (BluedConfigHelper.getInstance().bluedConfig.vip_lower_price_area == 1) {
                    VipPayMainFragment.show(context, 0, "mine_my_blued_x", true, "", 69)
                    ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.MINE_VIP_BTN_CLICK, "bluedx")
                } else {
                    ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.MINE_VIP_BTN_CLICK, "vip")
                    VipPayMainFragment.show(context, 1, "mine_my_vip", true, "", 69)
                }
            }
            // Member card: opens VipConfigManager.show and logs the current tier; NORMAL and any
            // other type log a null label.
            R.id.root_vip_user -> {
                VipConfigManager.show(context)
                when (VipConfigManager.userType) {
                    VipConfigManager.UserType.PLUS ->
                        ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.MINE_VIP_BTN_CLICK, "plus")
                    VipConfigManager.UserType.PRO ->
                        ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.MINE_VIP_BTN_CLICK, "pro")
                    VipConfigManager.UserType.VIP ->
                        ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.MINE_VIP_BTN_CLICK, "vip")
                    VipConfigManager.UserType.PREMIUM ->
                        ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.MINE_VIP_BTN_CLICK, "bluedx")
                    else ->
                        ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.MINE_VIP_BTN_CLICK, null)
                }
            }
        }
    }

    // Keeps the pager clear of the subscribe button on its side
    private fun applyRecyclerPadding(layout: SettingVipLayout) {
        // In right-to-left layouts the button sits on the left, so the padding goes on the left;
        // otherwise it goes on the right, and a missing button gives 0 padding.
        if (UiUtils.isRtl()) {
            layout.recyclerView.setPadding(layout.subscribeView?.width ?: 0, 0, 0, 0)
        } else {
            layout.recyclerView.setPadding(0, 0,layout.subscribeView?.width ?: 0, 0)
        }
    }

    /**
     * Hides the countdown only while the host is active; once the host is inactive or unset, the
     * view stays as it was.
     */
    private fun hideCountDownView(layout: SettingVipLayout, countDown: CountDownTextView) {
        if (layout.isViewActive()) {
            countDown.visibility = View.GONE
        }
    }

    /**
     * True only after setConfig has supplied a non-null host that reports itself active.
     */
    fun isViewActive(): Boolean {
        return if (requestHost == null) {
            false
        } else requestHost!!.isActive
    }

    /**
     * Host-driven cleanup for the countdown; the other views and the adapter are left alone.
     */
    fun onViewDestroy() {
        if (countDownView != null) {
            countDownView!!.onDestroy()
        }
    }

    /**
     * The adapter receives vipType as it stands now, so if a later updateVipConfig changes the
     * type, the adapter sees the new value only on the next setConfig call.
     */
    fun setConfig(requestHost: IRequestHost?) {
        this.requestHost = requestHost
        adapter.setConfig(vipType, requestHost)
    }

    /**
     * A null entity is still stored, but the adapter is not refreshed and nothing is redrawn, so
     * the card keeps its previous contents.
     */
    fun setNewData(it: BroadcastEntity?) {
        broadcastEntity = it
        if (it == null) return
        adapter.refreshData(it.privileges_info)
        // Re-render after the privileges change so the label reflects the new entity and the pager
        // selection is applied again.
        updateVipConfig()
    }

    /**
     * Safe to call repeatedly: every call rebuilds the background drawables and resets images,
     * colors and visibility for the current userType, and types not listed leave the views
     * unchanged.
     */
    fun updateVipConfig() {
        when (VipConfigManager.userType) {
            VipConfigManager.UserType.NORMAL -> {
                // Three non-member looks, tried in this order: the plus/pro style when that switch
                // is on, the style behind vip_lower_price_area == 1, and the gold default.
                if (VipConfigManager.get().isPlusOrProOn) {
                    vipType = 2
                    // Solid fill and a darker solid border share normalCornerRadius, and isInAppQy
                    // picks one of two palettes for each.
                    val normalBg: DrawableCreator.Builder =
                        DrawableCreator.Builder()
                            .setCornersRadius(normalCornerRadius)
                            .setGradientAngle(0)
                            .setSolidColor(
                                if (AppUtils.isInAppQy()) ContextCompat.getColor(
                                    context,
                                    R.color.color_C0A5FF
                                ) else ContextCompat.getColor(
                                    context,
                                    R.color.color_34982B
                                )
                            )
                    val normalBorder: DrawableCreator.Builder =
                        DrawableCreator.Builder()
                            .setCornersRadius(normalCornerRadius)
                            .setSolidColor(
                                if (AppUtils.isInAppQy())
                                    ContextCompat.getColor(context, R.color.color_30166E)
                                else
                                    ContextCompat.getColor(context, R.color.color_11661A)
                            )
                    // The two drawables are stacked with borderMargin on all four sides through
                    // setMargin; every branch builds its card background this way.
                    val builder = LayerBuilder.create(
                        normalBg.build(),
                        normalBorder.build()
                    ).setMargin(1, borderMargin, borderMargin, borderMargin, borderMargin)
                    normalUserRoot?.setBackground(builder.build())
                    normalBackgroundImage?.setImageResource(R.drawable.icon_setting_normal_pro_bg)
                    // normalHeader is dereferenced with !!, so a layout without root_normal_header
                    // throws here in all three non-member looks.
                    ShapeHelper.setSolidColor(
                        normalHeader!!,
                        if (AppUtils.isInAppQy()) R.color.color_5F3AB7 else R.color.color_49AA43
                    )
                    vipMarkImage?.setImageResource(R.drawable.icon_setting_small_pro)
                    scrollTextView?.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else if (BluedConfigHelper.getInstance().bluedConfig.vip_lower_price_area == 1) {
                    vipType = 0
                    // Three-stop gradient background over a two-stop gradient border, again
                    // switched by isInAppQy.
                    val blueBgDrawable = DrawableCreator.Builder()
                        .setCornersRadius(normalCornerRadius)
                        .setGradientAngle(0)
                        .setGradientColor(
                            ContextCompat.getColor(
                                context, if (AppUtils.isInAppQy()) R.color.color_C42356 else R.color.color_392EB3),
                            ContextCompat.getColor(
                                context, if (AppUtils.isInAppQy()) R.color.color_FFE2F4 else R.color.color_6FC2FF),
                            ContextCompat.getColor(
                                context, if (AppUtils.isInAppQy()) R.color.color_C42356 else R.color.color_2E3BB7)
                        ).build()
                    val blueBorderDrawable1 = DrawableCreator.Builder()
                        .setCornersRadius(normalCornerRadius)
                        .setGradientColor(
                            ContextCompat.getColor(
                                context, if (AppUtils.isInAppQy()) R.color.color_5B0020 else R.color.color_1C2D80),
                            ContextCompat.getColor(
                                context, if (AppUtils.isInAppQy()) R.color.color_76183B else R.color.color_0E194D)
                        ).build()
                    val builder = LayerBuilder.create(
                       blueBgDrawable, blueBorderDrawable1
                    ).setMargin(1, borderMargin, borderMargin, borderMargin, borderMargin)
                    normalUserRoot?.setBackground(builder.build())
                    normalBackgroundImage?.setImageResource(R.drawable.icon_setting_normal_bluedx_bg)
                    ShapeHelper.setSolidColor(
                        normalHeader!!,
                        if (AppUtils.isInAppQy()) R.color.color_CA5C89 else R.color.color_4E7BFF
                    )
                    vipMarkImage?.setImageResource(R.drawable.icon_setting_small_bluedx)
                    scrollTextView?.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    vipType = 1
                    // Gold default: a fixed three-stop palette with no isInAppQy switch, and the
                    // scroll text turns dark gold instead of white.
                    val blueBgDrawable = DrawableCreator.Builder()
                        .setCornersRadius(normalCornerRadius)
                        .setGradientAngle(0)
                        .setGradientColor(
                            ContextCompat.getColor(context, R.color.color_ECCD78),
                            ContextCompat.getColor(context, R.color.color_FFE9BF),
                            ContextCompat.getColor(context, R.color.color_D59F43)
                        ).build()

                    val blueBorderDrawable = DrawableCreator.Builder()
                        .setCornersRadius(normalCornerRadius)
                        .setGradientColor(
                            ContextCompat.getColor(context, R.color.color_C2913C),
                            ContextCompat.getColor(context, R.color.color_C2923D),
                            ContextCompat.getColor(context, R.color.color_D9A54A)
                        ).build()
                    val builder = LayerBuilder.create(
                        blueBgDrawable, blueBorderDrawable
                    ).setMargin(1, borderMargin, borderMargin, borderMargin, borderMargin)
                    normalUserRoot?.setBackground(builder.build())
                    normalBackgroundImage?.setImageResource(R.drawable.icon_setting_normal_vip_bg)
                    ShapeHelper.setSolidColor(
                        normalHeader!!, R.color.color_F4E291
                    )
                    vipMarkImage?.setImageResource(R.drawable.icon_setting_small_vip)
                    scrollTextView?.setTextColor(ContextCompat.getColor(context, R.color.color_AA7414))
                }
                // The countdown is shown only when time is left and plus/pro is off, so in the
                // plus/pro look it is always hidden; the time left is read again when the
                // countdown starts, and that value is in seconds.
                if (VipPreferencesUtils.getUserPayCancelledCallbackTimeLeft() > 0
                    && !VipConfigManager.get().isPlusOrProOn) {
                    if (countDownView != null) {
                        countDownView!!.setVisibility(VISIBLE)
                        countDownView!!.setTextFormat(true)
                        countDownView!!.setOnCountDownTickListener(object :
                            CountDownTextView.OnCountDownTickListener {
                            // Keeps the last formatted text between ticks.
                            var tickText: String? = null
                            override fun onTick(
                                millisUntilFinished: Long,
                                timeText: String,
                                countDownTextView: CountDownTextView
                            ) {
                                // Ticks that arrive with no view or no active host are skipped, so
                                // nothing is drawn for a host that has gone away.
                                if (countDownView == null || !isViewActive()) {
                                    return
                                }
                                tickText = timeText
                                // minWidth only grows: if "10:00" measures wider than "9:59", the
                                // view keeps the wider width instead of shrinking on every tick.
                                if (countDownView!!.minWidth < countDownView!!.paint.measureText(
                                        tickText
                                    ).toInt()
                                ) {
                                    countDownView!!.minWidth = countDownView!!.paint.measureText(
                                        tickText
                                    ).toInt()
                                }
                                countDownView!!.text = tickText
                            }
                        }).setOnCountDownFinishListener {
                            // When the countdown finishes, it is hidden only while the host is
                            // active.
                            hideCountDownView(this, countDownView!!)
                        }.setIsAddPrefix(true)
                            .startCountDown(
                                VipPreferencesUtils.getUserPayCancelledCallbackTimeLeft(),
                                TimeUnit.SECONDS
                            )
                    }
                } else {
                    countDownView?.setVisibility(GONE)
                }
                // Non-member state: the normal card is shown and the member card hidden, and the
                // adapter is handed the pager, while every member branch passes null.
                normalUserRoot?.visibility = VISIBLE
                vipUserRoot?.visibility = GONE
                adapter.selectWheelPlayView(recyclerView)
                // Returns from updateVipConfig when no data has arrived, so the label keeps its
                // current visibility; everything above has already been applied.
                val it = broadcastEntity ?: return
                if (it.label_info != null) {
                    // A missing scroll view ends the method without hiding anything.
                    if (scrollTextView == null) return
                    scrollTextView?.visibility = VISIBLE
                    // Width is the text width plus 2.5 dp, capped at 160 dp; for example, 200 px
                    // of text plus 5 px gives 205 px, which is kept if 160 dp is 480 px, while 600
                    // px of text would be cut to 480 px and scroll.
                    var strWidth: Float =
                        scrollTextView!!.paint.measureText(broadcastEntity!!.label_info)
                    var dp2: Int = FrameworkUiUtils.dip2px(scrollTextView!!.context, 2.5f)
                    strWidth += dp2.toFloat()
                    var layoutWidth: Int = FrameworkUiUtils.dip2px(scrollTextView!!.context, 160f)
                    if (strWidth > layoutWidth) {
                        strWidth = layoutWidth.toFloat()
                    }
                    scrollTextView?.width = strWidth.toInt()
                    scrollTextView?.text = it.label_info
                    // A marquee runs only on a single-line TextView that is selected, so all of
                    // these are set together, together with focusability.
                    scrollTextView?.ellipsize = TextUtils.TruncateAt.MARQUEE
                    scrollTextView?.setSingleLine(true)
                    scrollTextView?.isSelected = true
                    scrollTextView?.isFocusable = true
                    scrollTextView?.isFocusableInTouchMode = true
                } else {
                    scrollTextView?.visibility = GONE
                }
            }
            // PRO and PLUS share one member look and the pro_name string; only the member card is
            // visible.
            VipConfigManager.UserType.PRO,
            VipConfigManager.UserType.PLUS -> {
                // Solid fill and solid border, both using vipCornerRadius, which is smaller than
                // the non-member radius.
                val blueBgDrawable = DrawableCreator.Builder()
                        .setCornersRadius(vipCornerRadius)
                        .setGradientAngle(0)
                        .setSolidColor(
                            ContextCompat.getColor(
                                context,
                                if (AppUtils.isInAppQy()) R.color.color_C0A5FF
                                else R.color.color_2E5C2A
                            )
                        )
                val blueBorderDrawable = DrawableCreator.Builder()
                        .setCornersRadius(vipCornerRadius)
                        .setSolidColor(
                            ContextCompat.getColor(context, if (AppUtils.isInAppQy()) R.color.color_160C2F
                            else R.color.color_041804)
                        )

                val bluePlusBuilder = LayerBuilder.create(
                        blueBgDrawable.build(),
                        blueBorderDrawable.build()
                    ).setMargin(1, borderMargin, borderMargin, borderMargin, borderMargin)
                vipUserRoot?.setBackground(bluePlusBuilder.build())
                vipBackgroundImage?.setImageResource(R.drawable.icon_setting_pro_bg)
                vipIconImage?.setImageResource(R.drawable.icon_nearby_bar_pro_mark)
                // The tier name is drawn with a start-to-end text gradient whose colors are
                // switched by isInAppQy.
                vipDescView?.let {
                    it.text = it.context.getString(R.string.pro_name)
                    ShapeHelper.setTextStarTAndEndColor(
                        it,
                        if (AppUtils.isInAppQy()) R.color.color_F0BCFF else R.color.color_DEFFEF,
                        if (AppUtils.isInAppQy()) R.color.color_DAA6FF else R.color.color_BEFDA8
                    )
                }
                normalUserRoot?.visibility = GONE
                vipUserRoot?.visibility = VISIBLE
                adapter.selectWheelPlayView(null)
            }
            // Gold member look using fixed colors, with no isInAppQy switch.
            VipConfigManager.UserType.VIP -> {
                val blueBgDrawable = DrawableCreator.Builder()
                        .setCornersRadius(vipCornerRadius)
                        .setGradientAngle(0)
                        .setGradientColor(
                            ContextCompat.getColor(context, R.color.color_C78D32),
                            ContextCompat.getColor(context, R.color.color_FFE1AD),
                            ContextCompat.getColor(context, R.color.color_C38C36)
                        )
                    val blueBorderDrawable = DrawableCreator.Builder()
                        .setCornersRadius(vipCornerRadius)
                        .setSolidColor(
                            ContextCompat.getColor(context, R.color.color_161006)
                        )

                val blueVipBuilder = LayerBuilder.create(
                        blueBgDrawable.build(),
                        blueBorderDrawable.build()
                    ).setMargin(1, borderMargin, borderMargin, borderMargin, borderMargin)
                vipUserRoot?.setBackground(blueVipBuilder.build())
                vipBackgroundImage?.setImageResource(R.drawable.icon_setting_vip_bg)
                vipIconImage?.setImageResource(R.drawable.icon_nearby_bar_vip_mark)
                vipDescView?.let {
                    it.text = it.context.getString(R.string.vip_name)
                    ShapeHelper.setTextStarTAndEndColor(
                        it,
                        R.color.color_FFC969,
                        R.color.color_C18A34
                    )
                }
                normalUserRoot?.visibility = GONE
                vipUserRoot?.visibility = VISIBLE
                adapter.selectWheelPlayView(null)
            }
            // Uses the same three-stop background palette as the vip_lower_price_area look for
            // non-members, but with darker border colors and the member radius.
            VipConfigManager.UserType.PREMIUM -> {
                val blueBgDrawable = DrawableCreator.Builder()
                    .setCornersRadius(vipCornerRadius)
                    .setGradientAngle(0)
                    .setGradientColor(
                        ContextCompat.getColor(
                            context, if (AppUtils.isInAppQy()) R.color.color_C42356 else R.color.color_392EB3),
                        ContextCompat.getColor(
                            context, if (AppUtils.isInAppQy()) R.color.color_FFE2F4 else R.color.color_6FC2FF),
                        ContextCompat.getColor(
                            context, if (AppUtils.isInAppQy()) R.color.color_C42356 else R.color.color_2E3BB7)
                    ).build()
                val blueBorderDrawable = DrawableCreator.Builder()
                    .setCornersRadius(vipCornerRadius)
                    .setGradientColor(
                        ContextCompat.getColor(
                            context, if (AppUtils.isInAppQy()) R.color.color_3D0619 else R.color.color_050819),
                        ContextCompat.getColor(
                            context, if (AppUtils.isInAppQy()) R.color.color_200710 else R.color.color_0C1542)
                    ).build()
                val blueBuilder = LayerBuilder.create(
                    blueBgDrawable, blueBorderDrawable
                ).setMargin(1, borderMargin, borderMargin, borderMargin, borderMargin)
                vipUserRoot?.setBackground(blueBuilder.build())
                vipBackgroundImage?.setImageResource(R.drawable.icon_setting_bluedx_bg)
                vipIconImage?.setImageResource(R.drawable.icon_nearby_bar_bluedx_mark)
                vipDescView?.let { textView ->
                    textView.text = textView.context.getString(R.string.blued_x)
                    ShapeHelper.setTextStarTAndEndColor(
                        textView,
                        if (AppUtils.isInAppQy()) R.color.color_FF60A0 else R.color.color_D9EBFF,
                        if (AppUtils.isInAppQy()) R.color.color_FFBAD7 else R.color.color_86B7FF
                    )
                }
                normalUserRoot?.visibility = GONE
                vipUserRoot?.visibility = VISIBLE
                adapter.selectWheelPlayView(null)
            }
            else -> {
            }
        }
    }


}
