package com.bramevo.international.ui.nearby.manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The grid layout of the app's lists: spanCount columns. */
class RecyclerGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    private var speedFast = false

    /** Smooth scrolls of this grid go straight to their row (the chat's gif grid asks for it). */
    fun setSpeedFast() {
        speedFast = true
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        if (speedFast) {
            scrollToPosition(position)
        } else {
            super.smoothScrollToPosition(recyclerView, state, position)
        }
    }

    /** The page lets its view go: the grid's rows go with it. */
    fun releaseView() {
        removeAllViews()
    }
}
