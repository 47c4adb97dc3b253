/*
 * Shows a family's join applications, lets an owner or manager approve or reject each one, and
 * lets them invite chosen users. onInitView wires pull-to-refresh and the adapter's load-more to
 * the presenter. The presenter sends results back through showDataToUI under a type string, which
 * replaces the list, patches one item's status through onApply, or shows an operation error. The
 * adapter and empty view exist only between onInitView and onReleaseView, so every later use goes
 * through a safe call. Each approve, reject or invite tap first pushes an analytics event tagged
 * "manager" for role 3 and "owner" otherwise.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.databinding.FragmentLiveFamilyApplyBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.family.adapter.FamilyApplyAdapter
import com.bramevo.international.ui.family.presenter.FamilyApplyPresenter
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager
import com.bramevo.international.ui.live.model.FamilyApplyModel
import com.bramevo.international.ui.live.model.FamilyHandleApplyModel
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity
import com.bramevo.international.ui.live.util.FamilyOperateErrorUtils
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 我的家族-加入申请 Fragment
 */
@SuppressLint("NonConstantResourceId")
class FamilyApplyFragment: MvpFragment<FamilyApplyPresenter, FragmentLiveFamilyApplyBinding>() {
    /**
     * Created in onInitView and attached to the adapter only when a family-apply result comes back
     * empty; released and nulled in onReleaseView.
     */
    private var emptyView: NearbyUserEmptyView? = null
    private var adapter: FamilyApplyAdapter? = null

    /**
     * Triggered when the invite button is clicked
     */
    fun onInviteClick(view: View?) {
        showInviteDialog()
    }

    /**
     * Triggered when the application list is pulled down
     */
    fun onRefreshRequested(it: RefreshLayout) {
        // A pull while the view is inactive reaches no presenter request from here.
        if (isViewActive) {
            presenter.refreshData()
        }
    }

    /**
     * Triggered when the application list needs more data
     */
    fun onLoadMoreRequested() {
        presenter.fetchMoreData()
    }

    /**
     * Invite family members
     */
    fun showInviteDialog() {
        if (presenter.familyExtra != null && presenter.familyModel != null) {
            // The event is only sent once both familyExtra and familyModel are loaded; any role
            // other than 3 is reported as "owner".
            val role = if (presenter.familyExtra!!.role == 3) "manager" else "owner"
            ProtoLiveUtils.pushLiveEvent(
                LiveProtos.Event.LIVE_FAMILY_FLEET_APPLY_LIST_YES_CLICK,
                presenter.familyModel!!.family_id.toString(), role
            )
        }

        // The picker is always opened with an empty list from this fragment.
        val list = ArrayList<LiveInvitationRankEntity>()
        FamilyMemberInviteFragment.show(requireContext(), list) { chosenItems ->
            inviteChosenUsers(chosenItems)
        }
    }

    /**
     * Invite selected users
     */
    private fun inviteChosenUsers(chosenItems: List<LiveInvitationRankEntity>) {
        // Joins the chosen uids with commas and no trailing comma, so uids 7 and 9 give "7,9" and
        // an empty selection gives an empty string.
        val builder = StringBuilder()
        for (i in chosenItems.indices) {
            builder.append(chosenItems[i].uid)
            if (i != chosenItems.size - 1) {
                builder.append(",")
            }
        }
        presenter.handleInvate(4, builder.toString(), 0L)
    }

    /**
     * Shows the error of a failed operation
     */
    fun showOperateError(errorCode: Int?) {
        // A null errorCode throws a NullPointerException at the !! before the error utility is
        // reached.
        FamilyOperateErrorUtils.onErrorCorde(
            errorCode!!,
            childFragmentManager
        )
    }

    /**
     * Apply added, click to agree
     */
    fun applyAgree(item: FamilyApplyModel) {
        // Same role rule as showInviteDialog, but here the event is sent even when familyExtra is
        // null, defaulting to "owner".
        var role = "owner"
        if (presenter.familyExtra != null) {
            if (presenter.familyExtra?.role == 3) {
                role = "manager"
            }
        }
        if (!TextUtils.isEmpty(role) && item.user_info != null) {
            // The uid string is parsed to a Long, falling back to 0 when it cannot be parsed.
            ProtoLiveUtils.pushLiveEvent(
                LiveProtos.Event.LIVE_FAMILY_FLEET_APPLY_LIST_YES_CLICK,
                item.family_id.toString(),
                StringUtils.StringToLong(item.user_info.uid, 0L), role
            )
        }
        // Operation 12 is approval; when the presenter reports it back, onApply turns it into item
        // status 1.
        presenter.handleApplyOrVote(12, item.id)
    }

    /**
     * Apply added, click to reject
     */
    fun applyReject(item: FamilyApplyModel) {
        var role = "owner"
        if (presenter.familyExtra != null) {
            if (presenter.familyExtra?.role == 3) {
                role = "manager"
            }
        }
        if (!TextUtils.isEmpty(role) && item.user_info != null) {
            ProtoLiveUtils.pushLiveEvent(
                LiveProtos.Event.LIVE_FAMILY_FLEET_APPLY_LIST_NO_CLICK,
                item.family_id.toString(),
                StringUtils.StringToLong(item.user_info.uid, 0L), role
            )
        }
        // Operation 11 is rejection; onApply turns it into item status 2.
        presenter.handleApplyOrVote(11, item.id)
    }

    /**
     * disable the load-more control of the adapter
     */
    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter?.setEnableLoadMore(false)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Ends both the load-more footer and the pull-to-refresh header, whichever request
        // finished and whether or not it succeeded.
        adapter?.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()
    }

    /**
     * enable the load-more control of the adapter
     */
    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter?.setEnableLoadMore(true)
    }

    /**
     * Updates the status of the handled application
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onApply(model: FamilyHandleApplyModel) {
        adapter?.let {
            // Checks every row and updates each one whose id matches record_Id, then redraws the
            // whole list once.
            val count = it.data.size
            for (i in 0 until count) {
                val item: FamilyApplyModel? = it.data[i]
                if (item != null && item.id == model.record_Id) {
                    var type: Int = model.type
                    // Maps the operation to a row status: 11 becomes 2, 12 becomes 1, and any
                    // other type is stored unchanged.
                    if (type == 11) {
                        type = 2
                    } else if (type == 12) {
                        type = 1
                    }
                    item.status = type
                }
            }
            it.notifyDataSetChanged()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            tvInviteUser.setOnClickedListener {
                onInviteClick(it)
            }
            emptyView = NearbyUserEmptyView(requireContext()).apply {
                initView(this@FamilyApplyFragment)
                initForFamilyApplication()
            }
            // Builds the adapter with this fragment as its host.
            adapter = FamilyApplyAdapter(this@FamilyApplyFragment, fragmentActive)
            recyclerView.layoutManager = FeedLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
            refreshView.setEnableNestedScroll(true)
            refreshView.setOnRefreshListener {
                onRefreshRequested(it)
            }
            // Load-more is bound to this RecyclerView; enableLoadMore and disableLoadMore later
            // switch it on and off.
            adapter?.setOnLoadMoreListener({
                onLoadMoreRequested()
            }, recyclerView)
            // Starts a refresh 100 ms after setup, which goes through onRefreshRequested to
            // presenter.refreshData for the first page.
            refreshView.autoRefresh(100)
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Both helpers are released before being nulled, so calls made after this point go
        // nowhere.
        emptyView?.onReleaseView()
        emptyView = null
        adapter?.onReleaseView()
        adapter = null
    }

    private fun onFragmentResume() {
        // When the page becomes visible and the presenter holds no cached data, a refresh is
        // started again.
        if (presenter?.isNoCacheData == true && mViewBinding != null) {
            mViewBinding!!.refreshView?.autoRefresh()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility is read from the user-visible hint, so onFragmentResume only runs when the
        // page is shown.
        if (isVisibleToUser) {
            onFragmentResume()
        }
    }

    /**
     * Dispatches the presenter's data by type
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "DATA_LIVE_FAMILY_APPLY" -> {
                // An empty first result shows the empty view and clears the current adapter data.
                if (dataList.isEmpty()) {
                    adapter?.emptyView = emptyView
                }
                // The list is cast to the adapter's item type without a check and replaces all
                // rows.
                adapter?.setNewData(TypeUtils.cast(dataList))
            }
            "DATA_LIVE_FAMILY_MANAGER_HANDLE_APPLY" -> {
                if (dataList.isNotEmpty()) {
                    // Only the first element is used, as the handled-application record.
                    onApply(TypeUtils.cast(dataList[0]))
                }
            }
            "DATA_LIVE_FAMILY_MANAGER_HANDLE_APPLY_ERROR" -> {
                if (dataList.isNotEmpty()) {
                    // The first element is taken as the error code and passed on to
                    // showOperateError.
                    showOperateError(TypeUtils.cast(dataList[0]))
                }
            }
        }
    }
}
