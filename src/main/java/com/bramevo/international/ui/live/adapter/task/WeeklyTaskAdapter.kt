/*
 * Binds weekly task rows in a list: each row shows the task icon, title, progress count, up to two
 * reward slots and an action button whose look and click handler depend on the task status. A
 * start click routes on the task code to the gift list, a home tab, the wallet or a recharge
 * dialog, then posts an event that closes the task window. A collect click asks the owning
 * fragment's presenter for the reward, and notifyCollectTask then writes the new status into the
 * matching row and rebinds it. Binding needs mFragment set, and onReleaseView clears it along with
 * the context.
 */
package com.bramevo.international.ui.live.adapter.task

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.ui.home.HomeArgumentHelper
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.fragment.task.LiveWeeklyTaskChildFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.TaskGoodsModel
import com.bramevo.international.ui.live.model.TasksModel
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.fragment.WalletFragment
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Weekly Task
 */
class WeeklyTaskAdapter(
    var mFragment: LiveWeeklyTaskChildFragment?,
    var mFromCode: Int,
    var requestHost: IRequestHost
) :
    BaseQuickAdapter<TasksModel, BaseViewHolder>(R.layout.item_live_daily_task) {

    /**
     * All sixteen views are looked up before the fragment check, so a row bound after release
     * keeps whatever content it last showed.
     */
    override fun convert(helper: BaseViewHolder, tasksModel: TasksModel) {
        val imgTaskMark = helper.getView<AppCompatImageView>(R.id.img_task_mark)
        val tvTaskTitle = helper.getView<AppCompatTextView>(R.id.tv_task_title)
        val imgGoodsView0 = helper.getView<AppCompatImageView>(R.id.img_goods_view)
        val imgGoodsView1 = helper.getView<AppCompatImageView>(R.id.img_goods_view_1)
        val imgGoodsGaloView0 = helper.getView<AppCompatImageView>(R.id.img_goods_halo)
        val imgGoodsGaloView1 = helper.getView<AppCompatImageView>(R.id.img_goods_halo_1)
        val imgPendantView0 = helper.getView<AppCompatImageView>(R.id.img_pendant_view)
        val imgPendantView1 = helper.getView<AppCompatImageView>(R.id.img_pendant_view_1)
        val tvGoodCount0 = helper.getView<ShapeTextView>(R.id.tv_good_count)
        val tvGoodCount1 = helper.getView<ShapeTextView>(R.id.tv_good_count_1)
        val tvGoodValid0 = helper.getView<ShapeTextView>(R.id.tv_good_valid)
        val tvGoodValid1 = helper.getView<ShapeTextView>(R.id.tv_good_valid_1)
        val tvTaskGo = helper.getView<ShapeTextView>(R.id.tv_task_go)
        val tvTaskCount = helper.getView<AppCompatTextView>(R.id.tv_task_count)
        val viewDivider = helper.getView<View>(R.id.view_divider)
        val imgTaskDone = helper.getView<AppCompatImageView>(R.id.img_task_done)

        mFragment ?: return
        // The context is taken from the fragment on each bind and is used below for the string and
        // color lookups.
        mContext = mFragment!!.requireContext()

        ImageLoader.url(requestHost, tasksModel.task_icon).into(imgTaskMark)
        tvTaskTitle.text = tasksModel.title
        // A finish_total of -1 shows MAX as the limit: 3 done of -1 gives "(3/MAX)", while 3 of 5
        // gives "(3/5)".
        tvTaskCount.text = if (tasksModel.finish_total == -1)
            "(${tasksModel.finish_times}/MAX)"
        else
            "(${tasksModel.finish_times}/${tasksModel.finish_total})"

        val goodsModelList: List<TaskGoodsModel> = tasksModel.goods_list ?: ArrayList()

        val goodsViews = arrayListOf(imgGoodsView0, imgGoodsView1)
        val faloViews = arrayListOf(imgGoodsGaloView0, imgGoodsGaloView1)
        val countViews = arrayListOf(tvGoodCount0, tvGoodCount1)
        val pendantViews = arrayListOf(imgPendantView0, imgPendantView1)
        val validViews = arrayListOf(tvGoodValid0, tvGoodValid1)

        // There are exactly two reward slots, so goods past the second entry are not shown, and
        // slots without goods are hidden. For example, one goods entry fills slot 0 and hides
        // every view in slot 1.
        for (i in 0 until goodsViews.size) {
            if (i < goodsModelList.size) {
                val goodsModel = goodsModelList[i]
                goodsViews[i].toVisible()
                validViews[i].toVisible()
                // Goods type 4 shows a default avatar with the halo and pendant images layered on
                // it and no count. Every other type shows its own icon with an "x" count.
                if (goodsModel.goods_type == 4) {
                    ImageLoader.res(requestHost, R.drawable.icon_live_task_user_default_avatar)
                        .into(goodsViews[i])
                    ImageLoader.url(requestHost, goodsModel.goods_avatar_pendant_halo ?: "")
                        .placeholder(R.drawable.icon_live_header_pendant_circle_new)
                        .into(faloViews[i])
                    ImageLoader.url(requestHost, goodsModel.goods_icon ?: "")
                        .into(pendantViews[i])
                    countViews[i].toGone()
                    pendantViews[i].toVisible()
                    faloViews[i].toVisible()
                } else {
                    ImageLoader.url(requestHost, goodsModel.goods_icon ?: "")
                        .into(goodsViews[i])
                    countViews[i].text = "x" + goodsModel.count
                    countViews[i].toVisible()
                    pendantViews[i].toGone()
                    faloViews[i].toGone()
                }
                // The valid-days text is set in both branches, for example valid_days 7 followed
                // by the day string.
                validViews[i].text = goodsModel.valid_days.toString() + mContext.getString(R.string.bd_live_pkchallenge_entrya_day)
            } else {
                faloViews[i].toGone()
                pendantViews[i].toGone()
                goodsViews[i].toGone()
                countViews[i].toGone()
                validViews[i].toGone()
            }
        }

        // Status
        val shape = tvTaskGo.shapeModel
        // Status 0 wires the button to start the task, and status 1 wires it to collect. Any other
        // value shows the done mark and a dimmed, empty button. The listener is set or cleared on
        // every bind because holders are reused, and a stale handler would otherwise act on
        // another row's task.
        when (tasksModel.status) {
            0 -> {
                imgTaskDone.toGone()
                tvTaskGo.alpha = 1.0f
                tvTaskGo.text = mContext.getString(R.string.bd_live_usertask_button_1)
                setOnClickedListener(tvTaskGo) { v: View ->
                    onStartButtonClicked(tasksModel, v)
                }
                shape.startColor = ContextCompat.getColor(mContext, R.color.color_EBF386)
                shape.endColor = ContextCompat.getColor(mContext, R.color.color_00F29B)
            }
            1 -> {
                imgTaskDone.toGone()
                tvTaskGo.alpha = 1.0f
                tvTaskGo.text = mContext.getString(R.string.bd_live_usertask_button_2)
                setOnClickedListener(tvTaskGo) { v: View ->
                    onCollectButtonClicked(tasksModel, v)
                }
                shape.startColor = ContextCompat.getColor(mContext, R.color.color_F7FF98)
                shape.endColor = ContextCompat.getColor(mContext, R.color.color_FFD14F)
            }
            else -> {
                imgTaskDone.toVisible()
                tvTaskGo.alpha = 0.4f
                tvTaskGo.text = ""
                setOnClickedListener(tvTaskGo, null)
                shape.startColor = ContextCompat.getColor(mContext, R.color.color_EBF386)
                shape.endColor = ContextCompat.getColor(mContext, R.color.color_00F29B)
            }
        }
        // The edited shape model is assigned back to the view after both gradient colors are
        // chosen.
        tvTaskGo.shapeModel = shape

        // Only the row at the last position of the data hides its divider.
        if (helper.layoutPosition == (data.size - 1)) {
            viewDivider.toGone()
        } else {
            viewDivider.toVisible()
        }
    }

    /**
     * Request weekly task reward
     */
    private fun requestWeeklyReward(id: Int) {
        // If the fragment has been released or has no presenter, no request is made.
        mFragment?.presenter?.getWeeklyTaskReward(id)
    }

    /**
     * 1000, 1001: gift list; 1002: wallet / recharge. Closes the task window afterwards.
     */
    private fun dispatchTaskAction(taskType: Int) {
        // When mFromCode is 69, these actions open screens outside the live room. Otherwise, the
        // gift list is reached through an event, and recharge goes through the fragment currently
        // tracked by LiveRoomInfoManager.
        when (taskType) {
            1000, 1001 -> {
                if (mFromCode == 69) {
                    openHomeTab(mFragment?.requireContext(), 1)
                } else {
                    LiveEventBus.get("key_event_live_goto_gift_list").post(true)
                }
            }
            1002 -> {
                if (mFromCode == 69) {
                    WalletFragment.show(mFragment?.requireContext(), 0)
                } else {
                    val curShowFragment: BaseFragment? = LiveRoomInfoManager.getFragment()
                    // If the tracked fragment is not a PlayingOnliveFragment, no recharge dialog
                    // opens, but the close event below is still posted.
                    if (curShowFragment is PlayingOnliveFragment) {
                        PayUtils.toRechargeWithDialog(
                            curShowFragment.requireActivity(),
                            "task",
                            2
                        )
                    }
                }
            }
        }
        // This event is posted for every task code, including codes that match no branch above.
        LiveEventBus.get("live_task_window_close").post(true)
    }

    /**
     * Open the live tab of the home page
     * @param pageIndex tab position to open
     */
    private fun openHomeTab(context: Context?, pageIndex: Int): Boolean {
        // The tab index goes in as "tab_position", next to the fixed operation and source values,
        // and "live" is passed as the tab name.
        val args = Bundle()
        args.putString("arg_open_homeactivity_ope", "ope_livelist")
        args.putString("live_from", "web")
        args.putInt("tab_position", pageIndex)
        HomeArgumentHelper.openHomeActivityWithTab(context, "live", args)
        // This always returns true, and dispatchTaskAction ignores the result.
        return true
    }

    /**
     * Start specified task
     */
    private fun onStartButtonClicked(model: TasksModel, view: View) {
        // The task_code is what selects the action. The clicked view is not used.
        dispatchTaskAction(model.task_code)
    }

    /**
     * Receiving task rewards
     */
    private fun onCollectButtonClicked(model: TasksModel, view: View) {
        // The reward is requested by the task's id, which is the same key that notifyCollectTask
        // matches on.
        requestWeeklyReward(model.id)
    }

    /**
     * Updates the status of the task with the given id
     */
    fun notifyCollectTask(code: Int, status: Int) {
        // Only the first row whose id equals code is updated and redrawn. If no row matches,
        // nothing changes.
        for ((i, model) in data.withIndex()) {
            if (model.id == code) {
                model.status = status
                // Only this row is rebound, so its button switches to the new status without the
                // rest of the list redrawing.
                this.notifyItemChanged(i)
                break
            }
        }
    }

    fun onReleaseView() {
        // After this point, convert returns early and any pending reward request or navigation
        // that reads mFragment does nothing.
        mFragment = null
        mContext = null
    }
}
