/*
 * A ScrollView that, after its own handling, passes each change of scroll position to an optional
 * listener, so a page can react to how far the content has scrolled. Setting a new listener
 * replaces the old one, and null stops the reports.
 */
package com.bramevo.android.module.ui.view.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener each scroll position, for pages whose title bar turns
 * opaque as the content scrolls up.
 */
public class GradationScrollView extends ScrollView {

    public interface OnScrollChangedListener {
        /**
         * The arguments are the new and old horizontal and vertical scroll offsets, in pixels.
         */
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnScrollChangedListener onScrollChangedListener;

    public GradationScrollView(Context context) {
        super(context);
    }

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradationScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so the view's own scroll state is updated before the listener
        // hears of it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
