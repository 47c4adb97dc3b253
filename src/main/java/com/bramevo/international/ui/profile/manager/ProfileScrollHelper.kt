/*
 * Links a vertical RecyclerView to a ViewPager2. When the list is scrolled up to its top while the
 * pager is not on page 0, the pager animates back to page 0. A pending flag blocks repeat requests
 * until a one-time page callback sees page 0 and unregisters itself. A second callback uses the
 * pager's drag state to decide whether the list's parent may intercept touches.
 */
package com.bramevo.international.ui.profile.manager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ProfileScrollHelper(
    private val recyclerView: RecyclerView,
    private val viewPager: ViewPager2,
    private val headerHeight: Int
) {
    private var scrollToTopPending = false

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A negative dy means an upward scroll, and an offset of 0 means the list is at
                // its very top.
                if (!scrollToTopPending && dy < 0 && recyclerView.computeVerticalScrollOffset() == 0) {
                    if (viewPager.currentItem != 0) {
                        scrollToTopPending = true
                        // The callback is registered before setCurrentItem, so the selection of
                        // page 0 is seen and the flag is cleared.
                        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                if (position == 0) {
                                    scrollToTopPending = false  // 清除标志位
                                    viewPager.unregisterOnPageChangeCallback(this)  // 解绑事件
                                }
                            }
                        })
                        viewPager.setCurrentItem(0, true)
                    }
                }
            }
        })

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // 停在最后一页时允许父布局拦截事件
                        viewPager.adapter?.let {
                            // On becoming idle, only the last page allows interception again; idle
                            // on any other page keeps the setting made while dragging.
                            if (viewPager.currentItem == it.itemCount - 1) {
                                recyclerView.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // 拖动时禁止父布局拦截事件
                        recyclerView.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        })
    }
}
