package com.bramevo.international.ui.mine.bizview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ToggleButton;

/**
 * A privilege switch of the wealth invisibility page: while its listener says it may not be
 * touched yet (no alias saved), a press does not switch it and the listener is told instead.
 */
public class WealthInvisibleToggleButton extends ToggleButton {

    public interface OnToggleTouchListener {
        /** A press that was refused. */
        void onScroll();

        boolean onToggleCanTouch();
    }

    private OnToggleTouchListener listener;

    public WealthInvisibleToggleButton(Context context) {
        super(context);
    }

    public WealthInvisibleToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnToggleTouchListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener != null && !listener.onToggleCanTouch()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.onScroll();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
