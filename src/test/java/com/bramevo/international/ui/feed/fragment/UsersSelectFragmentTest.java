/*
 * Drives the user-picking dialog and the visited-users page against a stub ApiServer, with user 7
 * logged in. The server is started before each test and stopped after it. The dialog test shows
 * the dialog from a plain activity, takes the intent that show started and builds the dialog's
 * TransparentActivity from it, because Robolectric records started activities and does not launch
 * them. The page test adds the fragment straight into a host activity's content container.
 */
package com.bramevo.international.ui.feed.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The dialog that picks users to invite or forward to. */
@RunWith(RobolectricTestRunner.class)
public class UsersSelectFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        PageTests.logIn("7");
        PageTests.forgetTaps();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Opened from a new group, its skip button with nobody picked closes it. */
    @Test
    public void skipClosesTheDialogOfANewGroup() throws Exception {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        // Marks the dialog as opened from group creation, which is the case where skipping with
        // nobody picked must close it.
        args.putString("group_invite_from", "group_invite_from_create");
        UsersSelectFragment.show(caller, args);
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        TransparentActivity dialog = Robolectric.buildActivity(TransparentActivity.class, intent).setup().get();

        dialog.findViewById(R.id.tv_save).performClick();

        PageTests.waitFor(dialog::isFinishing);
    }

    /** The visited-users page that its factory builds asks for the users the viewer visited. */
    @Test
    public void visitedPageAsksForTheVisitedUsers() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = SelectVisitUsersFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // The path carries 7 because user 7 was logged in during setUp; the wait ends once the
        // server has recorded at least one such request.
        PageTests.waitFor(() -> !api.getRequests("/users/7/visited").isEmpty());
    }
}
