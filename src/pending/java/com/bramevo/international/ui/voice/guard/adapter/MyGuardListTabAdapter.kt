package com.bramevo.international.ui.voice.guard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.international.ui.voice.guard.fragment.MyGuardListISort0Fragment
import com.bramevo.international.ui.voice.guard.fragment.MyGuardListISort1Fragment

/**
 * The two pages of the user's guard list: who guards the user (first) and whom the user guards.
 */
class MyGuardListTabAdapter(fragmentManager: FragmentManager, private val titles: Array<String>) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment =
        if (position == 0) MyGuardListISort0Fragment() else MyGuardListISort1Fragment()

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
