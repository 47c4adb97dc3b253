/*
 * Shows, in a TerminalActivity page opened through show, a one-page list of family members the
 * user follows. onInitView wires the back button, adapter and list, and logs a page-show event.
 * The presenter then sends rows to showDataToUI under "user_data_refresh", which replaces the
 * adapter data, ends the pull-refresh and switches load-more off, so the list never pages.
 * onReleaseView releases the adapter and drops it, after which the safe calls make later data a
 * no-op.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.databinding.FragmentFamilyFollowingUserListBinding
import com.bramevo.international.log.protoTrack.ProtoFamilyUtils
import com.bramevo.international.ui.family.adapter.FamilyFollowingListAdapter
import com.bramevo.international.ui.family.presenter.FamilyFollowingUserListPresenter

/**
 * 关注的在家族家族的成员列表页面
 */
@SuppressLint("NonConstantResourceId")
class FamilyFollowingUserListFragment :
    MvpFragment<FamilyFollowingUserListPresenter, FragmentFamilyFollowingUserListBinding>() {
    private var adapter: FamilyFollowingListAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let {
            it.title.setLeftClickListener { finish() }

            adapter = FamilyFollowingListAdapter(this)
            it.recyclerView.layoutManager = LinearLayoutManager(activity)
            it.recyclerView.adapter = adapter
            ProtoFamilyUtils.pushMessage(LiveProtos.Event.FRIEND_FAMILY_PAGE_SHOW)
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        adapter?.onReleaseView()
        adapter = null
    }

    @SuppressLint("SetTextI18n")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "user_data_refresh") {
            // An empty result leaves the rows already on screen in place instead of clearing them.
            if (dataList.isNotEmpty()) {
                adapter?.setNewData(TypeUtils.cast(dataList))
            }
            mViewBinding?.refreshView?.finishRefresh()
            // Load-more is turned off after every refresh, so the single response is the whole
            // list.
            adapter?.setEnableLoadMore(false)
            adapter?.loadMoreComplete()
        }
    }

    companion object {

        @JvmStatic
        fun show(context: Context?) {
            // An empty Bundle is passed, so the fragment reads no arguments.
            TerminalActivity.showFragmentForResult(
                context,
                FamilyFollowingUserListFragment::class.java,
                Bundle()
            )
        }
    }
}
