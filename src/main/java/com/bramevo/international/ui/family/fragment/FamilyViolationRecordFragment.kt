/*
 * Shows family violation records as two tabbed pages, recent violations and monthly counts, in a
 * view pager inside a host activity. onInitView colours the status bar and then calls
 * initTabAndPager. That method builds the tab models once, creates the adapter if there is none,
 * and binds the pager and tab strip. The adapter builds each page fragment with the presenter's
 * family model in its arguments. onReleaseView drops the binding and adapter, while tabModels and
 * tabTitles live on with the fragment instance.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFamilyViolationsRecordMainBinding
import com.bramevo.international.ui.family.presenter.FamilyViolationRecordPresenter
import com.bramevo.international.ui.live.model.TabModel
import com.bramevo.international.utils.LogUtils
import com.jaeger.library.StatusBarUtil
import java.util.ArrayList

/**
 * @Dest 家族违规记录
 */
@SuppressLint("NonConstantResourceId")
class FamilyViolationRecordFragment : MvpFragment<FamilyViolationRecordPresenter, FragmentFamilyViolationsRecordMainBinding>() {

    /**
     * Assigned only in the same branch that fills tabModels, so it is initialized whenever
     * tabModels is non-empty, and the setViewPager call below can read it safely.
     */
    lateinit var tabTitles: Array<String>
    private val tabModels = ArrayList<TabModel>()

    private fun initTabAndPager() {
        val list = ArrayList<TabModel>()
        mViewBinding?.apply {
            // tabModels outlives the view, so this guard keeps a recreated view from appending a
            // second pair of tabs.
            if (tabModels.isEmpty()) {
                tabTitles = arrayOf(
                    getString(R.string.bd_live_family_violation_recent),
                    getString(R.string.bd_live_family_violation_count)
                )
                TabModel().apply {
                    name = getString(R.string.bd_live_family_violation_recent)
                    key = 0
                    list.add(this)
                }
                TabModel().apply {
                    name = getString(R.string.bd_live_family_violation_count)
                    key = 1
                    list.add(this)
                }
                tabModels.addAll(list)
            }
            // onReleaseView nulls the adapter, so a recreated view gets a new adapter built on the
            // current childFragmentManager.
            if (adapter == null) {
                adapter = MyAdapter(childFragmentManager, tabModels)
            }
            mViewBinding?.run {
                if (viewPager.adapter == null) viewPager.adapter = adapter
                tabView.setViewPager(viewPager, tabTitles)
                tabView.setIndicatorColor(
                    ContextCompat.getColor(requireContext(), R.color.color_3776FF),
                    ContextCompat.getColor(requireContext(), R.color.color_78b4ff)
                )

                // The title bar's left button closes the host screen.
                title.setLeftClickListener { finish() }
            }
        }
    }

    override fun disableLoadMore() {}

    override fun enableLoadMore() {}

    override fun onCreateConfigured() {
        super.onCreateConfigured()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(activity, ContextCompat.getColor(requireContext(), R.color.common_title_bar_bg), 0)
        StatusBarHelper.fit15StatusBarColor(activity)
        LogUtils.d("onInitView")
        initTabAndPager()
    }

    override fun onReleaseView() {
        // The binding and adapter are cleared before the superclass releases the view, so no
        // view-bound objects are kept after this point.
        mViewBinding = null
        adapter = null
        super.onReleaseView()
    }

    private var adapter: MyAdapter? = null


    /**
     * Behavior 0 is FragmentPagerAdapter's set-user-visible-hint mode, so pages are not capped to
     * the resumed state.
     */
    inner class MyAdapter(fm: FragmentManager, var list: List<TabModel>) : FragmentPagerAdapter(fm, 0) {

        override fun getCount(): Int {
            return list.size
        }

        /**
         * The page is chosen by position only. Position 1, the second tab (key 1), gives the
         * monthly count page, and every other position gives the recent page. Reordering the tab
         * list would therefore mismatch titles and pages.
         */
        override fun getItem(position: Int): Fragment = if (position == 1) {
            FamilyMonthViolationFragment()
                .apply {
                    // presenter.familyModel is read each time a page is created, not when the
                    // adapter is made.
                    arguments = Bundle().apply { putSerializable("model", presenter.familyModel) }
                }
        } else {
            FamilyRecentViolationsFragment()
                .apply {
                    arguments = Bundle().apply { putSerializable("model", presenter.familyModel) }
                }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return list[position].name
        }
    }


    companion object {
        const val REQUEST_REFRESH_COMPLETE = 2
        /**
         * This overload opens the screen with no arguments and request code 10001.
         */
        fun show(context: Context?) {
            TerminalActivity.showFragmentForResult(context, FamilyViolationRecordFragment::class.java, null, 10001)
        }

        /**
         * This overload passes the caller's bundle but no request code.
         */
        fun show(context: Context?, bundle: Bundle?) {
            TerminalActivity.showFragmentForResult(context, FamilyViolationRecordFragment::class.java, bundle)
        }
    }
}
