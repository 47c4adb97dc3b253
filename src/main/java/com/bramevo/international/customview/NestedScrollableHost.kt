/*
 * Keeps a single child that scrolls along the same axis as an enclosing ViewPager2 from fighting
 * the pager for touch gestures. On each intercepted event the host finds the nearest ViewPager2
 * above it and checks whether its first child can scroll along the pager's axis. It then toggles
 * its parent's disallow-intercept flag: ACTION_DOWN blocks the ancestors, and a later ACTION_MOVE
 * past the touch slop hands the gesture back when it runs across the pager axis or the child is at
 * its edge.
 */
package com.bramevo.international.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * ViewPager2嵌套可滚动视图（RecyclerView）解决横纵方向滑动冲突
 */
class NestedScrollableHost : FrameLayout {
    /**
     * Distance in pixels a move must exceed before ownership is decided; both constructors fill it
     * from ViewConfiguration.
     */
    private var touchSlop = 0
    /**
     * Last ACTION_DOWN position; ACTION_MOVE measures travel from it.
     */
    private var downX = 0f
    private var downY = 0f

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    //逐级向上查找父类是否有ViewPager2
    private val parentViewPager: ViewPager2?
        get() {
            // Walks through View ancestors until a ViewPager2 appears; a non-View parent at the
            // root ends the loop with null.
            var v = parent
            while (v is View && v !is ViewPager2) {
                v = v.getParent()
            }
            return v as? ViewPager2
        }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    //子视图是否可以向ViewPager2的 方向 滚动 direction
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta (finger moving right or down) asks whether the content can scroll
        // toward its start, direction -1; a zero delta gives direction 0.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleNestedTouch(e: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return

        val canScrollTop = canChildScroll(orientation, -1f)
        val canScrollBottom = canChildScroll(orientation, 1f)

        // 子视图两个方向都不能滚动的话不需要处理冲突
        if (!canScrollTop && !canScrollBottom) {
            return
        }

        // 向上下滑动的话，让child的父层不要拦截触摸事件，让事件传给child处理
        // 同时监听处理滑动事件，如果往用户要滑动的方向, child无法再滑动了
        // 这时我们需要让父层去拦截处理事件，去切换viewPager
        if (e.action == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y

            // 让外层的parent 以及parent的parent不要拦截触摸事件
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - downX
            val dy = e.y - downY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // Travel along the pager axis is halved, so only a clear drag counts as parallel: for
            // a horizontal pager with dx 30 and dy 20, scaledDx 15 is below scaledDy 20, so the
            // gesture is treated as crossing the pager.
            val scaledDx = dx.absoluteValue * (if (isVpHorizontal) .5f else 1f)
            val scaledDy = dy.absoluteValue * (if (isVpHorizontal) 1f else .5f)
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the dominant scaled travel crosses the pager axis, so ancestors may
                // take the gesture.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // 让父层拦截触摸事件
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // 给child处理，让父层不要拦截
                    val scrollVertically = canChildScroll(orientation, if (isVpHorizontal) dx else dy)
                    if (scrollVertically) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // 让父层拦截触摸事件
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleNestedTouch(e)
        // The host does not intercept by itself; it only adjusts its ancestors and leaves its own
        // result to the FrameLayout default.
        return super.onInterceptTouchEvent(e)
    }
}
