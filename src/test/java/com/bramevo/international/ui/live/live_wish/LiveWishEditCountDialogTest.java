/*
 * Checks that the count dialog posts the typed number on its EDIT_COUNT channel only when it is
 * positive. A rejected number leaves the dialog attached, and an accepted one removes it. An
 * observer tied to the activity's lifecycle collects every posted Integer, so the list's text
 * shows exactly what was sent.
 */
package com.bramevo.international.ui.live.live_wish;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's own wish count reaches the gift panel through "live_wish_edit_count"; a count that is
 * not a positive number is not taken and keeps the dialog open.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWishEditCountDialogTest {

    @Test
    public void okSendsAPositiveCountOnly() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> sent = new ArrayList<>();
        // Observing with the activity as lifecycle owner delivers posts while it is resumed, which
        // setup has done.
        LiveEventBus.get(LiveWishEditCountDialog.EDIT_COUNT, Integer.class).observe(activity, sent::add);

        LiveWishEditCountDialog dialog = LiveWishEditCountDialog.show(activity.getSupportFragmentManager());
        // Idling lets the dialog fragment commit and create its view before getView is used.
        ShadowLooper.idleMainLooper();
        EditText input = dialog.getView().findViewById(R.id.et_input);
        // Zero is the rejected case: not a positive number.
        input.setText("0");
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
        // Nothing was posted for "0".
        assertEquals("[]", sent.toString());
        // The dialog is still the one fragment in the manager, so it stayed open.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        input.setText("66");
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[66]", sent.toString());
        // After a valid count the manager holds no fragments: the dialog dismissed itself.
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
    }
}
