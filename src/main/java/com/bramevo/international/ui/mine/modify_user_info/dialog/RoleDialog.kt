/*
 * Shows the body-type choices as a single-select list inside a transparent host activity, where
 * the user can keep, change, skip or discard a choice. initData turns a string array into
 * ModifyTagModel rows and preselects the row whose id matches the logged-in user's role,
 * remembering that value in originalId. Every close path compares the adapter's current selection
 * with originalId: an unchanged choice closes at once, while a changed one brings up a
 * save-or-discard prompt. Saving does not write the profile here; it posts a ModifyDialogModel on
 * the KEY_EVENT_MODIFY_CHANGE bus, and the companion show method packs cacheData and launches the
 * fragment.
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

class RoleDialog : BaseModifyDialogFragment<DialogBasePresenter, DialogCommonRoleBinding>() {

    /**
     * Role the user already had, set only when it matches an entry of the array; it stays null
     * when nothing matches, so an untouched list compares equal (null to null) and closes without
     * a prompt.
     */
    private var originalId: String? = null
    /**
     * Used by the view setup, initData and every exit check; its currentSelect is the only place
     * the chosen role is held.
     */
    var adapter: ModifySingleSelectListAdapter? = null
    private var tagList: MutableList<ModifyTagModel>? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        ProtoProfileUtils.pushModifyShowMessage(PersonalProfileProtos.BtnName.ROLE_BTN)
        // Keeps the window from resizing or panning for the soft keyboard while this dialog is up.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
        mViewBinding?.apply {
            jumpId = 6
            showNextBtnIfNeed(bottomView.nextView)

            titleView.setTitle(getString(R.string.bd_profile_role))
            titleView.setImageOnClickedListener { onTitleCloseClicked() }
            outClose.setOnClickListener { onOutCloseClicked() }
            bottomView.setSkipOnClickedListener { onSkipClicked() }
            bottomView.setNextOnClickedListener { onNextClicked() }

            val listAdapter = ModifySingleSelectListAdapter(fragmentActive)
            adapter = listAdapter
            recycleView.adapter = listAdapter
            recycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recycleView.addItemDecoration(RecyclerViewSpacing(activity, 0, 0, 0))
        }
        // Runs after the adapter is attached, because initData writes currentSelect and the rows
        // into it.
        initData()
    }

    /**
     * Builds one row per key of R.array.array_key_role, with the id taken from
     * ResourceUtils.getRoleId; for example, if the user's role is "3" and a key maps to id "3",
     * that row becomes currentModel and originalId becomes "3". When context is null, tagList
     * stays null and the adapter gets no rows and no selection.
     */
    private fun initData() {
        val stringArray = context?.resources?.getStringArray(R.array.array_key_role)
        var currentModel: ModifyTagModel? = null
        if (stringArray != null) {
            tagList = mutableListOf()
            for (key in stringArray) {
                val model = ModifyTagModel()
                model.name = key
                model.id = ResourceUtils.getRoleId(key)
                // If several keys map to the user's role, the last matching row becomes
                // currentModel.
                if (TextUtils.equals(UserInfo.getInstance().loginUserInfo?.role, model.id.toString())) {
                    originalId = UserInfo.getInstance().loginUserInfo?.role
                    currentModel = model
                }
                tagList?.add(model)
            }
        }
        adapter?.currentSelect = currentModel
        adapter?.setNewData(tagList)
    }

    /**
     * Returning true reports the back press as handled, so confirmExit alone decides whether the
     * dialog closes.
     */
    override fun onBackPressed(): Boolean {
        confirmExit()
        return true
    }

    /**
     * TextUtils.equals treats two nulls as equal, so clearing nothing from an unmatched start
     * counts as unchanged.
     */
    private fun confirmExit() {
        val id = adapter?.currentSelect?.id
        if (!TextUtils.equals(id, originalId)) {
            // Of the two listeners, the first saves through onExitSaveClicked and the second
            // discards through onExitDiscardClicked.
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
            // Selection equals the starting role, so the dialog closes without asking.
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
     * Skipping moves on without posting the selection, so any change made in the list is dropped.
     */
    private fun onSkipClicked() {
        closeDialogAndShowNext()
        onSaveBtnClick("skip")
    }

    /**
     * The change is posted before the dialog closes and moves on, and the "next_save" label is
     * recorded last.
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
     * Reached only from the exit prompt; it posts the change and closes without moving to the next
     * step, recording "cancel".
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
     * Does nothing while the selection still equals originalId, so an unchanged role produces no
     * event; otherwise it posts type 5 with the chosen id for whatever listens on
     * KEY_EVENT_MODIFY_CHANGE.
     */
    private fun postModifyChange() {
        if (TextUtils.equals(adapter?.currentSelect?.id, originalId)) {
            return
        }
        val req = ModifyDialogModel()
        req.type = 5
        req.tagId = adapter?.currentSelect?.id
        LiveEventBus.get<ModifyDialogModel>("KEY_EVENT_MODIFY_CHANGE").post(req)
    }

    private val isSaveAllowed: Boolean
        get() = true

    /**
     * Releases the title and bottom views before handing over to the base release.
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
            // ModifyUtils is told about the incoming data before the fragment is launched.
            ModifyUtils.onModifyDialogShow(data)
            val bundle = Bundle()
            // data may be null and is stored under "cacheData" either way.
            bundle.putSerializable("cacheData", data)
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(context, RoleDialog::class.java, bundle)
        }
    }
}
