/*
 * Checks the blocked-users page against a stub API server that the app uses as its host. Each test
 * gets its own server from setUp, and tearDown stops it. The logged-in user 7 has a blocked count
 * of 2, and the server lists two blocked users. The test opens the page through TerminalActivity
 * and waits until both rows are laid out. It then removes the first row and checks three things:
 * the server call, the row that remains, and the stored count.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The blocked users: the list comes from the API, and unblocking one asks the server and drops the row. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        // The count starts at 2 to match the two served entries, so the final assertion can see it
        // drop to exactly 1.
        me.blackCount = 2;
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
        api.setData("/users/7/blacklist", "[{\"uid\":\"21\",\"name\":\"Ann\"},{\"uid\":\"22\",\"name\":\"Bob\"}]");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Polls up to 6000 rounds with a 10 ms sleep each, so roughly a minute at most. Each round
     * drains the main looper and lays out the window. The loop stops once an adapter is set and
     * the laid-out child count equals rows. On timeout the assertion that follows fails and
     * reports the actual count.
     */
    private RecyclerView waitForRows(RecyclerView list, int rows) throws InterruptedException {
        for (int i = 0; i < 6000 && (list.getAdapter() == null || list.getChildCount() != rows); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Without a layout pass the RecyclerView attaches no child views, and getChildCount
            // would stay at 0 even after the data arrives.
            PageTests.layOut(list.getRootView());
            Thread.sleep(10);
        }
        assertEquals(rows, list.getChildCount());
        return list;
    }

    @Test
    public void showsTheBlockedUsersAndUnblocksOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TerminalActivity.showFragment(app, BlacklistFragment.class, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        RecyclerView list = waitForRows(activity.findViewById(R.id.recycler_view), 2);
        PageTests.assertUsable(activity.getWindow().getDecorView());
        assertEquals("Ann", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Row 0 is Ann (uid 21), so this should call the server's blacklist path for 21 and leave
        // Bob as the only row.
        list.getChildAt(0).findViewById(R.id.tv_remove).performClick();
        waitForRows(list, 1);
        assertEquals("Bob", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(1, api.getRequests("/users/7/blacklist/21").size());
        assertEquals(1, UserInfo.getInstance().getLoginUserInfo().blackCount);
    }
}
