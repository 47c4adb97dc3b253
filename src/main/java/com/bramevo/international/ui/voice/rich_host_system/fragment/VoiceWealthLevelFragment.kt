/*
 * Shows a user's wealth level screen: a card with avatar, badge, score and progress toward the
 * next level, plus a pager with one tab per level holding that level's privilege page. The
 * presenter hands data to showDataToUI under a type string; the extra record fills the card and
 * recolors the tab text, and the level list builds the tabs, picks the active one and sizes the
 * pager. The adapter made in onInitView receives the pages, so the level list only appears once
 * the view is initialized. Each tab selection resizes the pager to the chosen level's privilege
 * count and sends tracking events.
 */
package com.bramevo.international.ui.voice.rich_host_system.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.VoiceWealthFragmentBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.voice.rich_host_system.VoiceLevelParentModel
import com.bramevo.international.ui.voice.rich_host_system.adapter.VoiceLevelPagerAdapter
import com.bramevo.international.ui.voice.rich_host_system.model.VoiceLevelExtra
import com.bramevo.international.ui.voice.rich_host_system.presenter.VoiceWealthLevelPresenter
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.international.utils.ResourceUtils
import com.jaeger.library.StatusBarUtil

class VoiceWealthLevelFragment : MvpFragment<VoiceWealthLevelPresenter, VoiceWealthFragmentBinding>() {
    companion object {
        /**
         * Height in dp of one row of three privilege items; FIX_HEIGHT is the padding added once.
         * updatePagerHeight converts the sum to pixels.
         */
        const val EACH_ITEM_HEIGHT = 125f
        const val FIX_HEIGHT = 25f

        @JvmStatic
        fun show(context: Context?) {
            TerminalActivity.showFragment(context, VoiceWealthLevelFragment::class.java, Bundle())
        }
    }

    /**
     * Created in onInitView and filled with titles and pages in showLevelList; while it is null,
     * setPagerData is skipped.
     */
    @JvmField
    var pagerAdapter: VoiceLevelPagerAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            pagerAdapter = VoiceLevelPagerAdapter(childFragmentManager, lifecycle).also {
                viewPager.adapter = it
            }
            viewPagerTab.setViewPager(viewPager)
            // Pages change only through the tab strip, where the selection listener set in
            // showLevelList resizes the pager and reports events.
            viewPager.isUserInputEnabled = false // 禁止滑动

            imBack.setOnClickListener { finish() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setColor(activity, ResourceUtils.getColor(R.color.color_0A0A0F), 0)
        StatusBarHelper.fit15StatusBarColor(activity) // 状态栏适配
    }

    @SuppressLint("MissingSuperCall")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only the first element is used; an empty list yields null, which leaves the card
        // untouched and sends no events.
        if (type == "DATA_WEALTH_LEVEL_EXTRA") {
            val model = if (dataList.isNotEmpty()) {
                dataList[0]
            } else {
                null
            }
            showWealthCard(model as? VoiceLevelExtra)
        } else if (type == "DATA_WEALTH_LEVEL_LIST") {
            // The cast fails at runtime if the presenter sends something other than a MutableList.
            showLevelList(dataList as MutableList<*>)
        }
    }

    private fun showWealthCard(userModel: VoiceLevelExtra?) {
        if (userModel == null) return
        mViewBinding?.apply {
            ImageLoader.url(getFragmentActive(), userModel.avatar).circle().circleWithBorder(
                1f,
                AudioUtils.parseStringColor(userModel.start_color)
            ).into(imHeader)
            ImageLoader.url(getFragmentActive(), userModel.badge_icon).into(imBadge)
            ImageLoader.url(getFragmentActive(), userModel.bg_card).into(imBadgeBg)

            tvExpTop.text = String.format(ResourceUtils.getString(R.string.bd_voice_service_level_wealth_card_totalexp), userModel.score)
            tvExpBottom.text = ResourceUtils.getString(R.string.bd_voice_service_level_wealth_card_copyexp)
            tvExpTop.setTextColor(AudioUtils.parseStringColor(userModel.text_color))
            tvExpBottom.setTextColor(AudioUtils.parseStringColor(userModel.text_color))
            tvProgress2.setTextColor(AudioUtils.parseStringColor(userModel.text_color))

            // 进度
            progressBar.initView(
                UiUtils.dip2px(context, 6f).toFloat(),
                ResourceUtils.getColor(R.color.color_66ffffff),
                AudioUtils.parseStringColor(userModel.start_color),
                AudioUtils.parseStringColor(userModel.end_color)
            )
            progressBar.progress = userModel.percent

            // 文案
            tvProgress2.text = if (userModel.level == userModel.next_level) {
                // 最大等级
                ResourceUtils.getString(R.string.bd_voice_service_level_wealth_card_maxexp)
            } else {
                val format = ResourceUtils.getString(R.string.bd_voice_service_level_wealth_card_nextexp)
                String.format(format, userModel.diff_score)
            }

            // Selected tab text takes the card's start color so the tabs match the card.
            viewPagerTab.setTextSelectColor(AudioUtils.parseStringColor(userModel.start_color))

            // With an empty introduce_url the help icon is hidden, so the click handler below
            // cannot open an empty page.
            imHelper.visibility = if (TextUtils.isEmpty(userModel.introduce_url)) View.GONE else View.VISIBLE // 详情说明入口
            imHelper.setOnClickListener {
                WebViewShowInfoFragment.show(context, userModel.introduce_url)
                ProtoAudioRoomUtils.pushEvent(ChatRoomProtos.Event.CHATROOM_WEALTH_DETAIL_PAGE_PRIVILEGE_ISSUE_CLICK)
            }
            imSetting.setOnClickListener {
                ProtoAudioRoomUtils.pushEvent(ChatRoomProtos.Event.CHATROOM_WEALTH_DETAIL_PAGE_SETUP_BUTTON_CLICK) // 点击设置
            } // 设置入口
        }
        // Both events fire on every card update and carry the current level.
        ProtoAudioRoomUtils.pushEventWithWealthLevel(ChatRoomProtos.Event.CHATROOM_DETAIL_PAGE_WEALTH_LEVEL_CLICK, userModel.level) // 打开财富详情
        ProtoAudioRoomUtils.pushEventWithWealthLevel(ChatRoomProtos.Event.CHATROOM_WEALTH_DETAIL_PAGE_LEVEL_CARD_SHOW, userModel.level) // 财富详情卡片展示
    }

    private fun showLevelList(c: MutableList<*>) {
        mViewBinding?.apply {
            val titles = mutableListOf<String>()
            val fragments = mutableListOf<VoiceLevelTabFragment>()
            // Indexes titles, not c, so skipped null entries don't shift it; if several levels are
            // active, the last one wins; with none, the first tab is used.
            var currentIndex = 0
            for (i in 0 until c.size) {
                val data = c[i] as VoiceLevelParentModel? ?: continue
                titles.add("Lv.${data.level}")
                fragments.add(VoiceLevelTabFragment(data))

                if (data.is_active == 1) {
                    currentIndex = titles.size - 1
                }
            }
            // With no level there is no tab to show, and the pager refuses a limit of zero.
            if (titles.isEmpty()) return
            // Drops the same nulls the loop skipped, so indices here line up with titles,
            // fragments and currentIndex.
            val levels = c.filterNotNull().toMutableList()

            // Counts every entry of c, so all level pages stay loaded and switching tabs doesn't
            // rebuild them.
            viewPager.offscreenPageLimit = c.size // 预加载所有可能切换的页面
            pagerAdapter?.setPagerData(titles, fragments)
            // The current tab is set without animation before the strip refreshes, then the pager
            // height is fitted to that tab's level.
            mViewBinding?.viewPagerTab?.setCurrentTab(currentIndex, false)
            mViewBinding?.viewPagerTab?.notifyDataSetChanged()
            updatePagerHeight(viewPager, levels, currentIndex)
            mViewBinding?.viewPagerTab?.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    updatePagerHeight(viewPager, levels, position)
                    reportPrivilegeEvents(levels, position)
                }

                override fun onTabReselect(position: Int) {}
            })

            reportPrivilegeEvents(levels, currentIndex)
        }
    }

    /**
     * Sets the pager height to fit the privilege grid of the level at position, three items per
     * row, so the page is not clipped or padded.
     */
    private fun updatePagerHeight(viewPager: ViewPager2, dataList: MutableList<*>, position: Int) {
        if (dataList.isEmpty()) return

        // 根据里面item数量动态调整viewPager高度
        val params = viewPager.layoutParams as LinearLayout.LayoutParams
        // position comes from the selected tab or currentIndex, so callers pass the list without
        // null entries.
        val parentData = dataList[position] as VoiceLevelParentModel?
        val size = parentData?.privileges?.size ?: 0
        // Rounds the count up to a multiple of three: 7 privileges give 7 % 3 = 1, padding 2, so 9
        // / 3 = 3 rows and 25 + 375 = 400dp; 6 give 2 rows and 275dp; 0 gives only 25dp.
        val denominator = if (size % 3 != 0) 3 - size % 3 else 0 // 给个3分母补满
        val itemsCount = (size + denominator) / 3

        // 高度 = 内边距25dp + (每个item高度125dp * 行数)
        val pagerItemHeight = FIX_HEIGHT + EACH_ITEM_HEIGHT * (itemsCount)
        // Converts the dp total to pixels before it is written back to the layout params.
        params.height = UiUtils.dip2px(context, pagerItemHeight)
        viewPager.layoutParams = params
    }

    /**
     * Sends the privilege click and show events for the level at position; a null or short list,
     * or a null entry, sends nothing.
     */
    private fun reportPrivilegeEvents(dataList: MutableList<*>?, position: Int) {
        // 埋点
        if (dataList.isNullOrEmpty() || dataList.size <= position) return
        val parentData = dataList[position] as VoiceLevelParentModel? ?: return
        // Joins privilege ids with commas, e.g. ids 3, 5 and 9 give "3,5,9"; a level without
        // privileges sends an empty string.
        var pids = ""
        if (!parentData.privileges.isNullOrEmpty()) {
            for (privilege in parentData.privileges!!) {
                pids = if (TextUtils.isEmpty(pids)) {
                    "${privilege.pid}"
                } else {
                    "$pids,${privilege.pid}"
                }
            }
        }
        // Both events get the same id string and level, with -1 as the third argument.
        ProtoAudioRoomUtils.pushEventWithWealthIdAndLevel(ChatRoomProtos.Event.CHATROOM_WEALTH_DETAIL_PAGE_PRIVILEGE_BADGE_CLICK, pids, -1, parentData.level) // 点击特权切换
        ProtoAudioRoomUtils.pushEventWithWealthIdAndLevel(ChatRoomProtos.Event.CHATROOM_WEALTH_DETAIL_PAGE_PRIVILEGE_SHOW, pids, -1, parentData.level) // 特权展示
    }
}
