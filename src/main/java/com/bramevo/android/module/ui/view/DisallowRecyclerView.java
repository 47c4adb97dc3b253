/*
 * Keeps a touch gesture with this list when it sits inside a scrolling parent. On the first finger
 * down it asks the parent chain not to intercept, and on release or cancel it allows interception
 * again. Every event is then passed on to the normal RecyclerView handling.
 */
package com.bramevo.android.module.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView inside a scrolling parent: while touched, the parent does not take the gesture. */
public class DisallowRecyclerView extends RecyclerView {

    public DisallowRecyclerView(Context context) {
        super(context);
    }

    public DisallowRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // This is set before super runs, so the parent cannot claim even the first moves of
            // the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Clearing the flag on both UP and CANCEL means an aborted gesture does not leave the
            // parent locked out.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
