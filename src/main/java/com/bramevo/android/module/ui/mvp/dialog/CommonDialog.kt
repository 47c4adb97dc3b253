package com.bramevo.android.module.ui.mvp.dialog

import android.app.Activity
import android.app.Dialog
import android.view.MotionEvent

/**
 * The dialog of the MVP dialog fragments. With outsideListenerOpened, a touch outside the window
 * goes to the listener instead of the dialog's own outside handling.
 */
class CommonDialog(
    activity: Activity,
    themeResId: Int,
    private val outsideListenerOpened: Boolean,
    private val listener: CommonDialogOutSideTouchListener?
) : Dialog(activity, themeResId) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (outsideListenerOpened && event.action == MotionEvent.ACTION_UP && isOutside(event)) {
            listener?.onOutSideTouchListener()
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun isOutside(event: MotionEvent): Boolean {
        val decor = window?.decorView ?: return false
        val x = event.x.toInt()
        val y = event.y.toInt()
        return x < 0 || y < 0 || x > decor.width || y > decor.height
    }
}
