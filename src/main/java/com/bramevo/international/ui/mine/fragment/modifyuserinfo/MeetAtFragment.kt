/*
 * Full-screen picker for the profile's "meet at" option, returning the chosen id to the fragment
 * that opened it. show() packs the option list and a title flag into the arguments.
 * onCreateConfigured reads the list, and onInitView hands it to the MeetAndSpecialManager
 * singleton, which holds the list and the current selection. The initial selection id is stored so
 * that checkChanged can enable the save button and decide whether leaving needs a confirm dialog.
 * Saving puts the manager's current id in the result under "CHOSEN_STRING" and finishes the host
 * activity.
 */
package com.bramevo.international.ui.mine.fragment.modifyuserinfo

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentModifyUserinfoTypeLayoutBinding
import com.bramevo.international.ui.mine.adapter.MeetAtAdapper
import com.bramevo.international.ui.mine.manager.MeetAndSpecialManager
import com.bramevo.international.ui.mine.model.MeetAtModle
import com.bramevo.international.ui.mine.presenter.MeetAtPresenter

class MeetAtFragment : MvpFragment<MeetAtPresenter, FragmentModifyUserinfoTypeLayoutBinding>() {
    /**
     * This is read from the arguments in onCreateConfigured, before onInitView passes it to the
     * manager.
     */
    private var meetAtModelList: MutableList<MeetAtModle?>? = null
    /**
     * This snapshot is taken only after the manager is seeded, so it reflects the selection the
     * screen opened with.
     */
    private var initialSelectId: String = ""

    /**
     * Always returns true, so the back press never falls through. handleExit either finishes the
     * activity or asks first.
     */
    override fun onBackPressed(): Boolean {
        handleExit()
        return true
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        val bundle = arguments
        meetAtModelList = bundle?.getParcelableArrayList(MEET_AT_MODEL_LIST)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initTitle()
        mViewBinding?.run {
            // The manager must be seeded before the select id is read and before the adapter is
            // built from the no-argument getter.
            MeetAndSpecialManager.get().getMeetAtModelList(lifecycleActivity, meetAtModelList)
            initialSelectId = MeetAndSpecialManager.get().getSelectId()
            rlType.layoutManager = LinearLayoutManager(AppInfo.getAppContext(), LinearLayoutManager.VERTICAL, false)
            val adapper = MeetAtAdapper(MeetAndSpecialManager.get().getMeetAtModelList()
            ) { isCheck ->
                if (isCheck) {
                    if (checkChanged()) {  //先检查一下是不是改变了数据
                        topTitle.setRightTextColor(R.color.color_78B4FF)
                        topTitle.setRightTextClickable(true)
                    } else {
                        topTitle.setRightTextColor(R.color.color_8FF5F5F5)
                        topTitle.setRightTextClickable(false)
                    }
                }
            }
            adapper.bindToRecyclerView(rlType)
        }
    }

    /**
     * If nothing changed, the activity finishes with no result set. Otherwise the dialog's discard
     * button finishes without a result, the save button goes through saveAndFinish, and cancelling
     * calls the empty onDialogCancel, so the user stays on the screen.
     */
    fun handleExit() {
        val activity = lifecycleActivity
        if (checkChanged()) {
            activity?.run {
                CommonAlertDialog.showDialogWithTwo(this,
                    resources.getString(R.string.modify_userinfo_change_mag),
                    resources.getString(R.string.discard_str), resources.getString(R.string.save_str),
                    { dialogInterface: DialogInterface?, i: Int -> onSaveClicked(dialogInterface, i) }, { dialogInterface: DialogInterface?, i: Int ->
                    onDiscardClicked(
                        activity,
                        dialogInterface,
                        i
                    )
                },
                    { dialogInterface: DialogInterface? ->
                        onDialogCancel(
                            dialogInterface
                        )
                    }, false)
            }
        } else {
            activity?.finish()
        }
    }

    private fun onDialogCancel(dialogInterface: DialogInterface?) {
    }

    private fun onLeftClick(view: View) {
      onBackPressed()
    }

    private fun onRightClick(view: View) {
        saveAndFinish()
    }

    private fun onSaveClicked(dialogInterface: DialogInterface?, i: Int) {
        saveAndFinish()
    }

    private fun onDiscardClicked(
        activity: Activity?, dialogInterface: DialogInterface?,
        i: Int
    ) {
        activity?.finish()
    }

    /**
     * The result uses the manager's current id, not initialSelectId. setResult runs before finish
     * so the caller receives it.
     */
    fun saveAndFinish() {
        val intent = Intent()
        intent.putExtra("CHOSEN_STRING",  MeetAndSpecialManager.get().getSelectId())
        setResult(Activity.RESULT_OK, intent)
        lifecycleActivity?.finish()
    }

    /**
     * This is a plain string comparison. Selecting an option and then selecting the original one
     * again returns false, which disables save again.
     */
    fun checkChanged(): Boolean {
        return MeetAndSpecialManager.get().getSelectId() != initialSelectId
    }

    fun initTitle() {
        mViewBinding?.run {
            // A missing IS_TITLE_SHOW argument counts as false and hides the title. show() passes
            // true by default. The save text starts gray and unclickable until a changed selection
            // is checked.
            if( arguments?.getBoolean(IS_TITLE_SHOW) ?: false) {
                topTitle.setCenterText(R.string.modify_user_meet_at)
                topTitle.setRightTextSize(18)
                topTitle.setLeftClickListener { view -> onLeftClick(view) }
                topTitle.setRightClickListener { view -> onRightClick(view) }
                topTitle.setRightTextColor(R.color.color_8FF5F5F5)
                topTitle.setRightTextClickable(false)
            }else {
                topTitle.toGone()
            }
        }
    }
    companion object {
        const val MEET_AT_MODEL_LIST = "meet_at_model_list"
        const val IS_TITLE_SHOW = "is_title_show"
        /**
         * _meetAtModleList must be an ArrayList of Parcelable items for the cast below, and null
         * is stored as null. request_code is passed unchanged to TerminalActivity for the result.
         */
        fun show(
            fragment: BaseFragment?, _meetAtModleList: MutableList<MeetAtModle?>?, request_code: Int
            ,isTitleShow : Boolean = true
        ) {
            val bundle = Bundle()
            TerminalActivity.addWithoutFituiArgs(bundle)
            bundle.putBoolean(IS_TITLE_SHOW, isTitleShow)
            bundle.putParcelableArrayList(MEET_AT_MODEL_LIST, _meetAtModleList as ArrayList<out Parcelable?>?)
            TerminalActivity.showFragmentForResult(
                fragment,
                MeetAtFragment::class.java, bundle, request_code
            )
        }
    }
}
