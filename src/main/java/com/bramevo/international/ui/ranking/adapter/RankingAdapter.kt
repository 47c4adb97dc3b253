/*
 * Feeds a ViewPager2 one new RankingSubFragment per tab, carrying the tab's id and, when set, the
 * region. FragmentStateAdapter creates each page only when it is needed.
 */
package com.bramevo.international.ui.ranking.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bramevo.international.ui.ranking.fragment.RankingSubFragment
import com.bramevo.international.ui.ranking.model.RankingTabEntity

/** The ranking pages: one RankingSubFragment per tab ("id" the tab's id), for the chosen region. */
class RankingAdapter(
    fragment: Fragment,
    private val tabs: List<RankingTabEntity>,
    private val region: String?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val args = Bundle()
        args.putInt("id", tabs[position].tabId)
        // With a null region the "region" key is left out entirely rather than stored as null.
        if (region != null) args.putString("region", region)
        val fragment = RankingSubFragment()
        fragment.arguments = args
        return fragment
    }
}
