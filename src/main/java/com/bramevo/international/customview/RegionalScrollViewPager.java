package com.bramevo.international.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;

/**
 * A pager that takes a swipe only when it starts within a band of its height (setInterceptRange,
 * from top to bottom in pixels); swipes elsewhere stay with its children.
 */
public class RegionalScrollViewPager extends RtlViewPager {

    private int rangeTop = 0;
    private int rangeBottom = Integer.MAX_VALUE;
    private boolean inRange = true;

    public RegionalScrollViewPager(Context context) {
        super(context);
    }

    public RegionalScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptRange(int top, int bottom) {
        rangeTop = top;
        rangeBottom = bottom;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            inRange = ev.getY() >= rangeTop && ev.getY() <= rangeBottom;
        }
        return inRange && super.onInterceptTouchEvent(ev);
    }
}
