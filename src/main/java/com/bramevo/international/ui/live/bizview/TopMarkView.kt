/*
 * Shows a live-room top-mark card that passes through two timed phases: a countdown before the pin
 * (status 1) and a countdown while pinned (status 2). show decides visibility from the model's
 * avatar and picks the phase. Each phase sets the scrolling text strip, the avatar visibility and
 * the countdown gravity, then observes a LiveEventTimer keyed by the phase name plus the room's
 * lid. When the first timer reaches 0, the model is switched to status 2, the pinned phase is
 * shown and its timer is requested with top_duration; when that timer reaches 0, the whole card is
 * hidden.
 */
package com.bramevo.international.ui.live.bizview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewTopMarkBinding
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager
import com.bramevo.international.ui.live.adapter.LiveTopMarkScrollHornAdapter
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver
import com.bramevo.international.ui.live.model.TopMarkModel
import com.bramevo.international.utils.DateUtils

class TopMarkView : ConstraintLayout {

    var binding: ViewTopMarkBinding? = null
    var adapter: LiveTopMarkScrollHornAdapter? = null


    var gameTop = 0
    var tag: String = "TopMarkView"

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // 通过Xml加载了View,进行自定义操作
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // 带样式的View，通过Xml加载了View,进行自定义操作
        initView()
    }

    /**
     * The card starts hidden with an empty text list; show makes it visible and a phase fills the
     * list.
     */
    private fun initView() {
        // 通过Xml加载了View,进行自定义操作
        binding = ViewTopMarkBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        this@TopMarkView.toGone()

        adapter = LiveTopMarkScrollHornAdapter(mutableListOf())
        binding?.autoScroll?.adapter = adapter

        binding?.autoScroll?.scrollX = 1
        binding?.autoScroll?.layoutManager =
            FeedLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Scrolling stops when the view leaves the window; each phase method restarts it only if it is
     * not already running.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding?.autoScroll?.stop()
    }

    /**
     * If the context is not a LifecycleOwner, nothing is observed and the countdown text never
     * updates.
     */
    private fun observeTimer(key: String, observer: LiveTimerObserver) {
        (context as? LifecycleOwner)?.let {
            LiveEventTimer.get(key).observe(it, observer)
        }
    }

    /**
     * 开始置顶
     */
    private fun showTopMarkTask(top: TopMarkModel, fragment: BaseFragment) {
        binding?.run {
            ivAvatarTopMarkBg.toGone()//头像的背景 隐藏
            ivAvatarTopMark.toGone()//头像 隐藏
            adapter?.setNewData(mutableListOf(context.getString(R.string.bd_live_top_hit_lining)))
            if (!autoScroll.isRunning) {
                autoScroll.start()
            }
            tvTopMarkCountdown.gravity = Gravity.CENTER_HORIZONTAL

            // 如果已经初始化
            if (LiveRoomInfoManager.isInit()) {
                // Each tick carries the remaining milliseconds, and integer division drops the
                // remainder, so 65999 becomes 65 seconds for formatMins.
                observeTimer("LIVE_TOP_MARK_TASK${LiveRoomInfoManager.getInstance().lid}") {
                    binding?.tvTopMarkCountdown?.text = DateUtils.formatMins((it / 1000).toLong())
                    // On reaching 0, the model itself is set to status 2, so a later show call
                    // with the same object draws the pinned phase directly.
                    if (it == 0) {
                        // show 置顶中 ui ,显示头像，显示置顶倒计时;开始置顶倒计时
                        top?.run {
                            status = 2
                            showTopMarking(top, fragment)
                            if (LiveRoomInfoManager.isInit()) {
                                // top_duration is scaled by 1000 to match the millisecond ticks,
                                // and a null duration gives 0; this runs after showTopMarking has
                                // already started observing the same key.
                                LiveEventTimer.get(
                                    "LIVE_TOP_MARKING${LiveRoomInfoManager.getInstance().lid}",
                                    (top?.top_duration ?: 0) * 1000
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 置顶中
     */
    private fun showTopMarking(top: TopMarkModel, fragment: BaseFragment) {
        binding?.run {
            tvTopMarkCountdown.gravity = Gravity.START
            ivAvatarTopMarkBg.toVisible()//头像的背景 显示
            ivAvatarTopMark.toVisible()//头像 显示
            adapter?.setNewData(mutableListOf(context.getString(R.string.bd_live_top_hit_on_effect)))
            if (!autoScroll.isRunning) {
                autoScroll.start()
            }
            ImageLoader.url(fragment.fragmentActive, top?.avatar ?: "")
                .circle()
                .into(binding!!.ivAvatarTopMark)
            ImageLoader.res(fragment.fragmentActive, R.drawable.icon_live_top_mark_avatar_bg)
                .into(binding!!.ivAvatarTopMarkBg)

            if (LiveRoomInfoManager.isInit()) {
                observeTimer("LIVE_TOP_MARKING${LiveRoomInfoManager.getInstance().lid}") {
                    binding?.tvTopMarkCountdown?.text = DateUtils.formatMins((it / 1000).toLong())
                    // The card stays hidden after the pinned countdown ends, until show is called
                    // again with a non-empty avatar.
                    if (it == 0) {
                        this@TopMarkView.toGone()
                    }
                }
            }
        }
    }

    private fun loadCardBackground(fragment: BaseFragment) {
        binding?.run {
            ImageLoader.res(fragment.fragmentActive, R.drawable.icon_live_top_mark_card_bg)//背景
                .into(ivTopMarkBg)
        }
    }

    /**
     * 初始化View
     *
     * @param top_card 置顶状态数据
     */
    fun show(top_card: TopMarkModel?, fragment: BaseFragment) {
        // A null model leaves the card as it is, visible or hidden, while an empty avatar hides
        // it.
        if (top_card == null) return
        if (TextUtils.isEmpty(top_card.avatar)) {
            this@TopMarkView.toGone()
            return
        } else {
            this@TopMarkView.toVisible()
        }
        loadCardBackground(fragment)
        // Statuses other than 1 and 2 leave the card visible with only its background loaded.
        when (top_card.status) {
            // 入队列，申请自动成功 状态
            1 -> //   show 开始置顶倒计时
                showTopMarkTask(top_card, fragment)
            // 置顶中 状态
            2 -> //   show 置顶中 ui
                showTopMarking(top_card, fragment)
        }
    }
}
