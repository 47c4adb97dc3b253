/*
 * Binds daily task rows, showing an icon, a title, a progress count, up to two reward slots and an
 * action button whose look and click depend on `status`. A "go" click goes to `handleTaskAction`,
 * which sends the user either to the home live tab or wallet (when `mFromCode` is 69) or into the
 * current live room fragment. Either way, it then posts a close event for the task window. A
 * "claim" click reaches the fragment's presenter through `claimReward`. `notifyCollectTask`
 * updates one row's status afterwards. `onReleaseView` drops the fragment and context, after which
 * `convert` binds nothing.
 */
package com.bramevo.international.ui.live.adapter.task

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.ui.home.HomeArgumentHelper
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.fragment.task.LiveDailyTaskChildFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.TasksModel
import com.bramevo.international.ui.live.presenter.task.LiveDailyTaskPresenter
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.fragment.WalletFragment
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * `mFragment` is nullable so `onReleaseView` can drop it. `mFromCode` selects where task actions
 * go, and `requestHost` is handed to every `ImageLoader` call.
 */
class DailyTaskAdapter(
    var mFragment: LiveDailyTaskChildFragment?,
    var mFromCode: Int,
    var requestHost: IRequestHost
) : BaseQuickAdapter<TasksModel, BaseViewHolder>(R.layout.item_live_daily_task) {

    /**
     * The two-element lists hold reward slots 0 and 1, so a task shows at most two rewards
     * whatever `goods_list` holds.
     */
    override fun convert(helper: BaseViewHolder, tasksModel: TasksModel) {
        val imgTaskMark: AppCompatImageView = helper.getView(R.id.img_task_mark)
        val tvTaskTitle: AppCompatTextView = helper.getView(R.id.tv_task_title)
        val imgGoodView = arrayListOf(
            helper.getView<AppCompatImageView>(R.id.img_goods_view),
            helper.getView(R.id.img_goods_view_1)
        )
        val imgGoodView_halo = arrayListOf(
            helper.getView<AppCompatImageView>(R.id.img_goods_halo),
            helper.getView(R.id.img_goods_halo_1)
        )
        val imgPendantView = arrayListOf(
            helper.getView<AppCompatImageView>(R.id.img_pendant_view),
            helper.getView(R.id.img_pendant_view_1)
        )
        val tvGoodCount = arrayListOf(helper.getView<ShapeTextView>(R.id.tv_good_count),
            helper.getView(R.id.tv_good_count_1)
        )
        val tvGoodValid = arrayListOf(helper.getView<ShapeTextView>(R.id.tv_good_valid),
            helper.getView(R.id.tv_good_valid_1)
        )
        val tvTaskGo: ShapeTextView = helper.getView(R.id.tv_task_go)
        val tvTaskCount: AppCompatTextView = helper.getView(R.id.tv_task_count)
        val viewDivider: View = helper.getView(R.id.view_divider)
        val imgTaskDone: AppCompatImageView = helper.getView(R.id.img_task_done)
        // Binding happens only while a fragment is held. It also replaces `mContext` with the
        // fragment's context, which later string and colour lookups use.
        mFragment?.let { fragment ->

            fragment.requireContext()?.let { context ->

                mContext = context
                val dp36 = UiUtils.dip2px(mContext, 36f)
                val dp24 = UiUtils.dip2px(mContext, 24f)
                ImageLoader.url(requestHost, tasksModel.task_icon).into(imgTaskMark)
                tvTaskTitle.text = tasksModel.title
                // A `finish_total` of -1 means no upper limit. For example, 3 finished shows
                // "(3/MAX)", while 3 of 5 shows "(3/5)".
                tvTaskCount.text =
                    if (tasksModel.finish_total == -1) "(" + tasksModel.finish_times + "/MAX)"
                    else "(" + tasksModel.finish_times + "/" + tasksModel.finish_total + ")"
                // A null reward list is treated as empty, so both slots are hidden.
                val goodsData = tasksModel.goods_list ?: ArrayList()
                // Slots past the reward count are hidden explicitly because rows are reused. With
                // one reward, slot 1 hides all of its views.
                for (index in 0 until imgGoodView.size) {
                    if (index < goodsData.size) {
                        val goodData = goodsData[index]
                        imgGoodView[index].toVisible()
                        tvGoodValid[index].toVisible()
                        val layoutParams = imgGoodView[index].layoutParams
                            as ConstraintLayout.LayoutParams
                        // Type 4 rewards show as an avatar pendant: a 24dp default avatar with a
                        // halo and a pendant icon over it, and no count. Other rewards use a 36dp
                        // icon with "x" plus the count. Both branches set the size, so a reused
                        // view does not keep the other branch's size.
                        if (goodData.goods_type == 4) {
                            layoutParams.width = dp24
                            layoutParams.height = dp24
                            imgGoodView[index].layoutParams = layoutParams
                            ImageLoader.res(requestHost, R.drawable.icon_live_task_user_default_avatar).into(imgGoodView[index])
                            ImageLoader.url(requestHost, goodData.goods_avatar_pendant_halo?:"")
                                .placeholder(R.drawable.icon_live_header_pendant_circle_new)
                                .into(imgGoodView_halo[index])
                            ImageLoader.url(requestHost, goodData.goods_icon?:"").into(imgPendantView[index])
                            tvGoodCount[index].toGone()
                            imgPendantView[index].toVisible()
                            imgGoodView_halo[index].toVisible()
                        } else {
                            layoutParams.width = dp36
                            layoutParams.height = dp36
                            imgGoodView[index].layoutParams = layoutParams
                            ImageLoader.url(requestHost, goodData.goods_icon?:"").into(imgGoodView[index])
                            tvGoodCount[index].text = "x" + goodData.count
                            tvGoodCount[index].toVisible()
                            imgPendantView[index].toGone()
                            imgGoodView_halo[index].toGone()
                        }
                        // Appends the localized day word to the number of valid days.
                        tvGoodValid[index].text =
                            goodData.valid_days.toString() + mContext.getString(R.string.bd_live_pkchallenge_entrya_day)
                    } else {
                        imgGoodView_halo[index].toGone()
                        imgPendantView[index].toGone()
                        imgGoodView[index].toGone()
                        tvGoodCount[index].toGone()
                        tvGoodValid[index].toGone()
                    }
                }

                val taskLinePos = helper.layoutPosition
                val shapeDrawable = tvTaskGo.shapeModel
                // Status 0 gives a "go" button that calls `handleTaskAction`, and 1 gives a claim
                // button that calls `claimReward` with the task id. Any other value shows the done
                // mark with a faded, empty button. Each branch sets its own click listener, or
                // null, so a reused row never keeps an old action.
                when (tasksModel.status) {
                    0 -> {
                        imgTaskDone.toGone()
                        tvTaskGo.alpha = 1f
                        tvTaskGo.text = mContext.getString(R.string.bd_live_usertask_button_1)
                        tvTaskGo.setOnClickedListener {
                            handleTaskAction(tasksModel.task_code)
                        }
                        shapeDrawable.startColor = ContextCompat.getColor(mContext, R.color.color_EBF386)
                        shapeDrawable.endColor = ContextCompat.getColor(mContext, R.color.color_00F29B)
                    }
                    1 -> {
                        imgTaskDone.toGone()
                        tvTaskGo.alpha = 1f
                        tvTaskGo.text = mContext.getString(R.string.bd_live_usertask_button_2)
                        tvTaskGo.setOnClickedListener { claimReward(tasksModel.id) }
                        shapeDrawable.startColor = ContextCompat.getColor(mContext, R.color.color_F7FF98)
                        shapeDrawable.endColor = ContextCompat.getColor(mContext, R.color.color_FFD14F)
                    }
                    else -> {
                        imgTaskDone.toVisible()
                        tvTaskGo.alpha = 0.4f
                        tvTaskGo.text = ""
                        tvTaskGo.setOnClickedListener(null)
                        shapeDrawable.startColor = ContextCompat.getColor(mContext, R.color.color_EBF386)
                        shapeDrawable.endColor = ContextCompat.getColor(mContext, R.color.color_00F29B)
                    }
                }
                tvTaskGo.shapeModel = shapeDrawable
                // Only the row at the last index of `mData` hides its divider.
                if (taskLinePos == mData.size - 1) {
                    viewDivider.toGone()
                } else {
                    viewDivider.toVisible()
                }
            }
        }
    }

    /**
     * Asks the fragment's presenter, cast to `LiveDailyTaskPresenter`, to fetch the reward for
     * this task. This does nothing once `onReleaseView` has cleared the fragment.
     */
    fun claimReward(taskId: Int) {
        mFragment?.let {
            val presenter: LiveDailyTaskPresenter? = it.presenter as LiveDailyTaskPresenter?
            presenter?.getDailyTaskReward(taskId)
        }
    }

    /**
     * Code 1 shares the live room, 4 opens the gift panel and 8 opens recharge. Code 8 from code
     * 69 opens the wallet rather than the live tab. The other listed codes act only from code 69,
     * and codes not listed do nothing.
     */
    fun handleTaskAction(taskCode: Int) {
        // from code 69: open the home live tab instead of acting in the live room
        when (taskCode) {
            1 -> { // 分享直播
                if (mFromCode == 69) {
                    openHomeLiveTab(mFragment?.requireContext(), 1)
                } else {
                    // Acts only when the current live room fragment is a `PlayingOnliveFragment`;
                    // otherwise this branch does nothing.
                    val curFragment = LiveRoomInfoManager.getFragment()
                    if (curFragment is PlayingOnliveFragment) {
                        curFragment.onShareClickedEx()
                    }
                }
            }
            4 -> {
                if (mFromCode == 69) {
                    openHomeLiveTab(mFragment?.requireContext(), 1)
                } else {
                    val curFragment = LiveRoomInfoManager.getFragment()
                    if (curFragment is PlayingOnliveFragment) {
                        curFragment.showNewLiveGiftFragment("TAG_FIRST")
                    }
                }
            }
            8 -> {
                if (mFromCode == 69) {
                    WalletFragment.show(mFragment?.requireContext(), 0)
                } else {
                    val curFragment = LiveRoomInfoManager.getFragment()
                    if (curFragment is PlayingOnliveFragment) {
                        PayUtils.toRechargeWithDialog(curFragment.requireActivity(), "task", 2)
                    }
                }
            }
            2, 3, 5, 6, 7, 9, 10 -> {
                if (mFromCode == 69) {
                    openHomeLiveTab(mFragment?.requireContext(), 1)
                }
            }
        }
        // Posted after every task code, including codes that triggered nothing, so the task window
        // is told to close on each click.
        LiveEventBus.get("live_task_window_close").post(true)
    }

    /**
     * Packs the operation, the source and the tab index into a bundle for `HomeArgumentHelper`. It
     * returns true on every call, and the callers here ignore the result.
     */
    fun openHomeLiveTab(context: Context?, targetPage: Int): Boolean {
        val bundle = Bundle()
        bundle.putString("arg_open_homeactivity_ope", "ope_livelist")
        bundle.putString("live_from", "web")
        bundle.putInt("tab_position", targetPage)
        HomeArgumentHelper.openHomeActivityWithTab(
            context, "live", bundle
        )
        return true
    }

    /**
     * Only the first row with a matching id is updated and redrawn. The `return` leaves the whole
     * function from inside the inline `forEachIndexed` lambda. An unknown id changes nothing.
     */
    fun notifyCollectTask(taskId: Int, status: Int) {
        mData.forEachIndexed { index, tasksModel ->
            if (tasksModel.id == taskId) {
                tasksModel.status = status
                notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * After this call, `convert` skips binding and `claimReward` does nothing. `handleTaskAction`
     * still posts the close event.
     */
    fun onReleaseView() {
        mFragment = null
        mContext = null
    }


}
