/*
 * Edits the profile's free-text description inside a dialog fragment, capping its length and
 * saving it through the presenter. initData seeds the text from mData, and afterTextChanged copies
 * every edit into description. The back, close, skip and next handlers compare description with
 * mData.description to choose between closing, asking whether to save, or sending a modify
 * request. nextAction is set before a save so that the later presenter reply (type 9 in
 * showDataToUI) knows whether to close normally or move on to the next dialog. Keyboard state is
 * kept in keyboardState so that onResume can reapply the switchPanel visibility.
 */
package com.bramevo.international.ui.mine.modify_user_info.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.util.Pair
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogCommonDescriptionBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils
import com.bramevo.international.ui.mine.modify_user_info.presenter.DialogBasePresenter
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class DescriptionDialog : BaseModifyDialogFragment<DialogBasePresenter, DialogCommonDescriptionBinding>(), TextWatcher {
    /**
     * Last state given to onKeyboardChanged, which may rewrite it to -3. It is kept so onResume
     * can replay it.
     */
    var keyboardState: Int = 0
    /**
     * Set to 1 by the back and close paths and to 3 by onNextClick. Only 3 is checked, where it
     * selects closeDialogAndShowNext over closeDialogCommon.
     */
    var nextAction: Int = 0
    /**
     * Current edited text, kept in step with the edit view by afterTextChanged and compared with
     * mData.description to detect changes.
     */
    var description: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        try {
            var length = ModifyUtils.getEditTextLength(s)
            mViewBinding?.apply {
                var selectionStart = editViewPublic.selectionStart
                var selectionEnd = editViewPublic.selectionEnd
                // While over 512, one character before the cursor is removed per pass and the
                // length is measured again. The loop also stops once the cursor reaches 0, so text
                // past the limit that lies after the cursor can remain.
                while (length > 512 && selectionStart > 0) {
                    s.delete(selectionStart - 1, selectionEnd)
                    selectionStart--
                    selectionEnd--
                    length = ModifyUtils.getEditTextLength(s)
                }
                tvWordCount.text = length.toString()
                if (length > 0) llEtEnd.toVisible() else llEtEnd.toGone()

                // Any edit clears a tip previously shown by showDataToUI type 14.
                tvTips.text = ""
                description = editViewPublic.text.toString()
            }
        } catch (exception: Exception) {
        }
    }

    private fun canSave(): Boolean {
        return true
    }

    private fun confirmClose() {
        val newDesc = description
        val oldDesc = mData?.description
        // TextUtils.equals treats two nulls as equal, so an untouched empty description closes
        // without a prompt.
        if (!TextUtils.equals(newDesc, oldDesc)) {
            // The two callbacks either save through saveAndExit or close without saving through
            // onDiscardClick.
            CommonAlertDialog.showDialogWithTwo(
                activity, getString(R.string.bd_explore_Invisible_request_title),
                getString(R.string.bd_explore_Invisible_request_desc),
                getString(R.string.bd_message_group_filter_alert_cancel),
                getString(R.string.bd_message_group_filter_alert_save),
                { dialog, which -> saveAndExit(dialog, which) },
                { dialog, which -> onDiscardClick(dialog, which) },
                null, false
            )
        } else {
            closeDialogCommon()
        }
    }

    private fun saveAndExit(dialog: DialogInterface, which: Int) {
        if (!canSave()) {
            return
        }
        saveDescription()
        // saveDescription runs first, so the chosen close path follows nextAction (1 here).
        onSaveBtnClick("cancel")
    }

    private fun onDiscardClick(dialog: DialogInterface, which: Int) {
        closeDialogCommon()
    }

    private fun onTitleBackClick(view: View) {
        nextAction = 1
        confirmClose()
    }


    private fun onCloseClick(view: View) {
        nextAction = 1
        confirmClose()
    }

    private fun onSkipClick(view: View) {
        // Skipping moves straight to the next dialog and never saves, even if the text was edited.
        closeDialogAndShowNext()
        onSaveBtnClick("skip")
    }

    private fun onNextClick(view: View) {
        if (!canSave()) return
        nextAction = 3
        saveDescription()
        onSaveBtnClick("next_save")
    }

    private fun saveDescription() {
        val newDesc = description
        val oldData = mData
        val oldDesc = oldData?.description
        // With no change there is no request, so the dialog closes here. Otherwise closing waits
        // for the type 9 reply in showDataToUI.
        if (TextUtils.equals(newDesc, oldDesc)) {
            if (nextAction == 3) {
                closeDialogAndShowNext()
            } else {
                closeDialogCommon()
            }
            return
        }
        val map = HashMap<String, String>()
        // A null description is sent as an empty string, so the request always carries the
        // "description" key.
        map["description"] = description ?: ""
        val params = ArrayList<Pair<String, String>>()
        for ((key, value) in map) {
            params.add(Pair(key, value))
        }
        // The presenter receives a list of key/value Pairs, one per map entry. Here that is a
        // single pair.
        getPresenter()?.modifyUserInfo(TypeUtils.cast(params))
    }

    private fun initData() {
        description = mData?.description
        // setText fires afterTextChanged, because onInitView registers the listener first, and
        // that fills in the word count and the end view.
        mViewBinding?.editViewPublic?.setText(description)
    }

    override fun getTargetView(): View? {
        return mViewBinding?.llRoot
    }

    override fun onBackPressed(): Boolean {
        nextAction = 1
        confirmClose()
        return true
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        ProtoProfileUtils.pushModifyShowMessage(PersonalProfileProtos.BtnName.INTRO_BTN)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mViewBinding?.let {
            initAllView(it.root)
            // jumpId and the next button are set before initData runs.
            jumpId = 2
            showNextBtnIfNeed(it.bottomView.nextView)
            it.titleView.setTitle(getString(R.string.bd_profile_aboutme))
            it.titleView.setSubTitle(getString(R.string.bd_Profile_Guide_text_3))

            it.editViewPublic.addTextChangedListener(this)
            it.titleView.setImageOnClickedListener { view ->
                onTitleBackClick(view)
            }
            it.outClose.setOnClickListener { view ->
                onCloseClick(view)
            }
            it.bottomView.setSkipOnClickedListener { view ->
                onSkipClick(view)
            }
            it.bottomView.setNextOnClickedListener { view ->
                onNextClick(view)
            }
        }
        // Runs after addTextChangedListener so the initial text goes through the length cap and
        // counter.
        initData()
    }

    override fun onKeyboardChanged(state: Int) {
        keyboardState = state
        // Only the low byte is compared. For example, a state of 254 becomes -2 after toByte().
        when (keyboardState.toByte().toInt()) {
            -2 -> {
                if (mViewBinding?.switchPanel?.visibility == View.VISIBLE) {
                    // A panel that was open when state -2 arrives is recorded as -3, so the next
                    // onResume makes it visible again.
                    keyboardState = -3
                }
                mViewBinding?.switchPanel?.visibility = View.GONE
            }
            -3 -> mViewBinding?.switchPanel?.visibility = View.VISIBLE
        }
    }

    override fun onReleaseView() {
        mViewBinding?.apply {
            titleView.onReleaseView()
            bottomView.onReleaseView()
        }
        super.onReleaseView()
    }

    override fun onResume() {
        // Replaying the stored state restores the switchPanel visibility after the fragment
        // returns.
        onKeyboardChanged(keyboardState)
        super.onResume()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // type must parse as an Int. A non-numeric type throws NumberFormatException.
        when (type.toInt()) {
            14 -> {
                // For type 14 the first list element is shown as the tip. An empty list throws
                // here.
                val dataInfo: String? = TypeUtils.cast(dataList[0])
                mViewBinding?.let {
                    it.tvTips?.text = dataInfo
                }
            }
            9 -> {
                when (nextAction) {
                    3 -> closeDialogAndShowNext()
                    else -> closeDialogCommon()
                }
                // After a successful save the dialog closes according to nextAction, then a
                // ModifyDialogModel with type 6 is posted on "KEY_EVENT_MODIFY_CHANGE".
                ModifyDialogModel().apply {
                    this.type = 6
                }.run {
                    LiveEventBus.get("KEY_EVENT_MODIFY_CHANGE").post(this)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, data: ModifyDialogModel? = null) {
            ModifyUtils.onModifyDialogShow(data)
            Bundle().apply {
                // The model travels in the arguments under "cacheData". TransparentActivity hosts
                // the fragment.
                putSerializable("cacheData", data)
                TerminalActivity.addWithoutFituiArgs(this)
                TransparentActivity.showFragment(context, DescriptionDialog::class.java, this)
            }
        }
    }

}
