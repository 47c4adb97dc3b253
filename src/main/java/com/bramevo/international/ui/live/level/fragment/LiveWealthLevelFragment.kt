/*
 * Shows a wealth-level detail page whose header, level tabs and task card are filled from
 * presenter results that arrive in showDataToUI under a type key. A header payload binds the
 * avatar, badge, progress bar and colors, wires the buttons, and then bindTaskInfo draws the task
 * at current_task_position. A level list builds one tab and one LiveWealthLevelTabFragment for
 * each non-null level, then sizes the pager to the privilege grid of the selected level. The task
 * card keeps its state in the header payload itself: the next button moves current_task_position
 * and redraws, and the finish button either navigates or asks the presenter for a reward.
 */
package com.bramevo.international.ui.live.level.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.similarity_operation_provider.BluedURIRouterAdapter
import com.bramevo.international.R
import com.bramevo.international.databinding.LiveWealthLevelFragmentBinding
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.level.adapter.LiveWealthLevelViewPager2Adapter
import com.bramevo.international.ui.live.level.model.LiveWealthLevelChildrenModel
import com.bramevo.international.ui.live.level.model.LiveWealthLevelExtra
import com.bramevo.international.ui.live.level.model.LiveWealthLevelParentModel
import com.bramevo.international.ui.live.level.presenter.LiveWealthLevelPresenter
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.mine.dialog.WealthIconGetDialog
import com.bramevo.international.ui.profile.model.LiveWealthIconDialogEntity
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.international.utils.ResourceUtils
import com.jaeger.library.StatusBarUtil

/**
 * @Desc 土豪等级详情页
 */
class LiveWealthLevelFragment : MvpFragment<LiveWealthLevelPresenter, LiveWealthLevelFragmentBinding>() {

    /**
     * Parallel to tabFragments: index i in both lists is the same tab, and both are handed
     * together to the adapter.
     */
    private val tabTitles = ArrayList<String>()
    private val tabFragments = ArrayList<LiveWealthLevelTabFragment>()
    /**
     * Created in onInitView; bindLevelList reaches it only through a safe call.
     */
    private var adapter: LiveWealthLevelViewPager2Adapter? = null
    /**
     * Read once from the arguments in onInitView; onFinishTaskClick uses it to decide whether the
     * live room must be left before navigating.
     */
    private var fromLiveRoom = false

    companion object {
        /**
         * Dp values used by adjustPagerHeight: a fixed margin plus one EACH_ITEM_HEIGHT for every
         * row of three privileges.
         */
        const val FIX_HEIGHT = 25F
        const val EACH_ITEM_HEIGHT = 125F


        /**
         * fromLiveRoom is true when the page is opened from a live room, which a finished task's
         * button then leaves before it navigates.
         */
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, fromLiveRoom: Boolean = false) {
            // The key written here must match the one onInitView reads back.
            val args = Bundle()
            args.putBoolean("from_live_room", fromLiveRoom)
            TerminalActivity.showFragment(context, LiveWealthLevelFragment::class.java, args)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // With no arguments or no such key, the page behaves as if opened outside a live room.
        fromLiveRoom = arguments?.getBoolean("from_live_room") ?: false
        mViewBinding?.apply {
            // 初始化适配器
            adapter = LiveWealthLevelViewPager2Adapter(childFragmentManager, lifecycle)
            // The pager is switched only from the tab strip, because swiping is turned off on the
            // next line.
            viewPager.setAdapter(adapter)
            // 禁止左滑右滑事件
            viewPager.setUserInputEnabled(false)
            // 关闭页面
            imBack.setOnClickListener { v -> closeFragment(this@LiveWealthLevelFragment, v) }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The color is applied first, and StatusBarHelper then runs on the same activity.
        StatusBarUtil.setColor(activity, ResourceUtils.getColor(R.color.color_15151A), 0)
        // 状态栏颜色
        StatusBarHelper.fit15StatusBarColor(activity)
    }

    @SuppressLint("MissingSuperCall")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // dataList is read by index, so the EXTRA and ICON_DIALOG_DATA keys expect at least one
        // element; the level-list key takes the whole list.
        when (type) {
            "DATA_HOST_LEVEL_EXTRA" -> bindLevelExtra(TypeUtils.cast(dataList[0]))
            "DATA_HOST_LEVEL_LIST" -> bindLevelList(TypeUtils.cast(dataList))
            "ICON_DIALOG_DATA" -> {
                // A null entry shows no dialog and skips the refresh.
                val data: LiveWealthIconDialogEntity? = TypeUtils.cast(dataList[0])
                data?.also {
                    WealthIconGetDialog.show(childFragmentManager, it)
                    // 刷新数据
                    refreshUIData()
                }
            }
        }
    }

    /**
     * 绑定等级列表
     */
    private fun bindLevelList(dataList: MutableList<*>) {
        mViewBinding?.apply {
            // Ends as the tab index of the last level with is_active == 1, or 0 if no level is
            // active.
            var currentPosition = 0
            // 数据列表
            for (i in 0 until dataList.size) {
                // Null entries add no tab, so tab indexes count only non-null levels; levelList
                // below is filtered the same way to keep the indexes aligned.
                val entity = dataList[i] as LiveWealthLevelParentModel?
                entity?.also {
                    // 初始化tab标签
                    tabTitles.add("Lv.${entity.level}")
                    // 初始化Fragment
                    tabFragments.add(LiveWealthLevelTabFragment(entity))
                    // 记录当前等级位置
                    if (entity.is_active == 1) {
                        // The tab just added is the last element, so its index is size - 1.
                        currentPosition = tabTitles.size - 1
                    }
                }
            }
            // With no level there is no tab to show; the pager and the tab strip both refuse zero.
            if (tabTitles.isEmpty()) return
            // 设置预加载的页面数
            viewPager.setOffscreenPageLimit(dataList.size)
            // 主动刷新适配器
            adapter?.setPagerData(tabTitles, tabFragments)
            // 初始化slide
            viewPagerTab.setViewPager2(viewPager, tabTitles.toTypedArray(),)
            // 默认展示当前的需要定位的
            viewPagerTab.setCurrentTab(currentPosition, false)
            // Filtered copy whose indexes match the tab positions, so adjustPagerHeight can index
            // it directly by tab.
            val levelList = dataList.filterNotNull().toMutableList()
            viewPager.adjustPagerHeight(levelList, currentPosition)
            // 切换tab时重新计算高度
            viewPagerTab.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Each tab switch resizes the pager to the privilege count of the newly
                    // selected level.
                    viewPager.adjustPagerHeight(levelList, position)
                    // 收集当前等级的特权id
                    collectPrivilegeIds(levelList, position)
                }

                // Selecting the tab that is already shown changes neither height nor ids.
                override fun onTabReselect(position: Int) {}
            })
            // 收集当前等级的特权id
            collectPrivilegeIds(dataList, currentPosition)
        }
    }

    /**
     * 根据特权数量计算ViewPager高度，每行3个
     */
    private fun ViewPager2.adjustPagerHeight(dataList: MutableList<*>, position: Int) {
        // An empty list leaves the current height unchanged.
        if (dataList.isEmpty()) {
            return
        }
        // Assumes the pager sits in a LinearLayout; any other parent type fails this cast.
        val params = layoutParams as LinearLayout.LayoutParams
        // The position is a tab index, so callers pass the list without null entries.
        val model = dataList[position] as LiveWealthLevelParentModel?
        val count = model?.privileges?.size ?: 0
        // Rounds the count up to a full row of three, so a partly filled last row still gets a
        // whole row height.
        val remainder = if (count % 3 != 0) 3 - count % 3 else 0
        // Example: 4 privileges give remainder 2 and (4 + 2) / 3 = 2 rows, so 2 * 125 + 25 = 275
        // dp; 3 give 150 dp; none give only the 25 dp margin.
        val height = (count + remainder) / 3 * EACH_ITEM_HEIGHT + FIX_HEIGHT
        params.height = UiUtils.dip2px(this@LiveWealthLevelFragment.context, height)
        layoutParams = params
    }

    /**
     * 拼接当前等级的特权id
     */
    fun collectPrivilegeIds(dataList: MutableList<*>, position: Int) {
        // Guards the index, so a position past the end of the list does nothing.
        if (dataList.isNotEmpty() && dataList.size > position) {
            val model = dataList[position] as LiveWealthLevelParentModel?
            if (model != null && !model.privileges.isNullOrEmpty()) {
                var ids = ""
                for (child: LiveWealthLevelChildrenModel in model.privileges!!) {
                    // Builds a comma-joined list in privilege order, for example "3,7,9", with no
                    // leading comma on the first id.
                    ids = if (TextUtils.isEmpty(ids)) "${child.pid}" else "$ids,${child.pid}"
                }
            }
        }
    }


    /**
     * 绑定头部展示信息
     */
    private fun bindLevelExtra(userModel: LiveWealthLevelExtra?) {
        // A null payload leaves the header untouched and wires none of the buttons.
        userModel?.also {
            mViewBinding?.apply {
                // 绑定头像
                ImageLoader.url(fragmentActive, it.avatar)
                    .circle()
                    .circleWithBorder(1F, AudioUtils.parseStringColor(it.start_color))
                    .into(imHeader)
                // 绑定土豪等级展示
                ImageLoader.url(fragmentActive, it.badge_icon).into(imBadge)
                // 绑定土豪等级背景
                ImageLoader.url(fragmentActive, it.bg_card).into(imBadgeBg)
                // 绑定土豪当前的贡献值
                tvExpTop.text = String.format(ResourceUtils.getString(R.string.bd_voice_service_level_wealth_card_totalexp), it.score)
                // 绑定下个等级信息
                tvExpBottom.text = it.score_desc
                // 绑定文本颜色
                tvExpTop.setTextColor(AudioUtils.parseStringColor(it.text_color))
                // All three labels take the same text_color from the payload.
                tvExpBottom.setTextColor(AudioUtils.parseStringColor(it.text_color))
                // start_color and end_color are also the two ends of the progress gradient, and
                // start_color is reused for the avatar border and the selected tab text.
                tvProgress2.setTextColor(AudioUtils.parseStringColor(it.text_color))
                // 进度条渐变
                progressBar.initView(UiUtils.dip2px(context, 6F).toFloat(),
                    ResourceUtils.getColor(R.color.color_19FFFFFF),
                    AudioUtils.parseStringColor(it.start_color),
                    AudioUtils.parseStringColor(it.end_color))
                // 设置当前进度条
                progressBar.setProgress(it.percent)
                // 还差多少经验值
                tvProgress2.text = it.diff_desc
                // 等级选择器颜色
                viewPagerTab.textSelectColor = AudioUtils.parseStringColor(it.start_color)
                // 显示帮助跳转
                imHelper.visibility = if (TextUtils.isEmpty(it.introduce_url)) View.GONE else View.VISIBLE
                // The listener captures this payload, so the button keeps opening this
                // introduce_url until a new header payload is bound; the button is hidden when the
                // URL is empty.
                imHelper.setOnClickListener { view -> openIntroduce(this@LiveWealthLevelFragment, it, view) }
                // 偏好设置
                imSetting.setOnClickListener { view -> onSettingClick(view) }
                // 切换到下一个任务
                ivNext.setOnClickListener { view -> onNextTaskClick(it, this@LiveWealthLevelFragment, view) }
                // 处理任务状态
                btnFinish.setOnClickedListener { view -> onFinishTaskClick(it, this@LiveWealthLevelFragment, view) }
                // 绑定任务信息
                bindTaskInfo(it)
            }
        }
    }

    /**
     * 绑定任务信息
     */
    private fun bindTaskInfo(userModel: LiveWealthLevelExtra?) {
        // Called both from bindLevelExtra and again after each next-task click, so everything it
        // shows depends only on the payload's current_task_position.
        userModel?.also {
            mViewBinding?.apply {
                // 是否显示下一个任务按钮
                if (!it.task_list.isNullOrEmpty() && (it.task_list?.size ?: 0) > 1) {
                    // The next button appears only when there are at least two tasks.
                    ivNext.visibility = View.VISIBLE
                    // 最后一个任务变成置顶按钮
                    if (it.current_task_position == (it.task_list?.size ?: 0) - 1) {
                        // With three tasks, position 2 shows the top icon and position 0 the next
                        // icon; position 1 keeps whichever image was set last.
                        ivNext.setImageResource(R.drawable.icon_live_wealth_top_task)
                    }
                    // 第一个任务变成下一个任务
                    if (it.current_task_position == 0) {
                        ivNext.setImageResource(R.drawable.icon_live_wealth_next_task)
                    }
                } else {
                    // With zero or one task there is nothing to cycle to, so the button is hidden.
                    ivNext.visibility = View.GONE
                }
                // 底部任务信息
                if (it.current_task_position < (it.task_list?.size ?: 0)) {
                    // getOrNull also returns null for a negative position, so an out-of-range
                    // index leaves the previous task text in place.
                    it.task_list?.getOrNull(it.current_task_position)?.let { taskEntity ->
                        // 任务标题
                        tvTaskTips1.text = taskEntity.title
                        // 根据字符计算行数
                        val length = countTextLines(tvTaskTips1, taskEntity.title ?: "")
                        // 修改标题的高度
                        val taskTips1LayoutParams = tvTaskTips1.layoutParams as ViewGroup.MarginLayoutParams
                        if (context != null) {
                            // Each measured line gets 17 dp, so a title that wraps to two lines
                            // gets a 34 dp view; without a context the old height is kept.
                            taskTips1LayoutParams.height = UiUtils.dip2px(context, (length * 17).toFloat())
                        }
                        // Setting the params again is what makes the view pick up the new height.
                        tvTaskTips1.layoutParams = taskTips1LayoutParams
                        // 任务内容
                        tvTaskTips2.text = taskEntity.content
                        // 任务补充提示信息
                        tvTaskTips3.text = taskEntity.tips
                        // 已消耗的豆
                        tvConsumeBeans.text = taskEntity.consume_beans.toString()
                        // 总豆数
                        tvTotalBeans.text = "/${taskEntity.total_beans}"
                        // 百分比
                        progressTask.progress = (taskEntity.percent * 100).toInt()
                        // The progress bar and the bean counter are shown or hidden together.
                        val isVisible = taskEntity.is_show_progress == 1
                        // 进度条展示信息设置
                        progressTask.visibility = if (isVisible) View.VISIBLE else View.GONE
                        llBeans.visibility = if (isVisible) View.VISIBLE else View.GONE
                        // The tips text is filled above but is always hidden here.
                        tvTaskTips3.visibility = View.GONE
                        // 处理底部任务情况
                        when (taskEntity.task_type) {
                            1 -> {
                                if (taskEntity.task_status == 2) {
                                    btnFinish.setText(R.string.bd_live_wealthlevel_mission_button1)
                                    btnFinish.visibility = View.VISIBLE
                                } else {
                                    btnFinish.visibility = View.GONE
                                }
                            }
                            2, 3, 4 -> when (taskEntity.task_status) {
                                2 -> {
                                    btnFinish.setText(R.string.bd_live_wealthlevel_mission_button1)
                                    btnFinish.visibility = View.VISIBLE
                                }
                                3 -> {
                                    btnFinish.setText(R.string.bd_live_wealthlevel_button_copy)
                                    btnFinish.visibility = View.VISIBLE
                                }
                                else -> {
                                    btnFinish.visibility = View.GONE
                                }
                            }
                            else -> {
                                btnFinish.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据字符获取预计行高
     */
    private fun countTextLines(target: TextView?, text: CharSequence): Int {
        // Without a view there is no paint to measure with, so the title counts as one line.
        target ?: return 1
        // Subtracts 15 dp on each side, plus 0.5 px, from the portrait screen width to give the
        // width the text wraps at.
        val fixWidth = 15F * AppInfo.density * 2 + 0.5F
        val screenWidth = Math.floor((AppInfo.screenWidthForPortrait - fixWidth).toDouble()).toInt()
        // Lays the text out with the view's own paint, so the line count follows its real font
        // size and wrapping.
        val layout = StaticLayout(text, target.paint, screenWidth, Layout.Alignment.ALIGN_NORMAL, 0f, 0f, false)
        return layout.lineCount
    }

    /**
     * 展开详情介绍
     */
    private fun openIntroduce(fragment: LiveWealthLevelFragment, extra: LiveWealthLevelExtra, view: View) {
        // Opens introduce_url from the payload that was bound when the listener was set.
        WebViewShowInfoFragment.show(fragment.context, extra.introduce_url)
    }

    /**
     * 偏好设置点击
     */
    private fun onSettingClick(view: View) {
    }

    /**
     * 下一个任务
     */
    private fun onNextTaskClick(extra: LiveWealthLevelExtra, fragment: LiveWealthLevelFragment, view: View) {
        // A repeated tap within the click-guard interval is ignored, so one tap moves one task.
        if (ClickUtils.isFastDoubleClick(view.id)) {
            return
        }
        extra.task_list?.also {
            // 切换到下一个任务
            if (extra.current_task_position < it.size - 1) {
                // Cycles through the tasks: with three tasks the position goes 0, 1, 2 and then
                // back to 0.
                extra.current_task_position += 1
            } else {
                // 切换到第一个任务
                extra.current_task_position = 0
            }
            // 刷新任务底部逻辑
            fragment.bindTaskInfo(extra)
        }
    }

    /**
     * 完成任务按钮点击
     */
    private fun onFinishTaskClick(extra: LiveWealthLevelExtra, fragment: LiveWealthLevelFragment, view: View) {
        // The button is shown only for status 2, or for status 3 with task types 2 to 4, so those
        // are the cases that reach this code.
        extra.task_list?.also {
            // 当前任务
            if (extra.current_task_position < it.size) {
                it.getOrNull(extra.current_task_position)?.let { taskEntity ->
                    // 只有状态2的情况
                    if (taskEntity.task_status == 2) {
                        // Outside a live room, status 2 opens the task URL, or the live
                        // recommendation home when the URL is empty.
                        if (!fragment.fromLiveRoom) {
                            if (!TextUtils.isEmpty(taskEntity.url)) {
                                WebViewShowInfoFragment.show(fragment.activity, taskEntity.url)
                            } else {
                                BluedURIRouterAdapter.openHomePageToLiveRecommend(fragment.activity)
                            }
                        } else {
                            // 退出直播间并显示浮窗后再跳转
                            val baseFragment: BaseFragment? = LiveRoomInfoManager.getFragment()
                            val liveFragment = baseFragment as? PlayingOnliveFragment
                            // Navigation happens only if the fragment from LiveRoomInfoManager is
                            // a PlayingOnliveFragment and its exit returns true; otherwise the
                            // click does nothing.
                            if (liveFragment?.exitPlayingAndShowFloat() == true) {
                                if (!TextUtils.isEmpty(taskEntity.url)) {
                                    WebViewShowInfoFragment.show(fragment.activity, taskEntity.url)
                                } else {
                                    BluedURIRouterAdapter.openHomePageToLiveRecommend(fragment.activity)
                                }
                            }
                        }
                        // 任务完成领取道具
                    } else if (taskEntity.task_type == 4) {
                        // 去领道具
                        fragment.presenter.getProp(extra.current_task_position + 1)
                    } else {
                        // 领取图标
                        fragment.presenter.getIcon(taskEntity.task_id)
                    }
                }
            }
        }
    }

    /**
     * 关闭当前页面
     */
    private fun closeFragment(fragment: LiveWealthLevelFragment, view: View) {
        // Closes the page when the back button is tapped.
        fragment.finish()
    }
}
