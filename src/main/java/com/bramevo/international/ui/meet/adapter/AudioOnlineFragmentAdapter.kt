package com.bramevo.international.ui.meet.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.international.ui.meet.fragment.OnLineAudioFragment
import com.bramevo.international.ui.meet.fragment.OnlineAudioStubFragment

/**
 * Pager for the audio room list; each page is a fresh fragment told its position as the sort
 * value.
 */
class AudioOnlineFragmentAdapter(
    stubFragment: OnlineAudioStubFragment?,
    fm: FragmentManager?,
    mTitles: Array<String>?
) : FragmentPagerAdapter(fm!!) {
    private val titles: Array<String>?
    private var stubFragment: OnlineAudioStubFragment? = null
    /**
     * Position last scheduled for refresh; -1 means none yet, so the first primary page always
     * refreshes.
     */
    var mCurrentRefreshPos = -1
    fun isStubViewActive(): Boolean {
        return stubFragment != null && stubFragment!!.isViewActive
    }

    override fun getCount(): Int {
        return if (titles == null) 0 else titles.size
    }

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment = OnLineAudioFragment()
        val bundle = Bundle()
        bundle.putInt("audio_room_sort_value", position)
        fragment.arguments = bundle
        return fragment
    }

    fun onReleaseView() {
        stubFragment = null
    }

    override fun setPrimaryItem(
        container: ViewGroup,
        position: Int,
        fragment: Any
    ) {
        super.setPrimaryItem(container, position, fragment)
        // Refreshes a page once each time it becomes primary and differs from the last refreshed
        // one, and only while the stub view and the page's view are active (a page whose view is
        // not made yet drops posted tasks; a later call refreshes it), so repeated calls for the
        // same page do nothing.
        if (isStubViewActive() && mCurrentRefreshPos != position) {
            if (fragment is OnLineAudioFragment && fragment.isViewActive) {
                // The scroll and refresh are posted with a 100 ms delay, not run at once.
                fragment.postDelayViewTask(Runnable {
                    fragment.scrollToTopAndRefresh(true)
                }, 100L)
                mCurrentRefreshPos = position
            }
        }
    }

    init {
        this.stubFragment = stubFragment
        titles = mTitles
    }
}
