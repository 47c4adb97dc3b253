/*
 * Shows a single-choice list of ethnicity options, built from a string array resource, and
 * preselects the option whose id matches the logged-in user's stored ethnicity. The close, back
 * and next paths compare the adapter's currentSelect id with savedEthnicityId to decide whether to
 * prompt or post. A changed choice does not go through the presenter. It is posted as a type 9
 * ModifyDialogModel on KEY_EVENT_MODIFY_CHANGE, and the dialog closes right away instead of
 * waiting for a result.
 */
package com.bramevo.international.ui.mine.modify_user_info.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogCommonRoleBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyTagModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils
import com.bramevo.international.ui.mine.modify_user_info.adapter.ModifySingleSelectListAdapter
import com.bramevo.international.ui.mine.modify_user_info.presenter.DialogBasePresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList

class NationDialog : BaseModifyDialogFragment<DialogBasePresenter, DialogCommonRoleBinding>() {
    var adapter: ModifySingleSelectListAdapter? = null
    private var savedEthnicityId: String? = null
    private var ethnicityList: MutableList<ModifyTagModel>? = null
    /**
     * Always true, so neither the save prompt nor the next button is ever blocked.
     */
    private fun isSelectionValid(): Boolean {
        return true
    }

    private fun checkUnsavedSelection() {
        // Two nulls compare equal, so a user with no matching stored value who picks nothing
        // closes without a prompt.
        if (!TextUtils.equals(adapter?.currentSelect?.id, savedEthnicityId)) {
            CommonAlertDialog.showDialogWithTwo(
                activity, getString(R.string.bd_explore_Invisible_request_title),
                getString(R.string.bd_explore_Invisible_request_desc),
                getString(R.string.bd_message_group_filter_alert_cancel),
                getString(R.string.bd_message_group_filter_alert_save), { dialog: DialogInterface?, id: Int ->
                    if (!isSelectionValid()) {
                        return@showDialogWithTwo
                    }
                    submitSelectedEthnicity()
                    // Closes right after posting, since no result is awaited here.
                    closeDialogCommon()
                    onSaveBtnClick("cancel")
                }, { dialog: DialogInterface?, id: Int -> closeDialogCommon() }, null, false
            )
        } else {
            closeDialogCommon()
        }
    }

    override fun getTargetView(): View? {
        return if (mViewBinding != null) mViewBinding!!.llRoot else null
    }

    override fun onBackPressed(): Boolean {
        checkUnsavedSelection()
        return true
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        ProtoProfileUtils.pushModifyShowMessage(PersonalProfileProtos.BtnName.ETHNICITY_BTN)
        // The screen has no text input, so the window does not adjust for the keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        if (mViewBinding != null) {
            setJumpId(8)
            showNextBtnIfNeed(mViewBinding!!.bottomView.nextView)
            mViewBinding!!.titleView.setTitle(getString(R.string.bd_profile_ethnic))
            mViewBinding!!.titleView.setSubTitle(getString(R.string.bd_Profile_Guide_Subtitle_1))
            mViewBinding!!.titleView.setImageOnClickedListener { view: View? -> checkUnsavedSelection() }
            mViewBinding!!.outClose?.setOnClickListener { view: View? -> checkUnsavedSelection() }
            mViewBinding!!.bottomView.setSkipOnClickedListener { view: View? ->
                closeDialogAndShowNext()
                onSaveBtnClick("skip")
            }
            // Posts only a changed choice, then advances to the next dialog whether or not
            // anything was posted.
            mViewBinding!!.bottomView.setNextOnClickedListener { view: View? ->
                if (!isSelectionValid()) {
                    return@setNextOnClickedListener
                }
                submitSelectedEthnicity()
                closeDialogAndShowNext()
                onSaveBtnClick("next_save")
            }
            // The adapter must exist before initData, which sets its selection and data; if the
            // binding is null, the adapter stays null and initData's adapter calls do nothing.
            adapter = ModifySingleSelectListAdapter(fragmentActive)
            mViewBinding!!.recycleView.adapter = adapter
            mViewBinding!!.recycleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mViewBinding!!.recycleView.addItemDecoration(RecyclerViewSpacing(activity, 0, 0, 0))
        }
        initData()
    }

    override fun onReleaseView() {
        if (mViewBinding != null) {
            mViewBinding!!.titleView.onReleaseView()
            mViewBinding!!.bottomView.onReleaseView()
        }
        super.onReleaseView()
    }

    private fun submitSelectedEthnicity() {
        // An unchanged choice posts nothing.
        if (TextUtils.equals(adapter?.currentSelect?.id, savedEthnicityId)) {
            return
        }
        val modifyDialogModel = ModifyDialogModel()
        modifyDialogModel.type = 9
        modifyDialogModel.tagId = adapter?.currentSelect?.id
        LiveEventBus.get("KEY_EVENT_MODIFY_CHANGE").post(modifyDialogModel)
    }

    private fun initData() {

        //ethnicity options
        val stringArray = context?.resources?.getStringArray(R.array.race_array_key_2)
        // Stays null when no option matches the stored ethnicity, so nothing is preselected.
        var tagModel: ModifyTagModel? = null
        if (stringArray != null) {
            ethnicityList = ArrayList()
            for (race in stringArray) {
                val modifyTagModel = ModifyTagModel()
                modifyTagModel.name = race
                modifyTagModel.id = ResourceUtils.getRaceId(race)
                // The stored ethnicity string is matched against the id's text, so an id of 2
                // matches a stored "2".
                if (TextUtils.equals(UserInfo.getInstance().loginUserInfo?.ethnicity, modifyTagModel.id.toString())) {
                    tagModel = modifyTagModel
                    // Set only on a match, so a stored value that is not in the list leaves
                    // savedEthnicityId null.
                    savedEthnicityId = UserInfo.getInstance().loginUserInfo?.ethnicity
                }
                ethnicityList!!.add(modifyTagModel)
            }
        }
        // The selection is assigned before the list data so the chosen item is already known when
        // the new data is bound.
        adapter?.currentSelect = tagModel
        adapter?.setNewData(ethnicityList)
    }

    companion object {
        /**
         * The data is passed to the dialog in the bundle under "cacheData".
         *
         * @param context
         */
        @JvmOverloads
        @JvmStatic
        fun show(context: Context?, data: ModifyDialogModel? = null) {
            // The model is placed in the bundle under "cacheData" and shown through the
            // transparent activity, the same way NameDialog.show does.
            ModifyUtils.onModifyDialogShow(data)
            val cacheData = Bundle()
            cacheData.putSerializable("cacheData", data)
            TerminalActivity.addWithoutFituiArgs(cacheData)
            TransparentActivity.showFragment(context, NationDialog::class.java, cacheData)
        }
    }
}
