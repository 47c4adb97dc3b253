/*
 * Lists friends to share with, letting the user pick up to maxChoose of them. A host configures it
 * through setMaxChoose, setSelectedData and setLIveType, and the first two must come before
 * onInitView because the adapter receives chosenData and maxChoose once, at construction. Pulling
 * to refresh asks the presenter for data, which returns through showDataToUI and replaces the
 * adapter's list; dismissDataLoading then stops both spinners.
 */
package com.bramevo.international.ui.family.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.FragmentLiveFamilyShareFriendBinding
import com.bramevo.international.ui.family.adapter.FamilyShareFriendAdapter
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity
import com.bramevo.international.ui.live.presenter.LiveShareFriendsPresenter

class FamilyShareFriendsFragment : MvpFragment<LiveShareFriendsPresenter, FragmentLiveFamilyShareFriendBinding>() {
    private var adapter: FamilyShareFriendAdapter? = null
    /**
     * This same list instance is handed to the adapter, so entries added through setSelectedData
     * before onInitView form its starting selection.
     */
    private val chosenData: MutableList<LiveInvitationRankEntity> = ArrayList()
    private var liveType: Int = 2
    private var maxChoose: Int = 100

    fun getMAdapter(): FamilyShareFriendAdapter? {
        return adapter
    }

    /**
     * Only the field changes; the RecyclerView keeps the adapter attached in onInitView.
     */
    fun setMAdapter(adapter: FamilyShareFriendAdapter?) {
        this.adapter = adapter
    }

    fun notifyDataSetChanged() {
        // Does nothing before onInitView, while the adapter is still null.
        adapter?.refreshChosenData()
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter?.setEnableLoadMore(false)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        adapter?.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter?.setEnableLoadMore(true)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            val layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL, false
            )
            recyclerView.layoutManager = layoutManager
            refreshView.setOnRefreshListener {
                onRefreshRequested(this@FamilyShareFriendsFragment)
            }
            // maxChoose is read only here, so a later setMaxChoose does not change this adapter's
            // limit.
            adapter = FamilyShareFriendAdapter(requireContext(), fragmentActive, chosenData, maxChoose)
            recyclerView.adapter = adapter
        }
    }

    private fun onRefreshRequested(fragment: FamilyShareFriendsFragment) {
        // No isViewActive check guards this refresh.
        fragment.getPresenter().refreshData()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        dataList.also {
            when (type) {
                "DATA_LIVE_DOODLE_SHARE_FRIENDS" -> {
                    adapter?.setNewData(TypeUtils.cast(dataList))
                }
                "DATA_LIVE_DOODLE_SHARE_FRIENDS_ERROR" -> {

                }
            }
        }
    }

    fun setMaxChoose(maxChoose: Int) {
        this.maxChoose = maxChoose
    }

    fun setSelectedData(selectedData: List<LiveInvitationRankEntity>?) {
        // A null argument throws a NullPointerException; entries are appended, so two calls add
        // both lists.
        chosenData.addAll(selectedData!!)
    }

    fun setLIveType(liveType: Int) {
        this.liveType = liveType
    }
}
