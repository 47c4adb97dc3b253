/*
 * Shows a dialog with a one-line text field, a character counter and confirm buttons, and passes
 * the typed text to a listener. The static show() stores every argument in companion fields, then
 * creates and shows a new instance; onInitView calls initView, which reads those fields to set up
 * the views. Because the fields are shared, a later show() call overwrites the settings and
 * listener for any dialog already open. Confirm sends the text through onClickOk, every dismiss
 * sends onClickCancel, and onResume focuses the field and opens the keyboard.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toDisable
import com.bramevo.android.module.ui.view.toEnabled
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentMsgChatAddPhrasesBinding
import com.bramevo.international.ui.chat.manager.OnCommonEditDialogClickedListener
import com.bramevo.international.ui.group_vip.util.NoEnterFilter

class GroupNameDialogFragment : CommonMvpDialogFragment<FragmentMsgChatAddPhrasesBinding>() {
    private fun initView() {
        val viewBinding = mViewBinding
        if (viewBinding != null) {
            // Only showType equal to showTypeVoice (1) shows tvConfirmVoice; any other value,
            // including the default 0, shows tvConfirm. Both buttons share the same click and
            // enable logic below.
            if (showType == showTypeVoice) {
                toGone(viewBinding.tvConfirm)
                toVisible(viewBinding.tvConfirmVoice)
            } else {
                toVisible(viewBinding.tvConfirm)
                toGone(viewBinding.tvConfirmVoice)
            }
            // These casts assume the buttons' parents supply MarginLayoutParams; the keyboard
            // callback changes these same objects and assigns them back.
            val confirmLp = viewBinding.tvConfirm.layoutParams as ViewGroup.MarginLayoutParams
            val voiceLp = viewBinding.tvConfirmVoice.layoutParams as ViewGroup.MarginLayoutParams
            // Fires on every dismiss, including the close icon, so the listener gets onClickCancel
            // even when nothing was confirmed.
            setOnDismissListener { di ->
                if (listener != null) {
                    listener!!.onClickCancel()
                }
                KeyboardUtils.closeKeyboard(requireActivity())
            }


            val baseMargin24 = UiUtils.dip2px(context, 24f)
            // Lift the confirm buttons above the soft keyboard
            KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
                if (height > 0) {
                    // For example, with an 800 px keyboard and 24 dp equal to 72 px, the bottom
                    // margin becomes 872 px; when the keyboard closes it returns to 72 px.
                    confirmLp.bottomMargin = height + baseMargin24
                    voiceLp.bottomMargin = height + baseMargin24
                } else {
                    confirmLp.bottomMargin = baseMargin24
                    voiceLp.bottomMargin = baseMargin24
                }

                // Assigning layoutParams again makes the view lay itself out with the new margin;
                // changing the object alone does not.
                viewBinding.tvConfirm.layoutParams = confirmLp
                viewBinding.tvConfirmVoice.layoutParams = voiceLp
            }



            if (title != null) {
                viewBinding.tvTitle.setText(title)
            }

            // The length filter caps typed and set text at maxCount characters, and NoEnterFilter
            // is applied with it.
            var filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCount),
                    NoEnterFilter())
            viewBinding.edtSummary.setFilters(filters)

            if (!textHint.isNullOrEmpty()) {
                viewBinding.edtSummary.setHint(textHint)
            }

            // Prefilled text also sets the counter and its colour; when there is no content,
            // tvMaxCount is first filled in by the text watcher.
            if (!content.isNullOrEmpty()) {
                viewBinding.edtSummary.setText(content)
                viewBinding.tvCount.setText(content?.length.toString())
                context?.let {
                    val color = BluedSkinUtils.getSkinColor(it, if ((content?.length ?: 0) > 0) R.color.skin_text_color1 else R.color.skin_text_color4)
                    viewBinding.tvCount.setTextColor(color)
                }
                viewBinding.tvMaxCount.setText("/$maxCount")
                try {
                    val length = content?.length
                    if (length != null) {
                        // The filter may shorten content that is longer than maxCount. With 25
                        // characters and a maximum of 20, the field holds 20, and setSelection(25)
                        // would throw, so it is skipped.
                        if (length <= viewBinding.edtSummary.getText().length) {
                            viewBinding.edtSummary.setSelection(length)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            viewBinding.imgClose.setOnClickListener {
                KeyboardUtils.closeKeyboard(requireActivity())
                dismissAllowingStateLoss()
            }

            // Disabling first ignores repeated taps. The button stays disabled until the next text
            // change runs afterTextChanged, and this click does not dismiss the dialog.
            setOnClickedListener(viewBinding.tvConfirm) {
                toDisable(viewBinding.tvConfirm)
                val contentString = viewBinding.edtSummary.getText().toString()
                if (listener != null) {
                    listener!!.onClickOk(contentString)
                }
                KeyboardUtils.closeKeyboard(requireActivity())
            }


            setOnClickedListener(viewBinding.tvConfirmVoice) {
                toDisable(viewBinding.tvConfirmVoice)
                val contentString = viewBinding.edtSummary.getText().toString()
                if (listener != null) {
                    listener!!.onClickOk(contentString)
                }
                KeyboardUtils.closeKeyboard(requireActivity())
            }

            viewBinding.edtSummary.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                @SuppressLint("SetTextI18n")
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Removes characters from the end one at a time until the text fits, so 23
                    // characters with a maximum of 20 means three removals. setText calls this
                    // watcher again with the shortened text, which then skips the loop.
                    var length = s.toString().length
                    if (length > maxCount) {
                        var activityStr = s.toString()
                        while (length > maxCount) {
                            activityStr = activityStr.substring(0, activityStr.length - 1)
                            length = activityStr.length
                        }
                        viewBinding.edtSummary.setText(activityStr)
                        viewBinding.edtSummary.setSelection(activityStr.length)
                    }
                    viewBinding.tvCount.setText(length.toString())
                    context?.let {
                        val color = BluedSkinUtils.getSkinColor(it, if (length > 0) R.color.skin_text_color1 else R.color.skin_text_color4)
                        viewBinding.tvCount.setTextColor(color)
                    }
                    viewBinding.tvMaxCount.setText("/$maxCount")
                }

                override fun afterTextChanged(s: Editable) {
                    // When isNullValue is true, empty text can be confirmed; when false, at least
                    // one character is needed to enable the buttons.
                    if (isNullValue) {
                        toEnabled(viewBinding.tvConfirm)
                        toEnabled(viewBinding.tvConfirmVoice)
                    } else {
                        if (s.length > 0) {
                            toEnabled(viewBinding.tvConfirm)
                            toEnabled(viewBinding.tvConfirmVoice)
                        } else {
                            toDisable(viewBinding.tvConfirm)
                            toDisable(viewBinding.tvConfirmVoice)
                        }
                    }
                }
            })
            // Both buttons start disabled whatever isNullValue is, because the prefilled setText
            // above ran before this watcher was added; only a later edit enables them.
            toDisable(viewBinding.tvConfirm)
            toDisable(viewBinding.tvConfirmVoice)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Posted 200 ms after resume; nothing happens if the binding is gone by then.
        postDelayViewTask({
            //升起键盘
            mViewBinding?.let {
                it.edtSummary.requestFocus()
                KeyboardUtils.openKeyboard(activity)
            }
        }, 200)
    }

    companion object {
        /**
         * These companion fields hold the arguments of the most recent show() call and are shared
         * by every instance.
         */
        private var listener: OnCommonEditDialogClickedListener? = null
        private var content: String? = null
        private var title: String? = null
        private var textHint: String? = null
        private var isNullValue: Boolean = true
        private var maxCount = 20
        /**
         * Public and mutable; initView compares showType against its current value.
         */
        var showTypeVoice = 1
        private var showType = 0

        @JvmStatic
        @JvmOverloads
        fun show(activity: FragmentActivity? = null, title: String? = null, show: String? = null, textHint: String? = null, isNullValue: Boolean,
                 maxCount: Int,
                 listener: OnCommonEditDialogClickedListener,
                 manager: FragmentManager? = null, showType: Int = 0): GroupNameDialogFragment {
            // These assignments must happen before the fragment is shown, because initView reads
            // the fields when the view is created.
            Companion.content = show
            Companion.listener = listener
            Companion.title = title
            Companion.textHint = textHint
            Companion.isNullValue = isNullValue
            Companion.maxCount = maxCount
            Companion.showType = showType
            val msgChattingAddDialog = GroupNameDialogFragment()
            // An activity takes priority. The manager is used only when activity is null, and if
            // both are null the returned dialog is never shown.
            if (activity != null) {
                msgChattingAddDialog.show(activity.supportFragmentManager, "MsgChattingAddPhrasesFragment")
            }
            if (activity == null && manager != null) {
                msgChattingAddDialog.show(manager, "MsgChattingAddPhrasesFragment")
            }
            return msgChattingAddDialog
        }
    }
}
