package com.bramevo.android.module.flashvideo.bizview.flashchat

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.bramevo.android.module.ui.view.gesture.GestureDetector

/** The flash chat page's root: tells its scroll listener of the user's drags over the whole page. */
class FlashChatRootView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    private var detector: GestureDetector? = null

    fun setOnScrollListener(listener: GestureDetector.OnScrollListener) {
        detector = GestureDetector(context, listener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        detector?.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
