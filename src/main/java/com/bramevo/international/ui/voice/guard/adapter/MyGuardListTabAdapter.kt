package com.bramevo.international.ui.voice.guard.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.international.ui.voice.guard.fragment.MyGuardListISort0Fragment
import com.bramevo.international.ui.voice.guard.fragment.MyGuardListISort1Fragment

/**
 * The two pages of the user's guard list: who guards the user (first, sort 1) and whom the user
 * guards (sort 0).
 */
class MyGuardListTabAdapter(fragmentManager: FragmentManager, private val titles: Array<String>) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment =
        (if (position == 0) MyGuardListISort1Fragment() else MyGuardListISort0Fragment()).apply {
            arguments = Bundle().apply { putInt("sort", if (position == 0) 1 else 0) }
        }

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
