/*
 * Supplies a pager with one fragment per tab entry: a group fragment for "my_group" tabs and a
 * party child fragment for every other type, each given the tab type as "from_where". When the
 * pager changes its primary page while the host's view is active, the previously tracked fragment
 * is stopped. The new one is refreshed if it or its tab asks for it, then resumed. currentPosition
 * and currentFragment record that page for refreshData and isCreatedVipGroup. onReleaseView drops
 * the host, after which page switches are no longer tracked.
 */
package com.bramevo.international.ui.nearby.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.ui.nearby.fragment.NearbyMyGroupFragment
import com.bramevo.international.ui.nearby.fragment.NearbyPartyChildFragment
import com.bramevo.international.ui.nearby.fragment.NearbyPartyFragment
import com.bramevo.international.ui.nearby.model.NearbyTabEntity

/**
 * @Description 附近派对页的 FragmentAdapter
 */
class NearbyPartyFragmentAdapter(
    fm: FragmentManager,
    mNearbyStubFragment: NearbyPartyFragment?,
    mTabEntities: ArrayList<NearbyTabEntity>
) : FragmentPagerAdapter(fm) {
    /**
     * -1 means no page has been tracked yet; refreshData returns early on it.
     */
    var currentPosition = -1
    var currentFragment: MvpFragment<*, *>? = null
    /**
     * Page tracking in setPrimaryItem runs only while this host reports an active view;
     * onReleaseView sets it to null.
     */
    var hostFragment: NearbyPartyFragment? = mNearbyStubFragment
    /**
     * The caller's list is held by reference, so isNeedRefresh flags cleared here are cleared on
     * the caller's entries too.
     */
    private var tabEntities: ArrayList<NearbyTabEntity> = mTabEntities

    /**
     * Arguments always carry refresh=false; refreshing of a shown page is driven from
     * setPrimaryItem instead.
     */
    override fun getItem(position: Int): Fragment {
        val fragment =
            if (tabEntities[position].type == "my_group") {
                NearbyMyGroupFragment()
            } else {
                NearbyPartyChildFragment()
            }
        val bundle = Bundle()
        bundle.putString("from_where", tabEntities[position].type)
        bundle.putBoolean("refresh", false)
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return tabEntities.size
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        val beforeFragment: MvpFragment<*, *>? = currentFragment
        // The pager calls setPrimaryItem many times for the same page, so the position check runs
        // stop/resume once per switch. Example: swiping from 0 to 1 stops page 0's fragment,
        // refreshes and resumes page 1's, then sets currentPosition to 1.
        if (isHostActive && currentPosition != position) {
            if (beforeFragment is NearbyPartyChildFragment) {
                beforeFragment.onFragmentStop()
            } else if (beforeFragment is NearbyMyGroupFragment) {
                beforeFragment.onFragmentStop()
            }

            val tabEntity = tabEntities[position]
            if (obj is NearbyPartyChildFragment) {
                currentFragment = obj
                // Either the fragment's own flag or the tab's flag leads to one refreshData call,
                // and the tab flag is cleared in both cases.
                if (obj.isNeedRefresh()) {
                    tabEntity.isNeedRefresh = false
                    (obj as? NearbyPartyChildFragment)?.refreshData()
                } else if (tabEntity.isNeedRefresh) {
                    tabEntity.isNeedRefresh = false
                    (obj as? NearbyPartyChildFragment)?.refreshData()
                }
                obj.onFragmentResume()
            } else if (obj is NearbyMyGroupFragment) {
                currentFragment = obj
                if (obj.isNeedRefresh()) {
                    tabEntity.isNeedRefresh = false
                    (obj as? NearbyMyGroupFragment)?.refreshData()
                } else if (tabEntity.isNeedRefresh) {
                    tabEntity.isNeedRefresh = false
                    (obj as? NearbyMyGroupFragment)?.refreshData()
                }
                obj.onFragmentResume()
            }

            // Only set while the host is active, so a switch made while inactive is handled on the
            // next call after the host becomes active.
            currentPosition = position
        }
    }

    fun onReleaseView() {
        hostFragment = null
        if (currentFragment != null) {
            currentFragment = null
        }
    }

    /**
     * Refreshes the tracked page and clears its tab's refresh flag; does nothing before a page has
     * been tracked.
     */
    fun refreshData() {
        if (currentPosition == -1) return

        val tabEntity = tabEntities[currentPosition]
        tabEntity.isNeedRefresh = false
        if (currentFragment is NearbyPartyChildFragment) {
            (currentFragment as? NearbyPartyChildFragment)?.refreshData()
        } else if (currentFragment is NearbyMyGroupFragment) {
            (currentFragment as? NearbyMyGroupFragment)?.refreshData()
        }
    }

    /**
     * False when no page is tracked or the tracked fragment is neither known type.
     */
    fun isCreatedVipGroup(): Boolean {
        if (currentFragment == null) {
            return false
        }
        if (currentFragment is NearbyPartyChildFragment) {
            return (currentFragment as NearbyPartyChildFragment).isCreatedVipGroup
        }
        if (currentFragment is NearbyMyGroupFragment) {
            return (currentFragment as NearbyMyGroupFragment).isCreatedVipGroup
        }
        return false
    }

    /**
     * False once hostFragment is null.
     */
    private val isHostActive: Boolean
        get() = hostFragment?.isViewActive ?: false
}
