package com.bramevo.android.module.media.selector.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a photo viewer. Zoomable pages hand multi-touch gestures back and forth, which can
 * make the pager's interception fail on a pointer it no longer knows; such a gesture is left to the
 * pages instead of ending the app. A gesture that starts on the pages' view with the child id (a
 * video's seek bar) stays with that view and does not page.
 */
public class HackyViewPager extends ViewPager {

    private int childId;
    private boolean childTouched;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The id of the pages' view whose drags must not page (0 for none). */
    public void setChildId(int childId) {
        this.childId = childId;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            childTouched = childId != 0 && touchesChild(ev);
        }
        if (childTouched) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    private boolean touchesChild(MotionEvent ev) {
        View page = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.getLeft() - getScrollX() <= ev.getX()
                    && ev.getX() < child.getRight() - getScrollX()) {
                page = child;
                break;
            }
        }
        View target = page == null ? null : page.findViewById(childId);
        if (target == null || !target.isShown()) {
            return false;
        }
        Rect rect = new Rect();
        target.getGlobalVisibleRect(rect);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
