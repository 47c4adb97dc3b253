/*
 * Opens the intimacy dialog for partner "77" against a stub server that answers that partner's
 * fire path. It then polls until the days text arrives and checks the days, the marks for each
 * type and the dialog window.
 */
package com.bramevo.international.ui.chat.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The intimacy card shows the days and marks that the server gives for the chat partner. */
@RunWith(RobolectricTestRunner.class)
public class MsgIntimacyLevelDialogFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // A fresh stub server for each test; setData fixes the body it returns for a path.
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void showsTheFireDaysAndMarksOfThePartner() throws Exception {
        // Type 1 has count 3 and is_show 1, so tv_times0 should read "x3". Type 2 has is_show 0,
        // so tv_times1 should be hidden, and 12 should become the days text.
        api.setData("/users/77/fire", "{\"fire_days\":12,\"fire_list\":["
                + "{\"fire_type\":1,\"count\":3,\"is_show\":1},{\"fire_type\":2,\"count\":0,\"is_show\":0}]}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MsgIntimacyLevelDialogFragment.show(activity, "77");
        // Runs the pending fragment transaction so the lookup by tag below finds the dialog.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MsgIntimacyLevelDialogFragment dialog = (MsgIntimacyLevelDialogFragment) activity
                .getSupportFragmentManager().findFragmentByTag("MsgIntimacyLevelDialogFragment");
        TextView days = dialog.requireView().findViewById(R.id.tv_days);
        // Up to 3000 rounds of 20 ms, about a minute of real time, idling the main looper each
        // round so the server's answer can reach the view.
        for (int i = 0; i < 3000 && !"12".contentEquals(days.getText()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("12", days.getText().toString());
        assertEquals("x3", ((TextView) dialog.requireView().findViewById(R.id.tv_times0)).getText().toString());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.tv_times1).getVisibility());
        // Checks the dialog window's decor view, which holds the whole card.
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());
    }
}
