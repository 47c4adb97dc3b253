package com.bramevo.international.ui.chat.bizview

/** What GestureDetector tells of a press on the record button: its start, drags and release. */
interface OnScrollListener {
    fun onActionStart()
    fun onActionFinish()
    fun onScrollStart(isVerticalScroll: Boolean)
    fun onHorizontalScroll(distance: Float)
    /** [distance] is how far the finger went up from where it pressed (positive: up). */
    fun onVerticalScroll(distance: Float)
    fun onScrollStop()
}
