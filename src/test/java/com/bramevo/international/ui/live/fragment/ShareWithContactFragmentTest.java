/*
 * Tests picking chats to share with on ShareWithContactFragment, opened in TerminalActivity
 * through showFragment with MAX_CHOOSE set to 2. Each test waits for ChatManager to deliver a
 * session list and idles the main looper. Only then does it feed its own sessions through
 * showSessions, so the test's list is the one on screen. The first test checks the filtering, the
 * pick limit, and the uid and type arrays returned as the activity result. The second checks that
 * a pick follows its chat when the list is reordered.
 */
package com.bramevo.international.ui.live.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ShareWithContactFragmentTest {

    /**
     * Sets just the type, id and nickname of a new session.
     */
    private static SessionModel session(short type, long id, String name) {
        SessionModel session = new SessionModel();
        session.sessionType = type;
        session.sessionId = id;
        session.nickName = name;
        return session;
    }

    @Test
    public void pickedChatsComeBackWithTheirTypesAndTheLimitHolds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        // At most two chats may be picked.
        args.putInt(ShareWithContactFragment.MAX_CHOOSE, 2);
        args.putString(ShareWithContactFragment.TITLE, "Share");
        TerminalActivity.showFragment(app, ShareWithContactFragment.class, args);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        ShareWithContactFragment fragment = (ShareWithContactFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        CountDownLatch listed = new CountDownLatch(1); // the chat worker has handed the page its own list
        // Asks ChatManager for the session list. Once this callback runs, the worker has produced
        // the list, and the test waits up to 60 s for that.
        ChatManager.getInstance().getSessionModelList(list -> listed.countDown());
        assertTrue(listed.await(60, TimeUnit.SECONDS));
        // Runs what the main thread has queued, so the page has handled its own list before
        // showSessions replaces it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Four sessions, but the three-row count and the result below show that the type 1 System
        // session is left out. The rows are Ann (11, type 2), Crew (13, type 3) and Bob (14, type
        // 2).
        fragment.showSessions(Arrays.asList(session((short) 2, 11, "Ann"), session((short) 1, 12, "System"),
                session((short) 3, 13, "Crew"), session((short) 2, 14, "Bob")));
        ListView list = fragment.getView().findViewById(R.id.share_contact_list);
        assertEquals(3, list.getAdapter().getCount());
        PageTests.assertUsable(activity.getWindow().getDecorView());
        for (int i = 0; i < 3; i++) {
            // Clicks rows 0, 1 and 2 in turn, passing each position as its id. The third click
            // would go past MAX_CHOOSE.
            list.performItemClick(list.getChildAt(i), i, i);
        }
        // Bob's row stays unchecked because two chats were already picked.
        assertFalse(list.isItemChecked(2));

        fragment.getView().findViewById(R.id.share_contact_done).performClick();

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Intent data = Shadows.shadowOf(activity).getResultIntent();
        // The result holds the picked session ids as strings, Ann's 11 and Crew's 13, with their
        // types 2 and 3 in the same order.
        assertArrayEquals(new String[]{"11", "13"}, data.getStringArrayExtra("CHOOSED_UID"));
        assertArrayEquals(new String[]{"2", "3"}, data.getStringArrayExtra("CHOOSED_TYPE"));
    }

    @Test
    public void aPickStaysWhenTheChatListUpdates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putInt(ShareWithContactFragment.MAX_CHOOSE, 2);
        TerminalActivity.showFragment(app, ShareWithContactFragment.class, args);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        ShareWithContactFragment fragment = (ShareWithContactFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        CountDownLatch listed = new CountDownLatch(1);
        ChatManager.getInstance().getSessionModelList(list -> listed.countDown());
        assertTrue(listed.await(60, TimeUnit.SECONDS));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Two rows: Ann at 0 and Bob at 1.
        fragment.showSessions(Arrays.asList(session((short) 2, 11, "Ann"), session((short) 2, 14, "Bob")));
        ListView list = fragment.getView().findViewById(R.id.share_contact_list);
        PageTests.assertUsable(activity.getWindow().getDecorView());
        // Picks Bob.
        list.performItemClick(list.getChildAt(1), 1, 1);
        // a new message moves Bob to the top of the chat list
        fragment.showSessions(Arrays.asList(session((short) 2, 14, "Bob"), session((short) 2, 11, "Ann")));

        // The check moved with Bob to row 0, and Ann's row at 1 is not checked, so picks follow
        // the session rather than the row position.
        assertTrue(list.isItemChecked(0));
        assertFalse(list.isItemChecked(1));
    }
}
