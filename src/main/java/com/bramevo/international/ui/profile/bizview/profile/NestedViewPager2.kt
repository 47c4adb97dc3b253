/*
 * Wraps a ViewPager2 in a frame so it sees touches before the pager does, and getViewPager2 hands
 * the pager out for setup. On each down it claims the touch from its ancestors. Once the finger
 * passes the touch slop, it keeps that claim only for a sideways drag the pager can follow, and
 * hands the touch back to the vertical list otherwise.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * A horizontal ViewPager2 inside a vertical list: while a drag is mostly sideways and the pager
 * can still turn that way, the list above is kept from taking the touch.
 */
class NestedViewPager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val viewPager2 = ViewPager2(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    init {
        addView(viewPager2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getViewPager2(): ViewPager2 = viewPager2

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                // Ancestors are blocked from the start, so the list cannot grab the gesture before
                // its direction is known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                // Below the slop nothing changes, so small jitters keep the claim made on down.
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    val sideways = abs(dx) > abs(dy)
                    // A drag to the right (dx > 0) asks whether the pager can go back a page. On
                    // the first page it cannot, so the list gets the touch.
                    val canTurn = viewPager2.canScrollHorizontally(if (dx > 0) -1 else 1)
                    parent?.requestDisallowInterceptTouchEvent(sideways && canTurn)
                }
            }
        }
        // The default result is kept, so the pager still receives the events.
        return super.onInterceptTouchEvent(e)
    }
}
