/*
 * Drives ScrawlDrawView with synthetic touch events on a 1080x1920 layout. It checks the count,
 * bean total, stroke list and gift kinds that one stroke produces, then that clearLast brings the
 * count and beans back to zero.
 */
package com.bramevo.international.ui.live.bizview;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** A doodle stroke stamps the chosen gift along the finger; clearLast takes the stroke back. */
@RunWith(RobolectricTestRunner.class)
public class ScrawlDrawViewTest {

    /**
     * Builds a one-pointer event with zero times and meta state, which callers pass straight to
     * onTouchEvent.
     */
    private static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void strokeStampsTheGiftAndClearLastTakesItBack() {
        ScrawlDrawView view = new ScrawlDrawView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 1080, 1920);
        view.setGiftBean("7", "", 10);
        // Idling the main looper lets any work posted by setGiftBean finish before iconSize is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // Moves are measured in icon widths, so the test holds for any icon size.
        float step = view.iconSize;
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100 + step, 100));
        // a move shorter than two thirds of an icon stamps nothing
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100 + step + step / 3, 100));
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100 + 2 * step, 100));
        view.onTouchEvent(event(MotionEvent.ACTION_UP, 100 + 2 * step, 100));

        // Three stamps come from the down point, the move of one icon and the move to two icons,
        // while the third-of-an-icon move adds none; 30 beans is those 3 stamps times the 10 given
        // to setGiftBean.
        assertEquals(3, view.getCurrentCount());
        assertEquals(30, view.getCurrentBeans());
        assertEquals(1, view.getListGift().size());
        assertEquals(3, view.getListGift().get(0).paths.size());
        assertEquals(1, view.getGoodsKindsCount());

        view.clearLast();
        assertEquals(0, view.getCurrentCount());
        assertEquals(0, view.getCurrentBeans());
    }
}
