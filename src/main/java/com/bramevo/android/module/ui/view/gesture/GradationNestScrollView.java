/*
 * A NestedScrollView that, after its own scroll handling, reports each change of scroll position
 * to an optional listener. Setting a new listener replaces the old one, and null stops the
 * reports.
 */
package com.bramevo.android.module.ui.view.gesture;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The nested-scrolling form of {@link GradationScrollView}, for pages with a pager or list inside.
 */
public class GradationNestScrollView extends NestedScrollView {

    public interface ScrollChangeListener {
        /**
         * The arguments are the new and old horizontal and vertical scroll offsets, in pixels.
         */
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private ScrollChangeListener scrollChangeListener;

    public GradationNestScrollView(Context context) {
        super(context);
    }

    public GradationNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradationNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollChangeListener(ScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so the view's own scroll state is updated before the listener
        // hears of it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
