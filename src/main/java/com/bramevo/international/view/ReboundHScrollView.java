package com.bramevo.international.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that tells its listener when it starts to move (onScrollStateFling)
 * and when it has come to rest (onScrollStateEnd).
 */
public class ReboundHScrollView extends HorizontalScrollView {

    public interface OnScrollStateChangeListener {
        void onScrollStateEnd();

        void onScrollStateFling();
    }

    /** How long the view must stay still to count as at rest. */
    private static final long REST_DELAY = 100L;

    private OnScrollStateChangeListener onScrollStateChangeListener;
    private boolean moving;

    private final Runnable restCheck = () -> {
        moving = false;
        if (onScrollStateChangeListener != null) {
            onScrollStateChangeListener.onScrollStateEnd();
        }
    };

    public ReboundHScrollView(Context context) {
        super(context);
    }

    public ReboundHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReboundHScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStateChangeListener(OnScrollStateChangeListener listener) {
        this.onScrollStateChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!moving) {
            moving = true;
            if (onScrollStateChangeListener != null) {
                onScrollStateChangeListener.onScrollStateFling();
            }
        }
        removeCallbacks(restCheck);
        postDelayed(restCheck, REST_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(restCheck);
        super.onDetachedFromWindow();
    }
}
