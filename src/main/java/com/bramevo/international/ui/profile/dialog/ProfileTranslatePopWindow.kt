/*
 * Inflates the menu layout into a wrap-content, focusable popup and drops it below the anchor
 * view. show binds the three entries, and each entry closes the popup before passing the tapped
 * view to its callback. It returns the popup so the caller can hold or close it. No popup is made
 * when the activity is null or finishing or the anchor is null, and show then returns null.
 */
package com.bramevo.international.ui.profile.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.bramevo.international.R

/**
 * The menu over a profile's self-description: copy, translate (its text says translate or show the
 * original; left out when the text is already a translation) and report. A choice closes it.
 */
class ProfileTranslatePopWindow private constructor(contentView: View) :
    PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        // A background drawable, even a transparent one, together with outside touch lets a tap
        // outside the popup close it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    companion object {
        @JvmStatic
        fun show(
            activity: Activity?, translateText: String?, anchor: View?,
            onTranslate: View.OnClickListener, onReport: View.OnClickListener,
            onCopy: View.OnClickListener, showTranslate: Boolean
        ): ProfileTranslatePopWindow? {
            if (activity == null || activity.isFinishing || anchor == null) {
                return null
            }
            val view = LayoutInflater.from(activity).inflate(R.layout.include_profile_translate, null)
            val window = ProfileTranslatePopWindow(view)
            val translate = view.requireViewById<TextView>(R.id.tv_translate)
            translate.text = translateText
            // GONE removes the entry from the layout, so the menu shrinks to copy and report.
            translate.visibility = if (showTranslate) View.VISIBLE else View.GONE
            translate.setOnClickListener { window.dismiss(); onTranslate.onClick(it) }
            view.requireViewById<View>(R.id.tv_report).setOnClickListener { window.dismiss(); onReport.onClick(it) }
            view.requireViewById<View>(R.id.tv_copy).setOnClickListener { window.dismiss(); onCopy.onClick(it) }
            window.showAsDropDown(anchor)
            return window
        }
    }
}
