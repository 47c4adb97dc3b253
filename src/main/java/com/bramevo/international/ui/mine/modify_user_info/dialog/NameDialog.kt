/*
 * Lets the user edit their username in a dialog fragment shown inside a transparent activity, and
 * sends a changed name through the presenter. The text callbacks keep editedName in step with the
 * edit box. The save, next and close paths compare editedName with mData?.name to decide whether
 * anything must be sent. A changed name goes to presenter.modifyUserInfo, and showDataToUI later
 * gets result 9 to close and broadcast the change, or result 14 to show an error. closeMode must
 * be set before submitNameChange runs, because both the unchanged shortcut and the later result
 * use it to choose between closing and moving to the next dialog.
 */
package com.bramevo.international.ui.mine.modify_user_info.dialog

import android.annotation.SuppressLint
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
import com.bramevo.android.module.ui.view.ChineseLengthFilter
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.onTextChanged
import com.bramevo.android.module.ui.view.setFilter
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogCommonEditNameBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils
import com.bramevo.international.ui.mine.modify_user_info.presenter.DialogBasePresenter
import com.bramevo.international.utils.LogUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class NameDialog : BaseModifyDialogFragment<DialogBasePresenter, DialogCommonEditNameBinding>(),
    TextWatcher {
    /**
     * 最终编辑的用户名
     */
    private var editedName: String? = null
    /**
     * 关闭弹框的方式
     * 1- 点击左上角返回、X或系统返回 -- 不跳转下一个
     * 3- 点击next按钮 -- 跳转下一个
     */
    private var closeMode = 0
    /**
     * Passed to onKeyboardChanged on each onResume; this file never assigns it, so it stays 0
     * unless it is set from outside.
     */
    var keyboardState = 0
    /**
     * TextUtils.isEmpty only checks for null or zero length, so a name made only of spaces passes
     * this check.
     */
    private fun validateName(): Boolean {
        if (TextUtils.isEmpty(editedName)) {
            mViewBinding?.tvTips?.text = ResourceUtils.getString(R.string.bd_profile_edit_username_notice1)
            return false
        }
        return true
    }

    /**
     * Starts with editedName equal to the saved name (see initData), so an untouched dialog closes
     * without asking. If the saved name is null and the user clears the box, "" differs from null
     * and the prompt appears. The first callback saves and the second closes without saving.
     */
    private fun checkUnsavedChanges() {
        if (!TextUtils.equals(editedName, mData?.name)) {
            CommonAlertDialog.showDialogWithTwo(
                activity, getString(R.string.bd_explore_Invisible_request_title),
                getString(R.string.bd_explore_Invisible_request_desc),
                getString(R.string.bd_message_group_filter_alert_cancel),
                getString(R.string.bd_message_group_filter_alert_save), { dialog: DialogInterface?, id: Int ->
                    if (!validateName()) {
                        return@showDialogWithTwo
                    }
                    // closeMode is still 1 here, so a successful save closes the dialog without
                    // advancing; if the name is unchanged, submitNameChange closes it at once.
                    submitNameChange()
                    onSaveBtnClick("cancel")
                }, { dialog: DialogInterface?, id: Int -> closeDialogCommon() }, null, false
            )
        } else {
            closeDialogCommon()
        }
    }

    /**
     * Sets the switchPanel height to the value reported by the soft input listener registered in
     * onInitView.
     */
    private fun applySoftInputHeight(binding: DialogCommonEditNameBinding, height: Int) {
        val layoutParams = binding.switchPanel!!.layoutParams
        layoutParams.height = height
        binding.switchPanel!!.layoutParams = layoutParams
    }

    private fun clearNameInput(binding: DialogCommonEditNameBinding, view: View?) {
        binding.editViewPublic!!.setText("")
    }

    /**
     * Does nothing once the view is no longer active, so late callbacks after release are ignored.
     * The count from the onTextChanged extension is shown against 20, so a count of 5 displays
     * "(5/20)". The clear button is visible only when count is above 0.
     */
    private fun onNameTextChanged(binding: DialogCommonEditNameBinding, start: Int, count: Int) {
        if (this.isViewActive) {
            binding.tvWordCount!!.text = "($count/20)"
            if (count > 0) {
                binding.llEtEnd.toVisible()
            } else {
                binding.llEtEnd.toInVisible()
            }
            binding.tvTips!!.text = ""
            editedName = binding.editViewPublic!!.text.toString()
        }
    }

    /**
     * Runs after the listeners in onInitView are set, so setText here passes through the text
     * callbacks as well.
     */
    private fun initData() {
        val name = mData?.name
        editedName = name
        if (mViewBinding != null && mViewBinding?.editViewPublic != null) {
            mViewBinding?.editViewPublic?.setText(name)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(s: Editable) {
        try {
            // Trims input that is over 20 units by ModifyUtils' measure, deleting the character
            // before the cursor and recounting until the length fits or the cursor reaches 0. For
            // example, if each character counts as one, 22 characters with the cursor at the end
            // lose two characters and leave "(20/20)". Any exception, such as a missing edit view
            // hitting the !! operators, is logged and swallowed.
            var length = ModifyUtils.getEditTextLength(s)
            if (mViewBinding != null) {
                var selectionStart = mViewBinding?.editViewPublic?.selectionStart
                var selectionEnd = mViewBinding?.editViewPublic?.selectionEnd
                while (length > 20 && selectionStart!! > 0) {
                    // With a selected range this removes the range plus one character before it;
                    // with a plain cursor it removes exactly one character.
                    s.delete(selectionStart - 1, selectionEnd!!)
                    length = ModifyUtils.getEditTextLength(s)
                    selectionStart--
                    selectionEnd--
                }
                mViewBinding?.tvWordCount?.text = "($length/20)"
                if (length > 0) {
                    mViewBinding!!.llEtEnd.toVisible()
                } else {
                    mViewBinding!!.llEtEnd.toInVisible()
                }
                mViewBinding?.tvTips?.text = ""
                editedName = mViewBinding?.editViewPublic?.text.toString()
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun getTargetView(): View? {
        return if (mViewBinding != null) mViewBinding?.llRoot else null
    }

    override fun enableKeyBoardListener(): Boolean {
        return true
    }

    /**
     * Returning true consumes the back press, so the prompt in checkUnsavedChanges decides whether
     * the dialog closes.
     */
    override fun onBackPressed(): Boolean {
        closeMode = 1
        checkUnsavedChanges()
        return true
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        ProtoProfileUtils.pushModifyShowMessage(PersonalProfileProtos.BtnName.NICKNAME_BTN)
        // The keyboard is not opened automatically, and the window resizes when it does appear.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        if (mViewBinding != null) {
            setJumpId(1)
            showNextBtnIfNeed(mViewBinding!!.bottomView.nextView)
            mViewBinding!!.titleView.setTitle(getString(R.string.bd_profile_username))
            setSoftInputChangedListener { height: Int -> applySoftInputHeight(mViewBinding!!, height) }
            mViewBinding!!.imClear.setOnClickListener { view: View? -> clearNameInput(mViewBinding!!, view) }
            // Applies a 20-limit input filter, the same limit used by the counters and the
            // trimming in afterTextChanged.
            mViewBinding!!.editViewPublic.setFilter(ChineseLengthFilter(20))
            mViewBinding!!.editViewPublic.onTextChanged { start, count ->
                onNameTextChanged(
                    mViewBinding!!, start, count
                )
            }
            mViewBinding!!.titleView.setImageOnClickedListener { view: View? ->
                closeMode = 1
                checkUnsavedChanges()
            }
            mViewBinding!!.outClose!!.setOnClickListener { view: View? ->
                closeMode = 1
                checkUnsavedChanges()
            }
            // Skip advances without saving and leaves editedName unsent.
            mViewBinding!!.bottomView.setSkipOnClickedListener { view: View? ->
                closeDialogAndShowNext()
                onSaveBtnClick("skip")
            }
            mViewBinding!!.bottomView.setNextOnClickedListener { view: View? ->
                if (!validateName()) {
                    return@setNextOnClickedListener
                }
                // Must be set before submitNameChange so that both the unchanged shortcut and the
                // result-9 path move on to the next dialog.
                closeMode = 3
                submitNameChange()
                onSaveBtnClick("next_save")
            }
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

    override fun onResume() {
        // Replays the last keyboard state before the base class resumes.
        onKeyboardChanged(keyboardState)
        super.onResume()
    }

    public override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // A type string that is not numeric throws NumberFormatException here; numeric types other
        // than 9 and 14 are ignored.
        when (type.toInt()) {
            9 -> {
                if (closeMode == 3) {
                    closeDialogAndShowNext()
                } else {
                    closeDialogCommon()
                }
                val modifyDialogModel = ModifyDialogModel()
                // Type 6 is broadcast on KEY_EVENT_MODIFY_CHANGE only after the presenter reports
                // success.
                modifyDialogModel.type = 6
                LiveEventBus.get("KEY_EVENT_MODIFY_CHANGE")
                    .post(modifyDialogModel)
            }
            14 -> {
                // Reads only the first element, so an empty dataList for type 14 would throw.
                val errorTips = TypeUtils.cast<String>(dataList[0])
                mViewBinding?.tvTips?.text = errorTips
            }
        }
    }

    /**
     * Skips the request when nothing changed. Otherwise it sends one pair, ("name", editedName or
     * "" if null), built from a map into the list form modifyUserInfo takes.
     */
    private fun submitNameChange() {
        if (TextUtils.equals(editedName, mData?.name)) {
            if (closeMode == 3) {
                closeDialogAndShowNext()
            } else {
                closeDialogCommon()
            }
            return
        }
        val map = mutableMapOf<String?, String?>()
        map["name"] = editedName ?: ""
        val list = mutableListOf<Pair<String?, String?>>()
        for ((key, value) in map) {
            list.add(Pair(key, value))
        }
        presenter?.modifyUserInfo(TypeUtils.cast(list))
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
            // The model is stored in the bundle under "cacheData" before the transparent activity
            // hosts the fragment.
            ModifyUtils.onModifyDialogShow(data)
            val cacheData = Bundle()
            cacheData.putSerializable("cacheData", data)
            TerminalActivity.addWithoutFituiArgs(cacheData)
            TransparentActivity.showFragment(context, NameDialog::class.java, cacheData)
        }
    }
}
