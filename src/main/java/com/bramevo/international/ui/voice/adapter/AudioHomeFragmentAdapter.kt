/*
 * Feeds the voice home's pager one page per title. The page count and the page titles both come
 * from the titles array. The follow position gets a follow-list fragment. Every other position
 * gets a room-list fragment whose sort value is stored in its arguments under the presenter's
 * SORT_KEY.
 */
package com.bramevo.international.ui.voice.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.international.ui.voice.fragment.AudioChildFragment
import com.bramevo.international.ui.voice.fragment.AudioFollowFragment
import com.bramevo.international.ui.voice.fragment.AudioHomeFragment
import com.bramevo.international.ui.voice.presenter.AudioRoomListPresenter

/**
 * The voice home's pages under its section titles: the recommended rooms, the global rooms
 * (AudioChildFragment with sort 0 and 1) and the followed ones.
 */
class AudioHomeFragmentAdapter(
    private var homeFragment: AudioHomeFragment?,
    fm: FragmentManager,
    private val titles: Array<String>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    /**
     * Example: POSITION_FOLLOW returns a follow fragment. POSITION_RECOMMEND gets sort 0, and any
     * other position, such as the global tab, gets sort 1.
     */
    override fun getItem(position: Int): Fragment {
        if (position == AudioHomeFragment.POSITION_FOLLOW) return AudioFollowFragment()
        return AudioChildFragment().apply {
            arguments = Bundle().apply {
                putInt(AudioRoomListPresenter.SORT_KEY, if (position == AudioHomeFragment.POSITION_RECOMMEND) 0 else 1)
            }
        }
    }

    /**
     * Drops the home fragment reference, so the adapter stops holding it once the view is
     * released.
     */
    fun onReleaseView() {
        homeFragment = null
    }
}
