/*
 * Adds a switch to NestedScrollView that turns off touch scrolling. While the flag is false, the
 * view neither intercepts touches from its children nor consumes its own, so events stay with the
 * children or return to the parent. Programmatic scrolling is not affected.
 */
package com.bramevo.android.module.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * The NestedScrollView of the filter pages; scrolling can be locked (setScrollingEnabled(false)).
 */
public class LockableNestedScrollView extends NestedScrollView {

    /**
     * Starts enabled, so the view acts as a plain NestedScrollView until it is locked.
     */
    private boolean scrollingEnabled = true;

    public LockableNestedScrollView(Context context) {
        super(context);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while locked the superclass never sees the event and cannot
        // start a drag from it.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
