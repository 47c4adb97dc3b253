/*
 * Opens the member center through VipConfigManager.show against a local ApiServer that serves user
 * 5's VIP state and a detail config with a single privilege row. The test then turns that row's
 * switch on, checks that a POST to the user's VIP path carries is_global_view_secretly as 1, and
 * checks that the switch is still checked after the list rebinds. setUp must log in and seed both
 * responses before the page starts, and tearDown stops the server that setUp started.
 */
package com.bramevo.international.ui.vip.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.vip.util.VipConfigManager;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The member center's privilege switches. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterFragmentTest {

    /**
     * Started on port 0, so the system picks a free port, and set as the app's hosts, so the
     * page's requests reach it.
     */
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        PageTests.logIn("5");
        api.setData("/users/5/vip", "{\"vip_grade\":1,\"vip_exp_lvl\":3}");
        // The single privilege, pid 13, is why the list below is expected to hold exactly one row.
        api.setData("/pay/config/heesay/vip_datail", "{\"users_info\":{\"vip_grade\":1,\"vip_exp_lvl\":3},"
                + "\"privilege\":[{\"pid\":13,\"icon\":\"\",\"title\":\"Quiet look\"}],\"level\":[]}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void aSwitchTurnedOnStaysOnWhenItsRowIsShownAgain() throws Exception {
        VipConfigManager.show(RuntimeEnvironment.getApplication());
        // show() starts an activity from the application; the intent Robolectric recorded is taken
        // here and used to build that activity directly.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TerminalActivity> controller = Robolectric.buildActivity(TerminalActivity.class, intent).setup();
        TerminalActivity page = controller.get();
        RecyclerView list = page.findViewById(R.id.privilege_recycler_view);
        PageTests.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Lays out the window so the RecyclerView attaches its row and getChildAt(0) returns a
        // view.
        PageTests.layOut(page.getWindow().getDecorView());
        ToggleButton quietLook = list.getChildAt(0).findViewById(R.id.sbt_item_butone);

        // The click is wrapped in pressed state, as a real touch would be.
        quietLook.setPressed(true);
        quietLook.performClick();
        quietLook.setPressed(false);
        // Polls until the server has logged a POST on the user's VIP path, since the request is
        // not sent at once.
        PageTests.waitFor(() -> api.getRequests("/users/5/vip").stream().anyMatch(r -> "POST".equals(r.method)));
        assertEquals("1", api.getRequests("/users/5/vip").stream().filter(r -> "POST".equals(r.method))
                .findFirst().get().json().getAsJsonObject().get("is_global_view_secretly").getAsString());

        // Runs the remaining main-thread work and then rebinds every row, so the check reads a
        // switch bound again from the adapter's data rather than the view left over from the
        // click.
        ShadowLooper.idleMainLooper();
        list.getAdapter().notifyDataSetChanged();
        PageTests.layOut(page.getWindow().getDecorView());
        assertTrue(((ToggleButton) list.getChildAt(0).findViewById(R.id.sbt_item_butone)).isChecked());
        // Takes the activity through pause, stop and destroy before tearDown stops the server.
        controller.pause().stop().destroy();
    }
}
