/*
 * show puts the family id and source into the arguments and opens the page in a TerminalActivity.
 * onInitView sets up the title bar and a horizontal members list, and hides the commit button. The
 * family comes back from the presenter as DATA_FAMILY_INFO, and showDataToUI fills the header and
 * members from its first item.
 */
package com.bramevo.international.ui.family.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.databinding.FragmentFamilyInfoBinding
import com.bramevo.international.ui.family.adapter.FamilyInfoUsersAdapter
import com.bramevo.international.ui.family.model.FamilyModel
import com.bramevo.international.ui.family.presenter.FamilyInfoPresenter

/**
 * The user's own family (opened from "source"): its name, id, manifesto, power and members.
 */
class FamilyInfoFragment : MvpFragment<FamilyInfoPresenter, FragmentFamilyInfoBinding>() {

    private var membersAdapter: FamilyInfoUsersAdapter? = null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, familyId: Long, source: LiveProtos.Source? = null) {
            val bundle = Bundle()
            // The keys family_id and source are how the arguments are passed on. source may be
            // null.
            bundle.putLong("family_id", familyId)
            bundle.putSerializable("source", source)
            TerminalActivity.showFragment(context, FamilyInfoFragment::class.java, bundle)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            title.setLeftClickListener { activity?.finish() }
            membersAdapter = FamilyInfoUsersAdapter(fragmentActive)
            recyclerViewMembers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerViewMembers.adapter = membersAdapter
            // The commit button in the layout is hidden on this page.
            tvCommit.toGone()
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Other types are left to the base class. A missing first item, or one that is not a
        // FamilyModel, is ignored.
        if (type == "DATA_FAMILY_INFO") {
            (dataList.getOrNull(0) as? FamilyModel)?.let { family ->
                mViewBinding?.run {
                    title.setCenterText(family.name ?: "")
                    // id_name is shown when present; otherwise the numeric id is. For example, a
                    // null id_name with family_id 1024 shows "1024".
                    tvGroupId.text = family.id_name ?: family.family_id.toString()
                    tvDesc.text = family.manifesto ?: ""
                    tvForce.text = family.power.toString()
                    tvPowerTotal.text = family.month_power.toString()
                    // Member count over the limit: 12 members with a limit of 50 show "12/50".
                    tvMembersTitle.text = "${family.member_count}/${family.person_limit}"
                    membersAdapter?.setNewData(family.member_list)
                }
            }
        }
    }
}
