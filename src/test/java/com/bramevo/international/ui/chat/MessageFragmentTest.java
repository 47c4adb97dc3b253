/*
 * Robolectric tests of the msg tab on the home page and of the strangers page, run against a chat
 * database that setUp seeds and then hands to ChatManager. setUp logs in user 3001 and stores two
 * sessions: Ann (3002) as a friend who answered, with one stored message, and Bob (3003) as an
 * unanswered stranger. It then connects the chat to a local port whose listening socket has
 * already been closed, and the stored chats load as that user connects. Each test takes the intent
 * the app starts from the shadow application, builds it with Robolectric, and uses await to pump
 * the main looper until the list fills. tearDown logs the chat out, so the shared ChatManager
 * starts each test with no connected user.
 */
package com.bramevo.international.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.chat.ChatDBImpl;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.urlroute.BluedURIRouter;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragmentTest;
import com.bramevo.international.ui.home.HomeActivity;
import com.bramevo.international.ui.home.HomeArgumentHelper;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.PreferencesUtils;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The msg tab lists the stored chats of the logged-in user; the strangers' page lists the chats of
 * strangers that were not answered.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * The logged-in uid; the access token is derived from it as "token-3001", and connect in setUp
     * must send that same pair.
     */
    private static final long ME = 3001;

    @Before
    public void setUp() throws Exception {
        // The login is saved before the chat is set up, so UserInfo already holds this uid and
        // token when ChatManager connects.
        BluedLoginResult login = new BluedLoginResult();
        login.uid = String.valueOf(ME);
        login.access_token = "token-" + ME;
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        ChatDBImpl db = new ChatDBImpl();
        // Ann has friend and hasReply set to 1, and Bob has both set to 0; the strangers test
        // relies on this split to expect only 3003.
        db.saveSession(session(3002, "Ann", "see you", 1));
        db.saveSession(session(3003, "Bob", "hi there", 0));
        // The one stored message of Ann's chat, in the same session type (2) as her session; the
        // conversation tests read "see you" back as its last row.
        ChattingModel said = new ChattingModel();
        said.sessionType = 2;
        said.sessionId = 3002;
        said.fromId = 3002;
        said.msgType = 1;
        said.msgId = 1;
        said.msgContent = "see you";
        said.msgTimestamp = System.currentTimeMillis();
        db.insertChatting(said);
        int closedPort;
        // Port 0 lets the system choose a free port; try-with-resources closes the socket again,
        // so nothing listens at closedPort when the chat connects.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // the app's start connected the chats of the user an earlier test left logged in (this one, maybe, before
        // its chats above were stored): they load as this user connects
        ChatManager.getInstance().logout();
        // The seeded db is passed here, so the chat's sessions and messages come from the rows
        // stored above.
        ChatManager.getInstance().init(AppInfo.getAppContext(), ChatManager.ClientType.INTERNATIONAL, db, false);
        // The main and the backup port are both the closed port, so neither attempt reaches a
        // server.
        ChatManager.getInstance().setServerInfo("127.0.0.1", closedPort, closedPort, null, false, false);
        ChatManager.getInstance().connect(ME, "token-" + ME);
    }

    @After
    public void tearDown() {
        // ChatManager is a process-wide singleton; logging out stops this user's chats from
        // loading into the next test.
        ChatManager.getInstance().logout();
    }

    /**
     * Builds a one-to-one session (type 2) whose last message is timed now; friend also sets
     * hasReply, so 1 means an answered friend and 0 an unanswered stranger.
     */
    private static SessionModel session(long id, String name, String last, int friend) {
        SessionModel session = new SessionModel();
        session.sessionType = 2;
        session.sessionId = id;
        session.nickName = name;
        session.lastMsgContent = last;
        session.lastMsgTime = System.currentTimeMillis();
        session.friend = friend;
        session.hasReply = friend;
        return session;
    }

    /**
     * Polls up to 6000 times with a 10 ms sleep, so at most about a minute. On timeout it returns
     * without failing, and the assertions that follow report the state.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 6000 && !done.getAsBoolean(); i++) {
            // Runs the tasks queued on the main looper, where the page's list updates are
            // delivered.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void msgTabListsTheStoredChats() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The home page is not started directly: the started intent is captured below and built by
        // Robolectric, as the app itself would launch it.
        HomeArgumentHelper.openHomeActivityWithTab(app, HomeArgumentHelper.TAB_MSG, new Bundle());
        Intent intent = shadowOf(app).getNextStartedActivity();
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // "msg" is the fragment's tag and also the tab tag that the deep-link test checks.
        MessageFragment page = (MessageFragment) home.getSupportFragmentManager().findFragmentByTag("msg");
        RecyclerView list = page.getMsgConversationFragment().getView().findViewById(R.id.recycler_view);
        // Waits for at least 2 rows, then asserts exactly 2, so a third chat would still fail the
        // test.
        await(() -> list.getAdapter().getItemCount() >= 2);

        assertEquals(2, list.getAdapter().getItemCount());
        PageTests.assertUsable(home.getWindow().getDecorView());
        // A RecyclerView only creates child rows during a layout pass; measure(0, 0) passes
        // UNSPECIFIED specs, and layout then gives it 1000x2000, room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The names are compared as a set, so the order of the rows does not matter.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.msg_friend_item_name)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("Ann", "Bob")), names);
    }

    @Test
    public void tappingAChatOpensItsConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeArgumentHelper.openHomeActivityWithTab(app, HomeArgumentHelper.TAB_MSG, new Bundle());
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MessageFragment page = (MessageFragment) home.getSupportFragmentManager().findFragmentByTag("msg");
        RecyclerView list = page.getMsgConversationFragment().getView().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Only Ann's row is clicked; its click is expected to start the conversation activity read
        // on the next line.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("Ann".equals(((TextView) row.findViewById(R.id.msg_friend_item_name)).getText().toString())) {
                row.performClick();
            }
        }

        Intent opened = shadowOf(app).getNextStartedActivity();
        TerminalActivity chat = Robolectric.buildActivity(TerminalActivity.class, opened).setup().get();
        ListView rows = ((RenrenPullToRefreshListView) chat.findViewById(R.id.msg_chatting_pullrefresh)).getRefreshableView();
        // The ListView wraps its adapter in a HeaderViewListAdapter because of the pull-to-refresh
        // view's header; unwrapping it gives the message rows alone.
        ListAdapter adapter = ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        await(() -> adapter.getCount() >= 1);
        // The open chat's static id must be Ann's session id, 3002.
        assertEquals(3002L, MsgChattingFragment.currentChatOid);
        // The last row is the single stored message, at index getCount() - 1.
        assertEquals("see you", MsgChattingFragmentTest.rowText(adapter, adapter.getCount() - 1, rows));
    }

    @Test
    public void homeMessageLinkOpensItsConversationFromAColdStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The link carries session type 2, Ann's name and her id 3002 encoded by hashidsEncode, as
        // the router expects it.
        Uri link = BluedURIRouter.getInstance().parseUrl("iblued://common.app.example/?action=home_message&session_type=2&session_id="
                + EncryptTool.hashidsEncode("3002") + "&name=Ann");
        // distribute returns true when the router handled the link.
        assertTrue(BluedURIRouter.getInstance().distribute(app, link));
        // The link first starts the home page, which is read here, and then the conversation,
        // which is read next; getNextStartedActivity returns them in start order.
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // On a cold start the home page must select the msg tab before it opens the chat.
        assertEquals("msg", ((TabHost) home.findViewById(android.R.id.tabhost)).getCurrentTabTag());

        TerminalActivity chat = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ListView rows = ((RenrenPullToRefreshListView) chat.findViewById(R.id.msg_chatting_pullrefresh)).getRefreshableView();
        ListAdapter adapter = ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        await(() -> adapter.getCount() >= 1);
        // The title shows the name that the link carried, not a name loaded from the server.
        assertEquals("Ann", ((TextView) chat.findViewById(R.id.ctt_center)).getText().toString());
        assertEquals("see you", MsgChattingFragmentTest.rowText(adapter, adapter.getCount() - 1, rows));
    }

    @Test
    public void msgTapOpeShowsTheTapsPageFromAColdStart() {
        // commit writes the flag synchronously, so it is stored before the home page is built.
        PreferencesUtils.getShare_pf_config_set().edit().putInt("is_open_tap", 1).commit();
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putString(HomeArgumentHelper.ARG_OPEN_HOMEACTIVITY_OPE, HomeArgumentHelper.OPE_HOME_MSG_TAP);
        HomeArgumentHelper.openHomeActivityWithTab(app, HomeArgumentHelper.TAB_MSG, args);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Lets the page run what it posted, including the switch of its pager.
        shadowOf(Looper.getMainLooper()).idle();

        MessageFragment page = (MessageFragment) home.getSupportFragmentManager().findFragmentByTag("msg");
        // Item 1 of the msg pager is the Taps page, which MsgTapsPageTest also selects as item 1.
        assertEquals(1, ((ViewPager) page.getView().findViewById(R.id.vp_msg)).getCurrentItem());
    }

    @Test
    public void strangersPageListsOnlyUnansweredStrangers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // showFragment starts a TerminalActivity that hosts the named fragment in
        // android.R.id.content, where the test finds it below.
        TerminalActivity.showFragment(app, MsgStrangerHiFragment.class, new Bundle());
        Intent intent = shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        MsgStrangerHiFragment page = (MsgStrangerHiFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // The adapter's list starts as null, so both the null check and the empty check are needed
        // before the size can be read.
        await(() -> page.strangerAdapter.mFriendList != null && !page.strangerAdapter.mFriendList.isEmpty());

        // Ann has answered (hasReply 1), so only Bob, 3003, is listed.
        assertEquals(1, page.strangerAdapter.mFriendList.size());
        assertEquals(3003L, page.strangerAdapter.mFriendList.get(0).sessionId);
        // With one stranger, the empty view is gone and the list is shown.
        assertEquals(View.GONE, page.emptyView.getVisibility());
        assertEquals(View.VISIBLE, page.pullRefresh.getVisibility());
        assertTrue(page.strangerAdapter.getCount() == 1);
    }
}
