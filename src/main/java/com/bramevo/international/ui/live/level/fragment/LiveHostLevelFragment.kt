/*
 * Shows a host's level page: a header card with avatar, badge, experience and a gradient progress
 * bar, above a tab strip with one tab per level whose pages sit in a ViewPager2. Data arrives
 * through showDataToUI, keyed by a type string. The extra payload fills the header, and the level
 * list builds the tabs and their LiveLevelTabFragment pages. The pager's height is set by hand
 * from the selected level's privilege count, in rows of three, and is set again on each tab
 * select. onInitView must have created the adapter before the level list arrives, or setPagerData
 * is skipped.
 */
package com.bramevo.international.ui.live.level.fragment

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
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener
import com.bramevo.international.R
import com.bramevo.international.databinding.LiveHostFragmentBinding
import com.bramevo.international.ui.live.level.adapter.LiveHostLevelViewPager2Adapter
import com.bramevo.international.ui.live.level.model.LiveLevelExtra
import com.bramevo.international.ui.live.level.model.LiveLevelParentModel
import com.bramevo.international.ui.live.level.presenter.LiveHostLevelPresenter
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.international.utils.ResourceUtils
import com.jaeger.library.StatusBarUtil

class LiveHostLevelFragment : MvpFragment<LiveHostLevelPresenter, LiveHostFragmentBinding>() {
    /**
     * Set in onInitView; setupLevelTabs hands it the tab titles and fragments.
     */
    var viewPagerAdapter: LiveHostLevelViewPager2Adapter? = null
    /**
     * Built in step with tabFragments, so entry i here is the title of the page held at entry i
     * there.
     */
    private val tabTitles = arrayListOf<String>()
    private val tabFragments = arrayListOf<LiveLevelTabFragment>()

    companion object {
        // Added below the badge rows, so a level with no privileges still gets a 25 dp pager.
        const val FIX_HEIGHT = 25f
        const val EACH_ITEM_HEIGHT = 125f // height of one row of badges

        @JvmStatic
        fun show(context: Context?) {
            // Opens the page through TerminalActivity with an empty Bundle, so the fragment takes
            // no arguments.
            TerminalActivity.showFragment(context, LiveHostLevelFragment::class.java, Bundle())
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            viewPagerAdapter = LiveHostLevelViewPager2Adapter(childFragmentManager, lifecycle)
            viewPager.adapter = viewPagerAdapter
            // Swiping is off, so pages change only through the tab strip, whose listener also
            // resizes the pager.
            viewPager.isUserInputEnabled = false
            imBack.setOnClickListener { onBackClick(it) }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paints the status bar with color_15151A at alpha 0, then applies StatusBarHelper's
        // adjustment to the same activity.
        StatusBarUtil.setColor(activity, ResourceUtils.getColor(R.color.color_15151A), 0)
        StatusBarHelper.fit15StatusBarColor(activity)
    }

    /**
     * Sizes the pager to fit the rows of three badges the selected level needs. The privilege
     * count is rounded up to a multiple of three, split into rows of 125 dp, and 25 dp is added
     * before converting to pixels. Example: 4 privileges give emptySize 2 and (4+2)/3 = 2 rows, so
     * 2*125+25 = 275 dp; 3 give 1 row, 150 dp; 0 give 25 dp.
     */
    private fun updatePagerHeight(viewPager: ViewPager2, dataList: List<LiveLevelParentModel?>, position: Int) {
        if (dataList.isEmpty()) return
        // Position is an index into the list of tabs, so callers pass the list without null
        // entries. A null model is treated as having zero privileges.
        val model = dataList[position]
        // The cast requires the pager to sit in a LinearLayout; assigning the params back applies
        // the new height.
        val params = viewPager.layoutParams as LinearLayout.LayoutParams
        val extraSize = model?.privileges?.size ?: 0
        val fillItemHeight = EACH_ITEM_HEIGHT
        val emptySize = if (extraSize % 3 == 0) 0 else 3 - (extraSize % 3)
        val height = fillItemHeight * ((extraSize + emptySize) / 3) + FIX_HEIGHT
        params.height = UiUtils.dip2px(context, height)
        viewPager.layoutParams = params
    }

    /**
     * Builds one tab per non-null level, titled "Lv." plus its level, and opens on the last level
     * whose is_active is 1, or on the first tab if none is.
     */
    private fun setupLevelTabs(dataList: List<LiveLevelParentModel?>) {
        mViewBinding?.apply {
            var currentTab = 0
            for (index in 0 until dataList.size) {
                // Null entries are skipped, so tab positions shift back after each skipped null
                // and currentTab holds the tab index.
                val parentModel = dataList[index] ?: continue
                tabTitles.add("Lv." + parentModel.level)
                tabFragments.add(LiveLevelTabFragment(parentModel))
                if (parentModel.is_active == 1)
                    currentTab = tabTitles.size - 1
            }
            // With no level there is no tab to show; the pager and the tab strip both refuse zero.
            if (tabTitles.isEmpty()) return
            // Uses the full list size, nulls included, so no loaded page is dropped when the user
            // switches tabs.
            viewPager.offscreenPageLimit = dataList.size
            viewPagerAdapter?.setPagerData(tabTitles, tabFragments)
            viewPagerTab.setViewPager2(viewPager, tabTitles.toTypedArray())
            mViewBinding?.viewPagerTab?.setCurrentTab(currentTab, false)
            // The same filtered list serves the first sizing and every later tab select, so its
            // indices line up with tab positions.
            val levelList: List<LiveLevelParentModel?> = dataList.filterNotNull()
            updatePagerHeight(viewPager, levelList, currentTab)
            mViewBinding?.viewPagerTab?.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    updatePagerHeight(viewPager, levelList, position)
                }

                override fun onTabReselect(position: Int) {
                }
            })
        }
    }

    /**
     * Fills the header card from the extra payload; a null payload leaves the header as it was.
     * start_color tints the avatar border, the start of the progress gradient and the selected tab
     * text. text_color colours the total experience line.
     */
    private fun bindHostLevelExtra(userModel: LiveLevelExtra?) {
        userModel?.apply {
            mViewBinding?.let { binding ->
                ImageLoader.url(fragmentActive, avatar).circle()
                    .circleWithBorder(
                        1.5f,
                        AudioUtils.parseStringColor(start_color)
                    ).into(binding.imHeader)
                ImageLoader.url(fragmentActive, badge_icon).into(binding.imBadge)
                binding.tvBadgeName.text = title
                binding.tvExpTop.text = String.format(
                    ResourceUtils.getString(R.string.bd_voice_service_level_voicer_card_totalexp),
                    score
                )
                binding.tvExpTop.setTextColor(AudioUtils.parseStringColor(text_color))
                binding.tvExpBottom.text =
                    String.format(
                        ResourceUtils.getString(R.string.bd_voice_service_level_voicer_card_todayexp),
                        today_score
                    )
                binding.progressBar.initView(
                    UiUtils.dip2px(context, 6f).toFloat(),
                    ResourceUtils.getColor(R.color.color_2B2B2E),
                    AudioUtils.parseStringColor(start_color),
                    AudioUtils.parseStringColor(middle_color),
                    AudioUtils.parseStringColor(end_color)
                )
                binding.progressBar.setProgress(percent)
                binding.tvProgress2.text = diff_desc
                binding.tvTips.text = desc
                binding.viewPagerTab.setTextSelectColor(AudioUtils.parseStringColor(start_color))
                // The help icon is hidden when introduce_url is null or empty; otherwise a click
                // opens that URL in WebViewShowInfoFragment.
                binding.imHelper.visibility =
                    if (TextUtils.isEmpty(introduce_url)) View.GONE else View.VISIBLE
                binding.imHelper.setOnClickListener { onHelperClick(this@apply, it) }
            }
        }
    }

    private fun onHelperClick(userModel: LiveLevelExtra, view: View) {
        WebViewShowInfoFragment.show(context, userModel.introduce_url)
    }

    @SuppressLint("MissingSuperCall")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "DATA_HOST_LEVEL_EXTRA") {
            val data = TypeUtils.cast<LiveLevelExtra?>(dataList[0])
            bindHostLevelExtra(data)
        } else if (type == "DATA_HOST_LEVEL_LIST") {
            val data: List<LiveLevelParentModel?> = TypeUtils.cast(dataList)
            setupLevelTabs(data)
        }
    }
}
