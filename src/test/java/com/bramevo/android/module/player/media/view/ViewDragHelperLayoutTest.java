/*
 * Checks when ViewDragHelperLayout's downward drag counts as leaving. A 100x400 layout gets three
 * drags: 40 px, which goes back; 200 px, which opens it and reports 50 percent; and 300 px with
 * scrolling disabled, which must not open it again.
 */
package com.bramevo.android.module.player.media.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewDragHelperLayoutTest {

    /**
     * Sends a downward drag at x 50 from y 0: one move to half the distance, one to the full
     * distance, then the release, 10 ms apart.
     */
    private static void drag(ViewDragHelperLayout layout, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 0, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, toY / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    @Test
    public void draggingPastAQuarterLeavesAndAShortDragGoesBack() {
        ViewDragHelperLayout layout = new ViewDragHelperLayout(RuntimeEnvironment.getApplication());
        View content = new View(RuntimeEnvironment.getApplication());
        content.setClickable(true);
        layout.addView(content);
        // Measured and laid out at exactly 100x400, so the drag distances below are fractions of a
        // 400 px height.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 400);
        final int[] opened = new int[1];
        final int[] lastPercent = new int[1];
        layout.setOnLayoutStateListener(new ViewDragHelperLayout.OnLayoutStateListener() {
            @Override
            public void onOpen() {
                opened[0]++;
            }

            @Override
            public void onProgress(int percent) {
                lastPercent[0] = percent;
            }

            @Override
            public void onReturn() {
            }
        });

        // 40 px is 10 percent of 400, under a quarter, so onOpen is not called.
        drag(layout, 40);
        assertEquals(0, opened[0]);

        // 200 px is 50 percent, past a quarter: onOpen fires once and the last progress reported
        // is 50.
        drag(layout, 200);
        assertEquals(1, opened[0]);
        assertEquals(50, lastPercent[0]);

        // With scrolling disabled, even a 300 px drag leaves the open count at 1.
        layout.setScrollDisable(true);
        drag(layout, 300);
        assertEquals(1, opened[0]);
    }
}
