package com.bramevo.international.ui.voice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.flashvideo.utils.FlashChatPreferencesUtils;
import com.bramevo.international.R;
import com.bramevo.international.PageTests;
import com.bramevo.international.ui.home.HomeActivity;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.meet.fragment.OnLineAudioFragment;
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.PreferencesUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The voice room page that a click in the meet tab's room list opens (the Java room: manager.VoiceChatRoomManager
 * and AudioRoomFragment on fragment_audio_room): it shows the joined room's name and the seats from the API server;
 * a listener applies for an empty seat, and the chat shows the room's notice and the tip that the application went out.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomPageTest {

    private ApiServer api;
    private ActivityController<HomeActivity> homePage;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        // the home page's fragments listen on the app's event bus: a later test's posts must not reach them
        if (homePage != null) {
            homePage.pause().stop().destroy();
        }
        VoiceChatRoomManager.getInstance().leaveNotifyServiceAndCloseTrtc();
        api.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void roomFromTheMeetTabShowsItsNameAndSeats() throws Exception {
        RecyclerView rooms = showRoomList();
        // the room manager has taken no join yet, as the app starts with it (one of an earlier test would make this one
        // look a repeat tap)
        VoiceChatRoomManager.getInstance().lastJoinClickTime = 0;
        rooms.getChildAt(0).findViewById(R.id.sll_audio_content_view).performClick();
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        TerminalActivity room = Robolectric.buildActivity(TerminalActivity.class, opened).setup().get();
        AudioRoomFragment page = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof AudioRoomFragment) {
                page = (AudioRoomFragment) f;
            }
        }
        assertTrue(page != null && page.isResumed());
        assertEquals("Night talk", page.mRoomNameView.getText().toString());

        // the room's engine answers the join, the page asks the server for the seats and puts Ann on seat 1 of 8
        final AudioRoomFragment shown = page;
        waitFor(() -> !api.getRequests("/live/overseas/chatroom/11/members").isEmpty());
        waitFor(() -> shown.memberAdapter.getData().size() == 8 && shown.memberAdapter.getData().get(0).uid == 21);
        // its own title row names the room; the newer room's header, which this page never fills, stays gone
        assertFalse(room.findViewById(R.id.room_header_view).isShown());

        // an empty seat (the second) asks whether to apply for it; yes sends the application for that seat
        ((RecyclerView) room.findViewById(R.id.rv_member)).getChildAt(1).performClick();
        waitFor(() -> shown.getChildFragmentManager().findFragmentByTag("VioceApplyMicDialogFragment") != null);
        Dialog ask = ((DialogFragment) shown.getChildFragmentManager().findFragmentByTag("VioceApplyMicDialogFragment")).getDialog();
        PageTests.assertUsable(ask.getWindow().getDecorView());
        assertEquals("Yes", ((TextView) ask.findViewById(R.id.tv_yes)).getText().toString());
        ask.findViewById(R.id.tv_yes).performClick();
        waitFor(() -> !api.getRequests("/live/overseas/chatroom/11/anchor/apply").isEmpty());
        assertEquals("2", api.getRequests("/live/overseas/chatroom/11/anchor/apply").get(0).form().get("seat_num"));
        // the chat holds the room's notice and the system's tip that the application went out, read on the dark room
        waitFor(() -> shown.msgAdapter.getData().size() == 2);
        assertEquals(230, shown.msgAdapter.getData().get(0).msgType);
        assertEquals(-1, shown.msgAdapter.getData().get(1).fromId);
        PageTests.assertUsable(room.getWindow().getDecorView());
    }

    @Test
    public void theSeatButtonOfARoomLeftAfterAQuickJoinShowsItFreeAgain() throws Exception {
        RecyclerView rooms = showRoomList();
        assertEquals(R.drawable.icon_audio_room_lat_seat_default, seatPicture(rooms));

        // the row's seat button joins the room and applies for a seat at once
        VoiceChatRoomManager.getInstance().lastJoinClickTime = 0;
        rooms.getChildAt(0).findViewById(R.id.iv_first_join_room).performClick();
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        TerminalActivity room = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        AudioRoomFragment page = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof AudioRoomFragment) {
                page = (AudioRoomFragment) f;
            }
        }
        final AudioRoomFragment shown = page;
        waitFor(() -> !api.getRequests("/live/overseas/chatroom/11/anchor/apply").isEmpty());
        String applied = room.getString(R.string.apply_anchor_send_success_tip);
        waitFor(() -> shown.msgAdapter.getData().stream().anyMatch(m -> applied.equals(m.msgContent)));

        // the user leaves the room; back in the list, the room's seat button no longer shows it taken
        VoiceChatRoomManager.getInstance().leaveNotifyServiceAndCloseTrtc();
        ShadowLooper.idleMainLooper();
        rooms.getAdapter().notifyDataSetChanged();
        rooms.measure(0, 0);
        rooms.layout(0, 0, 480, 2000);
        assertEquals(R.drawable.icon_audio_room_lat_seat_default, seatPicture(rooms));
    }

    /** The picture of the first row's seat button. */
    private static int seatPicture(RecyclerView rooms) {
        ImageView seat = rooms.getChildAt(0).findViewById(R.id.iv_first_join_room);
        return Shadows.shadowOf(seat.getDrawable()).getCreatedFromResId();
    }

    /** The meet tab's voice room list, laid out, with one room, Night talk, whose join and members answer. */
    private RecyclerView showRoomList() throws Exception {
        FlashChatPreferencesUtils.setIsOpenFlashVideo(0);
        PreferencesUtils.getShare_pf_config_set().edit().putInt("chat_room_is_open", 1).apply();
        // the find tab's list asks for location when it first refreshes; the device allows it, so that the only
        // page started is the room's
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        api.setEntity("/live/overseas/chatroom/list", 200, "{\"code\":200,\"message\":\"\",\"extra\":{\"hasmore\":0},"
                + "\"data\":[{\"room_id\":11,\"room_name\":\"Night talk\",\"room_owner\":21,"
                + "\"room_members\":[{\"uid\":21,\"avatar\":\"\"}]}]}");
        api.setData("/live/overseas/chatroom/11/join", "{\"room_id\":11,\"room_name\":\"Night talk\",\"room_owner\":21,"
                + "\"member_role\":2,\"room_member_total\":8}");
        api.setData("/live/overseas/chatroom/11/members", "{\"room_id\":11,\"room_name\":\"Night talk\",\"room_owner\":21,"
                + "\"member_role\":2,\"looker_count\":1,\"room_members\":[{\"uid\":21,\"name\":\"Ann\",\"seat_num\":1}],"
                + "\"looker_list\":[{\"uid\":7,\"name\":\"Me\"}],\"lock_list\":[]}");

        homePage = Robolectric.buildActivity(HomeActivity.class).setup();
        FragmentActivity home = homePage.get();
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("tab_meet");
        ShadowLooper.idleMainLooper();
        Fragment meet = home.getSupportFragmentManager().findFragmentByTag("tab_meet");
        // the rooms, not the empty view that the list shows as its only item until they come
        waitFor(() -> roomList(meet) != null && ((BaseQuickAdapter<?, ?>) roomList(meet).getAdapter()).getData().size() >= 1);
        RecyclerView rooms = roomList(meet);
        rooms.measure(0, 0);
        rooms.layout(0, 0, 480, 2000);
        return rooms;
    }

    /** The room list of the shown voice page, if it is there. */
    private static RecyclerView roomList(Fragment meet) {
        for (Fragment child : meet.getChildFragmentManager().getFragments()) {
            for (Fragment page : child.getChildFragmentManager().getFragments()) {
                if (page instanceof OnLineAudioFragment && page.isResumed() && page.getView() != null) {
                    return page.getView().findViewById(R.id.rv_wrapper);
                }
            }
        }
        return null;
    }
}
