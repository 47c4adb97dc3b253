/*
 * Shows the privilege badges of one level in a three-column grid and opens the screen that matches
 * a tapped badge's target_url_type. The host creates it through the secondary constructor with
 * that level's model. The model is held only in a field, so an instance made through the
 * no-argument constructor has a null model and an empty grid. The grid is filled in onViewCreated,
 * once the view binding exists.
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
import com.bramevo.international.ui.live.level.adapter.LiveBadgeListAdapter
import com.bramevo.international.ui.live.level.model.LiveLevelParentModel
import com.bramevo.international.ui.mine.fragment.FieldControlFragment
import com.bramevo.international.ui.mine.fragment.GiftGivingReplyFragment
import com.bramevo.international.ui.mine.fragment.HostCoverListFragment
import com.bramevo.international.ui.web.WebViewShowInfoFragment

class LiveLevelTabFragment() :
    MvpFragment<MvpPresenter, FragmentVoiceLevelTabLayoutBinding>() {
    /**
     * Set from hashCode() in the secondary constructor, otherwise left at 0.
     */
    var fragmentId: Long = 0L
    private var levelModel: LiveLevelParentModel? = null
    private var badgeAdapter: LiveBadgeListAdapter? = null

    constructor(tabModel: LiveLevelParentModel?) : this() {
        fragmentId = hashCode().toLong()
        levelModel = tabModel
    }

    private fun initView() {
        mViewBinding?.apply {
            badgeAdapter = LiveBadgeListAdapter(fragmentActive)
            // Three columns, matching the rows of three the host uses to size its pager.
            recycleView.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            recycleView.addItemDecoration(
                BottomPaddingItemDecoration(AppInfo.getAppContext(), 12, 12, -10)
                    .apply { setBottomPaddingGridLayout(0, 3) }
            )
            recycleView.adapter = badgeAdapter
            badgeAdapter?.setNewData(levelModel?.privileges)
            badgeAdapter?.notifyDataSetChanged()
            // Types 1 to 4 open a web page with target_url, then the gift-giving reply, field
            // control and host cover list screens. The last three get this tab's level, or 0 when
            // the model is null. Any other type does nothing.
            badgeAdapter?.setOnItemClickListener { adapter, view, position ->
                badgeAdapter?.let {
                    val model = it.getItem(position)
                    if (model != null) {
                        val urlType = model.target_url_type
                        when (urlType) {
                            1 -> WebViewShowInfoFragment.show(context , model.target_url)
                            2 -> GiftGivingReplyFragment.show(context, levelModel?.level ?: 0)
                            3 -> FieldControlFragment.show(context, levelModel?.level ?: 0)
                            4 -> HostCoverListFragment.show(context, 1, levelModel?.level ?: 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives other code access to the grid; returns null whenever mViewBinding is null.
     */
    fun getRecycleView(): RecyclerView? {
        return mViewBinding?.recycleView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
