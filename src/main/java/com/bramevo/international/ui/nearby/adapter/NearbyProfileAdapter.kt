/*
 * Pages through profile fragments for a growing list of nearby users, creating each
 * ProfileFragment with the user's uid, source, avatar URL and a from_code. The host appends users
 * through setNewData. When the primary page changes while the host view is active, the old
 * fragment is marked not current and the new one current and told the slide direction. Near the
 * end of the list, the host's onLoadMore is called once, and the next setNewData arms this again.
 * onReleaseView clears the host and current fragment references.
 */
package com.bramevo.international.ui.nearby.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.international.ui.nearby.fragment.NearbyProfileFragment
import com.bramevo.international.ui.nearby.model.DistanceNearbyUser
import com.bramevo.international.ui.profile.fragment.ProfileFragment

/**
 * @Description 用户资料 FragmentAdapter
 */
class NearbyProfileAdapter(
    fm: FragmentManager,
    mHostFragment: NearbyProfileFragment?,
    mType: String,
    mFromCode: Int
) : FragmentStatePagerAdapter(fm, 1) {
    private val users: ArrayList<DistanceNearbyUser> = ArrayList()
    var hostFragment: NearbyProfileFragment? = mHostFragment
    private val fromType: String = mType
    private val fromCode: Int = mFromCode
    var currentProfileFragment: ProfileFragment? = null
    /**
     * -1 before the first page, so the first page shown sends no forward slide event.
     */
    private var currentPosition = -1
    /**
     * False until setNewData runs, so no load is requested before data arrives; cleared again each
     * time a load is requested.
     */
    private var hasMoreData = false

    override fun getCount(): Int {
        return users.size
    }

    /**
     * from_code is 71 when both is_boost and is_shadow are 1, 15 for boost only, 67 for shadow
     * only, and otherwise the constructor's fromCode.
     */
    override fun getItem(position: Int): Fragment {
        val profileFragment = ProfileFragment()
        val bundle = Bundle()
        val user = users[position]
        bundle.putString("uid", user.uid)
        bundle.putString("from_where", fromType)
        if (!StringUtils.isEmpty(user.user_type)) bundle.putString(
            "user_type",
            user.user_type
        )
        bundle.putBoolean("swipe_mode", true)
        bundle.putString("url", user.avatar)
        if (user.is_boost == 1 && user.is_shadow == 1) {
            bundle.putInt("from_code", 71)
        } else if (user.is_boost == 1) {
            bundle.putInt("from_code", 15)
        } else if (user.is_shadow == 1) {
            bundle.putInt("from_code", 67)
        } else {
            bundle.putInt("from_code", fromCode)
        }
        profileFragment.arguments = bundle
        return profileFragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Only positions inside the user list are passed to the base class for destruction.
        if (position >= 0 && position < users.size) {
            super.destroyItem(container, position, `object`)
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        if (isHostActive && currentPosition != position) {
            if (currentProfileFragment != null) {
                (currentProfileFragment as ProfileFragment?)?.setIsCurrentPage(false)
            }
            if (`object` is ProfileFragment) {
                currentProfileFragment = `object`
                (currentProfileFragment as ProfileFragment?)?.setIsCurrentPage(true)
                // A move to a higher position from a tracked page sends personalSlideEvent(true);
                // a move to a lower position sends false.
                if (currentPosition < position) {
                    if (currentPosition != -1) {
                        (currentProfileFragment as ProfileFragment?)?.personalSlideEvent(true)
                    }
                } else {
                    (currentProfileFragment as ProfileFragment?)?.personalSlideEvent(false)
                }
                currentPosition = position
                // Example: with 30 users, reaching position 20 gives 30 <= 30, so more users are
                // requested. Clearing hasMoreData first stops later page changes from requesting
                // again before data arrives.
                if (hasMoreData && users.size <= currentPosition + 10) {
                    hasMoreData = false
                    hostFragment?.onLoadMore()
                }
            }
        }
    }

    /**
     * The argument is read as the full list: only entries past the current count are appended. A
     * list no longer than the held one adds nothing but still sets hasMoreData to true.
     */
    fun setNewData(userInfos: List<DistanceNearbyUser>?) {
        if (userInfos != null && userInfos.size > users.size) {
            users.addAll(userInfos.subList(users.size, userInfos.size))
            notifyDataSetChanged()
        }
        hasMoreData = true
    }

    fun getUserId(position: Int): String {
        // An out-of-range position gives an empty string.
        if (position >= 0 && position < users.size) {
            return users[position].uid
        }
        return ""
    }

    fun onReleaseView() {
        hostFragment = null
        if (currentProfileFragment != null) {
            currentProfileFragment = null
        }
    }

    private val isHostActive: Boolean
        get() = hostFragment?.isViewActive ?: false
}
