/*
 * Drives the host's and the viewer's live room pages against a stub API server and a local
 * ChatServer, with the app connected to the chat as user 77 before each test. goLive opens the
 * create-live page and taps its public button. Tests then drive the room through its views, read
 * the TRTC engine's private fields by reflection, and use Peer sockets that speak the chat
 * protocol as other users. The helpers lay out and draw the window at 720x1280 and collect the
 * text that shows. tearDown undoes each piece of shared state that setUp or a test changed.
 */
package com.bramevo.international.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.chat.ChatDBImpl;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.listener.IMStatusListener;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.im.ConnectorOuterClass;
import com.bramevo.im.message.LiveOMessage;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.live.activity.RecordingOnlineActivity;
import com.bramevo.international.ui.live.dialogfragment.LiveMoreViewDialogFragment;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment;
import com.bramevo.international.ui.live.fragment.RecordingOverFragment;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveIMDispatchManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;
import com.bramevo.stubs.server.ChatServer;
import com.google.gson.JsonObject;
import com.google.protobuf.Any;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The host's live room: going live enters the live's TRTC room as its anchor; the room hears its
 * viewers and PKs through the chat server; ending the live sends its record and shows its summary.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveHostRoomTest {

    /**
     * HOST is both the logged-in uid and the uid in the token "token-77". LID is the live id that
     * open-init returns and the chat room id the peers use.
     */
    private static final long HOST = 77;
    private static final int LID = 31;

    private ApiServer api;
    /**
     * Set only by the viewer-room tests, so that tearDown can destroy that activity.
     */
    private ActivityController<TerminalActivity> viewerRoom;
    private ChatServer chat;
    /**
     * The default zone is saved when the instance is built, before any test changes it, so
     * tearDown can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        // a live room and engine that an earlier test left open: the host starts on a new engine
        TRTCLiveRoomManager.release();
        // Destroying the shared engine makes a later sharedInstance call return a new one, whose
        // fields the anchor test then reads.
        TRTCCloud.destroySharedInstance();
        api = ApiServer.start(0).useAsAppHosts();
        // Each try picks an even port from 20000 to 29998, and the server binds it and the next
        // one. For example, nextInt returning 1234 gives ports 22468 and 22469. A BindException
        // leads to another try, and on the 51st failure the exception is thrown.
        Random random = new Random();
        for (int i = 0; chat == null; i++) {
            int port = 20_000 + 2 * random.nextInt(5_000);
            try {
                chat = new ChatServer(port, port + 1);
            } catch (BindException e) {
                if (i == 50) {
                    throw e;
                }
            }
        }
        // The ports are set as system properties before BluedHttpUrl's chat ports are read below.
        System.setProperty("bramevo.port.chat", String.valueOf(chat.getPort(0)));
        System.setProperty("bramevo.port.chat.backup", String.valueOf(chat.getPort(1)));
        BluedLoginResult login = new BluedLoginResult();
        login.uid = String.valueOf(HOST);
        login.access_token = "token-" + HOST;
        login.name = "Hal";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        ChatManager.getInstance().init(AppInfo.getAppContext(), ChatManager.ClientType.INTERNATIONAL, new ChatDBImpl(), false);
        ChatManager.getInstance().setServerInfo(BluedHttpUrl.getChatHostAddr(), BluedHttpUrl.getChatHostPort(),
                BluedHttpUrl.getChatBackupPort(), null, false, BluedHttpUrl.isUsingTLS());
        // The latch counts down on onConnected, and the 60-second await fails setUp if the app
        // never connects to the local chat server.
        CountDownLatch connected = new CountDownLatch(1);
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
        ChatManager.getInstance().connect(HOST, "token-" + HOST);
        assertTrue(connected.await(60, TimeUnit.SECONDS));
    }

    @After
    public void tearDown() {
        // a viewer's room page is left as a viewer leaves it: its dialogs close and a later test is in no live room
        if (viewerRoom != null) {
            // The viewer room is taken through pause, stop and destroy in that order.
            viewerRoom.pause().stop().destroy();
        }
        ChatManager.getInstance().logout();
        // the room state of a live that a test left open, and the host's live as the app marks it
        LiveRoomInfoManager.release();
        // The app's live-room flag is reset so a later test does not start as if a live were
        // already open.
        LiveFloatManager.getInstance().setLiveRoomInit(false);
        chat.close();
        api.stop();
        // Clearing the port properties and restoring the time zone undoes this test's changes to
        // state the JVM shares.
        System.clearProperty("bramevo.port.chat");
        System.clearProperty("bramevo.port.chat.backup");
        TimeZone.setDefault(zone);
    }

    /**
     * Each round sleeps 20 ms and advances the main looper by 20 ms, for up to 3000 rounds, and
     * the final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The alert dialog that shows, whatever showed after it. */
    private static AlertDialog confirmDialog() {
        // The dialogs are walked in the order they were shown, and the first AlertDialog still
        // showing is returned. The method returns null when none shows, which the confirm wait
        // polls on.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /**
     * 25 rounds of a 20 ms sleep with 100 ms of looper time each give about half a second of real
     * time and 2.5 seconds of looper time for background work and posts to finish.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The walk goes depth first in child order and adds the text of each TextView that is shown,
     * so a hidden view or a view under a hidden parent adds nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        texts(root, out);
        return out;
    }

    /** The start page's public live button: the live is created and its room shows. */
    private FragmentActivity goLive() throws InterruptedException {
        // open-init answers with the live id 31, which the room and the TRTC params must carry.
        api.setData("/live/overseas/open-init", "{\"lid\":" + LID + "}");
        RecordingOnlineActivity.showCreateLiveView(RuntimeEnvironment.getApplication(), null);
        FragmentActivity host = Robolectric.buildActivity(RecordingOnlineActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // settle lets the start page finish its setup before the public button is tapped.
        settle();
        host.findViewById(R.id.start_live_btn_public).performClick();
        // The wait needs the fragment under the record_live tag to be the live room and to be
        // resumed, not merely added.
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("record_live") instanceof RecordingOnliveFragment
                && host.getSupportFragmentManager().findFragmentByTag("record_live").isResumed());
        return host;
    }

    /**
     * room returns null when no fragment carries the tag.
     */
    private static RecordingOnliveFragment room(FragmentActivity host) {
        return (RecordingOnliveFragment) host.getSupportFragmentManager().findFragmentByTag("record_live");
    }

    @Test
    public void goingLiveEntersTheLivesRoomAsItsAnchor() throws Exception {
        // require_num 5 and complete_num 2 are what make the header show "2/5".
        api.setData("/live/overseas/daily-task", "[{\"require_num\":5,\"complete_num\":2}]");
        FragmentActivity host = goLive();
        View window = host.getWindow().getDecorView();
        // the day's task shows in the header at a pendant's size, and the room's bottom bar stays on screen
        waitFor(() -> shown(window).contains("2/5"));
        PageTests.assertUsable(window);
        // more opens the host's tools, whose mirror switch flips the engine's mirror and whose camera
        // switch turns the engine to the back camera
        room(host).getView().findViewById(R.id.more_view).performClick();
        settle();
        // The tools dialog is found among the room's child fragments by type, and get() throws if
        // it never opened.
        View tools = ((DialogFragment) room(host).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveMoreViewDialogFragment).findFirst().get()).getDialog().getWindow().getDecorView();
        PageTests.assertUsable(tools);
        TRTCCloud engine = TRTCCloud.sharedInstance(null);
        // encoderMirror is private, so reflection reads it. It must start true and turn false
        // after the mirror switch is tapped.
        Field mirror = TRTCCloud.class.getDeclaredField("encoderMirror");
        mirror.setAccessible(true);
        assertTrue(mirror.getBoolean(engine));
        tools.findViewById(R.id.switch_mirror_view).performClick();
        assertFalse(mirror.getBoolean(engine));
        assertTrue(engine.getDeviceManager().isFrontCamera());
        tools.findViewById(R.id.switch_camera_view).performClick();
        assertFalse(engine.getDeviceManager().isFrontCamera());
        // The params the engine entered with must hold room id 31, the anchor role and the user id
        // "77".
        Field field = TRTCCloud.class.getDeclaredField("params");
        field.setAccessible(true);
        TRTCCloudDef.TRTCParams params = (TRTCCloudDef.TRTCParams) field.get(engine);
        assertEquals(LID, params.roomId);
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, params.role);
        assertEquals(String.valueOf(HOST), params.userId);
    }

    @Test
    public void theRoomsChatAreaShowsOverTheVideo() throws Exception {
        View room = room(goLive()).getView();
        // Drawing after layout gives the chat area its place before its location is read.
        draw(room.getRootView());
        View chat = room.findViewById(R.id.live_msg_main_root);
        int[] at = new int[2];
        chat.getLocationInWindow(at);
        // On failure, chain(chat) becomes the assert's message and lists each ancestor's
        // visibility, size and y. The area must have height, start at y 0 or below, and end by y
        // 1280.
        assertTrue(chain(chat), chat.isShown() && chat.getHeight() > 0 && at[1] >= 0 && at[1] + chat.getHeight() <= 1280);
    }

    @Test
    public void endingTheLiveShowsTheSummaryWithTheServersFigures() throws Exception {
        // The summary must show likes 12, viewers 30 and peak 9, total coins 120, normal_exp "10"
        // as "+ 10.0 Exp", and comment "7".
        api.setData("/live/overseas/record", "[{\"live_time\":3725,\"likes\":12,\"viewers\":30,\"peak\":9,"
                + "\"level\":3,\"exp\":180,\"receive_exp\":50,\"pre_exp\":100,\"next_exp\":200,"
                + "\"coins\":{\"total\":\"120\",\"normal\":\"100\",\"normal_exp\":\"10\",\"magic\":\"15\","
                + "\"magic_exp\":\"2\",\"free\":\"5\",\"free_exp\":\"1\"},"
                + "\"task\":{\"treasure\":1,\"treasure_exp\":\"3\",\"daily_task\":3,\"daily_task_exp\":\"6\"},"
                + "\"chat\":{\"comment\":\"7\",\"comment_exp\":\"1\",\"barrage\":\"2\",\"barrage_exp\":\"1\"}}]");
        FragmentActivity host = goLive();
        // try-with-resources closes the viewer's socket even if an assert fails.
        try (Peer viewer = new Peer(5, "Ann")) {
            viewer.enter(LID);
            // Waiting for the viewer's own entrance frame makes sure the server has the viewer in
            // the room before the host ends the live.
            viewer.next(27);

            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // past the double-tap guard of an earlier test's click
            room(host).getView().findViewById(R.id.close_btn).performClick();
            settle();
            // the confirm dialog shows once the server has answered the remind-state request
            waitFor(() -> confirmDialog() != null);
            // the confirm dialog's "Yes" (it sits where cancel would)
            Button yes = confirmDialog().getButton(AlertDialog.BUTTON_NEGATIVE);
            assertEquals("Yes", yes.getText().toString());
            yes.performClick();
            // Tapping Yes sends the record request, and its body must carry lid 31 and reason 0.
            waitFor(() -> !api.getRequests("/live/overseas/record").isEmpty());
            JsonObject sent = api.getRequests("/live/overseas/record").get(0).json().getAsJsonObject();
            assertEquals(LID, sent.get("lid").getAsInt());
            assertEquals(0, sent.get("reason").getAsInt());

            // The end is shown once the record container holds a RecordingOverFragment.
            waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.activity_record_online_container)
                    instanceof RecordingOverFragment);
            // the host left the room's chat, which closes the room for its viewer
            assertEquals(LID, viewer.next(1002).getSessionId());
            waitFor(() -> shown(host.findViewById(R.id.live_end_des_layout)).containsAll(Arrays.asList(
                    "LIKES: 12", "TOTAL VIEWERS: 30", "PEAK VIEWERS: 9", "Live end total coins gained: 120", "+ 10.0 Exp", "7")));
            View summary = host.findViewById(R.id.live_end_des_layout);
            View root = summary.getRootView();
            // The summary is laid out again at 720x1280, so the texts below are read from shown
            // views with real positions.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            List<String> texts = shown(summary);
            assertTrue(texts.toString(), texts.contains("LIKES: 12"));
            assertTrue(texts.contains("TOTAL VIEWERS: 30"));
            assertTrue(texts.contains("PEAK VIEWERS: 9"));
            assertTrue(texts.contains("Live end total coins gained: 120"));
            assertTrue(texts.contains("+ 10.0 Exp"));
            assertTrue(texts.contains("7"));
            TextView gained = summary.findViewById(R.id.tv_card_total_gained);
            int[] at = new int[2];
            gained.getLocationInWindow(at);
            // The gained-coins card must have height and end within the 1280-pixel screen.
            assertTrue(gained.getHeight() > 0 && at[1] + gained.getHeight() <= 1280);
        }
    }

    @Test
    public void aViewersEntranceShowsInTheRoomAndTheCountChanges() throws Exception {
        FragmentActivity host = goLive();
        View room = room(host).getView();
        try (Peer ann = new Peer(5, "Ann"); Peer bob = new Peer(6, "Bob")) {
            ann.enter(LID);
            // Ann's own entrance frame gives a count of 1, since she is alone in the room.
            assertEquals("{\"realtime_count\":1}", ann.next(27).getExtra());
            bob.enter(LID);
            // Ann hears Bob come in, with the room's count
            LiveOMessage.LiveMessage bobIn = ann.next(27);
            assertEquals("Bob", bobIn.getProfile().getName());
            assertEquals("{\"realtime_count\":2}", bobIn.getExtra());
            // Both viewers must reach the app's own viewer list before the shown count is checked.
            waitFor(() -> LiveIMDispatchManager.getInstance().getViewerListManager().getCount() == 2);
            TextView count = room.findViewById(R.id.onlive_all_count);
            waitFor(() -> count.isShown() && "2".contentEquals(count.getText()));
            // The entrance effect text must start with Ann's name.
            waitFor(() -> shown(room.findViewById(R.id.entrance_effect_container)).stream().anyMatch(t -> t.startsWith("Ann")));

            bob.leave(LID);
            // Bob's leave comes to Ann as a type 28 frame, the type Peer.leave sends, and the
            // count drops back to 1.
            assertEquals("{\"realtime_count\":1}", ann.next(28).getExtra());
            waitFor(() -> LiveIMDispatchManager.getInstance().getViewerListManager().getCount() == 1);
            waitFor(() -> "1".contentEquals(count.getText()));
        }
    }

    /** Lays the window out on a 720x1280 screen and draws it, so that the views' animations run. */
    private static void draw(View root) {
        // Drawing into a 720x1280 bitmap makes the views draw, so animations that advance on draw
        // can run.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        root.draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
    }

    /**
     * frames rounds each draw, sleep 10 ms and give 50 ms of looper time, so 20 frames give about
     * a second of looper time. A last draw follows the loop so the view is current after the final
     * idle.
     */
    private static void drawFor(View root, int frames) throws InterruptedException {
        for (int i = 0; i < frames; i++) {
            draw(root);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        draw(root);
    }

    /**
     * Each line gives an ancestor's class, visibility, width x height and window y, from the view
     * up to the root. It is used as an assert message to show which parent hid or clipped a view.
     */
    private static String chain(View view) {
        StringBuilder out = new StringBuilder();
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            out.append(v.getClass().getSimpleName()).append(' ').append(v.getVisibility()).append(' ')
                    .append(v.getWidth()).append('x').append(v.getHeight()).append('@').append(at[1]).append('\n');
        }
        return out.toString();
    }

    @Test
    public void aFriendInvitedToAPkSeesTheInviteCountDownAndThePkStartsFromIt() throws Exception {
        // Cleo is friend 8, and the invite path below carries the same uid.
        api.setData("/live/overseas/battle/friends", "[{\"uid\":\"8\",\"name\":\"Cleo\",\"old\":0}]");
        // invite_countdown 30 is the count that the waiting view must start from.
        api.setEntity("/live/overseas/battle/friend/8/invite", 200,
                "{\"code\":200,\"message\":\"\",\"data\":[],\"extra\":{\"invite_countdown\":30}}");
        // (in a half-hour zone, where a count read as a time of day would be off by 30 minutes)
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        FragmentActivity host = goLive();
        View room = room(host).getView();
        View window = room.getRootView();
        room.findViewById(R.id.live_pk_view).performClick();
        drawFor(window, 20);
        View center = room.findViewById(R.id.live_pk_center_view);
        assertEquals(View.VISIBLE, center.getVisibility());
        ((RadioButton) center.findViewById(R.id.rb_pk_mode_actual_strength)).performClick();
        center.findViewById(R.id.rl_pk_rival_friend).performClick();
        waitFor(() -> !api.getRequests("/live/overseas/battle/friends").isEmpty());
        drawFor(window, 20);
        View friends = room.findViewById(R.id.live_pk_friend_center_view);
        RecyclerView list = friends.findViewById(R.id.recycler_view);
        // The friend list can take up to 100 more single frames to show its first row.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            drawFor(window, 1);
        }
        assertTrue(chain(list), list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertTrue(shown(row).contains("Cleo"));
        View invite = row.findViewById(R.id.invite_btn);
        int[] at = new int[2];
        invite.getLocationInWindow(at);
        // The invite button must be shown and have height, and must end inside the 1280-pixel
        // screen, so it can be tapped.
        assertTrue(chain(invite), invite.isShown() && invite.getHeight() > 0 && at[1] + invite.getHeight() <= 1280);
        invite.performClick();
        waitFor(() -> !api.getRequests("/live/overseas/battle/friend/8/invite").isEmpty());
        JsonObject sent = api.getRequests("/live/overseas/battle/friend/8/invite").get(0).json().getAsJsonObject();
        // The invite body must carry type "1".
        assertEquals("1", sent.get("type").getAsString());

        // the invite waits for the friend's answer, counting down from the 30 s the server gave
        TextView left = room.findViewById(R.id.layout_matching_friend).findViewById(R.id.tv_time);
        waitFor(() -> {
            draw(window);
            // The pattern takes 00:30 and 00:10 through 00:29, the count from 30 seconds in
            // minutes and seconds with up to 20 seconds of slack. Read as a time of day in a
            // +05:30 zone, 30 seconds would show 05:30 and fail.
            return left.isShown() && left.getText().toString().matches("00:(30|[12]\\d)");
        });
        // the friend accepts: the server starts the PK from the invite, and the room shows its bar
        try (Peer server = new Peer(9, "PK")) {
            // The type 144 frame for room 31 carries countdown 300, which is 5:00. A few seconds
            // in it shows 4:5x, and the wait below matches that pattern.
            server.send(LiveOMessage.LiveMessage.newBuilder().setSessioinType(5).setFrom(9).setSessionId(LID).setMsgType(144)
                    .setExtra("{\"lid\":32,\"uid\":\"8\",\"name\":\"Cleo\",\"reflesh\":1,\"countdown\":300,\"status\":1,"
                            + "\"records\":[{\"score\":10},{\"score\":20}]}").build());
            View pkBar = host.findViewById(R.id.live_pking_view);
            waitFor(() -> pkBar.getVisibility() == View.VISIBLE
                    && shown(pkBar).stream().anyMatch(t -> t.matches(".*0?4:5\\d.*")));
            assertEquals(View.VISIBLE, host.findViewById(R.id.live_pk_gift_view).getVisibility());
            // the scores lie across the room under the header, the count-down over them
            PageTests.assertUsable(window);
        }
    }

    @Test
    public void theHostEndingTheLiveShowsTheEndInTheViewersRoom() throws Exception {
        // Relationship "0" on Cleo's card is what the Follow check at the end relies on.
        api.setData("/users/8/card", "[{\"uid\":\"8\",\"name\":\"Cleo\",\"relationship\":\"0\"}]");
        api.setEntity("/goods/danmu-count", 200, "{\"code\":200,\"message\":\"\",\"data\":[],\"extra\":{}}");
        try (Peer anchor = new Peer(8, "Cleo")) {
            anchor.send(LiveOMessage.LiveMessage.newBuilder().setSessioinType(5).setFrom(8).setSessionId(LID).setMsgType(1001).build());
            FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // The viewer page starts from the list activity, so its intent is taken from that
            // activity's shadow.
            PlayingOnliveFragment.show(list, new LiveRoomData(LID, "live_list", "8", "Cleo", null), null, "", 1, 9999);
            viewerRoom = Robolectric.buildActivity(TerminalActivity.class,
                    Shadows.shadowOf(list).getNextStartedActivity()).setup();
            FragmentActivity room = viewerRoom.get();
            // the host hears the viewer come in, then ends the live
            assertEquals("{\"realtime_count\":1}", anchor.next(27).getExtra());
            // The anchor leaving room 31 is what must bring up the closed layout in the viewer's
            // room.
            anchor.leave(LID);

            waitFor(() -> room.findViewById(R.id.live_closed_layout_id) != null
                    && room.findViewById(R.id.live_closed_layout_id).isShown()
                    && shown(room.findViewById(R.id.live_closed_layout_id)).contains("Cleo"));
            // the end page shows the closed summary alone
            for (int part : new int[] {R.id.live_banned_layout, R.id.live_interrupt_layout, R.id.live_create_or_enter_errer_layout}) {
                assertFalse(room.findViewById(part).isShown());
            }
            // the viewer does not follow Cleo (relationship 0): the page offers Follow
            assertTrue(room.findViewById(R.id.live_end_follow).isShown());
            PageTests.assertUsable(room.getWindow().getDecorView());
        }
    }

    /** In a viewer's room the count shown follows an entrance, and the viewer's own comment shows once the server took it. */
    @Test
    public void theViewersOwnCommentShowsAndTheCountFollowsAnEntrance() throws Exception {
        api.setData("/users/8/card", "[{\"uid\":\"8\",\"name\":\"Cleo\"}]");
        api.setEntity("/goods/danmu-count", 200, "{\"code\":200,\"message\":\"\",\"data\":[],\"extra\":{}}");
        try (Peer anchor = new Peer(8, "Cleo"); Peer bob = new Peer(6, "Bob")) {
            anchor.send(LiveOMessage.LiveMessage.newBuilder().setSessioinType(5).setFrom(8).setSessionId(LID).setMsgType(1001).build());
            FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            LiveRoomData data = new LiveRoomData(LID, "live_list", "8", "Cleo", null);
            // beans_count 1200 is what onlive_current_beans must show at the end.
            data.beans_count = 1200;
            PlayingOnliveFragment.show(list, data, null, "", 1, 9999);
            viewerRoom = Robolectric.buildActivity(TerminalActivity.class,
                    Shadows.shadowOf(list).getNextStartedActivity()).setup();
            FragmentActivity room = viewerRoom.get();
            // Draining the viewer's entrance frame means later next calls start after it.
            anchor.next(27);
            View window = room.getWindow().getDecorView();
            bob.enter(LID);
            TextView count = room.findViewById(R.id.onlive_all_count);
            waitFor(() -> {
                draw(window);
                return count.isShown() && "2".contentEquals(count.getText());
            });

            // Bob's comments fill the chat, and the viewer's own new comment shows inside the list's edges under them
            RecyclerView rows = room.findViewById(R.id.live_msg_content_pullrefresh);
            for (String said : new String[] {"Hi all", "Nice song", "Where are you from?"}) {
                bob.send(LiveOMessage.LiveMessage.newBuilder().setSessioinType(5).setFrom(6).setSessionId(LID).setMsgType(1)
                        .setContents(said).setProfile(LiveOMessage.Profile.newBuilder().setName("Bob")).build());
            }
            waitFor(() -> {
                draw(window);
                return shown(rows).contains("Where are you from?");
            });
            // The anchor also receives Bob's three type 1 comments. Reading them first makes the
            // next next(1) return the viewer's own comment.
            for (int i = 0; i < 3; i++) {
                anchor.next(1);
            }
            ((TextView) room.findViewById(R.id.live_msg_send_edit)).setText("Hello room");
            // The comment must reach the anchor's socket with its text before the test looks for
            // it in the rows.
            room.findViewById(R.id.live_msg_send_to).performClick();
            assertEquals("Hello room", anchor.next(1).getContents());
            waitFor(() -> {
                draw(window);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    TextView text = rows.getChildAt(i).findViewById(R.id.live_msg_content_text);
                    // The viewer's comment counts only when its row's text is shown and lies
                    // within the list's edges.
                    if (text != null && text.isShown() && text.getText().toString().contains("Hello room")
                            && PageTests.inside(text, rows)) {
                        return true;
                    }
                }
                return false;
            });
            // the room holds its data: the anchor, the beans, the count and the chat rows
            assertEquals("1200", ((TextView) room.findViewById(R.id.onlive_current_beans)).getText().toString());
            PageTests.assertUsable(window);
        }
    }

    /** Another client of the chat server, speaking its protocol directly. */
    private final class Peer implements AutoCloseable {
        private final Socket socket;
        private final int uid;
        private final String name;

        /**
         * The peer connects to the chat server's first port, with a 60-second read timeout so a
         * missing frame fails the test instead of blocking it. It logs in with a frame carrying
         * its uid and the token "token-" plus uid, and expects response code 0.
         */
        Peer(int uid, String name) throws IOException {
            this.uid = uid;
            this.name = name;
            socket = new Socket(BluedHttpUrl.getChatHostAddr(), chat.getPort(0));
            socket.setSoTimeout(60_000);
            send(LiveOMessage.LiveMessage.newBuilder().setFrom(uid).setContents("token-" + uid).build());
            Any answer = Any.parseDelimitedFrom(socket.getInputStream());
            assertEquals(0, answer.unpack(ConnectorOuterClass.ResponsePackage.class).getCode());
        }

        void send(LiveOMessage.LiveMessage message) throws IOException {
            // Each frame is wrapped in Any and written length-delimited, the framing the reads in
            // this class parse.
            Any.pack(message).writeDelimitedTo(socket.getOutputStream());
        }

        void enter(int room) throws IOException {
            send(LiveOMessage.LiveMessage.newBuilder().setSessioinType(5).setFrom(uid).setSessionId(room).setMsgType(27)
                    .setProfile(LiveOMessage.Profile.newBuilder().setName(name)).build());
        }

        void leave(int room) throws IOException {
            send(LiveOMessage.LiveMessage.newBuilder().setSessioinType(5).setFrom(uid).setSessionId(room).setMsgType(28).build());
        }

        /** The next live room frame of this type. */
        LiveOMessage.LiveMessage next(long msgType) throws IOException {
            while (true) {
                Any frame = Any.parseDelimitedFrom(socket.getInputStream());
                if (frame.is(LiveOMessage.LiveMessage.class)) {
                    LiveOMessage.LiveMessage message = frame.unpack(LiveOMessage.LiveMessage.class);
                    if (message.getMsgType() == msgType) {
                        return message;
                    }
                }
            }
        }

        @Override
        public void close() throws IOException {
            // Closing the socket ends this peer's connection to the chat server.
            socket.close();
        }
    }
}
