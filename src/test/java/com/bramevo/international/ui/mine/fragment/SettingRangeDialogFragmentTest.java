/*
 * Checks the range picker dialog that the notification settings use. The test shows the picker for
 * the visitor row with the follow range as current, then checks that the follow range is the
 * checked row. It then clicks a row and checks that the chosen range's flag reaches an observer on
 * the notify-range event key.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import com.bramevo.international.PageTests;
import java.util.List;

/**
 * The notification settings' range picker shows the row's current range checked, and the range
 * picked goes back to the settings page as its flag.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingRangeDialogFragmentTest {

    @Test
    public void pickedRangeGoesBackAsItsFlag() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> flags = new ArrayList<>();
        // The observer is bound to the activity's lifecycle, so it collects every flag posted
        // while the activity is alive.
        LiveEventBus.get("KEY_EVENT_NOTIFY_RANG", String.class).observe(activity, flags::add);

        SettingRangeDialogFragment.show(activity, "FROM_TAG_VISITOR", "FROM_RANGE_FOLLOW");
        // Idling the main looper lets the show transaction commit, so the fragment and its dialog
        // exist before the lookup by tag.
        ShadowLooper.idleMainLooper();
        SettingRangeDialogFragment dialog = (SettingRangeDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FROM_TAG_VISITOR");
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        // Passing the follow range as current should leave row 1 checked.
        assertEquals(1, alert.getListView().getCheckedItemPosition());
        PageTests.assertUsable(alert.getWindow().getDecorView());

        // Row 3 is expected to post the close range. The flag list shows that exactly one flag
        // arrives.
        alert.getListView().performItemClick(null, 3, 3);
        ShadowLooper.idleMainLooper();
        assertEquals("[FROM_RANGE_CLOSE]", flags.toString());
    }
}
