/*
 * Starts a local ApiServer as the app's hosts, logs in as user 1 and adds the fragment from
 * showDialog("7") to a Robolectric activity. It then waits for a request to the revenue-live path,
 * whose query must be type=1&lid=7.
 */
package com.bramevo.international.ui.live.dialogfragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The recent-rank page made by its factory asks for the rank of the room it was given. */
@RunWith(RobolectricTestRunner.class)
public class LiveQuickUpLivelRecentRankFragmentTest {

    private ApiServer server;

    /**
     * Stops the server and clears the three host properties, so no later test reads them.
     */
    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("bramevo.host.api");
        System.clearProperty("bramevo.host.pay");
        System.clearProperty("bramevo.host.h5");
    }

    @Test
    public void factoryPageRequestsItsLid() throws Exception {
        server = ApiServer.start(0).useAsAppHosts();
        PageTests.logIn("1");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LiveQuickUpLivelRecentRankFragment.showDialog("7")).commitNow();
        String path = "/live/overseas/onair/revenue-live";
        // The request goes out asynchronously, so the test polls until the stub server records it.
        PageTests.waitFor(() -> !server.getRequests(path).isEmpty());
        assertEquals("type=1&lid=7", server.getRequests(path).get(0).query);
    }
}
