/*
 * Runs the looking-for page against a stub API that serves three tags, with tag "2" passed in as
 * already chosen, then checks the check marks and the result Intent after one more tag is tapped.
 * startServer builds a fresh stub before the test and stopServer stops it after. The test launches
 * the page through TerminalActivity.showFragment, takes the Intent Robolectric recorded, builds
 * that activity itself, and polls until the list has its rows.
 */
package com.bramevo.international.ui.mine.fragment.modifyuserinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.ListView;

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

import java.util.ArrayList;
import java.util.Arrays;

/** The "looking for" page: the tags come from the API, the chosen ones are checked, Save returns them. */
@RunWith(RobolectricTestRunner.class)
public class ModifyUserLookForFragmentTest {

    private ApiServer api;

    @Before
    public void startServer() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        // The tags response has ids 1 to 3 named Chat, Dates and Friends, so the list should end
        // up with three rows in that order.
        api.setData("/users/tags", "{\"looking_for\":[{\"id\":\"1\",\"name\":\"Chat\"},"
                + "{\"id\":\"2\",\"name\":\"Dates\"},{\"id\":\"3\",\"name\":\"Friends\"}]}");
    }

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void showsTheTagsFromTheServerAndReturnsTheChosenOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        // Only id "2" (Dates, the second row) is passed in as chosen, so Dates should start
        // checked and Chat unchecked.
        args.putStringArrayList("CHOSEN_LIST", new ArrayList<>(Arrays.asList("2")));
        args.putBoolean(ModifyUserLookForFragment.IS_TITLE_SHOW, true);
        TerminalActivity.showFragment(app, ModifyUserLookForFragment.class, args);
        // showFragment only asks the application to start an activity, which Robolectric records
        // rather than runs, so the Intent is taken here and its activity is built by hand.
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        ModifyUserLookForFragment page = (ModifyUserLookForFragment) ((TerminalActivity) activity)
                .getSupportFragmentManager().findFragmentById(android.R.id.content);

        ListView list = page.listView;
        // The tags load asynchronously, so this polls up to 6000 rounds of 10 ms. Each round runs
        // queued main-looper work and lays out the decor view so the ListView creates its child
        // rows; on timeout the count assertion below fails.
        for (int i = 0; i < 6000 && (list.getAdapter() == null || list.getChildCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            PageTests.layOut(activity.getWindow().getDecorView());
            Thread.sleep(10);
        }
        assertEquals(3, list.getAdapter().getCount());
        CheckedTextView chat = (CheckedTextView) list.getChildAt(0);
        CheckedTextView dates = (CheckedTextView) list.getChildAt(1);
        assertEquals("Chat", chat.getText().toString());
        assertFalse(chat.isChecked());
        assertTrue(dates.isChecked());
        PageTests.assertUsable(activity.getWindow().getDecorView());

        // Tapping Chat adds it to the choice, so the result should list ids "1" and "2" in list
        // order, and the names joined with ", ".
        list.performItemClick(chat, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The result is produced by calling finishWithResult directly rather than through a
        // button.
        page.finishWithResult();

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Arrays.asList("1", "2"), result.getStringArrayListExtra("CHOSEN_LIST"));
        assertEquals("Chat, Dates", result.getStringExtra("CHOSEN_STRING"));
        assertTrue(activity.isFinishing());
    }
}
