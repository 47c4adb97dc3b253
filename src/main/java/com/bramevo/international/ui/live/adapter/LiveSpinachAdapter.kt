/*
 * Renders a live-room card game as a multi-type list: each row's item type (0, 1 or 2) selects a
 * layout in the init block, and convert sends type 0 to the result row, type 1 to the
 * game-and-package row and type 2 to the potion-compose row. Every bind first styles its views
 * from configModel through LiveSpinachConfigUtils or the local color helpers, and setColors swaps
 * the config and rebinds every row. The game row also reads one-shot flags (showSecondCard,
 * showThirdCard, showStartMysticalCard, showEndMysticalCard) that a caller sets before a rebind to
 * play card-flip animations. It attaches observers to two LiveEventTimer keys that write ticks
 * into the most recently bound holder, and release() drops those keys and resets the observer
 * state.
 */
package com.bramevo.international.ui.live.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeFrameLayout
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.international.R
import com.bramevo.international.ui.live.bizview.AutoGiftView
import com.bramevo.international.ui.live.bizview.LiveSvgImageView
import com.bramevo.international.ui.live.bizview.TriangleBorderView
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.model.SpinachConfigModel
import com.bramevo.international.ui.live.model.SpinachEuropeanEmperorModel
import com.bramevo.international.ui.live.model.SpinachGameAndPackageModel
import com.bramevo.international.ui.live.model.SpinachPartGiftModel
import com.bramevo.international.ui.live.model.SpinachPotionModel
import com.bramevo.international.ui.live.util.LiveSpinachConfigUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.DateUtils
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.entity.MultiItemEntity

/**
 * requestHost is handed to every ImageLoader and LiveSpinachConfigUtils call. from is only
 * compared with 1, and the share icon and share hint are only shown when it equals 1.
 */
class LiveSpinachAdapter(
    val requestHost: IRequestHost,
    val from: Int
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {
    /**
     * Nullable config. A null value reaches LiveSpinachConfigUtils unchanged, and the local color
     * helpers (setIntegralColor, setChainColor and the others) do nothing while it or its colour
     * is null.
     */
    var configModel: SpinachConfigModel? = null
    /**
     * One-shot flip flags for the second and third ordinary card. bindGameItem reads them for both
     * the red and the blue side and clears them only after the blue cards are resolved, so one
     * rebind animates the same card slot on both sides once.
     */
    var showSecondCard = false
    var showThirdCard = false
    /**
     * One-shot flags for the mystical card flip. Unlike the two flags above, these are cleared in
     * the flip animation's onAnimationEnd and not during bind, so a rebind that runs before the
     * flip ends starts the flip again.
     */
    var showStartMysticalCard = false
    var showEndMysticalCard = false

    /**
     * Parsers used by loadSvga: the first two play the win, lose or draw result on each side, and
     * the card pair plays the not-open effect after a mystical flip. All four are reassigned from
     * SVGAParser.shareParser() each time a game row is bound.
     */
    var startSvgaParser: SVGAParser? = null
    var endSvgaParser: SVGAParser? = null
    var startSvgCardParser: SVGAParser? = null
    var endSvgCardParser: SVGAParser? = null

    /**
     * Guards that keep each timer key to one observeForever registration until release() resets
     * them. Without them, every rebind would add another observer for the same key.
     */
    private var gameTimerObserved = false
    private var lockTimerObserved = false
    /**
     * Rows that the timer observers write into. The game countdown always targets the last bound
     * game row. The lock countdown targets a row only while its game block status is 0, and is
     * null otherwise.
     */
    private var gameCountDownHolder: BaseViewHolder? = null
    private var lockTimeHolder: BaseViewHolder? = null
    /**
     * The looping scale AnimatorSets that are running now. startAttractAnim fills this list and
     * cancelAttractAnim cancels and empties it, so it holds either two sets or none.
     */
    private val attractAnimSets = ArrayList<Animator>()


    /**
     * The item type numbers here must match what each MultiItemEntity reports: 0 is the result
     * row, 1 the game-and-package row and 2 the potion row.
     */
    init {
        addItemType(0, R.layout.item_spinach_luck)
        addItemType(1, R.layout.item_spinach_game_and_package)
        addItemType(2, R.layout.item_spinach_potion)
    }

    /**
     * Dispatches on the holder's view type. Type 1 refreshes the four SVGA parser fields before
     * binding so that loadSvga and the mystical flip use them. A view type other than 0, 1 or 2
     * binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {

        when (helper.itemViewType) {
            1 -> {
                startSvgaParser = SVGAParser.shareParser()
                endSvgaParser = SVGAParser.shareParser()
                startSvgCardParser = SVGAParser.shareParser()
                endSvgCardParser = SVGAParser.shareParser()
                bindGameItem(helper, item)
            }
            0 -> {
                bindLuckItem(helper, item)
            }
            2 -> {
                bindPotionItem(helper, item)
            }
        }
    }

    /**
     * Binds the potion-compose row. The config styling runs first and does not depend on the item.
     * The data part uses a plain `as` cast, so item must be a SpinachPotionModel or null; a null
     * item leaves only the styling applied. The first route (ordinary) is checked against each
     * gift's max. The second route (rich_level) is checked against rich_level_max and is also
     * gated by rich_level.status and the user's wealth level.
     */
    private fun bindPotionItem(helper: BaseViewHolder, item: MultiItemEntity?) {
        helper.addOnClickListener(R.id.tv_compose_potion_1)
        helper.addOnClickListener(R.id.tv_compose_potion_2)
        val potionConfigLayout = helper.getView<ShapeFrameLayout>(R.id.potion_layout)
        val partLayout1 = helper.getView<TriangleBorderView>(R.id.part_1_layout)
        val partLayout2 = helper.getView<TriangleBorderView>(R.id.part_2_layout)
        val potionLayout1 = helper.getView<ShapeFrameLayout>(R.id.compose_1_layout)
        val potionLayout2 = helper.getView<ShapeFrameLayout>(R.id.compose_2_layout)
        val composePotionBtn1 = helper.getView<ImageView>(R.id.iv_compose_potion_1)
        val composePotionBtn2 = helper.getView<ImageView>(R.id.iv_compose_potion_2)
        val composeText1 = helper.getView<TextView>(R.id.tv_potion_compose_1)
        val composeText2 = helper.getView<TextView>(R.id.tv_potion_compose_2)

        LiveSpinachConfigUtils.configModuleColor(configModel, potionConfigLayout)
        LiveSpinachConfigUtils.configMainColor(configModel, partLayout1, partLayout2)
        LiveSpinachConfigUtils.setGoodsStrokeColor(configModel, potionLayout1)
        LiveSpinachConfigUtils.setGoodsStrokeColor(configModel, potionLayout2)
        LiveSpinachConfigUtils.configButton2(configModel, requestHost, composePotionBtn1)
        LiveSpinachConfigUtils.configButton2(configModel, requestHost, composePotionBtn2)
        LiveSpinachConfigUtils.configText1Color(configModel, composeText1)
        LiveSpinachConfigUtils.configText1Color(configModel, composeText2)


        (item as SpinachPotionModel?)?.run {
            // A potion status of 0 drives the lock background, the lock icon and the lock hint
            // together.
            helper.setGone(R.id.iv_lock_bg, status == 0)
            helper.setGone(R.id.iv_lock, status == 0)
            helper.setGone(R.id.tv_lock_hint, status == 0)

            // A missing rich_level counts as status 0, which means locked. The wealth-lock hint
            // only appears for an unlocked potion (status 1) whose wealth route is still locked.
            val isUnlock = (rich_level?.status ?: 0) == 1
            helper.setGone(R.id.iv_wealth_lock, status == 1 && !isUnlock)
            helper.setGone(R.id.tv_wealth_lock, status == 1 && !isUnlock)
            val lockText: String = mContext.getString(R.string.bd_live_gamble_mix_lock_level_copy)
            // The level in the lock hint is the fixed text "14", the same threshold that
            // isMoreLevel compares against below.
            val realText = String.format(lockText, "14")
            helper.setText(R.id.tv_wealth_lock, realText)

            // The owned count and the free count are both written with a trailing comma after the
            // number.
            helper.setText(R.id.tv_count, count.toString()+",")
            // The free-count row depends only on free.count being above zero, so a null free or a
            // count of 0 gives the same result.
            val hasFree = (free?.count ?: 0) > 0
            helper.setGone(R.id.ll_potion_free_count, hasFree)
            free?.run {
                // These are the free entry's own count and expire values (inside free?.run). The
                // potion's outer expire is formatted separately just below.
                helper.setText(R.id.tv_free_count, count.toString()+",")
                val expireText: String = mContext.getString(R.string.bd_live_gamble_mix_validation)
                val realText = String.format(expireText, expire.toString())
                helper.setText(R.id.tv_free_time, realText)
            }

            val expireText: String = mContext.getString(R.string.bd_live_gamble_mix_validation)
            val timeText = String.format(expireText, expire.toString())
            helper.setText(R.id.tv_time, timeText)

            // The locked-state art comes from the config's coming_soon picture. When the config
            // has none, an empty URL is passed and the placeholder drawable is what stays visible.
            ImageLoader.url(requestHost, configModel?.picture?.coming_soon ?: "")
                    .placeholder(R.drawable.icon_live_spinach_potion_lock_bg)
                    .roundCorner(9f).into(helper.getView(R.id.iv_lock_bg))
            ImageLoader.res(requestHost, R.drawable.icon_live_spinach_potion_lock).into(helper.getView(R.id.iv_lock))

            // While the wealth route is locked, its point marker, labels and gift slots are dimmed
            // to 0.08 alpha rather than hidden, so the layout keeps its shape.
            helper.setAlpha(R.id.iv_point_2, if (isUnlock) 1f else 0.08f)
            helper.setAlpha(R.id.tv_potion_text, if (isUnlock) 1f else 0.08f)
            helper.setAlpha(R.id.view_line_2_compose, if (isUnlock) 1f else 0.08f)

            helper.setAlpha(R.id.iv_point_gift_wealth_1, if (isUnlock) 1f else 0.08f)
            helper.setAlpha(R.id.tv_point_gift_wealth_1, if (isUnlock) 1f else 0.08f)
            helper.setAlpha(R.id.iv_point_gift_wealth_add, if (isUnlock) 1f else 0.08f)
            helper.setAlpha(R.id.iv_point_gift_wealth_2, if (isUnlock) 1f else 0.08f)
            helper.setAlpha(R.id.tv_point_gift_wealth_2, if (isUnlock) 1f else 0.08f)

            ordinary?.run {
                // The subtitle gets the route's progress in brackets. For example, count 2 and max
                // 5 gives the subtitle followed by "(2/5)".
                val text: String = mContext.getString(R.string.bd_live_gamble_mix_subtitle1) + "(" + count + "/" + max + ")"
                helper.setText(R.id.tv_potion_compose_1, text)
            }
            rich_level?.run {
                val text: String = mContext.getString(R.string.bd_live_gamble_mix_subtitle2) + "(" + count + "/" + max + ")"
                helper.setText(R.id.tv_potion_compose_2, text)
            }
            // The whole gift-requirement block is skipped when goods is null or empty, and then
            // the compose buttons keep whatever alpha and hint the views already had.
            val goodsList = goods
            if (!goodsList.isNullOrEmpty()) {
                val gift1 = goodsList.getOrNull(0)
                val gift2 = goodsList.getOrNull(1)

                // The ordinary button is grey when a gift is missing, when either gift has a count
                // of 0, when either gift is below its max, or when the ordinary limit is used up.
                // For example, gifts at 3/5 and 5/5 give grey. Gifts at 5/5 and 5/5 with ordinary
                // 2/2 also give grey, but ordinary 0/0 does not count as used up because count
                // must be above 0.
                val isGrey1 = when {
                    gift1 == null || gift2 == null -> true
                    gift1.count == 0 || gift2.count == 0 -> true
                    gift1.count < gift1.max || gift2.count < gift2.max -> true
                    (ordinary?.count ?: 0) > 0 && ordinary?.count == ordinary?.max -> true
                    else -> false
                }
                if (isGrey1) {
                    helper.setGone(R.id.tv_compose_potion_hint_1, true)
                    helper.setAlpha(R.id.iv_compose_potion_1, 0.6f)
                    helper.setAlpha(R.id.tv_compose_potion_1, 0.6f)
                    helper.setAlpha(R.id.tv_compose_potion_hint_1, 0.6f)
                    // The same used-up test chooses the hint text: grey2 when the ordinary limit
                    // is reached, grey1 for every other grey reason.
                    if ((ordinary?.count ?: 0) > 0 && ordinary?.count == ordinary?.max) {
                        helper.setText(R.id.tv_compose_potion_hint_1, mContext.getString(R.string.bd_live_gamble_mix_button_grey2))
                    } else {
                        helper.setText(R.id.tv_compose_potion_hint_1, mContext.getString(R.string.bd_live_gamble_mix_button_grey1))
                    }
                } else {
                    helper.setGone(R.id.tv_compose_potion_hint_1, false)
                    helper.setAlpha(R.id.iv_compose_potion_1, 1f)
                    helper.setAlpha(R.id.tv_compose_potion_1, 1f)
                }
                //注： 财富等级合成解锁条件：用户财富等级达到 14 级
                val isMoreLevel = UserInfo.getInstance().loginUserInfo.wealth_level >= 14

                // Same test as the first route, except the required amount for each gift is
                // rich_level_max instead of max.
                val isLackGift2 = when {
                    gift1 == null || gift2 == null -> true
                    gift1.count == 0 || gift2.count == 0 -> true
                    gift1.count < gift1.rich_level_max || gift2.count < gift2.rich_level_max -> true
                    else -> false
                }
                // The order of these checks matters for the hint. A lack of gifts is tested first
                // and is the only case that makes the hint visible. A used-up limit, a locked
                // route or too low a wealth level still greys the button, but the hint stays
                // hidden.
                val isGrey2 = when {
                    isLackGift2 -> true
                    (rich_level?.count ?: 0) > 0 && rich_level?.count == rich_level?.max -> true
                    !isUnlock || !isMoreLevel -> true
                    else -> false
                }
                if (isGrey2) {
                    helper.setGone(R.id.tv_compose_potion_hint_2, isLackGift2)
                    // Alpha 0.6 means the route is open but the button cannot be used yet. Alpha
                    // 0.08 means the route is locked. For example, with isUnlock true and a wealth
                    // level of 10, isMoreLevel is false and the button drops to 0.08.
                    helper.setAlpha(R.id.iv_compose_potion_2, if (isUnlock && isMoreLevel) 0.6f else 0.08f)
                    helper.setAlpha(R.id.tv_compose_potion_2, if (isUnlock && isMoreLevel) 0.6f else 0.08f)
                    helper.setAlpha(R.id.tv_compose_potion_hint_2, if (isLackGift2) 0.6f else 0.08f)
                    if ((rich_level?.count ?: 0) > 0 && rich_level?.count == (rich_level?.max ?: 0)) {
                        helper.setText(R.id.tv_compose_potion_hint_2, mContext.getString(R.string.bd_live_gamble_mix_button_grey2))
                    } else {
                        helper.setText(R.id.tv_compose_potion_hint_2, mContext.getString(R.string.bd_live_gamble_mix_button_grey1))
                    }
                } else {
                    helper.setGone(R.id.tv_compose_potion_hint_2, false)
                    helper.setAlpha(R.id.iv_compose_potion_2, 1f)
                    helper.setAlpha(R.id.tv_compose_potion_2, 1f)
                    // A non-grey result needs isUnlock to be true, so in this branch these two
                    // writes always set alpha 1 and undo the dimming applied above.
                    helper.setAlpha(R.id.iv_point_gift_wealth_2, if (isUnlock) 1f else 0.08f)
                    helper.setAlpha(R.id.tv_point_gift_wealth_2, if (isUnlock) 1f else 0.08f)
                }

                // Each of the first two goods feeds two slots: the ordinary slot shows count/max
                // and the wealth slot shows count/rich_level_max. For example, count 3, max 5 and
                // rich_level_max 10 give "3/5" and "3/10", with the same icon in both.
                goodsList[0]?.run {
                    ImageLoader.url(requestHost, icon ?: "").placeholder(R.drawable.icon_live_blind_box_gift_default).into(helper.getView(R.id.iv_point_gift_1))
                    ImageLoader.url(requestHost, icon ?: "").placeholder(R.drawable.icon_live_blind_box_gift_default).into(helper.getView(R.id.iv_point_gift_wealth_1))

                    helper.setText(R.id.tv_point_gift_1, "$count/$max")
                    helper.setText(R.id.tv_point_gift_wealth_1, "$count/$rich_level_max")
                }
                goodsList[1]?.run {
                    ImageLoader.url(requestHost, icon ?: "").placeholder(R.drawable.icon_live_blind_box_gift_default).into(helper.getView(R.id.iv_point_gift_2))
                    ImageLoader.url(requestHost, icon ?: "").placeholder(R.drawable.icon_live_blind_box_gift_default).into(helper.getView(R.id.iv_point_gift_wealth_2))

                    helper.setText(R.id.tv_point_gift_2, "$count/$max")
                    helper.setText(R.id.tv_point_gift_wealth_2, "$count/$rich_level_max")
                }
            }
        }
    }

    /**
     * Binds the result row by status: 2 shows the top-three ranking, 1 shows the draw with both
     * sides' cards and totals, 0 hides the whole row, and any other value shows the loading group.
     * The cast is `as?`, so an item of another type skips the data part, but the config styling at
     * the end still runs.
     */
    private fun bindLuckItem(helper: BaseViewHolder, item: MultiItemEntity?) {

        val spinachEuropeanEmperorModel = item as? SpinachEuropeanEmperorModel
        spinachEuropeanEmperorModel?.run {
            when (status) {
                2 -> {
                    helper.itemView.visibility = View.VISIBLE
                    helper.setText(R.id.tv_luck_title, mContext.getString(R.string.bd_live_gamble_report_title_win))
                    helper.setText(R.id.tv_luck_second_title, mContext.getString(R.string.bd_live_gamble_report_subtitle_win))
                    helper.setGone(R.id.group_luck_tie, false)
                    helper.setGone(R.id.group_luck_content_loading, false)
                    helper.setGone(R.id.group_no_1, true)
                    helper.setGone(R.id.group_no_2, true)
                    helper.setGone(R.id.group_no_3, true)
                    // Each of the three rank groups is first set, then toggled again by whether
                    // rank has an entry at that index. A list of two entries leaves the third
                    // group hidden.
                    val no1 = rank?.getOrNull(0)
                    if (no1 != null) {
                        helper.setGone(R.id.group_no_1, true)
                        // Each place has its own avatar border color, drawn with a 1.5 width
                        // around the circular crop.
                        ImageLoader.url(requestHost, no1.avatar).placeholder(R.drawable.user_bg_round_black)
                                .circleWithBorder(1.5f, mContext.resources.getColor(R.color.color_FFCF54))
                                .into(helper.getView(R.id.iv_no_1_avatar))
                        helper.setText(R.id.tv_no_1_beans, no1.beans)
                        if (helper.setText(R.id.tv_no_1_name, no1.name) == null) {
                            helper.setGone(R.id.group_no_1, false)
                        }
                    } else {
                        helper.setGone(R.id.group_no_1, false)
                    }
                    val no2 = rank?.getOrNull(1)
                    if (no2 != null) {
                        helper.setGone(R.id.group_no_2, true)
                        ImageLoader.url(requestHost, no2.avatar).placeholder(R.drawable.user_bg_round_black)
                                .circleWithBorder(1.5f, mContext.resources.getColor(R.color.color_D7E1F3))
                                .into(helper.getView(R.id.iv_no_2_avatar))
                        helper.setText(R.id.tv_no_2_beans, no2.beans)
                        if (helper.setText(R.id.tv_no_2_name, no2.name) == null) {
                            helper.setGone(R.id.group_no_2, false)
                        }
                    } else {
                        helper.setGone(R.id.group_no_2, false)
                    }
                    val no3 = rank?.getOrNull(2)
                    if (no3 != null) {
                        helper.setGone(R.id.group_no_3, true)
                        ImageLoader.url(requestHost, no3.avatar).placeholder(R.drawable.user_bg_round_black)
                                .circleWithBorder(1.5f, mContext.resources.getColor(R.color.color_FFC6AA))
                                .into(helper.getView(R.id.iv_no_3_avatar))
                        helper.setText(R.id.tv_no_3_beans, no3.beans)
                        if (helper.setText(R.id.tv_no_3_name, no3.name) == null) {
                            helper.setGone(R.id.group_no_3, false)
                        }
                    } else {
                        helper.setGone(R.id.group_no_3, false)
                    }
                }
                // The draw state shows the tie group, hides all rank groups and loading, and loads
                // the fixed group, shadow and mystical-card art.
                1 -> {
                    helper.setText(R.id.tv_luck_title, mContext.getString(R.string.bd_live_gamble_report_title_draw))
                    helper.setText(R.id.tv_luck_second_title, mContext.getString(R.string.bd_live_gamble_report_subtitle_draw))

                    helper.itemView.visibility = View.VISIBLE
                    helper.setGone(R.id.group_luck_tie, true)
                    helper.setGone(R.id.group_no_1, false)
                    helper.setGone(R.id.group_no_2, false)
                    helper.setGone(R.id.group_no_3, false)
                    helper.setGone(R.id.group_luck_content_loading, false)

                    ImageLoader.res(requestHost, R.drawable.icon_live_spinach_game_group_start).placeholder(R.drawable.icon_live_spinach_group).into(helper.getView(R.id.iv_start_game_group))
                    ImageLoader.res(requestHost, R.drawable.icon_live_spinach_game_group_end).placeholder(R.drawable.icon_live_spinach_group).into(helper.getView(R.id.iv_end_game_group))
                    ImageLoader.res(requestHost, R.drawable.icon_live_spinach_luck_draw).into(helper.getView(R.id.iv_start_game_group_shadow))
                    ImageLoader.res(requestHost, R.drawable.icon_live_spinach_luck_draw).into(helper.getView(R.id.iv_end_game_group_shadow))

                    // The six ordinary card faces only load when the config supplies an ordinary
                    // picture. Otherwise no load is started for them here.
                    configModel?.picture?.ordinary?.run {
                        ImageLoader.url(requestHost, this).placeholder(R.drawable.icon_live_spinach_card).into(helper.getView(R.id.iv_start_card_1))
                        ImageLoader.url(requestHost, this).placeholder(R.drawable.icon_live_spinach_card).into(helper.getView(R.id.iv_start_card_2))
                        ImageLoader.url(requestHost, this).placeholder(R.drawable.icon_live_spinach_card).into(helper.getView(R.id.iv_start_card_3))
                        ImageLoader.url(requestHost, this).placeholder(R.drawable.icon_live_spinach_card).into(helper.getView(R.id.iv_end_card_1))
                        ImageLoader.url(requestHost, this).placeholder(R.drawable.icon_live_spinach_card).into(helper.getView(R.id.iv_end_card_2))
                        ImageLoader.url(requestHost, this).placeholder(R.drawable.icon_live_spinach_card).into(helper.getView(R.id.iv_end_card_3))
                    }
                    ImageLoader.res(requestHost, R.drawable.icon_live_spinach_card_mystical).into(helper.getView(R.id.iv_start_card_mystical))
                    ImageLoader.res(requestHost, R.drawable.icon_live_spinach_card_mystical).into(helper.getView(R.id.iv_end_card_mystical))

                    // A card missing from the list (null red or card, or a list shorter than three)
                    // counts as 0, as in the game row.
                    val startPoint1 = red?.card?.getOrNull(0) ?: 0
                    val startPoint2 = red?.card?.getOrNull(1) ?: 0
                    val startPoint3 = red?.card?.getOrNull(2) ?: 0
                    val startPoint4 = red?.openedMysteryPoints() ?: 0
                    // The decrypted badge and its label are shown only when that side's
                    // mystery_avatar is non-empty. They are hidden by alpha, not removed, so the
                    // layout does not shift.
                    helper.setAlpha(R.id.tv_decrypted_start, if (!TextUtils.isEmpty(red?.mystery_avatar)) 1f else 0f)
                    helper.setAlpha(R.id.tbv_decrypted_start, if (!TextUtils.isEmpty(red?.mystery_avatar)) 1f else 0f)

                    helper.setText(R.id.tv_start_card_1, startPoint1.toString())
                    helper.setText(R.id.tv_start_card_2, startPoint2.toString())
                    helper.setText(R.id.tv_start_card_3, startPoint3.toString())
                    val startPointText = mContext.getString(R.string.bd_live_gamble_history_detail_pop_points)
                    val startPointRes = mContext.getString(R.string.bd_live_gamble_history_detail_pop_no)
                    // The total adds the three ordinary cards to the opened mystery points. For
                    // example, cards [3, 5, 2] with 4 mystery points give 14, which is put into
                    // the pop_no format and appended to the points label.
                    val startPointTotal: String = String.format(startPointRes, (startPoint1 + startPoint2 + startPoint3 + startPoint4).toString())
                    helper.setText(R.id.tv_start_integral, startPointText + startPointTotal)

                    val endPoint1 = blue?.card?.getOrNull(0) ?: 0
                    val endPoint2 = blue?.card?.getOrNull(1) ?: 0
                    val endPoint3 = blue?.card?.getOrNull(2) ?: 0
                    val endPoint4 = blue?.openedMysteryPoints() ?: 0
                    helper.setAlpha(R.id.tv_decrypted_end, if (!TextUtils.isEmpty(blue?.mystery_avatar)) 1f else 0f)
                    helper.setAlpha(R.id.tbv_decrypted_end, if (!TextUtils.isEmpty(blue?.mystery_avatar)) 1f else 0f)

                    helper.setText(R.id.tv_end_card_1, endPoint1.toString())
                    helper.setText(R.id.tv_end_card_2, endPoint2.toString())
                    helper.setText(R.id.tv_end_card_3, endPoint3.toString())
                    val endPointText = mContext.getString(R.string.bd_live_gamble_history_detail_pop_points)
                    val endPointRes = mContext.getString(R.string.bd_live_gamble_history_detail_pop_no)
                    val endPointTotal: String = String.format(endPointRes, (endPoint1 + endPoint2 + endPoint3 + endPoint4).toString())
                    helper.setText(R.id.tv_end_integral, endPointText + endPointTotal)

                    // Both total backgrounds get the config's point gradient through
                    // setIntegralColor. That call does nothing when the config or its colour is
                    // missing.
                    val startLayout = helper.getView<ShapeFrameLayout>(R.id.integral_start_layout)
                    val endLayout = helper.getView<ShapeFrameLayout>(R.id.integral_end_layout)
                    setIntegralColor(startLayout)
                    setIntegralColor(endLayout)

                    // The mystical card face is chosen from the first entry of that side's mystery
                    // list, through resolveMysticalCardRes.
                    ImageLoader.res(requestHost, resolveMysticalCardRes(red?.mystery))
                            .into(helper.getView(R.id.iv_start_card_mystical_text))
                    ImageLoader.res(requestHost, resolveMysticalCardRes(blue?.mystery))
                            .into(helper.getView(R.id.iv_end_card_mystical_text))
                }
                0 -> {
                    // Status 0 hides the whole row view, not just its groups. Any later bind with
                    // another status sets it visible again.
                    helper.itemView.visibility = View.GONE
                }
                else -> {
                    helper.itemView.visibility = View.VISIBLE
                    helper.setGone(R.id.group_luck_tie, false)
                    helper.setGone(R.id.group_no_1, false)
                    helper.setGone(R.id.group_no_2, false)
                    helper.setGone(R.id.group_no_3, false)
                    helper.setGone(R.id.group_luck_content_loading, true)
                }
            }
        }
        // This styling runs after the status branch for every item, including a null item or one
        // of the wrong type.
        val luckLayout = helper.getView<ShapeFrameLayout>(R.id.luck_layout)
        val no1Layout = helper.getView<ShapeFrameLayout>(R.id.no_1_layout)
        val no1BgLayout = helper.getView<ShapeFrameLayout>(R.id.no_1_bg_layout)
        val no2Layout = helper.getView<ShapeFrameLayout>(R.id.no_2_layout)
        val no2BgLayout = helper.getView<ShapeFrameLayout>(R.id.no_2_bg_layout)
        val no3Layout = helper.getView<ShapeFrameLayout>(R.id.no_3_layout)
        val no3BgLayout = helper.getView<ShapeFrameLayout>(R.id.no_3_bg_layout)
        val startGameBg = helper.getView<TriangleBorderView>(R.id.top_game_start_layout)
        val endGameBg = helper.getView<TriangleBorderView>(R.id.top_game_end_layout)

        LiveSpinachConfigUtils.configTitle(configModel, requestHost, helper.getView(R.id.iv_luck_title))
        LiveSpinachConfigUtils.configModuleColor(configModel, luckLayout)
        LiveSpinachConfigUtils.configMainColor(configModel, no1BgLayout, no1Layout)
        LiveSpinachConfigUtils.configMainColor(configModel, no2BgLayout, no2Layout)
        LiveSpinachConfigUtils.configMainColor(configModel, no3BgLayout, no3Layout)
        LiveSpinachConfigUtils.configMainColor(configModel, startGameBg, endGameBg)
    }



    /**
     * Maps the first mystery value to a card face. 0 to 9 select the digit drawables. A null or
     * empty list becomes -2 and, like -1 or any value above 9 (for example 10), falls through to
     * the not-open face.
     */
    private fun resolveMysticalCardRes(mystery: List<Int>?) = when (mystery?.getOrNull(0) ?: -2) {
        -1 -> R.drawable.icon_live_spinach_card_mystical_not_open
        0 -> R.drawable.icon_live_spinach_card_mystical_zero
        1 -> R.drawable.icon_live_spinach_card_mystical_one
        2 -> R.drawable.icon_live_spinach_card_mystical_two
        3 -> R.drawable.icon_live_spinach_card_mystical_three
        4 -> R.drawable.icon_live_spinach_card_mystical_frou
        5 -> R.drawable.icon_live_spinach_card_mystical_five
        6 -> R.drawable.icon_live_spinach_card_mystical_six
        7 -> R.drawable.icon_live_spinach_card_mystical_seven
        8 -> R.drawable.icon_live_spinach_card_mystical_eight
        9 -> R.drawable.icon_live_spinach_card_mystical_nine
        else -> R.drawable.icon_live_spinach_card_mystical_not_open
    }


    /**
     * Flips an ordinary card to show a number. The scaleX and scaleY shrinks to 0.74 run together
     * for 160 ms, then the Y-axis rotation to -273 degrees runs for 320 ms, so the number appears
     * about 480 ms after the call. The rotation listener shows the card back while it turns, and
     * at the end it writes the number, fades it in and puts rotation, scale and background back so
     * that the next bind starts from a flat card.
     */
    @SuppressLint("Recycle")
    fun cardAnimation(itCard: View, textView: TextView, number: String) {
        val animationX = ObjectAnimator.ofFloat(itCard, "scaleX", 1F, 0.74F).setDuration(160)
        val animationY = ObjectAnimator.ofFloat(itCard, "scaleY", 1F, 0.74F).setDuration(160)
        val rotation = ObjectAnimator.ofFloat(itCard, "rotationY", 0F, -273F).setDuration(320)
        rotation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                textView.text = number
                textView.alpha = 0f
                // The fade-in lasts 3 * 50 = 150 ms. Alpha is set to 0 just before so that the new
                // number does not show at full strength for a frame.
                ObjectAnimator.ofFloat(textView, "alpha", 0F, 1F).setDuration(3 * 50).start()
                itCard.setBackgroundColor(Color.TRANSPARENT)
                itCard.rotationY = 0f
                itCard.scaleX = 1f
                itCard.scaleY = 1f
            }

            override fun onAnimationCancel(animation: Animator) {
               // A cancelled flip clears the card back but does not write the number, so the text
               // keeps its previous value.
               itCard.setBackgroundColor(Color.TRANSPARENT)
            }

            override fun onAnimationStart(animation: Animator) {
                itCard.setBackgroundResource(R.drawable.icon_live_spinach_card_back)
            }
        })
        val animatorSet = AnimatorSet()
        animatorSet.play(animationX)
                .with(animationY)
                .before(rotation)
        animatorSet.start()
    }


    /**
     * Flips the mystical card of one side. isStart selects which one-shot flag is cleared and
     * which card parser plays the not-open SVGA. At the end of the flip, the mystery face is
     * loaded into imageView, faded in over 150 ms, and the card's transform is reset.
     */
    fun cardAnimation(itCard: View, imageView: ImageView, svgView: LiveSvgImageView?, mystery:List<Int>, isStart: Boolean) {
        val animationX = ObjectAnimator.ofFloat(itCard, "scaleX", 1F, 0.74F).setDuration(160)
        val animationY = ObjectAnimator.ofFloat(itCard, "scaleY", 1F, 0.74F).setDuration(160)
        val rotation = ObjectAnimator.ofFloat(itCard, "rotationY", 0F, -273F).setDuration(320)
        rotation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (isStart) {
                    // The flag is cleared when the flip ends. A rebind that runs while the flip is
                    // still turning would therefore start it again.
                    showStartMysticalCard = false
                } else {
                    showEndMysticalCard = false
                }
                // The effect asset is the same on both sides; only the parser and the target view
                // differ.
                loadSvga(if (isStart) startSvgCardParser else endSvgCardParser, svgView, "svga/live_spinach_card_not_open.svga")
                imageView.alpha = 0f
                ImageLoader.res(requestHost, resolveMysticalCardRes(mystery)).into(imageView)
                ObjectAnimator.ofFloat(imageView, "alpha", 0F, 1F).setDuration(3 * 50).start()
                itCard.setBackgroundColor(Color.TRANSPARENT)
                itCard.rotationY = 0f
                itCard.scaleX = 1f
                itCard.scaleY = 1f
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                itCard.setBackgroundResource(R.drawable.icon_live_spinach_card_back)
            }
        })
        val animatorSet = AnimatorSet()
        animatorSet.play(animationX)
                .with(animationY)
                .before(rotation)
        animatorSet.start()
    }

    /**
     * Decodes an SVGA file from the assets folder and plays it on svgaView once decoding
     * completes. A null parser or view means nothing plays, a null name is passed as an empty
     * string, decode errors reported through onError are ignored, and any exception thrown by the
     * call itself is printed.
     */
    private fun loadSvga(parser: SVGAParser?, svgaView: LiveSvgImageView?, nameForAssets: String?) {
        try {
            parser?.decodeFromAssets(nameForAssets ?: "", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaView?.run {
                        setVideoItem(videoItem)
                        startAnimation()
                    }
                }

                override fun onError() {
                }
            })
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after the library's bind. The holder is flagged non-recyclable, so RecyclerView
        // does not move it into its recycled pool for reuse with another position. This keeps the
        // holders stored for the timers and the views held by running animators attached to their
        // own rows.
        holder.setIsRecyclable(false)
    }
    /**
     * Binds the game-and-package row in this order: timer wiring, child-click ids, config styling,
     * the game state groups, the bet selection, the result SVGA, card points for both sides, the
     * top-three avatars, and finally the package gifts. The mystical and ordinary card flips only
     * play when the matching one-shot flags were set before this bind.
     */
    private fun bindGameItem(helper: BaseViewHolder, item: MultiItemEntity?) {
        // The observer is attached once and is never removed here. Every tick is written into the
        // most recently bound game row's countdown views. The timer keys themselves are
        // dropped in release().
        if (!gameTimerObserved) {
            gameTimerObserved = true
            LiveEventTimer.get("LIVE_SPINACH_GAME").observeForever { countDown ->
                gameCountDownHolder?.let { updateCountDown(it, countDown) }
            }
        }
        gameCountDownHolder = helper
        // Writes the timer's current value at once, so the new row does not keep stale text until
        // the next tick arrives.
        LiveEventTimer.get("LIVE_SPINACH_GAME").value?.let { updateCountDown(helper, it) }
        // The countdown text and title are then written again from the timer's time field, so that
        // value is what shows right after bind. For example, 12_000 ms formats 12 seconds and
        // picks the card-battle title, because it is at or below 15_000.
        val ext = LiveEventTimer.get("LIVE_SPINACH_GAME").time
        helper.setText(R.id.tv_count_down, DateUtils.formatMins(ext/1000L))
        if (ext <= 15_000) {
            helper.setText(R.id.tv_count_down_title, R.string.bd_live_card_battle)
        } else {
            helper.setText(R.id.tv_count_down_title, R.string.bd_live_gamble_game_time)
        }
        // These ids are registered as child-click targets, so taps on them reach the adapter's
        // child-click listener instead of the row click.
        helper.addOnClickListener(R.id.game_start_layout)
        helper.addOnClickListener(R.id.game_end_layout)
        helper.addOnClickListener(R.id.tv_buy_package)
        helper.addOnClickListener(R.id.fl_start_card_mystical)
        helper.addOnClickListener(R.id.fl_end_card_mystical)
        helper.addOnClickListener(R.id.iv_share)
        helper.addOnClickListener(R.id.iv_game_helper)
        helper.addOnClickListener(R.id.iv_fail)
        helper.addOnClickListener(R.id.tv_fail)


        val gameLayout = helper.getView<ShapeFrameLayout>(R.id.game_layout)
        val packageLayout = helper.getView<ShapeFrameLayout>(R.id.package_layout)
        val partLayout1 = helper.getView<TriangleBorderView>(R.id.part_1_layout)
        val partLayout2 = helper.getView<TriangleBorderView>(R.id.part_2_layout)
        val partText1 = helper.getView<TextView>(R.id.tv_part1)
        val partText2 = helper.getView<TextView>(R.id.tv_part2)
        val startChainLayout = helper.getView<ShapeFrameLayout>(R.id.chain_start)
        val endChainLayout = helper.getView<ShapeFrameLayout>(R.id.chain_end)
        val gameIntegralBg = helper.getView<ShapeFrameLayout>(R.id.integral_start_layout)
        val gameIntegralEndBg = helper.getView<ShapeFrameLayout>(R.id.integral_end_layout)
        val giftLayout = helper.getView<ShapeFrameLayout>(R.id.gift_layout)
        val buyBtn = helper.getView<ImageView>(R.id.iv_buy)
        val startCardLayout1 = helper.getView<ImageView>(R.id.iv_start_card_1)
        val startCardLayout2 = helper.getView<ImageView>(R.id.iv_start_card_2)
        val startCardLayout3 = helper.getView<ImageView>(R.id.iv_start_card_3)
        val startCardLayout4 = helper.getView<ImageView>(R.id.iv_start_card_mystical)
        val endCardLayout1 = helper.getView<ImageView>(R.id.iv_end_card_1)
        val endCardLayout2 = helper.getView<ImageView>(R.id.iv_end_card_2)
        val endCardLayout3 = helper.getView<ImageView>(R.id.iv_end_card_3)
        val endCardLayout4 = helper.getView<ImageView>(R.id.iv_end_card_mystical)
        val startCardText1 = helper.getView<TextView>(R.id.tv_start_card_1)
        val startCardText2 = helper.getView<TextView>(R.id.tv_start_card_2)
        val startCardText3 = helper.getView<TextView>(R.id.tv_start_card_3)
        val endCardText1 = helper.getView<TextView>(R.id.tv_end_card_1)
        val endCardText2 = helper.getView<TextView>(R.id.tv_end_card_2)
        val endCardText3 = helper.getView<TextView>(R.id.tv_end_card_3)
        val startChoose = helper.getView<TextView>(R.id.tv_start_game_choose)
        val endChoose = helper.getView<TextView>(R.id.tv_end_game_choose)

        val startGameBg: TriangleBorderView = helper.getView(R.id.game_start_layout)
        val endGameBg: TriangleBorderView = helper.getView(R.id.game_end_layout)
        val startGameStroke: TriangleBorderView = helper.getView(R.id.game_start_layout_stroke)
        val endGameStroke: TriangleBorderView = helper.getView(R.id.game_end_layout_stroke)

        LiveSpinachConfigUtils.configTitle(configModel, requestHost, helper.getView(R.id.iv_game_title))
        LiveSpinachConfigUtils.configGameBg(configModel, requestHost, helper.getView(R.id.iv_game_bg))
        LiveSpinachConfigUtils.configGameVs(configModel, requestHost, helper.getView(R.id.iv_vs))
        LiveSpinachConfigUtils.configModuleColor(configModel, gameLayout)
        LiveSpinachConfigUtils.configModuleColor(configModel, packageLayout)
        LiveSpinachConfigUtils.configMainColor(configModel, partLayout1, partLayout2)
        LiveSpinachConfigUtils.configText1Color(configModel, partText1)
        LiveSpinachConfigUtils.configText1Color(configModel, partText2)
        LiveSpinachConfigUtils.configPotionColor(configModel, gameIntegralBg)
        LiveSpinachConfigUtils.configPotionColor(configModel, gameIntegralEndBg)
        LiveSpinachConfigUtils.setChainColor(configModel, startChainLayout)
        LiveSpinachConfigUtils.setChainColor(configModel, endChainLayout)
        LiveSpinachConfigUtils.setGoodsStrokeColor(configModel, giftLayout)
        LiveSpinachConfigUtils.configButton1(configModel, requestHost, buyBtn)
        LiveSpinachConfigUtils.configGroupAvatar(requestHost, helper.getView(R.id.iv_start_game_group), helper.getView(R.id.iv_end_game_group))
        // All six ordinary card backgrounds use the config's ordinary picture, or an empty string
        // when the config does not have one.
        LiveSpinachConfigUtils.configCardBackground(configModel?.picture?.ordinary ?: "", requestHost,  startCardLayout1)
        LiveSpinachConfigUtils.configCardBackground(configModel?.picture?.ordinary ?: "", requestHost,  startCardLayout2)
        LiveSpinachConfigUtils.configCardBackground(configModel?.picture?.ordinary ?: "", requestHost,  startCardLayout3)
        LiveSpinachConfigUtils.configCardBackground(configModel?.picture?.ordinary ?: "", requestHost,  endCardLayout1)
        LiveSpinachConfigUtils.configCardBackground(configModel?.picture?.ordinary ?: "", requestHost,  endCardLayout2)
        LiveSpinachConfigUtils.configCardBackground(configModel?.picture?.ordinary ?: "", requestHost,  endCardLayout3)
        LiveSpinachConfigUtils.configMysticalCard(requestHost, startCardLayout4)
        LiveSpinachConfigUtils.configMysticalCard(requestHost, endCardLayout4)
        LiveSpinachConfigUtils.configText3Color(configModel, startCardText1)
        LiveSpinachConfigUtils.configText3Color(configModel, startCardText2)
        LiveSpinachConfigUtils.configText3Color(configModel, startCardText3)
        LiveSpinachConfigUtils.configText3Color(configModel, endCardText1)
        LiveSpinachConfigUtils.configText3Color(configModel, endCardText2)
        LiveSpinachConfigUtils.configText3Color(configModel, endCardText3)
        LiveSpinachConfigUtils.configGameMainColor(configModel, startGameBg, startGameStroke)
        LiveSpinachConfigUtils.configGameMainColor(configModel, endGameBg, endGameStroke)

        // The cast is `as?`, so an item of another type becomes null. Every status comparison
        // below is then false and none of the four state groups matches.
        val gameModel = (item as? SpinachGameAndPackageModel)

        //游戏板块 0.未开启 1.开启中 2.已开盘 3.不开盘
        helper.setGone(R.id.lock_group, gameModel?.square?.status == 0)
        // For a given status, at most one of the four groups matches.
        helper.setGone(R.id.group_game, gameModel?.square?.status == 1)
        helper.setGone(R.id.loading_group, gameModel?.square?.status == 2)
        helper.setGone(R.id.fail_group, gameModel?.square?.status == 3)
        gameModel?.square?.run {
            if (status == 2) {
                //游戏开盘动画，动画时，不显示加载中的文案
                val alpha = if (result_status == 0) 1f else 0f
                helper.setAlpha(R.id.tv_loading_hint, alpha)
            }

        }
        // The open-time countdown is written only while the game block is in state 0; the
        // observer stays attached after the state changes but no longer writes into the row.
        lockTimeHolder = if (gameModel?.square?.status == 0) helper else null
        // The first bind in state 0 attaches the observer and does not write a value right away.
        // Later binds in state 0 write the timer's current value directly into the row.
        if (gameModel?.square?.status == 0 && !lockTimerObserved) {
            lockTimerObserved = true
            LiveEventTimer.get("LIVE_SPINACH_GAME_OPEN").observeForever { countDown ->
                lockTimeHolder?.let { updateLockTime(it, countDown) }
            }
        } else if (lockTimeHolder != null) {
            LiveEventTimer.get("LIVE_SPINACH_GAME_OPEN").value?.let { updateLockTime(helper, it) }
        }
        //下注 0未下注 1左下注 2 右边下注
        val isSelectedStart = gameModel?.square?.bet_ranks == 1
        val isSelectedEnd = gameModel?.square?.bet_ranks == 2
        // Only the side that was bet on shows its avatar background, and setGameBlockColor
        // enlarges that side's border and insets.
        helper.setAlpha(R.id.fl_start_choose_avatar_bg, if (isSelectedStart) 1f else 0f)
        helper.setAlpha(R.id.fl_end_choose_avatar_bg, if (isSelectedEnd) 1f else 0f)
        setGameBlockColor(startGameBg, startGameStroke, isSelectedStart, true)
        setGameBlockColor(endGameBg, endGameStroke, isSelectedEnd, false)

        gameModel?.run {
            val startSvg = helper.getView<LiveSvgImageView>(R.id.svga_start)
            val endSvg = helper.getView<LiveSvgImageView>(R.id.svga_end)
            square?.run {
                // A result_status of 1 plays the draw effect on both sides. A result_status of 2
                // plays win on the winning side and lose on the other, for win values 1 and 2
                // only. Any other value starts no effect.
                when (result_status) {
                    1 -> {
                        loadSvga(startSvgaParser, startSvg, "svga/live_spinach_draw.svga")
                        loadSvga(endSvgaParser, endSvg, "svga/live_spinach_draw.svga")
                    }
                    2 -> {
                        when (win) {
                            1 -> {
                                loadSvga(startSvgaParser, startSvg, "svga/live_spinach_win.svga")
                                loadSvga(endSvgaParser, endSvg, "svga/live_spinach_last.svga")
                            }
                            2 -> {
                                loadSvga(startSvgaParser, startSvg, "svga/live_spinach_last.svga")
                                loadSvga(endSvgaParser, endSvg, "svga/live_spinach_win.svga")
                            }
                        }
                    }
                }
                // Share is only offered after a bet and when from is 1. For example, a bet with
                // share 1 (already shared) dims the icon to 0.30, share 2 shows it at full alpha,
                // and from 0 hides it at 0.
                val shareAlpha = if ((bet_ranks != 0) && from == 1) {
                    //share(0：不可分享 1：已分享 2：可分享)
                    if (share == 1) 0.30f else 1.0f
                } else {
                    0f
                }
                helper.setAlpha(R.id.iv_share, shareAlpha)
                // The hint needs the same bet and from conditions, plus not yet shared.
                helper.setAlpha(R.id.share_hint, if ((bet_ranks != 0) && share != 1 && from == 1) 1f else 0f)

                when (bet_ranks) {
                    // With no bet, both choose labels pulse to invite a pick and both group tags
                    // are hidden. A bet on either side stops the pulse and shows only the chosen
                    // side's tag.
                    0 -> {
                        helper.setAlpha(R.id.tv_start_choose_group, 0f)
                        helper.setAlpha(R.id.tv_end_choose_group, 0f)
                        startChoose.alpha = 1f
                        endChoose.alpha = 1f
                        // A new pair of infinite scale animators replaces the previous pair on
                        // every bind while bet_ranks is 0.
                        startAttractAnim(startChoose, endChoose)
                    }
                    1 -> {
                        cancelAttractAnim()
                        helper.setAlpha(R.id.tv_start_choose_group, 1f)
                        helper.setAlpha(R.id.tv_end_choose_group, 0f)
                        startChoose.alpha = 0f
                        endChoose.alpha = 0f
                    }
                    2 -> {
                        cancelAttractAnim()
                        helper.setAlpha(R.id.tv_start_choose_group, 0f)
                        helper.setAlpha(R.id.tv_end_choose_group, 1f)
                        startChoose.alpha = 0f
                        endChoose.alpha = 0f
                    }
                }

                var point = 0
                // The first card is never animated. The second and third animate only when their
                // flags are set. For example, red.card [4, -1, 7] with showThirdCard set gives 4 +
                // 0 + 7 = 11, with the second card showing ⟲ and the 7 flipping in.
                point += resolveCardNumber(red?.card, 0, helper.getView(R.id.fl_start_card_1), helper.getView(R.id.tv_start_card_1), false)
                point += resolveCardNumber(red?.card, 1, helper.getView(R.id.fl_start_card_2), helper.getView(R.id.tv_start_card_2), showSecondCard)
                point += resolveCardNumber(red?.card, 2, helper.getView(R.id.fl_start_card_3), helper.getView(R.id.tv_start_card_3), showThirdCard)
                // Only the first entry of the mystery list counts. A missing or empty list or an
                // unopened -1 adds 0.
                point += red?.openedMysteryPoints() ?: 0
                val startMystery = red?.mystery
                // A null mystery list shows the not-open face. A present list either flips when
                // showStartMysticalCard is set or loads the face directly. The points were already
                // added above and do not depend on this choice.
                if (startMystery != null) {
                    val startSvgCard = helper.getView<LiveSvgImageView>(R.id.svg_start_card_mystical)
                    if (showStartMysticalCard) {
                        cardAnimation(helper.getView<View>(R.id.fl_start_card_mystical), helper.getView(R.id.iv_start_card_mystical_text),
                                startSvgCard, startMystery, true)
                    } else {
                        ImageLoader.res(requestHost, resolveMysticalCardRes(startMystery))
                                .into(helper.getView(R.id.iv_start_card_mystical_text))
                    }
                } else {
                    ImageLoader.res(requestHost, resolveMysticalCardRes(null))
                            .into(helper.getView(R.id.iv_start_card_mystical_text))
                }
                val startPointText = mContext.getString(R.string.bd_live_gamble_history_detail_pop_points)
                val startPointRes =  mContext.getString(R.string.bd_live_gamble_history_detail_pop_no)
                val startPointTotal: String = String.format(startPointRes, point.toString())
                helper.setText(R.id.tv_start_integral, startPointText + startPointTotal)

                var point2 = 0
                point2 += resolveCardNumber(blue?.card, 0, helper.getView(R.id.fl_end_card_1), helper.getView(R.id.tv_end_card_1), false)
                point2 += resolveCardNumber(blue?.card, 1, helper.getView(R.id.fl_end_card_2), helper.getView(R.id.tv_end_card_2), showSecondCard)
                point2 += resolveCardNumber(blue?.card, 2, helper.getView(R.id.fl_end_card_3), helper.getView(R.id.tv_end_card_3), showThirdCard)
                // The flags are cleared after both sides have been resolved, so red and blue
                // animate in the same bind and a later rebind does not play the flip again.
                showSecondCard = false
                showThirdCard = false
                point2 += blue?.openedMysteryPoints() ?: 0
                val endMystery = blue?.mystery
                if (endMystery != null) {
                    val endSvgCard = helper.getView<LiveSvgImageView>(R.id.svg_end_card_mystical)
                    if (showEndMysticalCard) {
                        cardAnimation(helper.getView<View>(R.id.fl_end_card_mystical), helper.getView(R.id.iv_end_card_mystical_text),
                                endSvgCard, endMystery, false)
                    } else {
                        ImageLoader.res(requestHost, resolveMysticalCardRes(endMystery))
                                .into(helper.getView(R.id.iv_end_card_mystical_text))
                    }
                } else {
                    ImageLoader.res(requestHost, resolveMysticalCardRes(null))
                            .into(helper.getView(R.id.iv_end_card_mystical_text))
                }
                val endPointText = mContext.getString(R.string.bd_live_gamble_history_detail_pop_points)
                val endPointRes =  mContext.getString(R.string.bd_live_gamble_history_detail_pop_no)
                val endPointTotal: String = String.format(endPointRes, point2.toString())
                helper.setText(R.id.tv_end_integral, endPointText + endPointTotal)

                // When that side is null, the text becomes the string "null", because the nullable
                // count is converted with toString.
                helper.setText(R.id.tv_start_group_count, (red?.count).toString())
                helper.setText(R.id.tv_end_group_count, (blue?.count).toString())


                red?.rank?.run {
                    // Ranks are shown in reverse order: index 2 goes to top_1 and index 0 to
                    // top_3. A missing index clears that avatar with resource 0. When rank itself
                    // is null this whole block, including the mystery avatar part, is skipped and
                    // the views keep their previous images.
                    this.getOrNull(2)?.apply { ImageLoader.url(requestHost, this).placeholder(R.drawable.user_bg_round_black).circle().circleWithBorder(1f, -0x1).into(helper.getView(R.id.iv_start_top_1)) }
                            ?: helper.getView<ImageView>(R.id.iv_start_top_1).setImageResource(0)
                    this.getOrNull(1)?.apply { ImageLoader.url(requestHost, this).placeholder(R.drawable.user_bg_round_black).circle().circleWithBorder(1f, -0x1).into(helper.getView(R.id.iv_start_top_2)) }
                            ?: helper.getView<ImageView>(R.id.iv_start_top_2).setImageResource(0)
                    this.getOrNull(0)?.apply { ImageLoader.url(requestHost, this).placeholder(R.drawable.user_bg_round_black).circle().circleWithBorder(1f, -0x1).into(helper.getView(R.id.iv_start_top_3)) }
                            ?: helper.getView<ImageView>(R.id.iv_start_top_3).setImageResource(0)

                    // A non-empty mystery avatar loads the image and shows the connecting line,
                    // its background and the decrypted badge. An empty avatar clears the image and
                    // hides all four. A null avatar clears the image and hides the line and
                    // background, but leaves the badge alpha as it was.
                    red?.mystery_avatar?.run {
                        (if (this.isNotEmpty()) {
                            ImageLoader.url(requestHost, this).placeholder(R.drawable.user_bg_round_black).circle().into(helper.getView(R.id.iv_start_mystical))
                            helper.setAlpha(R.id.line_start, 1f)
                            helper.setAlpha(R.id.iv_start_mystical_bg, 1f)
                            helper.setAlpha(R.id.tbv_decrypted_start, 1f)
                            helper.setAlpha(R.id.tv_decrypted_start, 1f)
                        } else {
                            helper.getView<ImageView>(R.id.iv_start_mystical).setImageResource(0)
                            helper.setAlpha(R.id.line_start, 0f)
                            helper.setAlpha(R.id.iv_start_mystical_bg, 0f)
                            helper.setAlpha(R.id.tbv_decrypted_start, 0f)
                            helper.setAlpha(R.id.tv_decrypted_start, 0f)
                        }) ?: kotlin.run {
                            helper.getView<ImageView>(R.id.iv_start_mystical).setImageResource(0)
                            helper.setAlpha(R.id.line_start, 0f)
                            helper.setAlpha(R.id.iv_start_mystical_bg, 0f)
                        }
                    } ?: kotlin.run {
                        helper.getView<ImageView>(R.id.iv_start_mystical).setImageResource(0)
                        helper.setAlpha(R.id.line_start, 0f)
                        helper.setAlpha(R.id.iv_start_mystical_bg, 0f)
                    }
                }
                blue?.rank?.run {
                    this.getOrNull(2)?.apply { ImageLoader.url(requestHost, this).placeholder(R.drawable.user_bg_round_black).circle().circleWithBorder(1f, -0x1).into(helper.getView(R.id.iv_end_top_1)) }
                            ?: helper.getView<ImageView>(R.id.iv_end_top_1).setImageResource(0)
                    this.getOrNull(1)?.apply { ImageLoader.url(requestHost, this).placeholder(R.drawable.user_bg_round_black).circle().circleWithBorder(1f, -0x1).into(helper.getView(R.id.iv_end_top_2)) }
                            ?: helper.getView<ImageView>(R.id.iv_end_top_2).setImageResource(0)
                    this.getOrNull(0)?.apply { ImageLoader.url(requestHost, this).placeholder(R.drawable.user_bg_round_black).circle().circleWithBorder(1f, -0x1).into(helper.getView(R.id.iv_end_top_3)) }
                            ?: helper.getView<ImageView>(R.id.iv_end_top_3).setImageResource(0)

                    blue?.mystery_avatar?.run {
                        (if (this.isNotEmpty()) {
                            ImageLoader.url(requestHost, this).placeholder(R.drawable.user_bg_round_black).circle().into(helper.getView(R.id.iv_end_mystical))
                            helper.setAlpha(R.id.line_end, 1f)
                            helper.setAlpha(R.id.iv_end_mystical_bg, 1f)
                            helper.setAlpha(R.id.tbv_decrypted_end, 1f)
                            helper.setAlpha(R.id.tv_decrypted_end, 1f)
                        } else {
                            helper.getView<ImageView>(R.id.iv_end_mystical).setImageResource(0)
                            helper.setAlpha(R.id.line_end, 0f)
                            helper.setAlpha(R.id.iv_end_mystical_bg, 0f)
                            helper.setAlpha(R.id.tbv_decrypted_end, 0f)
                            helper.setAlpha(R.id.tv_decrypted_end, 0f)
                        }) ?: kotlin.run {
                            helper.getView<ImageView>(R.id.iv_end_mystical).setImageResource(0)
                            helper.setAlpha(R.id.line_end, 0f)
                            helper.setAlpha(R.id.iv_end_mystical_bg, 0f)
                        }
                    } ?: kotlin.run {
                        helper.getView<ImageView>(R.id.iv_end_mystical).setImageResource(0)
                        helper.setAlpha(R.id.line_end, 0f)
                        helper.setAlpha(R.id.iv_end_mystical_bg, 0f)
                    }
                }
            }
            // The buy button text is the pack's bean price followed by two spaces and the buy
            // label. A missing luck_pack puts "null" in front of the label.
            packageModel?.let { packageInfo ->
                helper.setText(R.id.tv_game_coupons, packageInfo.count.toString())
                val cost = packageInfo.luck_pack?.beans
                helper.setText(R.id.tv_buy_package, cost.toString() + "  " + mContext.getString(R.string.bd_live_gamble_buy_button))
                helper.setText(R.id.tv_gift_desc,
                        mContext.getString(R.string.bd_live_gamble_buy_description1) + "\n" + mContext.getString(R.string.bd_live_gamble_buy_description2)
                )

                // The first part fills three slots and the second part fills two. Missing entries
                // in part1 become invisible so that the row keeps its width, while missing entries
                // in part2 are removed from the layout.
                bindGiftView(helper.getView(R.id.gift_1), 0, packageInfo.part1, true)
                bindGiftView(helper.getView(R.id.gift_2), 1, packageInfo.part1, true)
                bindGiftView(helper.getView(R.id.gift_3), 2, packageInfo.part1, true)
                bindGiftView(helper.getView(R.id.gift_4), 0, packageInfo.part2, false)
                bindGiftView(helper.getView(R.id.gift_5), 1, packageInfo.part2, false)
            }
        }
    }

    /**
     * Fills one gift slot. goods_type 4 shows the pendant view with its own data, a fixed gray
     * header and no count, then returns early. Any other type shows the gift icon, or the ticket
     * drawable when the icon is empty. The count is hidden for goods_type 2, and an expire of -1
     * uses the tickets text instead of a formatted expiry.
     */
    private fun bindGiftView(giftView: AutoGiftView, position: Int, part1: List<SpinachPartGiftModel>?, isPart1: Boolean) {
        if (part1 == null) {
            if(isPart1) { giftView.toInVisible() } else { giftView.toGone() }
            return
        }
        val giftRes = part1.getOrNull(position)
        if (giftRes != null) {
            if (giftRes.goods_type == 4) {
                giftView.showNewPendant()
                giftView.setGiftCountGone()
                giftView.newPendantView?.run {
                    this.setDataToView(requestHost, giftRes)
                    ImageLoader.res(requestHost, R.drawable.user_bg_round_alpha_gray).into(this.headerView)
                }
                giftView.setGiftName(giftRes.name)
                val expireText: String = mContext.getString(R.string.bd_live_gamble_buy_validation_items)
                val realText = String.format(expireText, giftRes.expire.toString())
                giftView.setGiftTime(realText)
                return
            } else {
                giftView.showGift()
            }
            giftView.giftView?.run {
                if (TextUtils.isEmpty(giftRes.icon)) {
                    ImageLoader.res(requestHost, R.drawable.icon_live_spinach_gift_game_ticket).into(this)
                } else {
                    ImageLoader.url(requestHost, giftRes.icon ?: "").placeholder(R.drawable.icon_live_blind_box_gift_default).into(this)
                }
            }
            if (giftRes.goods_type != 2) {
                giftView.setGiftCount(giftRes.count)
            } else {
                giftView.setGiftCountGone()
            }
            giftView.setGiftName(giftRes.name)
            if (giftRes.expire == -1L) {
                giftView.setGiftTime(mContext.getString(R.string.bd_live_gamble_buy_validation_tickets))
            } else {
                val expireText: String = mContext.getString(R.string.bd_live_gamble_buy_validation_items)
                val realText = String.format(expireText, giftRes.expire.toString())
                giftView.setGiftTime(realText)
            }
        } else {
            if(isPart1) { giftView.toInVisible() } else { giftView.toGone() }
        }
    }


    /**
     * Converts the tick from milliseconds to whole seconds for display. The title switches at
     * 15_000 ms or below, but the lock icons need strictly below 15_000. At exactly 15_000 ms the
     * battle title is already shown while the locks are still hidden.
     */
    private fun updateCountDown(helper: BaseViewHolder, countDown: Int) {
        helper.setText(R.id.tv_count_down, DateUtils.formatMins(countDown / 1000L))
        if (countDown <= 15_000) {
            helper.setText(R.id.tv_count_down_title, R.string.bd_live_card_battle)
        } else {
            helper.setText(R.id.tv_count_down_title, R.string.bd_live_gamble_game_time)
        }
        helper.setAlpha(R.id.iv_start_lock, if (countDown < 15_000) 1f else 0f)
        helper.setAlpha(R.id.iv_end_lock, if (countDown < 15_000) 1f else 0f)
    }

    private fun updateLockTime(helper: BaseViewHolder, countDown: Int) {
        // Integer division drops the milliseconds before formatting. For example, 90_500 becomes
        // 90.
        helper.setText(R.id.tv_lock_time, DateUtils.formatTimer((countDown / 1000).toLong()))
    }

    /**
     * Writes one card's text and returns its points. An index beyond the list reads as -2. A value
     * of 0 or more is shown (flipped in when showAnim is set) and returned. -1 shows ⟲ and any
     * other negative shows "?", and a null list also shows "?"; all of these return 0. When the
     * card is animated, the text only changes at the end of the flip, but the points are counted
     * at once.
     */
    private fun resolveCardNumber(card: List<Int>?, position: Int, itCard: View, textView: TextView, showAnim: Boolean): Int {
        card?.run {
            val score = card.getOrNull(position) ?: -2
            if (score >= 0) {
                if (showAnim) {
                    cardAnimation(itCard, textView, card[position].toString())
                } else {
                    textView.text = card[position].toString()
                }
                return card[position]
            } else if (score == -1) {
                textView.text = "⟲"
                return 0
            } else {
                textView.text = "?"
                return 0
            }
        } ?: kotlin.run {
            textView.text = "?"
            return 0
        }
    }

    /**
     * Call this when the host stops using the adapter. It drops both timer keys and resets the
     * guards so the next bind registers fresh observers. The observer lambdas read the holder
     * fields, so nulling those fields stops them writing into rows even while they are still
     * referenced.
     */
    fun release() {
        LiveEventTimer.removeKey("LIVE_SPINACH_GAME_OPEN")
        LiveEventTimer.removeKey("LIVE_SPINACH_GAME")
        gameTimerObserved = false
        lockTimerObserved = false
        gameCountDownHolder = null
        lockTimeHolder = null
    }

    /**
     * Cancelling each set stops its looping animators. Clearing the list lets the next
     * startAttractAnim begin from empty.
     */
    private fun cancelAttractAnim() {
        attractAnimSets.forEach { it.cancel() }
        attractAnimSets.clear()
    }

    /**
     * Switches a game block between its chosen and normal look. Chosen means a 5 dp inset on all
     * sides instead of 1 dp and a 4 dp stroke instead of 0. The stroke view's margins become
     * 112/21 dp top and bottom instead of 116/25, and 8 dp on the inner side against 0 dp on the
     * outer side, instead of 12 and 4. startBlock picks which side counts as inner. Layout params
     * that are not MarginLayoutParams throw, and the exception is caught and printed.
     */
    fun setGameBlockColor(contentView: TriangleBorderView?, strokeView: TriangleBorderView?, choose: Boolean, startBlock: Boolean) {
        try {
            contentView?.apply {
                val params: ViewGroup.MarginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                val margin = UiUtils.dip2px(mContext, if (choose) 5f else 1f)
                params.setMargins(margin, margin, margin, margin)
                this.layoutParams = params
            }
            strokeView?.apply {
                this.broderWidth = (UiUtils.dip2px(mContext, if (choose) 4f else 0f)).toFloat()
                this.invalidate()
                val params = this.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = UiUtils.dip2px(mContext, if (choose) 112f else 116f)
                params.bottomMargin = UiUtils.dip2px(mContext, if (choose) 21f else 25f)
                val marginNear = UiUtils.dip2px(mContext, if (choose) 8f else 12f)
                val marginFar = UiUtils.dip2px(mContext, if (choose) 0f else 4f)
                params.marginStart = if (startBlock) marginNear else marginFar
                params.marginEnd = if (startBlock) marginFar else marginNear
                this.layoutParams = params
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the view's gradient from the first two entries of the config's point colors. A list
     * shorter than two, or a string that Color.parseColor rejects, is caught and leaves the shape
     * as it was.
     */
    fun setIntegralColor(contentView: ShapeFrameLayout?) {
        configModel?.colour?.run {
            contentView?.apply {
                try {
                    var shapeModel = this.shapeModel
                    shapeModel.startColor = Color.parseColor(this@run.point[0])
                    shapeModel.endColor = Color.parseColor(this@run.point[1])
                    this.shapeModel = shapeModel
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sets the view's solid fill from the config's goods_stroke color. A color string that cannot
     * be parsed is caught and printed.
     */
    fun setGameLayoutColor(contentView: ShapeFrameLayout?) {
        configModel?.colour?.run {
            contentView?.apply {
                try {
                    val shapeModel = this.shapeModel
                    shapeModel.solidColor = Color.parseColor(this@run.goods_stroke)
                    this.shapeModel = shapeModel
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Applies two-color gradients from main to the triangle view's content and from main_stroke to
     * its border, then redraws. Each list needs at least two parseable entries, or the exception
     * is caught and nothing changes.
     */
    fun setPackagePartColor(contentView: TriangleBorderView?) {
        configModel?.colour?.run {
            contentView?.apply {
                try {
                    this.contentColors = intArrayOf(Color.parseColor(this@run.main[0]),
                            Color.parseColor(this@run.main[1]))
                    this.broderColors = intArrayOf(Color.parseColor(this@run.main_stroke[0]),
                            Color.parseColor(this@run.main_stroke[1]))
                    this.invalidate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Uses the single link_ring color for both ends of the gradient, so the result is a flat
     * color.
     */
    fun setChainColor(contentView: ShapeFrameLayout?) {
        configModel?.colour?.run {
            contentView?.apply {
                try {
                    val shapeModel = this.shapeModel
                    shapeModel.startColor = Color.parseColor(this@run.link_ring)
                    shapeModel.endColor = Color.parseColor(this@run.link_ring)
                    this.shapeModel = shapeModel
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Pulses both choose labels from scale 1 to 1.2 and back over 1200 ms, restarting forever. The
     * previous pair is cancelled first, so repeated binds never stack more than two sets. On the
     * end-side animators, setAutoCancel(true) makes starting them cancel any running
     * ObjectAnimator with the same target and properties.
     */
    @SuppressLint("Recycle")
    fun startAttractAnim(startChoose: View, endChoose: View) {
        cancelAttractAnim()
        val startAlphaX = ObjectAnimator.ofFloat(startChoose, "scaleX", 1F, 1.2F, 1F)
        startAlphaX.repeatMode = ValueAnimator.RESTART
        startAlphaX.repeatCount = ValueAnimator.INFINITE
        startAlphaX.duration = 1200
        val startAlphaY = ObjectAnimator.ofFloat(startChoose, "scaleY", 1F, 1.2F, 1F)
        startAlphaY.repeatMode = ValueAnimator.RESTART
        startAlphaY.repeatCount = ValueAnimator.INFINITE
        startAlphaY.duration = 1200
        val startAnimatorSet = AnimatorSet()
        startAnimatorSet.play(startAlphaX).with(startAlphaY)
        startAnimatorSet.start()
        attractAnimSets.add(startAnimatorSet)

        val endAlphaX = ObjectAnimator.ofFloat(endChoose, "scaleX", 1F, 1.2F, 1F)
        endAlphaX.repeatMode = ValueAnimator.RESTART
        endAlphaX.repeatCount = ValueAnimator.INFINITE
        endAlphaX.duration = 1200
        endAlphaX.setAutoCancel(true)
        val endAlphaY = ObjectAnimator.ofFloat(endChoose, "scaleY", 1F, 1.2F, 1F)
        endAlphaY.repeatMode = ValueAnimator.RESTART
        endAlphaY.repeatCount = ValueAnimator.INFINITE
        endAlphaY.duration = 1200
        endAlphaY.setAutoCancel(true)
        val endAnimatorSet = AnimatorSet()
        endAnimatorSet.play(endAlphaX).with(endAlphaY)
        endAnimatorSet.start()
        attractAnimSets.add(endAnimatorSet)
    }

    /**
     * Replaces the config and rebinds every row, because every bind path reads configModel for its
     * styling.
     */
    fun setColors(configModel: SpinachConfigModel) {
        this.configModel = configModel
        notifyDataSetChanged()
    }
}
