/*
 * Shows one ranking list, chosen by the "id" argument, with time tabs, a top-three header, a
 * scrolling list for the rest and a bottom summary of the user's own entry. Every data request
 * goes through the refresh view's listener, which calls loadRankingData. That call reads the
 * region, the selected tab and timeRange, then asks the presenter. The presenter answers through
 * showDataToUI, keyed by a type string. The first load runs from onResume once the fragment is
 * really visible. The refresh event from LiveEventBus either refreshes at once or clears
 * dataLoaded so the next visible resume reloads.
 */
package com.bramevo.international.ui.ranking.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentRankingSubBinding
import com.bramevo.international.ui.lion_tiger.utils.LionOrTigerUtils
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.ui.ranking.adapter.RankingSubAdapter
import com.bramevo.international.ui.ranking.constant.RankingConsts
import com.bramevo.international.ui.ranking.model.RankingTabEntity
import com.bramevo.international.ui.ranking.model.RankingUserEntity
import com.bramevo.international.ui.ranking.model.RankingUserExtra
import com.bramevo.international.ui.ranking.presenter.RankingSubPresenter
import com.bramevo.international.ui.ranking.util.RankingResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.atomic.AtomicBoolean

class RankingSubFragment : MvpFragment<RankingSubPresenter, FragmentRankingSubBinding>() {

    /** 排行榜类型 */
    var rankingType = 0
        private set

    /**
     * Stays -2 when the arguments carry no "position".
     */
    var position = -2

    var adapter: RankingSubAdapter? = null
    val tabList = ArrayList<RankingTabEntity>()

    var emptyView: NearbyUserEmptyView? = null
    var userExtra: RankingUserExtra? = null
    /**
     * Either "NOW" or "LAST". onTimeTypeClick switches it, and selecting a tab resets it to "NOW".
     */
    var timeRange = "NOW"
    /**
     * Holds a tabId from tabList. The default of 2 matches the day tab that initView selects
     * first.
     */
    var tabId = 2
    var region = "global"
    /**
     * False until the first really-visible resume starts a load. The refresh-event observer sets
     * it back to false while the fragment is hidden.
     */
    private val dataLoaded = AtomicBoolean(false)

    override fun getFragmentLifecycle(): Lifecycle = lifecycle
    /**
     * Each ranking type gets its own id, for example type 3 gives "RankingSubFragment3".
     */
    override fun generatePresenterId(): String = RankingSubFragment::class.simpleName + rankingType

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.apply {
            rankingType = getInt("id", 0)
            position = getInt("position", position)
            if (containsKey("region")) {
                // Region is only replaced when the key exists, so a missing key keeps "global".
                region = getString("region", region)
            }
        }

        LiveEventBus.get("key_event_refresh_ranking_data", Boolean::class.java).observe(this, Observer {
            // When hidden, compareAndSet(true, false) only changes a flag that is already set; a
            // fragment that never loaded already has false, and onResume will load it.
            if (isFragmentReallyVisible()) {
                mViewBinding?.refreshView?.autoRefresh()
            } else {
                //不可见时重置加载标记，下次 Resume 时自动刷新
                dataLoaded.compareAndSet(true, false)
            }
        })

        // The hour tab is optional, so tab positions shift: day sits at index 1 with it and at
        // index 0 without it. Code therefore looks tabs up by tabId, never by a fixed index.
        if (RankingConsts.mShowHourTab == 1) {
            val hour = getString(R.string.bd_voice_roomrank_time9)
            tabList.add(RankingTabEntity(1, hour))
        }
        val day = getString(R.string.bd_voice_newrank_time1)
        tabList.add(RankingTabEntity(2, day))
        val week = getString(R.string.bd_voice_newrank_time2)
        tabList.add(RankingTabEntity(3, week))
        val month = getString(R.string.bd_voice_newrank_time3)
        tabList.add(RankingTabEntity(4, month))

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    private fun initView() {
        mViewBinding?.apply {
            emptyView = NearbyUserEmptyView(requireContext())
            emptyView?.initView(this@RankingSubFragment)

            emptyView?.initForRanking()
            val colors = RankingResourceUtils.getRankingColors(rankingType)
            val image = RankingResourceUtils.getRankingImages(rankingType)

            // autoRefresh calls elsewhere end up here, so this listener is the single place that
            // requests ranking data.
            refreshView.setOnRefreshListener { _ ->
                loadRankingData(this@apply, this@RankingSubFragment)
            }

            //隐身设置开关 加载动画显示
            if (rankingType == 0) {
                invisibleSetting.toVisible()
                invisibleSetting.setOnClickedListener {

                    onInvisibleClick(this, this@RankingSubFragment)
                }
            } else {
                invisibleSetting.toGone()
            }
            val sign = rankingType == 4 || rankingType == 5
            adapter = RankingSubAdapter(activity, rankingType, sign, image.rankingMarkRes)

            userTopView.initView(this@RankingSubFragment, rankingType)
            userBottomView.initView(this@RankingSubFragment, rankingType)

            timeTabView.setTabData(tabList)
            timeTabView.setOnTabSelectListener(object : OnTabSelectListener {
                // Resets timeRange, takes tabId from the tapped position, updates the label and
                // refreshes; loadRankingData later reads tabId again from currentTab.
                override fun onTabSelect(position: Int) {
                    timeRange = "NOW"
                    tabId = tabList[position].tabId
                    refreshTimeText()
                    refreshView.autoRefresh()
                }

                override fun onTabReselect(position: Int) {
                }
            })
            timeSelectorType.setOnClickedListener {
                onTimeTypeClick(this@apply, this@RankingSubFragment)
            }
            timeTabView.setTextSelectColor(
                    ContextCompat.getColor(
                            requireContext(),
                            colors.tabSelectedTextRes
                    )
            )
            timeTabView.setIndicatorColor(
                    ContextCompat.getColor(
                            requireContext(),
                            colors.indicatorStartRes
                    ),
                    ContextCompat.getColor(
                            requireContext(),
                            colors.indicatorEndRes
                    ),
                    GradientDrawable.Orientation.BOTTOM_TOP
            )

            //默认选中日
            val dayTab = tabList.firstOrNull {
                it.tabId == 2
            }
            // The day tab is found by id because its index depends on the optional hour tab.
            if (dayTab != null) {
                timeTabView.currentTab = tabList.indexOf(dayTab)
            }

            recyclerView.background = DrawableCreator.Builder()
                    .setCornersRadius(
                            0f, 0f, 24.dp2px(requireContext()).toFloat(), 24.dp2px(requireContext()).toFloat())
                    .setSolidColor(ContextCompat.getColor(requireContext(), R.color.white))
                    .build()
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // The adapter starts with the illustrated empty view; showDataToUI swaps it depending
            // on whether results arrived.
            adapter?.emptyView = emptyView

            //刷新时间范围文案
            refreshTimeText()
        }

    }

    private fun isFragmentReallyVisible(): Boolean {
        // All three checks must pass; isShown also fails when any ancestor view is hidden.
        return this.isResumed && this.isVisible && this.view?.isShown == true
    }

    fun refreshTimeText() {
        mViewBinding?.apply {
            //当前时段显示倒计时
            if (timeRange == "NOW") {
                userTopView.showCountDown()
            } else {
                userTopView.hideCountDown()
            }

            // Label chosen by tabId and timeRange, for example tabId 3 with "LAST" gives
            // bd_voice_newrank_time7; an unknown tabId leaves the text empty.
            val timeText = when (tabId) {
                1 -> {
                    if (timeRange == "LAST") {
                        getString(R.string.bd_voice_roomrank_time11)
                    } else {
                        getString(R.string.bd_voice_roomrank_time10)
                    }
                }
                2 -> {
                    if (timeRange == "LAST") {
                        getString(R.string.bd_voice_newrank_time5)
                    } else {
                        getString(R.string.bd_voice_newrank_time4)
                    }
                }
                3 -> {
                    if (timeRange == "LAST") {
                        getString(R.string.bd_voice_newrank_time7)
                    } else {
                        getString(R.string.bd_voice_newrank_time6)
                    }
                }
                4 -> {
                    if (timeRange == "LAST") {
                        getString(R.string.bd_voice_newrank_time9)
                    } else {
                        getString(R.string.bd_voice_newrank_time8)
                    }
                }
                else -> ""
            }

            timeType.text = timeText
        }
    }

    fun autoLoadData() {
        // Passes a 100 ms delay to autoRefresh, which then fires the refresh listener.
        mViewBinding?.refreshView?.autoRefresh(100)
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        // Keeps the adapter's load-more switch in line with the base fragment's state.
        adapter?.setEnableLoadMore(false)
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter?.setEnableLoadMore(true)
    }

    /**
     * @param totalHeight 总高度
     */
    fun onClickedAbout(isFullScreen: Boolean, totalHeight: Int) {
        // Does nothing until extra data has supplied a non-empty help_link. The separator depends
        // on an existing query: "x?a=1" becomes "x?a=1&gravity=4&height=-1" in full screen,
        // otherwise the title corner values and height=totalHeight follow. bg_model=hide is added
        // last.
        userExtra?.apply {
            if (help_link != null && (help_link?.length ?: 0) > 0) {
                val or = if (help_link!!.contains("?")) "&" else "?"
                val url = help_link + or + "gravity=4" + if (isFullScreen) "&height=-1" else "&title_top_left=16&title_top_right=16&height=$totalHeight"
                val newUrl = LionOrTigerUtils.addUrlKeyValue(url, "bg_model", "hide")
                LiveWebViewDialogFragment.show(childFragmentManager, newUrl, "")
            }
        }

    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "code_list_data" -> {
                if (dataList.isNotEmpty()) {
                    // Entries are split by rank: with 10 entries the top view gets 3 and the
                    // adapter 7; with 2 entries the adapter gets none.
                    val list: List<RankingUserEntity> = TypeUtils.cast(dataList)
                    //显示前三名
                    mViewBinding?.userTopView?.setNewData(list.take(3))
                    //显示第四名开始
                    adapter?.apply {
                        //有数据时用空 View 替换空界面
                        emptyView = View(requireContext())
                        // A plain View replaces the illustrated empty view, so a list of three or
                        // fewer shows no empty picture under the header.
                        setNewData(list.drop(3))
                    }
                } else {
                    // An empty result clears both the header and the list, and restores the
                    // illustrated empty view.
                    mViewBinding?.userTopView?.setNewData(emptyList())
                    adapter?.apply {
                        //无数据显示空
                        emptyView = this@RankingSubFragment.emptyView
                        setNewData(emptyList())
                    }
                }
            }
            "code_action" -> {
                // Answers the invisible toggle request and ends the loading shown by
                // onInvisibleClick. Only a first element that is Boolean true triggers a refresh;
                // anything else is treated as no success.
                dismissDefaultLoading()
                if (dataList.isNotEmpty()) {
                    val isSuccess = dataList.first() as? Boolean
                    if (isSuccess == true) {
                        mViewBinding?.refreshView?.autoRefresh()
                    }
                }
            }
            "extra_data" -> {
                if (dataList.isNotEmpty()) {
                    val extra = dataList.first()
                    // Anything that is not a RankingUserExtra is ignored, so userExtra keeps its
                    // last value.
                    if (extra is RankingUserExtra) {
                        userExtra = extra
                        mViewBinding?.apply {
                            //底部排名信息
                            userBottomView.setNewData(extra)
                            //前三倒计时与隐身状态
                            userTopView.setCountDown(extra.count_down)
                            // The toggle is checked only when hide_status equals 1.
                            tgbInvisibleStatus.isChecked = extra.hide_status == 1
                        }
                    }
                }
            }
            "finish" -> {
                mViewBinding?.apply {
                    // Ends both load-more and the refresh indicator, whatever the result was.
                    adapter?.loadMoreComplete()
                    refreshView.finishRefresh()
                }
            }
        }

    }

    override fun onReleaseView() {
        mViewBinding?.apply {
            // Child views are released before the base class tears down the binding.
            userTopView.onReleaseView()
            userBottomView.onReleaseView()
        }
        super.onReleaseView()
    }

    override fun onResume() {
        super.onResume()
        if (isFragmentReallyVisible()) {
            //下次再 show 无需自动刷新
            if (dataLoaded.compareAndSet(false, true)) {
                autoLoadData()
            }
        }
    }

    companion object {

        fun loadRankingData(binding: FragmentRankingSubBinding, fragment: RankingSubFragment) {
            //应该取最新的地区码
            RankingConsts.mRankingArea?.let {
                // The shared area, when set, overrides the argument region, and a null region
                // becomes "". Without a shared area the current region stays.
                fragment.region = it.region ?: ""
            }
            // tabId is read again from the selected tab, so the request always matches what the
            // tab view shows.
            fragment.tabId = fragment.tabList[binding.timeTabView.currentTab].tabId
            fragment.getPresenterOrNull()?.getRankingDataList(fragment.tabId, fragment.region, fragment.timeRange)
        }

        fun onInvisibleClick(binding: FragmentRankingSubBinding, fragment: RankingSubFragment) {
            fragment.showDefaultLoading()
            // Sends the opposite of the current toggle, 0 when checked and 1 when not. The toggle
            // itself only changes after a refresh delivers new extra data.
            fragment.getPresenterOrNull()?.postRankingInvisible(if (binding.tgbInvisibleStatus.isChecked) 0 else 1)
        }


        fun onTimeTypeClick(binding: FragmentRankingSubBinding, fragment: RankingSubFragment) {
            // Flips between the current and the previous period, then updates the label and
            // reloads.
            fragment.timeRange = if (fragment.timeRange == "NOW") "LAST" else "NOW"
            fragment.refreshTimeText()
            binding.refreshView.autoRefresh()

        }
    }
}
