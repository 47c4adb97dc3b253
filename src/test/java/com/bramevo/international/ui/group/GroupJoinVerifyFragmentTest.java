/*
 * Opens the join-request page for group 77 through TerminalActivity, types a reason, taps the send
 * button and then checks what the stub ApiServer recorded. The server is started fresh before the
 * test and stopped after it, so its request list holds only this test's calls. The test expects
 * the page to be the fragment in the activity's content container.
 */
package com.bramevo.international.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.bramevo.international.PageTests;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Asking to join a group: Send posts the typed reason for the group and closes the page. */
@RunWith(RobolectricTestRunner.class)
public class GroupJoinVerifyFragmentTest {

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
    public void sendPostsTheReasonAndClosesThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putString("gid", "77");
        TerminalActivity.showFragment(app, GroupJoinVerifyFragment.class, args);
        // showFragment only starts an activity; Robolectric records the intent, and building
        // TerminalActivity from that intent is what creates the page.
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        GroupJoinVerifyFragment page = (GroupJoinVerifyFragment) ((TerminalActivity) activity)
                .getSupportFragmentManager().findFragmentById(android.R.id.content);

        page.validationEdit.setText("Hello, I like hiking");
        PageTests.assertUsable(activity.getWindow().getDecorView());
        page.rootView.findViewById(R.id.ctt_right).performClick();
        // Idles the main looper every 10 ms until the page finishes, for at most 6000 rounds,
        // about 60 seconds. A page that never finishes falls through to the assertions, and the
        // last one then fails.
        for (int i = 0; i < 6000 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<ApiServer.Request> applies = api.getRequests("/groups/77/applications");
        assertEquals(1, applies.size());
        assertEquals("POST", applies.get(0).method);
        assertEquals("Hello, I like hiking",
                applies.get(0).json().getAsJsonObject().get("reason").getAsString());
        assertTrue(activity.isFinishing());
    }
}
