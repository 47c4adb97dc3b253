/*
 * Checks that KeyboardLockdLayout holds on to the height it had before a keyboard appeared when
 * later measure passes offer less room.
 */
package com.bramevo.android.module.shortvideo.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyboardLockdLayoutTest {

    /**
     * requestLayout clears the cached measurement, so each call runs a real pass at exactly 100 px
     * wide and the given height.
     */
    private static void measure(KeyboardLockdLayout layout, int height) {
        layout.requestLayout();
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    @Test
    public void keepsThePreKeyboardHeightOverRepeatedPasses() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        KeyboardLockdLayout layout = new KeyboardLockdLayout(RuntimeEnvironment.getApplication());
        root.addView(layout);
        // The first pass at 1000 px is the height from before the keyboard, which the layout
        // keeps.
        measure(layout, 1000);
        // the root reaching far below the visible frame is how the layout sees a shown keyboard
        root.layout(0, 0, 100, 100000);

        measure(layout, 400);
        // The repeat at 400 must not change the kept height; both passes give 1000.
        measure(layout, 400);

        assertEquals(1000, layout.getMeasuredHeight());
    }
}
