package com.bramevo.international.ui.beans.util

import android.content.Context
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.international.R

/** Dialogs of the beans shop. */
object BeansCommonUtils {

    /** Tells why part of the balance is locked, in the text the balance request gives. */
    @JvmStatic
    fun showBalanceDialog(context: Context, lockAlarm: String?) {
        val model = TipsDialogModel().apply {
            buttonCount = 1
            contentString = lockAlarm
            yesString = context.getString(R.string.common_got_it)
        }
        CommonAlertDialog.showTipsDialog(context, model, null)
    }
}
