/*
 * Builds notice bars in code and adds them to the current activity's content frame at the top or
 * bottom edge. Each show first removes the bar of the same kind, and topBar and bottomBar hold the
 * one on screen of each kind, so a new bar replaces the old one. A detach listener clears the
 * field whenever a bar leaves the window. Auto-hide posts a delayed removal that acts only if that
 * bar is still the current one.
 */
package com.bramevo.international.ui.nearby.manager

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.bramevo.android.core.AppInfo
import com.bramevo.android.module.ui.view.manager.ActivityManager

/**
 * A bar over the current page with a notice: at the top (a tap runs its action, the close mark
 * closes it) or at the bottom. One of each at a time; with autoHide it goes after a while.
 */
object SnackBarManager {

    /**
     * Auto-hidden bars go three seconds after they are shown.
     */
    private const val AUTO_HIDE_MS = 3000L

    private var topBar: View? = null
    private var bottomBar: View? = null

    @JvmStatic
    fun showTopSnackBar(@StringRes textRes: Int, onClick: (() -> Unit)?, autoHide: Boolean, onClose: (() -> Unit)?) {
        // Any earlier top bar is removed first. With no current activity, the call ends after that
        // with nothing shown.
        hideTopSnackBar()
        val activity = ActivityManager.getCurrentActivity() ?: return
        val bar = LinearLayout(activity)
        bar.orientation = LinearLayout.HORIZONTAL
        bar.gravity = Gravity.CENTER_VERTICAL
        bar.setBackgroundColor(Color.parseColor("#E6222222"))
        val padding = dp(12)
        bar.setPadding(padding, padding, padding, padding)
        val text = TextView(activity)
        text.setText(textRes)
        text.setTextColor(Color.WHITE)
        // Zero width with weight 1 lets the text take all the room left of the close mark.
        bar.addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val close = TextView(activity)
        close.text = "\u00D7"
        close.setTextColor(Color.WHITE)
        close.setPadding(padding, 0, 0, 0)
        bar.addView(close)
        // A tap on the bar closes it before running onClick. The close mark has its own listener,
        // so its taps run onClose instead.
        bar.setOnClickListener {
            hideTopSnackBar()
            onClick?.invoke()
        }
        close.setOnClickListener {
            hideTopSnackBar()
            onClose?.invoke()
        }
        // The identity check keeps a late auto-hide of an older bar from removing a newer one
        // shown since. If show returns null, topBar stays null.
        topBar = show(activity, bar, Gravity.TOP, autoHide) { if (topBar === it) hideTopSnackBar() }
    }

    @JvmStatic
    fun showBottomSnackBar(@StringRes textRes: Int, autoHide: Boolean) {
        hideBottomSnackBar()
        val activity = ActivityManager.getCurrentActivity() ?: return
        val text = TextView(activity)
        text.setText(textRes)
        text.setTextColor(Color.WHITE)
        text.setBackgroundColor(Color.parseColor("#E6222222"))
        val padding = dp(12)
        text.setPadding(padding, padding, padding, padding)
        bottomBar = show(activity, text, Gravity.BOTTOM, autoHide) { if (bottomBar === it) hideBottomSnackBar() }
    }

    @JvmStatic
    fun hideTopSnackBar() {
        remove(topBar)
        topBar = null
    }

    @JvmStatic
    fun hideBottomSnackBar() {
        remove(bottomBar)
        bottomBar = null
    }

    private fun show(activity: Activity, bar: View, gravity: Int, autoHide: Boolean, hide: (View) -> Unit): View? {
        // Without a content view nothing is added and null is returned.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return null
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity)
        content.addView(bar, params)
        bar.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // This clears the field when the bar leaves the window by any route, not only through
            // the hide methods, so a stale reference is not kept.
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                if (topBar === v) topBar = null
                if (bottomBar === v) bottomBar = null
            }
        })
        if (autoHide) {
            // The delayed run passes this bar to hide, whose === check decides whether it is still
            // the one to remove.
            bar.postDelayed({ hide(bar) }, AUTO_HIDE_MS)
        }
        return bar
    }

    /**
     * A null bar, or one with no parent, is left alone.
     */
    private fun remove(bar: View?) {
        (bar?.parent as? ViewGroup)?.removeView(bar)
    }

    /**
     * Converts dp to pixels with the screen density and drops the fraction: 12 dp at density 2.75
     * gives 33 px.
     */
    private fun dp(value: Int): Int = (value * AppInfo.getAppContext().resources.displayMetrics.density).toInt()
}
