/*
 * Shows a user's badges as a horizontal list inside this FrameLayout and handles taps on them. The
 * owner calls initView to record the profile's user id, then setNewData with the user. setNewData
 * inflates the layout, rebuilds allBadges from the avatar and profile badges, makes a fresh
 * adapter in setupAdapter and copies allBadges into badgeList in refreshBadges. On the viewer's
 * own profile, an add entry sits at index 0 while fewer than 7 badges exist.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewProfileUserMetalBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.profile.adapter.ProfileMetalAdapter
import com.bramevo.international.ui.profile.fragment.ProfileBadgeDialogFragment
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.model.ProfileBadgeModel
import com.bramevo.international.ui.profile.model.UserBaseBadge
import com.bramevo.international.ui.profile.presenter.ProfilePresenter
import com.bramevo.international.ui.profile.util.ProfilePreferencesUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.library.adapter.base.BaseQuickAdapter

class ProfileUserMetalView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attr, defStyle) {

    private var binding: ViewProfileUserMetalBinding? = null
    private var fragment: ProfileFragment? = null
    private var adapter: ProfileMetalAdapter? = null
    /**
     * The rows the adapter shows, so tap positions index into this list: allBadges, plus the add
     * entry on the viewer's own profile.
     */
    private val badgeList: MutableList<ProfileBadgeModel> = ArrayList()
    private val allBadges: MutableList<ProfileBadgeModel> = ArrayList()
    private var userId = ""

    /**
     * Inflates and attaches the layout only when no binding is held.
     */
    fun inflateBinding() {
        if (binding == null) {
            binding = ViewProfileUserMetalBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    fun initView(fragment: ProfileFragment) {
        // Skips the presenter lookup when the same fragment is passed again; userId is empty when
        // the presenter has no mUserId.
        if (this.fragment != fragment) {
            this.fragment = fragment
            userId = (fragment.presenter as ProfilePresenter).mUserId ?: ""
        }
    }

    fun onReleaseView() {
        this.binding = null
    }

    fun isSelfProfile(): Boolean = UserInfo.getInstance().userId.equals(userId)

    fun isViewShow(): Boolean = binding?.root?.visibility == View.VISIBLE

    fun setNewData(user: BasicUserInfoEntity? = null) {
        if (user == null) return
        inflateBinding()
        val itemClick = BaseQuickAdapter.OnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.root_item_view && i != -1 && i < badgeList.size) {
                // Sends the owner's event or the visitor's event, depending on whether the shown
                // user is the signed-in user; only the visitor event carries the shown uid.
                if (user.uid.equals(UserInfo.getInstance().userId)) {
                    ProtoProfileUtils.pushClickBadgeMessage(PersonalProfileProtos.Event.MASTER_PROFILE_BADGE_CLICK, badgeList[i].id.toString())
                } else {
                    ProtoProfileUtils.pushClickBadgeMessage(PersonalProfileProtos.Event.CLIENT_PROFILE_BADGE_CLICK, badgeList[i].id.toString(), user.uid)
                }
                // id_type -10 marks the add entry; a tap records the guide preference, hides its
                // new marker and asks the presenter for avatar badges.
                if (badgeList[i].id_type == -10) {
                    // Add Avatar Badges.
                    ProfilePreferencesUtils.setLiveScrawlTemplateGuide(true)
                    setNewViewGone(i)
                    (fragment?.presenter as ProfilePresenter?)?.getAvatarBadgeList()
                    ProtoProfileUtils.pushBtnClickMessage(PersonalProfileProtos.BtnName.BADGE_BTN, user.uid, false)
                } else {
                    fragment?.let { frag ->
                        if (!badgeList[i].icon.isNullOrEmpty()) {
                            ProfileBadgeDialogFragment.showDia(frag.requireActivity(), badgeList[i], userId)
                        } else {
                            (frag.presenter as ProfilePresenter).getAvatarBadgeList()
                        }
                    }
                }
            }
        }
        val badges: UserBaseBadge? = user.badges
        // With no badges object, allBadges keeps the previous user's entries and they are shown
        // again.
        if (badges != null) {
            allBadges.clear()
            if (!badges.getAvatar().isNullOrEmpty()) {
                for (badge in badges.getAvatar()!!) {
                    // Avatar badges are tagged with id_type -9.
                    badge?.id_type = -9

                    // Null entries are skipped in both loops; avatar badges without an icon are
                    // tagged but dropped.
                    if (badge?.icon != null) {
                        allBadges.add(badge)
                    }
                }
            }
            val profile = badges.getProfile()
            if (!profile.isNullOrEmpty()) {
                for (badge in profile) {
                    badge?.let { allBadges.add(it) }
                }
            }
        }
        setupAdapter(itemClick)
        refreshBadges()
    }

    fun setupAdapter(itemClick: BaseQuickAdapter.OnItemChildClickListener) {
        adapter = ProfileMetalAdapter(userId)
        // Works on whatever badgeList holds from the previous call; refreshBadges rebuilds it
        // right after.
        if (badgeList.size < 7 && isSelfProfile()) {
            val model = ProfileBadgeModel("", R.drawable.skin_profile_meta_add, 0, -10)
            badgeList.add(0, model)
        }
        adapter?.setNewData(badgeList)
        binding?.let {
            it.rvProfileUserMetal.toVisible()
            it.rvProfileUserMetal.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter?.bindToRecyclerView(it.rvProfileUserMetal)
        }
        adapter?.onItemChildClickListener = itemClick
    }

    fun refreshBadges() {
        adapter?.data?.clear()
        badgeList.clear()
        badgeList.addAll(allBadges)
        // Example: on the viewer's own profile, 6 badges give 7 rows with the add entry first, and
        // 7 badges give 7 rows with none; other profiles never get it.
        if (binding != null && isSelfProfile() && badgeList.size < 7) {
            val model = ProfileBadgeModel("", R.drawable.skin_profile_meta_add, 0, -10)
            badgeList.add(0, model)
        }
        // On other users' profiles, no badges hides the whole view.
        binding?.root?.visibility = if (badgeList.isEmpty()) View.GONE else View.VISIBLE
        adapter?.notifyDataSetChanged()
    }

    fun setNewViewGone(position: Int) {
        // Does nothing when the adapter, the binding or the row's iv_new view is missing.
        adapter?.getViewByPosition(binding?.rvProfileUserMetal, position, R.id.iv_new)?.toGone()
    }
}
