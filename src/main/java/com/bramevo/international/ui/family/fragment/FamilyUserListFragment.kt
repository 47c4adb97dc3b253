/*
 * show passes the family model and extra as arguments, and the role in the presenter's familyExtra
 * sets what the page allows. Refreshed data arrives as user_data_refresh. It becomes one flat
 * list: a title row for each role, followed by that role's members, each tagged with the role.
 * Muting goes through presenter.muteUsers, either for one uid from the long-press dialog or for
 * the picked uids from the commit button. A code_action answer shows a toast and leaves pick mode.
 */
package com.bramevo.international.ui.family.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFamilyUserListBinding
import com.bramevo.international.ui.family.adapter.FamilyUserListAdapter
import com.bramevo.international.ui.family.model.FamilyUserContributionModel
import com.bramevo.international.ui.family.model.FamilyUserListModel
import com.bramevo.international.ui.family.model.FamilyUserTitle
import com.bramevo.international.ui.family.model.MyFamilyExtra
import com.bramevo.international.ui.family.model.MyFamilyModel
import com.bramevo.international.ui.family.presenter.FamilyUserListPresenter
import com.bramevo.international.ui.nearby.model.MultiBaseItem

/**
 * A family's members by role (leader, deputies, elders, members). The leader and deputies may
 * mute members in the family's group chat: one by a long press on the member, several by
 * picking them after the filter icon (the bottom bar commits or cancels the pick).
 */
class FamilyUserListFragment : MvpFragment<FamilyUserListPresenter, FragmentFamilyUserListBinding>() {

    companion object {
        @JvmStatic
        fun show(context: Context?, model: MyFamilyModel?, extra: MyFamilyExtra?) {
            val bundle = Bundle()
            bundle.putSerializable("model", model)
            bundle.putSerializable("extra", extra)
            TerminalActivity.showFragment(context, FamilyUserListFragment::class.java, bundle)
        }
    }

    private var adapter: FamilyUserListAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Without an extra the user counts as role 2, a plain member, which hides the filter.
        val role = presenter.familyExtra?.role ?: 2
        mViewBinding?.apply {
            title.setCenterText(R.string.bd_group_family_profile_members)
            title.setLeftClickListener { finish() }
            // The adapter reports the number of picked members. Commit is enabled only while at
            // least one is picked.
            adapter = FamilyUserListAdapter(this@FamilyUserListFragment, role, fragmentActive) { count ->
                tvCommit.isEnabled = count > 0
            }
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            pullToRefreshLive.setOnRefreshListener { presenter.refreshData() }
            // Only the leader (1) and deputies (3) manage members.
            if (role == 1 || role == 3) filterRootView.toVisible() else filterRootView.toGone()
            // The commit and cancel bar stays hidden until pick mode starts.
            bottomActionView.toGone()
            imgFilter.setOnClickListener { setSelecting(true) }
            tvCancel.setOnClickListener { setSelecting(false) }
            tvCommit.setOnClickListener {
                // Members without user_info or uid are skipped. A uid is parsed to a Long with 0
                // as the fallback, so "123" gives 123. An empty result sends nothing.
                val uids = adapter?.selectedData?.mapNotNull { it.user_info?.uid }
                    ?.map { StringUtils.StringToLong(it, 0L) } ?: emptyList()
                if (uids.isNotEmpty()) presenter.muteUsers(uids)
            }
        }
    }

    /**
     * Entering and leaving pick mode both start with no picks and a disabled commit. The adapter
     * takes 2 for picking and 1 for the normal list.
     */
    private fun setSelecting(selecting: Boolean) {
        adapter?.selectedData?.clear()
        adapter?.setSelectedMode(if (selecting) 2 else 1)
        mViewBinding?.apply {
            tvCommit.isEnabled = false
            if (selecting) bottomActionView.toVisible() else bottomActionView.toGone()
        }
    }

    /** A long press on a member the user may manage: mute that member in the group chat. */
    fun longClickAction(data: FamilyUserContributionModel) {
        // A member without a uid gets no dialog.
        val uid = data.user_info?.uid ?: return
        val model = TipsDialogModel()
        model.buttonCount = 2
        model.titleString = getString(R.string.bd_group_family_mute_title)
        model.contentString = getString(R.string.bd_group_family_mute_content)
        model.isCancelable = true
        CommonAlertDialog.showTipsDialog(context, model, object : CommonAlertDialog.TipsDialogListener() {
            override fun onClickYes() {
                // The uid is parsed as for commit, falling back to 0.
                presenter.muteUsers(listOf(StringUtils.StringToLong(uid, 0L)))
            }

            // No and cancel only close the dialog.
            override fun onClickNo() {}
            override fun onCancel() {}
        })
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Ends the pull-to-refresh spinner whether or not the load succeeded.
        mViewBinding?.pullToRefreshLive?.finishRefresh()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "user_data_refresh" -> {
                val data = dataList.firstOrNull() as? FamilyUserListModel ?: return
                // The group order is fixed: leader (1), deputies (3), elders (4), then members
                // (2). These are the same role numbers the filter check uses.
                val rows = ArrayList<MultiBaseItem>()
                addGroup(rows, 1, data.leader_list)
                addGroup(rows, 3, data.admin_list)
                addGroup(rows, 4, data.elders_list)
                addGroup(rows, 2, data.member_list)
                adapter?.setNewData(rows)
            }
            "code_action" -> {
                // Any non-empty answer counts as a successful mute: a toast, then pick mode ends.
                // An empty answer changes nothing.
                if (dataList.isNotEmpty()) {
                    ToastManager.showToast(R.string.bd_group_family_mute_toast1)
                    setSelecting(false)
                }
            }
        }
    }

    /** A role's title with its count, then its members; an empty role adds nothing. */
    private fun addGroup(rows: ArrayList<MultiBaseItem>, role: Int, users: List<FamilyUserContributionModel>?) {
        if (users.isNullOrEmpty()) return
        // The title row carries the role, the count and an empty string. For example, three elders
        // add a title (4, 3, "") and then three member rows.
        rows.add(FamilyUserTitle(role, users.size, ""))
        users.forEach {
            // The role is written onto each member object, so every row carries its group's role.
            it.role = role
            rows.add(it)
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Passes the release on to the adapter after the base class.
        adapter?.onReleaseView()
    }
}
