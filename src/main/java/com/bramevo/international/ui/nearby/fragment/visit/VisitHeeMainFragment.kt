/*
 * Builds the visit records screen: three tabs in a ViewPager tied to a sliding tab bar, each
 * showing its own list fragment. show() puts the tab index and the origin code into the arguments
 * and opens this fragment through TerminalActivity. onCreateView reads the tab back and selects it
 * if it is in range. The back button finishes the hosting activity.
 */
package com.bramevo.international.ui.nearby.fragment.visit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout
import com.bramevo.international.R

/**
 * The visit records page: who visited me, the hee I received and whom I visited, one tab each
 * (TAB_VISITOR, TAB_HEE, TAB_VISITED); show opens it on the tab asked for.
 */
class VisitHeeMainFragment : BaseFragment() {

    private var contentView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_about_me, container, false)
        contentView = view
        view.findViewById<View>(R.id.img_left).setOnClickListener {
            lifecycleActivity?.finish()
        }
        val pager = view.findViewById<ViewPager>(R.id.main_find_viewpager)
        pager.adapter = PageAdapter(childFragmentManager)
        view.findViewById<PageSlidingTabLayout>(R.id.tab_view).setViewPager(pager)
        // With no arguments, or no "tab" key, the first tab (TAB_VISITOR) opens.
        val tab = arguments?.getInt(ARG_TAB, TAB_VISITOR) ?: TAB_VISITOR
        // An index outside 0..2, such as 5, is ignored, and the pager stays on its first page.
        if (tab in 0 until PAGE_COUNT) {
            pager.currentItem = tab
        }
        return view
    }

    private inner class PageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * The titles are read from resources when the adapter is made, so the fragment must be
         * attached by then. Their count, 3, becomes getCount and must match PAGE_COUNT and the tab
         * constants.
         */
        private val titles = arrayOf(
            getString(R.string.bd_visitors_Visit_title),
            getString(R.string.visit_hee_main_tab_hee),
            getString(R.string.bd_visitors_Check_title)
        )

        /**
         * Any position other than 0 or 1 gives the visited list, so position 2 maps to
         * TAB_VISITED.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            TAB_VISITOR -> MyVisitorFragment()
            TAB_HEE -> MyReceivedHeeFragment()
            else -> MyVisitedFragment()
        }

        override fun getCount(): Int = titles.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }

    companion object {
        const val TAB_VISITOR = 0
        const val TAB_HEE = 1
        const val TAB_VISITED = 2
        private const val PAGE_COUNT = 3
        private const val ARG_TAB = "tab"
        private const val ARG_FROM = "from"

        /** Opens the page on [tab]; [from] is the code of the page it was opened from. */
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, tab: Int = TAB_VISITOR, from: Int = 0) {
            val args = Bundle()
            args.putInt(ARG_TAB, tab)
            args.putInt(ARG_FROM, from)
            TerminalActivity.showFragment(context, VisitHeeMainFragment::class.java, args)
        }
    }
}
