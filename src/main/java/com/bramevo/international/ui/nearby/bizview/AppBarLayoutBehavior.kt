/*
 * Lets a listener follow the app bar's nested scrolls. The coordinator calls the two overrides;
 * each one lets the Material behavior do its usual work first and then tells the listener set
 * through setScrollStateChangedListener. Only one listener is held, so setting another replaces it
 * and null turns the calls off.
 */
package com.bramevo.international.ui.nearby.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/** The app bar's behavior that tells a listener when a nested scroll of the app bar starts and stops. */
class AppBarLayoutBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    AppBarLayout.Behavior(context, attrs) {

    interface OnScrollStateChangedListener {
        fun onStartNestedScroll()
        fun onStopNestedScroll()
    }

    private var listener: OnScrollStateChangedListener? = null

    fun setScrollStateChangedListener(listener: OnScrollStateChangedListener?) {
        this.listener = listener
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean {
        // The listener hears of a start only when the base behavior takes the scroll; a refused
        // scroll returns false and no call is made.
        val started = super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type)
        if (started) {
            listener?.onStartNestedScroll()
        }
        return started
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, type: Int) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
        listener?.onStopNestedScroll()
    }
}
