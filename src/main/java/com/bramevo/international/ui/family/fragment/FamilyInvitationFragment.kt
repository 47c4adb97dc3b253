/*
 * Lists a family's application or invitation records with pull-to-refresh, load-more and an invite
 * button. onInitView builds the empty view, adapter and refresh listener, which asks the presenter
 * for data only while the view is active. Results come back through showDataToUI:
 * "DATA_LIVE_FAMILY_APPLY" fills the list or shows the empty view, and a cancel notice marks one
 * record. enableLoadMore, disableLoadMore and dismissDataLoading keep the adapter's paging and the
 * refresh spinner in step with the presenter. The invite button opens a member picker and hands
 * the chosen uids to the presenter as one comma-joined string.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.databinding.FragmentLiveFamilyInvitationBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.family.adapter.FamilyInviteAdapter
import com.bramevo.international.ui.family.presenter.FamilyInvaitationPresenter
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView

@SuppressLint("NonConstantResourceId")
class FamilyInvitationFragment :
    MvpFragment<FamilyInvaitationPresenter, FragmentLiveFamilyInvitationBinding>() {

    private var adapter: FamilyInviteAdapter? = null
    private var emptyView: NearbyUserEmptyView? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            tvInviteUser.setOnClickedListener { showInviteDialog() }
            emptyView = NearbyUserEmptyView(requireContext()).apply {
                initView(this@FamilyInvitationFragment)
            }
            // Runs after initView, so the family-application setup is applied to a view already
            // bound to this fragment.
            emptyView?.initForFamilyApplication()

            adapter = FamilyInviteAdapter(this@FamilyInvitationFragment, fragmentActive)
            recyclerView.layoutManager = FeedLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter

            refreshView.setEnableNestedScroll(true)
            refreshView.setOnRefreshListener {
                if (isViewActive) {
                    presenter?.refreshData()
                }
            }

            // A missing "refresh" argument counts as false, so only callers that set it get an
            // immediate refresh.
            if (arguments?.getBoolean("refresh") == true) {
                refreshView.autoRefresh(100)
            }
            // With limited applications only owners (1) and managers (3) may invite
            val familyModel = presenter?.familyModel
            val type = familyModel?.limit_apply
            // Both 1 and 2 count as limited; a null limit_apply or any other value shows the
            // button to everyone, and under a limit a null familyExtra hides it.
            if (type != null && type == 1 || type != null && type == 2) {
                val familyExtra = presenter?.familyExtra

                if (familyExtra != null && familyExtra.role == 1 || familyExtra != null && familyExtra.role == 3) {
                    tvInviteUser.toVisible()
                } else {
                    tvInviteUser.toGone()
                }
            } else {
                tvInviteUser.toVisible()
            }
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        emptyView?.onReleaseView()
        emptyView = null
        adapter?.onReleaseView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Refreshes on becoming visible only when the presenter has no cached data; if the
            // binding is not there yet, nothing happens.
            if (presenter?.isNoCacheData == true) {
                mViewBinding?.refreshView?.autoRefresh()
            }
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "DATA_LIVE_FAMILY_APPLY") {
            if (dataList.isEmpty()) {
                adapter?.setEmptyView(emptyView)
            } else {
                adapter?.setNewData(TypeUtils.cast(dataList))
            }
        } else if (type == "DATA_LIVE_FAMILY_MANAGER_CANCEL_INVITE") {
            // A cancel notice carries the record id as its first element; an empty list is
            // ignored.
            if (dataList.isEmpty()) {
                return
            }
            val id = TypeUtils.cast<Long>(dataList[0])
            cancelInvite(id)
        }
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter?.setEnableLoadMore(false)
    }

    /**
     * Whatever the type and outcome, both the load-more footer and the pull-refresh spinner are
     * stopped.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        adapter?.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter?.setEnableLoadMore(true)
    }

    private fun showInviteDialog() {
        if (presenter?.familyExtra != null && presenter?.familyModel != null) {
            // Role 3 is logged as "manager" and every other role as "owner"; the event is sent
            // only when both family extra and model are known, but the picker opens either way.
            val role = if (presenter?.familyExtra?.role == 3) "manager" else "owner"
            ProtoLiveUtils.pushLiveEvent(
                LiveProtos.Event.LIVE_FAMILY_FLEET_APPLY_LIST_YES_CLICK,
                presenter?.familyModel?.family_id.toString(),
                role
            )
        }
        FamilyMemberInviteFragment.show(requireContext(), ArrayList()) { users ->
            val uidStr = StringBuilder()
            // Joins uids without a trailing comma, e.g. users with uids 5 and 9 give "5,9"; an
            // empty selection gives an empty string.
            for (i in users.indices) {
                uidStr.append(users[i].uid)
                if (i != users.size - 1) {
                    uidStr.append(",")
                }
            }
            presenter?.handleInvate(
                4,
                uidStr.toString(),
                0L
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun cancelInvite(recordId: Long?) {
        // A null id changes nothing.
        recordId ?: return
        adapter?.data?.forEach {
            if (it.id == recordId) {
                // Every record with the matching id gets status 2, then the whole list is redrawn
                // rather than single rows.
                it.status = 2
            }
        }
        adapter?.notifyDataSetChanged()
    }
}
