/*
 * Lists the badges in ProfileConsts.pbAvatarInfoAvaList as a grid, inserting a header row (item
 * type 1) before the first badge of each group name. The list is built once in onInitView from
 * that shared static state, so the state must be filled before this page is created. Tapping a
 * badge's icon or its equip button logs a tracking event and opens
 * ProfileBadgeNotObtainedDialogFragment for that badge. A "key_event_badge_wear" listener copies a
 * worn badge's flag into ProfileConsts.pbAvatarInfoOwnList, refreshes the adapter and posts true
 * on the same key; otherwise it shows the failure state.
 */
package com.bramevo.international.ui.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.EmptyProfileBadgeCardListBinding
import com.bramevo.international.databinding.ProfileBadgeCardListNotObtainedBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager
import com.bramevo.international.ui.profile.adapter.PBadgeAvaListAdapter
import com.bramevo.international.ui.profile.constant.ProfileConsts
import com.bramevo.international.ui.profile.model.ProfileBadgeAvatarInfo
import com.bramevo.international.ui.profile.model.ProfileBadgeModel
import com.bramevo.international.ui.profile.presenter.ProfileBadgeListPresenter
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus

class ProfileBadgeNotObtainedFragment :
    MvpFragment<ProfileBadgeListPresenter, ProfileBadgeCardListNotObtainedBinding>(),
    View.OnClickListener {

    private var badgeAdapter: PBadgeAvaListAdapter? = null
    private var emptyBinding: EmptyProfileBadgeCardListBinding? = null
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The listener is tied to this fragment's lifecycle and takes any value type posted on the
        // key.
        LiveEventBus.get("key_event_badge_wear", Any::class.java)
            .observe(this) {
                // This listener itself posts true on this key, so Boolean values are skipped to
                // keep it from reacting to its own post.
                if (it is Boolean) return@observe
                if (it is ProfileBadgeAvatarInfo && ProfileConsts.pbAvatarInfoOwnList.isNotEmpty()) {
                    val iterator = ProfileConsts.pbAvatarInfoOwnList.iterator()
                    while (iterator.hasNext()) {
                        val info = iterator.next()
                        val it_id = it.id
                        // Only the entry whose id matches gets the event's wear flag, and every
                        // other owned entry is reset to 0. Example: owned ids 3, 5 and 8 with an
                        // event for id 5 and is_wear 1 end as 0, 1 and 0.
                        if (info.id == it_id) {
                            info.is_wear = it.is_wear
                        } else {
                            info.is_wear = 0
                        }
                    }
                    // All rows are redrawn before the other listeners on the key are told that the
                    // wear state changed.
                    badgeAdapter?.notifyDataSetChanged()
                    LiveEventBus.get("key_event_badge_wear").post(true)
                } else {
                    // This branch is reached for any non-Boolean value that is not a
                    // ProfileBadgeAvatarInfo, and also when the owned list is empty.
                    emptyBinding?.apply {
                        tvEmpty.toVisible()
                        ivEmpty.toVisible()
                        ivEmpty.setImageResource(R.drawable.skin_common_failed_loading)
                    }
                }
            }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            recyclerViewBadge.layoutManager =
                LiveGridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            recyclerViewBadge.addItemDecoration(
                RecyclerViewSpacing(
                    activity,
                    12,
                    12,
                    0
                )
            )
            // Without an attached activity no adapter is created, and every later badgeAdapter
            // call is skipped.
            activity?.apply {
                badgeAdapter =
                    PBadgeAvaListAdapter(
                        this,
                        fragmentActive
                    )
            }
            emptyBinding = EmptyProfileBadgeCardListBinding.inflate(LayoutInflater.from(context))
            recyclerViewBadge.adapter = badgeAdapter
            val list = mutableListOf<ProfileBadgeAvatarInfo>()
            for (info in ProfileConsts.pbAvatarInfoAvaList) {
                // A header is reused only when an earlier header in the built list has the same
                // non-null group name. A badge with a null group name therefore gets a fresh
                // header every time.
                var groupNameCanUse = false
                // item type 1 is a group header row
                for (groupItem in list) {
                    if (groupItem.itemType == 1) {
                        if (info.group_name != null && info.group_name == groupItem.group_name) {
                            groupNameCanUse = true
                        }
                    }
                }
                // Example: inputs A(g1), B(g1) and C(g2) build [header g1, A, B, header g2, C]. A
                // later D(g1) is appended after C without a new header, because a g1 header
                // already exists.
                if (!groupNameCanUse) {
                    val groupInfo = ProfileBadgeAvatarInfo().apply {
                        group_name = info.group_name
                        group = info.group
                        item_type = 1
                    }
                    list.add(groupInfo)
                }
                list.add(info)
            }
            badgeAdapter?.setNewData(list)
            // The empty view is attached to the adapter and set visible with the failure image and
            // the bd_badge_other_empty text.
            badgeAdapter?.emptyView = emptyBinding?.root
            emptyBinding?.apply {
                tvEmpty.toVisible()
                ivEmpty.toVisible()
                ivEmpty.setImageResource(R.drawable.skin_common_failed_loading)
                tvEmpty.setText(R.string.bd_badge_other_empty)
            }
            badgeAdapter?.setOnItemChildClickListener { adapter, view, position ->
                val item = badgeAdapter?.getItem(position)
                // Only rows with item type 0 respond. Header rows and positions with no item are
                // ignored.
                if (item != null && item.itemType == 0) {
                    when (view.id) {
                        // Both the icon and the equip button open the same dialog; they differ
                        // only in the tracked event.
                        R.id.iv_badge -> {
                            ProtoProfileUtils.pushClickBadgeMessage(
                                PersonalProfileProtos.Event.PERSONAL_PROFILE_BADGE_POP_AVAILABLE_BADGE_CLICK,
                                item.id.toString()
                            )
                            showBadgeDialog(item)
                        }

                        R.id.tv_equipped_badge -> {
                            ProtoProfileUtils.pushClickBadgeMessage(
                                PersonalProfileProtos.Event.PERSONAL_PROFILE_BADGE_POP_AVAILABLE_GOT_CLICK,
                                item.id.toString()
                            )
                            showBadgeDialog(item)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Copies the icon, id, name, description and expiry fields into a ProfileBadgeModel and passes
     * the current user's id as the target. A null info or a fragment with no activity shows
     * nothing.
     */
    fun showBadgeDialog(info: ProfileBadgeAvatarInfo?) {
        info?.let {
            val badgeModel = ProfileBadgeModel(
                it.icon,
                0,
                0,
                it.id
            ).apply {
                name = info.name
                description = info.description
                expire_seconds = info.expire_seconds
                never_expire = info.never_expire
            }
            activity?.let {
                ProfileBadgeNotObtainedDialogFragment.showDia(
                    it,
                    badgeModel,
                    UserInfo.getInstance().userId
                )
            }
        }
    }
}
