/*
 * Stores two chat sessions for a signed-in user and brings the chat manager up on a port nothing
 * listens on, so it works from the local store. It then opens the backup picker through show() and
 * builds the started activity from its intent. Finally it taps the row whose item has session type
 * 6668 and confirms, checking the one id list handed to the callback. The picker is expected to
 * show two rows: Ann's chat and the box that holds Bob's.
 */
package com.bramevo.international.ui.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.chat.ChatDBImpl;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The backup picker lists the stored chats with the stranger message box as one row; picking the
 * box hands on the box's chats with it.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgRecordBackupListFragmentTest {

    /**
     * The user id signed in here and passed to connect, with "token-3101" as its token.
     */
    private static final long ME = 3101;

    @Before
    public void setUp() throws Exception {
        BluedLoginResult login = new BluedLoginResult();
        login.uid = String.valueOf(ME);
        login.access_token = "token-" + ME;
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        // the app's start connected the chats of the user an earlier test left logged in (this one, maybe, before
        // its chats below were stored): they load as this user connects
        ChatManager.getInstance().logout();
        ChatDBImpl db = new ChatDBImpl();
        db.saveSession(session(3102, "Ann", 1));
        db.saveSession(session(3103, "Bob", 0));
        // Binds a free port, then closes the socket. What remains is a port number that nothing
        // listens on, so connect cannot reach a chat server.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ChatManager.getInstance().init(AppInfo.getAppContext(), ChatManager.ClientType.INTERNATIONAL, db, false);
        ChatManager.getInstance().setServerInfo("127.0.0.1", closedPort, closedPort, null, false, false);
        ChatManager.getInstance().connect(ME, "token-" + ME);
        ConnectivityManager cm = (ConnectivityManager) AppInfo.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network, so any connectivity check made on the page sees the
        // device as online.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        // Logs out so the next test does not start with this user's chats connected.
        ChatManager.getInstance().logout();
    }

    /**
     * Builds a session of type 2. hasReply copies friend, so Ann (1, 1) and Bob (0, 0) differ in
     * both fields. Bob's values are the ones that put his chat in the box row, as the test's
     * assertions expect.
     */
    private static SessionModel session(long id, String name, int friend) {
        SessionModel session = new SessionModel();
        session.sessionType = 2;
        session.sessionId = id;
        session.nickName = name;
        session.lastMsgContent = "hi";
        session.lastMsgTime = System.currentTimeMillis();
        session.friend = friend;
        session.hasReply = friend;
        return session;
    }

    @Test
    public void pickingTheMessageBoxBacksUpItsChats() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<List<Long>> chosen = new ArrayList<>();
        // Keeps a copy of each id list handed on. The lambda returns Unit because the callback is
        // a Kotlin function type.
        MsgRecordBackupListFragment.show(app, ids -> {
            chosen.add(new ArrayList<>(ids));
            return kotlin.Unit.INSTANCE;
        });
        // show() starts an activity rather than drawing anything. The test builds that activity
        // from the recorded intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        TransparentActivity activity = Robolectric.buildActivity(TransparentActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Polls up to 3000 times at 20 ms until the adapter exists and has at least two rows.
        for (int i = 0; i < 3000 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        PageTests.assertUsable(activity.getWindow().getDecorView());
        View boxRow = null;
        // Maps each laid-out row to its adapter item and keeps the row of the box, type 6668. If
        // no such row exists, boxRow stays null and the click below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            SessionModel shown = (SessionModel) ((com.bramevo.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter())
                    .getItem(list.getChildAdapterPosition(row));
            if (shown.sessionType == 6668) {
                boxRow = row;
            }
        }
        // The row click selects the box, and tv_msg_backup confirms the choice. Each click is
        // followed by idling so its handlers run.
        boxRow.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.tv_msg_backup).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(1, chosen.size());
        // The single list handed on is 1 then 3103, Bob's session id. Ann's 3102 is not in it.
        assertEquals(Arrays.asList(1L, 3103L), chosen.get(0));
        assertTrue(activity.isFinishing());
    }
}
