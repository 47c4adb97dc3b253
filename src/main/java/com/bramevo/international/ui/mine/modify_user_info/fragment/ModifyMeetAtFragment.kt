/*
 * Lets the user pick one meet-at option from a list and returns the chosen id to the caller as an
 * activity result. show() packs the option list and a title flag into the arguments, and
 * onCreateConfigured reads the list back. onInitView then loads the list into the shared
 * MeetAndSpecialManager singleton, records the manager's selected id as a baseline, and binds an
 * adapter over the manager's list. The current selection is kept in the manager, so
 * isSelectionChanged, the Save button and the exit dialog all compare the manager's id against
 * that baseline.
 */
package com.bramevo.international.ui.mine.modify_user_info.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentModifyUserinfoTypeLayoutBinding
import com.bramevo.international.ui.mine.adapter.MeetAtAdapper
import com.bramevo.international.ui.mine.manager.MeetAndSpecialManager
import com.bramevo.international.ui.mine.model.MeetAtModle
import com.bramevo.international.ui.mine.presenter.MeetAtPresenter

class ModifyMeetAtFragment : MvpFragment<MeetAtPresenter, FragmentModifyUserinfoTypeLayoutBinding>() {
    /**
     * Option list read from the arguments; it is null when no list was passed and is handed to the
     * manager unchanged.
     */
    private var  meetAtModels: List<MeetAtModle>? = null
    /**
     * Empty until onInitView records the manager's selected id. After that it is the baseline that
     * isSelectionChanged compares against.
     */
    private var originalSelectId: String = ""


    companion object {
        const val IS_TITLE_SHOW= "is_title_show"
        const val MEET_AT_MODEL_LIST= "meet_at_model_list"

        fun show(fragment: BaseFragment?, _meetAtModelList: List<MeetAtModle>?, request_code: Int, isTitleShow: Boolean = true) {
            val bundle = Bundle()
            TerminalActivity.addWithoutFituiArgs(bundle)
            bundle.putBoolean(IS_TITLE_SHOW, isTitleShow)
            // putParcelableArrayList accepts only an ArrayList, so this cast succeeds only when
            // the caller's list is an ArrayList or null at runtime.
            bundle.putParcelableArrayList(MEET_AT_MODEL_LIST, _meetAtModelList as ArrayList<MeetAtModle>?)
            TerminalActivity.showFragmentForResult(fragment, ModifyMeetAtFragment::class.java, bundle, request_code)
        }
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    private fun  onSaveClick(view: View?) {
        returnSelection()
    }

    private fun confirmExit() {
        val activity = activity
        // If the selection matches the baseline, the activity closes at once. Otherwise the user
        // is asked to save or discard. Dismissing the dialog runs an empty handler, so the screen
        // stays open.
        if( isSelectionChanged()) {
            if (activity != null) {
                CommonAlertDialog.showDialogWithTwo(activity, resources.getString(R.string.modify_userinfo_change_mag), resources.getString(R.string.bd_message_group_filter_alert_cancel), resources.getString(R.string.bd_message_group_filter_alert_save), DialogInterface.OnClickListener { dialog, which -> onSaveConfirmed(dialog,which) }, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        onDiscardConfirmed(activity, dialog, which)
                    }
                }, object : DialogInterface.OnCancelListener {
                    override fun onCancel(dialog: DialogInterface) {
                        onCancelDialog(dialog)
                    }
                }, false)
            }
        } else {
            if (activity != null) {
                activity.finish()
            }
        }
    }

    private fun onSaveConfirmed(dialog: DialogInterface, which: Int) {
        returnSelection()
    }

    private fun onDiscardConfirmed(activity: Activity, dialog: DialogInterface, which: Int) {
        activity.finish()
    }

    private fun onCancelDialog(dialog: DialogInterface) {
    }


    /**
     * Only a true value from the adapter triggers a re-check. Save is enabled and recolored when
     * the manager's id differs from the baseline, and disabled again when the original choice is
     * picked back. A false value leaves the title as it is.
     */
    private fun updateSaveButton(binding: FragmentModifyUserinfoTypeLayoutBinding, z: Boolean) {
        if (z) {
            if (isSelectionChanged()) {
                binding.topTitle.setRightTextColor(R.color.color_78B4FF)
                binding.topTitle.setRightTextClickable(true)
            } else {
                binding.topTitle.setRightTextColor(R.color.color_8FF5F5F5)
                binding.topTitle.setRightTextClickable(false)
            }
        }
    }

    private fun returnSelection() {
        val intent = Intent()
        // The manager's current id is sent under chosen_string even when it equals the baseline.
        // -1 is the value of Activity.RESULT_OK.
        intent.putExtra("chosen_string", MeetAndSpecialManager.get().getSelectId())
        setResult(-1, intent)
        val activity = activity
        if (activity != null) {
            activity.finish()
        }
    }

    private fun initTitle() {
        val binding: FragmentModifyUserinfoTypeLayoutBinding? = mViewBinding
        if (binding != null) {
            // The title is hidden unless the flag is present and true; show() defaults it to true.
            // Save starts disabled because nothing has changed yet.
            if(arguments?.getBoolean(IS_TITLE_SHOW, false)==true) {
                binding.topTitle.setCenterText(R.string.modify_user_meet_at)
                binding.topTitle.setRightTextSize(18)
                binding.topTitle.setLeftClickListener { v: View? -> onBackClick(v)}
                binding.topTitle.setRightClickListener {v: View? ->  onSaveClick(v) }
                binding.topTitle.setRightTextColor(R.color.color_8FF5F5F5)
                binding.topTitle.setRightTextClickable(false)
            }else {
                binding.topTitle.toGone()
            }
        }
    }

    fun isSelectionChanged(): Boolean {
        return MeetAndSpecialManager.get().getSelectId() != originalSelectId
    }

    override fun onBackPressed(): Boolean {
        confirmExit()
        return true
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        meetAtModels =  arguments?.getParcelableArrayList<MeetAtModle>(MEET_AT_MODEL_LIST)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initTitle()
        val binding: FragmentModifyUserinfoTypeLayoutBinding? = mViewBinding
        if (binding != null) {

            // The manager has to be loaded before the baseline is read, and the baseline has to be
            // read before the adapter is bound. That way it reflects the incoming selection and
            // not a user edit.
            MeetAndSpecialManager.get().getMeetAtModelList(activity, meetAtModels)
            originalSelectId = MeetAndSpecialManager.get().getSelectId()

            val orientation = LinearLayoutManager.VERTICAL
            binding.rlType.layoutManager = LinearLayoutManager(AppInfo.getAppContext(), orientation, false)
            // The adapter gets the manager's list rather than meetAtModels, so its list and the
            // selection comparisons use the same shared state.
            MeetAtAdapper(MeetAndSpecialManager.get().getMeetAtModelList()) { z: Boolean -> updateSaveButton(binding, z) }.bindToRecyclerView(binding.rlType)
        }
    }
}
