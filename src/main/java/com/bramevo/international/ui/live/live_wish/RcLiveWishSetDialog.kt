/*
 * Shows a dialog for building a list of wishes, each pairing a gift from a loaded gift pool with a
 * task from a loaded task pool, and sends the list to the presenter on confirm. The presenter's
 * results come back through showDataToUI, keyed by a type string: "data_extra" fills the task pool
 * and the limits, and "user_data_refresh" fills the gift pool and seeds the first wish. The
 * adapter shows the chosen wishes in a horizontal, one-page-at-a-time list and reports rich-gift
 * choices and bean totals back through two callbacks. Event-bus messages from other screens swap
 * the gift or task of the current wish. The selectedGifts and selectedTasks lists are read as
 * parallel lists, index for index.
 */
package com.bramevo.international.ui.live.live_wish

import android.annotation.SuppressLint
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSpanText
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveWishLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.live_wish.adapter.RcLiveWishSetAdapter
import com.bramevo.international.ui.live.live_wish.model.LiveWishExtra
import com.bramevo.international.ui.live.live_wish.model.WishConfirmModel
import com.bramevo.international.ui.live.live_wish.model.WishGoodsModel
import com.bramevo.international.ui.live.live_wish.model.WishTaskModel
import com.bramevo.international.ui.live.live_wish.presenter.RcLiveWishSetPresenter
import com.bramevo.international.ui.pay.bizview.IndicatorDecoration
import com.bramevo.international.utils.FormatUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.random.Random

class RcLiveWishSetDialog : MvpDialogFragment<RcLiveWishSetPresenter, DialogLiveWishLayoutBinding>() {

    /**
     * Tracking label derived from the caller's entry point in show; it is passed with every
     * tracking event and with the confirm request.
     */
    private var source : String? = null

    /**
     * Pool of candidate gifts, replaced on each "user_data_refresh" result.
     */
    private val gifts = arrayListOf<LiveGiftModel>()
    /**
     * Pool of candidate tasks, replaced on each "data_extra" result.
     */
    private val tasks = arrayListOf<WishTaskModel>()
    /**
     * Gifts of the current wishes; selectedTasks holds the task for the same wish at the same
     * index.
     */
    private val selectedGifts = arrayListOf<LiveGiftModel>()
    private val selectedTasks = arrayListOf<WishTaskModel>()
    /**
     * Maximum number of wishes; 8 until a "data_extra" result supplies wish_limit.
     */
    private var wishLimit = 8L
    private var adapter: RcLiveWishSetAdapter? = null

    companion object {

        @JvmStatic
        fun show(manager: FragmentManager, from: Int): RcLiveWishSetDialog {
            val dialog = RcLiveWishSetDialog()
            dialog.source = when (from) {
                0 -> "more"
                1 -> "inlet"
                2 -> "make_your_wish"
                else -> "rewish"
            }
            dialog.show(manager, "RcLiveWishSetDialog")
            return dialog
        }
    }

    override fun getDialogWindowStyle(): Int = R.style.transparentFrameWindowStyleLive

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Both subscriptions are bound to this dialog's lifecycle, so they stop delivering once it
        // is destroyed; null or empty payloads are ignored.
        LiveEventBus.get("LIVE_WISH_GIFT_RESULT", LiveGiftModel::class.java)
            .observe(this) { model ->
                model?.let {
                    adapter?.updateSelectedData(it)
                }
            }

        LiveEventBus.get("live_wish_task_edit_task", String::class.java)
            .observe(this) { taskType ->
                if (!taskType.isNullOrEmpty()) {
                    adapter?.updateSelectedTask(taskType)
                }
            }
    }

    @SuppressLint("SetTextI18n")
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarHelper.setNavbarColor(requireActivity(), BluedSkinUtils.getSkinColor(requireContext(), R.color.color_171717))
        mViewBinding?.apply {
            tvBack.setOnClickedListener {
                dismiss()
            }

            imRule.setOnClickedListener {
                RcLiveWishRuleDialog.show(childFragmentManager)
                updateWealthTitle(true)
            }

            switchGifts.setOnClickedListener {
                // Rerolls the wish through the adapter, but only when both a free gift and a free
                // task exist; otherwise the click does nothing beyond the tracking event.
                ProtoLiveUtils.liveWishPush(LiveProtos.Event.WISH_WAIT_FOR_POP_CHANGE_CLICK, source)
                val gift = pickRandomGift()
                val task = pickRandomTask()
                if (gift != null && task != null) {
                    adapter?.updateSelectedData(gift, task)
                }
            }

            errorView.setOnClickedListener {
                refreshData()
            }

            tvConfirm.setOnClickedListener {
                if (selectedGifts.isNotEmpty()) {
                    val list = arrayListOf<WishConfirmModel>()
                    // Pairs each gift with the task at the same index, so this relies on
                    // selectedTasks being at least as long as selectedGifts; a goods_id that does
                    // not parse becomes 0.
                    selectedGifts.forEachIndexed { index, liveGiftModel ->
                        list.add(WishConfirmModel(WishGoodsModel(StringUtils.StringToLong(liveGiftModel.goods_id, 0), liveGiftModel.max, liveGiftModel.beans, liveGiftModel.is_rich),
                            selectedTasks[index]))
                    }
                    if (list.isNotEmpty()) {
                        presenter?.postWishGit(list, source)
                        ProtoLiveUtils.liveWishPush(LiveProtos.Event.WISH_WAIT_FOR_POP_TRUE_CLICK, source)
                    }
                }
            }

            tvAdd.setOnClickedListener {
                // With the default limit of 8, a click with 8 wishes already chosen shows the
                // limit toast instead of adding a ninth.
                if (selectedGifts.size < wishLimit) {
                    addRandomWish()
                } else {
                    ToastManager.showToast(getString(R.string.bd_live_wishlist_edit_challenge_limited, wishLimit.toString()))
                }
            }

            tvDelete.setOnClickedListener {
                // At least one wish always remains, because deletion is refused when only one is
                // left.
                if (selectedGifts.size > 1) {
                    adapter?.removeSelected()
                    refreshAddDeleteButtons()
                }
            }
            // The first callback restyles the rich-gift title; the second shows the new bean total
            // and resets the title to its normal style.
            adapter = RcLiveWishSetAdapter(this@RcLiveWishSetDialog, selectedTasks, { hasRichSelected ->
                updateWealthTitle(hasRichSelected)
            }, { total ->
                tvAllBeans.text = FormatUtils.formatPrice(total)
                updateWealthTitle(true)
            })
            adapter?.setNewData(selectedGifts)
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val indicatorDecoration = IndicatorDecoration(IndicatorDecoration.IndicatorType.CIRCLE,UiUtils.dip2px(context, 4f),
                UiUtils.dip2px(context, 4f), BluedSkinUtils.getSkinColor(context, R.color.color_CCFFFFFF), BluedSkinUtils.getSkinColor(context, R.color.color_4CFFFFFF), false);
            indicatorDecoration.setIndicatorItemPadding(UiUtils.dip2px(context, 4f))
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(indicatorDecoration)
            //防止重复设置onFlingListener
            if (recyclerView.onFlingListener == null) {
                // PagerSnapHelper.attachToRecyclerView throws an IllegalStateException if a
                // different fling listener is already set, so it is attached only while none is
                // present.
                object : PagerSnapHelper() {
                    /**
                     * Tells the adapter which page the fling will settle on before the snap
                     * happens, so the adapter's selected wish follows the swipe.
                     */
                    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                        val targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                        adapter?.selectIndex(targetSnapPosition)
                        return targetSnapPosition
                    }
                }.attachToRecyclerView(recyclerView)
            }
        }
        ProtoLiveUtils.liveWishPush(LiveProtos.Event.WISH_WAIT_FOR_POP_SHOW, source)
        // Loading starts only after the adapter exists, so results that arrive later can be pushed
        // into it.
        refreshData()
    }

    /**
     * Releases the adapter and empties every list, so a new view starts with no wishes and empty
     * pools.
     */
    override fun onReleaseView() {
        super.onReleaseView()
        adapter?.onReleaseView()
        adapter = null
        selectedGifts.clear()
        selectedTasks.clear()
        gifts.clear()
        tasks.clear()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "user_data_refresh" -> {
                // Only a list whose first element is a gift is taken; after refilling the pool,
                // one random wish is seeded, which succeeds only if the task pool has already been
                // filled.
                if (dataList.isNotEmpty()) {
                    if (dataList.first() is LiveGiftModel) {
                        gifts.clear()
                        gifts.addAll(TypeUtils.cast(dataList))
                        addRandomWish()
                    }
                }
            }

            "data_extra" -> {
                if (dataList.isNotEmpty()) {
                    val any = dataList.first()
                    if (any is LiveWishExtra) {
                        tasks.clear()
                        any.task_list?.let {
                            tasks.addAll(it)
                        }
                        // The remaining count is styled from the first character of "(x/y)" to the
                        // end of the text, using the user's own count against the maximum.
                        wishLimit = any.wish_limit
                        adapter?.setRichGoodsCount(any.rich_goods_count, any.user_rich_goods_count)
                        mViewBinding?.apply {
                            val richCount = "(${any.user_rich_goods_count}/${any.rich_goods_count})"
                            val fullContent = "${getString(R.string.bd_live_wishlist_accelerate_send_remain)} $richCount"
                            tvWealthLevelTitle.setSpanText(fullContent, ContextCompat.getColor(requireContext(), R.color.color_BBBBBB),
                                fullContent.indexOf(richCount),
                                fullContent.length
                            )
                        }
                    }
                }
            }

            "finish" -> {
                // An empty result returns from the whole method; otherwise the loading view is
                // hidden, and the error view is shown only for an explicit false.
                if (dataList.isEmpty())
                    return
                val success = dataList.first()
                mViewBinding?.apply {
                    if (success == false) {
                        errorView.toVisible()
                    }
                    loadingView.toGone()
                }
            }

            "code_action" -> {
                dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Shows loading in place of any earlier error before asking the presenter again; the "finish"
     * result later hides the loading view.
     */
    private fun refreshData() {
        mViewBinding?.apply {
            errorView.toGone()
            loadingView.toVisible()
        }
        presenter?.refreshData()
    }

    /**
     * A gift and a task are both required; if either pool has nothing free, nothing is added. The
     * task is appended before the gift, and the new last slot is scrolled to and selected.
     */
    private fun addRandomWish() {
        val gift = pickRandomGift()
        val task = pickRandomTask()
        if (gift != null && task != null) {
            selectedTasks.add(task)
            adapter?.addData(gift)
            mViewBinding?.recyclerView?.scrollToPosition(selectedGifts.size - 1)
            adapter?.selectIndex(selectedGifts.size - 1)
            refreshAddDeleteButtons()
        }
    }

    /**
     * Returns null when no unselected gift can remain: either the pool is empty, it holds no
     * more gifts than are already selected, or every gift shares a goods_id with a selected one.
     * The draw below is made only from gifts whose goods_id is not already selected.
     */
    private fun pickRandomGift(): LiveGiftModel? {
        if (gifts.isEmpty() || gifts.size <= selectedGifts.size)
            return null
        val unselected = gifts.filter { !isGiftSelected(it) }
        if (unselected.isEmpty())
            return null
        val gift = unselected[Random.nextInt(0, unselected.size)]
        return gift
    }

    /**
     * Draws from the whole pool and retries by recursion whenever the draw is already selected,
     * comparing with equals. Example: 3 tasks with 2 selected gives each draw a 1-in-3 chance of
     * the free task.
     */
    private fun pickRandomTask(): WishTaskModel? {
        if (tasks.isEmpty() || tasks.size <= selectedTasks.size)
            return null
        val task = tasks[Random.nextInt(0, tasks.size)]
        if (selectedTasks.isNotEmpty()) {
            if (task in selectedTasks)
                return pickRandomTask()
        }
        return task
    }

    /**
     * Matches by goods_id, not by object identity, so two model objects for the same goods count
     * as the same gift.
     */
    private fun isGiftSelected(gift: LiveGiftModel): Boolean {
        if (selectedGifts.isEmpty())
            return false

        selectedGifts.forEach {
            if (it.goods_id == gift.goods_id)
                return true
        }
        return false
    }

    private fun shakeView(view: View) {
        val context = requireContext()
        // Moves the view 5 dp right, then left, then right, then back over 200 ms; with
        // repeatCount 1 the shake plays twice, for 400 ms in total.
        val offset = 5.dp2px(context)

        // 定义关键帧
        val keyframes = arrayOf(
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.25f, offset),
            Keyframe.ofFloat(0.5f, -offset),
            Keyframe.ofFloat(0.75f, offset),
            Keyframe.ofFloat(1f, 0f)
        )
        // 定义 PropertyValuesHolder
        val holder = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, *keyframes)
        // 创建 Animator
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, holder).apply {
            duration = 200L
            repeatCount = 1
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
        }
        // 启动 Animator
        animator.start()
    }

    @SuppressLint("SetTextI18n")
    private fun updateWealthTitle(hasRichSelected: Boolean) {
        mViewBinding?.apply {
            // Shows the user's existing rich goods plus the rich goods now chosen, against the
            // maximum. Example: 1 owned, 2 chosen and a maximum of 5 give "(3/5)".
            val richGoodsCnt = adapter!!.userRichGoodsCnt + adapter!!.selectedRichGoodsCnt
            val richCount = "(${richGoodsCnt}/${adapter!!.maxRichGoodsCnt})"
            val fullContent = "${getString(R.string.bd_live_wishlist_accelerate_send_remain)} $richCount"
            // Normal grey styling with the count highlighted; the false case turns the whole line
            // red and shakes it to draw attention.
            if (hasRichSelected) {
                tvWealthLevelTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7C7C7C))
                tvWealthLevelTitle.setSpanText(fullContent, ContextCompat.getColor(requireContext(), R.color.color_BBBBBB),
                    fullContent.indexOf(richCount),
                    fullContent.length
                )
            } else {
                tvWealthLevelTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.skin_other_red))
                tvWealthLevelTitle.text = fullContent
                shakeView(tvWealthLevelTitle)
            }
        }
    }

    private fun refreshAddDeleteButtons() {
        mViewBinding?.apply {
            val params = (tvAdd.layoutParams as ConstraintLayout.LayoutParams)
            // With one wish or none, the delete button is hidden and the add button is inset 70 dp
            // on each side; otherwise both buttons share the row with no margins.
            if (selectedGifts.size <= 1) {
                tvDelete.toGone()
                params.marginStart = UiUtils.dip2px(requireContext(), 70f)
                params.marginEnd = UiUtils.dip2px(requireContext(), 70f)
            } else {
                tvDelete.toVisible()
                params.marginStart = 0
                params.marginEnd = 0
            }
            // Assigning the params again makes the view apply the changed margins.
            tvAdd.layoutParams = params
        }
    }
}
