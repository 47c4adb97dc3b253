/*
 * Drives the app's 1v1 video call end to end under Robolectric against a local chat server, with
 * the test holding a second raw socket as the peer. setUp logs this user in, starts the app's IM
 * service and waits for it to connect, then connects and logs in the peer socket. Each test plays
 * the peer's side by writing delimited LiveMessage frames to that socket, reading the app's frames
 * back, and entering the call's room through its own TRTCCloud engine. Helpers poll the main
 * looper, pick up the next started activity as the call page, and search view trees by text.
 * tearDown destroys any open conversation, closes the socket and stops the server.
 */
package com.bramevo.android.module.i1v1.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.bramevo.android.chat.BluedChat;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.listener.IMStatusListener;
import com.bramevo.android.chat.listener.MsgContentListener;
import com.bramevo.android.chat.model.VideoChatMsgContentModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.im.ConnectorOuterClass;
import com.bramevo.im.message.LiveOMessage;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.chat.constant.ChatConstant;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragmentTest;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ChatServer;
import com.google.protobuf.Any;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.IOException;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * 1v1 video calls through the chat server: a call from a conversation reaches the other side,
 * whose answer brings both into the call's room, and its hang-up ends the call here; a call from the
 * other side opens the call page here, is answered (both in the room) and hung up to the other side; a call while
 * the user is elsewhere rings on the card, which ignores it or answers it on the call page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoCallTest {

    /**
     * Uids of this user and of the peer the test plays. They are cast to int for the frames' from
     * and session fields, and turned into strings for the room's user ids and for the tokens.
     */
    private static final long ME = 2101;
    private static final long PEER = 2102;

    private final Application app = RuntimeEnvironment.getApplication();
    private ChatServer server;
    private Socket peer;
    /**
     * Set by openConversation so that tearDown can destroy it; it stays null in a test that never
     * opens a conversation.
     */
    private ActivityController<TerminalActivity> conversation;

    @Before
    public void setUp() throws Exception {
        BluedLoginResult login = new BluedLoginResult();
        login.uid = String.valueOf(ME);
        login.access_token = "token-" + ME;
        // The login is saved before the IM service starts, so the service connects as uid 2101
        // with the token "token-2101".
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        server = MsgChattingFragmentTest.startChatServer();
        CountDownLatch connected = new CountDownLatch(1);
        // The listener is registered before startIMService is called, so the connected event can't
        // fire before the latch is listening for it.
        ChatManager.getInstance().registerIMStatusListener(new IMStatusListener() {
            @Override
            public void onConnecting() {
            }

            @Override
            public void onConnected() {
                connected.countDown();
            }

            @Override
            public void onReceiving() {
            }

            @Override
            public void onDisconnected() {
            }
        });
        BluedChat.getInstance().startIMService(app);
        // Waits up to 60 s, so a connection that fails or is slow fails the test here in setup
        // rather than in a later step.
        assertTrue(connected.await(60, TimeUnit.SECONDS));
        peer = new Socket(BluedHttpUrl.getChatHostAddr(), server.getPort(0));
        // With this read timeout, a read in nextMessage that gets no frame throws after 60 s
        // instead of blocking the test forever.
        peer.setSoTimeout(60_000);
        // The peer's first frame is its login: a LiveMessage from PEER whose contents carry its
        // token, in the same "token-" + uid form the app uses.
        Any.pack(LiveOMessage.LiveMessage.newBuilder().setFrom((int) PEER).setContents("token-" + PEER).build())
                .writeDelimitedTo(peer.getOutputStream());
        // The peer must get a ResponsePackage with code 0 before any test sends its frames.
        assertEquals(0, Any.parseDelimitedFrom(peer.getInputStream()).unpack(ConnectorOuterClass.ResponsePackage.class).getCode());
    }

    @After
    public void tearDown() throws Exception {
        // the conversation closes, so the next test's user is on no conversation with the peer
        if (conversation != null) {
            conversation.pause().stop().destroy();
        }
        // The socket is closed before the server stops.
        peer.close();
        MsgChattingFragmentTest.stopChatServer(server);
    }

    @Test
    public void callFromAConversationIsAnsweredAndHungUpByThePeer() throws Exception {
        // Here the user places the call from the conversation page; the app opens the call page
        // and sends the peer an invite.
        TerminalActivity chat = openConversation();
        View callButton = chat.findViewById(R.id.img_video_call);
        assertTrue(callButton.isShown());
        callButton.performClick();
        ActivityController<TerminalActivity> page = openedCallPage();
        TerminalActivity call = page.get();

        // The invite is the first type-52 frame the peer receives. Its contents JSON holds the
        // room id, and its extra JSON holds the peer's user_sig for entering that room.
        LiveOMessage.LiveMessage invite = nextMessage(52);
        VideoChatMsgContentModel room = AppInfo.getGson().fromJson(invite.getContents(), VideoChatMsgContentModel.class);
        assertFalse(room.room_id == null || room.room_id.isEmpty());
        VideoChatMsgContentModel peerCredentials = AppInfo.getGson().fromJson(invite.getExtra(), VideoChatMsgContentModel.class);

        // The peer answers with step 1 and duration 0. The app should then enter the room as ME,
        // which the test waits for by polling the room's set of users.
        sendStep(room.room_id, 1, 0);
        await(() -> TRTCCloud.getRoomUsers(room.room_id).contains(String.valueOf(ME)));
        // After the peer enters with the signature from the invite, the room must hold exactly the
        // two ids.
        TRTCCloud peerEngine = enterAsPeer(room.room_id, peerCredentials.user_sig);
        assertEquals(new HashSet<>(Arrays.asList(String.valueOf(ME), String.valueOf(PEER))), TRTCCloud.getRoomUsers(room.room_id));
        // Once both sides are in the room, the call page shows a timer; findText matches on a
        // prefix, so "00:03" matches "00:0".
        await(() -> findText(call.getWindow().getDecorView(), "00:0") != null);

        // Step 5 from the peer, with duration 3, ends the call: the page finishes, it is
        // destroyed, and ME leaves the room.
        sendStep(room.room_id, 5, 3);
        await(call::isFinishing);
        page.pause().stop().destroy();
        await(() -> !TRTCCloud.getRoomUsers(room.room_id).contains(String.valueOf(ME)));
        // The peer's engine leaves only after ME's departure has been seen.
        peerEngine.exitRoom();
    }

    @Test
    public void inviteInTheConversationOpensTheCallPageAnsweredAndHungUpToThePeer() throws Exception {
        openConversation();
        String roomId = "room-" + PEER;
        // While the conversation is open, the peer invites by writing a type-52 frame addressed to
        // ME. Its contents hold the room id "room-2102" and its profile holds the display name
        // "peer".
        Any.pack(LiveOMessage.LiveMessage.newBuilder().setSessioinType(2).setFrom((int) PEER).setSessionId((int) ME)
                .setMsgType(52).setContents("{\"room_id\":\"" + roomId + "\",\"room_type\":0}")
                .setProfile(LiveOMessage.Profile.newBuilder().setName("peer"))
                .build()).writeDelimitedTo(peer.getOutputStream());

        ActivityController<TerminalActivity> page = openedCallPage();
        TerminalActivity call = page.get();
        assertTrue(findText(call.getWindow().getDecorView(), "peer").isShown());
        PageTests.assertUsable(call.getWindow().getDecorView());

        // The answer button is clicked only after the chat layer's worker has caught up with the
        // invite and the main looper has run what the worker posted.
        awaitChatWorker();
        TextView answer = findText(call.getWindow().getDecorView(), call.getString(R.string.channel_answer));
        answer.performClick();
        // Answering sends the peer a type-53 frame with call_step 1 for the same room. Its extra
        // carries the user_sig the peer then enters with.
        LiveOMessage.LiveMessage answered = nextMessage(53);
        VideoChatMsgContentModel step = AppInfo.getGson().fromJson(answered.getContents(), VideoChatMsgContentModel.class);
        assertEquals(roomId, step.room_id);
        assertEquals(1, step.call_step);
        await(() -> TRTCCloud.getRoomUsers(roomId).contains(String.valueOf(ME)));
        TRTCCloud peerEngine = enterAsPeer(roomId, AppInfo.getGson().fromJson(answered.getExtra(), VideoChatMsgContentModel.class).user_sig);
        assertEquals(new HashSet<>(Arrays.asList(String.valueOf(ME), String.valueOf(PEER))), TRTCCloud.getRoomUsers(roomId));

        // Hanging up here sends the peer call_step 5 for the room, finishes the page and takes ME
        // out of the room.
        findText(call.getWindow().getDecorView(), call.getString(R.string.channel_hang_up)).performClick();
        VideoChatMsgContentModel hangUp = AppInfo.getGson().fromJson(nextMessage(53).getContents(), VideoChatMsgContentModel.class);
        assertEquals(roomId, hangUp.room_id);
        assertEquals(5, hangUp.call_step);
        await(call::isFinishing);
        page.pause().stop().destroy();
        await(() -> !TRTCCloud.getRoomUsers(roomId).contains(String.valueOf(ME)));
        peerEngine.exitRoom();
    }

    @Test
    public void callWhileElsewhereRingsOnTheCardThatIgnoresOrAnswersIt() throws Exception {
        // Overlay drawing is allowed, so the app can add the ringing card to the screen as a
        // window of its own.
        ShadowSettings.setCanDrawOverlays(true);
        // the card's buttons breathe without end: its frames wait for the test's clock, so the card rings (70 s) while looked at
        ShadowChoreographer.setPaused(true);
        View card = ring("room-a");
        // the card's window, 148x52dp at the top right, holds the caller and both buttons
        assertEquals(296, card.getWidth());
        assertEquals(104, card.getHeight());
        assertTrue(findText(card, "peer").isShown());
        View ignore = card.findViewById(R.id.video_chat_float_ignore);
        View answer = card.findViewById(R.id.video_chat_float_check);
        assertTrue(ignore.isShown() && PageTests.inside(ignore, card) && answer.isShown() && PageTests.inside(answer, card));
        PageTests.assertUsable(card);

        // Ignoring the call removes the card's window from the screen.
        ignore.performClick();
        assertFalse(windows().contains(card));
        // A second call, to "room-b", brings up a new card; answering it opens the call page,
        // which shows the caller's name.
        ring("room-b").findViewById(R.id.video_chat_float_check).performClick();
        ActivityController<TerminalActivity> page = openedCallPage();
        assertTrue(findText(page.get().getWindow().getDecorView(), "peer").isShown());
        page.pause().stop().destroy();
    }

    /** A call from the peer while this user is on no conversation with them: the card that it brings up. */
    private View ring(String roomId) throws Exception {
        // The window count taken before the invite marks where the card will appear: the first
        // window added after it sits at index before.
        int before = windows().size();
        Any.pack(LiveOMessage.LiveMessage.newBuilder().setSessioinType(2).setFrom((int) PEER).setSessionId((int) ME)
                .setMsgType(52).setContents("{\"room_id\":\"" + roomId + "\",\"room_type\":0}")
                .setProfile(LiveOMessage.Profile.newBuilder().setName("peer"))
                .build()).writeDelimitedTo(peer.getOutputStream());
        // the clock steps a frame at a time: a layout that a window on the screen asked for holds the main queue until its frame
        await(() -> {
            // Each poll moves the clock on by one 16 ms frame, on top of the looper idle that
            // await itself does.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return windows().size() > before;
        });
        // Another 100 ms of clock lets the new window's frames run, so the test can read the
        // card's size.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return windows().get(before);
    }

    /** The windows that the app has added to the screen. */
    private static List<View> windows() {
        return WindowManagerGlobal.getInstance().getWindowViews();
    }

    /**
     * showFragment starts an activity through the application. The intent it started is taken from
     * the application's shadow and built up to resumed with setup(). The bundle opens the
     * conversation with PEER under the name "peer". The controller is kept for tearDown.
     */
    private TerminalActivity openConversation() {
        Bundle bundle = new Bundle();
        bundle.putLong(ChatConstant.PASSBY_SESSION_ID, PEER);
        bundle.putString(ChatConstant.PASSBY_NICK_NAME, "peer");
        bundle.putString(ChatConstant.PASSBY_AVATAR, "");
        bundle.putShort(ChatConstant.PASSBY_SESSION_TYPE, (short) 2);
        TerminalActivity.showFragment(app, MsgChattingFragment.class, bundle);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        conversation = Robolectric.buildActivity(TerminalActivity.class, intent).setup();
        return conversation.get();
    }

    /** The call page that was opened last, made and shown. */
    private ActivityController<TerminalActivity> openedCallPage() throws InterruptedException {
        Intent[] next = new Intent[1];
        // next is a one-cell array so the lambda can assign to it. Once the cell is set it is not
        // read again, and await keeps polling until some activity start appears.
        await(() -> next[0] != null || (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        // The started activity must host ChannelFragment; any other next activity fails the test
        // here.
        assertEquals(ChannelFragment.class.getName(), next[0].getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        ActivityController<TerminalActivity> call = Robolectric.buildActivity(TerminalActivity.class, next[0]).setup();
        // Runs the work that the page posted while it was being set up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return call;
    }

    /** Waits until the chat layer's worker has done what it was asked so far (it works in order), then runs what it handed on. */
    private static void awaitChatWorker() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The probe counts the latch down on its first delivery from the worker. Since the worker
        // works in order, by then all earlier work is done.
        MsgContentListener probe = messages -> done.countDown();
        ChatManager.getInstance().registerMsgContentListener(ChatManager.SESSION_TYPE_PRIVATE, PEER, probe);
        assertTrue(done.await(60, TimeUnit.SECONDS));
        // The probe is unregistered at once, so later deliveries don't reach it.
        ChatManager.getInstance().unregisterMsgContentListener(ChatManager.SESSION_TYPE_PRIVATE, PEER, probe);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The peer's own engine enters the call's room with its credentials. */
    private static TRTCCloud enterAsPeer(String roomId, String userSig) {
        // A separate TRTCCloud instance, so the peer's presence in the room doesn't depend on the
        // app's engine. userId is PEER as a string, matching the ids that the room's user set
        // reports.
        TRTCCloud engine = new TRTCCloud();
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = String.valueOf(PEER);
        params.strRoomId = roomId;
        params.userSig = userSig;
        engine.enterRoom(params, 0);
        return engine;
    }

    private void sendStep(String roomId, int step, int duration) throws IOException {
        // Builds a type-53 frame from PEER to ME. For example, sendStep("r", 5, 3) gives the
        // contents {"room_id":"r","call_step":5,"duration":3}.
        Any.pack(LiveOMessage.LiveMessage.newBuilder().setSessioinType(2).setFrom((int) PEER).setSessionId((int) ME)
                .setMsgType(53).setContents("{\"room_id\":\"" + roomId + "\",\"call_step\":" + step + ",\"duration\":" + duration + "}")
                .build()).writeDelimitedTo(peer.getOutputStream());
    }

    /** The next message of this type that reaches the peer. */
    private LiveOMessage.LiveMessage nextMessage(int msgType) throws IOException {
        // Reads frames in order and discards any that isn't a LiveMessage or is of another type.
        // Each read blocks on the socket, up to the 60 s timeout set in setUp.
        while (true) {
            Any frame = Any.parseDelimitedFrom(peer.getInputStream());
            if (frame.is(LiveOMessage.LiveMessage.class)) {
                LiveOMessage.LiveMessage message = frame.unpack(LiveOMessage.LiveMessage.class);
                if (message.getMsgType() == msgType) {
                    return message;
                }
            }
        }
    }

    /**
     * Walks the tree depth first, checking each view before its children, and returns the first
     * shown TextView whose text starts with the given text. Returns null if no view matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Tries up to 6000 rounds, each an idle of the main looper and a 10 ms sleep, so about a
        // minute at least.
        for (int i = 0; i < 6000 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a condition that became true in
        // the last round passes, and one that never did fails the test.
        assertTrue(done.getAsBoolean());
    }
}
