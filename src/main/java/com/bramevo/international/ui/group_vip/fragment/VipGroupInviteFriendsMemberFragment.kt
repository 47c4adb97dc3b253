/*
 * Lists the user's friends page by page as people who can be invited, and toggles each friend's
 * uid in the shared Group1Contacts.sInviteMemberIds list. A pull-to-refresh calls
 * presenter.getFriend(true) and reaching the end of the list calls getFriend(false). The presenter
 * answers through showDataToUI, which either fills the adapter or shows the empty view. Both of
 * those paths end the refreshing state and set load-more from presenter.isHashData(). Selection
 * changes are broadcast through GroupInviteObserver, which this fragment joins from
 * onCreateConfigured to onDestroy; it answers by redrawing the adapter when no layout pass is
 * running.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshBase
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.international.databinding.FragmentVipGroupInviteFriendBinding
import com.bramevo.international.ui.group_v1.contact.Group1Contacts
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver
import com.bramevo.international.ui.group_vip.adapter.GroupInviteFriendsMemberAdapter
import com.bramevo.international.ui.group_vip.presenter.VipGroupInviteFriendsMemberPresenter
import com.bramevo.international.ui.mine.model.BluedBlackList
import com.bramevo.library.adapter.base.BaseQuickAdapter

class VipGroupInviteFriendsMemberFragment
    : MvpFragment<VipGroupInviteFriendsMemberPresenter, FragmentVipGroupInviteFriendBinding>(),
      GroupInviteObserver.IGroupInviteObserver {

    lateinit var recyclerView: RecyclerView
    var friendsAdapter: GroupInviteFriendsMemberAdapter? = null

    override fun notifyGroupInviteConfigUpdate() {
        runViewTask { refreshAdapter(this@VipGroupInviteFriendsMemberFragment) }
    }

    private fun refreshAdapter(fragment: VipGroupInviteFriendsMemberFragment) {
        // RecyclerView throws on change notifications during a layout pass, so the redraw is
        // skipped then. recyclerView must already have been set in onInitView.
        if (!fragment.recyclerView.isComputingLayout) {
            fragment.friendsAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        GroupInviteObserver.getInstance().registorObserver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        GroupInviteObserver.getInstance().unRegistorObserver(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let { binding ->
            val refreshWrapper = binding.rvWrapper
            refreshWrapper.setRefreshEnabled(true)
            val rv = refreshWrapper.getRefreshableView()
            rv.setHasFixedSize(true)
            rv.setNestedScrollingEnabled(false)
            rv.setLayoutManager(LinearLayoutManager(rv.getContext(), RecyclerView.VERTICAL, false))
            recyclerView = rv

            // The listener is attached before setRefreshing puts the wrapper into its refreshing
            // state. showFriendList or showNoFriendData later end that state with
            // onRefreshComplete.
            refreshWrapper.setOnRefreshListener { ptf -> onPullRefresh(this, ptf) }
            refreshWrapper.setRefreshing()

            val adapter = GroupInviteFriendsMemberAdapter(this.activity, this.getFragmentActive())
            adapter.setLoadMoreView(RecyclerviewLoadMoreView())
            // Load-more is bound to this recyclerView, and RecyclerviewLoadMoreView is the footer
            // shown while the next page is requested through getFriend(false).
            adapter.setOnLoadMoreListener({ loadMoreFriends(this) }, recyclerView)
            adapter.setOnItemClickListener { ad: BaseQuickAdapter<*, *>?, view: View, i: Int ->
                toggleFriendSelection(this, ad, view, i)
            }
            friendsAdapter = adapter
            recyclerView.adapter = friendsAdapter
        }
    }

    private fun onPullRefresh(
        fragment: VipGroupInviteFriendsMemberFragment,
        ptf: PullToRefreshBase<*>
    ) {
        fragment.runViewTask { reloadFriends(fragment) }
    }

    private fun reloadFriends(fragment: VipGroupInviteFriendsMemberFragment) {
        fragment.presenter.getFriend(true)
    }

    private fun loadMoreFriends(fragment: VipGroupInviteFriendsMemberFragment) {
        fragment.presenter.getFriend(false)
    }

    // Adds or removes the clicked friend from the pending invite ids
    private fun toggleFriendSelection(
        fragment: VipGroupInviteFriendsMemberFragment,
        ad: BaseQuickAdapter<*, *>?,
        view: View,
        i: Int
    ) {
        val tag = view.tag as Boolean?
        if (tag != null && !tag) {
            // The item must be a BluedBlackList. is_checked is set together with the id list so
            // the row and the shared list stay in step: a friend whose uid "7" is already listed
            // is unchecked and removed.
            val item = fragment.friendsAdapter!!.getItem(i)!! as BluedBlackList
            val model: MutableList<String> = Group1Contacts.sInviteMemberIds
            if (model.contains(item.uid)) {
                item.is_checked = false
                model.remove(item.uid)
            } else {
                item.is_checked = true
                model.add(item.uid)
            }
            GroupInviteObserver.getInstance().notifyObserver()
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // The type string picks the branch. A non-empty friend list is cast and shown, while an
        // empty one under this type changes nothing, including the refreshing state. The no-data
        // type shows the empty view.
        if (type == "data_group1_friend_list") {
            if (dataList.isNotEmpty()) {
                showFriendList(TypeUtils.cast(dataList))
            }
        } else if (type == "data_group1_friend_list_no_date") {
            showNoFriendData()
        }
    }

    fun showFriendList(model: MutableList<BluedBlackList?>?) {
        mViewBinding?.let { binding ->
            binding.llNodata.toGone()
            // setNewData replaces the adapter's data with this list, while a null model leaves the
            // current rows in place.
            model?.let { friends -> friendsAdapter!!.setNewData(friends) }
            if (binding.rvWrapper.isRefreshing()) {
                binding.rvWrapper.onRefreshComplete()
            }
            friendsAdapter?.let {
                // Load-more is completed while presenter.isHashData() reports more pages, else
                // ended; setEnableLoadMore uses the same flag to keep paging on or off.
                if (presenter.isHashData()) {
                    friendsAdapter!!.loadMoreComplete()
                } else {
                    friendsAdapter!!.loadMoreEnd()
                }
                friendsAdapter!!.setEnableLoadMore(presenter.isHashData())
                binding.llNodata.toGone()
            }
        }
    }

    fun showNoFriendData() {
        mViewBinding?.let { binding ->
            if (binding.rvWrapper.isRefreshing()) {
                binding.rvWrapper.onRefreshComplete()
            }
            friendsAdapter?.let {
                // loadMoreEnd marks the last page. The empty view is shown only when the adapter
                // exists, and rows already in the adapter are not cleared.
                friendsAdapter!!.loadMoreEnd()
                friendsAdapter!!.setEnableLoadMore(presenter.isHashData())
                binding.llNodata.toVisible()
            }
        }
    }
}
