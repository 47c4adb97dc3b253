/*
 * Opens the hot PK list in TerminalActivity against the ApiServer, which the Before and After
 * methods start and stop around each test, and checks the first row. The response is an array of
 * pairs: each inner array is one PK, with its first anchor on the left and its second on the
 * right.
 */
package com.bramevo.international.ui.live.fragment.pk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

/** The hot PK list shows each PK's two anchors side by side, an anchor's avatar frame over its avatar. */
@RunWith(RobolectricTestRunner.class)
public class LivePkListFragmentTest {

    private ApiServer api;

    @Before
    public void startServer() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void eachRowShowsBothAnchorsAndTheFrameOfTheOneWhoWearsOne() throws Exception {
        // Only Ann carries an avatar_frame_image, and its png points back at the test server
        // through api.url(), so the image request goes to that server.
        api.setData("/live/overseas/battle/hot/v2", "[[{\"lid\":\"1\",\"uid\":\"11\",\"name\":\"Ann\","
                + "\"avatar_frame_image\":{\"png\":\"" + api.url() + "/frame.png\"}},"
                + "{\"lid\":\"2\",\"uid\":\"22\",\"name\":\"Bob\"}],"
                + "[{\"lid\":\"3\",\"uid\":\"33\",\"name\":\"Cid\"},{\"lid\":\"4\",\"uid\":\"44\",\"name\":\"Dee\"}]]");
        Application app = RuntimeEnvironment.getApplication();
        TerminalActivity.showFragment(app, LivePkListFragment.class, new Bundle());
        Intent intent = shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        LivePkListFragment page = (LivePkListFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // Polls up to 6000 times, idling the main looper and then sleeping 10 ms, until the
        // adapter has data. That is about 60 s of real waiting at most.
        for (int i = 0; i < 6000 && page.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        RecyclerView list = page.binding.recycleView;
        PageTests.assertUsable(activity.getWindow().getDecorView());
        // Row 0 is the first PK: Ann against Bob.
        View row = list.getChildAt(0);

        assertEquals("Ann", ((TextView) row.findViewById(R.id.tv_left_name)).getText().toString());
        assertEquals("Bob", ((TextView) row.findViewById(R.id.tv_right_name)).getText().toString());
        // The left frame shows for Ann, who has a frame image, while the right frame stays gone
        // for Bob, who has none.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_left_header_frame).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.iv_right_header_frame).getVisibility());
    }
}
