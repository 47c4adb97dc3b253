/*
 * Lets the user choose which owned badges are worn, using an upper seven-column grid of equipped
 * slots and a lower four-column grid of owned badges. Tapping a child view of an owned badge adds
 * it to the selected slot, and the remove icon on a slot takes it back out; after each change the
 * owned adapter's selectedPosition is copied from the equipped adapter. Two shared values drive
 * everything: ProfileConsts.wear holds the saved avatar and profile badges, and
 * ProfileConsts.pbAvatarInfoOwnList holds the owned list. Saving compares the current ids with
 * ProfileConsts.wear and calls the presenter only when they differ.
 */
package com.bramevo.international.ui.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.EmptyProfileBadgeCardListBinding
import com.bramevo.international.databinding.ProfileBadgeCardListHadBinding
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager
import com.bramevo.international.ui.profile.adapter.PBadgeOwnListAdapter
import com.bramevo.international.ui.profile.adapter.ProfileEquippedBadgeListAdapter
import com.bramevo.international.ui.profile.constant.ProfileConsts
import com.bramevo.international.ui.profile.contract.DataType
import com.bramevo.international.ui.profile.model.ProfileBadgeAvatarInfo
import com.bramevo.international.ui.profile.model.ProfileBadgeLineEntity
import com.bramevo.international.ui.profile.model.ProfileBadgeModel
import com.bramevo.international.ui.profile.presenter.ProfileBadgeListPresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus

class ProfileBadgeHadListFragment : MvpFragment<ProfileBadgeListPresenter, ProfileBadgeCardListHadBinding>(), View.OnClickListener {

    /**
     * Both adapters are created in onInitView, so they stay null until the view has been
     * initialised.
     */
    private var ownAdapter: PBadgeOwnListAdapter? = null
    private var equippedAdapter: ProfileEquippedBadgeListAdapter? = null
    
    /**
     * This view is inflated once and set as the owned adapter's empty view, so it shows only when
     * the owned list is empty.
     */
    private var emptyBinding: EmptyProfileBadgeCardListBinding? = null

    /**
     * Kept so that goBack and onCloseClick never stack a second confirmation dialog over one that
     * is already showing.
     */
    private var confirmDialog: AlertDialog? = null

    /**
     * If nothing changed, no request is sent and the close event is posted straight away, so the
     * host dialog still closes.
     */
    private fun saveBadgeWear() {
        val badgeIds = equippedAdapter?.getBadgeIds()
        val positions = equippedAdapter?.getBadgeIdPosition()
        if(isWearChanged(badgeIds)) {
            presenter.badgeWearAvatar(badgeIds, positions)
        } else {
            LiveEventBus.get("key_event_badge_dialog_close").post(true)
        }
    }

    /**
     * Rebuilds the saved ids in the same comma-joined form as getBadgeIds for comparison; an
     * avatar id 5 with profile ids 7 and 9 gives "5,7,9". When ProfileConsts.wear is null it
     * returns false, so nothing ever counts as changed.
     */
    private fun isWearChanged(badgeIds: String?): Boolean {
        ProfileConsts.wear?.run {
            val oldBadgeIds = StringBuilder()
            avatar?.forEach {
                oldBadgeIds.append(it.id)
            }
            profile?.forEach {
                if (oldBadgeIds.isNotEmpty()) {
                    oldBadgeIds.append(",")
                }
                oldBadgeIds.append(it.id)
            }
            return (oldBadgeIds.toString() != badgeIds)
        }
        return false
    }
    
    /**
     * Returns true when it takes over the back action by showing or keeping the save prompt, and
     * false so the caller can go back normally. Choosing save calls saveBadgeWear, while choosing
     * cancel dismisses the prompt and then runs block.
     */
    fun goBack(block: ()->Unit): Boolean {
        val isWearChanged = isWearChanged(equippedAdapter?.getBadgeIds())
        if(!isWearChanged) {
            return false
        }
        if (confirmDialog == null || confirmDialog?.isShowing == false) {
            confirmDialog = CommonAlertDialog.showDialogWithTwo(activity,
                getString(R.string.bd_explore_Invisible_request_title),
                getString(R.string.bd_explore_Invisible_request_desc),
                getString(R.string.bd_explore_Invisible_request_cancel),
                getString(R.string.bd_explore_Invisible_save),
                { di, _ ->
                    saveBadgeWear()
                    di.dismiss()
                },
                { di, _ ->
                    di.dismiss()
                    block()
                },
                {},
                false,
                false
            )
        }
        return true
    }

    /**
     * Works like goBack, but when nothing changed it runs block itself instead of returning a
     * flag.
     */
    fun onCloseClick(block: ()->Unit) {
        val isWearChanged = isWearChanged(equippedAdapter?.getBadgeIds())
        if (isWearChanged) {
            if (confirmDialog == null || confirmDialog?.isShowing == false) {
                confirmDialog = CommonAlertDialog.showDialogWithTwo(activity,
                    getString(R.string.bd_explore_Invisible_request_title),
                    getString(R.string.bd_explore_Invisible_request_desc),
                    getString(R.string.bd_explore_Invisible_request_cancel),
                    getString(R.string.bd_explore_Invisible_save),
                    { di, _ ->
                        saveBadgeWear()
                        di.dismiss()
                    },
                    { di, _ ->
                        di.dismiss()
                        block()
                    },
                    {},
                    false,
                    false
                )
            }
        } else {
            block()
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()

        // The same key is posted with true from this fragment, so the payload is typed as Any and
        // any non-null value that is not a badge is ignored.
        LiveEventBus
            .get("key_event_badge_wear", Any::class.java)
            .observe(this) {
                // This also makes the observer skip the true it posts itself, so the repost does
                // not cause a loop.
                if (it != null && it !is ProfileBadgeAvatarInfo) {
                    return@observe
                }
                (it as? ProfileBadgeAvatarInfo)?.run {
                    // Only the badge whose id matches takes the incoming is_wear; every other
                    // owned badge is set to 0, so at most one owned badge stays marked.
                    if (ProfileConsts.pbAvatarInfoOwnList.isNotEmpty()) {
                        ProfileConsts.pbAvatarInfoOwnList.forEach { own ->
                            if (own.id == this.id) {
                                own.is_wear = this.is_wear
                            } else {
                                own.is_wear = 0
                            }
                        }
                        ownAdapter?.setNewData(ProfileConsts.pbAvatarInfoOwnList)
                        LiveEventBus.get("key_event_badge_wear").post(true)
                        return@observe
                    }
                }
                // A null payload, or a badge event while the owned list is empty, falls through to
                // here and shows the failed-loading empty state.
                emptyBinding?.run {
                    tvEmpty.toVisible()
                    ivEmpty.toVisible()
                    ivEmpty.setImageResource(R.drawable.skin_common_failed_loading)
                }
            }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed and released together with the view, so it is not left showing
        // for a view that has been destroyed.
        confirmDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        confirmDialog = null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            ivIcon.setOnClickedListener {
                val dialog: TipsDialogModel = TipsDialogModel()
                dialog.buttonCount = 1
                dialog.titleString = getString(R.string.bd_homepage_badge_info_title)
                dialog.contentString = getString(R.string.bd_homepage_badge_tips_desc)
                dialog.yesString = getString(R.string.bd_explore_map_nearby_tips_button)
                dialog.isLayoutLeft = true
                dialog.cancelable = false
                CommonAlertDialog.showTipsDialog(context, dialog, null)
            }

            equippedAdapter = ProfileEquippedBadgeListAdapter(fragmentActive)
            recyclerViewEquipped.layoutManager = LiveGridLayoutManager(context, 7, LinearLayout.VERTICAL, false)
            recyclerViewEquipped.adapter = equippedAdapter
            
            equippedAdapter?.setOnItemClickListener { _, _, position ->
                activity?.run {
                    // touchPosition gives the slot that is now selected, and the owned adapter
                    // uses it to decide which badges may be added; it falls back to slot 0.
                    ownAdapter?.selectedPosition = equippedAdapter?.touchPosition(position, this) ?: 0
                    ownAdapter?.notifyDataSetChanged()
                }
            }

            equippedAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_remove) {
                    val item = adapter.getItem(position)
                    // The owned adapter is given the badge before the slot is removed, because
                    // after removeBadge(position) that position may no longer hold it.
                    ownAdapter?.removeBadge(item as? ProfileBadgeAvatarInfo?)
                    equippedAdapter?.removeBadge(position)
                    ownAdapter?.selectedPosition = equippedAdapter?.selectedPosition ?: 0
                    ownAdapter?.notifyDataSetChanged()
                }
            }
            
            // Slots hold it.copy() results rather than the ProfileConsts.wear objects, which
            // isWearChanged still compares against. Each avatar badge is followed by a divider,
            // and when there is none an empty avatar placeholder and a divider keep the same
            // layout.
            val badgeSeven = ArrayList<MultiItemEntity>()
            ProfileConsts.wear?.run {
                avatar?.forEach {
                    badgeSeven.add(it.copy())
                    badgeSeven.add(ProfileBadgeLineEntity())
                }
                if (avatar.isNullOrEmpty()) {
                    badgeSeven.add(ProfileBadgeAvatarInfo())
                    badgeSeven.add(ProfileBadgeLineEntity())
                }
                profile?.forEach {
                    badgeSeven.add(it.copy())
                }
            }
            // Pad to seven slots; slot 1 is the divider after the avatar badge
            if (badgeSeven.size < 7) {
                // Example: one avatar, its divider and two profile badges make 4 entries, so
                // indices 4 to 6 become empty placeholders. If wear is null the list is empty, and
                // index 1 gets the divider.
                for (repeat in badgeSeven.size until 7) {
                    if (repeat == 1) {
                        badgeSeven.add(ProfileBadgeLineEntity())
                    } else {
                        badgeSeven.add(ProfileBadgeAvatarInfo())
                    }
                }
            }
            equippedAdapter?.setNewData(badgeSeven)
            
            recyclerViewBadge.layoutManager = LiveGridLayoutManager(context, 4, LinearLayout.VERTICAL, false)
            recyclerViewBadge.addItemDecoration(RecyclerViewSpacing(activity, 12, 12, 0))
            activity?.run {
                ownAdapter = PBadgeOwnListAdapter(this, fragmentActive)
            }

            emptyBinding = EmptyProfileBadgeCardListBinding.inflate(LayoutInflater.from(context))

            recyclerViewBadge.adapter = ownAdapter
            // The owned adapter starts with the same selected slot as the equipped grid, because
            // the add rules below depend on it.
            ownAdapter?.selectedPosition = equippedAdapter?.selectedPosition ?: 0
            ownAdapter?.setNewData(ProfileConsts.pbAvatarInfoOwnList)
            ownAdapter?.setEmptyView(emptyBinding?.root)

            // Set up in advance so that, whenever the list is empty, the empty view already shows
            // the failed-loading image.
            emptyBinding?.run {
                tvEmpty.toVisible()
                ivEmpty.toVisible()
                ivEmpty.setImageResource(R.drawable.skin_common_failed_loading)
            }

            // A normal tap only opens the badge detail dialog for the current user; it never
            // changes what is worn.
            ownAdapter?.setOnItemClickListener { adapter, _, position ->
                val badgeData = ownAdapter?.getItem(position) as? ProfileBadgeAvatarInfo?
                badgeData?.run {
                    val badgeModel = ProfileBadgeModel(icon, 0, 0, id).also {
                        it.name = name
                        it.description = description
                        it.expire_seconds = expire_seconds
                        it.never_expire = never_expire
                    }
                    activity?.run {
                        ProfileBadgeDialogFragment.showDia(this, badgeModel, UserInfo.getInstance().getUserId())
                    }
                }
            }

            ownAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (position == -1) {
                    return@setOnItemChildClickListener
                }
                // getBadgeIdPosition is a comma-joined string, so six parts means the limit is
                // reached and the add is refused with a toast.
                if ((equippedAdapter?.getBadgeIdPosition()?.split(",")?.size?:0) == 6) {
                    ToastManager.showToast(R.string.bd_homepage_badge_limit_toast)
                    return@setOnItemChildClickListener
                }
                val badgeData = ownAdapter?.getItem(position) as? ProfileBadgeAvatarInfo?
                badgeData?.run {
                    // A badge can be added only if it is not already worn. When slot 0 is selected
                    // it must also have is_master 1, while any other slot accepts it. Example:
                    // slot 0 with is_master 2 fails the check and shows the badge toast; a badge
                    // that is already worn with any other is_master does nothing.
                    if (badgeData.is_wear == 0 &&
                        ((ownAdapter?.selectedPosition == 0 && badgeData.is_master == 1) ||
                        ownAdapter?.selectedPosition != 0)
                    ) {
                        // The owned entry is marked worn before adding, so it cannot be added
                        // twice. selectedPosition is read again afterwards because addBadge may
                        // move the equipped selection.
                        ownAdapter?.data?.getOrNull(position)?.is_wear = 1
                        equippedAdapter?.addBadge(ownAdapter?.getItem(position) as? ProfileBadgeAvatarInfo?)
                        ownAdapter?.selectedPosition = equippedAdapter?.selectedPosition ?: 0
                        ownAdapter?.notifyDataSetChanged()
                    } else if (badgeData.is_master == 2) {
                        ToastManager.showToast(R.string.bd_homepage_badge_toast)
                    }
                }
            }

            tvCommit.setOnClickedListener {
                saveBadgeWear()
            }
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // After the badge-list result, true is posted on the wear key, which this fragment's own
        // observer ignores, and the close event is posted so the host dialog closes.
        if (type == DataType.DATA_BADGE_LIST.type) {
            LiveEventBus.get("key_event_badge_wear").post(true)
            LiveEventBus.get("key_event_badge_dialog_close").post(true)
        }
    }

    override fun onClick(v: View?) {

    }
}
