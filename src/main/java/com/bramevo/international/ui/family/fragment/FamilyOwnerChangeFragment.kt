/*
 * Lets the user pick one family member from a grouped list and transfer family ownership to them
 * after a confirmation dialog. show packs the family model and extra into the bundle and opens the
 * page for a result. The presenter sends the member list as "user_data_refresh", and it is
 * flattened into titled sections in the order Leader, Deputy, Elder, Member. Tapping a row fires
 * the adapter's callback, which records pendingOwner and enables the commit button. Confirming the
 * dialog calls transferOwner with the chosen uid. The "code_action" reply then hides loading,
 * shows a toast if the reply is non-empty, and closes the page.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFamilyOwnerChangeBinding
import com.bramevo.international.log.protoTrack.ProtoFamilyUtils
import com.bramevo.international.ui.family.adapter.FamilyOwnerChangeAdapter
import com.bramevo.international.ui.family.model.FamilyUserContributionModel
import com.bramevo.international.ui.family.model.FamilyUserListModel
import com.bramevo.international.ui.family.model.FamilyUserTitle
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.family.model.MyFamilyExtra
import com.bramevo.international.ui.family.model.MyFamilyModel
import com.bramevo.international.ui.family.presenter.FamilyUserListPresenter

@SuppressLint("NonConstantResourceId")
class FamilyOwnerChangeFragment : MvpFragment<FamilyUserListPresenter, FragmentFamilyOwnerChangeBinding>() {

    companion object {
        @JvmStatic
        fun show(context: Context?, model: MyFamilyModel?, extra : MyFamilyExtra?) {
            val bundle = Bundle()
            bundle.putSerializable("model", model)
            bundle.putSerializable("extra", extra)
            // Opened for a result, so the calling screen can react when this page finishes.
            TerminalActivity.showFragmentForResult(context, FamilyOwnerChangeFragment::class.java, bundle)
        }
    }

    private var adapter: FamilyOwnerChangeAdapter? = null
    /**
     * Stays null until a row is chosen; until then the commit button does nothing.
     */
    private var pendingOwner: FamilyUserContributionModel? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            title.setLeftClickListener {
                finish()
            }
            // The callback receives the tapped member. Commit is enabled only from here, so it
            // cannot be pressed before a selection.
            adapter = FamilyOwnerChangeAdapter(this@FamilyOwnerChangeFragment, fragmentActive) {
                tvCommit.isEnabled = true
                pendingOwner = it
            }
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
            // If familyModel is null, the safe call gives null and toString() sends the literal
            // text "null" as the family id.
            ProtoFamilyUtils.pushMessage(LiveProtos.Event.FAMILY_MEMBER_LIST_PAGE_SHOW, presenter.familyModel?.family_id.toString())
            tvCommit.setOnClickedListener {
                pendingOwner?.let {
                    showTransferDialog(it)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if ("user_data_refresh" == type) {
            if (!dataList.isNullOrEmpty() && dataList.first() is FamilyUserListModel) {
                val data = dataList.first() as FamilyUserListModel
                // Each non-empty group adds a FamilyUserTitle carrying its role code and size,
                // followed by its members tagged with the same role code. Null or empty groups add
                // nothing, not even a title. For example, 1 leader, no deputies or elders, and 2
                // members give: title(1,1), leader, title(2,2), member, member.
                var datas = ArrayList<MultiBaseItem>()
                // Leader
                val leaderCount = data.leader_list?.size ?: 0
                if (leaderCount > 0) {
                    datas.add(FamilyUserTitle(1, leaderCount, "Leader"))
                    data.leader_list?.forEach { model ->
                        model.setRole(1)
                        model.setTypeSpanSize(3, 1)
                        datas.add(model)
                    }
                }
                // Admin
                val adminCount = data.admin_list?.size ?: 0
                if (adminCount > 0) {
                    datas.add(FamilyUserTitle(3, adminCount, "Deputy"))
                    data.admin_list?.forEach { model ->
                        model.setRole(3)
                        model.setTypeSpanSize(3, 1)
                        datas.add(model)
                    }
                }
                // Elder
                val elderCount = data.elders_list?.size ?: 0
                if (elderCount > 0) {
                    datas.add(FamilyUserTitle(4, elderCount, "Elder"))
                    data.elders_list?.forEach { model ->
                        model.setRole(4)
                        model.setTypeSpanSize(3, 1)
                        datas.add(model)
                    }
                }
                // Member
                val memberCount = data.member_list?.size ?: 0
                if (memberCount > 0) {
                    datas.add(FamilyUserTitle(2, memberCount, "Member"))
                    data.member_list?.forEach { model ->
                        model.setRole(2)
                        model.setTypeSpanSize(3, 1)
                        datas.add(model)
                    }
                }
                // The flattened list replaces whatever the adapter showed before.
                adapter?.setNewData(datas)
            }
        } else if ("code_action" == type) {
            ToastManager.hideLoadingDialog()
            // The toast appears only for a non-empty reply, but the page closes in either case.
            if (!dataList.isNullOrEmpty()) {
                ToastManager.showToast(R.string.bd_group_family_transfer_toast1)
            }
            finish()
        }
    }

    /**
     * Declining or cancelling the dialog does nothing and keeps pendingOwner set, so the user can
     * press commit again without reselecting.
     */
    private fun showTransferDialog(owner: FamilyUserContributionModel) {
        val model = TipsDialogModel()
        model.buttonCount = 2
        model.titleString = getString(R.string.bd_group_family_transfer_title)
        model.contentString = getString(R.string.bd_group_family_transfer_content)
        model.isCancelable = true
        model.yesString = getString(R.string.bd_group_family_transfer_btn2)
        model.noString = getString(R.string.bd_group_family_transfer_btn1)
        model.isWeightButton = true
        CommonAlertDialog.showTipsDialog(context, model, object : CommonAlertDialog.TipsDialogListener() {
            override fun onClickYes() {
                // A missing user_info or uid is sent as an empty string rather than skipping the
                // call.
                _mvpPresenter?.transferOwner(owner.user_info?.uid ?: "")
            }

            override fun onClickNo() {}
            override fun onCancel() {}
        })

    }
}
