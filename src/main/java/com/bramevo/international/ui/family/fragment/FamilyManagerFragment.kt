/*
 * Shows a family management screen whose rows and labels depend on the viewer's role in the family
 * and on the family's level and size. onInitView attaches a click handler to each row and then
 * calls initView. Later updates re-run initView when "family_detail_info" data arrives, or close
 * the screen on a non-empty "code_action". A "family_information_changed" event on LiveEventBus
 * asks the presenter to refresh, which in turn leads back to initView. The quit row opens a
 * disband dialog for a PRESIDENT and an exit dialog for anyone else, and only their confirm
 * buttons call the presenter.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFamilyManagerBinding
import com.bramevo.international.ui.family.model.MyFamilyExtra
import com.bramevo.international.ui.family.model.MyFamilyModel
import com.bramevo.international.ui.family.presenter.FamilyManagerPresenter
import com.bramevo.international.ui.mine.fragment.ChatBubbleSettingFragment
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * read familyExtra then decide to jump where
 */
@SuppressLint("NonConstantResourceId")
class FamilyManagerFragment : MvpFragment<FamilyManagerPresenter, FragmentFamilyManagerBinding>() {

    /**
     * Sets row visibility from the presenter's current model and familyExtra, so it can be called
     * again after each refresh. The crew manager check runs first, but only the PRESIDENT branch
     * leaves those rows alone, so MANAGER and every other role end with them hidden.
     */
    private fun initView() {
        mViewBinding?.apply {
            val model = presenter!!.model
            // The level has to be at least 3, so a level 2 family never shows the crew manager
            // rows, even for a PRESIDENT.
            val visibility = model.level >= 3
            // This is null when familyExtra is null, and that case falls through to the final else
            // branch.
            val you = presenter!!.familyExtra?.role

            // Example: a family at level 3 with member_count 1 still hides these rows, because
            // both conditions are required.
            if (visibility && model.member_count > 1) {
                tvCrewManager.visibility = View.VISIBLE
                ivCrewManagerRight.visibility = View.VISIBLE
            } else {
                tvCrewManager.visibility = View.GONE
                ivCrewManagerRight.visibility = View.GONE
            }

            if (you == PRESIDENT) {
                tvFamilyQuit.text = getString(R.string.bd_group_family_manage_title_10)
                tvMember.text = getString(R.string.bd_group_family_application)

                // PRESIDENT sees every row, with the crew manager rows left to the check above;
                // tvViolation and ivViolationRight appear twice in this list, and showing a view
                // twice has the same effect as showing it once.
                arrayOf<View>(
                    tvMember, ivMemberRight, tvFamilyProfile, ivFamilyProfile, tvFamilyNote, ivFamilyNote,
                    tvFamilyBadge, ivFamilyBadge,
                    tvViolation, ivViolationRight,tvJoinRight,ivJoinRight,
                    tvRecord,ivRecordRight,tvViolation, ivViolationRight,
                    tvFamilyDress, ivFamilyDress, tvFamilyOwnerChange,ivFamilyOwnerChange,
                    tvFamilyQuit, ivFamilyQuit
                ).forEach { it.toVisible() }
            } else if (you == MANAGER) {
                // MANAGER gets the same quit label (title_11) as an ordinary member, while only
                // PRESIDENT gets title_10.
                tvFamilyQuit.text = getString(R.string.bd_group_family_manage_title_11)
                tvMember.text = getString(R.string.bd_group_family_application)

                // The hide list runs before the show list. tvViolation and ivViolationRight are in
                // both, so they end up visible for MANAGER, and swapping the order of the two
                // lists would leave them hidden.
                arrayOf<View>(
                    tvFamilyProfile, ivFamilyProfile, tvFamilyBadge, ivFamilyBadge,
                    tvCrewManager, ivCrewManagerRight,tvJoinRight,ivJoinRight,
                    tvRecord,ivRecordRight,
                    tvViolation, ivViolationRight,tvFamilyOwnerChange,ivFamilyOwnerChange
                    ).forEach { it.toGone() }

                arrayOf<View>(
                    tvFamilyNote, ivFamilyNote, tvMember, ivMemberRight, tvViolation,
                    ivViolationRight,tvFamilyDress,ivFamilyDress,tvFamilyQuit,ivFamilyQuit
                ).forEach { it.toVisible() }
            } else {
                // This branch covers every role other than 1 and 3, and a missing familyExtra too.
                tvFamilyQuit.text = getString(R.string.bd_group_family_manage_title_11)
                // In this branch the member row is labelled as the viewer's own invites, not as
                // applications.
                tvMember.text = getString(R.string.bd_group_family_myinvites)

                arrayOf<View>(
                    tvFamilyProfile, ivFamilyProfile, tvFamilyNote, ivFamilyNote,
                    tvFamilyBadge, ivFamilyBadge, tvCrewManager, ivCrewManagerRight,
                    tvViolation, ivViolationRight,tvJoinRight,ivJoinRight,
                    tvRecord,ivRecordRight,tvViolation, ivViolationRight,
                    tvFamilyOwnerChange,ivFamilyOwnerChange).forEach { it.toGone() }

                arrayOf<View>(
                    tvFamilyDress,ivFamilyDress, tvMember, ivMemberRight, tvFamilyQuit, ivFamilyQuit)
                    .forEach { it.toVisible() }
            }
        }
    }

    /**
     * Only the confirm button acts. Cancel and dismissal do nothing, and the safe call skips
     * disBand when the presenter is null.
     */
    private fun showDisbandDialog() {
        val model = TipsDialogModel()
        model.buttonCount = 2
        model.titleString = getString(R.string.bd_group_family_dissolve)
        model.contentString = getString(R.string.bd_group_family_disband)
        model.cancelable = true
        model.yesString = getString(R.string.bd_group_family_confirm)
        model.noString = getString(R.string.bd_group_family_cancel)
        model.isWeightButton = true
        CommonAlertDialog.showTipsDialog(context, model, object : CommonAlertDialog.TipsDialogListener() {
            override fun onClickYes() {
                _mvpPresenter?.disBand()
            }

            override fun onClickNo() {
            }

            override fun onCancel() {
            }
        })
    }

    private fun showExitDialog() {
        val model = TipsDialogModel()
        model.buttonCount = 2
        model.titleString = getString(R.string.bd_live_family_crew_member_exit_confirm_title)
        // The two strings are joined with a CRLF so they show as two lines in one message.
        model.contentString = getString(R.string.bd_live_family_crew_member_exit_confirm) +
                "\r\n" +
                getString(R.string.bd_live_family_crew_member_exit_tip)
        model.cancelable = true
        model.yesString = getString(R.string.bd_live_family_crew_member_exit_yes)
        model.noString = getString(R.string.bd_live_family_crew_member_exit_oh_no)
        model.isWeightButton = true
        CommonAlertDialog.showTipsDialog(context, model, object : CommonAlertDialog.TipsDialogListener() {
            override fun onClickYes() {
                // The result comes back through showDataToUI; a non-empty "code_action" list there
                // finishes this screen.
                _mvpPresenter?.exitFamily()
            }

            override fun onClickNo() {
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Shows the announcement read-only. The "no" button, not the "yes" button, opens
     * FamilyModifyNoteFragment for editing, and the "yes" button only closes the dialog.
     */
    fun showAnnouncementDialog() {
        val model = TipsDialogModel()
        model.buttonCount = 2
        model.titleString = getString(R.string.bd_group_family_create_tips_title)
        model.contentString =
            if (presenter!!.model.announcement.isNullOrEmpty()) {
                requireContext().getString(R.string.bd_group_family_annouce_empty)
            } else {
                presenter!!.model.announcement
            }
        model.cancelable = true
        model.yesString = getString(R.string.bd_group_family_annouce_btn)
        model.noString = getString(R.string.bd_group_family_annouce_empty_2)
        model.isWeightButton = true
        CommonAlertDialog.showTipsDialog(context, model, object : CommonAlertDialog.TipsDialogListener() {
            override fun onClickYes() {
            }

            override fun onClickNo() {
                val bundle = Bundle()
                // The editor gets the same "model" and "extra" keys that show() uses for this
                // fragment.
                bundle.putSerializable("model", presenter!!.model)
                bundle.putSerializable("extra", presenter!!.familyExtra)
                FamilyModifyNoteFragment.show(requireContext(), bundle)
            }

            override fun onCancel() {

            }
        })
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The observer is bound to this fragment's lifecycle. The posted Boolean is ignored, so
        // any post, true or false, triggers a refresh.
        LiveEventBus.get("family_information_changed", Boolean::class.java).observe(this)
        {
            _mvpPresenter?.refreshData()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Each handler reads presenter!!.model at click time, so after a refresh it passes the
        // latest model and not the one present at setup.
        mViewBinding?.apply {
            title.setLeftClickListener { finish() }
            tvFamilyProfile.setOnClickedListener {
                val bundle = Bundle()
                bundle.putSerializable("model", presenter!!.model)
                bundle.putSerializable("extra", presenter!!.familyExtra)
                // This row passes the fragment itself to FamilyModifyFragment, while most other
                // rows pass a context or activity.
                FamilyModifyFragment.show(this@FamilyManagerFragment, bundle)
            }
            tvFamilyNote.setOnClickedListener { showAnnouncementDialog() }
            tvRecord.setOnClickedListener {
                val bundle = Bundle()
                bundle.putSerializable("model", presenter!!.model)
                // Only "model" is put in the bundle here; no "extra" is added.
                FamilyRecordFragment.show(context, bundle)
            }
            tvMember.setOnClickedListener {
                val bundle = Bundle()
                bundle.putSerializable("model", presenter!!.model)
                bundle.putSerializable("extra", presenter!!.familyExtra)
                FamilyMemberManagerFragment.show(context, bundle)
            }
            tvViolation.setOnClickedListener {
                val bundle = Bundle()
                bundle.putSerializable("model", presenter!!.model)
                FamilyViolationRecordFragment.show(context, bundle)
            }
            tvCrewManager.setOnClickedListener {
                val bundle = Bundle()
                bundle.putSerializable("model", presenter!!.model)
                FamilyCrewManagerFragment.show(context, bundle)
            }
            // This row opens the same FamilyModifyFragment, with the same bundle, as the profile
            // row.
            tvJoinRight.setOnClickedListener {
                //family invite right
                val bundle = Bundle()
                bundle.putSerializable("model", presenter!!.model)
                bundle.putSerializable("extra", presenter!!.familyExtra)
                FamilyModifyFragment.show(this@FamilyManagerFragment, bundle)
            }
            tvFamilyDress.setOnClickedListener {
                //family dress
                ChatBubbleSettingFragment.show(requireActivity())
            }
            tvFamilyBadge.setOnClickedListener {
                //family badge
                val bundle = Bundle()
                bundle.putSerializable("model", presenter!!.model)
                bundle.putSerializable("extra", presenter!!.familyExtra)
                FamilyModifyBadgeFragment.show(requireActivity(), bundle)
            }
            tvFamilyOwnerChange.setOnClickedListener {
                // Unlike the other rows, model and extra are passed as arguments rather than in a
                // Bundle.
                FamilyOwnerChangeFragment.show(requireContext(),presenter!!.model,presenter!!.familyExtra)
            }
            tvFamilyQuit.setOnClickedListener {
                // With no familyExtra a click does nothing at all, even though initView still
                // shows the quit row in that case.
                if (presenter!!.familyExtra!= null){
                    // Role 1 disbands the family; every other role, MANAGER included, gets the
                    // exit dialog.
                    if (presenter!!.familyExtra!!.role==PRESIDENT){
                        //owner disband
                        showDisbandDialog()
                    }else{
                        //member exit
                        showExitDialog()
                    }
                }
            }
        }

        // This runs after the listeners are set, so the first render uses whatever model and
        // familyExtra the presenter holds at this point.
        initView()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Any other type is passed to super and ignored here.
        when (type) {
            "family_detail_info" -> {
                initView()
            }
            "code_action" -> {
                // An empty list leaves the screen open; any element, whatever its value, closes
                // it.
                if (dataList.isNotEmpty()) {
                    // dismiss self
                    finish()
                }
            }
        }
    }

    companion object {
        // values of MyFamilyExtra.role
        private const val PRESIDENT = 1
        private const val MANAGER = 3

        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, model: MyFamilyModel? = null,extra: MyFamilyExtra?=null) {
            val args = Bundle()
            if (model != null) {
                args.putSerializable("model", model)
            }
            if (extra != null) {
                args.putSerializable("extra", extra)
            }
            // The fragment is hosted by TerminalActivity and receives args as its arguments
            // bundle.
            TerminalActivity.showFragment(
                context,
                FamilyManagerFragment::class.java,
                args
            )
        }
    }
}
