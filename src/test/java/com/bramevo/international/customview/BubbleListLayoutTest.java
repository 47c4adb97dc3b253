package com.bramevo.international.customview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The like layer of a live room: each like and each tap puts a heart that floats away, a swipe puts
 * none, and leaving the room clears the hearts still floating.
 */
@RunWith(RobolectricTestRunner.class)
public class BubbleListLayoutTest {

    @Test
    public void likesAndTapsFloatHeartsAway() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BubbleListLayout layout = new BubbleListLayout(activity);
        activity.setContentView(layout, new FrameLayout.LayoutParams(400, 800));

        layout.addHeart();
        tap(layout, 100, 300, 100, 300);
        assertEquals(2, layout.getChildCount());
        tap(layout, 100, 300, 100, 100); // a swipe
        assertEquals(2, layout.getChildCount());

        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(0, layout.getChildCount());

        layout.addHeart(-1, -1, true);
        layout.onRelease();
        assertEquals(0, layout.getChildCount());
    }

    private static void tap(BubbleListLayout layout, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
