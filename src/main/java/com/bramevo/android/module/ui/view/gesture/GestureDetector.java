package com.bramevo.android.module.ui.view.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tells a drag's direction: once a touch has moved past the touch slop, the scroll starts as
 * vertical or horizontal (the longer way), then each move reports how far it went that way since
 * the last one (positive up or to the left, as a scroll's distance), and the lift ends it.
 */
public class GestureDetector {

    public interface OnScrollListener {
        void onScrollStart(boolean isVerticalScroll);

        void onScrollStop();

        void onHorizontalScroll(float distance);

        void onVerticalScroll(float distance);
    }

    private final int touchSlop;
    private final OnScrollListener listener;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean scrolling;
    private boolean vertical;

    public GestureDetector(Context context, OnScrollListener listener) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.listener = listener;
    }

    /** Returns true while a scroll is under way. */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastX = downX;
                lastY = downY;
                scrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!scrolling && Math.max(Math.abs(dx), Math.abs(dy)) > touchSlop) {
                    scrolling = true;
                    vertical = Math.abs(dy) > Math.abs(dx);
                    listener.onScrollStart(vertical);
                }
                if (scrolling) {
                    if (vertical) {
                        listener.onVerticalScroll(lastY - event.getY());
                    } else {
                        listener.onHorizontalScroll(lastX - event.getX());
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    listener.onScrollStop();
                    return true;
                }
                break;
            default:
                break;
        }
        return scrolling;
    }
}
