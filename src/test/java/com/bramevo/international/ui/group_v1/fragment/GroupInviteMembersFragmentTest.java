/*
 * Checks group invitations on three pages: the VIP invite friends tab, the plain friends tab with
 * paging, and the invite page that holds the friends and chats tabs and sends the picked uids.
 * Each test runs against a fresh stub ApiServer with user 5 logged in, and friends are served from
 * /users/<uid>/friends. Picks go into the shared set Group1Contacts.sInviteMemberIds, which
 * tearDown clears before it logs the chat manager out. The helpers wait on the main looper, force
 * a RecyclerView through layout so its rows exist, and find a tab by its title.
 */
package com.bramevo.international.ui.group_v1.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.international.PageTests;
import com.bramevo.android.chat.ChatDBImpl;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_v1.contact.Group1Contacts;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.bramevo.international.ui.group_vip.fragment.VipGroupInviteFriendsMemberFragment;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/** Inviting into a group: from the invite page's friends and chats tabs, and the VIP group invite's friends tab. */
@RunWith(RobolectricTestRunner.class)
public class GroupInviteMembersFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "5";
        login.access_token = "token-5";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
    }

    @After
    public void tearDown() {
        ChatManager.getInstance().logout();
        // The pick set is static and outlives each page and test, so a leftover uid would change
        // the next test's count and invited list.
        Group1Contacts.sInviteMemberIds.clear();
        api.stop();
    }

    /**
     * Sleeps 20 ms and idles the main looper up to 3000 times, about 60 seconds, then asserts the
     * condition so that a timeout fails here at the wait.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A RecyclerView only has view holders for children it has laid out, so the list is measured
     * and laid out at 720 by 1280 before the holder is read. A position outside the laid-out rows
     * gives a null holder and a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theVipGroupFriendsTabPicksAFriend() throws Exception {
        api.setData("/users/5/friends", "[{\"uid\":\"21\",\"name\":\"Kai\"}]");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        TerminalActivity.showFragment(app, VipGroupInviteFriendsMemberFragment.class, null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        VipGroupInviteFriendsMemberFragment page = (VipGroupInviteFriendsMemberFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The adapter can still be null at first, so the wait checks it before reading its size.
        waitFor(() -> page.getFriendsAdapter() != null && page.getFriendsAdapter().getData().size() == 1);
        View kai = row(page.recyclerView, 0);
        assertEquals("Kai", ((TextView) kai.findViewById(R.id.tv_name)).getText().toString());
        kai.performClick();
        // Tapping the row adds Kai's uid 21 to the shared pick set.
        assertTrue(Group1Contacts.sInviteMemberIds.contains("21"));
    }

    @Test
    public void theFriendsTabLoadsTheNextPage() throws Exception {
        StringBuilder friends = new StringBuilder();
        // Builds 20 friends with uids 100 to 119 and names "Friend 0" to "Friend 19"; hasmore 1 in
        // the reply marks more pages as available.
        for (int i = 0; i < 20; i++) {
            friends.append(i == 0 ? "" : ",").append("{\"uid\":\"").append(100 + i).append("\",\"name\":\"Friend ").append(i).append("\"}");
        }
        api.setEntity("/users/5/friends", 200, "{\"code\":200,\"message\":\"\",\"data\":[" + friends + "],\"extra\":{\"hasmore\":1}}");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        TerminalActivity.showFragment(app, GroupInviteFriendsMemberFragment.class, null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        GroupInviteFriendsMemberFragment page = (GroupInviteFriendsMemberFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> page.adapter != null && page.adapter.getData().size() == 20);
        PageTests.assertUsable(activity.getWindow().getDecorView());

        // scrolled to the end of the first page, the list asks for the second and shows it
        page.recyclerView.scrollToPosition(page.adapter.getItemCount() - 1);
        // Laying out after the scroll binds the last row; the test relies on this to reach the end
        // of the list.
        row(page.recyclerView, page.adapter.getItemCount() - 1);
        // The stub answers every request with the same 20 friends, so after the second page there
        // are 40 rows and position 20, the first row of page 2, is "Friend 0" again.
        waitFor(() -> page.adapter.getData().size() == 40);
        // Index 1 is the second recorded request to the friends path, and it must ask for page 2.
        assertTrue(api.getRequests("/users/5/friends").get(1).query.contains("page=2"));
        assertEquals("Friend 0", ((TextView) row(page.recyclerView, 20).findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals title and returns its
     * parent, the tab itself. It returns null when no match is found, so a missing title fails
     * with a NullPointerException at the click.
     */
    private static View tab(View tabs, String title) {
        if (tabs instanceof TextView && title.equals(((TextView) tabs).getText().toString())) {
            return (View) tabs.getParent();
        }
        if (tabs instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) tabs).getChildCount(); i++) {
                View found = tab(((ViewGroup) tabs).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void membersAreInvitedFromTheFriendsAndChatsTabs() throws Exception {
        // a user of its own: the chat layer keeps an earlier test's sessions for the same user
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "4101";
        login.access_token = "token-4101";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        api.setData("/users/4101/friends", "[{\"uid\":\"21\",\"name\":\"Kai\"},{\"uid\":\"23\",\"name\":\"Lee\"}]");
        ChatDBImpl db = new ChatDBImpl();
        String[] names = {"Ann", "Bea"};
        for (int i = 0; i < names.length; i++) {
            SessionModel session = new SessionModel();
            session.sessionType = 2;
            // Session ids are 22 for Ann and 24 for Bea; both sessions are marked as friend and
            // replied, with a current last message time.
            session.sessionId = 22 + 2 * i;
            session.nickName = names[i];
            session.lastMsgTime = System.currentTimeMillis();
            session.friend = 1;
            session.hasReply = 1;
            db.saveSession(session);
        }
        int closedPort;
        // Opening a server socket on port 0 takes a free port, and closing it leaves nothing
        // listening there, so the chat connection below points at a local port that no server
        // answers.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ChatManager.getInstance().init(AppInfo.getAppContext(), ChatManager.ClientType.INTERNATIONAL, db, false);
        ChatManager.getInstance().setServerInfo("127.0.0.1", closedPort, closedPort, null, false, false);
        ChatManager.getInstance().connect(4101, "token-4101");

        GroupInfoModel group = new GroupInfoModel();
        group.group_id = "9";
        group.family_id = "3";
        group.my_member_type = 1;
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment from = new Fragment();
        chat.getSupportFragmentManager().beginTransaction().add(from, "chat").commitNow();
        // The invite page is shown for a result from a fragment in a plain activity, so its intent
        // is read from that activity's shadow.
        GroupInviteMembersFragment.showForResult(from, group, 0, 4);
        Intent intent = Shadows.shadowOf(chat).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        GroupInviteMembersFragment page = (GroupInviteMembersFragment) activity.getSupportFragmentManager().getFragments().get(0);
        GroupInviteFriendsMemberFragment friends = null;
        GroupInviteChatMemberFragment chats = null;
        // The friends and chats tabs are child fragments of the invite page, told apart by type.
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof GroupInviteFriendsMemberFragment) {
                friends = (GroupInviteFriendsMemberFragment) child;
            } else if (child instanceof GroupInviteChatMemberFragment) {
                chats = (GroupInviteChatMemberFragment) child;
            }
        }
        // Effectively final copies so that the wait lambdas can read the tabs.
        GroupInviteFriendsMemberFragment friendsTab = friends;
        waitFor(() -> friendsTab.adapter != null && friendsTab.adapter.getData().size() == 2);
        PageTests.assertUsable(activity.getWindow().getDecorView());
        View kai = friendsTab.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kai", ((TextView) kai.findViewById(R.id.tv_name)).getText().toString());
        int[] at = new int[2];
        kai.getLocationInWindow(at);
        // Kai's row must have a height, start at x 0 and end no lower than 1280 in the window.
        assertTrue(kai.getHeight() > 0 && at[0] == 0 && at[1] + kai.getHeight() <= 1280);
        kai.performClick();
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_invite_num)).getText().toString());

        tab(activity.findViewById(R.id.tablayout), activity.getString(R.string.chats)).performClick();
        GroupInviteChatMemberFragment chatsTab = chats;
        waitFor(() -> chatsTab.adapter != null && chatsTab.adapter.getData().size() == 2);
        PageTests.assertUsable(activity.getWindow().getDecorView());
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.main_find_viewpager)).getCurrentItem());
        // The test does not assume the chats adapter's order; Ann is whichever of the first two
        // rows has session id 22.
        int annAt = chatsTab.adapter.getData().get(0).sessionId == 22 ? 0 : 1;
        CheckBox ann = chatsTab.recyclerView.findViewHolderForAdapterPosition(annAt).itemView.findViewById(R.id.cb_member_invite);
        ann.setPressed(true);
        ann.performClick();
        // Kai and Ann make two picks, taken from different tabs.
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_invite_num)).getText().toString());

        activity.findViewById(R.id.invite_layout).performClick();
        waitFor(() -> !api.getRequests("/groups/9/invitation").isEmpty());
        // The invitation carries Kai's uid 21 from the friends tab and Ann's session id 22 from
        // the chats tab, in that order.
        assertEquals("[\"21\",\"22\"]", api.getRequests("/groups/9/invitation").get(0).json().getAsJsonObject().get("uids").toString());
        waitFor(activity::isFinishing);
    }
}
