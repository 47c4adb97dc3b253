/*
 * Seeds the chat database with two notices of one session, starts the chat manager on that
 * database, then opens the notices page for the same session and checks the order of its list. The
 * session type 1 and id 2 that notice writes match the values put in the page's bundle. The chat
 * manager is logged out after each test so its state does not carry into the next test.
 */
package com.bramevo.international.ui.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.bramevo.android.chat.ChatDBImpl;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.constant.ChatConstant;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group notices page lists the stored messages of the group notice session, newest first. */
@RunWith(RobolectricTestRunner.class)
public class GroupNotifyFragmentTest {

    @After
    public void tearDown() {
        ChatManager.getInstance().logout();
    }

    /**
     * Builds a stored message of the notice session; msgTimestamp decides the order the page is
     * expected to show.
     */
    private static ChattingModel notice(long msgId, String text, long time) {
        ChattingModel model = new ChattingModel();
        model.sessionType = 1;
        model.sessionId = 2;
        model.msgId = msgId;
        model.msgContent = text;
        model.msgTimestamp = time;
        return model;
    }

    @Test
    public void showsTheGroupNoticesNewestFirst() throws Exception {
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "3001";
        login.access_token = "token-3001";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        ChatDBImpl db = new ChatDBImpl();
        // Notice 1 has time 1000 and notice 2 has time 2000, so with newest first, "You were made
        // a manager" must be at index 0.
        db.insertChatting(notice(1, "Ann joined Night owls", 1_000L));
        db.insertChatting(notice(2, "You were made a manager", 2_000L));
        ChatManager.getInstance().init(AppInfo.getAppContext(), ChatManager.ClientType.INTERNATIONAL, db, false);

        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putLong(ChatConstant.PASSBY_SESSION_ID, 2L);
        bundle.putShort(ChatConstant.PASSBY_SESSION_TYPE, (short) 1);
        TerminalActivity.showFragment(app, GroupNotifyFragment.class, bundle);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        RenrenPullToRefreshListView refresh = activity.findViewById(R.id.msg_frient_pullrefresh);
        ListView list = refresh.getRefreshableView();
        GroupNotifyFragment page = (GroupNotifyFragment) ((TerminalActivity) activity)
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Idles the main looper every 10 ms, up to 6000 times or about 60 seconds, until both
        // notices are in page.notices.
        for (int i = 0; i < 6000 && page.notices.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(2, page.notices.size());
        PageTests.assertUsable(activity.getWindow().getDecorView());
        assertEquals("You were made a manager", page.notices.get(0).msgContent);
        // A ListView puts its header views before the adapter's rows, so the first notice row is
        // at position getHeaderViewsCount() of the adapter the list returns.
        TextView first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(android.R.id.text1);
        assertEquals("You were made a manager", first.getText().toString());
    }
}
