/*
 * Decides who owns a touch gesture: a directly held ViewPager2 or the scrolling containers above
 * it. After inflation it keeps the first ViewPager2 among its direct children. On each intercepted
 * event it records the down point, and on moves it compares horizontal and vertical travel.
 * Ancestors may intercept unless the drag runs along the pager's axis toward a page that exists.
 * Up and cancel always release the ancestors.
 */
package com.bramevo.international.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * 嵌套ViewPager2时viewPager2事件拦截和冲突问题解决
 */
class ViewPager2Container @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Down coordinates are truncated to whole pixels, and moves measure distance and sign from
     * them.
     */
    private var startX = 0
    private var startY = 0
    private var viewPager: ViewPager2? = null

    /**
     * Affects only ACTION_DOWN; measured moves later overwrite the parent flag.
     */
    fun disallowParentInterceptDownEvent(disallowParentInterceptDownEvent: Boolean) {
        this.disallowIntercept = disallowParentInterceptDownEvent
    }

    /**
     * Defaults to true, so each down first lets ancestors intercept.
     */
    private var disallowIntercept = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The lookup runs only once here, so a ViewPager2 added after inflation is never found.
        viewPager = findViewPager()
    }

    private fun findViewPager(): ViewPager2? {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is ViewPager2) {
                return view
            }
        }
        return null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                //当disallowIntercept为true的时候允许父层拦截
                //当disallowIntercept为false的时候禁止父层拦截
                //ps:requestDisallowInterceptTouchEvent(false)时会让父类ViewGroup及祖父控件都会执行onInterceptTouchEvent
                parent.requestDisallowInterceptTouchEvent(!disallowIntercept)
            }

            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                val disX = kotlin.math.abs(endX - startX)
                val disY = kotlin.math.abs(endY - startY)
                handleMove(disX, disY, endX, endY)
            }
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleMove(disX: Int, disY: Int, endX: Int, endY: Int) {
        // Does nothing while no ViewPager2 child was found, because a null orientation matches
        // neither branch.
        when (viewPager?.orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> onHorizontalActionMove(endX, disX, disY)
            ViewPager2.ORIENTATION_VERTICAL -> handleVerticalActionMove(endY, disX, disY)
        }
    }

    fun onHorizontalActionMove(endX: Int, disX: Int, disY: Int) {
        // With equal travel on both axes neither branch runs, and the flag from the previous event
        // stays.
        if (disX > disY) {
            val tempViewPager = viewPager
            // Only reached when the method is called from outside, since handleMove skips a
            // missing pager.
            if (tempViewPager == null) {
                parent.requestDisallowInterceptTouchEvent(true)
                return
            }
            val currentItem: Int = tempViewPager.currentItem
            // Without an adapter the flag is left unchanged.
            val itemCount: Int = tempViewPager.adapter?.itemCount ?: return
            parent.requestDisallowInterceptTouchEvent(canScrollFurther(currentItem, itemCount, endX - startX))
        } else if (disY > disX) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    /**
     * Returns false only when an edge page is dragged outward. At item 0, a movement of +40 gives
     * false. With 5 items at item 4, -40 gives false. Every other case, zero movement included,
     * keeps the gesture with the pager.
     */
    private fun canScrollFurther(currentItem: Int, itemCount: Int, movingDistance: Int): Boolean {
        if (currentItem == 0 && movingDistance > 0) {
            return false
        }
        if (currentItem == itemCount - 1 && movingDistance < 0) {
            return false
        }
        return true
    }

    private fun handleVerticalActionMove(endY: Int, disX: Int, disY: Int) {
        // Mirrors the horizontal case with the axes swapped.
        if (disY > disX) {
            val tempViewPager = viewPager
            if (tempViewPager == null) {
                parent.requestDisallowInterceptTouchEvent(true)
                return
            }
            val currentItem: Int = tempViewPager.currentItem
            val itemCount: Int = tempViewPager.adapter?.itemCount ?: return
            parent.requestDisallowInterceptTouchEvent(canScrollFurther(currentItem, itemCount, endY - startY))
        } else if (disX > disY) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }
}
