/*
 * Puts the plain LoadingLayout header into its refreshing state and checks the views it shows.
 * Something must visibly move, and a progress wheel that is visible but not spinning is rejected.
 */
package com.bramevo.android.framework.view.pulltorefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bramevo.android.framework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The plain pull-to-refresh header. */
@RunWith(RobolectricTestRunner.class)
public class LoadingLayoutTest {

    @Test
    public void whileRefreshingItShowsAMovingSignAndNoStillWheel() {
        LoadingLayout header = new LoadingLayout(RuntimeEnvironment.getApplication());
        header.refreshing();

        ProgressWheel wheel = header.findViewById(R.id.progress_wheel);
        // Passes when the wheel is hidden or turning; it fails only when the wheel is visible and
        // still.
        assertTrue("a wheel that does not turn", wheel.getVisibility() != View.VISIBLE || wheel.isSpinning());
        assertEquals(View.VISIBLE, header.findViewById(R.id.pull_to_refresh_progress).getVisibility());
    }
}
