/*
 * Stubs group 55 on a fresh ApiServer, opens its page through TerminalActivity and checks both
 * ways a user outside the group can try to join. The stubbed data marks the viewer as not a
 * member, creator or admin. Only groups_join_direct changes between the tests. With "allow", the
 * options button posts an application at once. With "deny", it opens the reason page and posts
 * nothing.
 */
package com.bramevo.international.ui.group_v1.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.bramevo.international.PageTests;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.ui.group.GroupJoinVerifyFragment;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group's page shows the group; a user outside it joins directly or is sent to give a reason. */
@RunWith(RobolectricTestRunner.class)
public class GroupInfoFragmentTest {

    private ApiServer api;
    private Application app;

    @Before
    public void startServer() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        api.stop();
    }

    /**
     * Returns once the stubbed name is shown on the page, or when the wait runs out; the tests'
     * own assertions then catch a page that never loaded.
     */
    private Activity open(String joinDirect) throws Exception {
        api.setData("/groups/55", "{\"groups_gid\":\"55\",\"groups_name\":\"Night owls\",\"groups_description\":\"We hike\","
                + "\"groups_members_count\":\"3\",\"groups_members_total\":\"200\",\"groups_in_members\":\"0\","
                + "\"groups_is_created\":\"0\",\"groups_is_admins\":\"0\",\"groups_join_direct\":\"" + joinDirect + "\","
                + "\"groups_members\":[{\"users_uid\":\"9\",\"users_name\":\"Ann\",\"users_avatar\":\"\"},"
                + "{\"users_uid\":\"10\",\"users_name\":\"Bo\",\"users_avatar\":\"\"}]}");
        Bundle args = new Bundle();
        args.putString("gid", "55");
        args.putInt("from_code", 36);
        TerminalActivity.showFragment(app, GroupInfoFragment.class, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_group_name);
        waitFor(() -> "Night owls".contentEquals(name.getText()));
        return activity;
    }

    /**
     * Idles the main looper every 10 ms until done holds, up to 6000 rounds or about 60 seconds.
     * It does not assert, so callers must check the outcome themselves.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 6000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void showsTheGroupAndJoinsADirectGroup() throws Exception {
        Activity activity = open("allow");
        assertEquals("We hike", ((TextView) activity.findViewById(R.id.group_description_tv)).getText().toString());
        // 3 and 200 come from groups_members_count and groups_members_total in the stub.
        assertEquals("3/200", ((TextView) activity.findViewById(R.id.tv_group_members_amount)).getText().toString());
        PageTests.assertUsable(activity.getWindow().getDecorView());

        activity.findViewById(R.id.btn_group_options).performClick();
        waitFor(() -> !api.getRequests("/groups/55/applications").isEmpty());
        // A direct join posts an empty reason, while the reason page posts the text the user
        // typed.
        assertEquals("", api.getRequests("/groups/55/applications").get(0).json().getAsJsonObject().get("reason").getAsString());
    }

    @Test
    public void aGroupThatAsksForAReasonOpensTheReasonPage() throws Exception {
        Activity activity = open("deny");
        // Drops activities started while the page loaded, so the first one read after the click is
        // the one the click started.
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.btn_group_options).performClick();
        // A one-element array lets the lambda keep the intent it read, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        Bundle args = next[0].getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS);
        assertEquals(GroupJoinVerifyFragment.class.getName(), next[0].getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        assertEquals("55", args.getString("gid"));
        // A group that asks for a reason gets no application from this page; the request is left
        // to the reason page.
        assertEquals(0, api.getRequests("/groups/55/applications").size());
    }
}
