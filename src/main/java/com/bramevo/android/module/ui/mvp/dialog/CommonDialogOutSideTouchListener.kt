package com.bramevo.android.module.ui.mvp.dialog

/** Told when a dialog is touched outside its window. */
interface CommonDialogOutSideTouchListener {
    fun onOutSideTouchListener()
}
