/*
 * Serves a level config with two current privileges and no next ones, opens VipRankFragment with 1
 * through the activity that show() starts, and waits for the scroll view to become visible, which
 * happens once the data has been shown. The interest list must then hold both privileges while the
 * benefits view stays gone, and PageTests must find the window usable.
 */
package com.bramevo.international.ui.vip.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The member level page shows the privileges of the user's level once the server gives them. */
@RunWith(RobolectricTestRunner.class)
public class VipRankFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void levelPageShowsTheLevelsPrivileges() throws Exception {
        api.setData("/pay/config/vip/level", "{\"users_info\":{\"vip_grade\":1,\"vip_exp_lvl\":3},"
                + "\"privilege_list\":{\"current\":[{\"icon\":\"\",\"title\":\"Badge\"},{\"icon\":\"\",\"title\":\"Stealth\"}],\"next\":[]}}");
        Application app = RuntimeEnvironment.getApplication();
        VipRankFragment.show(app, 1);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();

        View scroll = page.findViewById(R.id.scroll_view);
        // Polls up to 3000 times at 20 ms each, about a minute, and runs the main looper each time
        // so the response can be handled and the scroll view shown.
        for (int i = 0; i < 3000 && scroll.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, scroll.getVisibility());
        View interests = page.findViewById(R.id.item_interest_view);
        RecyclerView list = interests.findViewById(R.id.recycler_view);
        // Two entries in current give two rows.
        assertEquals(2, list.getAdapter().getItemCount());
        // With next empty, the benefits view is expected to stay gone.
        assertEquals(View.GONE, page.findViewById(R.id.item_benefits_view).getVisibility());
        PageTests.assertUsable(page.getWindow().getDecorView());
    }
}
