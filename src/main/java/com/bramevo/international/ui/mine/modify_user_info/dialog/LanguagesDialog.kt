/*
 * Lets the user pick several languages from the `setting_languages` string array, with the
 * logged-in user's stored languages checked at the start. `onInitView` builds the list adapter and
 * wires the buttons, then `initData` fills the list; that order matters because `initData` writes
 * into the adapter. Each close path (title image, outside close, back) compares the adapter's
 * current selection with the starting `selectedTags` and asks before discarding changes. Saving
 * posts a `ModifyDialogModel` with type 11 and the selected ids on the `KEY_EVENT_MODIFY_CHANGE`
 * LiveEventBus channel, but only when the selection has changed.
 */
package com.bramevo.international.ui.mine.modify_user_info.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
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
import com.bramevo.international.ui.mine.modify_user_info.adapter.ModifyMoreSelectListAdapter
import com.bramevo.international.ui.mine.modify_user_info.presenter.DialogBasePresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class LanguagesDialog : BaseModifyDialogFragment<DialogBasePresenter, DialogCommonRoleBinding>() {
    /**
     * Baseline selection taken from the user's profile in `initData`; changes are detected by
     * comparing against this list.
     */
    private var selectedTags: MutableList<ModifyTagModel>? = null
    private var allTags: MutableList<ModifyTagModel>? = null
    private var adapter : ModifyMoreSelectListAdapter? = null

    /**
     * Guard checked before each save; as written it returns true, so both guarded paths always go
     * ahead.
     */
    private fun canSubmit(): Boolean{
        return true
    }
    private fun confirmClose() {
        if(!ModifyUtils.isSameTagList(adapter?.currentSelect, selectedTags)){
            // Shown only when the selection differs from the baseline; one callback saves then
            // closes, the other closes and keeps the old selection.
            CommonAlertDialog.showDialogWithTwo(
                activity,
                getString(R.string.bd_explore_Invisible_request_title),
                getString(R.string.bd_explore_Invisible_request_desc),
                getString(R.string.bd_message_group_filter_alert_cancel),
                getString(R.string.bd_message_group_filter_alert_save),
                { dialog, which -> saveAndClose(dialog, which) },
                { dialog, which -> closeWithoutSaving(dialog, which) },
                null,
                false
            )
        }else{
            closeDialogCommon()
        }
    }
    private fun saveAndClose(dialog: DialogInterface?, which: Int) {
        if(!canSubmit()){
            return
        }
        postSelectedTags()
        closeDialogCommon()
        // Reported after the dialog is closed, tagged with the label for the save-from-close path.
        onSaveBtnClick("cancel")
    }
    private fun closeWithoutSaving(dialog: DialogInterface?, which: Int) {
        closeDialogCommon()
    }
    private fun onTitleImageClick(v: View) {
        confirmClose()
    }
    private fun onCloseClick(v: View) {
        confirmClose()
    }
    private fun onSkipClick(v: View) {
        // Skip closes without posting anything, so the profile keeps its previous languages.
        closeDialogAndShowNext()
        onSaveBtnClick("skip")
    }
    private fun onNextClick(v: View) {
        if(!canSubmit()){
            return
        }

        postSelectedTags()
        closeDialogAndShowNext()
        onSaveBtnClick("next_save")
    }
    private fun postSelectedTags() {
        // An unchanged selection posts no event, so listeners on the bus see nothing when the user
        // did not edit.
        if(ModifyUtils.isSameTagList(adapter?.currentSelect, selectedTags)){
            return
        }

        val modifyModel = ModifyDialogModel().apply {
            type = 11
            // Ids come from the adapter's live selection, not from `selectedTags`, which still
            // holds the starting state.
            tagIds = ModifyUtils.getSelectPostIds(adapter?.currentSelect)
        }
        LiveEventBus.get("KEY_EVENT_MODIFY_CHANGE").post(modifyModel)
    }
    private fun initData() {
        // With no attached context this is null, so both lists stay null and the adapter receives
        // null data.
        val tagArr = context?.resources?.getStringArray(R.array.setting_languages)
        if(tagArr!=null){
            allTags = ArrayList()
            selectedTags = ArrayList()
            for (iValue in tagArr) {
                val item = ModifyTagModel().apply {
                    name = iValue
                    id = ResourceUtils.getLanguagesIdModify(iValue)
                }
                // Looked up once per language entry; each entry is checked against the same stored
                // language list.
                val basicUserInfoEntity = UserInfo.getInstance().loginUserInfo
                // The stored languages are compared as strings, so the numeric id is converted
                // before the lookup.
                if(ResourceUtils.hasStringListContains(basicUserInfoEntity?.languages, item.id.toString())){
                    selectedTags?.add(item)
                }
                allTags?.add(item)
            }
        }
        if(selectedTags?.isNotEmpty() == true){
            // A fresh list is handed to the adapter so that adding to or removing from the
            // adapter's selection leaves `selectedTags` unchanged as the baseline.
            adapter?.currentSelect = ArrayList()
            adapter?.currentSelect?.addAll(selectedTags!!)
        }
        adapter?.setNewData(allTags)
    }

    override fun getTargetView(): View? {
        return mViewBinding?.llRoot
    }
    override fun onBackPressed(): Boolean {
        confirmClose()
        // Back is always routed through the same unsaved-changes check as the close buttons.
        return true
    }
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        ProtoProfileUtils.pushModifyShowMessage(PersonalProfileProtos.BtnName.LANGUAGE_BTN)
        // Stops the window from resizing when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        mViewBinding?.apply{
            jumpId = 9
            showNextBtnIfNeed(bottomView.nextView)
            titleView.title = getString(R.string.bd_profile_language)
            titleView.subTitle = getString(R.string.bd_Profile_Guide_Subtitle_2)
            titleView.setTipsTitle("(" + ResourceUtils.getString(R.string.bd_profile_edit_multi_tip) + ")")
            titleView.setImageOnClickedListener { v: View -> onTitleImageClick(v) }
            outClose.setOnClickListener { v: View -> onCloseClick(v) }
            bottomView.setSkipOnClickedListener { v: View -> onSkipClick(v) }
            bottomView.setNextOnClickedListener { v: View -> onNextClick(v) }
            // The adapter is created here, before `initData` runs at the end of this method.
            adapter = ModifyMoreSelectListAdapter(fragmentActive)
            recycleView.adapter = adapter
            recycleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recycleView.addItemDecoration(RecyclerViewSpacing(activity, 0, 0, 0))
        }
        initData()
    }
    override fun onReleaseView() {
        mViewBinding?.let{
            // The title and bottom views are released before the base class releases the rest.
            it.titleView.onReleaseView()
            it.bottomView.onReleaseView()
        }
        super.onReleaseView()
    }

    companion object{
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, data: ModifyDialogModel? = null) {
            // `data` may be null, because the default argument allows calls without it; it is
            // stored as Serializable under `cacheData` for the fragment opened by
            // `TransparentActivity`.
            ModifyUtils.onModifyDialogShow(data)
            val bundle = Bundle()
            bundle.putSerializable("cacheData", data)
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(
                context,
                LanguagesDialog::class.java,
                bundle
            )
        }
    }
}
