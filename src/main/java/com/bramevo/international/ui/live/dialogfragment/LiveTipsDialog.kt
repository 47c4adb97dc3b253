/*
 * Shows a centred yes/no tips dialog whose texts, button count, back-key behaviour and content
 * alignment come from a CommonTipsDialogModel. showTipsDialog builds the fragment, attaches the
 * model and the DialogClickListener, and shows it only when a FragmentManager is given. onInitView
 * then fills the views, styles the OK button and wires both buttons and the back key to the
 * listener. Each button click reports to the listener first and then dismisses the dialog.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveTipsBinding
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog.DialogClickListener
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel

class LiveTipsDialog : MvpDialogFragment<MvpPresenter, DialogLiveTipsBinding>() {
    var dialogData: CommonTipsDialogModel? = CommonTipsDialogModel()
    var dialogClickListener: DialogClickListener? = null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun showTipsDialog(
            manager: FragmentManager?,
            dialogClickListener: DialogClickListener?,
            model: CommonTipsDialogModel? = null
        ): LiveTipsDialog {
            // The fragment is returned even when manager is null, so a caller can hold it without
            // it being shown.
            val dialog = LiveTipsDialog()
            dialog.dialogClickListener = dialogClickListener
            // A null model keeps the default one, so onInitView still sets up the click handlers.
            dialog.dialogData = model ?: CommonTipsDialogModel()
            if (manager != null) {
                dialog.show(manager, "")
            }
            return dialog
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        // Leaves 75dp of margin in total, for example 1080px minus 225px at density 3 gives 855px.
        return AppInfo.screenWidthForPortrait - UiUtils.dip2px(
            context,
            75f
        )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        if (mViewBinding == null){
            return
        }
        if (dialogData == null){
            return
        }
        // Only these text and visibility steps are guarded, and a failure shows a toast in debug
        // builds only; the styling and listener wiring below still run.
        try {
            mViewBinding!!.tvOk.text = dialogData!!.yesString
            mViewBinding!!.tvCancel.text = dialogData!!.noString
            // A buttonCount of 1 hides the cancel button and leaves OK as the only choice; any
            // other count shows both.
            mViewBinding!!.tvCancel.visibility =
                if (dialogData!!.buttonCount == 1) View.GONE else View.VISIBLE
            mViewBinding!!.tvContent.text = dialogData!!.contentString
            if (!dialogData!!.titleString.isNullOrBlank()) {
                mViewBinding!!.tvTitle.visibility = View.VISIBLE
                mViewBinding!!.tvTitle.text = dialogData!!.titleString
            } else {
                mViewBinding!!.tvTitle.visibility = View.GONE
            }
        } catch (e: Exception) {
            if (AppInfo.isDebuging()) {
                ToastManager.showToast("通用弹窗Error，设置内容异常")
            }
        }
        // A null isLayoutLeft counts as false and keeps the layout's own gravity.
        if (dialogData!!.isLayoutLeft == true) {
            mViewBinding!!.tvContent.gravity = Gravity.START
        }
        // Lets long content scroll inside the text view instead of growing the dialog.
        mViewBinding!!.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        ShapeHelper.setGradientColor(
            mViewBinding!!.tvOk,
            R.color.skin_live_btn_start,
            R.color.skin_live_btn_end
        )
        ShapeHelper.setGradientTouchColor(
            mViewBinding!!.tvOk,
            R.color.skin_live_btn_start_touch,
            R.color.skin_live_btn_end_touch
        )
        ShapeHelper.setTextColor(mViewBinding!!.tvOk, R.color.skin_normal_btn_text)
        // Fast repeat taps, keyed by the view id, are dropped so onClickYes fires once per real
        // click.
        mViewBinding!!.tvOk.setOnClickListener{ view ->
            if (ClickUtils.isFastDoubleClick(view.id)) {
                return@setOnClickListener
            }
            if (dialogClickListener != null) {
                dialogClickListener!!.onClickYes()
            }
            dismiss()
        }
        mViewBinding!!.tvCancel.setOnClickListener{ view ->
            if (ClickUtils.isFastDoubleClick(view.id)) {
                return@setOnClickListener
            }
            if (dialogClickListener != null) {
                dialogClickListener!!.onClickNo()
            }
            dismiss()
        }
        // Captures the model in a non-null local so the key listener below does not need to unwrap
        // dialogData again.
        val model = dialogData!!
        val dialog = dialog
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && !model.cancelable) {
                return@setOnKeyListener true
            }
            // The listener hears only the ACTION_DOWN of the back key, so one press reports once;
            // returning false then leaves the key to the dialog's own handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && dialogClickListener != null) {
                dialogClickListener!!.onClickCancelByBack()
            }
            false
        }
    }
}
