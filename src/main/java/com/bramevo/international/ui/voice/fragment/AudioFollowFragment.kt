/*
 * onInitView builds a FragmentPagerAdapter that passes each tab's position as its sort value, so
 * tab 0 gets sort 0 and tab 1 gets sort 1. The titles array sets the tab count. Page exposure and
 * double taps go to the tab shown now, which is found by the tag FragmentPagerAdapter gives its
 * fragments. pagerAdapter is kept only to get the item id and is cleared in onReleaseView; after
 * that, every forward does nothing.
 */
package com.bramevo.international.ui.voice.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.mvp.presenter.CommonNoDataMvpPresenter
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioChildFollowBinding
import com.bramevo.international.ui.home.HomeTabClick
import com.bramevo.international.ui.live.PageExposureReporter
import com.bramevo.international.ui.voice.presenter.AudioRoomListPresenter

/**
 * The voice home's followed section: two tabs, the rooms of followed users (sort 0) and the
 * followed rooms (sort 1), each a FollowChildFragment.
 */
class AudioFollowFragment : MvpFragment<CommonNoDataMvpPresenter, FragmentAudioChildFollowBinding>(),
    PageExposureReporter, HomeTabClick.TabClickListener {

    private var pagerAdapter: FragmentPagerAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val binding = mViewBinding ?: return
        val titles = arrayOf(getString(R.string.voice_follow_tab_users), getString(R.string.voice_follow_tab_rooms))
        val adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int = titles.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]

            // The pager calls getItem only when no fragment is saved under the tab's tag; a
            // restored child keeps its saved arguments.
            override fun getItem(position: Int): Fragment = FollowChildFragment().apply {
                arguments = Bundle().apply { putInt(AudioRoomListPresenter.SORT_KEY, position) }
            }
        }
        pagerAdapter = adapter
        binding.audioViewPager.adapter = adapter
        binding.audioTabView.setViewPager(binding.audioViewPager, titles)
    }

    /** The tab shown now, once the pager has added it. */
    private val currentChild: FollowChildFragment?
        get() {
            val binding = mViewBinding ?: return null
            val adapter = pagerAdapter ?: return null
            val position = binding.audioViewPager.currentItem
            // This is the tag FragmentPagerAdapter gives each page. getItemId is not overridden
            // here, so it is the position; for example, tab 1 in a pager with id X is
            // "android:switcher:X:1". Before that page is added, the lookup returns null.
            return childFragmentManager.findFragmentByTag(
                "android:switcher:${binding.audioViewPager.id}:${adapter.getItemId(position)}"
            ) as? FollowChildFragment
        }

    override fun reportPageExposure() {
        currentChild?.reportPageExposure()
    }

    /**
     * A single tap has no effect on this section.
     */
    override fun onTabClick(tabTag: String?) {
    }

    override fun onTabDoubleClick(tabTag: String?) {
        currentChild?.onTabDoubleClick(tabTag)
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Cleared with the views, so currentChild returns null from then on.
        pagerAdapter = null
    }
}
