package com.bramevo.android.module.ui.mvp.listener

/** Told the soft keyboard's height whenever it changes (0 when it is hidden). */
fun interface OnSoftInputChangedListener {
    fun onSoftInputChanged(height: Int)
}
