/*
 * Checks that the wealth level page loads the user's wealth card from the info path and fills its
 * text views once the answer arrives. Each test sets the server's answer first, then opens the
 * page through LiveWealthLevelFragment.show. It builds the started TerminalActivity from the
 * recorded intent and polls until the asynchronous answer reaches the views. The last test swaps
 * in a live room fragment that records the exit call, and it releases LiveRoomInfoManager
 * afterwards so later tests don't see that fragment.
 */
package com.bramevo.international.ui.live.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.level.fragment.LiveWealthLevelFragment;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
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

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The wealth level page asks for the user's wealth card and levels when it opens and shows them. */
@RunWith(RobolectricTestRunner.class)
public class LiveWealthLevelFragmentTest {

    /**
     * The same path is used to set the canned answer and to count the requests the page made.
     */
    private static final String INFO = "/live/overseas/rich-level/info";

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test keeps the answers and the recorded requests of one test out of
        // the next.
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        // Stopping here runs even when a test fails, so the next setUp can start its own server.
        api.stop();
    }

    /**
     * Polls a condition that becomes true only after a background request and main-looper work,
     * and fails the test if it never does.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The bound is 3000 rounds of 20 ms sleep, about 60 s of waiting before the assertion
        // below fails.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            // Sleeping gives the request thread time to get the server's answer.
            Thread.sleep(20);
            // Idling advances the main looper's clock by 20 ms and runs callbacks posted to it,
            // such as the code that sets the text from the answer.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // Checked once more after the loop, so a timeout fails here instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void openingThePageShowsTheUsersWealthCard() throws Exception {
        // Two levels, with level 2 marked active and holding two privileges. The extra object
        // carries the texts the test expects: score_desc in tv_exp_bottom and diff_desc in
        // tv_progress_2.
        api.setEntity(INFO, 200, "{\"code\":200,\"message\":\"\",\"data\":[{\"level\":1,\"is_active\":0,\"privileges\":[]},"
                + "{\"level\":2,\"is_active\":1,\"privileges\":[{\"pid\":3,\"title\":\"Badge\"},{\"pid\":5,\"title\":\"Entry\"}]}],"
                + "\"extra\":{\"score\":\"120\",\"score_desc\":\"500 for Lv.3\","
                + "\"diff_desc\":\"380 to go\",\"level\":2,\"percent\":24}}");
        // show only starts an activity from the application, so the page exists only after the
        // next three lines.
        LiveWealthLevelFragment.show(RuntimeEnvironment.getApplication());
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup drives the activity through create, start and resume, which is when the page sends
        // its info request.
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();

        TextView next = page.findViewById(R.id.tv_exp_bottom);
        // The score_desc text is the signal that the answer has been applied to the views.
        waitFor(() -> "500 for Lv.3".contentEquals(next.getText()));
        // Exactly one request: opening the page asks for the info once.
        assertEquals(1, api.getRequests(INFO).size());
        assertEquals("380 to go", ((TextView) page.findViewById(R.id.tv_progress_2)).getText().toString());
        PageTests.assertUsable(page.getWindow().getDecorView());
    }

    @Test
    public void anEmptyLevelListStillOpensThePage() throws Exception {
        // An empty data array with level 0 and percent 0: the page must still fill the extra
        // texts.
        api.setEntity(INFO, 200, "{\"code\":200,\"message\":\"\",\"data\":[],"
                + "\"extra\":{\"score\":\"0\",\"score_desc\":\"100 for Lv.1\","
                + "\"diff_desc\":\"100 to go\",\"level\":0,\"percent\":0}}");
        LiveWealthLevelFragment.show(RuntimeEnvironment.getApplication());
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();

        TextView next = page.findViewById(R.id.tv_exp_bottom);
        waitFor(() -> "100 for Lv.1".contentEquals(next.getText()));
        // Runs anything still posted after the first text was set, before the second view is read.
        ShadowLooper.idleMainLooper();
        assertEquals("100 to go", ((TextView) page.findViewById(R.id.tv_progress_2)).getText().toString());
        PageTests.assertUsable(page.getWindow().getDecorView());
    }

    /** Opened from a live room, a task's go button first leaves the room (to its floating window). */
    @Test
    public void aTaskOpenedFromALiveRoomLeavesTheRoomFirst() throws Exception {
        PageTests.forgetTaps();
        // One level and one task in extra.task_list. The test waits for that task's btn_finish
        // button to become visible before tapping it.
        api.setEntity(INFO, 200, "{\"code\":200,\"message\":\"\",\"data\":[{\"level\":1,\"is_active\":1,\"privileges\":[]}],"
                + "\"extra\":{\"score\":\"120\",\"score_desc\":\"500 for Lv.2\",\"diff_desc\":\"380 to go\",\"level\":1,"
                + "\"task_list\":[{\"task_id\":\"1\",\"task_type\":1,\"task_status\":2,\"title\":\"Send a gift\",\"url\":\"\"}]}}");
        // A one-element array, so the anonymous subclass below can record the call from inside a
        // local variable.
        boolean[] left = {false};
        // The room manager's fragment is replaced by one whose exitPlayingAndShowFloat only
        // records that it ran and returns true.
        LiveRoomInfoManager.getInstance().fragment = new PlayingOnliveFragment() {
            @Override
            public boolean exitPlayingAndShowFloat() {
                left[0] = true;
                return true;
            }
        };
        try {
            // The true argument opens the page as if from a live room; the test expects the tap to
            // call exitPlayingAndShowFloat.
            LiveWealthLevelFragment.show(RuntimeEnvironment.getApplication(), true);
            TerminalActivity page = PageTests.startedPage();
            View go = page.findViewById(R.id.btn_finish);
            // The go button appears only after the task list from the answer is bound.
            waitFor(() -> go.getVisibility() == View.VISIBLE);
            go.performClick();
            assertTrue(left[0]);
        } finally {
            // Done in finally so the replaced fragment is cleared even when an assertion fails.
            LiveRoomInfoManager.release();
        }
    }
}
