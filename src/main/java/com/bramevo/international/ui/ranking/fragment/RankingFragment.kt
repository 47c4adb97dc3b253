/*
 * Shows six ranking tabs in a ViewPager2 inside a dialog fragment, either full-screen or as a
 * sheet 90% of the height with rounded top corners. The companion show methods pack arguments that
 * onCreateConfigured reads before it builds the tab list, and onInitView then needs that list to
 * lay out views, create the adapter and register a page callback that swaps the top background.
 * The pager gets its adapter only when showDataToUI first receives a non-empty "code_list_data"
 * list, which also ends the loading state. onReleaseView unregisters the callback and drops the
 * adapter.
 */
package com.bramevo.international.ui.ranking.fragment

import android.os.Bundle
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentRankingBinding
import com.bramevo.international.ui.ranking.adapter.RankingAdapter
import com.bramevo.international.ui.ranking.model.RankingTabEntity
import com.bramevo.international.ui.ranking.presenter.RankingPresenter
import com.bramevo.international.ui.ranking.util.RankingResourceUtils
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * 榜单主页面
 */
class RankingFragment : MvpDialogFragment<RankingPresenter, FragmentRankingBinding>() {

    /**
     * Created in initView but attached to the pager only in setupViewPager; set to null in
     * onReleaseView.
     */
    private var adapter: RankingAdapter? = null
    private var uniqueId: Long? = null
    private var region: String? = null
    /**
     * Holds a requested tabId, not a pager index, and is turned into an index with indexOfFirst;
     * the onPageSelected parameter of the same name hides it inside the callback.
     */
    private var position: Int = 0
    /**
     * Makes sure setupViewPager runs at most once, so a later "code_list_data" delivery does not
     * reattach the adapter or reset the selected tab.
     */
    private var tabsInitialized = false
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private val tabs: MutableList<RankingTabEntity> = mutableListOf()
    /**
     * Set only by loadTabs; setupViewPager reads it, so loadTabs must run first.
     */
    private lateinit var mTitles: Array<String>
    /**
     * Stays true when there are no arguments; otherwise it takes "is_full", which defaults to
     * false.
     */
    private var isFullScreen = true

    /**
     * 加载 Tab 数据
     */
    private fun loadTabs() {
        // Clearing first keeps a repeated call from doubling the tab list.
        tabs.clear()
        mTitles = arrayOf(
            getString(R.string.bd_voice_newrank_title1),
            getString(R.string.bd_voice_newrank_title2),
            getString(R.string.bd_voice_newrank_title3),
            getString(R.string.bd_voice_newrank_title4),
            getString(R.string.bd_voice_newrank_title5),
            getString(R.string.bd_voice_newrank_title6),
        )
        // tabIds 0 to 5 match list positions, so indexOfFirst on tabId gives the same number, and
        // every tab carries the same uniqueId.
        tabs.add(RankingTabEntity(0, mTitles[0], uniqueId))
        tabs.add(RankingTabEntity(1, mTitles[1], uniqueId))
        tabs.add(RankingTabEntity(2, mTitles[2], uniqueId))
        tabs.add(RankingTabEntity(3, mTitles[3], uniqueId))
        tabs.add(RankingTabEntity(4, mTitles[4], uniqueId))
        tabs.add(RankingTabEntity(5, mTitles[5], uniqueId))
    }

    /**
     * 更新背景图
     */
    private fun updateTopBackground(position: Int) {
        // Indexes tabs directly, so the position must be 0 to 5.
        val rankingImages = RankingResourceUtils.getRankingImages(tabs[position].tabId)
        mViewBinding?.imgTopBg?.setImageResource(rankingImages.topBgRes)
    }

    /**
     * 初始化View
     */
    private fun initView() {
        mViewBinding?.apply {
            areaSelectorView.initView(this@RankingFragment, isFullScreen, region)
            loadingFailedView.initView(this@RankingFragment, isFullScreen)
            // Sheet mode: the body takes 90% of the height and gets 16dp top corners, and a tap on
            // the root outside the body closes the dialog.
            if (!isFullScreen) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(root)
                constraintSet.constrainPercentHeight(R.id.body_view, 0.9f)
                constraintSet.applyTo(root)
                // Setting a listener, even null, makes the view clickable, so taps on the body are
                // consumed and do not reach the root's close handler.
                bodyView.setOnClickListener(null)
                val bodyShapeModel = bodyView.shapeModel
                bodyShapeModel.topLeftRadius = 16.dp2px(requireContext())
                bodyShapeModel.topRightRadius = 16.dp2px(requireContext())
                bodyView.shapeModel = bodyShapeModel
                root.setOnClickedListener { finish() }
                val params = rankingTabView.layoutParams as ConstraintLayout.LayoutParams
                // The tab strip sits 56dp below the top; full-screen mode adds the status bar
                // height to this.
                params.topMargin = 56.dp2px(requireContext()).toInt()
                rankingTabView.layoutParams = params
                val radius = 16.dp2px(requireContext()).toFloat()
                val shapeModel = ShapeAppearanceModel.builder()
                    .setTopLeftCornerSize(radius)
                    .setTopRightCornerSize(radius)
                    .build()
                imgTopBg.shapeAppearanceModel = shapeModel
            } else {
                // Padding moves the selector below the status bar and keeps pager content above
                // the navigation bar.
                areaSelectorView.setPadding(0, UiUtils.getStatusHeight(requireActivity()), 0, 0)
                viewPager.setPadding(0, 0, 0, getNavBarHeight())
                val params = rankingTabView.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 56.dp2px(requireContext()).toInt() + UiUtils.getStatusHeight(requireActivity())
                rankingTabView.layoutParams = params
            }
            adapter = RankingAdapter(this@RankingFragment, tabs, region)
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateTopBackground(position)
                }
            }
            viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
            // Sets the first background here, before any page is selected; a requested tabId of 3
            // gives index 3 and tab 3's image, while an unknown id gives -1 and is skipped.
            val index = tabs.indexOfFirst { it.tabId == position }
            if (index >= 0) {
                updateTopBackground(index)
            }
        }
    }

    fun setupViewPager() {
        mViewBinding?.apply {
            viewPager.adapter = adapter
            rankingTabView.setViewPager2(viewPager, mTitles)
            rankingTabView.setSnapOnTabClick(true)
            val index = tabs.indexOfFirst { it.tabId == position }
            // Index 0 is already the pager's default, so only a later tab is selected, and it
            // jumps there with no animation.
            if (index > 0) {
                rankingTabView.setCurrentTab(index, false)
            }
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The keys match those written by the companion show methods.
        arguments?.let {
            isFullScreen = it.getBoolean("is_full", false)
            if (it.containsKey("unique_id")) {
                // The containsKey check leaves uniqueId null, not 0, when the caller passed none.
                uniqueId = it.getLong("unique_id", 0L)
            }
            if (it.containsKey("region")) {
                region = it.getString("region")
            }
            position = it.getInt("position", position)
        }
        // The tabs are built here because initView, called later from onInitView, reads them.
        loadTabs()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        // Loading stays on until a non-empty "code_list_data" list arrives; an empty list leaves
        // it showing.
        showDefaultLoading()
    }

    override fun onReleaseView() {
        mViewBinding?.apply {
            areaSelectorView.onReleaseView()
            loadingFailedView.onReleaseView()
            // Unregisters before the binding is released so the pager no longer calls back into
            // this fragment.
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback!!)
            pageChangeCallback = null
        }
        super.onReleaseView()
        adapter = null
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Other data types are handled only by the superclass.
        if (type == "code_list_data") {
            if (dataList.isNotEmpty()) {
                mViewBinding?.apply {
                    areaSelectorView.setNewData(TypeUtils.cast(dataList))
                }
                if (!tabsInitialized) {
                    tabsInitialized = true
                    setupViewPager()
                }
                dismissDefaultLoading()
            }
        }
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mViewBinding?.apply {
            if (success) {
                // The failure view follows the success flag for every data type.
                loadingFailedView.toGone()
            } else {
                loadingFailedView.toVisible()
            }
        }
    }

    /**
     * 获取当前 Fragment 实例
     */
    fun getCurrentFragment(): RankingSubFragment? {
        mViewBinding?.let {
            val currentItem = it.viewPager.currentItem
            // Finds the visible page by a tag of "f" plus the current item, the tag ViewPager2
            // gives the fragments it adds.
            val fragment = childFragmentManager.findFragmentByTag("f$currentItem")
            if (fragment is RankingSubFragment) {
                return fragment
            }
        }
        return null
    }

    /**
     * The window always fills the screen; in sheet mode the 90% height comes from the constraint
     * set in initView.
     */
    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogAnimations(): Int {
        return if (isFullScreen) R.style.rank_menu_animstyle else super.getDialogAnimations()
    }

    override fun getDialogWindowStyle(): Int {
        return if (isFullScreen) R.style.dialogFragmentFullScreen else super.getDialogWindowStyle()
    }

    /**
     * 点击"关于"
     */
    fun onClickedAbout() {
        mViewBinding?.let {
            // Passes the body's current height and the display mode to the visible sub-page.
            getCurrentFragment()?.onClickedAbout(isFullScreen, it.bodyView.height)
        }
    }

    companion object {
        /**
         * Kept outside the arguments bundle and shared by all instances; each show call replaces
         * it, with null when no source is given.
         */
        var sSource: LiveProtos.Source? = null

        /**
         * 创建榜单页面实例
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            rankingId: Int = 0,
            uniqueId: Long? = null,
            region: String? = null,
            isFullScreen: Boolean = true,
            source: LiveProtos.Source? = null
        ): RankingFragment {
            // Returns the fragment without showing it, leaving that to the caller.
            val fragment = RankingFragment()
            val bundle = Bundle()
            if (uniqueId != null) {
                bundle.putLong("unique_id", uniqueId)
            }
            // rankingId is stored under "position" but is matched against tabIds.
            bundle.putInt("position", rankingId)
            if (region != null) {
                bundle.putString("region", region)
            }
            bundle.putBoolean("is_full", isFullScreen)
            sSource = source
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 在指定 Activity 中显示榜单页面
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            activity: FragmentActivity,
            rankingId: Int = 0,
            uniqueId: Long? = null,
            region: String? = null,
            isFullScreen: Boolean = true,
            source: LiveProtos.Source? = null
        ) {
            val fragment = RankingFragment()
            val bundle = Bundle()
            if (uniqueId != null) {
                bundle.putLong("unique_id", uniqueId)
            }
            bundle.putInt("position", rankingId)
            if (region != null) {
                bundle.putString("region", region)
            }
            bundle.putBoolean("is_full", isFullScreen)
            sSource = source
            fragment.arguments = bundle
            // Shown with the tag "ranking_fragment" in the activity's fragment manager.
            fragment.show(activity.supportFragmentManager, "ranking_fragment")
        }
    }
}
