/*
 * Supplies one feed fragment per tab entry: a recommend feed when tabId is 5, and a follow feed
 * otherwise. The entry's type is passed as "from_where". setPrimaryItem tracks the fragment on
 * screen. When the parent is active and the page has changed, it asks the parent
 * NearbyDiscoveryFragment to refresh if either the fragment or the tab entry asks for it, clears
 * the tab's flag, and resumes the fragment. onReleaseView drops the parent and current-fragment
 * references, after which page changes no longer trigger refreshes.
 */
package com.bramevo.international.ui.nearby.adapter

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.ui.feed.fragment.FeedFollowFragment
import com.bramevo.international.ui.feed.fragment.FeedRecommendFragment
import com.bramevo.international.ui.nearby.fragment.NearbyDiscoveryFragment
import com.bramevo.international.ui.nearby.fragment.NearbyPartyChildFragment
import com.bramevo.international.ui.nearby.model.NearbyTabEntity

class NearbyDiscoveryFragmentAdapter(
    fm: FragmentManager,
    mNearbyStubFragment: MvpFragment<*,*>?,
    mTabEntities: ArrayList<NearbyTabEntity>
) :
    FragmentPagerAdapter(fm) {
    private val tabEntities: ArrayList<NearbyTabEntity>
    private var parentFragment: MvpFragment<*,*>?
    private var currentPosition = -1
    var currentFragment: MvpFragment<*,*>? = null

    /**
     * This becomes false once onReleaseView has cleared the parent, which turns setPrimaryItem
     * into a bare call to the superclass.
     */
    private val isParentActive: Boolean
        get() = if (parentFragment == null) false else parentFragment!!.isViewActive

    init {
        parentFragment = mNearbyStubFragment
        tabEntities = mTabEntities
    }

    override fun getCount(): Int {
        return tabEntities.size
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment stored for the position, so the
     * arguments are fixed when the fragment is created.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        val fragment: Fragment
        if (tabEntities[position].tabId == 5) {
            bundle.putBoolean("refresh", true)
            fragment = FeedRecommendFragment()
        } else {
            bundle.putBoolean("refresh", false)
            fragment = FeedFollowFragment()
        }
        bundle.putString("from_where", tabEntities[position].type)
        fragment.arguments = bundle
        return fragment
    }

    fun onReleaseView() {
        parentFragment = null
        if (currentFragment != null) {
            currentFragment = null
        }
    }

    /**
     * This does nothing while currentPosition is -1. Otherwise it clears the current tab's refresh
     * flag, and delegates only when the current fragment is a NearbyPartyChildFragment.
     */
    fun refreshData() {
        if (currentPosition != -1) {
            tabEntities[currentPosition].isNeedRefresh = false
            if (currentFragment is NearbyPartyChildFragment) {
                (currentFragment as NearbyPartyChildFragment).refreshData()
            }
        }
    }

    /**
     * ViewPager calls this repeatedly for the same page, and the position check keeps the body to
     * one run per page change. currentPosition only moves while the parent is active, so a page
     * chosen while the parent is inactive gets handled on the first call after it becomes active
     * again.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, fragment: Any) {
        super.setPrimaryItem(container, position, fragment)
        if (isParentActive) {
            if (currentPosition != position) {
                val tabEntity = tabEntities[position]
                if (fragment is FeedRecommendFragment) {
                    currentFragment = fragment
                    val recommendFragment = fragment
                    // Either flag triggers a single parent refresh. For example, if the fragment's
                    // flag is true and the tab's is true, the parent refreshes once and the tab
                    // flag becomes false. The fragment's own flag is not changed here.
                    if (recommendFragment.isNeedRefresh) {
                        if (parentFragment is NearbyDiscoveryFragment) {
                            (parentFragment as NearbyDiscoveryFragment).refreshData()
                        }
                        tabEntity.isNeedRefresh = false
                    } else if (tabEntity.isNeedRefresh) {
                        if (parentFragment is NearbyDiscoveryFragment) {
                            (parentFragment as NearbyDiscoveryFragment).refreshData()
                        }
                        tabEntity.isNeedRefresh = false
                    }
                    // The fragment is resumed on every page change, whether or not a refresh
                    // happened.
                    recommendFragment.onFragmentResume()
                } else if (fragment is FeedFollowFragment) {
                    currentFragment = fragment
                    val followFragment = fragment
                    if (followFragment.isNeedRefresh) {
                        if (parentFragment is NearbyDiscoveryFragment) {
                            (parentFragment as NearbyDiscoveryFragment).refreshData()
                        }
                        tabEntity.isNeedRefresh = false
                    } else if (tabEntity.isNeedRefresh) {
                        if (parentFragment is NearbyDiscoveryFragment) {
                            (parentFragment as NearbyDiscoveryFragment).refreshData()
                        }
                        tabEntity.isNeedRefresh = false
                    }
                    followFragment.onFragmentResume()
                }
                currentPosition = position
            }
        }
    }
}
