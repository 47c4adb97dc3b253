/*
 * Hosts a two-page tab screen: a ViewPager holding a visitor list and a visited list, driven by a
 * sliding tab strip, with a back button that finishes the activity. onCreateView builds the view
 * once and returns the same view on later calls. On the first build it runs initTitle, initView
 * and initData in that order. initView wires mTabView, which initTitle assigns, and initData may
 * switch pages on mViewPager, which initView assigns. Passing tag_page = 1 in the arguments opens
 * the second page after a delay.
 */
package com.bramevo.international.ui.nearby.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener
import com.bramevo.international.R
import com.jaeger.library.StatusBarUtil

class VisitMainFragment : BaseFragment() {
    /**
     * Cached root view, kept across onCreateView calls so the status bar, pages and adapter are
     * set up only on the first call.
     */
    private var contentView: View? = null

    lateinit var mTabView: PageSlidingTabLayout
    lateinit var mViewPager: ViewPager

    private var currentTabPosition = 0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        if (null == contentView) {
            contentView = inflater.inflate(R.layout.fragment_about_me, container, false)
            StatusBarUtil.setColor(
                    lifecycleActivity,
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.color_0F0F0F
                    ),
                    0
            )
            initTitle()
            initView()
            initData()
        } else {
            //view已经存在
            contentView?.also {
                // Detaches the cached view from its previous parent before returning it, because
                // Android refuses to add a view that already has a parent.
                it.parent?.let {
                    (it as ViewGroup).removeView(contentView)
                }
            }
        }
        return contentView
    }



    private fun initData() {
        arguments?.let {
            // Missing arguments, or any tag_page other than 1 (default 0), leave the pager on page
            // 0.
            if(it.getInt("tag_page", 0) == 1) {
                // 浏览Tab
                AppInfo.getUIHandler().postDelayed({selectCheckTab()}, 500)
            }
        }
    }

    /**
     * Runs 500 ms after initData on the UI handler, so mViewPager is already assigned; index 1 is
     * MyVisitedFragment per MyAdapter.getItem.
     */
    private fun selectCheckTab() {
        mViewPager.setCurrentItem(1)
    }

    private fun initTitle() {
        contentView?.also {
            it.findViewById<View>(R.id.img_left).setOnClickListener {
                onLeftClick(it)
            }
            mTabView = it.findViewById(R.id.tab_view)
        }
    }

    private fun initView() {
        mViewPager = contentView!!.findViewById(R.id.main_find_viewpager)
        val adapter = MyAdapter(childFragmentManager)
        mViewPager.adapter = adapter
        mTabView.setViewPager(mViewPager)
        mTabView.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                currentTabPosition = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    private fun onLeftClick(v: View) {
        lifecycleActivity?.finish()
    }

    /**
     * Pager适配器
     */
    private inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Titles are read once, when the adapter is created. Their count sets getCount to 2, and
         * their order matches getItem: index 0 is the visitor page and index 1 the visited page.
         */
        private val titles: Array<String> = arrayOf(
                resources.getString(R.string.bd_visitors_Visit_title),
                resources.getString(R.string.bd_visitors_Check_title)
        )

        /**
         * Any position other than 0 yields MyVisitedFragment; with a count of 2 only positions 0
         * and 1 occur. FragmentPagerAdapter calls this only when it holds no fragment for that
         * position yet.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                MyVisitorFragment()
            } else {
                MyVisitedFragment()
            }
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
