/*
 * Lets the user pick a single entry from R.array.relation_status_array, with the logged-in user's
 * stored mate value selected at start. The companion show() passes the incoming model through the
 * fragment arguments and opens the dialog through TransparentActivity. onInitView wires the title,
 * close, skip and next controls and the single-select list, then initData builds the entries. The
 * matched mate id, kept in originalId, is the baseline that checkUnsavedChanges and
 * postChangeEvent compare with the adapter's current selection using TextUtils.equals. An edit is
 * published as a type 8 ModifyDialogModel on the KEY_EVENT_MODIFY_CHANGE LiveEventBus channel,
 * while skip closes without posting.
 */
package com.bramevo.international.ui.mine.modify_user_info.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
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
import com.bramevo.international.ui.mine.modify_user_info.adapter.ModifySingleSelectListAdapter
import com.bramevo.international.ui.mine.modify_user_info.presenter.DialogBasePresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class RelationDialog: BaseModifyDialogFragment<DialogBasePresenter, DialogCommonRoleBinding>() {

    companion object{

        /**
         * As in RanceDialog, these annotations let Java callers use RelationDialog.show(context),
         * with data defaulting to null.
         */
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, data: ModifyDialogModel? = null){
            //onShow
            ModifyUtils.onModifyDialogShow(data)

            //show
            val args = Bundle()
            // The model, which may be null, is stored under "cacheData" in the arguments handed to
            // TransparentActivity.showFragment.
            args.putSerializable("cacheData", data)
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, RelationDialog::class.java, args)
        }

    }

    var adapter: ModifySingleSelectListAdapter? = null
    private var tags: MutableList<ModifyTagModel>? = null
    /**
     * Holds the user's stored mate value when it matched one of the entries, otherwise null; it is
     * the baseline for change detection.
     */
    private var originalId: String? = null

    override fun getTargetView(): View? {
        return mViewBinding?.llRoot
    }

    /**
     * Consumes the back press so that it goes through the unsaved-change check instead of closing
     * the dialog.
     */
    override fun onBackPressed(): Boolean {
        checkUnsavedChanges()
        return true
    }

    override fun onInitView(saveInstance: Bundle?){
        super.onInitView(saveInstance)
        ProtoProfileUtils.pushModifyShowMessage(PersonalProfileProtos.BtnName.RELATIONSHIP_STATUS_BTN)

        //keep the window from resizing for the soft keyboard
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        mViewBinding?.let { layout ->
            //jumpId
            jumpId = 11

            //show next
            showNextBtnIfNeed(layout.bottomView.nextView)

            //title
            layout.titleView.setTitle(getString(R.string.bd_profile_status))
            // The back icon, like the outside close button, runs the unsaved-change check instead
            // of closing directly.
            layout.titleView.setImageOnClickedListener { checkUnsavedChanges() }

            //close button
            layout.outClose.setOnClickListener { checkUnsavedChanges() }

            //bottom
            layout.bottomView.setSkipOnClickedListener {
                closeDialogAndShowNext()
                // Skip reports "skip" without posting any change.
                onSaveBtnClick("skip")
            }
            layout.bottomView.setNextOnClickedListener {
                if (!canSubmit()){
                    return@setNextOnClickedListener
                }
                // Posts only when the selected id differs from originalId, then closes the dialog
                // and moves on.
                postChangeEvent()
                closeDialogAndShowNext()
                onSaveBtnClick("next_save")
            }

            //view
            adapter = ModifySingleSelectListAdapter(getFragmentActive())
            layout.recycleView.setAdapter(adapter)
            layout.recycleView.setLayoutManager(LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false))
            layout.recycleView.addItemDecoration(RecyclerViewSpacing(activity, 0, 0, 0))
        }

        //data
        initData()
    }

    override fun onReleaseView() {
        mViewBinding?.let { layout ->
            layout.titleView.onReleaseView()
            layout.bottomView.onReleaseView()
        }
        super.onReleaseView()
    }

    private fun checkUnsavedChanges(){
        var selectedId = adapter?.getCurrentSelect()?.id
        // TextUtils.equals treats two nulls as equal. A user with no matched value who selects
        // nothing therefore counts as unchanged, and picking any entry counts as a change.
        var hasChange = !TextUtils.equals(selectedId, originalId)
        if (hasChange){
            // With a pending edit, the first listener publishes it, closes the dialog and reports
            // "cancel", while the second closes without publishing.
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
     * Always true, so the guards before posting never stop the flow.
     */
    private fun canSubmit(): Boolean{
        return true
    }

    private fun postChangeEvent(){
        // For example, an originalId of "2" and a selected id of "3" count as a change, so an
        // event carrying tagId "3" is posted; reselecting "2" posts nothing.
        val hasChange = !TextUtils.equals(adapter?.getCurrentSelect()?.id, originalId)
        if (!hasChange){
            return
        }

        //send
        val data = ModifyDialogModel()
        // Type 8 identifies this edit in the posted model; tagId carries the single selected id.
        data.type = 8
        data.tagId = adapter?.getCurrentSelect()?.id
        LiveEventBus.get("KEY_EVENT_MODIFY_CHANGE").post(data)
    }

    private fun initData(){
        //tags
        var current: ModifyTagModel? = null
        // If context or the array is missing, tags, current and originalId stay null, and the
        // adapter gets null data and no selection.
        context?.resources?.getStringArray(R.array.relation_status_array)?.let {
            tags = ArrayList<ModifyTagModel>()
            for(tag in it){
                val item = ModifyTagModel()
                item.name = tag
                item.id = ResourceUtils.getRelationId(tag)

                //selected
                if(TextUtils.equals(UserInfo.getInstance().getLoginUserInfo()?.mate, item.id.toString())){
                    // If more than one entry matched, the last one in array order would stay as
                    // the preselected entry.
                    current = item
                    originalId = UserInfo.getInstance().getLoginUserInfo()?.mate
                }

                tags?.add(item)
            }
        }

        //select
        adapter?.setCurrentSelect(current)

        //adapter
        adapter?.setNewData(tags)
    }

}
