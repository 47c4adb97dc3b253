package com.bramevo.international.ui.voice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.im.message.LiveOMessage;
import com.bramevo.international.R;
import com.bramevo.international.PageTests;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragmentTest;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;
import com.bramevo.stubs.server.ChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.net.Socket;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * A message typed in a voice room (AudioRoomFragment, session type 8) goes through the chat server to the
 * room's other members and shows in the sender's own message list.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomMessageTest {

    private static final long ME = 3001;
    private static final long MEMBER = 3002;
    private static final long ROOM = 31;

    private ApiServer api;
    private ChatServer chat;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        PageTests.forgetTaps();     // the send button's tap counts, however soon after an earlier test's
        BluedLoginResult me = new BluedLoginResult();
        me.uid = String.valueOf(ME);
        me.access_token = "token-" + ME;
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
        chat = MsgChattingFragmentTest.startChatServer();
    }

    @After
    public void tearDown() {
        VoiceChatRoomManager.getInstance().leaveNotifyServiceAndCloseTrtc();
        MsgChattingFragmentTest.stopChatServer(chat);
        api.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The view that a tap at x, y of the window meets: the last drawn shown view there, inside the groups it lies in. */
    private static View hitAt(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth()
                || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (!(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
            View hit = hitAt(((ViewGroup) view).getChildAt(i), x, y);
            if (hit != null) {
                return hit;
            }
        }
        return view.isClickable() || view.getBackground() != null ? view : null;
    }

    @Test
    public void aRoomMessageShowsInTheSendersRoomAndReachesAnotherMember() throws Exception {
        MsgChattingFragmentTest.connect();

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        api.setData("/live/overseas/chatroom/" + ROOM + "/join", "{\"room_id\":" + ROOM + ",\"room_name\":\"Night talk\","
                + "\"room_owner\":" + MEMBER + ",\"member_role\":2,\"room_member_total\":8}");
        api.setData("/live/overseas/chatroom/" + ROOM + "/members", "{\"room_id\":" + ROOM + ",\"room_name\":\"Night talk\","
                + "\"room_owner\":" + MEMBER + ",\"member_role\":2,\"room_members\":[{\"uid\":" + MEMBER + ",\"name\":\"Ann\",\"seat_num\":1}],"
                + "\"looker_list\":[],\"lock_list\":[]}");

        // the room manager has taken no join yet, as the app starts with it (one of an earlier test would make this one
        // look a repeat tap)
        VoiceChatRoomManager.getInstance().lastJoinClickTime = 0;
        try (Socket member = MsgChattingFragmentTest.loggedIn(chat, MEMBER)) {
            // the room opens as the room list opens it: joined, then shown
            VoiceChatRoomManager.getInstance().joinRoom(RuntimeEnvironment.getApplication(), ROOM);
            waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, opened).setup().get();
            AudioRoomFragment page = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof AudioRoomFragment) {
                    page = (AudioRoomFragment) f;
                }
            }
            final AudioRoomFragment shown = page;
            waitFor(() -> shown.memberAdapter.getData().size() == 8);

            // the user taps "say something": the input row shows over the room, its text box the view met at its centre
            View entry = activity.findViewById(R.id.audience_bottom_v_edit);
            assertTrue(entry.isShown());
            entry.performClick();
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
            assertTrue(shown.ll_input.isShown() && shown.mInputView.isShown() && shown.imgSend.isShown());
            // the input row's backdrop covers the room's controls (a tap on it closes the row): the check looks at its layer
            PageTests.assertUsable(shown.keyboardLinearLayout);
            View window = activity.getWindow().getDecorView();
            PageTests.layOut(window);
            int[] at = new int[2];
            shown.mInputView.getLocationInWindow(at);
            assertSame(shown.mInputView, hitAt(window, at[0] + shown.mInputView.getWidth() / 2,
                    at[1] + shown.mInputView.getHeight() / 2));
            shown.mInputView.setText("hello room");
            shown.imgSend.performClick();

            LiveOMessage.LiveMessage received = MsgChattingFragmentTest.nextMessage(member);
            assertEquals(8, received.getSessioinType());
            assertEquals(ROOM, received.getSessionId());
            assertEquals(ME, received.getFrom());
            assertEquals("hello room", received.getContents());

            // the sender's own list shows it once the server took it (the room's list, which the page takes again as the
            // room's engine answers, may hold other messages)
            waitFor(() -> shown.msgAdapter.getData().stream().anyMatch(m -> "hello room".equals(m.msgContent)));
            shown.audio_fragment_v_bg.performClick();
            assertFalse(shown.ll_input.isShown());
            PageTests.assertUsable(activity.getWindow().getDecorView());
            int mine = 0;
            while (!"hello room".equals(shown.msgAdapter.getData().get(mine).msgContent)) {
                mine++;
            }
            RecyclerView list = shown.mMsgListView;
            list.measure(0, 0);
            list.layout(0, 0, 720, 1280);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(mine);
            assertTrue(row != null);
            assertTrue(((TextView) row.itemView.findViewById(R.id.tv_msg)).getText().toString().contains("hello room"));
        }
    }
}
