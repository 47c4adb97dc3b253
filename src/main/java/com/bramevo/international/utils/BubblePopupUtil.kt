package com.bramevo.international.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A tip bubble with one line of text, shown beside an anchor view. A click on it calls
 * onTextClick and then onBubbleClick with the clicked view, and hides it. With outsideTouchable a
 * touch outside hides it too. It hides itself when the lifecycle it was shown with is destroyed.
 */
class BubblePopupUtil(
    private val activity: Activity?,
    private val text: String,
    private val outsideTouchable: Boolean,
    private val onTextClick: () -> Unit,
    private val onBubbleClick: (View?) -> Unit
) {
    private var popup: PopupWindow? = null

    private val destroyObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            popup?.dismiss()
        }
    }

    val isShowing: Boolean
        get() = popup?.isShowing == true

    /** position 1 shows the bubble above the anchor, any other value below it. */
    fun showTipBubble(anchor: View?, position: Int, lifecycle: Lifecycle?) {
        val context = activity ?: return
        if (anchor == null || context.isFinishing || isShowing) return
        val density = context.resources.displayMetrics.density
        val textView = TextView(context).apply {
            text = this@BubblePopupUtil.text
            setTextColor(Color.WHITE)
            val pad = (10 * density).toInt()
            setPadding(pad, pad / 2, pad, pad / 2)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#E6333333"))
                cornerRadius = 8 * density
            }
            setOnClickListener {
                onTextClick()
                onBubbleClick(it)
                popup?.dismiss()
            }
        }
        val window = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isOutsideTouchable = outsideTouchable
        window.isFocusable = false
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val yOff = if (position == 1) -(anchor.height + textView.measuredHeight) else 0
        window.showAsDropDown(anchor, 0, yOff, Gravity.END)
        popup = window
        lifecycle?.addObserver(destroyObserver)
    }

    fun hideTipBubble(lifecycle: Lifecycle?) {
        popup?.dismiss()
        popup = null
        lifecycle?.removeObserver(destroyObserver)
    }
}
