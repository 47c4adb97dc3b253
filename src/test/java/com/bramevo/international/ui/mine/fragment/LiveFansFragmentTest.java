/*
 * Checks the fan clubs page with no login set. The stub server returns two joined clubs, and the
 * page is opened through its show method with 5 passed as given. The test waits until the
 * fragment's adapter holds both clubs, then checks the first club's name and that the page is
 * usable. Rows are never laid out, so only the adapter data is checked.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fan clubs page opened from the live services page lists the clubs the server gives. */
@RunWith(RobolectricTestRunner.class)
public class LiveFansFragmentTest {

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
    public void listsTheJoinedClubs() throws Exception {
        api.setData("/live/overseas/anchor-fans/joined",
                "[{\"anchor_name\":\"Ann\",\"name\":\"Owls\",\"level\":3},{\"anchor_name\":\"Bo\",\"name\":\"Foxes\",\"level\":0}]");
        Application app = RuntimeEnvironment.getApplication();
        LiveFansFragment.show(app, 5);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        LiveFansFragment page = (LiveFansFragment) ((TerminalActivity) activity)
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Polls up to 6000 rounds of 10 ms. page.adapter must already be set once setup() returns,
        // or this line throws.
        for (int i = 0; i < 6000 && page.adapter.getData().size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(2, page.adapter.getData().size());
        assertEquals("Owls", page.adapter.getData().get(0).name);
        PageTests.assertUsable(activity.getWindow().getDecorView());
    }
}
