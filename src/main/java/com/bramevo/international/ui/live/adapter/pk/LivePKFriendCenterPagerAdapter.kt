/*
 * Pages through a fixed list of prebuilt views. instantiateItem picks a view by position modulo
 * the list size and detaches it from any current parent before adding it, so one view can be
 * reused for several positions.
 */
package com.bramevo.international.ui.live.adapter.pk

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class LivePKFriendCenterPagerAdapter(val mViews: List<View>) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This removes every child of the container, not only the page at this position.
        container.removeAllViews()
    }

    override fun getCount(): Int = mViews.size

    override fun isViewFromObject(view: View, objects: Any): Boolean = view == objects

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (!mViews.isEmpty()) {
            // With 3 views, position 4 selects view 1.
            val view = mViews[position % mViews.size]
            if (container == view.parent) {
                container.removeView(view)
            }
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }
            container.addView(view)
            return view
        }
        // This is reached only with an empty list, where the base PagerAdapter implementation
        // throws UnsupportedOperationException.
        return super.instantiateItem(container, position)
    }
}
