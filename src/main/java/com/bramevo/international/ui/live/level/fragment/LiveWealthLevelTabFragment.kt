/*
 * Shows one tab of wealth-level privileges as a three-column grid of badges and opens a screen for
 * a tapped badge based on its target_url_type. The secondary constructor stores the tab model and
 * sets fragmentId; onViewCreated then runs initView, which builds the adapter, grid layout,
 * spacing decoration and click handler on the view binding and fills the adapter from the model's
 * privileges. When the no-argument constructor is used, tabModel stays null and fragmentId stays
 * 0. getRecycleView gives callers the grid once a binding exists.
 */
package com.bramevo.international.ui.live.level.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.AppInfo
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.databinding.FragmentVoiceLevelTabLayoutBinding
import com.bramevo.international.ui.live.bizview.BottomPaddingItemDecoration
import com.bramevo.international.ui.live.level.adapter.LiveWealthBadgeListAdapter
import com.bramevo.international.ui.live.level.model.LiveWealthLevelParentModel
import com.bramevo.international.ui.mine.fragment.WealthCoverListFragment
import com.bramevo.international.ui.mine.fragment.WealthIconListFragment
import com.bramevo.international.ui.mine.fragment.WealthInvisibleFragment
import com.bramevo.international.ui.profile.fragment.UserCardDecorationFragment
import com.bramevo.international.ui.web.WebViewShowInfoFragment

class LiveWealthLevelTabFragment() : MvpFragment<MvpPresenter, FragmentVoiceLevelTabLayoutBinding>() {
    /**
     * Stays 0 unless the secondary constructor sets it from this instance's hash code.
     */
    var fragmentId = 0L
    private var badgeListAdapter: LiveWealthBadgeListAdapter? = null
    private var tabModel: LiveWealthLevelParentModel? = null

    //初始化数据
    constructor(tabModel: LiveWealthLevelParentModel?) : this() {
        // Hash codes of distinct instances usually differ but are not guaranteed unique, so two
        // tabs could share an id.
        fragmentId = this.hashCode().toLong()
        this.tabModel = tabModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mViewBinding?.apply {
            // A fresh adapter is built on each view creation, so a recreated view never reuses the
            // old adapter.
            badgeListAdapter = LiveWealthBadgeListAdapter(fragmentActive)
            recycleView.layoutManager =
                GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false)
            val bottomPaddingItemDecoration = BottomPaddingItemDecoration(
                AppInfo.getAppContext(), 12, 12, -10
            )
            bottomPaddingItemDecoration.setBottomPaddingGridLayout(0, 3)
            recycleView.addItemDecoration(bottomPaddingItemDecoration)
            recycleView.adapter = badgeListAdapter
            // This is null when tabModel is null, and the null is passed on to the adapter as-is.
            val list = tabModel?.privileges
            badgeListAdapter?.setNewData(list)
            badgeListAdapter?.notifyDataSetChanged()
            badgeListAdapter?.setOnItemClickListener { adapter, view, position ->
                val item = badgeListAdapter?.getItem(position)
                // A null item is skipped. Any target_url_type other than 1 to 8 also does nothing,
                // because the when has no else branch.
                if (item != null) {
                    when (item.target_url_type) {
                        1 -> {
                            WebViewShowInfoFragment.show(context, item.target_url)
                        }
                        2 -> {
                            //隐身
                            WealthInvisibleFragment.show(context)
                        }
                        3 -> {
                            // Types 3, 4, 5 and 8 all open the cover list with kinds 1, 2, 3 and 5
                            // and the tab's level, which falls back to 0 when tabModel is null.
                            WealthCoverListFragment.show(
                                context,
                                1, tabModel?.level ?: 0
                            )
                        }
                        4 -> {
                            WealthCoverListFragment.show(
                                context,
                                2, tabModel?.level ?: 0
                            )
                        }
                        5 -> {
                            WealthCoverListFragment.show(
                                context,
                                3, tabModel?.level ?: 0
                            )
                        }
                        6 -> {
                            //个人名片
                            activity?.let { UserCardDecorationFragment.show(it, 261) }
                        }
                        7 -> {
                            WealthIconListFragment.show(activity)
                        }
                        8 -> {
                            WealthCoverListFragment.show(
                                context,
                                5, tabModel?.level ?: 0
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null before the view is created or whenever mViewBinding is null.
     */
    fun getRecycleView(): RecyclerView? {
        mViewBinding?.apply {
            return recycleView
        }
        return null
    }
}
