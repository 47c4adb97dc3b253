/*
 * Lets the user edit one block of text and hands it back to the launching screen as an activity
 * result. showForResult packs title, starting text and a code into arguments and sets the shared
 * length limit. onCreateConfigured reads those arguments back, and onInitView builds the title bar
 * and edit box from them. Each edit runs afterTextChanged, which refreshes the counter and enables
 * Save only while the text differs from the starting text. Save sends the trimmed text to the
 * presenter, and only a passing check in showDataToUI, or the leave dialog's confirming action,
 * closes the screen through finishWithResult.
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
 * Acts as its own TextWatcher so afterTextChanged can reach the binding and title bar directly.
 */
class GroupNoteFragment : MvpFragment<GroupProfilePresenter, FragmentEditLayoutBinding>(), TextWatcher {
    /**
     * Cursor positions captured in afterTextChanged; only selectionStart is put back.
     */
    private var selectionStart = 0
    private var selectionEnd = 0

    /**
     * Starting text from arguments; every dirty check compares the edit box against it, and it
     * stays empty when no content was passed.
     */
    private var initialMessage = ""

    private var fromCode = 0

    /**
     * Set by onCreateConfigured with getCurLength, overwritten by initView with the plain
     * character count, then by afterTextChanged with getCurLength again.
     */
    private var currentLength = 0

    private var titleContent = ""

    /**
     * Leaves at once when the box still matches initialMessage; otherwise shows a two-button
     * dialog whose one action returns the edited text and whose other closes with no result.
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
     * Always sends RESULT_OK with a "content" extra holding the trimmed text, so "  hi  " comes
     * back as "hi" and all-blank text as an empty string; nothing happens if the binding is gone.
     */
    fun finishWithResult() {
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
     * Save starts disabled and is enabled by afterTextChanged. Blank text is never sent, and the
     * screen closes only when the presenter's check comes back through showDataToUI.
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
                    // 42 is one of the two type values showDataToUI accepts.
                    presenter?.checkContent(content, 42)
                }
            }
            it.title.setRightTextClickable(false)
            it.title.setRightTextColor(R.color.skin_normal_main)
        }
    }


    /**
     * The watcher is attached before setText, so loading the starting text goes through
     * afterTextChanged like any edit. With no starting text the counter and limit are both blank.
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
     * Detaches itself while updating the counter and cursor, then reattaches, so nothing done here
     * re-enters the callback. With limit 512, five counted characters show "5" and "/512"; an
     * empty box hides both. Typing and then deleting back to the starting text disables Save
     * again. Any exception is printed and swallowed.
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

                // Counted with the filter class's helper rather than String.length.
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
     * Returning true consumes the back press, so confirmExit alone decides how the screen closes.
     */
    override fun onBackPressed(): Boolean {
        confirmExit()
        return true
    }

    /**
     * Missing title or content falls back to an empty string, since showForResult leaves out empty
     * values. Must run before onInitView, which reads titleContent and initialMessage.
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
     * Only a "keyword_check_status" result whose first item is a CheckModel with status true and
     * type 41 or 42 closes the screen; anything else leaves it open.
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
         * Shared by all instances; each showForResult call overwrites it, so the latest launch
         * sets the limit used by the filter and counter.
         */
        var maxContentLength = 512
        
        /**
         * Example: maxCount 200 with a blank title gives a bundle without "title", and the counter
         * shows "/200" once text exists. The result returns to baseFragment under requestCode.
         */
        fun showForResult(
            baseFragment: BaseFragment?,
            title: String?,
            defaultContent: String?,
            requestCode: Int,
            fromCode: Int,
            maxCount: Int = 512
        ) {
            GroupNoteFragment.maxContentLength = maxCount
            val bundle = Bundle()
            if (!StringUtils.isEmpty(title)) {
                bundle.putString("title", title)
            }
            if (!StringUtils.isEmpty(defaultContent)) {
                bundle.putString("content", defaultContent)
            }
            bundle.putInt("from_code", fromCode)
            TerminalActivity.showFragmentForResult(baseFragment, GroupNoteFragment::class.java, bundle, requestCode)
        }
    }
}
