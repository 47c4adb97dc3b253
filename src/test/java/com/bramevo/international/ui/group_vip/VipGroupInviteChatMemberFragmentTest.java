/*
 * Logs in user 4001, saves one private chat session with user 4002 into a chat database, then
 * opens the invite chat tab in a TerminalActivity. The test polls until the tab's adapter holds
 * that session, lays the list out and taps the row's checkbox, then checks that the session's id
 * landed in the static invite set. The chat manager is given a port with nothing listening, so its
 * connect attempt reaches no server. tearDown logs out and empties the static set, because that
 * set outlives each test.
 */
package com.bramevo.international.ui.group_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.chat.ChatDBImpl;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_v1.contact.Group1Contacts;
import com.bramevo.international.ui.group_vip.fragment.VipGroupInviteChatMemberFragment;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;

/** The chat tab of a group invite lists the private chats and picks a tapped one to invite. */
@RunWith(RobolectricTestRunner.class)
public class VipGroupInviteChatMemberFragmentTest {

    @After
    public void tearDown() {
        // The chat manager is a singleton, so logging out here keeps this test's login and connect
        // attempt from carrying into the next test.
        ChatManager.getInstance().logout();
        // sInviteMemberIds is static and keeps ids across tests; clearing it lets a later check of
        // contains("4002") see only what that test added.
        Group1Contacts.sInviteMemberIds.clear();
    }

    @Test
    public void listsThePrivateChatsAndPicksATappedOne() throws Exception {
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "4001";
        login.access_token = "token-4001";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        // The same database instance is handed to the chat manager's init below, so the session
        // saved here is the one the tab can list.
        ChatDBImpl db = new ChatDBImpl();
        SessionModel session = new SessionModel();
        session.sessionType = 2;
        session.sessionId = 4002;
        session.nickName = "Ann";
        session.lastMsgTime = System.currentTimeMillis();
        session.friend = 1;
        session.hasReply = 1;
        db.saveSession(session);
        // Binding port 0 lets the system pick a free port, and the try-with-resources closes the
        // socket at once, so closedPort names a port with nothing listening on it.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // init must come before setServerInfo and connect, which act on the manager it sets up.
        ChatManager.getInstance().init(AppInfo.getAppContext(), ChatManager.ClientType.INTERNATIONAL, db, false);
        // Both the main and backup ports are the closed one, so neither connection attempt reaches
        // a server.
        ChatManager.getInstance().setServerInfo("127.0.0.1", closedPort, closedPort, null, false, false);
        ChatManager.getInstance().connect(4001, "token-4001");

        Application app = RuntimeEnvironment.getApplication();
        TerminalActivity.showFragment(app, VipGroupInviteChatMemberFragment.class, null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        VipGroupInviteChatMemberFragment page = (VipGroupInviteChatMemberFragment) activity.getSupportFragmentManager()
                .getFragments().get(0);
        // Polls up to 3000 rounds of 20 ms, about 60 seconds, running due main-looper tasks each
        // round, until the adapter exists and holds data. If it never fills, get(0) below fails
        // the test.
        for (int i = 0; i < 3000 && (page.getChatMemberAdapter() == null || page.getChatMemberAdapter().getData().isEmpty()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(4002L, page.getChatMemberAdapter().getData().get(0).sessionId);

        // The RecyclerView creates its row views only once it is measured and laid out, so
        // findViewById on the checkbox would find nothing without these steps.
        RecyclerView list = page.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        CheckBox pick = list.findViewById(R.id.cb_member_invite);
        // The box is marked pressed before the click, as a finger tap would leave it.
        pick.setPressed(true);
        pick.performClick();
        // The invite set holds ids as strings, so the session id 4002 is looked up as "4002".
        assertTrue(Group1Contacts.sInviteMemberIds.contains("4002"));
    }
}
