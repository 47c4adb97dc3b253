/*
 * Shows the ranking's region picker: a header with the current region's icon and name, and a
 * drop-down grid of regions over a dimming backdrop. initView stores the fragment, the full-screen
 * flag and the preferred region, then inflates once. setNewData picks the matching region,
 * publishes it to RankingConsts.mRankingArea and fills the adapter. Tapping the header toggles the
 * menu and tapping the backdrop closes it. Choosing a region closes the menu, posts a refresh
 * event on LiveEventBus and redraws the header from RankingConsts.mRankingArea. menuExpanded is
 * flipped only in the end action of each fade.
 */
package com.bramevo.international.ui.ranking.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.databinding.ItemRankingSelectorViewBinding
import com.bramevo.international.ui.ranking.adapter.RankingAreaSelectorAdapter
import com.bramevo.international.ui.ranking.constant.RankingConsts
import com.bramevo.international.ui.ranking.fragment.RankingFragment
import com.bramevo.international.ui.ranking.model.RankingArea
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * description:排行榜地区选择View
 */
class RankingAreaSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {


    companion object {
        /**
         * Milliseconds for both the arrow rotation and the backdrop fade, in each direction.
         */
        const val ANIM_DURATION: Long = 250
    }

    private var binding: ItemRankingSelectorViewBinding? = null
    private var fragment: RankingFragment? = null
    private var fullScreen: Boolean = false
    /**
     * Becomes true only after the show fade has finished, and false only after the hide fade has
     * finished; the header tap uses it to choose between showMenu and hideMenu.
     */
    private var menuExpanded:Boolean = false // 菜单打开状态
    private var adapter: RankingAreaSelectorAdapter? = null
    /**
     * Region code the list is matched against, case-insensitively, in setNewData; null matches no
     * entry, so the first area is chosen.
     */
    private var region:String? = null

    private fun inflateBinding() {
        if (binding == null) {
            binding = ItemRankingSelectorViewBinding.inflate(
                LayoutInflater.from(context), this, true
            )
            binding?.apply {
                imgClose.setOnClickedListener {
                    fragment?.finish()
                }
                viewAreaBg.setOnClickListener {
                    if (menuExpanded){
                        hideMenu()
                    }else showMenu()
                }
                bodyBgView.setOnClickedListener{
                    hideMenu()
                }
                // The backdrop starts collapsed, so the first show fades in from 0 as well.
                bodyBgView.alpha = 0f
                imgAbout.setOnClickedListener {
                    fragment?.onClickedAbout()
                }
                if (!fullScreen) {
                    titleView.setShapeModel(titleView.shapeModel.apply {
                        topLeftRadius = 16.dp2px(context).toFloat()
                        topRightRadius = 16.dp2px(context).toFloat()
                    })
                }

                // The callback takes no area argument and reads the shared
                // RankingConsts.mRankingArea, so the header reflects whatever that field holds
                // when a choice is made.
                adapter = RankingAreaSelectorAdapter {
                    hideMenu()
                    // 刷新数据
                    LiveEventBus.get("key_event_refresh_ranking_data").post(true)
                    // 修改地区选择器
                    ImageLoader.url2(imgAreaMark, RankingConsts.mRankingArea?.icon).into(imgAreaMark)
                    tvAreaTitle.text = RankingConsts.mRankingArea?.name
                }
                areaRecyclerView.adapter = adapter
                // Two regions per row.
                areaRecyclerView.layoutManager = GridLayoutManager(context, 2)
                areaRecyclerView.addItemDecoration(
                    RecyclerViewSpacing(context, 12, 12, 4)
                )
            }

        }

    }
    /**
     * 初始化数据
     */
    fun initView(fg: RankingFragment, isFullScreen: Boolean = false,region:String? = null) {
        fragment = fg
        fullScreen = isFullScreen
        this.region = region
        inflateBinding()
    }

    /**
     * 释放View
     */
    fun onReleaseView() {
        binding = null
        fragment = null
    }

    /**
     * 设置数据
     */
    fun setNewData(dataList: MutableList<RankingArea>) {
        if (dataList.isNotEmpty()) {
            // Example: areas with regions US and TW and region "tw" give position 1; region "jp"
            // or null gives -1, which the next line turns into 0.
            var position = dataList.indexOfFirst { it.region?.equals(region, true) == true }
            position = if (position < 0) 0 else position
            // Writes the shared selection that other code reads, including this view's adapter
            // callback.
            RankingConsts.mRankingArea = dataList.getOrNull(position)
            // The selected index is given to the adapter before the list itself.
            adapter?.setSelectedPosition(position)
            adapter?.setNewData(dataList)
            // 显示选中的地区, 未匹配时为第一个
            val rankingArea = dataList[position]
            binding?.apply {
                ImageLoader.url2(imgAreaMark,rankingArea.icon).into(imgAreaMark)
                tvAreaTitle.text = rankingArea.name
            }
        }
    }



    fun showMenu() {
        if (menuExpanded) {
            return
        }
        binding?.apply {
            val location = intArrayOf(0, 0)
            titleView.getLocationOnScreen(location)
            // Both views are made visible before the listener is added, so the body gets laid out
            // and the listener fires.
            bodyView.toVisible()
            bodyBgView.toVisible()

            // 等Menu体布局完成后再进行动画.
            bodyView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed at once so each showMenu runs the animation a single time.
                    bodyView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Turns the arrow upside down while the menu is open; hideMenu turns it back
                    // to 0.
                    imgAreaSelector.animate().rotation(180f).setDuration(ANIM_DURATION).start()
                    bodyBgView.animate()
                        .alpha(0.5f)
                        .setDuration(ANIM_DURATION)
                        .withEndAction {
                            menuExpanded = true
                        }
                        .start()
                }
            })
        }
    }

    private fun hideMenu() {
        if (!menuExpanded) {
            return
        }
        binding?.apply {
            val location = intArrayOf(0, 0)
            bodyBgView.getLocationOnScreen(location)
            imgAreaSelector.animate().rotation(0f).setDuration(ANIM_DURATION).start()
            bodyBgView.animate()
                .alpha(0.0f)
                .setDuration(ANIM_DURATION)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    // The views are hidden only at the end, so the fade-out stays visible.
                    bodyView.toGone()
                    bodyBgView.toGone()
                    // The fade has left alpha at the collapsed value, so the next show starts
                    // from 0 and fades in to 0.5. (A cancelled fade drops this end action.)
                    menuExpanded = false
                }
                .start()
        }
    }




}
