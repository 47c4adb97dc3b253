/*
 * Shows a full-screen result dialog for one round of a two-sided card game, built from a
 * SpinachGameResultModel and a SpinachInfoModel passed in the fragment arguments. The companion
 * showDialog puts both models into the arguments. onCreate reads them back through initData,
 * onCreateView inflates the binding and runs initView to fill every view once, and onStart sizes
 * the window. The red side drives the start views and the blue side drives the end views, with
 * helpers for card values, mystery card images, avatars, gift tiles and theme colors. Pressing OK
 * or close plays a shrink-and-slide animation that dismisses the dialog when it ends.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeFrameLayout
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveSpinachGameResultBinding
import com.bramevo.international.ui.live.bizview.AutoGiftView
import com.bramevo.international.ui.live.bizview.TriangleBorderView
import com.bramevo.international.ui.live.model.SpinachGameResultModel
import com.bramevo.international.ui.live.model.SpinachInfoModel
import com.bramevo.international.ui.live.model.SpinachPartGiftModel
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.live.util.LiveSpinachConfigUtils

/**
 * @Description 游戏结果弹窗
 */
class LiveSpinachGameResultDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Holds the inflated views from onCreateView until onDestroy. Every use goes through a safe
     * call, so dismissAnim does nothing once this is null.
     */
    private var binding: DialogLiveSpinachGameResultBinding? = null

    /**
     * Round result filled in by initData. initView reads it only once, so changing it later does
     * not update views that are already bound.
     */
    private var gameResult: SpinachGameResultModel? = null
    /**
     * Theme and picture settings. Its config supplies the colors, the card back URL and the button
     * styling used throughout initView.
     */
    private var infoModel: SpinachInfoModel? = null

    fun getModel(): SpinachGameResultModel? = gameResult

    /**
     * Calling this before onCreate has no lasting effect when the fragment has arguments, because
     * initData then reassigns the field from the bundle, or to null if the key is missing. Calling
     * it after onCreateView does not rebind the views.
     */
    fun setModel(model: SpinachGameResultModel?) {
        gameResult = model
    }

    fun getConfigModel(): SpinachInfoModel? = infoModel

    /**
     * Follows the same timing rule as setModel: arguments read in onCreate win, and views that are
     * already bound are not refreshed.
     */
    fun setConfigModel(configModel: SpinachInfoModel?) {
        infoModel = configModel
    }

    /**
     * Runs before onCreateView, so initData has filled both models by the time initView reads
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style: Int = R.style.CustomBottomSheetDialogTheme
        setStyle(DialogFragment.STYLE_NORMAL, style)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the root's own XML layout params are not applied. The window
        // itself is stretched to match the screen in onStart.
        binding = DialogLiveSpinachGameResultBinding.inflate(inflater, null, false)
        initView()
        return binding?.root
    }

    /**
     * The binding is released here rather than in onDestroyView. A dismissAnim call after this
     * point finds it null and skips its work.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart because the dialog and its window exist by then.
        // They are applied again on every start.
        init()
    }

    private fun init() {
        dialog?.let {
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // A transparent background and zero decor padding let the layout's own drawing
                // reach the window edges.
                window.decorView.setPaddingRelative(0, 0, 0, 0)
                window.attributes?.let { lp ->
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT
                    lp.windowAnimations = com.bramevo.android.module.ui.R.style.anim_common_dialog
                }
                // Assigning the attributes back makes the window apply the width, height and
                // animation changes made to the object above.
                window.attributes = window.attributes
            }
            // A back press can cancel the dialog, but taps outside the content cannot.
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(false)
        }
    }

    private fun initData() {
        arguments?.let {
            // A missing key gives null, which overwrites any model set earlier through the
            // setters. A stored value of another type makes the cast throw.
            gameResult = it.getSerializable(RESULT_MODEL) as SpinachGameResultModel?
            infoModel = it.getSerializable(CONFIG_MODEL) as SpinachInfoModel?
        }
    }

    /**
     * Fills each view once from gameResult and infoModel. When gameResult is null, only the
     * colors, group images, card backs and unselected block styles are set.
     */
    private fun initView() {
        binding?.apply {
            ivOk.setOnClickListener(this@LiveSpinachGameResultDialogFragment)
            ivClose.setOnClickListener(this@LiveSpinachGameResultDialogFragment)
            LiveSpinachConfigUtils.configButton1(infoModel?.config, fragmentActive, ivOk)
            LiveSpinachConfigUtils.configModuleColor(infoModel?.config, animLayout)
            LiveSpinachConfigUtils.configText1Color(infoModel?.config, tvRank)
            //初始化积分背景
            setIntegralColor(integralStartLayout)
            setIntegralColor(integralEndLayout)

            //拿茶群
            ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_game_group_start).placeholder(R.drawable.icon_live_spinach_group).into(ivStartGameGroup)
            ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_game_group_end).placeholder(R.drawable.icon_live_spinach_group).into(ivEndGameGroup)

            //拿茶群默认卡牌
            (infoModel?.config?.picture?.ordinary ?: "").let {
                ImageLoader.url(fragmentActive, it).placeholder(R.drawable.icon_live_spinach_card).into(ivStartCard1)
                ImageLoader.url(fragmentActive, it).placeholder(R.drawable.icon_live_spinach_card).into(ivStartCard2)
                ImageLoader.url(fragmentActive, it).placeholder(R.drawable.icon_live_spinach_card).into(ivStartCard3)

                ImageLoader.url(fragmentActive, it).placeholder(R.drawable.icon_live_spinach_card).into(ivEndCard1)
                ImageLoader.url(fragmentActive, it).placeholder(R.drawable.icon_live_spinach_card).into(ivEndCard2)
                ImageLoader.url(fragmentActive, it).placeholder(R.drawable.icon_live_spinach_card).into(ivEndCard3)
            }

            //拿神秘卡牌背景 (加减法计算用到)
            ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_card_mystical).into(ivStartCardMystical)
            ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_card_mystical).into(ivEndCardMystical)

            //色块选中状态样式
            val startChoose = gameResult?.bet_ranks == 1
            val endChoose = gameResult?.bet_ranks == 2
            // The last argument tells setGameBlockColor which side the block sits on, and that
            // choice mirrors its start and end margins.
            setGameBlockColor(gameStartLayout, gameStartLayoutStroke, startChoose,true)
            setGameBlockColor(gameEndLayout, gameEndLayoutStroke, endChoose, false)
            gameResult?.let {
                //处理红蓝加角标
                when (it.status) {
                    1 -> {
                        //平
                        top50Layout.toGone()
                        tvRank.toGone()
                        ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_draw).into(ivStartGameResult)
                        ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_draw).into(ivEndGameResult)
                    }
                    2 -> {
                        //胜负
                        when(it.win){
                            1->{
                                ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_win).into(ivStartGameResult)
                                ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_least).into(ivEndGameResult)
                            }
                            2->{
                                ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_least).into(ivStartGameResult)
                                ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_win).into(ivEndGameResult)
                            }
                        }
                        top50Layout.toVisible()
                        tvRank.toVisible()
                        // Ranks under 50 show as the number, and 50 or above collapse to 50+. So
                        // ranked 12 gives TOP 12 and ranked 73 gives TOP 50+; a null rank counts
                        // as 0 and shows TOP 0.
                        val rankStr = if ((it.ranked ?: 0) < 50) "${it.ranked ?: 0}" else "50+"
                        tvRank.text = "TOP $rankStr"

                        //中奖
                        if (LivePreferencesUtils.getInvisiblePrivilege(4)) {
                            ImageLoader.res(fragmentActive, R.drawable.invisible).circle().placeholder(R.drawable.invisible).into(ivRewardAvatar)
                        } else {
                            ImageLoader.url(fragmentActive, it.avatar ?: "").circleWithBorder(1f, -0x1).placeholder(R.drawable.user_bg_round_black).into(ivRewardAvatar)
                        }
                        tvRewardName.text = it.name
                        tvOption.text = "+"
                        // Any nonzero win shows the beans icon and amount. win 0 shows the ticket
                        // icon with bet_count instead, and a null bet_count leaves the text empty.
                        when {
                            it.win != 0 -> {
                                //中银豆
                                ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_beans).into(ivBeans)
                                tvBeans.text = it.beans
                            }
                            else -> {
                                //中礼物
                                ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_game_ticket).into(ivBeans)
                                tvBeans.text = it.bet_count?.toString()
                            }
                        }
                    }
                }

                //中奖/未中奖商品
                gift5.bindGiftView(0,it.goods)
                gift4.bindGiftView(1,it.goods)

                //gone 茶头像背景
                flStartChooseAvatarBg.visibility = View.GONE
                flEndChooseAvatarBg.visibility = View.GONE
                // Only the chosen side's group label is shown, and both choice avatar backgrounds
                // above are always hidden.
                tvStartChooseGroup.visibility = if (it.bet_ranks == 1) View.VISIBLE else View.GONE
                tvEndChooseGroup.visibility = if (it.bet_ranks == 2) View.VISIBLE else View.GONE

                //3张卡牌值+总和
                val startCards1 = it.red?.card
                val startCards2 = it.red?.card
                val startCards3 = it.red?.card
                // Worked sum: cards [3, -1, 7] add 3 + 0 + 7 = 10 before the mystery value, and
                // the middle card is shown as ?.
                var start = 0
                start += bindCardValue(startCards1, 0, tvStartCard1)
                start += bindCardValue(startCards2, 1, tvStartCard2)
                start += bindCardValue(startCards3, 2, tvStartCard3)
                // The mystery value is added only once opened, so an unopened -1 adds 0, as
                // bindCardValue does for the three cards.
                start+=it.red?.openedMysteryPoints() ?: 0
                // The first mystery entry, or -1 when it is missing, sets the decrypted label's
                // alpha here: 0 or more gives 1, and a negative value gives 0.
                val startDecryptState = it.red?.mystery?.getOrNull(0) ?: -1
                val startDecrypted = if(startDecryptState>=0) 1f else 0f
                tvDecryptedStart.alpha = startDecrypted
                tbvDecryptedStart.alpha = startDecrypted
                // The points label and the formatted total are joined. The total goes into the
                // format resource as a string.
                tvStartIntegral.text =
                    resources.getString(R.string.bd_live_gamble_history_detail_pop_points) +
                            String.format(resources.getString(R.string.bd_live_gamble_history_detail_pop_no), start.toString())

                val endCards1 = it.blue?.card
                val endCards2 = it.blue?.card
                val endCards3 = it.blue?.card
                var end = 0
                end += bindCardValue(endCards1, 0, tvEndCard1)
                end += bindCardValue(endCards2, 1, tvEndCard2)
                end += bindCardValue(endCards3, 2, tvEndCard3)
                end+=it.blue?.openedMysteryPoints() ?: 0
                val endDecryptState = it.blue?.mystery?.getOrNull(0) ?: -1
                val endDecrypted = if(endDecryptState>=0) 1f else 0f
                tvDecryptedEnd.alpha = endDecrypted
                tbvDecryptedEnd.alpha = endDecrypted
                //绑定神秘卡牌背景
                ImageLoader.res(fragmentActive, mysticalCardRes(it.red?.mystery)).into(ivStartCardMysticalText)
                ImageLoader.res(fragmentActive, mysticalCardRes(it.blue?.mystery)).into(ivEndCardMysticalText)
                tvEndIntegral.text =
                    resources.getString(R.string.bd_live_gamble_history_detail_pop_points) +
                            String.format(resources.getString(R.string.bd_live_gamble_history_detail_pop_no), end.toString())

                //人数
                tvStartGroupCount.text = "${it.red?.count}"
                tvEndGroupCount.text = "${it.blue?.count}"

                //前三名头像
                loadGroupMemberAvatar(it.red?.rank, 2, ivStartTop1)
                loadGroupMemberAvatar(it.red?.rank, 1, ivStartTop2)
                loadGroupMemberAvatar(it.red?.rank, 0, ivStartTop3)
                loadGroupMemberAvatar(it.blue?.rank, 2, ivEndTop1)
                loadGroupMemberAvatar(it.blue?.rank, 1, ivEndTop2)
                loadGroupMemberAvatar(it.blue?.rank, 0, ivEndTop3)

                //解密(绑定解密头像) bg代表是否解密
                val mysticalStartAvatar = it.red?.mystery_avatar
                // Each branch sets the background, avatar, line and both decrypted alphas
                // together. setImageResource(0) clears any avatar left from before.
                when{
                    mysticalStartAvatar==null -> {
                        //空代表未添加
                        ivStartMysticalBg.toGone()
                        ivStartMystical.setImageResource(0)
                        lineStart.toGone()
                        tbvDecryptedStart.alpha = 0f
                        tvDecryptedStart.alpha = 0f
                    }
                    mysticalStartAvatar.isNotEmpty() -> {
                        //添加&&解密
                        ivStartMysticalBg.toVisible()
                        ImageLoader.url(fragmentActive, mysticalStartAvatar ?: "").placeholder(R.drawable.user_bg_round_black).circle().into(ivStartMystical)
                        lineStart.toVisible()
                        tbvDecryptedStart.alpha = 1f
                        tvDecryptedStart.alpha = 1f
                    }
                    else -> {
                        //添加&&未解密
                        ivStartMysticalBg.toGone()
                        ivStartMystical.setImageResource(0)
                        lineStart.toGone()
                        tbvDecryptedStart.alpha = 0f
                        tvDecryptedStart.alpha = 0f
                    }
                }
                // Applies the same three-way rule as the start side, this time to the blue side's
                // views.
                val mysticalEndAvatar = it.blue?.mystery_avatar
                when{
                    mysticalEndAvatar==null -> {
                        //空代表未添加
                        ivEndMysticalBg.toGone()
                        ivEndMystical.setImageResource(0)
                        lineEnd.toGone()
                        tbvDecryptedEnd.alpha = 0f
                        tvDecryptedEnd.alpha = 0f
                    }
                    mysticalEndAvatar.isNotEmpty() -> {
                        //添加&&解密
                        ivEndMysticalBg.toVisible()
                        ImageLoader.url(fragmentActive, mysticalEndAvatar).placeholder(R.drawable.user_bg_round_black).circle().into(ivEndMystical)
                        lineEnd.toVisible()
                        tbvDecryptedEnd.alpha = 1f
                        tvDecryptedEnd.alpha = 1f
                    }
                    else -> {
                        //添加&&未解密
                        ivEndMysticalBg.toGone()
                        ivEndMystical.setImageResource(0)
                        lineEnd.toGone()
                        tbvDecryptedEnd.alpha = 0f
                        tvDecryptedEnd.alpha = 0f
                    }
                }
            }
        }
    }

    /**
     * A null list returns without touching the view, so it keeps whatever image it had. A list too
     * short for position clears the image with resource 0.
     */
    fun loadGroupMemberAvatar(rank: List<String>?,position: Int,avatarView: ImageView){
        rank ?: return
        rank.getOrNull(position)?.let {
            ImageLoader.url(fragmentActive, it)
                .placeholder(R.drawable.user_bg_round_black)
                .circle()
                .circleWithBorder(1f, -0x1)
                .into(avatarView)
        }?: kotlin.run {
            avatarView.setImageResource(0)
        }
    }

    /**
     * 绑定展示的商品
     */
    fun AutoGiftView.bindGiftView(
        position: Int,
        part1: List<SpinachPartGiftModel>?
    ) {
        // Declared as an extension inside the fragment so it can use fragmentActive and resources
        // while calling the gift view's own members. position is a 0-based index into part1.
        if (part1 == null){
            toGone()
            return
        }
        val it = part1.getOrNull(position)
        if (it == null) {
            toGone()
            return
        }
        // goods_type 4 uses the pendant layout with no count and always words the expiry with the
        // items string. Every other type uses the plain gift layout.
        if (it.goods_type == 4) {
            showNewPendant()
            setGiftCountGone()
            val pendantView = newPendantView
            pendantView?.let { view ->
                view.setDataToView(fragmentActive, it)
                ImageLoader.res(fragmentActive, R.drawable.user_bg_round_alpha_gray).into(view.headerView)
            }
            giftName = it.name
            giftTime = String.format(resources.getString(R.string.bd_live_gamble_buy_validation_items), it.expire.toString())
        } else {
            showGift()
            giftView?.let { gift ->
                when {
                    // An empty or null icon falls back to a local ticket image instead of loading
                    // a URL.
                    TextUtils.isEmpty(it.icon) -> ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_gift_game_ticket).into(gift)
                    else -> ImageLoader.url(fragmentActive, it.icon ?: "").placeholder(R.drawable.icon_live_blind_box_gift_default).into(gift)
                }
            }

            // goods_type 2 hides the count, and every other type shows the entry's count.
            when(it.goods_type){
                2->setGiftCountGone()
                else ->giftCount = it.count
            }

            giftName = it.name
            // expire -1 selects the tickets validity text. Any other value, including 0, is
            // formatted into the items text.
            giftTime = when(it.expire){
                -1L->resources.getString(R.string.bd_live_gamble_buy_validation_tickets)
                else->String.format(resources.getString(R.string.bd_live_gamble_buy_validation_items), it.expire.toString())
            }
        }
    }

    /**
     * Styles one side's block pair: contentView gets the main gradient and an inset margin, while
     * strokeView gets the stroke gradient, rank-colored border and size. A chosen block uses 5dp
     * insets instead of 1dp and a 4dp border instead of none. Its stroke is also 8dp taller,
     * starting 4dp higher and ending 4dp lower.
     */
    fun setGameBlockColor(contentView: TriangleBorderView?, strokeView: TriangleBorderView?, choose: Boolean, startBlock:Boolean) {
        // Returns early when the fragment is not added. When called from initView it is already
        // added, since onCreateView runs after the add.
        if(!isAdded) return
        val config = infoModel?.config
        config?.let {
            val colour = it.colour
            colour?.let { model ->
                try {
                    contentView?.apply {
                        //设置渐变内容色
                        val contentColor = model.main
                        val contentColors = IntArray(2)
                        contentColors[0] = Color.parseColor(contentColor[0])
                        contentColors[1] = Color.parseColor(contentColor[1])
                        this.contentColors = contentColors
                        invalidate()

                        val params: ViewGroup.MarginLayoutParams = if(choose) {
                            layoutParams as ViewGroup.MarginLayoutParams
                        }else {
                            layoutParams as ViewGroup.MarginLayoutParams
                        }
                        val left = UiUtils.dip2px(context, if(choose) 5f else 1f).toInt()
                        val right = left
                        val top = UiUtils.dip2px(context, if(choose) 5f else 1f).toInt()
                        val bottom = top
                        params.setMargins(left, top, right, bottom)
                        layoutParams = params
                    }

                    strokeView?.apply {
                        //设置渐变内容色
                        val strokeColor = model.main_stroke
                        val strokeColors = IntArray(2)
                        strokeColors[0] = Color.parseColor(strokeColor[0])
                        strokeColors[1] = Color.parseColor(strokeColor[1])
                        contentColors = strokeColors

                        //设置描边
                        val ranks = model.ranks
                        val borderColors = IntArray(2)
                        borderColors[0] = Color.parseColor(ranks[0])
                        borderColors[1] = Color.parseColor(ranks[1])
                        broderColors = borderColors
                        broderWidth = (UiUtils.dip2px(context, if (choose) 4f else 0f)).toFloat()
                        invalidate()
                        val params: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                                params.topMargin = UiUtils.dip2px(context, if (choose) 112f else 116f)
                                params.bottomMargin = UiUtils.dip2px(context, if (choose) 21f else 25f)
                        // Worked margins: a chosen start block gets 8dp start and 0dp end, and an
                        // unchosen one gets 12dp and 4dp. An end block swaps the two values.
                        val magin = UiUtils.dip2px(context, if (choose) 8f else 12f)
                        val margin2 = UiUtils.dip2px(context, if (!choose) 4f else 0f)
                        params.height = UiUtils.dip2px(context, if (choose) 188f else 180f)
                        params.marginStart = if(startBlock) magin else margin2
                        params.marginEnd = if(startBlock) margin2 else magin

                        layoutParams = params

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Applies the config's point gradient to an integral background. A missing config or colour
     * leaves the layout unchanged, and a bad color string is caught and logged.
     */
    fun setIntegralColor(contentView: ShapeFrameLayout?) {
        val config = infoModel?.config
        config?.let {
            val colour = it.colour
            colour?.let { model ->
                try {
                    contentView?.apply {
                        // The shape model is read, updated, and then assigned back through the
                        // shapeModel property.
                        val shapeModel = this.shapeModel
                        val contentColor = model.point
                        shapeModel.startColor = Color.parseColor(contentColor[0])
                        shapeModel.endColor = Color.parseColor(contentColor[1])
                        this.shapeModel = shapeModel
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Writes one card's text and returns its points. A value of 0 or more is shown and returned,
     * while a negative value, an index outside the list or a null list shows ? and adds 0.
     */
    private fun bindCardValue(card: List<Int>?, position: Int, textView: TextView):Int{
        return if(card!= null){
            val result = if(position>=0 && position<card.size) card[position] else -1
            if(result>=0){
                textView.text = card[position].toString()
                card[position]
            } else{
                textView.text = "?"
                0
            }
        }else{
            textView.text = "?"
            0
        }
    }

    /**
     * Maps the first mystery entry to a card face: 0 through 9 pick the matching digit image.
     * Null, an empty list (treated as -2), -1 and any other value pick the not-open image.
     */
    private fun mysticalCardRes(mystery: List<Int>?):Int{
        mystery?.let {
            val state = if(it.isNotEmpty()) it[0] else -2
            return when(state){
                -1->R.drawable.icon_live_spinach_card_mystical_not_open
                 0->R.drawable.icon_live_spinach_card_mystical_zero
                 1->R.drawable.icon_live_spinach_card_mystical_one
                 2->R.drawable.icon_live_spinach_card_mystical_two
                 3->R.drawable.icon_live_spinach_card_mystical_three
                 4->R.drawable.icon_live_spinach_card_mystical_frou
                 5->R.drawable.icon_live_spinach_card_mystical_five
                 6->R.drawable.icon_live_spinach_card_mystical_six
                 7->R.drawable.icon_live_spinach_card_mystical_seven
                 8->R.drawable.icon_live_spinach_card_mystical_eight
                 9->R.drawable.icon_live_spinach_card_mystical_nine
                 else->R.drawable.icon_live_spinach_card_mystical_not_open
            }
        }
        return R.drawable.icon_live_spinach_card_mystical_not_open
    }

    /**
     * Shrinks the content toward its top-right corner while moving it so that corner ends at the
     * screen's right edge, then dismisses. Example: a 1000px wide layout at x 40 on a 1080px
     * screen moves 1080 - (40 + 1000) = 40px right.
     */
    fun dismissAnim() {
        binding?.let {
            it.animLayout.pivotX = it.animLayout.width.toFloat()
            it.animLayout.pivotY = 0f
            val animatorScaleX = ObjectAnimator.ofFloat(it.animLayout, "scaleX", 1f, 0f)
            val animatorScaleY = ObjectAnimator.ofFloat(it.animLayout, "scaleY", 1f, 0f)
            val location = IntArray(2)
            it.animLayout.getLocationOnScreen(location)
            val animatorX = ObjectAnimator.ofFloat(it.animLayout, "translationX", 0f, (AppInfo.screenWidthForPortrait - (location[0] + it.animLayout.width)).toFloat())
            // The vertical target is 170dp minus the status bar height, taken relative to the
            // layout's current on-screen y.
            val animatorY = ObjectAnimator.ofFloat(
                it.animLayout, "translationY", 0f, (UiUtils.dip2px(context, 170f) -
                        StatusBarHelper.getStatusBarHeight(context) - location[1]).toFloat()
            )

            val aniSet = AnimatorSet()
            aniSet.play(animatorScaleX).with(animatorScaleY).with(animatorX).with(animatorY)
            aniSet.duration = 400
            aniSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    // dismissAllowingStateLoss lets the dismiss go through even if state was saved
                    // while the 400ms animation ran.
                    dismissAllowingStateLoss()
                }
            })
            aniSet.start()
        }
    }

    override fun onClick(v: View?) {
        // Taps that ClickUtils reports as fast repeats of the same id are dropped. OK and close
        // share the same animated dismiss.
        if (v == null || ClickUtils.isFastDoubleClick(v.id)) return
        when (v.id) {
            R.id.iv_ok, R.id.iv_close -> dismissAnim()
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        try {
            // Returns the back stack id from the normal show, or -1 when the commit throws
            // IllegalStateException, such as after the host has saved its state.
            return super.show(transaction, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        return -1
    }

    companion object {
        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager,
            model: SpinachGameResultModel?,
            configModel: SpinachInfoModel?
        ) {
            val mFragTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            // The transaction goes on the back stack, so a back press pops the dialog. show then
            // commits it with the arguments already set.
            mFragTransaction.addToBackStack(null)
            val args = Bundle()
            // Both models travel in the bundle as Serializable. A null model is stored as null and
            // comes back as null in initData.
            args.putSerializable(RESULT_MODEL, model)
            args.putSerializable(CONFIG_MODEL, configModel)
            val fragment = LiveSpinachGameResultDialogFragment()
            fragment.arguments = args
            fragment.show(mFragTransaction, "LiveSpinachBuyPackageDialogFragment")
        }
        /**
         * Bundle keys shared by showDialog and initData. Changing one side without the other makes
         * the models arrive as null.
         */
        const val RESULT_MODEL: String = "result_model"
        const val CONFIG_MODEL: String = "config_model"
    }
}
