/*
 * Turns vertical drags into an animated toggle between two offsets, 0 and -maxScroll, and reports
 * each animated value to a listener instead of moving itself. onInterceptTouchEvent takes over a
 * gesture once one move step is mostly vertical and larger than a tenth of maxScroll. onTouchEvent
 * then starts animateScroll once the vertical movement since its reference point is larger than a
 * fifth of maxScroll. The expanded flag picks which direction may fire, and onRelease stops the
 * animator and drops the listener.
 */
package com.bramevo.international.ui.vip.util

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import com.bramevo.android.framework.view.badgeview.DisplayUtil
import kotlin.math.abs

class ValueAddedServicesBuyDragLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), ValueAnimator.AnimatorUpdateListener {
    /**
     * Public and mutable; maxScroll reads it again each time, so a change applies to the next
     * threshold check.
     */
    var MAX_SCROLL = 100f
    /**
     * Flipped when an animation starts, not when it ends, so it already names the state being
     * animated toward.
     */
    private var expanded = false
    /**
     * Set once a move passes the drag threshold, so the following UP is turned into a CANCEL.
     */
    private var dragging = false
    var animators: ValueAnimator? = null
    /**
     * Recomputed on every read; if it were 300 px, the intercept threshold would be 300 / 10 = 30
     * and the drag threshold 300 / 5 = 60 (integer division).
     */
    val maxScroll: Int get() = DisplayUtil.dp2px(context, MAX_SCROLL)

    var dragLayoutListener: OnDragLayoutListener? = null
    /**
     * Reference point for onTouchEvent, reset on DOWN, on a plain UP and after each accepted drag
     * step.
     */
    private var firstPositionY = 0f
    private var firstPositionX = 0f

    /**
     * A call made while the previous animator still runs is dropped entirely, including the flip
     * of expanded.
     */
    fun animateScroll(start: Int, end: Int, time: Long = 200) {
        if (animators?.isRunning == true) {
            return
        }
        expanded = !expanded
        animators = ValueAnimator.ofInt(start, end)
        animators!!.duration = time
        animators!!.interpolator = AccelerateInterpolator()
        // Each update goes to onAnimationUpdate, which passes animatedValue on; it is an Int
        // because the animator is built with ofInt.
        animators!!.addUpdateListener(this)
        animators!!.start()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        dragLayoutListener?.onAnimationUpdate(animation?.animatedValue as Int)
    }

    /**
     * Kept across events and returned unchanged when the event is null.
     */
    private var intercepted = false
    /**
     * Last raw coordinates seen by onInterceptTouchEvent, rewritten on every MOVE, so each check
     * compares one step, not the total drag.
     */
    var pinitY = 0f
    var pointX = 0f

    interface OnDragLayoutListener {
        fun onAnimationUpdate(distance: Int)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev ?: return intercepted

        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                val distanceY = ev.rawY - pinitY
                // With maxScroll 300, a single step needs more than 30 px vertically and more
                // vertical than horizontal travel; a slow drag made of small steps never
                // intercepts.
                intercepted = abs(ev.rawX - pointX) < abs(distanceY) && abs(distanceY) > maxScroll / 10
                pinitY = ev.rawY
                pointX = ev.rawX
            }
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                intercepted = false
                pinitY = ev.rawY
                pointX = ev.rawX
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                if (intercepted) {
                    intercepted = false
                }
            }
        }
        return intercepted
    }

    /**
     * After this, animator updates have no listener to reach, even if animateScroll is called
     * again.
     */
    fun onRelease() {
        animators?.let {
            if (it.isRunning) {
                it.cancel()
                it.removeAllListeners()
                it.removeAllUpdateListeners()
            }
        }
        animators = null
        dragLayoutListener = null
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                firstPositionY = ev.rawY
                firstPositionX = ev.rawX
                dragging = false
                //测试数据
                val str = "   ev.y  " + ev.y + "  \n mFirstPositionY  " + firstPositionY + "   translationY  " + translationY + "   maxScroll/10   " + maxScroll / 10 + "  getScrollY " + scrollY
                return super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                if (dragging) {
                    // The UP is rewritten as ACTION_CANCEL before dispatch, so a drag does not
                    // finish as a click.
                    ev.action = MotionEvent.ACTION_CANCEL
                    dragging = false
                    return super.dispatchTouchEvent(ev)
                }
                firstPositionY = ev.rawY
                firstPositionX = ev.rawX

                return super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves are consumed during an animation without moving the reference point, so
                // the next move afterwards is measured from the older point.
                if (animators?.isRunning == true) {
                    return true
                }
                // Measured from the reference point, so unlike the intercept check, small steps
                // add up until one passes the threshold.
                val distanceY = ev.rawY - firstPositionY
                val tX = abs(ev.rawX - firstPositionX)
                // With maxScroll 300, more than 60 px of mostly vertical movement is needed.
                if (tX < abs(distanceY) && abs(distanceY) > maxScroll / 5) {
                    dragging = true
                    //移动这么多距离总共的距离
                    val allMoveDistance = (translationY + distanceY).toInt()
                    //测试数据
                    val str = "  distanceY  " + distanceY + "   ev.y  " + ev.y + "  \n mFirstPositionY  " + firstPositionY + "   translationY  " + translationY + "  allMoveDistance  " + allMoveDistance + "   getScrollY" + scrollY
                    // Resetting here makes each further step need a fresh 60 px, in the example
                    // above.
                    firstPositionY = ev.rawY
                    firstPositionX = ev.rawX

                    // Upward while collapsed animates -maxScroll to 0, and downward while expanded
                    // animates 0 to -maxScroll; the other two cases start nothing but still count
                    // as dragging.
                    if (distanceY < 0) {//上
                        if (!expanded) {
                            animateScroll(-maxScroll, 0)
                        }
                    } else {//下
                        if (expanded) {
                            animateScroll(0, -maxScroll)
                        }
                    }
                    return true

                } else {
                    // A small later move clears dragging again, so an UP after it is passed on as
                    // a normal UP.
                    dragging = false
                    return super.onTouchEvent(ev)
                }
            }
            else -> return super.onTouchEvent(ev)
        }


    }
}
