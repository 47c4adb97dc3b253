/*
 * Serves one ProfileFragment per user to a ViewPager2, with users appended through setNewData and
 * reported as inserted ranges so existing pages stay in place. The user whose uid equals userId
 * opens at avatarIndex and is asked to refresh; other users open at detail 0. from_code follows
 * the boost and shadow flags, or falls back to fromCode. The host fragment is passed with !!, so
 * constructing with null throws.
 */
package com.bramevo.international.ui.nearby.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.international.ui.nearby.fragment.NearbyProfileStateFragment
import com.bramevo.international.ui.nearby.model.DistanceNearbyUser
import com.bramevo.international.ui.profile.fragment.ProfileFragment

class NearbyProfileStateAdapter(
    mHostFragment: NearbyProfileStateFragment?,
    mType: String,
    mFromCode: Int,
    mUserId: String,
    mAvatarIndex: Int
) : FragmentStateAdapter(mHostFragment!!) {
    /**
     * getItemCount and createFragment both read this list.
     */
    private val users = ArrayList<DistanceNearbyUser>()
    private val type: String
    private val fromCode: Int
    private val userId: String
    private val avatarIndex: Int

    init {
        type = mType
        fromCode = mFromCode
        userId = mUserId
        avatarIndex = mAvatarIndex
    }

    /**
     * Example: holding 10 users and given 15, start is 10, the last 5 are appended and
     * notifyItemRangeInserted(10, 5) is sent.
     */
    fun setNewData(users: List<DistanceNearbyUser>?) {
        if (users != null && users.size > this.users.size) {
            val start = this.users.size
            this.users.addAll(users.subList(start, users.size))
            notifyItemRangeInserted(start, users.size - start)
        }
    }

    /**
     * An out-of-range position gives an empty string.
     */
    fun getUserId(position: Int): String {
        if (position in 0 until users.size) {
            return users[position].uid
        }
        return ""
    }

    override fun createFragment(position: Int): Fragment {
        val profileFragment = ProfileFragment()
        val bundle = Bundle()
        val user = users[position]
        bundle.putString("uid", user.uid)
        bundle.putString("from_where", type)
        bundle.putBoolean("swipe_mode", true)

        if (!StringUtils.isEmpty(user.user_type)) {
            bundle.putString("user_type", user.user_type)
        }
        // The avatar URL is passed only when is_vice_avatar is not 1.
        if (user.is_vice_avatar != 1) {
            bundle.putString("url", user.avatar)
        }
        bundle.putInt("sensitive", user.sensitive)
        // Only the matching user gets avatarIndex and refresh=true; every other user opens at
        // detail 0.
        if (userId == user.uid) {
            bundle.putInt("detail", avatarIndex)
            bundle.putBoolean("refresh", true)
        } else {
            bundle.putInt("detail", 0)
        }

        // Both flags give 71, boost alone 15, shadow alone 67, and otherwise the constructor's
        // fromCode.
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

    override fun getItemCount(): Int {
        return users.count()
    }

    /**
     * Every page reports the same view type, 7.
     */
    override fun getItemViewType(position: Int): Int {
        return 7
    }

    /**
     * After clearing, getItemCount returns 0 and the next setNewData appends from index 0.
     */
    fun onReleaseView() {
        users.clear()
    }
}
