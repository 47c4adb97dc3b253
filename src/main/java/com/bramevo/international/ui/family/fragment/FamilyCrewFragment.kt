/*
 * Shows a family crew screen: a list of members under a header for the leader, with swipe-to-kick,
 * profile opening, a challenge-the-leader (PK) action, leaving the family and inviting users. The
 * presenter holds the family state (familyModel, familyExtra, kickOutCount) and returns every
 * result through showDataToUI, keyed by a string type. showDataToUI fills the adapter, fills the
 * header and sets the action buttons, or closes dialogs. onInitView must run first, because
 * crewAdapter and headerBinding are force-unwrapped afterwards.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.HeaderFamilyCrewBinding
import com.bramevo.international.databinding.LayoutFamilyCrewListBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.family.presenter.FamilyCrewPresenter
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager
import com.bramevo.international.ui.live.adapter.LiveFamilyCrewAdapter
import com.bramevo.international.ui.live.dialogfragment.DoodleShareDialogFragment
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyExitDialogFragment
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyNoticeDialogFragment
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyRemoveMemberDialogFragment
import com.bramevo.international.ui.live.dialogfragment.LiveIKnowDialog
import com.bramevo.international.ui.live.model.FamilyCollectionExtra
import com.bramevo.international.ui.live.model.FamilyCrewModel
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity
import com.bramevo.international.ui.live.util.FamilyOperateErrorUtils
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.listener.OnItemDragListener
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout
import kotlin.jvm.JvmStatic

/**
 * 舰队成员
 */
@SuppressLint("NonConstantResourceId")
class FamilyCrewFragment : MvpFragment<FamilyCrewPresenter, LayoutFamilyCrewListBinding>(), OnItemDragListener, View.OnClickListener {
    /**
     * Created once in onInitView. showDataToUI and removeMemberFromList use it with !!, so they
     * throw if they run before onInitView has set it.
     */
    private var crewAdapter: LiveFamilyCrewAdapter? = null
    /**
     * Kept so a repeated tap cannot stack a second remove dialog while one is showing. A remove
     * result or remove error later dismisses it.
     */
    private var removeMemberDialog: LiveFamilyRemoveMemberDialogFragment? = null
    /**
     * The PK confirmation dialog. Both the PK result key and the PK error key dismiss it.
     */
    private var noticeDialog: LiveFamilyNoticeDialogFragment? = null

    /**
     * Inflated once and added as the adapter's header. The leader's avatar, badge, name and level
     * are written into it when the extra data arrives.
     */
    private var headerBinding: HeaderFamilyCrewBinding? = null

    /**
     * Returns before any setup if mViewBinding is null. In that case no adapter, header or click
     * handler exists.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val binding = mViewBinding ?: return
        binding.title.setCenterText(R.string.bd_live_family_crew_member)
        binding.title.setLeftClickListener { finish() }

        headerBinding = HeaderFamilyCrewBinding.inflate(layoutInflater)
        // familyModel is read at click time, not at setup, so the tap uses whatever leader the
        // presenter holds then. Nothing happens while familyModel or leader_info is null.
        headerBinding!!.ivFamilyLeaderAvatar.setOnClickListener {
            presenter.familyModel?.let { model ->
                model.leader_info?.run {
                    ProfileFragment.showFromUid(requireContext(), uid, 124)
                }
            }
        }

        // The adapter gets the viewer's role once, at creation, and falls back to 2 when
        // familyExtra is still null. A later change to familyExtra does not reach the adapter
        // through this line.
        val leadListAdapter = LiveFamilyCrewAdapter(fragmentActive, presenter.familyExtra?.role ?: 2).apply {
            addHeaderView(headerBinding!!.root)
        }
        crewAdapter = leadListAdapter
        binding.recyclerView.layoutManager = FeedLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = crewAdapter
        // Handles two child views in each row: the swipe menu's right button (kick) and the avatar
        // (profile).
        crewAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.right) {
                val list = crewAdapter!!.data
                // A position of -1 or one past the end of the data is ignored, so a stale click
                // after the list shrinks does nothing.
                if (position != -1 && list.size > position) {
                    val model = list[position] as FamilyCrewModel
                    presenter.familyExtra?.let {
                        // A viewer whose role is not 1 may not kick a member whose role is 1 or 3.
                        // Instead the viewer sees a toast, the swipe layout's scroll is computed
                        // and the rows are redrawn. return@let leaves the familyExtra block, so no
                        // dialog opens. The whole block is skipped when familyExtra is null.
                        if (it.role != 1) {
                            if (model.role == 1 || model.role == 3) {
                                ToastManager.showToast(R.string.bd_live_Starship_admin_toast6)
                                val swipeLayout =
                                    view.findViewById<EasySwipeMenuLayout>(R.id.swipe_menu)
                                swipeLayout?.computeScroll()
                                adapter.notifyDataSetChanged()
                                return@let
                            }
                        }
                        // With a kickOutCount of 0, only an informational dialog is shown and the
                        // remove dialog never opens.
                        if (presenter.kickOutCount == 0) {
                            LiveIKnowDialog.show(
                                childFragmentManager,
                                false,
                                getString(R.string.bd_live_Starship_admin_kick)
                            )
                        } else {
                            // A row without user_info cannot be kicked.
                            if (model.user_info != null) {
                                // Opens a new dialog only when none exists or the last one is no
                                // longer showing.
                                if (removeMemberDialog?.dialog == null || !removeMemberDialog!!.dialog!!.isShowing) {
                                    presenter.familyExtra?.apply {
                                        // The tracking label is "manager" only for viewer role 3.
                                        // Roles 1 and 2 both give "owner".
                                        var role = "owner"
                                        if (this.role == 3) {
                                            role = "manager"
                                        }
                                        if (!TextUtils.isEmpty(role)) {
                                            ProtoLiveUtils.pushLiveEvent(
                                                LiveProtos.Event.LIVE_FAMILY_FLEET_KICK_OUT_CLICK,
                                                presenter.familyModel?.family_id.toString(),
                                                model.user_info.uid,
                                                role
                                            )
                                        }
                                    }

                                    // The confirm callback only asks the presenter to expel the
                                    // member, passing 16 and the uid. The row stays in the list
                                    // until showDataToUI receives the remove key.
                                    val dialog = LiveFamilyRemoveMemberDialogFragment {
                                        presenter.expelMember(16, model.user_info.uid)
                                    }
                                    // The dialog receives the target's user_info, the current
                                    // kickOutCount and whether the target's role is 3.
                                    Bundle().apply {
                                        putSerializable("user_info", model.user_info)
                                        putInt(
                                            "kick_out_count", presenter.kickOutCount
                                        )
                                        putBoolean("kick_out_manager", model.role == 3)
                                    }.run {
                                        dialog.arguments = this
                                    }
                                    removeMemberDialog = dialog
                                    removeMemberDialog!!.show(
                                        childFragmentManager,
                                        LiveFamilyRemoveMemberDialogFragment::class.java.simpleName
                                    )
                                }
                            }
                        }
                    }
                }
            } else if (view.id == R.id.iv_avatar) {
                val list = crewAdapter!!.data
                // As on the remove path above, -1 and positions past the data are ignored.
                if (position != -1 && list.size > position) {
                    // Every data item is assumed to be a FamilyCrewModel; any other type makes
                    // this cast throw.
                    val model = list[position] as FamilyCrewModel
                    model.user_info?.let {
                        ProfileFragment.showFromUid(
                            requireContext(),
                            it.uid,
                            124
                        )
                    }
                }
            }
        }

        // All four buttons go through onClick, which filters fast double taps.
        binding.tvPkLeader.setOnClickListener(this)
        binding.flPkLeader.setOnClickListener(this)
        binding.tvExitBtn.setOnClickListener(this)
        binding.tvInviteBtn.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "DATA_LIVE_FAMILY_CREW" -> {
                // Replaces the whole member list rather than appending to it.
                crewAdapter!!.setNewData(TypeUtils.cast(dataList))
            }
            "DATA_LIVE_FAMILY_CREW_EXTRA" -> {
                // Only the first element is read, so dataList must not be empty for this key.
                TypeUtils.cast<FamilyCollectionExtra>(dataList[0]).also {
                    // With no leader_info the header keeps its previous content, but the action
                    // buttons are still updated below.
                    if (it.leader_info != null) {
                        ImageLoader.url(fragmentActive, it.leader_info?.avatar.orEmpty())
                            .circle()
                            .placeholder(R.drawable.user_bg_round_black)
                            .into(headerBinding!!.ivFamilyLeaderAvatar)
                        ImageLoader.res(fragmentActive, R.drawable.icon_live_family_commander)
                            .into(headerBinding!!.ivHint)
                        // A beans_merchant_identity of 1, with a context available, routes the
                        // name through getCoinDealerName. Otherwise the raw name is shown.
                        if (context != null && it.leader_info.beans_merchant_identity == 1) {
                            headerBinding!!.tvLeaderName.text = ResourceUtils.getCoinDealerName(context, it.leader_info.name)
                        } else {
                            headerBinding!!.tvLeaderName.text = it.leader_info.name
                        }
                        // For example, an anchor_level of 5 shows "LV.5".
                        headerBinding!!.tvLeaderLevel.text = "LV." + it.leader_info.anchor_level
                    }
                    updateActionButtons(it)
                }
            }
            "DATA_LIVE_FAMILY_CREW_REMOVE" -> {
                removeMemberFromList(TypeUtils.cast(dataList[0]))
            }
            "DATA_LIVE_FAMILY_CREW_REMOVE_ERROR" -> {
                showRemoveError(TypeUtils.cast(dataList[0]))
            }
            "DATA_LIVE_FAMILY_CREW_PK" -> {
                dismissPkDialog()
            }
            "DATA_LIVE_FAMILY_CREW_PK_ERROR" -> {
                dismissNoticeDialog()
            }
            "DATA_LIVE_FAMILY_CREW_EXIT" -> {
                onFamilyExited()
            }
        }
    }

    /**
     * 退出家族事件
     */
    private fun onFamilyExited() {
        // Resets the stored family id to 0 and broadcasts the "clear_family_create" action before
        // closing the screen.
        LivePreferencesUtils.setFamilyId(0)
        requireActivity().sendBroadcast(Intent("clear_family_create"))
        finish()
    }

    /**
     * This and dismissNoticeDialog close the same noticeDialog. PK success and PK error therefore
     * end the same way.
     */
    private fun dismissPkDialog() {
        noticeDialog?.dismissAllowingStateLoss()
    }

    private fun dismissNoticeDialog() {
        noticeDialog?.dismissAllowingStateLoss()
    }

    private fun removeMemberFromList(uid: String) {
        // The dialog is dismissed first, whether or not the uid is found in the list.
        removeMemberDialog?.dismissAllowingStateLoss()

        // the last matching entry is removed
        val matchIndex = crewAdapter!!.data.indexOfLast {
            // For example, if the uid sits at indices 2 and 5, only the item at 5 is removed.
            it.user_info.uid == uid
        }

        // No match leaves the list unchanged.
        if (matchIndex != -1) {
            crewAdapter!!.remove(matchIndex)
        }
    }

    private fun showRemoveError(errorCode: Int?) {
        // Dismisses the remove dialog only while it is showing, then hands the code to the shared
        // error handler.
        if (removeMemberDialog?.dialog != null && removeMemberDialog!!.dialog!!.isShowing) {
            removeMemberDialog!!.dismissAllowingStateLoss()
        }

        // errorCode must be non-null here; the !! throws on null.
        FamilyOperateErrorUtils.onErrorCorde(errorCode!!, childFragmentManager)
    }

    /**
     * Does nothing when extra or the binding is null. Role 1 sees only the invite button. Every
     * other role sees the hint, the exit button and, when enabled, the PK buttons.
     */
    private fun updateActionButtons(extra: FamilyCollectionExtra?) {
        extra?.let {
            val binding = mViewBinding ?: return
            if (it.role == 1) {
                binding.tvHint.visibility = View.GONE
                binding.tvInviteBtn.visibility = View.VISIBLE

                binding.flPkLeader.visibility = View.GONE
                binding.tvPkLeader.visibility = View.GONE
                binding.tvExitBtn.visibility = View.GONE
            } else {
                binding.tvHint.visibility = View.VISIBLE
                binding.tvHint.text = "${getString(R.string.bd_live_family_crew_member_exit_time)}\n${getString(R.string.bd_live_family_crew_member_exit_time2)}"
                binding.tvExitBtn.visibility = View.VISIBLE
                binding.tvInviteBtn.visibility = View.GONE

                // A flag of 1 gives the active colors and makes the button clickable. Any other
                // value keeps the button visible but greyed and not clickable.
                val canExit = it.leave_family_btn == 1
                val canPk = it.challenge_leader_btn == 1

                // When enabled, the PK buttons show and the exit button's start is tied to the
                // vertical guide line, so the two share a row. Otherwise the start is set to 0,
                // the parent id, and the PK views' visibility is not changed here.
                if (it.challenge_leader_enable == 1) {
                    binding.flPkLeader.visibility = View.VISIBLE
                    binding.tvPkLeader.visibility = View.VISIBLE

                    val layoutParams = (binding.tvExitBtn.layoutParams as ConstraintLayout.LayoutParams)
                    layoutParams.startToStart = R.id.vertical_guide_line
                    binding.tvExitBtn.layoutParams = layoutParams
                } else {
                    val layoutParams = (binding.tvExitBtn.layoutParams as ConstraintLayout.LayoutParams)
                    layoutParams.startToStart = 0
                    binding.tvExitBtn.layoutParams = layoutParams
                }

                // The shape model is fetched, edited and assigned back, so the view takes the new
                // text and background gradient colors.
                binding.flPkLeader.getShapeModel().apply {
                    textStartColor = ContextCompat.getColor(
                        requireContext(), if (canPk) {
                            R.color.color_f35c39
                        } else {
                            R.color.color_5EFFFFFF
                        }
                    )
                    textEndColor = ContextCompat.getColor(
                        requireContext(), if (canPk) {
                            R.color.color_f35c39
                        } else {
                            R.color.color_5EFFFFFF
                        }
                    )
                    startColor = ContextCompat.getColor(
                        requireContext(), if (canPk) {
                            R.color.color_3457F9
                        } else {
                            com.bramevo.android.module.i1v1.R.color.color_3d3d40
                        }
                    )
                    endColor = ContextCompat.getColor(
                        requireContext(), if (canPk) {
                            R.color.color_78B4FF
                        } else {
                            com.bramevo.android.module.i1v1.R.color.color_3d3d40
                        }
                    )
                }.let {
                    binding.flPkLeader.shapeModel = it
                }

                binding.tvPkLeader.getShapeModel().apply {
                    textStartColor = ContextCompat.getColor(
                        requireContext(), if (canPk) {
                            R.color.colorWhite
                        } else {
                            R.color.color_5EFFFFFF
                        }
                    )
                    textEndColor = ContextCompat.getColor(
                        requireContext(), if (canPk) {
                            R.color.colorWhite
                        } else {
                            R.color.color_5EFFFFFF
                        }
                    )
                    startColor = ContextCompat.getColor(
                        requireContext(), if (canPk) {
                            R.color.color_0F0F0F
                        } else {
                            com.bramevo.android.module.i1v1.R.color.color_3d3d40
                        }
                    )
                    endColor = ContextCompat.getColor(
                        requireContext(), if (canPk) {
                            R.color.color_0F0F0F
                        } else {
                            com.bramevo.android.module.i1v1.R.color.color_3d3d40
                        }
                    )
                }.let {
                    binding.tvPkLeader.shapeModel = it
                }

                // The PK background and label must agree, so both follow canPk.
                binding.flPkLeader.isClickable = canPk
                binding.tvPkLeader.isClickable = canPk

                // The exit button also changes its stroke color, unlike the PK buttons.
                binding.tvExitBtn.getShapeModel().apply {
                    textStartColor = ContextCompat.getColor(
                        requireContext(),
                        if (canExit) R.color.color_f35c39 else R.color.color_5EFFFFFF
                    )
                    textEndColor = ContextCompat.getColor(
                        requireContext(),
                        if (canExit) R.color.color_f35c39 else R.color.color_5EFFFFFF
                    )
                    startColor = ContextCompat.getColor(
                        requireContext(),
                        if (canExit) R.color.color_0f0f0f else com.bramevo.android.module.i1v1.R.color.color_3d3d40
                    )
                    endColor = ContextCompat.getColor(
                        requireContext(),
                        if (canExit) R.color.color_0f0f0f else com.bramevo.android.module.i1v1.R.color.color_3d3d40
                    )
                    strokeColor = ContextCompat.getColor(
                        requireContext(),
                        if (canExit) R.color.color_f35c39 else com.bramevo.android.module.i1v1.R.color.color_3d3d40
                    )
                }.let {
                    binding.tvExitBtn.shapeModel = it
                }
                // Clickability follows canExit.
                binding.tvExitBtn.isClickable = canExit
            }
        }
    }

    /**
     * Drag and load-more callbacks are required by the interfaces but do nothing on this screen.
     */
    override fun onItemDragStart(holder: RecyclerView.ViewHolder, pos: Int) {}

    override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {}

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, i: Int) {}

    override fun enableLoadMore() {}

    override fun disableLoadMore() {}

    override fun onClick(v: View) {
        // Repeated taps on the same view id within the fast-click window are dropped.
        if (ClickUtils.isFastDoubleClick(v.id)) {
            return
        }
        when (v.id) {
            R.id.tv_pk_leader, R.id.fl_pk_leader -> {
                // A tap while the PK dialog is showing is ignored.
                if (noticeDialog?.dialog != null && noticeDialog!!.dialog!!.isShowing) {
                    return
                }
                // Only the PK callback acts: it sends a vote with 3 and the leader's uid, which is
                // null when familyModel or leader_info is missing. The pay-success callback is
                // empty.
                noticeDialog = LiveFamilyNoticeDialogFragment(object : LiveFamilyNoticeDialogFragment.OnPaySuccessListener {
                    override fun onPaySuccessListener() {
                    }

                    override fun onPkLeaderListener() {
                        presenter.sendVote(3, presenter.familyModel?.leader_info?.uid)
                    }

                })
                noticeDialog!!.arguments = Bundle().apply {
                    // The "code" argument of "pk_leader" is what this dialog receives for the PK
                    // case.
                    putString("code", "pk_leader")
                }
                noticeDialog!!.show(childFragmentManager, "")
            }
            R.id.tv_exit_btn -> {
                // Leaving only starts after confirmation. The screen closes later, when
                // showDataToUI receives the exit key.
                LiveFamilyExitDialogFragment {
                    presenter.exitFamily()
                }.show(childFragmentManager, "")
            }
            R.id.tv_invite_btn -> {
                // The tracking event needs both family objects. The share dialog opens either way,
                // and the items the user chooses go to sendInviteUids.
                if (presenter.familyExtra != null && presenter.familyModel != null) {
                    ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_FLEET_INVITE_CLICK, presenter.familyModel?.family_id.toString(), if (presenter.familyExtra?.role == 3) "manager" else "owner")
                }
                DoodleShareDialogFragment.showDialog(childFragmentManager, ArrayList()) { chosenItems ->
                    sendInviteUids(chosenItems)
                }
            }
            else -> {}
        }
    }

    /**
     * Every chosen item must be a LiveInvitationRankEntity, or the cast throws. If all items are
     * skipped, an empty string is still sent to handleInvate with 4 and 0.
     */
    private fun sendInviteUids(chosenItems: List<*>) {
        val uids = StringBuilder()
        // Entries with session_type 3 are skipped. A comma separates each kept entry from the one
        // before it. For example, uids 5 and 6 give "5,6".
        chosenItems.forEachIndexed { index, it ->
            val rankEntity = it as LiveInvitationRankEntity
            if (rankEntity.session_type != 3) {
                if (uids.isNotEmpty()) {
                    uids.append(",")
                }
                uids.append(rankEntity.uid)
            }
        }
        presenter.handleInvate(4, uids.toString(), 0)
    }

    companion object {
        @JvmStatic
        fun show(context: Context?, bundle: Bundle?) {
            TerminalActivity.showFragmentForResult(context, FamilyCrewFragment::class.java, bundle)
        }

        /**
         * Opens the screen with no arguments and request code 10001, so the caller can match the
         * result.
         */
        fun show(context: Context?) {
            TerminalActivity.showFragmentForResult(context, FamilyCrewFragment::class.java, null, 10001)
        }
    }
}
