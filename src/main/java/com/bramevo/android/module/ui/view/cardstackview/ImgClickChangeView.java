/*
 * Reports taps on a photo by side: a down followed by an up within the touch slop of it calls the
 * listener with 0 if the up lands left of the middle, else 1. Without a listener, touches get
 * ImageView's usual handling.
 */
package com.bramevo.android.module.ui.view.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * A card's photo: a tap on its left half tells the side click listener 0, on its right half 1.
 */
public class ImgClickChangeView extends ImageView {

    public interface OnSideClickListener {
        void onSideClick(int side);
    }

    private final int touchSlop;
    private float downX;
    private float downY;
    private OnSideClickListener onSideClickListener;

    public ImgClickChangeView(Context context) {
        this(context, null);
    }

    public ImgClickChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgClickChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSideClickListener(OnSideClickListener listener) {
        this.onSideClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onSideClickListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Taking the down is what brings the matching up to this method.
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
                    // Example: on a 1080 px wide view an up at x 400 is left of 540 and reports 0;
                    // an up at exactly 540 reports 1.
                    onSideClickListener.onSideClick(event.getX() < getWidth() / 2f ? 0 : 1);
                }
                return true;
            default:
                // A cancel falls here and reports nothing.
                return true;
        }
    }
}
