package com.bramevo.international.ui.chat.manager

/** Told what an edit dialog ends with: the text entered (OK) or cancel. */
interface OnCommonEditDialogClickedListener {
    fun onClickOk(t: String?)
    fun onClickCancel()
}
