/*
 * Shows a tips dialog with an optional top icon, a content text and one or two buttons, all taken
 * from a CommonTipsDialogModel. show() sets the model and the listener before displaying the
 * dialog, and initView reads them once the view exists. Each button first reports its click to the
 * listener and then dismisses the dialog. A positive countdown closes the dialog automatically.
 * onDestroy notifies the listener whichever way the dialog was closed.
 */
package com.bramevo.international.ui.lion_tiger.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLionBtnTipsBinding
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel

class LionTipsDialog : BaseAnimDialogFragment<DialogLionBtnTipsBinding>() {

    companion object {

        @JvmOverloads
        @JvmStatic
        fun show(
            manager: FragmentManager?,
            model: CommonTipsDialogModel,
            dialogClickListener: BaseTipsDialog.DialogClickListener?
        ): LionTipsDialog? {
            if (manager == null)
                return null

            val dialog = LionTipsDialog()
            // The model and listener must be set before show(), because initView reads them only
            // once.
            dialog.dialogData = model
            dialog.dialogClickListener = dialogClickListener
            dialog.show(manager, "")
            return dialog
        }
    }

    var dialogData = CommonTipsDialogModel()
    var dialogClickListener: BaseTipsDialog.DialogClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mViewBinding?.apply {
            imPic.visibility =
                if (TextUtils.isEmpty(dialogData.topIconUrl))
                    View.GONE
                else
                    View.VISIBLE

            ImageLoader
                .url(fragmentActive, dialogData.topIconUrl ?: "")
                .into(imPic)
            tvBtn1.text = dialogData.yesString
            tvBtn2.text = dialogData.noString
            tvContent.text = dialogData.contentString

            // A buttonCount of exactly 1 hides the second button and its spacer; any other value
            // keeps both buttons.
            if (dialogData.buttonCount == 1) {
                tvBtn2.toGone()
                btnBlank.toGone()
            }
            // The listener is called before dismiss; with a null listener the click only closes
            // the dialog.
            tvBtn1.setOnClickedListener {
                dialogClickListener?.onClickYes()
                dismiss()
            }
            tvBtn2.setOnClickedListener {
                dialogClickListener?.onClickNo()
                dismiss()
            }
        }
        // countDownClose is in seconds; a positive value closes the dialog automatically
        dialogData.countDownClose?.toInt()?.let { time ->
            if ((dialogData.countDownClose?.toInt() ?: 0) > 0) {
                // For example, countDownClose 3 closes the dialog after 3000 ms; zero or negative
                // values schedule nothing.
                postDelaySafeRunOnUiThread(
                    {
                        dismiss()
                    },
                    1000L * time
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, so after a button click the listener receives onClickYes or
        // onClickNo first and this callback afterwards.
        dialogClickListener?.onDialogViewDestroy()
    }

    override fun getDialogWindowStyle(): Int = R.style.dialogFragmentFullScreen
    override fun getAnimDuration(): Long = 300
    override fun getCancelAble(): Boolean = false
    override fun getNeedShadow(): Boolean = true
}
