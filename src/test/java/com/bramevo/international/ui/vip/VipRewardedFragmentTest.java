/*
 * Opens VipRewardedFragment through its static show() on an activity that is already set up, runs
 * the main looper so the dialog has a view, and checks the title, content and minute texts and
 * that PageTests finds the window usable. Clicking the first button must then call the passed
 * callback once and remove the dialog.
 */
package com.bramevo.international.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.vip.fragment.VipRewardedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The rewarded-ad offer of the VIP pages: it shows the given texts, and its button closes it and tells the caller. */
@RunWith(RobolectricTestRunner.class)
public class VipRewardedFragmentTest {

    @Test
    public void showsTheOfferAndTheButtonClosesAndTellsTheCaller() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Counts how often the callback runs, so a second call would show up as 2 rather than pass
        // unnoticed.
        AtomicInteger clicks = new AtomicInteger();
        VipRewardedFragment dialog = VipRewardedFragment.show(activity.getSupportFragmentManager(),
                "Free VIP", "Watch a video", "Watch", "30 min", 21, clicks::incrementAndGet);
        // Runs the main-looper work still pending after show(), including any queued fragment
        // transaction, so getView() below returns the dialog's view.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = dialog.getView();
        assertNotNull(root);
        assertEquals("Free VIP", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Watch a video", ((TextView) root.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("30 min", ((TextView) root.findViewById(R.id.tv_minute)).getText().toString());
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());

        root.findViewById(R.id.tv_button1).performClick();
        // Runs the work the click queued, so the callback count and the dismissal are both settled
        // before they are checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, clicks.get());
        assertFalse(dialog.isAdded());
    }
}
