/*
 * Signs in a user with one stored session, "Annika", and opens the home screen on the msg tab.
 * From there it taps the search icon and builds the search page from the started intent. Typing
 * "ann" should list that session and one user from the stubbed search path. The test checks the
 * keyword sent and the row layout in both tabs, and that an empty keyword empties both lists. Chat
 * is brought up on a port nothing listens on, so sessions come from the local store.
 */
package com.bramevo.international.ui.chat.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.chat.ChatDBImpl;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.MessageFragment;
import com.bramevo.international.ui.feed.bizview.SearchView;
import com.bramevo.international.ui.home.HomeActivity;
import com.bramevo.international.ui.home.HomeArgumentHelper;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The msg tab's search: the typed keyword finds a conversation and a user; an empty keyword clears the results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MsgKeywordSearchFragmentTest {

    private static final long ME = 3111;
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = String.valueOf(ME);
        login.access_token = "token-" + ME;
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        ChatDBImpl db = new ChatDBImpl();
        SessionModel session = new SessionModel();
        session.sessionType = 2;
        session.sessionId = 3102;
        session.nickName = "Annika";
        session.lastMsgContent = "see you";
        session.lastMsgTime = System.currentTimeMillis();
        db.saveSession(session);
        // A freed port that nothing listens on, so connect cannot reach a chat server.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ChatManager.getInstance().init(AppInfo.getAppContext(), ChatManager.ClientType.INTERNATIONAL, db, false);
        ChatManager.getInstance().setServerInfo("127.0.0.1", closedPort, closedPort, null, false, false);
        ChatManager.getInstance().connect(ME, "token-" + ME);
    }

    @After
    public void tearDown() {
        // Logs out before stopping the server so the next test does not inherit this user's chat.
        ChatManager.getInstance().logout();
        api.stop();
    }

    /** Waits, with the main looper's clock going on (the user search waits for typing to pause). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 6000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Counts the adapter's data rather than laid-out children, so the count holds before any
     * layout.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The text of the first row as the list lays it out. */
    private static String firstRowText(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1000);
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void typedKeywordFindsAConversationAndAUser() throws Exception {
        // One user, "Anna Lee", is returned for any search; the request's keyword is checked
        // below.
        api.setData("/users/search", "[{\"uid\":\"3200\",\"name\":\"Anna Lee\",\"online_state\":\"1\",\"vbadge\":\"0\",\"live\":\"0\"}]");
        Application app = RuntimeEnvironment.getApplication();
        // Opening home starts an activity, which is built from the recorded intent.
        HomeArgumentHelper.openHomeActivityWithTab(app, HomeArgumentHelper.TAB_MSG, new Bundle());
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MessageFragment msg = (MessageFragment) home.getSupportFragmentManager().findFragmentByTag("msg");
        msg.getView().findViewById(R.id.iv_message_search).performClick();

        Intent opened = shadowOf(app).getNextStartedActivity();
        // The search page is a TerminalActivity naming the search fragment class in its extras.
        assertEquals(MsgKeywordSearchFragment.class.getName(), opened.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchView bar = page.findViewById(R.id.search_bar);
        RecyclerView chats = page.findViewById(R.id.rv_search_data);
        RecyclerView users = page.findViewById(R.id.list_view);
        CountDownLatch listed = new CountDownLatch(1); // the chat worker has handed the page the sessions
        // Waits up to 60 seconds for the chat manager to answer a session list request; a timeout
        // fails the test.
        ChatManager.getInstance().getSessionModelList(list -> listed.countDown());
        assertTrue(listed.await(60, TimeUnit.SECONDS));
        // Runs what the session load posted to the main thread before typing starts.
        shadowOf(Looper.getMainLooper()).idle();

        bar.getEditView().setText("ann");
        await(() -> rows(chats) == 1);
        assertEquals("Annika", firstRowText(chats, R.id.msg_friend_item_name));
        await(() -> rows(users) == 1);
        // The keyword goes out as the "keywords" form field of the first users search request.
        assertEquals("ann", api.getRequests("/users/search").get(0).form().get("keywords"));
        PageTests.assertUsable(page.getWindow().getDecorView());
        View chat = chats.getChildAt(0);
        PageTests.assertBeside(chat.findViewById(R.id.msg_friend_item_avatar), chat.findViewById(R.id.msg_friend_item_name));
        PageTests.assertBeside(chat.findViewById(R.id.msg_friend_item_avatar), chat.findViewById(R.id.msg_friend_item_content));
        // the users tab: its search row over the users found, each its name beside its avatar
        ((ViewPager) page.findViewById(R.id.viewpager_keyword_search)).setCurrentItem(1, false);
        PageTests.assertUsable(page.getWindow().getDecorView());
        assertEquals("Anna Lee", ((TextView) users.getChildAt(0).findViewById(R.id.name_view)).getText().toString());
        PageTests.assertBeside(users.getChildAt(0).findViewById(R.id.header_view), users.getChildAt(0).findViewById(R.id.name_view));
        // With text in the bar, the input count is hidden and the delete control is shown.
        assertFalse(bar.findViewById(R.id.tv_input_count).isShown());
        assertTrue(bar.findViewById(R.id.search_del).isShown());

        // Clearing the text is expected to empty both the chat list and the user list.
        bar.getEditView().setText("");
        await(() -> rows(chats) == 0 && rows(users) == 0);
    }
}
