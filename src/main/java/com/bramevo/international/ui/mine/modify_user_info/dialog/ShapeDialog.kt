/*
 * Presents the body-shape choices as a single-select list inside a transparent host activity, with
 * a title and subtitle, and lets the user keep, change, skip or discard a choice. initData builds
 * ModifyTagModel rows from a string array and preselects the one whose id equals the logged-in
 * user's shape, keeping that value in originalId. All exit paths compare the adapter's current
 * selection against originalId: no change closes directly, a change asks whether to save or
 * discard. A save posts a ModifyDialogModel on the KEY_EVENT_MODIFY_CHANGE bus rather than
 * updating the profile here, and the companion show method is how callers open the dialog with
 * optional cacheData.
 */
package com.bramevo.international.ui.mine.modify_user_info.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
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

class ShapeDialog : BaseModifyDialogFragment<DialogBasePresenter, DialogCommonRoleBinding>() {
    /**
     * Shared by the view setup, initData and each exit check; its currentSelect holds the only
     * record of the chosen shape.
     */
    var adapter: ModifySingleSelectListAdapter? = null
    private var tagList: MutableList<ModifyTagModel>? = null
    /**
     * Shape the user already had, filled only when it matches one of the array's ids; left null
     * otherwise, so an untouched list counts as unchanged because TextUtils.equals treats null and
     * null as equal.
     */
    private var originalId: String? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        ProtoProfileUtils.pushModifyShowMessage(PersonalProfileProtos.BtnName.BODY_TYPE_BTN)
        // Stops the window from resizing or panning for the soft keyboard while the dialog is
        // shown.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
        mViewBinding?.apply {
            jumpId = 7
            showNextBtnIfNeed(bottomView.nextView)

            titleView.setImageOnClickedListener { onTitleCloseClicked() }
            titleView.setTitle(getString(R.string.bd_profile_body_type))
            titleView.setSubTitle(getString(R.string.bd_Profile_Guide_Subtitle_1))

            outClose.setOnClickListener { onOutCloseClicked() }
            bottomView.setSkipOnClickedListener { onSkipClicked() }
            bottomView.setNextOnClickedListener { onNextClicked() }

            val listAdapter = ModifySingleSelectListAdapter(fragmentActive)
            adapter = listAdapter
            recycleView.adapter = listAdapter
            recycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recycleView.addItemDecoration(RecyclerViewSpacing(activity, 0, 0, 0))
        }
        // Called after the adapter is attached, since initData fills that adapter's rows and
        // selection.
        initData()
    }

    /**
     * Creates one row per key of R.array.array_key_shape, with the id from
     * ResourceUtils.getShapeId; for example, a user whose shape is "2" gets the row whose key maps
     * to "2" preselected, and originalId becomes "2". With no context the list stays null, and the
     * adapter receives no rows and no selection.
     */
    private fun initData() {
        val stringArray = context?.resources?.getStringArray(R.array.array_key_shape)
        var currentModel: ModifyTagModel? = null
        if (stringArray != null) {
            tagList = mutableListOf()
            for (key in stringArray) {
                val model = ModifyTagModel()
                model.name = key
                model.id = ResourceUtils.getShapeId(key)
                // When more than one key maps to the user's shape, the last matching row ends up
                // selected.
                if (TextUtils.equals(UserInfo.getInstance().loginUserInfo?.shape, model.id.toString())) {
                    originalId = UserInfo.getInstance().loginUserInfo?.shape
                    currentModel = model
                }
                tagList?.add(model)
            }
        }
        adapter?.currentSelect = currentModel
        adapter?.setNewData(tagList)
    }

    /**
     * Returning true marks the back press as handled and leaves closing to confirmExit.
     */
    override fun onBackPressed(): Boolean {
        confirmExit()
        return true
    }

    private fun confirmExit() {
        val id = adapter?.currentSelect?.id
        // Only a selection that differs from originalId triggers the prompt; the first listener
        // saves, the second discards.
        if (!TextUtils.equals(id, originalId)) {
            CommonAlertDialog.showDialogWithTwo(
                activity,
                getString(R.string.bd_explore_Invisible_request_title),
                getString(R.string.bd_explore_Invisible_request_desc),
                getString(R.string.bd_message_group_filter_alert_cancel),
                getString(R.string.bd_message_group_filter_alert_save),
                DialogInterface.OnClickListener { _, _ ->
                    onExitSaveClicked()
                },
                DialogInterface.OnClickListener { _, _ ->
                    onExitDiscardClicked()
                },
                null,
                false,
            )
        } else {
            // Nothing changed, so the dialog closes at once.
            closeDialogCommon()
        }
    }

    private fun onTitleCloseClicked() {
        confirmExit()
    }

    private fun onOutCloseClicked() {
        confirmExit()
    }

    /**
     * Skip moves on without posting, so a changed selection is not sent.
     */
    private fun onSkipClicked() {
        closeDialogAndShowNext()
        onSaveBtnClick("skip")
    }

    /**
     * Posts the change first, then closes and moves on, and finally records the "next_save" label.
     */
    private fun onNextClicked() {
        if (!isSaveAllowed) {
            return
        }
        postModifyChange()
        closeDialogAndShowNext()
        onSaveBtnClick("next_save")
    }

    /**
     * Used only by the exit prompt: posts the change and closes without moving on, recording
     * "cancel".
     */
    private fun onExitSaveClicked() {
        if (!isSaveAllowed) {
            return
        }
        postModifyChange()
        closeDialogCommon()
        onSaveBtnClick("cancel")
    }

    private fun onExitDiscardClicked() {
        closeDialogCommon()
    }

    override fun getTargetView(): View? {
        return mViewBinding?.llRoot
    }

    /**
     * Returns early while the selection equals originalId, so an unchanged shape sends no event;
     * otherwise it posts type 7 with the chosen id to listeners on KEY_EVENT_MODIFY_CHANGE.
     */
    private fun postModifyChange() {
        if (TextUtils.equals(adapter?.currentSelect?.id, originalId)) {
            return
        }
        val req = ModifyDialogModel()
        req.type = 7
        req.tagId = adapter?.currentSelect?.id
        LiveEventBus.get<ModifyDialogModel>("KEY_EVENT_MODIFY_CHANGE").post(req)
    }

    private val isSaveAllowed: Boolean
        get() = true

    /**
     * The title and bottom views are released before the base release runs.
     */
    override fun onReleaseView() {
        mViewBinding?.apply {
            titleView.onReleaseView()
            bottomView.onReleaseView()
        }
        super.onReleaseView()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(
            context: Context?,
            data: ModifyDialogModel? = null,
        ) {
            // ModifyUtils is notified with the incoming data before the fragment opens.
            ModifyUtils.onModifyDialogShow(data)
            val bundle = Bundle()
            // A null data is still put under "cacheData".
            bundle.putSerializable("cacheData", data)
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(context, ShapeDialog::class.java, bundle)
        }
    }
}
