/*
 * Shows a tips dialog driven entirely by a CommonTipsDialogModel. The companion factories build
 * the model, store it on a fresh instance together with the listener, and show the dialog.
 * onViewCreated reads the model to fill the texts, choose the ok button's gradient skin and start
 * an optional auto-close timer. needCover and cancelable reach the base dialog through the
 * overridden getters. outSetOkText keeps the model and the screen in step once the dialog is open.
 */
package com.bramevo.international.ui.live.bizview.tips_dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveTipsBinding
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel

/**
 * A title, a text and one or two buttons, as CommonTipsDialogModel describes them.
 */
class CommonTipsDialog : BaseTipsDialog<DialogLiveTipsBinding>() {

    /**
     * Replaced as a whole by showTipsDialog before the dialog is shown, and read only in
     * onViewCreated and the getters.
     */
    var dialogData = CommonTipsDialogModel()
    var dialogClickListener: DialogClickListener? = null

    override fun getNeedShadow(): Boolean = dialogData.needCover

    override fun getCancelAble(): Boolean = dialogData.cancelable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no binding, the whole block is skipped, including the click listeners, but
        // the countdown below still starts.
        mViewBinding?.apply {
            tvTitle.visibility = if (TextUtils.isEmpty(dialogData.titleString)) View.GONE else View.VISIBLE
            tvTitle.text = dialogData.titleString
            tvContent.text = dialogData.contentString
            tvOk.text = dialogData.yesString
            tvCancel.text = dialogData.noString
            // Only a buttonCount of 1 hides cancel; otherwise the cancel button keeps the layout's
            // visibility.
            if (dialogData.buttonCount == 1) {
                tvCancel.visibility = View.GONE
            }
            // TYPE_LIVE gets the two-stop live colours, TYPE_VOICE and TYPE_TWO_VOICE get the
            // three-stop voice colours, and every other value, including TYPE_COMMON, gets the
            // normal skin; each case also sets the pressed colours.
            when (dialogData.buttonType) {
                CommonTipsDialogModel.TYPE_LIVE -> {
                    ShapeHelper.setGradientColor(tvOk, R.color.skin_live_btn_start, R.color.skin_live_btn_end)
                    ShapeHelper.setGradientTouchColor(tvOk, R.color.skin_live_btn_start_touch, R.color.skin_live_btn_end_touch)
                }
                CommonTipsDialogModel.TYPE_VOICE, CommonTipsDialogModel.TYPE_TWO_VOICE -> {
                    ShapeHelper.setGradientColor(tvOk, R.color.skin_voice_btn_start, R.color.skin_voice_btn_center, R.color.skin_voice_btn_end)
                    ShapeHelper.setGradientTouchColor(tvOk, R.color.skin_voice_btn_start_touch, R.color.skin_voice_btn_center_touch, R.color.skin_voice_btn_end_touch)
                }
                else -> {
                    ShapeHelper.setGradientColor(tvOk, R.color.skin_normal_btn_start, R.color.skin_normal_btn_end)
                    ShapeHelper.setGradientTouchColor(tvOk, R.color.skin_normal_btn_start_touch, R.color.skin_normal_btn_end_touch)
                }
            }
            // Every button type uses the same text colour.
            ShapeHelper.setTextColor(tvOk, R.color.skin_normal_btn_text)
            // The listener hears the button first, then the dialog closes.
            tvOk.setOnClickListener {
                dialogClickListener?.onClickYes()
                dismiss()
            }
            tvCancel.setOnClickListener {
                dialogClickListener?.onClickNo()
                dismiss()
            }
        }
        // countDownClose is in seconds; a positive value closes the dialog by itself.
        val seconds = dialogData.countDownClose ?: 0
        if (seconds > 0) {
            // Multiplying by the Long 1000L keeps the delay a Long, so 5 seconds becomes 5000 ms.
            // A null value, 0, or showTwoButton's default of -1 never closes the dialog by timer.
            postDelaySafeRunOnUiThread({ dismiss() }, 1000L * seconds)
        }
    }

    /**
     * The model is updated as well, so a view created later shows the new text; before the view
     * exists, only the model changes.
     */
    fun outSetOkText(text: String?) {
        dialogData.yesString = text
        mViewBinding?.tvOk?.text = text
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener hears of the teardown after the base has handled it.
        dialogClickListener?.onDialogViewDestroy()
    }

    companion object {
        /** Nothing is shown without a manager, and the caller gets null. */
        @JvmStatic
        fun showTipsDialog(
            manager: FragmentManager?,
            dialogClickListener: DialogClickListener?,
            model: CommonTipsDialogModel
        ): CommonTipsDialog? {
            manager ?: return null
            val dialog = CommonTipsDialog()
            // The model must be stored before show, because onViewCreated reads it.
            dialog.dialogData = model
            dialog.dialogClickListener = dialogClickListener
            dialog.show(manager, "")
            return dialog
        }

        @JvmStatic
        @JvmOverloads
        fun showOneButton(
            manager: FragmentManager?,
            title: String?,
            content: String?,
            yes: String?,
            dialogClickListener: DialogClickListener?,
            cancelable: Boolean = true,
            needCover: Boolean = true
        ): CommonTipsDialog? {
            // A buttonCount of 1 with no text for "no", so the cancel button is hidden.
            val model = CommonTipsDialogModel(1, title, content, yes, cancelable = cancelable, needCover = needCover)
            return showTipsDialog(manager, dialogClickListener, model)
        }

        @JvmStatic
        @JvmOverloads
        fun showTwoButton(
            manager: FragmentManager?,
            title: String?,
            content: String?,
            yes: String?,
            no: String?,
            dialogClickListener: DialogClickListener?,
            cancelable: Boolean = true,
            needCover: Boolean = true,
            buttonType: Int = CommonTipsDialogModel.TYPE_COMMON,
            countDownClose: Int = -1
        ): CommonTipsDialog? {
            // A buttonCount of 2 passes the "no" text, the button skin and the countdown through
            // to the model.
            val model = CommonTipsDialogModel(
                2, title, content, yes, no, cancelable = cancelable, needCover = needCover,
                buttonType = buttonType, countDownClose = countDownClose
            )
            return showTipsDialog(manager, dialogClickListener, model)
        }
    }
}
