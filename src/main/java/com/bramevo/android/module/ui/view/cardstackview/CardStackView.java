/*
 * Turns touches into calls on a CardStackLayoutManager: a move beyond the touch slop, measured
 * from the down point, starts a drag, each later move passes its delta to dragBy, and lift or
 * cancel calls release. The intercept and touch handlers share the down, last and dragging state,
 * so a drag can begin in either one. With any other layout manager every event goes to
 * RecyclerView's own handling.
 */
package com.bramevo.android.module.ui.view.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a card stack (with a CardStackLayoutManager): a drag past the touch slop moves the
 * top card, letting go swipes it or puts it back; taps go to the cards. swipe() and rewind() run
 * the manager's animations.
 */
public class CardStackView extends RecyclerView {

    /**
     * System touch slop in pixels; a shorter move from the down point is left to the cards as a
     * tap.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Null when another layout manager is set, which makes swipe and rewind do nothing.
     */
    private CardStackLayoutManager manager() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof CardStackLayoutManager ? (CardStackLayoutManager) manager : null;
    }

    public void swipe() {
        CardStackLayoutManager manager = manager();
        if (manager != null) {
            manager.swipe();
        }
    }

    public void rewind() {
        CardStackLayoutManager manager = manager();
        if (manager != null) {
            manager.rewind();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        CardStackLayoutManager manager = manager();
        if (manager == null) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                // Not intercepted yet, so a tap still reaches the card under the finger.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && manager.canDrag()
                        && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    // Restarts the deltas here so the card does not jump by the slop distance on
                    // its first move.
                    lastX = event.getX();
                    lastY = event.getY();
                    if (getParent() != null) {
                        // Keeps scrolling parents from taking the gesture once the card is being
                        // dragged.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning true sends the rest of the gesture to onTouchEvent and a cancel to the
                // child.
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CardStackLayoutManager manager = manager();
        if (manager == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                // Claims the gesture when no card consumed the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && manager.canDrag()
                        && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    manager.dragBy(event.getX() - lastX, event.getY() - lastY);
                }
                // Updated on every move, dragging or not, so the first dragBy gets only the step
                // since the previous event.
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel is handled like a lift, so the card is swiped or sent back rather than
                // left where the finger was.
                if (dragging) {
                    dragging = false;
                    manager.release();
                }
                return true;
            default:
                return true;
        }
    }
}
