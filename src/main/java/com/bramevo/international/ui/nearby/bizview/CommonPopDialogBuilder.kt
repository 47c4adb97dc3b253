/*
 * Collects the texts, the cancelable flag and an ok action through chained setters, each returning
 * the same builder. show then hands them to CommonAlertDialog's two-button dialog. Each get()
 * makes a fresh builder, so nothing carries over between dialogs.
 */
package com.bramevo.international.ui.nearby.bizview

import android.content.Context
import android.content.DialogInterface
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog

/** Builds and shows a two-button notice: a heading (content0), a text (content1), cancel and ok. */
class CommonPopDialogBuilder private constructor() {

    private var cancelable = true
    private var content0: String? = null
    private var content1: String? = null
    private var cancelText: String? = null
    private var okText: String? = null
    private var onOk: (() -> Unit)? = null

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setContent0(content: String?) = apply { content0 = content }

    fun setContent1(content: String?) = apply { content1 = content }

    fun setCancelText(text: String?) = apply { cancelText = text }

    fun setOkText(text: String?) = apply { okText = text }

    fun setOnOkListener(listener: () -> Unit) = apply { onOk = listener }

    fun show(context: Context?) {
        // A null context shows nothing and never runs the ok action.
        context ?: return
        // The ok action is read when the button is clicked, so with none set the click runs
        // nothing here; the cancel button and cancelling get no callbacks.
        CommonAlertDialog.showDialogWithTwo(
            context, content0, content1, cancelText, okText,
            DialogInterface.OnClickListener { _, _ -> onOk?.invoke() }, null,
            null as DialogInterface.OnCancelListener?, cancelable
        )
    }

    companion object {
        @JvmStatic
        fun get() = CommonPopDialogBuilder()
    }
}
