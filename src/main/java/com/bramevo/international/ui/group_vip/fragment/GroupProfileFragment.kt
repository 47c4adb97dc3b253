/*
 * Edits a single piece of text and returns it to the caller as an activity result. showForResult
 * stores the length limit in a shared field and passes title, starting text and a code as
 * arguments. onCreateConfigured restores them, onInitView wires the title bar and edit box, and
 * afterTextChanged keeps the counter and the Save button in step with each edit. Save asks the
 * presenter to check the trimmed text, and the screen closes with that text once showDataToUI
 * receives a passing check, or when the user confirms in the leave dialog.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher

import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentEditLayoutBinding
import com.bramevo.international.ui.family.model.CheckModel
import com.bramevo.international.ui.group_vip.presenter.GroupProfilePresenter
import com.bramevo.international.ui.mine.utils.CustomEditTextFilter
import com.jaeger.library.StatusBarUtil

/**
 * Registers itself as the edit box's TextWatcher so the text callbacks can update the title bar.
 */
class GroupProfileFragment : MvpFragment<GroupProfilePresenter, FragmentEditLayoutBinding>(), TextWatcher {
    /**
     * Filled in afterTextChanged; only the start position is restored after the update.
     */
    private var selectionStart: Int = 0
    private var selectionEnd: Int = 0

    /**
     * Text the screen opened with; Save stays disabled and back leaves without asking while the
     * box equals it.
     */
    private var initialMessage = ""

    private var fromCode = 0

    /**
     * Written by onCreateConfigured and afterTextChanged through getCurLength, and by initView
     * from the plain String length.
     */
    private var currentLength = 0

    private var titleContent = ""

    /**
     * With unchanged text the activity just finishes; with changes a dialog offers one action that
     * returns the text and one that closes without setting a result.
     */
    private fun confirmExit() {
        mViewBinding?.let {
            if (!TextUtils.equals(initialMessage, it.editView.text)) {
                activity?.let { 
                    CommonAlertDialog.showDialogWithTwo(it, 
                        resources.getString(R.string.modify_userinfo_change_mag),
                        resources.getString(R.string.bd_message_group_filter_alert_cancel),
                        resources.getString(R.string.bd_message_group_filter_alert_save),
                        { dialog, _ ->
                            finishWithResult()
                        }, { dialog, _ ->
                            activity?.finish()
                        }, {
                        },
                        false)
                }
            } else {
                activity?.finish()
            }
        }
    }

    /**
     * Result is always RESULT_OK with a "content" extra; surrounding spaces are trimmed, so "
     * note " returns "note" and spaces only return an empty string.
     */
    private fun finishWithResult() {
        mViewBinding?.let {
            val content = it.editView.text.toString().trim()
            
            val intent = Intent()
            if (StringUtils.isEmpty(content)){
                intent.putExtra("content", "")
            } else {
                intent.putExtra("content", content)
            }

            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    /**
     * The left button goes through the same leave check as back. The Save button is disabled at
     * first; a tap with blank text does nothing, and the screen waits for the presenter's answer
     * instead of closing.
     */
    private fun initTitle() {
        mViewBinding?.let {
            it.title.setCenterText(titleContent)
            it.title.setLeftClickListener {
                confirmExit()
            }
            it.title.setRightText(R.string.bd_general_save)
            it.title.setRightClickListener { _ ->
                val content = it.editView.text.toString().trim()
                if (content.isNotEmpty()) {
                    // checkContent gets only the text here; showDataToUI still accepts types 41
                    // and 42 back.
                    presenter?.checkContent(content)
                }
            }
            it.title.setRightTextClickable(false)
            it.title.setRightTextColor(R.color.skin_normal_main)
        }
    }


    /**
     * Because the watcher is added before setText, the starting text is counted through
     * afterTextChanged as well. The filter uses whatever maxContentLength holds now.
     */
    private fun initView() {
        mViewBinding?.let {
            it.editView.addTextChangedListener(this)
            it.editView.filters = arrayOf<InputFilter>(CustomEditTextFilter(maxContentLength))
            it.editView.setText(initialMessage)

            val length = initialMessage.length
            currentLength = length
            if (length > 0) {
                it.tvCurrentCount.text = length.toString() + ""
                it.tvWriteNum.text = "/$maxContentLength"
            } else {
                it.tvCurrentCount.text = ""
                it.tvWriteNum.text = ""
            }
        }
    }


    /**
     * Removes and re-adds itself around the counter and cursor update so that work does not
     * trigger this callback again. With limit 300 and three counted characters the labels read "3"
     * and "/300"; clearing the box blanks both. Save is clickable only while the text differs from
     * initialMessage. Exceptions are printed, not rethrown.
     */
    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(s: Editable) {
        try {
            if (!isViewActive) {
                return
            }

            mViewBinding?.let {
                it.editView.removeTextChangedListener(this)

                selectionStart = it.editView.selectionStart
                selectionEnd = it.editView.selectionEnd

                // Uses the filter class's counting helper rather than the raw character count.
                val length = CustomEditTextFilter.getCurLength(s)
                currentLength = length
                if (length > 0) {
                    it.tvCurrentCount.text = length.toString() + ""
                    it.tvWriteNum.text = "/$maxContentLength"
                } else {
                    it.tvCurrentCount.text = ""
                    it.tvWriteNum.text = ""
                }
                it.editView.setSelection(selectionStart)
                it.editView.addTextChangedListener(this)

                if (!TextUtils.equals(initialMessage, it.editView.text)) {
                    it.title.setRightTextColor(R.color.skin_normal_main)
                    it.title.setRightTextClickable(true)
                } else {
                    it.title.setRightTextColor(R.color.skin_text_color3)
                    it.title.setRightTextClickable(false)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Consumes the back press so unsaved edits always get the leave dialog.
     */
    override fun onBackPressed(): Boolean {
        confirmExit()
        return true
    }

    /**
     * Absent arguments default to empty strings because showForResult skips empty title and
     * content. onInitView depends on these fields being set first.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            fromCode = it.getInt("from_code", 0)
            titleContent = it.getString("title", "")
            initialMessage = it.getString("content", "")
        }
        
        currentLength = if (StringUtils.isEmpty(initialMessage)) 0 else CustomEditTextFilter.getCurLength(initialMessage)
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(context, R.color.skin_bg_common), 0)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initTitle()
        initView()
    }

    /**
     * Closes with the text only for a "keyword_check_status" list whose first item is a passing
     * CheckModel of type 41 or 42; other types or a failed check keep the screen open.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "keyword_check_status" && !dataList.isEmpty()) {
            val checkModel = dataList.first()
            if (checkModel is CheckModel && checkModel.status) {
                when (checkModel.type) {
                    41, 42 -> {
                        finishWithResult()
                    }
                }
            }
        }
    }
    
    companion object {
        /**
         * One value shared by every instance and set by each showForResult call, so the most
         * recent launch decides the limit.
         */
        var maxContentLength = 512
        
        /**
         * Example: maxCount left at the default gives a limit of 512; empty defaultContent leaves
         * "content" out, so the screen opens blank. The result arrives at baseFragment with
         * requestCode.
         */
        fun showForResult(
            baseFragment: BaseFragment?,
            title: String?,
            defaultContent: String?,
            requestCode: Int,
            fromCode: Int,
            maxCount: Int = 512
        ) {
            GroupProfileFragment.maxContentLength = maxCount
            val bundle = Bundle()
            if (!StringUtils.isEmpty(title)) {
                bundle.putString("title", title)
            }
            if (!StringUtils.isEmpty(defaultContent)) {
                bundle.putString("content", defaultContent)
            }
            bundle.putInt("from_code", fromCode)
            TerminalActivity.showFragmentForResult(baseFragment, GroupProfileFragment::class.java, bundle, requestCode)
        }
    }
}
