package com.bramevo.international.ui.flash_chat.bizView

import android.app.Dialog
import android.content.Context

/** The dialog that confirms buying flash chat times; it closes once the purchase succeeds. */
class FlashBuyConfirmDialog(context: Context) : Dialog(context) {

    fun setBuySuccess() {
        dismiss()
    }
}
