/*
 * Checks that the nearby recommend page, opened in TerminalActivity, loads the server's
 * recommended lives into its list in order and asks for the first page. The ApiServer is started
 * before each test and stopped after it.
 */
package com.bramevo.international.ui.live.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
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

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The nearby recommended lives page (opened from the nearby list) shows the lives that the server recommends. */
@RunWith(RobolectricTestRunner.class)
public class LiveNearbyRecommendFragmentTest {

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
    public void showsTheRecommendedLives() throws Exception {
        // Two lives: Ann's, then Bob's.
        api.setData("/users/live/recommend/list",
                "[{\"lid\":\"11\",\"uid\":\"5\",\"anchor\":{\"name\":\"Ann\"}},{\"lid\":\"12\",\"uid\":\"6\",\"anchor\":{\"name\":\"Bob\"}}]");
        Application app = RuntimeEnvironment.getApplication();
        // Opens the page with null as its second argument, and the activity it starts is picked up
        // next.
        LiveNearbyRecommendFragment.Companion.show(app, null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Polls up to 3000 times, sleeping 20 ms for the loader and idling 600 ms of main-looper
        // time per pass. It re-reads the adapter's data on each pass, so the check follows
        // whatever list the adapter holds at that moment.
        for (int i = 0; i < 3000 && rows.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        }
        assertEquals(2, rows.size());
        // Bob at index 1 shows that the server's order is kept.
        assertEquals("Bob", ((BluedLiveListData) rows.get(1)).anchor.name);
        PageTests.assertUsable(activity.getWindow().getDecorView());
        // The first request must send page=1 as a form field.
        assertEquals("1", api.getRequests("/users/live/recommend/list").get(0).form().get("page"));
    }
}
