/*
 * The adapter keeps its own copy of the avatar list. Each call to setBluedViceAvatars bumps a
 * generation counter that is folded into every item id, so the ids of the old list stop being
 * valid and FragmentStateAdapter drops those fragments instead of reusing them.
 */
package com.bramevo.international.ui.profile.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bramevo.international.model.BluedViceAvatar
import com.bramevo.international.ui.profile.fragment.PrivacyAlbumRequestFragment
import com.bramevo.international.ui.profile.fragment.ProfileAvatarFragment

/**
 * Pages of the profile header: one page per avatar (ProfileAvatarFragment); a private album entry
 * (privacy_type other than 0) shows its lock state (PrivacyAlbumRequestFragment).
 */
class AvatarFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val avatars = mutableListOf<BluedViceAvatar>()
    private var userId: String? = null
    /**
     * Incremented on each list replacement and stored in the high 32 bits of the item ids.
     */
    private var generation = 0L

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setBluedViceAvatars(list: List<BluedViceAvatar>) {
        avatars.clear()
        avatars.addAll(list)
        generation++
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = avatars.size

    /**
     * For example, generation 2 and position 3 give (2 shl 32) + 3 = 8589934595.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) + position

    /**
     * An id counts only if it belongs to the current generation and its position is inside the
     * list, so ids from an older list fail this check.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < avatars.size

    override fun createFragment(position: Int): Fragment {
        val avatar = avatars[position]
        // Any privacy_type other than 0 gets the request page instead of the plain avatar page.
        val fragment = if (avatar.privacy_type != 0) PrivacyAlbumRequestFragment() else ProfileAvatarFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("detail", avatar)
            // setUserId has to be called before pages are created, or "uid" is null.
            putString("uid", userId)
        }
        return fragment
    }
}
