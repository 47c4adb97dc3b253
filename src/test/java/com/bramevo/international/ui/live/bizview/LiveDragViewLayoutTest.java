/*
 * A Robolectric test builds a 1000x2000 px LiveDragViewLayout with one child and feeds it
 * synthetic vertical drags at x = 500. A listener appends each callback to calls, and each test
 * compares that record with the expected sequence. The atEnd flag makes the listener report the
 * end of the room list, and tryCaptureView turns dragging on or off.
 */
package com.bramevo.international.ui.live.bizview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Swiping the watched room up or down to switch rooms. */
@RunWith(RobolectricTestRunner.class)
public class LiveDragViewLayoutTest {

    /**
     * Each test gets a new instance, so the record starts empty.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Read by the listener on every call, so it only needs to be set before the first drag.
     */
    private boolean atEnd;

    private LiveDragViewLayout layout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveDragViewLayout layout = new LiveDragViewLayout(activity);
        layout.addView(new View(activity));
        // Attaches the layout to a window; measure and layout then give it exactly 1000x2000 px.
        activity.setContentView(layout, new ViewGroup.LayoutParams(1000, 2000));
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1000, 2000);
        layout.setOnLayoutStateListener(new LiveDragViewLayout.OnLayoutStateListener() {
            public boolean isScrollLast() { return atEnd; }
            public boolean isCanSlideTop() { return atEnd; }
            public boolean isCanSlideBottom() { return false; }
            public void fromTop() { calls.add("fromTop"); }
            public void fromBottom() { calls.add("fromBottom"); }
            public void onReturn() { calls.add("return"); }
            // Only the boolean overload is recorded; direction progress is ignored.
            public void onProgress(int direct, long percent) { }
            public void onProgress(boolean loadmore, long percent) { calls.add("pull " + loadmore + " " + percent); }
        });
        // Enables dragging; the empty-list test turns it off again.
        layout.tryCaptureView(true);
        return layout;
    }

    /**
     * Sends a down, a move to the midpoint, a move to toY and an up, 10 ms apart and sharing one
     * down time, as one continuous swipe.
     */
    private void drag(LiveDragViewLayout layout, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, (fromY + toY) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 500, toY, 0));
    }

    @Test
    public void aLongSwipeSwitchesRoomsAShortOneSpringsBack() {
        LiveDragViewLayout layout = layout();
        // Up 1000 px (half the height) gives fromTop; down 1000 px gives fromBottom; up only 100
        // px springs back and gives return.
        drag(layout, 1500, 500);
        drag(layout, 500, 1500);
        drag(layout, 1000, 900);
        assertEquals("[fromTop, fromBottom, return]", calls.toString());
    }

    @Test
    public void atTheListsEndAnUpSwipeIsAPullThatReportsHowFar() {
        atEnd = true;
        LiveDragViewLayout layout = layout();
        // An up swipe of 1400 px, 70% of the 2000 px height, is reported as a load-more pull of
        // 700000.
        drag(layout, 1800, 400);
        assertEquals("[pull true 700000]", calls.toString());
    }

    @Test
    public void noSwipeWhileTheRoomListIsEmpty() {
        LiveDragViewLayout layout = layout();
        // With capture off, a swipe that would otherwise switch rooms fires no callback.
        layout.tryCaptureView(false);
        drag(layout, 1500, 500);
        assertEquals("[]", calls.toString());
    }
}
