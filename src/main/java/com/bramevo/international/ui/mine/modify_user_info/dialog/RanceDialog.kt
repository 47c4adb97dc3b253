/*
 * Lets the user pick up to three tags from the R.array.array_key_rance string array, with the
 * logged-in user's saved ethnic_groups entries selected at start. The companion show() puts the
 * incoming model into the fragment arguments and opens the dialog through TransparentActivity.
 * onInitView then wires the title, close, skip and next controls and the multi-select list before
 * initData builds the tags. initData keeps the starting selection in selectedTags as a baseline,
 * which checkUnsavedChanges and postChangeEvent compare with the adapter's live selection. An edit
 * is published only as a ModifyDialogModel on the KEY_EVENT_MODIFY_CHANGE LiveEventBus channel,
 * and skipping closes without posting.
 */
package com.bramevo.international.ui.mine.modify_user_info.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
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

class RanceDialog: BaseModifyDialogFragment<DialogBasePresenter, DialogCommonRoleBinding>() {
    companion object{

        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, data: ModifyDialogModel? = null){
            //onShow
            ModifyUtils.onModifyDialogShow(data)

            //show
            val args = Bundle()
            // The model, which may be null, travels in the fragment arguments under the
            // "cacheData" key, so ModifyDialogModel must be Serializable for putSerializable to
            // accept it.
            args.putSerializable("cacheData", data)
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, RanceDialog::class.java, args)
        }

    }

    var adapter: ModifyMoreSelectListAdapter? = null
    /**
     * Every tag built from the string array, in array order, handed to the adapter as its data.
     */
    private var allTags: MutableList<ModifyTagModel>? = null
    /**
     * Baseline selection captured at load time; only initData fills it and user taps never touch
     * it, so comparing it with the adapter's selection tells whether anything was edited.
     */
    private var selectedTags: MutableList<ModifyTagModel>? = null

    override fun getTargetView(): View? {
        return mViewBinding?.llRoot
    }

    /**
     * Returning true consumes the back press, which sends it through the same unsaved-change check
     * as the close buttons instead of dismissing directly.
     */
    override fun onBackPressed(): Boolean {
        checkUnsavedChanges()
        return true
    }

    override fun onInitView(saveInstance: Bundle?){
        super.onInitView(saveInstance)
        ProtoProfileUtils.pushModifyShowMessage(PersonalProfileProtos.BtnName.MY_ETHNIC_GROUP_BTN)

        //keep the window from resizing for the soft keyboard
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        mViewBinding?.let { layout ->
            //jumpId
            jumpId = 10

            //show next
            showNextBtnIfNeed(layout.bottomView.nextView)

            //title
            layout.titleView.setImageOnClickedListener { checkUnsavedChanges() }
            layout.titleView.setTitle(getString(R.string.bd_profile_tribe))
            layout.titleView.subTitle = getString(R.string.bd_Profile_Guide_Subtitle_1)
            // Starting counter text; initData and the adapter click listener overwrite it with the
            // real selected count.
            layout.titleView.tipsTitle = "(0/3)"

            //close button
            layout.outClose.setOnClickListener { checkUnsavedChanges() }

            //bottom
            layout.bottomView.setSkipOnClickedListener { closeDialogAndShowNext()
                // Skip closes without calling postChangeEvent, so no edit is published even if the
                // selection changed.
                onSaveBtnClick("skip")
            }
            layout.bottomView.setNextOnClickedListener {
                if (!canSubmit()){
                    return@setNextOnClickedListener
                }
                // postChangeEvent sends nothing when the selection equals the baseline, so
                // pressing Next with no edits only closes and advances.
                postChangeEvent()
                closeDialogAndShowNext()
                onSaveBtnClick("next_save")}

            //view
            adapter = ModifyMoreSelectListAdapter(getFragmentActive())
            // The cap of 3 matches the "/3" in the counter text, so the two values must change
            // together.
            adapter?.setMaxSelectCount(3)
            layout.recycleView.setAdapter(adapter)
            layout.recycleView.setLayoutManager(LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false))
            layout.recycleView.addItemDecoration(RecyclerViewSpacing(activity, 0, 0, 0))
            adapter?.setClickListener(object : ModifyMoreSelectListAdapter.OnClickListener {
                override fun onClick() {
                    // Recomputes the counter each time the adapter reports a click; for example,
                    // selecting a second tag turns the text into "(2/3)".
                    val size = adapter?.getCurrentSelect()?.size ?: 0
                    layout.titleView.tipsTitle = "($size/3)"
                }
            })
        }

        //data
        initData()
    }

    override fun onReleaseView() {
        mViewBinding?.let { layout ->
            layout.titleView.onReleaseView()
            layout.bottomView.onReleaseView()
        }
        // The title and bottom views are released first, while mViewBinding is still read here,
        // and super.onReleaseView runs last.
        super.onReleaseView()
    }

    private fun checkUnsavedChanges(){
        var selectedTags = adapter?.getCurrentSelect()
        // ModifyUtils.isSameTagList compares the live selection with the baseline; if there is no
        // difference, the dialog closes at once.
        var hasChange = !ModifyUtils.isSameTagList(selectedTags, this.selectedTags)
        if (hasChange){
            // With edits pending, a two-button alert is shown. The first listener publishes the
            // edit, closes the dialog and reports "cancel" to onSaveBtnClick, while the second
            // closes and drops the edit.
            CommonAlertDialog.showDialogWithTwo(activity,
                    getString(R.string.bd_explore_Invisible_request_title),
                    getString(R.string.bd_explore_Invisible_request_desc),
                    getString(R.string.bd_message_group_filter_alert_cancel),
                    getString(R.string.bd_message_group_filter_alert_save), DialogInterface.OnClickListener { dialog, which ->
                if (!canSubmit()){return@OnClickListener}
                postChangeEvent()
                closeDialogCommon()
                onSaveBtnClick("cancel")
            },DialogInterface.OnClickListener { dialog, which ->
                closeDialogCommon()
            },null,false)

            return
        }

        closeDialogCommon()
    }

    /**
     * Always true, so the canSubmit guards in the Next handler and in the alert never return
     * early.
     */
    private fun canSubmit(): Boolean{
        return true
    }

    private fun postChangeEvent(){
        // Re-checks against the baseline so that Next and the alert both skip posting when nothing
        // changed.
        val hasChange = !ModifyUtils.isSameTagList(adapter?.getCurrentSelect(), selectedTags)
        if (!hasChange){
            return
        }

        //send
        val data = ModifyDialogModel()
        // Type 10 is the same value this dialog sets as jumpId; tagIds come from
        // ModifyUtils.getSelectPostIds applied to the current selection.
        data.type = 10
        data.tagIds = ModifyUtils.getSelectPostIds(adapter?.getCurrentSelect())
        LiveEventBus.get("KEY_EVENT_MODIFY_CHANGE").post(data)
    }

    private fun initData(){
        //tags
        context?.resources?.getStringArray(R.array.array_key_rance)?.let {
            allTags = ArrayList<ModifyTagModel>()
            selectedTags = ArrayList<ModifyTagModel>()
            for(tag in it){
                val item = ModifyTagModel()
                item.name = tag
                item.id = ResourceUtils.getRanceId(tag)

                //selected
                if(ResourceUtils.hasStringListContains(UserInfo.getInstance().getLoginUserInfo()?.ethnic_groups, item.id.toString())){
                    selectedTags?.add(item)
                }

                allTags?.add(item)
            }
        }

        //select
        selectedTags?.let {
            if(it.isNotEmpty()){
                // The adapter gets a fresh list holding the same tag references, so taps change
                // the adapter's list but not the baseline in selectedTags. An empty baseline
                // leaves the adapter's selection as it was.
                adapter?.setCurrentSelect(ArrayList())
                adapter?.getCurrentSelect()?.addAll(it)
            }
        }

        //adapter
        adapter?.setNewData(allTags)
        // Sets the counter from the preloaded selection; for example, two saved entries show
        // "(2/3)".
        val size = adapter?.getCurrentSelect()?.size ?: 0
        mViewBinding?.titleView?.tipsTitle = "($size/3)"
    }

}
