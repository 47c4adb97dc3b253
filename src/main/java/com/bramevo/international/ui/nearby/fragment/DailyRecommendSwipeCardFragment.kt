/*
 * Shows the day's recommended users as a stack of swipeable cards, with buttons to dislike,
 * rewind, message or tap the top user. The fragment builds a card stack layout manager with itself
 * as listener, fills the adapter when the presenter delivers "get_recommend_user_data", and
 * scrolls back to the card index saved in NearbyPreferencesUtils. The card callbacks keep
 * currentItemPosition up to date, and the button handlers use it to pick the current model from
 * the adapter data. The saved index both sets where the stack resumes and decides when the VIP pay
 * overlay appears for normal users. A second data type shows or hides the title's question icon
 * and, on first entry only, shows a guide bubble.
 */
package com.bramevo.international.ui.nearby.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import com.bramevo.android.core.AppMethods
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.cardstackview.CardStackLayoutManager
import com.bramevo.android.module.ui.view.cardstackview.CardStackListener
import com.bramevo.android.module.ui.view.cardstackview.Direction
import com.bramevo.android.module.ui.view.cardstackview.Duration
import com.bramevo.android.module.ui.view.cardstackview.RewindAnimationSetting
import com.bramevo.android.module.ui.view.cardstackview.StackFrom
import com.bramevo.android.module.ui.view.cardstackview.SwipeAnimationSetting
import com.bramevo.android.module.ui.view.cardstackview.SwipeableMethod
import com.bramevo.android.module.ui.view.shimmer.Shimmer
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentDailyRecommendSwipeCardBinding
import com.bramevo.international.log.protoTrack.PhotoExploreUtils
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.nearby.adapter.DailyRecommendSwipeCardAdapter
import com.bramevo.international.ui.nearby.model.DailyRecommendationsModle
import com.bramevo.international.ui.nearby.presenter.DailyRecommendSwipeCardPresenter
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.BubblePopupUtil
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.LogUtils
import com.jaeger.library.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList

/**
 * The fragment is its own CardStackListener, so swipes, appearances and disappearances reported by
 * the layout manager arrive in the override methods below.
 */
class DailyRecommendSwipeCardFragment : MvpFragment<DailyRecommendSwipeCardPresenter, FragmentDailyRecommendSwipeCardBinding>(), CardStackListener {

    companion object {
        @JvmStatic
        fun show(context: Context?) {
            // An empty Bundle is passed, and the fragment reads no arguments.
            TerminalActivity.showFragment(context, DailyRecommendSwipeCardFragment::class.java, Bundle())
        }
    }

    /**
     * The manager is created lazily, so the context is read on first use in setupCardStack during
     * onInitView, when the fragment is attached.
     */
    private val manager by lazy {
        CardStackLayoutManager(context, this, false)
    }

    private var swipeCardAdapter: DailyRecommendSwipeCardAdapter? = null
    /**
     * Index of the card on top, set only in onCardAppeared and 0 until then; every handler checks
     * it against the adapter data size before reading a model.
     */
    private var currentItemPosition: Int = 0
    /**
     * Given to the adapter as empty initial data and never reassigned; later data goes in through
     * setNewData, and the handlers read swipeCardAdapter.data.
     */
    private var recommendList: ArrayList<DailyRecommendationsModle>? = null

    // 问题引导气泡
    var mQuestionBubblePopupView: BubblePopupUtil? = null

    // 卡片移除的方向
    var curDirection: Direction = Direction.Left

    private fun getCardStackManager(): CardStackLayoutManager {
        return manager
    }

    /**
     * Four cards are visible, each lower one offset by 6 and scaled by 0.95, and a drag must pass
     * 0.3 of the threshold to commit, tilting at most 20 degrees. Only horizontal directions are
     * accepted, and AutomaticAndManual lets both the buttons' swipe()/rewind() calls and finger
     * drags move the cards.
     */
    private fun setupCardStack() {
        getCardStackManager().setStackFrom(StackFrom.Top)
        getCardStackManager().setVisibleCount(4)
        getCardStackManager().setTranslationInterval(6f)
        getCardStackManager().setScaleInterval(0.95f)
        getCardStackManager().setSwipeThreshold(0.3f)
        getCardStackManager().setMaxDegree(20f)
        getCardStackManager().setDirections(Direction.HORIZONTAL)
        getCardStackManager().setCanScrollHorizontal(true)
        getCardStackManager().setCanScrollVertical(true)
        getCardStackManager().setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        getCardStackManager().setOverlayInterpolator(LinearInterpolator())
        // The adapter is attached empty, so the RecyclerView has an adapter and layout manager
        // before the presenter's data arrives.
        swipeCardAdapter = DailyRecommendSwipeCardAdapter(requireContext(), fragmentActive)
        recommendList = arrayListOf()
        swipeCardAdapter?.setNewData(recommendList)
        mViewBinding?.cardViewRecommendUser?.apply {
            layoutManager = getCardStackManager()
            adapter = swipeCardAdapter
            setHasFixedSize(true)
            (itemAnimator as? DefaultItemAnimator)?.apply {
                supportsChangeAnimations = false
            }
        }
    }

    fun initTitle() {
        mViewBinding?.title?.apply {
            setCenterText(R.string.nearby_today_top_10)
            setLeftClickListener { onBackClick() }
            setRightImg(R.drawable.img_swipe_card_question)
            setRightClickListener { onWriteClick() }
            // The bubble is built once and reused; showQuestionBubble anchors it to the title's
            // right image.
            if (mQuestionBubblePopupView == null) {
                mQuestionBubblePopupView = BubblePopupUtil(lifecycleActivity, getString(R.string.bd_explore_top_knowmore), false,
                    { onKnowMoreClick() }, { onFilterPopClick(it) }
                )
            }
        }
    }

    fun initView() {
        initTitle()
        setupCardStack()
        mViewBinding?.apply {
            if (BluedConfigPreferencesUtils.getIS_OPEN_TAP()) flTapUser.toVisible() else flTapUser.toGone()
            // Same rule as in onCardAppeared: a saved index of 11 for a NORMAL user shows the VIP
            // overlay at once on entry, while 10 or lower leaves it as the layout sets it.
            if (NearbyPreferencesUtils.getRecommendSwipeCardIndex() > 10
                && VipConfigManager.getUserType() == VipConfigManager.UserType.NORMAL) {
                viewVipPay.toVisible()
            }
            viewVipPay.setOnClickListener { onVipPayClick() }

            // The skeleton shimmers from here until showDataToUI stops it when the recommend data
            // arrives.
            val builder = Shimmer.AlphaHighlightBuilder()
            builder.setAutoStart(false)
            builder.setDirection(0)
            builder.setClipToChildren(false)
            builder.setRepeatCount(-1)
            builder.setRepeatMode(1)
            builder.setBaseAlpha(0.7f)
            builder.setHighlightAlpha(1f)
            builder.setDropoff(0.6f).setTilt(30f)
            builder.setShape(0)
            swipeCardSkeletonRoot.setShimmer(builder.build())
            swipeCardSkeletonRoot.startShimmer()

            imgCancel.setOnClickListener { onCancelClick(this) }
            imgRewound.setOnClickListener { onRewoundClick(this) }
            imgSendMessage.setOnClickListener { onSendMessageClick() }

            imgTap.setOnClickListener { onTapClick(this) }
        }
    }

    /**
     * The icon is switched to the selected state at once, but the tap itself is made by the
     * callbacks the Right swipe triggers: onCardAppeared for the next card, or onCardSwiped when
     * this is the last one.
     */
    private fun onTapClick(binding: FragmentDailyRecommendSwipeCardBinding) {
        binding.apply {
            imgTap.setImageResource(R.drawable.icon_card_tap_sel)
            val tapSetting = SwipeAnimationSetting.Builder().setDirection(Direction.Right)
                .setDuration(Duration.Normal.duration).setInterpolator(AccelerateInterpolator()).build()
            getCardStackManager().setSwipeAnimationSetting(tapSetting)
            cardViewRecommendUser.swipe()
        }
    }

    private fun onWriteClick() {
        PhotoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_RECOMMEND_WRITE_CLICK)
        H5UrlUtils.showDailyRecommendationsAnswer(lifecycleActivity)
    }

    private fun onKnowMoreClick() {
    }

    private fun onFilterPopClick(view: View?) {
        PhotoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_FILTER_POP_CLICK)
    }

    private fun onBackClick() {
        finish()
    }

    private fun onVipPayClick() {
        // A fast double click is ignored so the pay page is not opened twice.
        if (ClickUtils.isFastDoubleClick()) {
            return
        }
        // The second argument is 2 when isProOn is set, otherwise 0 when vip_lower_price_area is
        // 1, and 1 for any other value.
        if (VipConfigManager.get().isProOn) {
            VipPayMainFragment.show(lifecycleActivity, 2, "more_guys_daily", false)
        } else {
            if (BluedConfigHelper.getInstance().bluedConfig.vip_lower_price_area == 1) {
                VipPayMainFragment.show(lifecycleActivity, 0, "more_guys_daily", false)
            } else {
                VipPayMainFragment.show(lifecycleActivity, 1, "more_guys_daily", false)
            }
        }
    }

    private fun onCancelClick(binding: FragmentDailyRecommendSwipeCardBinding) {
        swipeCardAdapter?.let {
            // The dislike event is logged only when the index is inside the data; the Left swipe
            // below runs either way and never taps, because only Right triggers tapCurrentUser.
            if (currentItemPosition < it.data.size) {
                val model = it.data[currentItemPosition]
                PhotoExploreUtils.pushMessage(ExploreProtos.Event.RECOMMEND_DAILY_SLIDE_PAGE_DISLIKE_CLICK, model.uid)
            }
        }
        val cancelSetting = SwipeAnimationSetting.Builder().setDirection(Direction.Left)
            .setDuration(Duration.Normal.duration).setInterpolator(AccelerateInterpolator()).build()
        getCardStackManager().setSwipeAnimationSetting(cancelSetting)
        binding.cardViewRecommendUser.swipe()
    }

    /**
     * Brings the previous card back from the left; onCardNoRewoundData shows a toast for the case
     * where no card can be rewound.
     */
    private fun onRewoundClick(binding: FragmentDailyRecommendSwipeCardBinding) {
        val rewoundSetting = RewindAnimationSetting.Builder().setDirection(Direction.Left)
            .setDuration(Duration.Normal.duration).setInterpolator(DecelerateInterpolator()).build()
        getCardStackManager().setRewindAnimationSetting(rewoundSetting)
        binding.cardViewRecommendUser.rewind()
    }

    private fun onSendMessageClick() {
        swipeCardAdapter?.let {
            // Without a card in range, nothing is logged and no chat opens.
            if (currentItemPosition < it.data.size) {
                val model = it.data[currentItemPosition]
                PhotoExploreUtils.pushMessage(ExploreProtos.Event.RECOMMEND_DAILY_SLIDE_PAGE_MSG_CLICK, model.uid)
                ChatHelperV4.getInstance().toChattingPage(context,
                    model.uid.toLong(), model.name, model.avatar, model.vbadge,
                    model.distance, "DailyRecommendSwipeCardFragment", 0, 126,
                    model.vip_grade, model.is_hide_vip_look, ""
                )
            }
        }
    }


    override fun onCardDragging(direction: Direction?, ratio: Float) {
    }

    override fun onCardSwiped(direction: Direction?) {
        // No card appears after the last one, so a Right swipe on it taps that user here.
        if (direction == Direction.Right && currentItemPosition == (swipeCardAdapter?.data?.size ?: 0) - 1) {
            tapCurrentUser()
        }
    }

    override fun onCardCanceled() {
    }

    override fun onCardAppeared(direction: Direction?, view: View?, position: Int) {
        // This runs before currentItemPosition is updated, so tapCurrentUser acts on the card just
        // swiped away, not on the one now appearing.
        if (direction == Direction.Right) {
            tapCurrentUser()
        }

        currentItemPosition = position
        val curUser = swipeCardAdapter?.data?.get(position)
        // A user with is_tap 1 shows the selected icon; any other value, or no user, shows the
        // normal selector.
        mViewBinding?.imgTap?.setImageResource(
            if (curUser != null && curUser.is_tap == 1)
                R.drawable.icon_card_tap_sel else R.drawable.selector_swipecard_tap
        )
        // An appearance reported with Direction.Default is logged as a back click, on top of the
        // show event below.
        if (direction == Direction.Default) {
            PhotoExploreUtils.pushMessage(ExploreProtos.Event.RECOMMEND_DAILY_SLIDE_PAGE_BACK_CLICK, curUser?.uid)
        }
        PhotoExploreUtils.pushMessage(ExploreProtos.Event.RECOMMEND_DAILY_SLIDE_PAGE_SHOW, curUser?.uid)
        // Cards already marked by tapCurrentUser skip saving the index and the VIP check.
        if (curUser?.isSwipeCard == true) return
        val lastIndex = NearbyPreferencesUtils.getRecommendSwipeCardIndex()
        // On the last card the saved index becomes the list size. With 10 cards, position 9 saves
        // 10, so the next showDataToUI finds 10 <= 9 false and shows the empty view.
        if (position == (swipeCardAdapter?.data?.size ?: -1) - 1) {
            NearbyPreferencesUtils.setRecommendSwipeCardIndexSave(position + 1)
        } else {
            NearbyPreferencesUtils.setRecommendSwipeCardIndexSave(position)
        }
        LogUtils.e("pLog", "onCardAppeared  direction = $direction  ----  position = $position ------- index = $lastIndex")
        // position + 1 > 10 is first true at position 10, the eleventh card.
        if (position + 1 > 10 && VipConfigManager.getUserType() == VipConfigManager.UserType.NORMAL) {
            mViewBinding?.viewVipPay?.toVisible()
        }
    }

    /**
     * The tap event is logged even when the tap feature is off, but then the method returns before
     * changing the model. A user already tapped gets only a toast and no second request; otherwise
     * is_tap is set first so the rebind shows the selected icon.
     */
    private fun tapCurrentUser() {
        swipeCardAdapter?.let {
            if (currentItemPosition < it.data.size) {
                val model = it.data[currentItemPosition]
                PhotoExploreUtils.pushMessage(ExploreProtos.Event.RECOMMEND_DAILY_SLIDE_PAGE_TAP_CLICK, model.uid)
                if (!BluedConfigPreferencesUtils.getIS_OPEN_TAP()) return
                if (model.is_tap == 1) {
                    AppMethods.showToast(R.string.bd_explore_top_today)
                } else {
                    model.is_tap = 1
                    presenter.postUserTap(model.uid)
                }
                model.isSwipeCard = true
                // Marks the card as handled and rebinds it, so onCardAppeared later skips index
                // saving for it.
                it.notifyItemChanged(currentItemPosition)
            }
        }
    }

    override fun onCardRewound() {
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        // When the card leaving is the last one, the empty view replaces the function buttons; for
        // 6 cards that is position 5 or higher.
        if (position >= swipeCardAdapter?.data?.size!! - 1) {
            mViewBinding?.apply {
                includeNoRecommendEmptyView.toVisible()
                rlFunctionView.toGone()
            }
        }
    }

    override fun onCardNoRewoundData() {
        ToastManager.showToast(R.string.bd_explore_top_none)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        StatusBarUtil.setColor(lifecycleActivity, ContextCompat.getColor(requireContext(), R.color.color_0A0A0F), 0)
        // The observer is tied to the fragment's lifecycle; a true value hides the VIP overlay,
        // and false leaves it unchanged.
        val vipStatusChangeLiveData = LiveEventBus.get("user_vip_status_change", Boolean::class.java)
        vipStatusChangeLiveData.observe(this) {
            if (it == true) {
                mViewBinding?.viewVipPay?.toGone()
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun disableLoadMore() {
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "get_recommend_user_data") {
            // The presenter filters the raw list, and only that filtered list reaches the adapter
            // and the index checks below.
            val list = getPresenterOrNull()?.getFilterRecommendData(TypeUtils.cast(dataList))
            mViewBinding?.swipeCardSkeletonRoot?.stopShimmer()
            val lastIndex = NearbyPreferencesUtils.getRecommendSwipeCardIndex()
            // An empty or null result shows the empty view here, and the index check below then
            // also hides the card list, since 0 <= -1 is false.
            if (list.isNullOrEmpty()) {
                mViewBinding?.apply {
                    includeNoRecommendEmptyView.toVisible()
                    rlFunctionView.toGone()
                }
            }
            LogUtils.e("pLog", "showDataToUi  $lastIndex  ----- ${lastIndex <= dataList.size - 1}")
            swipeCardAdapter?.setNewData(list)
            // The saved index is compared with the filtered list size, the same list the adapter
            // shows and scrolling happens in.
            if (lastIndex <= (list?.size ?: 0) - 1) {
                // Example: a saved index of 3 with 8 filtered users scrolls to card 3; a saved
                // index of 8 or more hides the stack and shows the empty view.
                mViewBinding?.cardViewRecommendUser?.scrollToPosition(lastIndex)
            } else {
                mViewBinding?.apply {
                    includeNoRecommendEmptyView.toVisible()
                    rlFunctionView.toGone()
                    cardViewRecommendUser.toGone()
                }
            }
        } else if (type == "get_recommend_questions_data") {
            // The first element is read as an Int flag: 0 hides the right icon, 1 shows it, and
            // any other value changes nothing.
            val isQuestion = dataList[0] as Int
            mViewBinding?.apply {
                when (isQuestion) {
                    0 -> title.hideRight()
                    1 -> {
                        title.showRightImage()
                        // The first-entry flag is cleared before the bubble is scheduled, so the
                        // bubble appears on only one visit.
                        if (NearbyPreferencesUtils.getRecommendSwipeCardFirst()) {
                            NearbyPreferencesUtils.setRecommendSwipeCardFirstEnter(false)
                            scheduleQuestionBubble()
                        }
                    }
                }
            }
        }
    }

    // 问题引导气泡
    private fun scheduleQuestionBubble() {
        // The bubble is shown one second later through postDelayViewTask.
        postDelayViewTask({
            showQuestionBubble()
        }, 1000)
    }

    /**
     * An already showing bubble is left alone; otherwise it is shown under the right image and
     * hidden again after five seconds.
     */
    private fun showQuestionBubble() {
        mQuestionBubblePopupView?.let { bubble ->
            if (bubble.isShowing) return
            bubble.showTipBubble(mViewBinding?.title?.getRightImg(), 2, lifecycle)
            postDelayViewTask({
                hideQuestionBubble(bubble)
            }, 5000)
        }
    }

    private fun hideQuestionBubble(bubble: BubblePopupUtil) {
        bubble.hideTipBubble(lifecycle)
    }

}
