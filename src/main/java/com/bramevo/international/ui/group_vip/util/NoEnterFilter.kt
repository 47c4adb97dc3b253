package com.bramevo.international.ui.group_vip.util

import android.text.InputFilter
import android.text.Spanned

/** Keeps line breaks out of a one-line entry (a group name). */
class NoEnterFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val text = source?.subSequence(start, end)?.toString() ?: return null
        if (!text.contains('\n') && !text.contains('\r')) return null
        return text.replace("\n", "").replace("\r", "")
    }
}
