/*
 * Shows a full-screen dialog that pages horizontally, one item at a time, through rich-level
 * privilege resources. It opens on the item whose resource_id matches the requested id. show()
 * passes its arguments through static companion fields. onCreateConfigured takes the list, and
 * initView then builds the pager, colours the buy button for the level and sets up the click
 * handlers. Animation URLs arrive on the "key_event_playing_mp4" event-bus channel and play in an
 * overlay container, which hides when playback ends or is tapped. onReleaseView destroys the
 * player.
 */
package com.bramevo.international.ui.rich.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSkinNoTextColor
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentRichPrivilegeDetailBinding
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.live.gift.animation.LiveAnimationListener
import com.bramevo.international.ui.pay.bizview.IndicatorDecoration
import com.bramevo.international.ui.pay.fragment.WalletFragment
import com.bramevo.international.ui.rich.adapter.RichPrivilegeDetailAdapter
import com.bramevo.international.ui.rich.manager.SingleMp4PlayerManager
import com.bramevo.international.ui.rich.model.RichResourceModel
import com.bramevo.international.ui.rich.utils.RichResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic

/**
 * 财富等级-特权详情
 */
class RichPrivilegeDetailFragment : CommonMvpDialogFragment<FragmentRichPrivilegeDetailBinding>() {
    companion object {
        /**
         * Static hand-off slots, set by show() before the instance exists. A later show()
         * overwrites them. Only pendingResources is cleared after reading; pendingLevel and
         * pendingChannel stay set and are read again by initView and onBuyBeansClicked.
         */
        var pendingResources: List<RichResourceModel>? = null
        var pendingResourceId = 0L
        var pendingLevel = 1
        var pendingChannel: String? = null

        @JvmStatic
        fun show(activity: FragmentActivity, dataList: List<RichResourceModel>?, resourceId: Long, level: Int, chanel: String?) {
            pendingResources = dataList
            pendingResourceId = resourceId
            pendingLevel = level
            pendingChannel = chanel
            RichPrivilegeDetailFragment().show(activity.supportFragmentManager, "RichPrivilegeDetailFragment")
        }
    }

    var adapter: RichPrivilegeDetailAdapter? = null  //资源列表adapter
    var resources: List<RichResourceModel>? = null
    /**
     * Index of the visible page. It starts at the matched resource and is overwritten by the snap
     * helper on every fling.
     */
    var currentPosition = 0  //默认位置
    var mp4Player: SingleMp4PlayerManager? = null  //动画播放


    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Takes ownership of the list and clears the static slot, so the companion no longer keeps
        // it alive.
        resources = pendingResources
        pendingResources = null
        // indexOfFirst gives -1 when no id matches, and then the position stays 0. For ids [5, 8,
        // 9], a requested id of 8 gives 1 and an id of 7 leaves 0.
        resources?.indexOfFirst { it.resource_id == pendingResourceId }?.let {
            if (it >= 0) currentPosition = it
        }

        // The observer is bound to this fragment's lifecycle. playMp4 ignores null or empty URLs.
        LiveEventBus.get("key_event_playing_mp4", String::class.java).observe(this) { resUrl -> playMp4(resUrl) }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }


    private fun initView() {
        mViewBinding?.apply {
            ProtoVocativeUtils.pushMessage(VocativeProtos.Event.RICH_PRIVILEGE_DETAIL_PAGE_INTRODUCE_POP_SHOW, channel = pendingChannel)
            //点击外部关闭
            root.setOnClickedListener { onRootClicked(it) }

            //监听背景
            bodyView.setOnClickListener(null)

            //设置底部margin
            val params = tvBuyBeans.layoutParams as ConstraintLayout.LayoutParams
            // The bottom margin is 16dp plus the navigation-bar height, so the button sits above
            // the bar. For example, at density 3 with a 126px bar, the margin is 48 + 126 = 174px.
            params.bottomMargin = 16.dp2px(requireContext()).toInt() + getNavBarHeight()
            tvBuyBeans.layoutParams = params

            //皮肤
            val levelColorModel = RichResourceUtils.getLevelColors(pendingLevel)
            // Sets the three gradient stops from the level's colour resources, turning each resId
            // into a colour int. The changed model is then assigned back through the setter.
            tvBuyBeans.shapeModel = tvBuyBeans.shapeModel.apply {
                startColorResId = levelColorModel.buttonStartRes
                startColor = ContextCompat.getColor(requireContext(), startColorResId)

                centerColorResId = levelColorModel.buttonCenterRes
                centerColor = ContextCompat.getColor(requireContext(), centerColorResId)

                endColorResId = levelColorModel.buttonEndRes
                endColor = ContextCompat.getColor(requireContext(), endColorResId)
            }
            tvBuyBeans.setSkinNoTextColor(levelColorModel.buttonTextRes)

            //MP4播放
            mp4Player = SingleMp4PlayerManager(requireContext())

            //返回
            imgTitleBack.setOnClickedListener { onBackClicked(it) }
            //列表
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply { isItemPrefetchEnabled = false }
            adapter = RichPrivilegeDetailAdapter(requireActivity())
            //默认滚到某个位置
            if (recyclerView.onFlingListener == null) {
                // attachToRecyclerView throws if another fling listener is already set, hence the
                // null check. The override records each page the base helper snaps to in
                // currentPosition.
                object : PagerSnapHelper() {
                    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                        currentPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                        return currentPosition
                    }
                }.attachToRecyclerView(recyclerView)
            }
            recyclerView.adapter = adapter
            adapter?.setNewData(resources)
            // Scrolling runs after the data is set, so the target index exists in the adapter.
            recyclerView.scrollToPosition(currentPosition)

            //点击关闭动画
            mp4Container.setOnClickedListener { onMp4ContainerClicked(this, it) }

            //充值
            tvBuyBeans.setOnClickedListener { onBuyBeansClicked(it) }

            //指示器
            val dp5 = 5.dp2px(requireContext())
            // Draws circular page dots, 5dp in both dimensions, in white and translucent white.
            recyclerView.addItemDecoration(IndicatorDecoration(IndicatorDecoration.IndicatorType.CIRCLE, dp5, dp5, ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.color_33FFFFFF)))
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onReleaseView() {
        super.onReleaseView()
        adapter = null
        // Destroys the player before dropping the reference, so playback does not outlive the
        // view.
        mp4Player?.onDestroy()
        mp4Player = null
    }

    //Events
    private fun onRootClicked(view: View) {
        finish()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    //点击充值
    private fun onBuyBeansClicked(view: View) {
        // Maps the channel to a wallet source code: "FREEZE_STATUS" gives 35, "HAVE_LEVEL" gives
        // 34, and null or any other value gives 33.
        val source = when (pendingChannel) {
            "FREEZE_STATUS" -> 35
            "HAVE_LEVEL" -> 34
            else -> 33
        }
        WalletFragment.show(requireContext(), source)
    }

    //播放MP4
    private fun playMp4(resUrl: String?) {
        if (resUrl.isNullOrEmpty()) return
        mViewBinding?.apply {
            // Shows the overlay and the loading indicator before playing. Start dismisses the
            // loading indicator; end dismisses it too and hides the overlay.
            mp4Container.toVisible()
            showDefaultLoading()
            mp4Player?.play(mp4Container, fragmentActive, resUrl, object : LiveAnimationListener {
                override fun onAnimationStart() {
                    dismissDefaultLoading()
                }

                override fun onAnimationEnd() {
                    dismissDefaultLoading()
                    mp4Container.toGone()
                }
            })
        }
    }

    /**
     * A tap stops playback and hides the overlay at once, without waiting for onAnimationEnd.
     */
    private fun onMp4ContainerClicked(binding: FragmentRichPrivilegeDetailBinding, view: View) {
        mp4Player?.stop()
        binding.mp4Container.toGone()
    }
}
