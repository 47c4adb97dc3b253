/*
 * Seek bar that ignores a press landing outside a window around its thumb, so dragging can only
 * start near the thumb.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class TrimSeekBar extends AppCompatSeekBar {

    /**
     * Static, so changing it resizes the window for every instance.
     */
    public static int thumbMargin = 150;

    public TrimSeekBar(Context context) {
        super(context);
    }

    public TrimSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrimSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int leftTrimX = getThumb().getBounds().left - thumbMargin;
        if (leftTrimX < 0) {
            leftTrimX = 0;
        }
        int rightTrimX = getThumb().getBounds().right + thumbMargin;
        int positionX = (int) event.getX();
        boolean thumb = event.getAction() == MotionEvent.ACTION_DOWN;
        // Only the press is tested. For example, thumb bounds of 200 to 260 accept x from 51 to
        // 409, and a left edge under 150 clamps to 0.
        if (thumb && (positionX <= leftTrimX || positionX >= rightTrimX)) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}
