/*
 * Shows a screen of family membership requests whose tabs depend on the caller's role in
 * presenter.familyExtra. Role 1 or 3 gets two tabs, applications (key 0) and invitations (key 1),
 * under the application title, and any other role gets a single invitations tab under the
 * my-invites title. initTabs builds tabList once, and MyAdapter turns each tab position into a
 * child fragment whose arguments carry the presenter's familyModel and familyExtra. The first show
 * overload starts the screen for a result with request code 10001, and the second passes a
 * caller-supplied bundle.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLiveMemberManagerBinding
import com.bramevo.international.ui.family.model.MyFamilyExtra
import com.bramevo.international.ui.family.presenter.FamilyMemberManagerPresenter
import com.bramevo.international.ui.live.model.TabModel

@SuppressLint("NonConstantResourceId")
class FamilyMemberManagerFragment : MvpFragment<FamilyMemberManagerPresenter, FragmentLiveMemberManagerBinding>() {
    /**
     * Tab labels handed to tabView; they are assigned only while tabList is still empty, so a
     * later initTabs call reuses the labels from the first call.
     */
    lateinit var titles: Array<String>
    var adapter: FamilyMemberManagerFragment.MyAdapter? = null
    /**
     * Tab models shared by reference with MyAdapter, so the adapter's count and page titles follow
     * whatever this list holds.
     */
    val tabList: MutableList<TabModel> = mutableListOf()

    companion object {
        fun show(context: Context?) {
            TerminalActivity.showFragmentForResult(
                context,
                FamilyMemberManagerFragment::class.java,
                null,
                10001
            )
        }

        @JvmStatic
        fun show(context: Context?, bundle: Bundle?) {
            TerminalActivity.showFragmentForResult(context, FamilyMemberManagerFragment::class.java, bundle)
        }
    }

    /**
     * Example: for role 3, tabList becomes [Application key 0, Invited key 1], and titles gets the
     * same two strings in the same order.
     */
    fun initTabs() {
        val list: MutableList<TabModel> = mutableListOf()
        val familyExtra: MyFamilyExtra? = presenter.familyExtra
        mViewBinding?.apply {
            // This guard keeps repeated calls from appending a second copy of the tabs.
            if (tabList.isEmpty()) {
                if(familyExtra?.role==1||familyExtra?.role==3){
                    titles = arrayOf(getString(R.string.bd_group_family_Application), getString(R.string.bd_group_family_Invited))
                    var model = TabModel().apply {
                        name = getString(R.string.bd_group_family_Application)
                        key = 0
                    }
                    // The list entries are in tab order; MyAdapter maps positions, not keys, to
                    // fragments.
                    list.add(model!!)
                    model = TabModel().apply {
                        name = getString(R.string.bd_group_family_Invited)
                        key = 1
                    }
                    list.add(model)
                    tabList.addAll(list)
                    title.setCenterText(R.string.bd_group_family_application)
                }else{
                    title.setCenterText(R.string.bd_group_family_myinvites)
                    titles = arrayOf(getString(R.string.bd_group_family_Invited))
                    val model = TabModel().apply {
                        name = getString(R.string.bd_group_family_Invited)
                        key = 1
                    }
                    list.add(model)
                    tabList.addAll(list)
                }
            }
            // A new adapter is built on every call, but the pager takes it only when it has none,
            // so the pager keeps its first adapter.
            adapter = MyAdapter(childFragmentManager, tabList)
            if (viewPager.adapter == null) {
                viewPager.adapter = adapter
            }
            // The labels passed here come from titles, not from MyAdapter.getPageTitle.
            tabView.setViewPager(viewPager, titles)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            initTabs()
            title.setLeftClickListener {
                finish()
            }
        }
    }

    /**
     * The binding and the adapter are dropped before the base class releases the view, so no
     * reference to the old view survives.
     */
    override fun onReleaseView() {
        mViewBinding = null
        adapter = null
        super.onReleaseView()
    }

    /**
     * BEHAVIOR_SET_USER_VISIBLE_HINT keeps the pager's legacy behaviour of calling
     * setUserVisibleHint on child fragments as pages change.
     */
    inner class MyAdapter(fm: FragmentManager, list: List<TabModel>) : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
        private var tabs: List<TabModel> = list
        override fun getCount(): Int {
            return tabs.size
        }

        /**
         * Position 1 is always the invitations page with refresh false. Position 0 is the
         * invitations page with refresh true when there is one tab, and the applications page
         * otherwise.
         */
        override fun getItem(pos: Int): Fragment {
            var fragment: Fragment
            if (pos == 1) {
                fragment = FamilyInvitationFragment()
                val bundle = Bundle()
                bundle.putBoolean("refresh", false)//邀请
                bundle.putSerializable("model", presenter.familyModel)
                bundle.putSerializable("extra", presenter.familyExtra)
                fragment.arguments = bundle
            } else {
                if (tabs.size==1){//只有邀请
                    fragment = FamilyInvitationFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("refresh", true)
                    bundle.putSerializable("model", presenter.familyModel)
                    bundle.putSerializable("extra", presenter.familyExtra)
                    fragment.arguments = bundle
                }else {//申请
                    fragment = FamilyApplyFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("model", presenter.familyModel)
                    bundle.putSerializable("extra", presenter.familyExtra)
                    fragment.arguments = bundle
                }
            }
            return fragment
        }

        fun getList(): List<TabModel> {
            return tabs
        }

        /**
         * Replacing the list does not notify the pager; a caller must refresh the adapter itself.
         */
        fun setList(list: List<TabModel>) {
            tabs = list
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position].name
        }


    }

}
