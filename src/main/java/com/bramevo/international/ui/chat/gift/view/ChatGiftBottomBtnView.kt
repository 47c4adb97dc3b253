package com.bramevo.international.ui.chat.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bramevo.international.R

/**
 * The bottom bar of the profile-field dialogs: "skip" on the left and the next button (nextView)
 * on the right, whose title and enabled state the dialog sets.
 */
class ChatGiftBottomBtnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val skipView: TextView = TextView(context)
    val nextView: TextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        skipView.setText(R.string.common_step_skip)
        nextView.setText(R.string.next)
        addView(skipView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(nextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setSkipOnClickedListener(listener: View.OnClickListener?) {
        skipView.setOnClickListener(listener)
    }

    fun setNextOnClickedListener(listener: View.OnClickListener?) {
        nextView.setOnClickListener(listener)
    }

    fun setNextTitle(title: String?) {
        nextView.text = title
    }

    fun setNextEnabled(enabled: Boolean) {
        nextView.isEnabled = enabled
    }

    /** The dialog's view goes: its buttons let go of the dialog's listeners. */
    fun onReleaseView() {
        skipView.setOnClickListener(null)
        nextView.setOnClickListener(null)
    }
}
